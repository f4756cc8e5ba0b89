/*
 * Handles launch commands passed to the app. An overwriteStatus command stores the state field
 * from its JSON value in a private preferences file, hands the full JSON to PredictiveProxy, and
 * then reinitializes the TrackingContext state. Every other command goes to the base helper.
 */
package com.calbeno.xm.sdk

import android.app.Application
import android.content.Context

import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.launchArguments.LaunchArgumentsHelper
import com.calbeno.xm.sdk.common.launchArguments.LaunchCommand
import com.calbeno.xm.sdk.internal.PredictiveProxy
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext

import org.json.JSONObject

internal class PredictiveLaunchArgumentsHelper : LaunchArgumentsHelper() {

    private val logTag: String = "LAUNCH_ARGUMENTS"

    override fun execCommand(context: Context, name: String, value: String, application: Application): Boolean {
        Logging.log(Logging.LogLevel.DEBUG, logTag, "execCommand: name=$name, value=$value")
        return when(name){
            LaunchCommand.overwriteStatus -> {
                if (value != "") {
                    Logging.internalLog(Logging.LogLevel.INFO, logTag, "Received status overwrite: $value")
                    // Throws JSONException if the value is not JSON or lacks a state field, before
                    // anything is written.
                    val launchState = JSONObject(value).getString("state")

                    val prefs = context.applicationContext.getSharedPreferences(
                        "com.calbeno.xm.tracker.testApp.prefs",  Context.MODE_PRIVATE
                    )
                    val editor = prefs.edit()
                    editor.putString("KEY_SDK_LAUNCH_STATE", launchState)
                    editor.apply()
                    PredictiveProxy.overridePersistatedState(application, value)
                    val tc = TrackingContext.getInstance()
                    // Reinitialization is skipped if no TrackingContext instance exists yet.
                    tc?.intitializeState(context)
                }
                // This command returns false whether or not the value was empty.
                false
            }
            else -> super.execCommand(context, name, value, application)
        }
    }
}
