/*
 * Stateless Function1 that leaves its argument untouched, so a single instance can serve every
 * caller.
 */
package font;

import androidx.compose.ui.text.font.TypefaceResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Callback that ignores the immutable typeface result it receives.
public final class ImmutableTypefaceResultHandlerB implements Function1<TypefaceResult.Immutable, Unit> {
    public ImmutableTypefaceResultHandlerB() {
    }

    /**
     * The int argument is ignored; both constructors build identical instances.
     */
    public ImmutableTypefaceResultHandlerB(int i) {
    }

    @Override
    public final Unit invoke(TypefaceResult.Immutable immutableTypefaceResult) {
        return Unit.INSTANCE;
    }
}
