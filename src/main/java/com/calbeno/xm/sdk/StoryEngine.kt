package com.calbeno.xm.sdk

import android.app.Application

import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.configuration.ContactType
import com.calbeno.xm.sdk.common.configuration.IConfiguration
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger
import com.calbeno.xm.sdk.common.product.Product
import com.calbeno.xm.sdk.common.rulesEngine.events.EventPublisher
import com.calbeno.xm.sdk.common.rulesEngine.listeners.PresentationEventListener
import com.calbeno.xm.sdk.common.rulesEngine.listeners.StoryEventListener
import com.calbeno.xm.sdk.internal.BaseProduct
import com.calbeno.xm.sdk.internal.StoryEngineFacade
import com.calbeno.xm.sdk.internal.StoryEngineFacadeStub
import com.calbeno.xm.sdk.rulesEngine.StoryEngineContext
import com.calbeno.xm.sdk.rulesEngine.configuration.RulesEngineConfigurationValidator
import com.calbeno.xm.sdk.rulesEngine.properties.PropertyException
import com.calbeno.xm.sdk.rulesEngine.properties.PropertyStore
import com.calbeno.xm.sdk.rulesEngine.properties.collectTransmitted

/**
 * Top level SDK class that exposes public API's for the Story Engine product.
 */
public open class StoryEngine(): BaseProduct(), Product {

