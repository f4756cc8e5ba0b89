// Stand-in for the OneTrust headless consent SDK (no registry serves it): start-up settings.
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTSdkParams {
    private OTSdkParams() {
    }

    public static class SdkParamsBuilder {
        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTCountryCode(String value) {
            return this;
        }

        public SdkParamsBuilder setProfileSyncParams(OTProfileSyncParams value) {
            return this;
        }

        public SdkParamsBuilder shouldCreateProfile(String value) {
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams();
        }
    }
}
