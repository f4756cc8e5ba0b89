package com.calbeno.xm.sdk.common.environment;

import com.calbeno.xm.sdk.common.CoreContext;

/**
 * The settings in use. Values set on the instance override the defaults.
 */
public class Environment extends AbstractBaseEnvironment {
    private static final Environment instance = new Environment();

    public static Environment instance() {
        return instance;
    }

    /**
     * Added to the service host names of a staging environment; empty in production.
     */
    public String getPrefix() {
        return "";
    }

    /**
     * The data region, from the datacenter the SDK sends to.
     */
    public String getRegion() {
        return CoreContext.getDatacenter().name();
    }

    public static String getAsString(EnvItemTypes item) {
        Object value = instance.get(item);
        return value == null ? null : value.toString();
    }

    public static boolean getAsBoolean(EnvItemTypes item) {
        return Boolean.parseBoolean(getAsString(item));
    }

    public static int getAsInt(EnvItemTypes item) {
        return ((Number) instance.get(item)).intValue();
    }

    public static long getAsLong(EnvItemTypes item) {
        return ((Number) instance.get(item)).longValue();
    }

    public static float getAsFloat(EnvItemTypes item) {
        return ((Number) instance.get(item)).floatValue();
    }
}
