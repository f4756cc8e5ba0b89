/*
 * Drives the recording permission flow: it holds one PermissionState, swaps it through setState,
 * and stores the user's choice in RecordingPermissionSelection. release reads the saved option and
 * either picks the next state or schedules a three-button dialog on the main looper. The dialog
 * buttons, setOption and setEnabled each save a new option and log a diagnostic event through
 * DbaManager. Separately, requestAccess asks the top activity for POST_NOTIFICATIONS, and
 * onRequestPermissionsResult stores the outcome in NotificationPermissionStore and moves to
 * UnavailablePermissionState. The listener is notified from startRecording and
 * applyPermissionOption and is cleared by stopRecording.
 */
package com.calbeno.xm.sdk.dba.recorder.permissions

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.calbeno.xm.sdk.DBA
import com.calbeno.xm.sdk.common.CoreContext
import com.calbeno.xm.sdk.common.configuration.ConfigurationLoader
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.stateTracking.StateManager
import com.calbeno.xm.sdk.dba.DbaManager
import com.calbeno.xm.sdk.dba.R
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.model.DiagnosticEvent
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.model.TestGroupEvent
import com.calbeno.xm.sdk.dba.recorder.permissions.states.ActivePermissionState
import com.calbeno.xm.sdk.dba.recorder.permissions.states.CheckingPermissionState
import com.calbeno.xm.sdk.dba.recorder.permissions.states.RequestingPermissionState
import com.calbeno.xm.sdk.dba.recorder.permissions.states.UnavailablePermissionState
import com.calbeno.xm.sdk.dba.recorder.permissions.states.PermissionState
import com.calbeno.xm.sdk.internal.DBAProxy
import com.calbeno.xm.sdk.internal.RecordingPermissionOption
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import util.TagBuilder
import java.util.Calendar
import java.util.Date

open class RecordingPermissionController constructor(private val context: Context, private val dispatcher: CoroutineDispatcher) : PermissionStateHandler, RecordingPermissionManager {

  /**
   * Bound to the main looper, so the delayed dialog runnable runs on the UI thread whichever
   * thread called release.
   */
  private val handler: Handler = Handler(Looper.getMainLooper())

  /**
   * A single slot: addStateChangedListener replaces any earlier listener, and once stopRecording
   * sets it to null later notifications are dropped.
   */
  private var permissionStateChangedListener: DBAProxy.PermissionStateChangedListener? = null

  /**
   * Every option read and write goes through this object, so swapping it with
   * setRecordingPermissionSelection changes what release sees.
   */
  private var selection: RecordingPermissionSelection = RecordingPermissionSelection(context)
  /**
   * This initial state has stop called on it by the first setState.
   */
  private var state: PermissionState = RequestingPermissionState()
  /**
   * These strings stay empty until loadStrings runs inside the scheduled runnable, just before the
   * dialog is built.
   */
  private var dialogTitle: String = ""
  private var dialogBody: String = ""
  private var allowAlwaysButton: String = ""
  private var allowOnceButton: String = ""
  private var allowNeverButton: String = ""
  /**
   * Only the most recently scheduled runnable is kept, so dispose can cancel that one alone if
   * scheduleDialog ran more than once.
   */
  private var pendingRunnable: Runnable? = null
  private val permissionStore = NotificationPermissionStore(context)

  companion object {
    val TAG = TagBuilder.build(LogTags.PREFIX, "PERMISSIONS")

    // Passed to requestPermissions; onRequestPermissionsResult ignores results that carry any
    // other code.
    val REQUEST_CODE = 1
  }

  /***********************************************************************************************
   * Notification Permission State Management
   ***********************************************************************************************/

  /**
   * Sets the permission state to the specified state.
   *
   * @param targetState The state to set.
   */
  override fun setState(targetState: PermissionState) {
    // The old state's stop runs before the assignment and the new state's start runs after it, so
    // during start getState already returns the new state.
    state.stop(this)
    state = targetState
    targetState.start(this)
  }

  /**
   * Sets listener for permission state change callback
   */
  override fun addStateChangedListener(listener: DBAProxy.PermissionStateChangedListener) {
    permissionStateChangedListener = listener
  }

