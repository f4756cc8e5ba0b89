package com.dormevel.app.constants

/***
 * Object containing the white list of approved domains.
 */
object AarpApprovedDomains {
  private val APPROVED_HOSTS = hashSetOf<String>()

  /**
   * Null hosts are ignored; duplicates collapse because the store is a set.
   */
  fun addHostToApproved(host: String?) {
    host?.let {
      APPROVED_HOSTS.add(host)
    }
  }

  fun getHostDetails(): HashSet<String> {
    return APPROVED_HOSTS
  }
}
