// Stand-in for Google Play services Wallet (no registry serves it): a request to save a loyalty card.
package com.google.android.gms.wallet;

public final class CreateWalletObjectsRequest {
    private CreateWalletObjectsRequest() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setLoyaltyWalletObject(LoyaltyWalletObject object) {
            return this;
        }

        public CreateWalletObjectsRequest build() {
            return new CreateWalletObjectsRequest();
        }
    }
}
