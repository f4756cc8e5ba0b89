// Stand-in for Google Play services Wallet (no registry serves it): a text module of a card.
package com.google.android.gms.wallet.wobs;

public final class TextModuleData {
    private final String header;
    private final String body;

    public TextModuleData(String header, String body) {
        this.header = header;
        this.body = body;
    }
}
