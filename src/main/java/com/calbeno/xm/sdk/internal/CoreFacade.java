package com.calbeno.xm.sdk.internal;

import android.app.Application;

import com.calbeno.xm.sdk.common.environment.AbstractBaseEnvironment;
import com.calbeno.xm.sdk.common.environment.Environment;

import java.util.Locale;

/**
 * The started core: the application it runs in and the locale seen at the last start.
 */
public class CoreFacade {
    public Locale prevLocale;
    private final Application application;

    public CoreFacade(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public String getVersion() {
        return Environment.getAsString(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_VERSION);
    }
}
