// Stand-in for the Adobe Experience Platform Mobile SDK (no registry serves it): Target request parameters.
package com.adobe.marketing.mobile.target;

import java.util.Map;

public class TargetParameters {
    protected final Map<String, String> parameters;

    protected TargetParameters(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public static class Builder {
        protected Map<String, String> parameters;

        public Builder parameters(Map<String, String> value) {
            parameters = value;
            return this;
        }

        public TargetParameters build() {
            return new TargetParameters(parameters);
        }
    }
}