  /**
   * Gets the permission state.
   */
  override fun getState(): PermissionState {
    return state
  }

  /***********************************************************************************************
   * Notification Permission Methods
   ***********************************************************************************************/

  /**
   * Gets the permission granted by the user for DBA recording
   *
   * @return The permission the user has granted
   */
  override fun getOption(): RecordingPermissionOption {
    return selection.getOption()
  }

  /**
   * Toggles permission state of DBA on to fully enabled or hard off
   */
  override fun setEnabled(enabled: Boolean) {
    // The work runs on the injected dispatcher and the caller returns at once, so a getOption made
    // right away may still return the previous option.
    GlobalScope.launch(dispatcher) {

      val newOption: RecordingPermissionOption = when (enabled) {
        true -> RecordingPermissionOption.ALLOW_ALWAYS
        false -> RecordingPermissionOption.ALLOW_NEVER
      }

      setState(RequestingPermissionState())
      selection.saveOption(newOption)

      val dbaManager = DbaManager.getInstance()

      // The message reads the option back after saving it, so enabled=true logs ALLOW_ALWAYS and
      // false logs ALLOW_NEVER.
      dbaManager.logDiagnosticEvent(TestGroupEvent(DiagnosticEvent.EventType.MANUAL_PERMISSION_CHANGE, enabled,
        "User has changed recording permission state to: ${selection.getOption()}",
        dbaManager.getTestGroupValue(DBA.DBATestGroupKey.PermissionPrompt.toString())))
    }
  }

  /**
   * Moves to the state matching the saved selection, or schedules the permission dialog.
   */
  override fun release() {
    // ALLOW_ALWAYS and ALLOW_ONCE go to checking. ALLOW_NEVER shows the dialog again only once the
    // repeat period since the last decline has passed, and otherwise goes to active. NOT_SET
    // always shows the dialog.
    when (selection.getOption()) {
      RecordingPermissionOption.ALLOW_ALWAYS -> setState(CheckingPermissionState())
      RecordingPermissionOption.ALLOW_ONCE -> setState(CheckingPermissionState())
      RecordingPermissionOption.ALLOW_NEVER -> {
        if (shouldRepeatDialog()) {
          scheduleDialog()
        } else {
          setState(ActivePermissionState())
        }
      }
      RecordingPermissionOption.NOT_SET -> scheduleDialog()
    }
  }

  override fun stopRecording() {

    permissionStateChangedListener = null
  }

  override fun startRecording() {

    GlobalScope.launch(dispatcher) {
      // Writes NOT_SET and clears the session-only allow-once flag, so the next release schedules
      // the dialog.
      selection.clearOption()

      val dbaManager = DbaManager.getInstance()

      dbaManager.logDiagnosticEvent(DiagnosticEvent(DiagnosticEvent.EventType.MANUAL_PERMISSION_RESET, true,
        "User has reset recording permission state"))

      // The notification comes after the reset, on the dispatcher's thread; if stopRecording has
      // already run, nothing is notified.
      permissionStateChangedListener?.onPermissionStateChanged()
    }
  }

  override fun setOption(option: RecordingPermissionOption) {
    GlobalScope.launch(dispatcher) {
      setState(RequestingPermissionState())

      selection.saveOption(option)

      val dbaManager = DbaManager.getInstance()

      // The success flag is true for every option except ALLOW_NEVER, and that includes NOT_SET.
      dbaManager.logDiagnosticEvent(TestGroupEvent(DiagnosticEvent.EventType.MANUAL_PERMISSION_CHANGE,
        option != RecordingPermissionOption.ALLOW_NEVER, "User has changed recording permission state to: ${selection.getOption()}",
        dbaManager.getTestGroupValue(DBA.DBATestGroupKey.PermissionPrompt.toString())))
    }
  }

  /**
   * Records the current date as the date of the last decline.
   */
  override fun reset() {
    // Only the decline timestamp is written and the stored option is left as it is;
    // shouldRepeatDialog measures its repeat period from this date.
    selection.recordDeclineDate()
  }

  /***********************************************************************************************
   * Notification Permission Methods
   ***********************************************************************************************/

  fun getContext(): Context {
    return context
  }