    public companion object {

        /**
         * The Story Engine implementation.
         */
        @JvmField
        protected var instance: StoryEngineFacade? = null

        /**
         * Remove pending invites from the Story Engine.
         */
        @JvmStatic
        public fun cancelPendingInvites() {
            // Mutations are queued until the SDK starts. The safe call still applies when the
            // runnable executes, so the call is dropped if no instance exists at that point.
            submitRunnableOrAddToQueueIfSdkNotStarted(Runnable { instance?.cancelPendingInvites() })
        }

        /**
         * Retrieve the configured contact details as a map of types (email, phone) and their values.
         *
         * @return map of the configured contact details
         */
        @JvmStatic
        public fun getAllContactDetails(): Map<ContactType, String>? {
            // Reads are answered immediately instead of being queued. Before the core starts they
            // return null rather than a deferred value.
            return if(isCoreStarted()) instance?.getAllContactDetails() else null
        }

        /**
         * Retrieve the configured contact details (email, phone) for a given contact type.
         *
         * @param [contactType] The type of contact that will be obtained
         * @return value matching the contactType specified, null if no contactType match is found
         */
        @JvmStatic
        public fun getContactDetails(contactType: ContactType?): String? {
            return if(isCoreStarted()) instance?.getContactDetails(contactType) else null
        }

        /**
         * Retrieve the stored page view count. A value of -1 will be return if the StoryEngine not initialized
         *
         * @return The number of stored page views.
         */
        @JvmStatic
        public fun getPageViews(): Int {
            // Returns -1 both before the core has started and when no facade instance exists yet,
            // so callers cannot tell these two cases apart.
            return if(isCoreStarted()) instance?.getPageViews() ?: -1 else -1
        }

        /**
         * Retrieve the preferred contact type for invites.
         *
         * @return the [ContactType] that will be used for invites
         */
        @JvmStatic
        public fun getPreferredContactType(): ContactType {
            // Unlike the other getters, this one does not check isCoreStarted. With no instance it
            // falls back to PhoneNumber rather than null, so the return type stays non-null.
            return instance?.getPreferredContactType() ?: ContactType.PhoneNumber
        }

        /**
         * Gets the named property, or null if not set.
         * Checks int, then string, then boolean.
         *
         * @param key   The property name
         * @return      The value
         */
        @JvmStatic
        public fun getProperty(key: String): Any? {
            // Lookups run in a fixed order of int, then string, then boolean, and the first
            // non-null result is returned. Reordering these lines changes which value comes back
            // when more than one typed lookup yields a value for the key.
            store.getValue(key, Int::class)?.let { return it }
            store.getValue(key, String::class)?.let { return it }
            store.getValue(key, Boolean::class)?.let { return it }

            // Reached only when none of the three typed lookups found a value for the key.
            return null
        }


        /**
         * Gets the properties that are marked to be transmitted.
         */
        @JvmStatic
        internal fun getTransmittedProperties(): Map<String, String> {
            return store.collectTransmitted()
        }

        /**
         * Increment the page view count in the Story Engine.
         */
        @JvmStatic
        public fun incrementPageViews() {
            submitRunnableOrAddToQueueIfSdkNotStarted(Runnable { instance?.incrementPageViews() })
        }

        /**
         * Increment a significant event count.
         *
         * @param [key] String key to specify which event to be incremented
         */
        @JvmStatic
        public fun incrementSignificantEventCountWithKey(key: String?) {
            submitRunnableOrAddToQueueIfSdkNotStarted(Runnable { instance?.incrementSignificantEventCountWithKey(key) })
        }

        /**
         * Increments the int property.
         *
         * @param [key]    The property name
         * @param [amount] The amount to add to the stored value
         */
        @JvmStatic
        @JvmOverloads
        @Throws(PropertyException.InvalidIncrementTarget::class)
        public fun incrementIntProperty(key: String, amount: Int = 1) {
            // Property operations go straight to the shared store without waiting for SDK start.
            // They therefore work before initialization and can throw to the caller synchronously.
            store.increment(key, amount)
        }

        /**
         * Update the invitation status for the Story Engine.
         */
        @JvmStatic
        public fun refreshPendingInvites() {
            submitRunnableOrAddToQueueIfSdkNotStarted(Runnable { instance?.refreshPendingInvites() })
        }

        /**
         * Removes a property.
         *
         * @param [key] The property name
         */
        @JvmStatic
        public fun removeProperty(key: String) {
            store.remove(key)
        }

        /**
         * Reset a single significant event count, by passing its key.
         *
         * @param [key] The key of the significant event count
         */
        @JvmStatic
        public fun resetSignificantEventCount(key: String?) {
            submitRunnableOrAddToQueueIfSdkNotStarted(Runnable { instance?.resetSignificantEventCount(key) })
        }

        /**
         * Reset all significant event counts.
         */
        @JvmStatic
        fun resetSignificantEvents() {
            submitRunnableOrAddToQueueIfSdkNotStarted(Runnable { instance?.resetSignificantEvents() })
        }

        /**
         * Run the specified story.
         *
         * @param [name] The name of the story.
         */
        @JvmStatic
        public fun runStory(name: String) {
            submitRunnableOrAddToQueueIfSdkNotStarted(Runnable { instance?.runStory(name) })
        }

        /**
         * Sets the named property with the value.
         *
         * @param [key]      The property name
         * @param [value]    The value
         * @param [transmit] If true (the default), the property will be transmitted.
         */
        @JvmStatic
        @JvmOverloads
        @Throws(PropertyException.ConfigurationMismatch::class)
        fun setBoolProperty(key: String, value: Boolean, multiple: Boolean = false, transmit: Boolean = true) {
            store.define(key, value, multiple, transmit, Boolean::class)
        }

        /**
         * Sets the named int property with the value.
         *
         * @param [key]      The property name
         * @param [value]    The value
         * @param [transmit] If true (the default), the property will be transmitted.
         */
        @JvmStatic
        @JvmOverloads
        @Throws(PropertyException.ConfigurationMismatch::class)
        fun setIntProperty(key: String, value: Int, multiple: Boolean = false, transmit: Boolean = true) {
            store.define(key, value, multiple, transmit, Int::class)
        }

        /**
         * Sets the named string property with the value.
         *
         * @param [key]      The property name
         * @param [value]    The value
         * @param [transmit] If true (the default), the property will be transmitted.
         */
        @JvmStatic
        @JvmOverloads
        @Throws(PropertyException.ConfigurationMismatch::class)
        fun setStringProperty(key: String, value: String, multiple: Boolean = false, transmit: Boolean = true) {
            store.define(key, value, multiple, transmit, String::class)
        }

        /**
         * Set the contact details (email, phone) for invites in the Story Engine.
         *
         * @param [contactType]    The type of contact that will be set
         * @param [contactDetails] The value to be used for the contact type
         */
        @JvmStatic
        public fun setContactDetails(contactType: ContactType?, contactDetails: String?) {
            submitRunnableOrAddToQueueIfSdkNotStarted(Runnable { instance?.setContactDetails(contactType, contactDetails) })
        }

        /**
         * Set a significant event count
         *
         * @param [key] String key to specify which event to be set.
         * @param [value] Integer count.
         */
        @JvmStatic
        fun setSignificantEventCount(key: String?, value: Int) {
            submitRunnableOrAddToQueueIfSdkNotStarted(Runnable { instance?.setSignificantEventCount(key, value) })
        }

        /**
         * Set the preferred contact type in the Story Engine.
         *
         * @param [contactType] The new contact type
         */
        @JvmStatic
        public fun setPreferredContactType(contactType: ContactType?) {
            submitRunnableOrAddToQueueIfSdkNotStarted(Runnable { instance?.setPreferredContactType(contactType) })
        }

        /**
         * Sets the listener for presentation events.
         *
         * @param [listener] [PresentationEventListener] The listener that will be notified
         */
        @JvmStatic
        public fun setPresentationListener(listener: PresentationEventListener?) {
            // Listeners are set on the shared publisher directly, whether or not the SDK has
            // started.
            EventPublisher.shared.presentationDelegate = listener
        }

        /**
         * Sets the listener that informs the application of story lifecycle events.
         *
         * @param [listener] The [StoryEventListener] that will be notified
         */
        @JvmStatic
        public fun setStoryListener(listener: StoryEventListener?) {
            EventPublisher.shared.storyDelegate = listener
        }

        /**
         * Starts the rules engine.
         */
        @JvmStatic
        internal fun startRulesEngine() {
            Logging.log(Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE, "Starting Rules Engine")
            // Not queued, so nothing happens if this runs while instance is still null.
            instance?.startRulesEngine()
        }

        /**
         * A single store is held in the companion object, so every StoryEngine instance shares it.
         * It is emptied only by resetProductState.
         */
        private val store = PropertyStore()

    }

