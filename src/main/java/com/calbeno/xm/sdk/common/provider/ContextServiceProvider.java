package com.calbeno.xm.sdk.common.provider;

/**
 * A product's service the core can ask whether it is running.
 */
public interface ContextServiceProvider {
    default boolean isActive() {
        return true;
    }
}
