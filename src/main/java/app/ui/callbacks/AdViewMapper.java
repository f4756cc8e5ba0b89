package app.ui.callbacks;

import com.dormevel.app.common.designsystem.components.AarpAdKt;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Resets the given ad view through the ad helper. */
public final class AdViewMapper implements Function1<AdManagerAdView, Unit> {

    public AdViewMapper() {
    }

    // The argument is not used.
    public AdViewMapper(int ignored) {
    }

    @Override
    public Unit invoke(AdManagerAdView adView) {
        // The helper's result is returned as is, and this class keeps no reference to the view.
        return AarpAdKt.resetAdView(adView);
    }
}
