package com.calbeno.xm.sdk.common;

public class BuildFlavor {
    public static String getName() {
        return "release";
    }
}
