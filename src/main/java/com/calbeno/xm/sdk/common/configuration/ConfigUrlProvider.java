/*
 * Supplies the URL from which a remote configuration is fetched.
 */
package com.calbeno.xm.sdk.common.configuration;

public interface ConfigUrlProvider {

    String getUrl();
}
