package com.calbeno.xm.sdk.common.storyEngine.enums;

public enum Datacenters {
    US,
    EU
}
