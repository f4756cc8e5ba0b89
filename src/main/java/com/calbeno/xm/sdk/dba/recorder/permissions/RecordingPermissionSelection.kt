package com.calbeno.xm.sdk.dba.recorder.permissions

import android.content.Context
import android.content.SharedPreferences
import com.calbeno.xm.sdk.internal.RecordingPermissionOption
import java.util.Date

/**
 * Manages storage and retrieval of the user's permission selection.
 */
open class RecordingPermissionSelection internal constructor(val context: Context) {

  /**
   * This is held only in memory. An ALLOW_ONCE choice lasts as long as this instance does and is
   * never written to preferences.
   */
  private var allowOnceForSession = false
  private val preferencesName = "com.calbeno.xm.sdk.dba.recorder.permissions.RecordingPermissionSelection"
  private val optionKey = "RecordingPermissionSelection"
  private val declineDateKey = "LastPermissionDeclineDate"

  /**
   * Saves the user's permission selection
   *
   * @param option The selected permission value.
   */
  fun saveOption(option: RecordingPermissionOption) {
    // The stored option is reset to NOT_SET first, so a new instance asks again.
    if (option == RecordingPermissionOption.ALLOW_ONCE) {
      clearOption()
      allowOnceForSession = true
    } else {
      allowOnceForSession = false
      val preferences = preferences
      val editor = preferences.edit()
      // The option is stored by ordinal, so reordering RecordingPermissionOption changes the
      // meaning of saved values.
      editor.putInt(optionKey, option.ordinal)
      // apply() writes to disk asynchronously, but later reads through the preferences see the
      // value at once.
      editor.apply()
    }
  }

  /**
   * Gets shared preferences.
   *
   * @return Shared Preferences.
   */
  private val preferences: SharedPreferences
    get() = context.getSharedPreferences(
      preferencesName,
      Context.MODE_PRIVATE
    )

  /**
   * Returns the date of the last DBA permission window decline
   *
   * @return Date or null if permission window was never declined.
   */
  val lastDeclineDate: Date?
    get() {
      val preferences = preferences
      val timeInMillis = preferences.getLong(declineDateKey, 0)
      // A stored 0 and a missing key both read as never declined.
      return if (timeInMillis > 0) {
        Date(timeInMillis)
      } else null
    }

  /**
   * Gets the permission granted by the user for DBA recording
   *
   * @return The permission the user has granted
   */
  fun getOption(): RecordingPermissionOption {
    return if (allowOnceForSession) {
      RecordingPermissionOption.ALLOW_ONCE
    } else {
      val preferences = preferences
      val defaultOption = RecordingPermissionOption.NOT_SET.ordinal
      val optionIndex = preferences.getInt(optionKey, defaultOption)
      // The stored ordinal must be a valid index into RecordingPermissionOption.values().
      RecordingPermissionOption.values()[optionIndex]
    }
  }

  /**
   * Clears any previous value of the user's permission selection
   */
  fun clearOption() {
    allowOnceForSession = false
    val preferences = preferences
    val editor = preferences.edit()
    editor.putInt(optionKey, RecordingPermissionOption.NOT_SET.ordinal)
    editor.apply()
  }

  /**
   * Records the date of the last decline of the DBA permission window.
   */
  fun recordDeclineDate() {
    val currentDate = Date()
    val preferences = preferences
    val editor = preferences.edit()
    editor.putLong(declineDateKey, currentDate.time)
    editor.apply()
  }
}