  override fun isActive(): Boolean {

    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices always report
    // inactive.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      return false
    }

    // Stays true until a status is saved, either by onRequestPermissionsResult or by
    // savePermissionState.
    return permissionStore.loadSelection() == NotificationPermissionStatus.NotSet
  }

  @RequiresApi(Build.VERSION_CODES.M)
  override fun requestAccess() {
    // If the permission is already granted, the system request is skipped and the state moves
    // straight to unavailable.
    if(ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
      // Notification permission is already granted.
      setState(UnavailablePermissionState())
      return
    } else {
      val topActivity = StateManager.getInstance().topActivity
      // With no top activity the request is skipped and the state stays unchanged.
      topActivity?.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE)
    }
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    if (requestCode == REQUEST_CODE) {
      // An empty result array saves nothing and leaves the state unchanged.
      if (grantResults.isEmpty()) {
        return
      }
      // Only the first result is read, matching the single permission that was requested.
      if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        permissionStore.saveSelection(NotificationPermissionStatus.Enabled)
      } else {
        permissionStore.saveSelection(NotificationPermissionStatus.Disabled)
      }

      // Reached whether the permission was granted or denied.
      setState(UnavailablePermissionState())
    }
  }

  /***********************************************************************************************
   * Notification Permission Dialog Methods
   ***********************************************************************************************/

  /**
   * Indicates whether the repeat duration for the permission window has elapsed.
   *
   * @param dateValue     The date the last permission window was declined.
   * @param repeatPeriod  The repeat period in days.
   * @return true if the duration has elapsed; otherwise, false.
   */
  open fun isRepeatPeriodElapsed(dateValue: Date, repeatPeriod: Int): Boolean {
    val currentDate = Date()
    val calendar = Calendar.getInstance()
    calendar.time = dateValue
    // 0 means always repeat and -1 means never. Any other value adds that many days to the decline
    // date. For example, a decline at day 1 10:00 with a period of 7 becomes due strictly after
    // day 8 10:00. Other negative values move the threshold into the past, so they return true.
    return if (repeatPeriod == 0) {
      true
    } else if (repeatPeriod == -1) {
      false
    } else {
      // Calendar.DATE adds whole calendar days and rolls over month and year ends.
      calendar.add(Calendar.DATE, repeatPeriod)
      currentDate.after(calendar.time)
    }
  }

  /**
   * Replaces the store of the user's recording permission selection.
   */
  fun setRecordingPermissionSelection(recordingPermissionSelection: RecordingPermissionSelection) {
    selection = recordingPermissionSelection
  }

  /**
   * Writes the notification status directly; isActive reads it back.
   */
  fun savePermissionState(option: NotificationPermissionStatus) {
    permissionStore.saveSelection(option)
  }

  /**
   * Loads string resources for the permission window.
   */
  private fun loadStrings() {
    val resources = context.resources
    dialogTitle = resources.getString(R.string.EXP_Recording_Permission_Title)
    dialogBody = resources.getString(R.string.EXP_Recording_Permission_Body)
    allowAlwaysButton = resources.getString(R.string.EXP_Recording_Permission_AllowAlways_Button)
    allowOnceButton = resources.getString(R.string.EXP_Recording_Permission_AllowOnce_Button)
    allowNeverButton = resources.getString(R.string.EXP_Recording_Permission_AllowNever_Button)
  }

  /**
   * Checks whether the repeat period since the last decline of the permission window has elapsed.
   *
   * @return true if the permission window should be shown; otherwise, false.
   */
  open fun shouldRepeatDialog(): Boolean {
    val currentConfiguration = ConfigurationLoader.getInstance().getCurrentConfiguration()
    // Missing configuration or no recorded decline returns false, so release with ALLOW_NEVER goes
    // to the active state without a dialog.
    if (currentConfiguration != null) {
      val dbaConfiguration = currentConfiguration.getDBAConfiguration()
      val repeatPeriod = dbaConfiguration.getRepeatDaysAfterDecline()
      val lastDeclineDate = selection.lastDeclineDate
      lastDeclineDate?.let {
        return isRepeatPeriodElapsed(lastDeclineDate, repeatPeriod)
      }
    }
    return false
  }

  /**
   * Called to schedule the permission dialog.
   */
  private fun scheduleDialog() {
    // The strings are loaded when the runnable runs, not when it is scheduled.
    pendingRunnable = object : Runnable {
      @RequiresApi(Build.VERSION_CODES.M)
      override fun run() {
        loadStrings()
        showPermissionDialog()
      }
    }
    // Posted with a 500 ms delay; dispose removes it if it has not run yet.
    handler.postDelayed(pendingRunnable!!, 500)
  }

  /**
   * Presents a dialog box to the user to opt in or out of default behavior recording.
   */
  @RequiresApi(Build.VERSION_CODES.M)
  private fun showPermissionDialog() {

    // The dialog attaches to CoreContext's current activity, not to the StateManager top activity
    // used by requestAccess.
    val alert = AlertDialog.Builder(CoreContext.getInstance().currentActivity)

    // Because the dialog is not cancelable, back presses and outside taps cannot dismiss it.
    // Positive saves allow always, negative saves allow once, and neutral saves never.
    alert.setMessage(dialogBody)
      .setCancelable(false)
      .setPositiveButton(allowAlwaysButton) { dialog, _ ->
        setState(CheckingPermissionState())
        applyPermissionOption(RecordingPermissionOption.ALLOW_ALWAYS)
        dialog.dismiss()
      }
      .setNegativeButton(allowOnceButton) { dialog, _ ->
        setState(CheckingPermissionState())
        applyPermissionOption(RecordingPermissionOption.ALLOW_ONCE)
        dialog.dismiss()
      }
      .setNeutralButton(allowNeverButton) { dialog, _ ->
        setState(ActivePermissionState())
        // pause is called on the new active state right away, before the option is saved and
        // before the listener is notified.
        getState().pause(this)
        applyPermissionOption(RecordingPermissionOption.ALLOW_NEVER)
        dialog.dismiss()
      }

    val alertDialog = alert.create()
    alertDialog.setTitle(dialogTitle)
    alertDialog.show()

    val dbaManager = DbaManager.getInstance()

    // isShowing is checked right after show, so the log records whether the dialog actually
    // appeared.
    if (alertDialog.isShowing) {
      dbaManager.logDiagnosticEvent(DiagnosticEvent(DiagnosticEvent.EventType.PRESENTING_DIALOG, true,
        "Recording permission dialog shown"))
    } else {
      dbaManager.logDiagnosticEvent(DiagnosticEvent(DiagnosticEvent.EventType.PRESENTING_DIALOG, false,
        "Recording permission dialog failed to show"))
    }
  }

  fun applyPermissionOption(option: RecordingPermissionOption) {
    val dbaManager = DbaManager.getInstance()

    val testGroupValue: String = dbaManager.getTestGroupValue(DBA.DBATestGroupKey.PermissionPrompt.toString())

    var message = ""
    // NOT_SET falls to else, leaving the message empty, but it is still saved and logged.
    when (option) {
      RecordingPermissionOption.ALLOW_ALWAYS -> message = "User has opted in to DBA"
      RecordingPermissionOption.ALLOW_ONCE -> message = "User has opted in to DBA for one session"
      RecordingPermissionOption.ALLOW_NEVER -> message = "User has opted out of DBA"
      else -> {}
    }

    // ALLOW_ONCE lives only in the selection's memory for this instance; the other options are
    // persisted to shared preferences.
    selection.saveOption(option)

    dbaManager.logDiagnosticEvent(TestGroupEvent(DiagnosticEvent.EventType.PERMISSION_DIALOG_RESULT,
      !(option == RecordingPermissionOption.ALLOW_NEVER), message, testGroupValue))

    // The notification comes after the save, so a listener calling getOption sees the new choice.
    permissionStateChangedListener?.onPermissionStateChanged()

  }

  /***********************************************************************************************
   * Clean up methods
   ***********************************************************************************************/
  override fun dispose() {
    // Disposal stops the current state and removes any scheduled dialog.
    state.stop(this)
    // Cancels a dialog that has not been shown yet; a dialog already on screen is left open.
    pendingRunnable?.let { handler.removeCallbacks(it) }
    pendingRunnable = null
  }

}
