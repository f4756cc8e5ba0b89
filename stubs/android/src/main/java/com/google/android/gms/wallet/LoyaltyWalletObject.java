// Stand-in for Google Play services Wallet (no registry serves it): a loyalty card.
package com.google.android.gms.wallet;

import com.google.android.gms.wallet.wobs.TextModuleData;

import java.util.Collection;

public final class LoyaltyWalletObject {
    private LoyaltyWalletObject() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setClassId(String value) {
            return this;
        }

        public Builder setId(String value) {
            return this;
        }

        public Builder setState(int value) {
            return this;
        }

        public Builder setAccountId(String value) {
            return this;
        }

        public Builder setAccountName(String value) {
            return this;
        }

        public Builder setIssuerName(String value) {
            return this;
        }

        public Builder setProgramName(String value) {
            return this;
        }

        public Builder setBarcodeType(String value) {
            return this;
        }

        public Builder setBarcodeValue(String value) {
            return this;
        }

        public Builder setBarcodeAlternateText(String value) {
            return this;
        }

        public Builder addTextModulesData(Collection<TextModuleData> value) {
            return this;
        }

        public Builder setInfoModuleDataShowLastUpdateTime(boolean value) {
            return this;
        }

        public LoyaltyWalletObject build() {
            return new LoyaltyWalletObject();
        }
    }
}
