// Stand-in for Google Play services Wallet (no registry serves it): an empty result.
package com.google.android.gms.wallet;

public final class AutoResolvableVoidResult {
}
