// Stand-in for the pseudonymised in-app payment SDK (no registry serves it): a transaction.
package com.selmezo.inappsdk.datamodel.transaction;

import com.selmezo.inappsdk.datamodel.transaction.fields.SDKBillTo;
import com.selmezo.inappsdk.datamodel.transaction.fields.SDKCardData;

public class SDKTransactionObject {
    SDKTransactionObject() {
    }

    public static Builder createTransactionObject(SDKTransactionType type) {
        return new Builder();
    }

    public static class Builder {
        public Builder merchantReferenceCode(String value) {
            return this;
        }

        public Builder cardData(SDKCardData value) {
            return this;
        }

        public Builder billTo(SDKBillTo value) {
            return this;
        }

        public SDKTransactionObject build() {
            return new SDKEncryptTransactionObject();
        }
    }
}
