package com.dormevel.app.data.passwordlesslogin

/**
 * Represents API constants which don't require a separate DTO, For now there is only one which is Okta
 * keys.
 */
internal object PasswordLessLoginConstants {

  /**
   * Field names for the Okta token request; CLIENT_CREDENTIALS is a GRANT_TYPE value, not a key.
   */
  internal object OktaField {

    internal const val GRANT_TYPE = "grant_type"
    internal const val SCOPE = "scope"
    internal const val EGC = "egc"
    internal const val CLIENT_CREDENTIALS = "client_credentials"
    internal const val CLIENT_SECRET = "client_secret"
    internal const val CLIENT_ID = "client_id"
  }
}
