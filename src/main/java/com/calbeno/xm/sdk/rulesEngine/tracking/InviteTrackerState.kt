package com.calbeno.xm.sdk.rulesEngine.tracking

import com.calbeno.xm.sdk.predictive.tracker.state.AbstractTrackerState
import com.calbeno.xm.sdk.predictive.tracker.state.ITrackerStateContext
import com.calbeno.xm.sdk.rulesEngine.invite.BaseNotificationInviteMode
import com.calbeno.xm.sdk.rulesEngine.invite.InviteState

/**
 * Tracker state of the rules engine: it holds the invite a story is showing and passes app events
 * on to it.
 */
open class InviteTrackerState : AbstractTrackerState() {
    private var currentInvite: InviteState? = null

    open fun getCurrentInvite(): InviteState? = currentInvite

    open fun setCurrentInvite(invite: InviteState?) {
        currentInvite = invite
    }

    fun setInviteState(invite: InviteState?) {
        setCurrentInvite(invite)
    }

    open fun isInviteShowing(): Boolean = getCurrentInvite()?.isLaunched() == true

    /**
     * True while a notification invite waits to be opened.
     */
    open fun isNotificationScheduled(): Boolean =
        (getCurrentInvite() as? BaseNotificationInviteMode)?.let { it.isLaunched() && !it.isLocalNotificationAccepted() } == true

    override fun onApplicationExited(context: ITrackerStateContext) {
        getCurrentInvite()?.onClose(context)
    }

    override fun refreshPendingInvites(context: ITrackerStateContext) {
        getCurrentInvite()?.refresh(context)
    }

    override fun cancelPendingInvites(context: ITrackerStateContext) {
        getCurrentInvite()?.onDismiss(context)
    }

    override fun onModalViewClosed(context: ITrackerStateContext) {
        getCurrentInvite()?.onDisappear(context)
    }
}

/**
 * Stands in when no rules engine state is set: it holds no invite.
 */
class StubTrackerState : InviteTrackerState() {
    override fun getCurrentInvite(): InviteState? = null

    override fun setCurrentInvite(invite: InviteState?) {}
}
