/*
 * Returns the URL given to the constructor unchanged, for a configuration whose location is
 * already known.
 */
package com.calbeno.xm.sdk.common.configuration;

public class FixedConfigUrlProvider implements ConfigUrlProvider {

    private final String url;

    public FixedConfigUrlProvider(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
