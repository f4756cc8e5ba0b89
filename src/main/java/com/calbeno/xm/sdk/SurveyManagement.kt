/*
 * Connects survey management to the SDK's product lifecycle and exposes it to apps as static
 * calls. The lifecycle overrides write the configuration into SurveyManagementContext, then
 * install a facade in the shared companion field `instance`: a stub first, and the real facade
 * after the context is prepared. Command methods wrap their work in a Runnable passed to
 * submitRunnableOrAddToQueueIfSdkNotStarted, while getters read the facade directly. Both paths go
 * through `instance`, so each call reaches whichever facade is installed at that moment.
 */
package com.calbeno.xm.sdk

import android.app.Application
import com.google.gson.Gson
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.configuration.ContactType
import com.calbeno.xm.sdk.common.configuration.IConfiguration
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal
import com.calbeno.xm.sdk.common.configuration.SurveyType
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger
import com.calbeno.xm.sdk.common.product.Product
import com.calbeno.xm.sdk.common.storyEngine.listeners.BaseInviteListener
import com.calbeno.xm.sdk.internal.BaseProduct
import com.calbeno.xm.sdk.internal.SurveyManagementFacade
import com.calbeno.xm.sdk.internal.SurveyManagementFacadeStub
import com.calbeno.xm.sdk.surveymanagement.SurveyManagementContext
import com.calbeno.xm.sdk.surveymanagement.configuration.SMSurveyConfigurationInternal
import com.calbeno.xm.sdk.surveymanagement.configuration.SurveyConfigurationValidator

class SurveyManagement : BaseProduct(), Product {

    /**
     * Gives static calls a non-null target before preparation; getIsStarted already reports true
     * once this stub is in place.
     */
    override fun initStubInstance() {
        instance = SurveyManagementFacadeStub()
    }

    /**
     * The configuration is set or cleared before SurveyManagementContext.prepare runs, and the
     * real facade replaces the stub after it, even when prepare returns false.
     */
    override fun prepareProduct(application: Application, configuration: IConfiguration): Boolean {
        // Passes the configuration through unchanged; only completeProductInitialization converts
        // survey configs to SMSurveyConfigurationInternal.
        initSurveyManagement(configuration, checkShouldEnableSurveyManagement())
        val result: Boolean = SurveyManagementContext.prepare(application)
        instance = SurveyManagementFacade(SurveyManagementContext)
        return result
    }

    override fun completeProductInitialization(application: Application, oldConfig: IConfiguration, newConfig: IConfiguration) {
        // The enabled check reads the inherited `config`, not `newConfig`, so the decision follows
        // whatever the base class currently holds.
        initSurveyManagement(surveyManagementConfigFromConfig(newConfig), checkShouldEnableSurveyManagement())
    }

    override fun logFeatures(application: Application, configuration: IConfiguration) {
        // nop
    }

    override fun validateConfig(json: String): Boolean {
        return SurveyConfigurationValidator().validate(json)
    }

    override fun resetProductState() {
        // nop
    }

    /**
     * Counts the stub as started, so this is true from initStubInstance onward.
     */
    override fun getIsStarted(): Boolean {
        return instance != null
    }

    override fun stopProduct() {
        super.stopProduct()
    }

    // Re-adds every survey management survey config as an SMSurveyConfigurationInternal measure
    private fun surveyManagementConfigFromConfig(config: IConfiguration): IConfiguration {
        // Copied into a new list before clearMeasures runs, so the loop walks a snapshot that
        // later changes to the measures cannot affect.
        val smSurveyConfigs = ArrayList(config.getSurveyManagementSurveyConfigs())
        // With no survey management configs, nothing is cleared and the input is returned
        // untouched.
        if (smSurveyConfigs.isNotEmpty()) {
            config.clearMeasures()
        }
        // This is the same object as `config`, so the caller's configuration is changed in place
        // and then returned.
        var smConfig: IConfiguration = config
        for (measureConfigurationInternal: MeasureConfigurationInternal in smSurveyConfigs) {
            // The original measure's type is changed before serialization so the copied JSON
            // carries SURVEY_MANAGEMENT.
            measureConfigurationInternal.setType(SurveyType.SURVEY_MANAGEMENT)
            val gson = Gson()
            val jsonConfig = gson.toJson(measureConfigurationInternal)
            // The Gson round trip builds an SMSurveyConfigurationInternal from the serialized
            // fields whose names match.
            smConfig.addMeasure(gson.fromJson(jsonConfig, SMSurveyConfigurationInternal::class.java))
        }

        return smConfig
    }

    private fun initSurveyManagement(newConfig: IConfiguration, isSurveyManagementEnabled: Boolean) {
        Logging.log(Logging.LogLevel.INFO, LogTags.SDK_LIB, "isSurveyManagementEnabled: $isSurveyManagementEnabled")
        // When disabled, the context configuration becomes null and EventLogger's customer id is
        // left as it was.
        if (!isSurveyManagementEnabled) {
            Logging.log(Logging.LogLevel.INFO, LogTags.SDK_LIB, "Initializing context with Survey Management disabled")
            SurveyManagementContext.configuration = null
            return
        }
        Logging.log(Logging.LogLevel.INFO, LogTags.SDK_LIB, "Initializing context with Survey Management enabled")
        SurveyManagementContext.configuration = newConfig
        var customerId = newConfig.getCustomerId()
        if (customerId.isNullOrEmpty()) {
            // Both null and "" fall back to this value, so EventLogger always receives a non-empty
            // id here.
            customerId = "UNDEFINED"
        }
        EventLogger.setCustomerId(customerId)
    }

