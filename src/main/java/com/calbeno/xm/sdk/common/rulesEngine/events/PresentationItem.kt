/*
 * Describes an item being presented, identified by its type. Both name and toString return
 * type.name, and two shared instances cover INVITE and MODAL_VIEW.
 */
package com.calbeno.xm.sdk.common.rulesEngine.events

import androidx.annotation.Keep

@Keep
internal open class PresentationItem @JvmOverloads constructor(@JvmField val type: PresentationItemType) {
    companion object {
        @JvmField val invite: PresentationItem = PresentationItem(PresentationItemType.INVITE)
        @JvmField val modalView: PresentationItem = PresentationItem(PresentationItemType.MODAL_VIEW)
    }

    @JvmField val name = type.name
    override fun toString(): String {
        return name
    }
}
