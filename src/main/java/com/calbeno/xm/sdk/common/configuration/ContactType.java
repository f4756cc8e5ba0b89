package com.calbeno.xm.sdk.common.configuration;

/**
 * Ways a respondent can be reached for an exit survey. Unknown marks details matching neither.
 */
public enum ContactType {
    PhoneNumber,
    Email,
    Unknown
}
