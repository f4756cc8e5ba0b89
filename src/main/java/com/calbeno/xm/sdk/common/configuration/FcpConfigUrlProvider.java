/*
 * Builds a remote configuration URL from the environment's FCP base URL and a per-site path. For
 * example, siteId "abc" and configName "main" give
 * "<base>/sites/abc/<container>/main/config.json". The container is read from CoreContext on each
 * call, so a later change to it appears in the next URL.
 */
package com.calbeno.xm.sdk.common.configuration;

import androidx.annotation.NonNull;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.environment.AbstractBaseEnvironment;
import com.calbeno.xm.sdk.common.environment.Environment;

public class FcpConfigUrlProvider implements ConfigUrlProvider {
    private static final String sitesPath = "sites";
    private static final String configFileName = "config.json";

    private String configName;
    private String siteId;

    public FcpConfigUrlProvider(String siteId, String configName) {
        this.siteId = siteId;
        this.configName = configName;
    }

    @NonNull
    @Override
    public String getUrl() {
        return String.format("%s/%s", Environment.getAsString(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_FCP_URL), getConfigPath());
    }

    public String getConfigPath() {
        return String.format("%s/%s/%s/%s/%s", sitesPath, siteId, CoreContext.getFCPConfigurationContainer(), configName, configFileName);
    }
}
