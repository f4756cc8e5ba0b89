/*
 * Holds two string constants, MASKED and UNMASKED, for mask modes.
 */
package com.calbeno.xm.sdk.dba.recorder;

public interface MaskMode {
    String MASKED = "exp_masked";
    String UNMASKED = "exp_unmasked";
}
