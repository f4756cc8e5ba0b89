/*
 * Stateless Function1 whose invoke never reads its argument, so one instance can be shared by any
 * number of callers.
 */
package font;

import androidx.compose.ui.text.font.TypefaceResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Callback that ignores the immutable typeface result it receives.
public final class ImmutableTypefaceResultHandlerA implements Function1<TypefaceResult.Immutable, Unit> {
    public ImmutableTypefaceResultHandlerA() {
    }

    /**
     * Ignores its int argument.
     */
    public ImmutableTypefaceResultHandlerA(int i) {
    }

    @Override
    public final Unit invoke(TypefaceResult.Immutable immutableTypefaceResult) {
        return Unit.INSTANCE;
    }
}