    private fun checkShouldEnableSurveyManagement(): Boolean {
        // Either a survey management or an RE configuration is enough to enable the product.
        return (config.getSMConfiguration() != null || config.getREConfiguration() != null)
    }

    companion object {

        @JvmField
        protected var instance: SurveyManagementFacade? = null

        /**
         * The private forwarders silently do nothing while no facade is installed.
         */
        private fun cancelPendingInvitesOnFacade() {
            instance?.cancelPendingInvites()
        }

        private fun checkIfEligibleForSurveyOnFacade() {
            instance?.checkIfEligibleForSurvey()
        }

        private fun customInviteAcceptedOnFacade() {
            instance?.customInviteAccepted()
        }

        private fun customInviteDeclinedOnFacade() {
            instance?.customInviteDeclined()
        }

        private fun incrementPageViewsOnFacade() {
            instance?.incrementPageViews()
        }

        private fun refreshPendingInvitesOnFacade() {
            instance?.refreshPendingInvites()
        }

        private fun resetSignificantEventsOnFacade() {
            instance?.resetSignificantEvents()
        }

        @JvmStatic
        fun cancelPendingInvites() {
            // The facade is looked up when the Runnable runs, not when this method is called, so a
            // queued call reaches the facade present at that later time.
            submitRunnableOrAddToQueueIfSdkNotStarted(Runnable { cancelPendingInvitesOnFacade() })
        }

        @JvmStatic
        fun checkIfEligibleForSurvey() {
            submitRunnableOrAddToQueueIfSdkNotStarted(Runnable { checkIfEligibleForSurveyOnFacade() })
        }

        @JvmStatic
        fun customInviteAccepted() {
            submitRunnableOrAddToQueueIfSdkNotStarted(Runnable { customInviteAcceptedOnFacade() })
        }

        @JvmStatic
        fun customInviteDeclined() {
            submitRunnableOrAddToQueueIfSdkNotStarted(Runnable { customInviteDeclinedOnFacade() })
        }

        @JvmStatic
        fun incrementPageViews() {
            submitRunnableOrAddToQueueIfSdkNotStarted(Runnable { incrementPageViewsOnFacade() })
        }

        @JvmStatic
        fun incrementSignificantEventCountWithKey(key: String?) {
            // `key` is captured at call time and forwarded unchanged, including null.
            submitRunnableOrAddToQueueIfSdkNotStarted(Runnable { instance?.incrementSignificantEventCountWithKey(key) })
        }

        @JvmStatic
        fun refreshPendingInvites() {
            submitRunnableOrAddToQueueIfSdkNotStarted(Runnable { refreshPendingInvitesOnFacade() })
        }

        @JvmStatic
        fun resetSignificantEventCount(key: String?) {
            submitRunnableOrAddToQueueIfSdkNotStarted(Runnable { instance?.resetSignificantEventCount(key) })
        }

        @JvmStatic
        fun resetSignificantEvents() {
            submitRunnableOrAddToQueueIfSdkNotStarted(Runnable { resetSignificantEventsOnFacade() })
        }

        @JvmStatic
        fun setInviteListener(inviteListener: BaseInviteListener?) {
            submitRunnableOrAddToQueueIfSdkNotStarted(Runnable { instance?.setInviteListener(inviteListener) })
        }

        @JvmStatic
        fun setSignificantEventCount(key: String?, value: Int) {
            submitRunnableOrAddToQueueIfSdkNotStarted(Runnable { instance?.setSignificantEventCount(key, value) })
        }

        @JvmStatic
        fun showInviteForName(name: String) {
            submitRunnableOrAddToQueueIfSdkNotStarted(Runnable { instance?.showInviteForName(name) })
        }

        @JvmStatic
        fun showSurveyForName(name: String) {
            submitRunnableOrAddToQueueIfSdkNotStarted(Runnable { instance?.showSurveyForName(name) })
        }

        @JvmStatic
        fun setPreferredContactType(contactType: ContactType?) {
            submitRunnableOrAddToQueueIfSdkNotStarted(Runnable { instance?.setPreferredContactType(contactType) })
        }

        @JvmStatic
        fun getPreferredContactType(): ContactType {
            // Runs synchronously without queueing; with no facade installed it returns
            // PhoneNumber.
            return instance?.getPreferredContactType() ?: ContactType.PhoneNumber
        }

        @JvmStatic
        fun setContactDetails(contactType: ContactType?, contactDetails: String?) {
            submitRunnableOrAddToQueueIfSdkNotStarted(Runnable { instance?.setContactDetails(contactType, contactDetails) })
        }

        @JvmStatic
        fun getContactDetails(contactType: ContactType?): String? {
            // Returns null before the core is started even if a stub facade exists.
            return if (isCoreStarted()) {
                instance?.getContactDetails(contactType)
            } else null
        }

        @JvmStatic
        fun getAllContactDetails(): Map<ContactType, String>? {
            return if (isCoreStarted()) {
                instance?.getAllContactDetails()
            } else null
        }

        @JvmStatic
        fun getPageViews(): Int {
            // Returns -1 both before the core starts and when no facade is installed, so callers
            // cannot tell these cases apart from the result.
            return if(isCoreStarted()) {
                instance?.getPageViews() ?: -1
            }else {
                -1
            }
        }
    }
}
