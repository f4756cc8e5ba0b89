/*
 * Takes repeated screenshots of the top activity's window with PixelCopy and hands each successful
 * one to a listener. startCapture sizes a single bitmap to the display and posts the first copy on
 * the window's decor view after 800 ms. Each finished copy, whether it succeeded or not, and each
 * request that throws, posts the next one 200 ms later. The loop runs until cancel sets the
 * cancelled flag, which scheduleCapture checks before every post.
 */
package com.calbeno.xm.sdk.dba.recorder.pixelCopy

import android.app.Activity
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy

import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.stateTracking.StateManager
import com.calbeno.xm.sdk.dba.recorder.RecorderFacade

class ScreenCapturer {
    private var activity: Activity? = null
    private var screenshot: Bitmap? = null
    private var listener: CaptureListener? = null
    private var cancelled = false

    fun startCapture(listener: CaptureListener) {
        this.listener = listener
        activity = StateManager.getInstance().topActivity
        val metrics = activity?.resources?.displayMetrics
        // With no top activity, or one without resources, nothing is allocated or posted, but the
        // listener stays stored.
        if (metrics == null) {
            Logging.internalLog(
                Logging.LogLevel.DEBUG, RecorderFacade.logTag(),
                "ScreenCapture: No activity available; unable to start recording"
            )
            return
        }

        Logging.internalLog(
            Logging.LogLevel.DEBUG, RecorderFacade.logTag(),
            "ScreenCapture: Starting capture"
        )
        screenshot = Bitmap.createBitmap(
            metrics.widthPixels, metrics.heightPixels,
            Bitmap.Config.ARGB_8888
        )
        // Cleared so a capturer that was cancelled can be started again, since scheduleCapture
        // posts nothing while this is true.
        cancelled = false
        scheduleCapture(initialDelayMs)
    }

    private val initialDelayMs = 800L
    private val retryDelayMs = 200L
    /**
     * Posted through the decor view, so it runs on the UI thread, and the copy result comes back
     * on the main looper.
     */
    private val captureRunnable = Runnable {
        try {
            PixelCopy.request(
                activity!!.window, screenshot!!, copyListener,
                Handler(Looper.getMainLooper())
            )
        } catch (e: Exception) {
            Logging.internalLog(
                Logging.LogLevel.DEBUG, RecorderFacade.logTag(),
                "Unable to get screenshot"
            )
            // A request that throws is retried after 200 ms instead of ending the loop.
            scheduleCapture(retryDelayMs)
        }
    }
    
    fun getCaptureRunnable(): Runnable {
        return captureRunnable
    }

    fun cancel() {
        listener = null
        // A capture already posted is removed. A copy already in flight is not delivered, and no
        // further capture is scheduled.
        cancelled = true
        activity?.window?.decorView?.removeCallbacks(captureRunnable)
    }

    fun scheduleCapture(delayMS: Long) {
        val decorView = activity?.window?.decorView
        if (decorView != null && !cancelled) {
            decorView.postDelayed(captureRunnable, delayMS)
        }
    }

    private val copyListener =
        PixelCopy.OnPixelCopyFinishedListener { copyResult ->
            if (listener != null && copyResult == PixelCopy.SUCCESS) {
                // Every delivery passes the same bitmap, which the next copy overwrites, so a
                // listener that keeps it must copy it first.
                listener!!.onScreenCaptureReady(screenshot!!)
            }
            Logging.internalLog(
                Logging.LogLevel.VERBOSE, RecorderFacade.logTag(),
                "Got screenshot"
            )
            // Reached on every result, failures included, so the loop keeps going until it is
            // cancelled.
            scheduleCapture(retryDelayMs)
        }

    fun getCopyListener(): PixelCopy.OnPixelCopyFinishedListener {
        return copyListener
    }

    interface CaptureListener {
        fun onScreenCaptureReady(screenshot: Bitmap)
    }
}
