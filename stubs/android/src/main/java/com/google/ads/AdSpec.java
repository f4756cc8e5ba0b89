// Stand-in for the legacy Google AdMob/AdSense SDK (no registry serves it): the parameters of an ad request.
package com.google.ads;

import android.content.Context;

import java.util.List;

public interface AdSpec {
    List<Parameter> generateParameters(Context context);

    class Parameter {
        private final String name;
        private final String value;

        public Parameter(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
