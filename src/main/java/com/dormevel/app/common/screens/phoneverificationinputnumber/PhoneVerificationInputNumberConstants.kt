/*
 * Holds the text for the phone-number entry screen: the error statements and message, the "+1"
 * country prefix, and a short account-match phrase.
 */
package com.dormevel.app.common.screens.phoneverificationinputnumber

object PhoneVerificationInputNumberConstants {
    val ERROR_MESSAGE = "Please enter a valid mobile number."
    val ALREADY_LINKED_WITH_ACCOUNT_ERROR_STATEMENT =
        "Phone number has already been used to verify an account. Please enter a different phone number, or call us for assistance at 1-800-555-0100 between the hours of 8:00 AM-8:00 PM (ET) Monday-Friday."
    val NUMBER_NOT_ELIGIBLE_STATEMENT = "This number is not eligible."
    val INVALID_NUMBER_ERROR_STATEMENT = "Looks like the number you entered was invalid."
    val COUNTRY_CODE = "+1"
    /**
     * Unlike the other values, this is a fragment rather than a full message.
     */
    val ALREADY_ACCOUNT_MATCH_TERMS = "associated to account"
}
