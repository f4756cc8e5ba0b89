// Stand-in for the Adobe Experience Platform Mobile SDK (no registry serves it): Target request parameters (the older package name).
package com.adobe.marketing.mobile;

import java.util.Map;

public class TargetParameters extends com.adobe.marketing.mobile.target.TargetParameters {
    TargetParameters(Map<String, String> parameters) {
        super(parameters);
    }

    public static class Builder {
        private Map<String, String> parameters;

        public Builder parameters(Map<String, String> value) {
            parameters = value;
            return this;
        }

        public TargetParameters build() {
            return new TargetParameters(parameters);
        }
    }
}
