// Stand-in for the pseudonymised in-app payment SDK (no registry serves it): billing details.
package com.selmezo.inappsdk.datamodel.transaction.fields;

public class SDKBillTo {
    private SDKBillTo() {
    }

    public static class Builder {
        public Builder firstName(String value) {
            return this;
        }

        public Builder lastName(String value) {
            return this;
        }

        public Builder postalCode(String value) {
            return this;
        }

        public SDKBillTo build() {
            return new SDKBillTo();
        }
    }
}
