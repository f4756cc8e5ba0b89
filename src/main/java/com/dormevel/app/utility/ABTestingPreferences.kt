package com.dormevel.app.utility

import android.content.Context
import android.content.SharedPreferences
import com.dormevel.app.activity.home.HomeActivity
import com.dormevel.app.utility.benefits.BenefitsFeedIVDTestPreferences
import com.dormevel.app.utility.events.EventsDefaultViewABTestingPreferences
import com.dormevel.app.utility.feed.HomeScreenPromoABTestingPreferences
import com.dormevel.app.utility.feed.HomeScreenPromoAboveFoldABTestingPreferences
import kotlin.reflect.KProperty

/**
 * Base class for AB Testing.
 *
 * Responsible for storing and retrieving AB testing keys.
 *
 * When adding new keys, be sure to add a new delegate.
 *
 * Example delegate creation:
 *      var trackView: String? by stringPref("TrackView")
 *
 * @param context used for shared preferences initialization
 * @param prefsName optional preferences name. Defaults to class name if not set
 */
abstract class ABTestingPreferences(private val context: Context, private val prefsName: String? = null) {

    /**
     * The name of the box for this feature.
     */
    protected abstract val boxName: String

    /**
     * Public accessor for the box name.
     */
    val mBoxName: String
        get() = boxName

    companion object {
        /**
         * experience must match these exactly, case included, for isTargetA or isTargetB to return
         * true.
         */
        const val TARGET_A = "A"
        const val TARGET_B = "B"

        /**
         * Factory method to get a shared pref instance for a given AB testing target.
         *
         * @param target The target of the test whose value you want
         * @param context The context used to get the Shared Preferences instance
         *
         * @return ABTestingPreferences instance.
         */
        fun forTarget(target: HomeActivity.ABTarget, context: Context): ABTestingPreferences = when (target) {
            // The when covers every ABTarget with no else branch, so a new target needs a branch
            // here before this compiles.
            HomeActivity.ABTarget.EVENTS_DEFAULT_VIEW -> {
                EventsDefaultViewABTestingPreferences.getInstance(context)
            }
            HomeActivity.ABTarget.BENEFITS_IVD_TEST -> {
                BenefitsFeedIVDTestPreferences.getInstance(context)
            }
            HomeActivity.ABTarget.HOME_SCREEN_PROMO -> {
                HomeScreenPromoABTestingPreferences.getInstance(context)
            }
            HomeActivity.ABTarget.HOME_SCREEN_PROMO_ABOVE_FOLD -> {
                HomeScreenPromoAboveFoldABTestingPreferences.getInstance(context)
            }
        }
    }

    /**
     * Interface that can be attached to any of the delegates to receive callbacks when they change.
     */
    interface SharedPrefsListener {
        fun onSharedPrefChanged(property: KProperty<*>)
    }

    /**
     * The type of value that can be stored by the PrefDelegate and subclasses.
     */
    enum class StorableType {
        String,
        Int,
        Float,
        Boolean,
        Long,
        StringSet
    }

    /**
     * Shared preferences instance, lazily loaded.
     * If prefsName is provided, it is used as the name. Otherwise, the class name is used.
     */
    private val prefs: Lazy<SharedPreferences> = lazy {
        // The file name defaults to the runtime subclass's simple name, so each subclass keeps its
        // own file, and renaming a subclass without passing prefsName leaves earlier values behind
        // in the old file.
        context.getSharedPreferences(prefsName ?: javaClass.simpleName, Context.MODE_PRIVATE)
    }

    /**
     * The first call opens the preferences file on whichever thread touches a property first; the
     * lazy block runs only once.
     */
    private fun getPrefs() = prefs.value

    /**
     * List of Shared preference listeners.
     */
    private val listeners: MutableList<SharedPrefsListener> = mutableListOf()

    /**
     * The list is iterated directly, so a callback must not add or remove listeners while it runs.
     */
    private fun notifyListeners(property: KProperty<*>) {
        listeners.forEach { it.onSharedPrefChanged(property) }
    }

    /**
     * Add a listener to notify as properties are modified.
     *
     * @param sharedPrefsListener The listener to add.
     */
    fun addListener(sharedPrefsListener: SharedPrefsListener) {
        listeners.add(sharedPrefsListener)
    }

    /**
     * Remove the specified listener.
     *
     * @param sharedPrefsListener The listener to remove.
     */
    fun removeListener(sharedPrefsListener: SharedPrefsListener) {
        listeners.remove(sharedPrefsListener)
    }

    /**
     * Clear all of the listeners.
     */
    fun clearListeners() {
        listeners.clear()
    }

