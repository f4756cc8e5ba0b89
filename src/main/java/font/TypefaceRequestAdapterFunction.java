/*
 * Stateless Function1 that forwards each typeface request unchanged to a static helper on
 * FontListFontFamilyTypefaceAdapter and returns whatever that helper gives back, untyped.
 */
package font;

import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.TypefaceRequest;

import kotlin.jvm.functions.Function1;

// Passes a typeface request on to FontListFontFamilyTypefaceAdapter.
public final class TypefaceRequestAdapterFunction implements Function1<TypefaceRequest, Object> {
    public TypefaceRequestAdapterFunction() {
    }

    /**
     * Ignores its int argument; no state is kept.
     */
    public TypefaceRequestAdapterFunction(int i) {
    }

    @Override
    public final Object invoke(TypefaceRequest typefaceRequest) {
        return FontListFontFamilyTypefaceAdapter.a(typefaceRequest);
    }
}
