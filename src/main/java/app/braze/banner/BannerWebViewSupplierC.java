/*
 * Adapts one static call on DefaultBannerWebViewClientListener to Kotlin's Function0, so each
 * invoke returns that call's result.
 */
package app.braze.banner;

import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class BannerWebViewSupplierC implements Function0 {
    public BannerWebViewSupplierC() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DefaultBannerWebViewClientListener.c();
    }

    /**
     * The int argument is ignored; the object is the same as from the no-argument constructor.
     */
    public BannerWebViewSupplierC(int i) {
    }
}
