/*
 * Adapts AarpWebViewKt.ignorePurchaseType to Kotlin's Function1.
 */
package app.webview.actions;

import com.dormevel.app.screens.join.paymentinformation.PurchaseType;
import com.dormevel.app.screens.webview.AarpWebViewKt;

import kotlin.jvm.functions.Function1;

public final class WebViewPurchaseTypeMapper implements Function1 {
    public WebViewPurchaseTypeMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to PurchaseType, and the helper's result is returned as it is, not
        // Unit.
        return AarpWebViewKt.ignorePurchaseType((PurchaseType) obj);
    }

    /**
     * The int argument is ignored.
     */
    public WebViewPurchaseTypeMapper(int i) {
    }
}
