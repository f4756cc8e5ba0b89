/*
 * Builds the remote SDK configurator URL from the environment's configurator base URL and a
 * per-site path. For example, siteId "abc" gives
 * "<base>/files/sites/abc/<container>/msdk-config.json". The container comes from CoreContext on
 * each call. Unlike the FCP provider, no configuration name is part of the path.
 */
package com.calbeno.xm.sdk.common.configuration;

import androidx.annotation.NonNull;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.environment.AbstractBaseEnvironment;
import com.calbeno.xm.sdk.common.environment.Environment;

public class SdkConfiguratorUrlProvider implements ConfigUrlProvider {
    private static final String sitesPath = "files/sites";
    private static final String configFileName = "msdk-config.json";

    private String siteId;

    public SdkConfiguratorUrlProvider(String siteId) {
        this.siteId = siteId;
    }

    @NonNull
    @Override
    public String getUrl() {
        return String.format("%s/%s", Environment.getAsString(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_CONFIGURATOR_URL), getConfigPath());
    }

    public String getConfigPath() {
        return String.format("%s/%s/%s/%s", sitesPath, siteId, CoreContext.getUCMConfigurationContainer(), configFileName);
    }


}
