/*
 * Function that casts its argument to an Android View and returns the result of
 * ComposeInputMethodManager_androidKt.b for that view.
 */
package androidx.compose.foundation.text.input.internal;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class s_2 implements Function1 {
    public s_2() {
    }

    public s_2(int i) {
    }

    @Override
    public final Object invoke(Object view) {
        return ComposeInputMethodManager_androidKt.b((View) view);
    }
}
