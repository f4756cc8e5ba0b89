/*
 * Adapts WebViewScreenKt.ignorePurchase to Kotlin's Function1.
 */
package app.webview.actions;

import com.dormevel.app.screens.join.paymentinformation.PurchaseType;
import com.dormevel.app.screens.webview.WebViewScreenKt;

import kotlin.jvm.functions.Function1;

public final class WebViewPurchaseTypeAction implements Function1 {
    public WebViewPurchaseTypeAction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to PurchaseType, and the helper's result is returned as it is, not
        // Unit.
        return WebViewScreenKt.ignorePurchase((PurchaseType) obj);
    }

    /**
     * The int argument is ignored.
     */
    public WebViewPurchaseTypeAction(int i) {
    }
}
