/*
 * Fixed strings for building a wallet membership pass: issuer and class identifiers, token type
 * and audience, the barcode format, and the ids, headers and body of the pass's text fields.
 */
package com.dormevel.app.constants

object GoogleWalletConstants {
  const val WALLET_OBJECT_TAG = "-MemberWalletObject"
  const val WALLET_ISSUER_ID = "YOUR_WALLET_ISSUER_ID."
  const val WALLET_ISSUER_NAME = "ExampleOrg"
  const val WALLET_TYP = "savetowallet"
  const val WALLET_AUD = "google"
  const val WALLET_CLASS_ID = "ExampleMemberCard"
  const val WALLET_STATE_ACTIVE = "active"
  const val WALLET_LANGUAGE_EN_US = "en-US"

  // barcode strings
  const val BARCODE_TYPE = "code128"
  const val BARCODE_PREFIX = "000604920"

  // titles
  const val AARP_MEMBER_NAME = "Member Name"
  /**
   * Each id below pairs by name with a header further down, while member name has no separate id
   * and reuses its header text.
   */
  const val AARP_MAILING_ADDRESS_ID = "mailing_address"
  const val AARP_MEMBERSHIP_NUMBER_ID = "membership_number"
  const val AARP_MEMBERSHIP_VALID_THRU_ID = "membership_valid_thru"

  const val AARP_MEMBER_NAME_HEADER = "Member Name"
  const val AARP_MAILING_ADDRESS_HEADER = "General Questions by Postal Mail"
  const val AARP_MEMBERSHIP_NUMBER_HEADER = "Membership Number"
  const val AARP_MEMBERSHIP_VALID_THRU_HEADER = "Valid Thru"

  const val AARP_MEMBERSHIP_ADDRESS_BODY = "ExampleOrg\n100 Example Street\nExample City, EX 00000"
}
