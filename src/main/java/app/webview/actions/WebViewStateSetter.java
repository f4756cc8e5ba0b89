/*
 * A Function1 that keeps one MutableState and, on each call, passes it and the Boolean argument to
 * setBooleanState.
 */
package app.webview.actions;

import androidx.compose.runtime.MutableState;

import com.dormevel.app.screens.webview.WebViewScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebViewStateSetter implements Function1 {
    public final MutableState state;

    public WebViewStateSetter(MutableState state) {
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any argument that is neither Boolean nor null fails this cast; the helper's result is
        // dropped, and Unit is returned.
        WebViewScreenKt.setBooleanState(this.state, (Boolean) obj);
        return Unit.INSTANCE;
    }
}
