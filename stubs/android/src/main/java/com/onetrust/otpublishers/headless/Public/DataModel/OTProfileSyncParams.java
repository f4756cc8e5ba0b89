// Stand-in for the OneTrust headless consent SDK (no registry serves it): profile sync settings.
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTProfileSyncParams {
    private OTProfileSyncParams() {
    }

    public static class OTProfileSyncParamsBuilder {
        public static OTProfileSyncParamsBuilder newInstance() {
            return new OTProfileSyncParamsBuilder();
        }

        public OTProfileSyncParamsBuilder setSyncProfile(String value) {
            return this;
        }

        public OTProfileSyncParamsBuilder setSyncProfileAuth(String value) {
            return this;
        }

        public OTProfileSyncParamsBuilder setIdentifier(String value) {
            return this;
        }

        public OTProfileSyncParams build() {
            return new OTProfileSyncParams();
        }
    }
}
