package com.dormevel.app.common.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable

/**
 * UI handler for starting activities through intents
 * with result callback.
 *
 * Passes the content a callback that starts an activity
 * for the given intent.
 *
 * @param onResultOk Callback with the activity result
 *                   Callback is triggered only when activity resultCode is ok
 * @param content The UI content that triggers the activity launch
 */
@Composable
fun LaunchActivityWithResult(
    onResultOk: (intent: Intent?) -> Unit,
    content: @Composable (launchIntent: (Intent) -> Unit) -> Unit
) {
    // Manage the launch of the activity for result
    val activityResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result -> onActivityResult(onResultOk, result) }
    // The Ui component that will trigger the activity launch
    content.invoke { intent -> launchActivityIntent(activityResultLauncher, intent) }
}

/**
 * Handler for activity results.
 */
private fun onActivityResult(
    onResultOk: (intent: Intent?) -> Unit,
    result: ActivityResult
) {
    // Any result code other than RESULT_OK, including a cancel, is dropped without a callback. The
    // intent passed on may still be null.
    if (result.resultCode == Activity.RESULT_OK) onResultOk(result.data)
}

/**
 * Launch an intent on the provided launcher.
 */
private fun launchActivityIntent(
    activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    intent: Intent
) {
    // The launcher is registered by the composition, so launch from an event handler rather than
    // during composition itself.
    activityResultLauncher.launch(intent)
}
