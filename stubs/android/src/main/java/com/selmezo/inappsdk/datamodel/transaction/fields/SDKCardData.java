// Stand-in for the pseudonymised in-app payment SDK (no registry serves it): card details; a number that is not 12 to 19 digits is refused.
package com.selmezo.inappsdk.datamodel.transaction.fields;

import com.selmezo.inappsdk.common.exceptions.SDKInvalidCardException;

public class SDKCardData {
    private SDKCardData() {
    }

    public static class Builder {
        public Builder(String accountNumber, String expirationMonth, String expirationYear) throws SDKInvalidCardException {
            if (accountNumber == null || !accountNumber.matches("\\d{12,19}")) {
                throw new SDKInvalidCardException("Invalid card number");
            }
        }

        public Builder cvNumber(String value) {
            return this;
        }

        public Builder type(SDKCardAccountNumberType value) {
            return this;
        }

        public SDKCardData build() {
            return new SDKCardData();
        }
    }
}
