/*
 * Holds one AdManagerAdView and, on each invoke, configures it for the given Context and then
 * hands back that same instance.
 */
package app.ui.callbacks;

import android.content.Context;

import com.dormevel.app.common.designsystem.components.AarpAdKt;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import kotlin.jvm.functions.Function1;

/** Configures the wrapped {@link AdManagerAdView} for the given context and returns it. */
public final class AdViewBinder implements Function1<Context, AdManagerAdView> {
    public final AdManagerAdView adView;

    public AdViewBinder(AdManagerAdView adView) {
        this.adView = adView;
    }

    @Override
    public AdManagerAdView invoke(Context context) {
        AarpAdKt.configureAdView(adView, context);
        // No new view is created here, so every call returns the object that was passed to the
        // constructor.
        return adView;
    }
}
