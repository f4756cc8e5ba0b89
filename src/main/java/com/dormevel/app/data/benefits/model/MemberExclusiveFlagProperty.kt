/*
 * Gives read and write access to memberExclusiveFlag on RenbeNoOfferLtoRealm through a single
 * shared property reference.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The name and getter signature passed here must match the real property, since they are what
 * identify it.
 */
public class MemberExclusiveFlagProperty : MutablePropertyReference1Impl(RenbeNoOfferLtoRealm::class.java,
    "memberExclusiveFlag", "getMemberExclusiveFlag()Ljava/lang/String;", 0) {
  override fun `get`(receiver: Any?): Any? = (receiver as
      com.dormevel.app.data.benefits.model.RenbeNoOfferLtoRealm).memberExclusiveFlag

  override fun `set`(receiver: Any?, value: Any?): Unit {
    (receiver as
        com.dormevel.app.data.benefits.model.RenbeNoOfferLtoRealm).memberExclusiveFlag = value
        as String?
  }

  public companion object {
    public val instance: com.dormevel.app.data.benefits.model.MemberExclusiveFlagProperty =
        MemberExclusiveFlagProperty()
  }
}
