package com.calbeno.xm.sdk.common.provider;

/**
 * Interface describing the necessary requirements for a class to be considered an appropriate provider for "Digital"
 * context.
 */
public interface DigitalContextServiceProvider extends ContextServiceProvider {

}
