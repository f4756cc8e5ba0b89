package com.calbeno.xm.sdk.common.utils;

public enum NetworkType {
    WIFI,
    CELLULAR,
    DISABLED
}
