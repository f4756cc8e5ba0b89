/*
 * Reads device and account details from the shared CoreContext singleton, and falls back to fixed
 * defaults when the context or its configuration is missing.
 */
package com.calbeno.xm.sdk.dba.utils;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.configuration.ConfigurationStub;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;

public class DbaContextHelper {

    public static long getCustomerKey() {
        CoreContext coreContext = CoreContext.getInstance();
        if (coreContext != null) {
            IConfiguration conf = coreContext.getConfiguration();
            // A ConfigurationStub counts as no configuration, so the key stays 0.
            if (conf != null && !(conf instanceof ConfigurationStub)) {
                return conf.getCustomerKey();
            }
        }
        return 0;
    }

    public static String getDeviceType() {
        CoreContext coreContext = CoreContext.getInstance();
        if (coreContext != null) {
            if (coreContext.getIsTablet()) {
                return "tablet";
            } else {
                return "phone";
            }
        }

        // With no context, the device is reported as a phone.
        return "phone";
    }


}