    /**
     * Generic preference delegate.
     *
     * Subclasses load and store values in shared preferences.
     *
     * @param prefKey optional parameter for KEY when retrieving and storing values.
     */
    abstract class PrefDelegate<T>(val prefKey: String?) {
        abstract operator fun getValue(thisRef: Any?, property: KProperty<*>): T?
        abstract operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?)
    }

    /**
     * The value of testId.
     */
    private val testIdPref = stringPref()
    /**
     * The delegate objects live in private fields and are inner classes, so each one reads and
     * writes this instance's preferences file.
     */
    var testId by testIdPref

    /**
     * The value of experience.
     */
    private val experiencePref = stringPref()
    var experience by experiencePref

    /**
     * The value of type.
     */
    private val typePref = stringPref()
    var type by typePref

    /**
     * The value of trackView.
     */
    private val trackViewPref = stringPref()
    var trackView by trackViewPref

    /**
     * The value of trackClick.
     */
    private val trackClickPref = stringPref()
    var trackClick by trackClickPref

    /**
     * The value of data.
     */
    private val dataPref = stringSetPref()
    var data by dataPref

    /**
     * The value of isEnabled.
     */
    private val enabledPref = booleanPref()
    var isEnabled by enabledPref

    /**
     * The value of running timestamp.
     */
    private val timestampPref = longPref()
    var timestamp by timestampPref

    /**
     * Generic delegate, used by all others.
     *
     * @param prefKey optional parameter for KEY when retrieving and storing values.
     * @param defaultValue defaultValue to return when none is stored
     */
    inner class GenericPrefDelegate<T>(prefKey: String? = null, private val defaultValue: T?, private val storableType: StorableType) :
        PrefDelegate<T>(prefKey) {

        fun getType() = storableType

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
            // With no explicit key, the delegated property's name is the storage key, so renaming
            // a property such as testId orphans its stored value.
            val key = prefKey ?: property.name
            return getPrefs().run {
                when (storableType) {
                    StorableType.String -> getString(key, defaultValue as String?)
                    // Only the String branch accepts a null default; the other branches need the
                    // non-null defaults the factory methods below supply.
                    StorableType.Int -> getInt(key, defaultValue as Int)
                    StorableType.Float -> getFloat(key, defaultValue as Float)
                    StorableType.Boolean -> getBoolean(key, defaultValue as Boolean)
                    StorableType.Long -> getLong(key, defaultValue as Long)
                    // The returned set belongs to SharedPreferences and should be copied before it
                    // is changed.
                    StorableType.StringSet -> getStringSet(key, defaultValue as Set<String>)
                }
            } as T?
        }

        /**
         * Only String values may be null here; the other types must be non-null when assigned.
         */
        @Suppress("UNCHECKED_CAST")
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            val edit = getPrefs().edit()
            val key = prefKey ?: property.name
            when (storableType) {
                // apply() updates the in-memory values at once and writes to disk in the
                // background, so a read straight after a write sees the new value.
                StorableType.String -> edit.putString(key, value as String?).apply()
                StorableType.Int -> edit.putInt(key, value as Int).apply()
                StorableType.Float -> edit.putFloat(key, value as Float).apply()
                StorableType.Boolean -> edit.putBoolean(key, value as Boolean).apply()
                StorableType.Long -> edit.putLong(key, value as Long).apply()
                StorableType.StringSet -> edit.putStringSet(key, value as Set<String>).apply()
            }

            // Listeners are told after every assignment, even when the value is the same, on the
            // caller's thread and before the disk write may have finished.
            notifyListeners(property)
        }
    }

    /**
     * Clears all of the preferences values
     */
    fun clear() {
        // Clearing writes empty values rather than removing keys, so testId and the other strings
        // read back as "" instead of null. Each assignment notifies listeners, so one clear sends
        // eight callbacks.
        testId = ""
        experience = ""
        type = ""
        trackView = ""
        trackClick = ""
        data = emptySet()
        isEnabled = false
        timestamp = 0L
    }

    /**
     * Helper method that returns true if A target and enabled is set.
     */
    fun isTargetA() = isEnabled == true && TARGET_A == experience

    /**
     * Helper method that returns true if B target and enabled is set.
     */
    fun isTargetB() = isEnabled == true && TARGET_B == experience

    /**
     * Creates a delegate for the given type.
     */
    fun stringPref(prefKey: String? = null, defaultValue: String? = null) =
        GenericPrefDelegate(prefKey, defaultValue, StorableType.String)

    /**
     * Creates a delegate for the given type.
     */
    fun intPref(prefKey: String? = null, defaultValue: Int = 0) =
        GenericPrefDelegate(prefKey, defaultValue, StorableType.Int)

    /**
     * Creates a delegate for the given type.
     */
    fun floatPref(prefKey: String? = null, defaultValue: Float = 0f) =
        GenericPrefDelegate(prefKey, defaultValue, StorableType.Float)

    /**
     * Creates a delegate for the given type.
     */
    fun booleanPref(prefKey: String? = null, defaultValue: Boolean = false) =
        GenericPrefDelegate(prefKey, defaultValue, StorableType.Boolean)

    /**
     * Creates a delegate for the given type.
     */
    fun longPref(prefKey: String? = null, defaultValue: Long = 0L) =
        GenericPrefDelegate(prefKey, defaultValue, StorableType.Long)

    /**
     * Creates a delegate for the given type.
     */
    fun stringSetPref(prefKey: String? = null, defaultValue: Set<String> = hashSetOf()) =
        GenericPrefDelegate(prefKey, defaultValue, StorableType.StringSet)
}