    //region [private]
    // Private instance methods and vars

    /**
     * Determines if the rules engine should be enabled or disabled based on the current configuration.
     */
    private fun checkShouldEnable(): Boolean {
        // Reads the configuration held by the base class rather than any configuration passed in.
        // An absent rules engine configuration disables the Story Engine.
        return config.getREConfiguration() != null
    }

    /**
     * Initialize the Story Engine context with the new configuration, or with none if the story engine is disabled.
     *
     * @param newConfig               The new configuration to use
     * @param isStoryEngineEnabled    True if the story engine should be enabled, false otherwise.
     */
    private fun initStoryEngine(newConfig: IConfiguration, isStoryEngineEnabled: Boolean) {
        Logging.log(Logging.LogLevel.INFO, LogTags.SDK_LIB, "isStoryEngineEnabled: $isStoryEngineEnabled")

        if (!isStoryEngineEnabled) {
            Logging.log(Logging.LogLevel.INFO, LogTags.SDK_LIB, "Initializing context with Story Engine disabled")
            // When disabled, the context is cleared and the customer id is left untouched.
            StoryEngineContext.setConfiguration(null)
            return
        }

        Logging.log(Logging.LogLevel.INFO, LogTags.SDK_LIB, "Initializing context with Story Engine enabled")
        StoryEngineContext.setConfiguration(newConfig)

        var customerIdentifier = newConfig.getCustomerId()

        // Null and empty ids are treated alike. For example, both "" and null are logged as
        // "UNDEFINED".
        if (customerIdentifier == null || customerIdentifier.isEmpty()) {
            customerIdentifier = "UNDEFINED"
        }

        EventLogger.setCustomerId(customerIdentifier)
    }

    //endregion

    /**
     * Initialize the Story Engine.
     *
     * @param application   The application
     * @param oldConfig     The old configuration
     * @param newConfig     The new configuration
     */
    override fun completeProductInitialization(
        application: Application,
        oldConfig: IConfiguration,
        newConfig: IConfiguration
    ) {
        // The enable decision comes from the base-class configuration, while newConfig is what
        // gets installed into the context.
        val shouldEnable = checkShouldEnable()
        initStoryEngine(newConfig, shouldEnable)
    }

    /**
     * Lifecycle event: Report the initialization state of the Story Engine
     *
     * @return [Boolean] true if the rules engine has been initialized, false otherwise
     */
    override fun getIsStarted(): Boolean = instance != null

    /**
     * Lifecycle event: Instantiates the stub instance of Story Engine
     */
    override fun initStubInstance() {
        // Any non-null instance makes getIsStarted return true, and that includes this stub.
        instance = StoryEngineFacadeStub()
    }

    /**
     * Lifecycle event: Logs business features
     *
     * @param application   The application
     * @param configuration The configuration
     */
    override fun logFeatures(application: Application, configuration: IConfiguration) {
        // Nothing to do for Story Engine.
    }

    /**
     * Lifecycle event: Prepares the rules engine.
     *
     * @param application   The application
     * @param configuration The configuration
     */
    override fun prepareProduct(application: Application, configuration: IConfiguration): Boolean {
        val shouldEnable = checkShouldEnable()

        initStoryEngine(configuration, shouldEnable)

        // The context is prepared before the facade wraps it. The facade is created even when
        // prepare reports failure, so getIsStarted becomes true whatever result is returned.
        val result = StoryEngineContext.prepare(application)
        instance = StoryEngineFacade(StoryEngineContext)

        return result
    }

    /**
     * Factory reset the Story Engine.
     */
    override fun resetProductState() {
        // The facade is reset first. The property store is cleared afterwards even when instance
        // is null, so stored properties never outlive a factory reset.
        instance?.reset()

        store.clear()
    }

    override fun stopProduct() {
        super.stopProduct()
    }

    /**
     * Validates the story engine configuration.
     *
     * @param json    the configuration json to check
     */
    override fun validateConfig(json: String): Boolean {
        // A new validator is created for every call, so no state carries over between validations.
        val validator = RulesEngineConfigurationValidator()
        return validator.validate(json)
    }
}
