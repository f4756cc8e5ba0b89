/*
 * Models, as one sealed hierarchy, the lifecycle notifications the rules engine receives while a
 * modal view, an invite, a contact invite or a survey is presented. Stages with no data are
 * singleton objects, while contact invite and survey stages are data classes carrying the measure
 * configuration they concern. The item property maps any event to the presentation item it belongs
 * to, reading the measure through a private helper for the data-class cases. The companion exposes
 * singletons and factory functions as static members for Java callers.
 */
package com.calbeno.xm.sdk.common.rulesEngine.events

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal

/**
 * Because the class is sealed, the when in item can cover every subclass without an else branch,
 * so a new subclass fails to compile there until it is mapped to an item.
 */
internal sealed class PresentationEvent {

    /**
     * Objects are single instances, so item's when matches them by identity without an is check.
     */
    internal object WillShow : PresentationEvent()
    internal object DidShow : PresentationEvent()
    internal object DidDisappear : PresentationEvent()

    internal object WillShowInvite : PresentationEvent()
    internal object DidShowInvite : PresentationEvent()
    internal object DidAcceptInvite : PresentationEvent()
    internal object DidDeclineInvite : PresentationEvent()

    /**
     * As data classes, two events of the same type with equal measures are equal and hash alike.
     */
    internal data class WillShowContactInvite(val measure: MeasureConfigurationInternal): PresentationEvent()
    internal data class DidShowContactInvite(val measure: MeasureConfigurationInternal) : PresentationEvent()
    internal data class DidAcceptContactInvite(val measure: MeasureConfigurationInternal) : PresentationEvent()
    internal data class DidDeclineContactInvite(val measure: MeasureConfigurationInternal) : PresentationEvent()

    internal data class WillShowSurvey(val measure: MeasureConfigurationInternal) : PresentationEvent()
    internal data class DidShowSurvey(val measure: MeasureConfigurationInternal) : PresentationEvent()
    internal data class DidFailToShowSurvey(val measure: MeasureConfigurationInternal) : PresentationEvent()
    internal data class DidCompleteSurvey(val measure: MeasureConfigurationInternal) : PresentationEvent()
    internal data class DidDeclineSurvey(val measure: MeasureConfigurationInternal) : PresentationEvent()

    // The presentation item this event refers to
    val item: PresentationItem get() {
        /**
         * Each branch groups every stage of one kind, so all stages of, say, a survey resolve to
         * an item built from that survey's measure.
         */
        return when (this) {
            // Modal view events carry no measure, so all three map to one shared modalView item.
            WillShow, DidShow, DidDisappear -> PresentationItem.modalView

            WillShowInvite, DidShowInvite, DidAcceptInvite, DidDeclineInvite -> PresentationItem.invite

            is WillShowContactInvite, is DidShowContactInvite,
            is DidAcceptContactInvite, is DidDeclineContactInvite -> ContactInvitePresentationItem.contactInvite(getMeasure())

            is WillShowSurvey, is DidShowSurvey, is DidFailToShowSurvey,
            is DidCompleteSurvey, is DidDeclineSurvey -> SurveyPresentationItem.survey(getMeasure())
        }
    }

    /**
     * To return the measure from this event.
     * @return measure from this event.
     */
    private fun getMeasure(): MeasureConfigurationInternal =
        when (this) {
            is WillShowContactInvite -> measure
            is DidShowContactInvite -> measure
            is DidAcceptContactInvite -> measure
            is DidDeclineContactInvite -> measure
            is WillShowSurvey -> measure
            is DidShowSurvey -> measure
            is DidCompleteSurvey -> measure
            is DidDeclineSurvey -> measure
            is DidFailToShowSurvey -> measure
            else -> throw IllegalStateException("No measure available for this event")
        }

    /**
     * JvmStatic makes these members static on PresentationEvent itself, so Java code need not go
     * through Companion.
     */
    companion object {

        /**
         * Each constant returns the same instance as the object it names.
         */
        @JvmStatic val WILL_SHOW: WillShow = WillShow
        @JvmStatic val DID_SHOW: DidShow = DidShow
        @JvmStatic val WILL_SHOW_INVITE: WillShowInvite = WillShowInvite
        @JvmStatic val DID_SHOW_INVITE: DidShowInvite = DidShowInvite
        @JvmStatic val DID_ACCEPT_INVITE: DidAcceptInvite = DidAcceptInvite
        @JvmStatic val DID_DECLINE_INVITE: DidDeclineInvite = DidDeclineInvite

        /**
         * Each factory builds a new instance but declares the base type, so callers see only
         * PresentationEvent.
         */
        @JvmStatic fun willShowContactInvite(measure: MeasureConfigurationInternal): PresentationEvent {
            return WillShowContactInvite(measure)
        }

        @JvmStatic fun didShowContactInvite(measure: MeasureConfigurationInternal): PresentationEvent {
            return DidShowContactInvite(measure)
        }

        @JvmStatic fun didDeclineContactInvite(measure: MeasureConfigurationInternal): PresentationEvent {
            return DidDeclineContactInvite(measure)
        }

        @JvmStatic fun willShowSurvey(measure: MeasureConfigurationInternal): PresentationEvent {
            return WillShowSurvey(measure)
        }

        @JvmStatic fun didShowSurvey(measure: MeasureConfigurationInternal): PresentationEvent {
            return DidShowSurvey(measure)
        }

        /**
         * The failed survey still carries its measure, so item resolves to the same survey item as
         * a successful show.
         */
        @JvmStatic fun didFailToShowSurvey(measure: MeasureConfigurationInternal): PresentationEvent {
            return DidFailToShowSurvey(measure)
        }

        @JvmStatic fun didCompleteSurvey(measure: MeasureConfigurationInternal): PresentationEvent {
            return DidCompleteSurvey(measure)
        }

        @JvmStatic fun didDeclineSurvey(measure: MeasureConfigurationInternal): PresentationEvent {
            return DidDeclineSurvey(measure)
        }

    }
}
