// Stand-in for Google Play services Wallet (no registry serves it): constants.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int THEME_LIGHT = 1;
    public static final int ERROR_CODE_SERVICE_UNAVAILABLE = 402;
    public static final String EXTRA_ERROR_CODE = "com.google.android.gms.wallet.EXTRA_ERROR_CODE";

    private WalletConstants() {
    }
}
