/*
 * Coordinates masking for recorded frames: it holds the current masking state, forwards
 * mask-status events to that state, and passes mask snapshots to the recorder's frame composer.
 * addMasks stores the snapshot as currentMasks, appends any missing persistent masks kept under
 * caller-chosen keys, asks the composer to draw it with maskPaint, and can draw a half-size debug
 * overlay. When DbaSamplingFlags.isEnabled is set, addMasks, reset and the blackout in resume do
 * nothing. The composer is looked up from DbaManager on each use and may be null.
 */
package com.calbeno.xm.sdk.dba.recorder.masking

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.dba.DbaManager
import com.calbeno.xm.sdk.dba.recorder.frameComposer.MaskPresentation
import com.calbeno.xm.sdk.dba.recorder.hierarchyWalker.HierarchyWalker
import com.calbeno.xm.sdk.dba.recorder.masking.state.MaskStateHolder
import com.calbeno.xm.sdk.dba.recorder.masking.state.MaskedState
import com.calbeno.xm.sdk.dba.recorder.masking.state.MaskingState
import com.calbeno.xm.sdk.dba.recorder.masking.state.UnmaskedState
import com.calbeno.xm.sdk.dba.utils.DbaSamplingFlags
import com.calbeno.xm.sdk.dba.visualizer.BitmapOverlayView

/**
 * This class manages mask images and black screen operations by delegating to the FrameComposer instance.
 */
open class MaskManager constructor(val hierarchyWalker: HierarchyWalker): MaskStateHolder {
    /**
     * Starts unmasked and changes only through setState.
     */
    private var currentState: MaskingState = UnmaskedState()
    override fun getState(): MaskingState {
        return currentState
    }

    override fun setState(newState: MaskingState) {
        // enter runs only on a real change, so setting an equal state again does not call it
        // twice; the field is assigned first, so getState called from enter returns the new state.
        if(newState != currentState) {
            currentState = newState
            newState.enter(this)
        }
    }

    override fun stop(){
        hierarchyWalker.cancelRestart()
    }

    var maskPaint: Paint? = null
    private var emergencyPaint: Paint? = null

    // Debug properties
    var debugVisualization = false
    val blurRadius = 3

    /**
     * Callers replace or remove a mask by reusing its key; every value is merged into each
     * snapshot passed to addMasks.
     */
    var persistentMasks = HashMap<Any, Mask>()

    /**
     * Empty snapshot until the first addMasks call replaces it.
     */
    var currentMasks = MaskSnapshot(ArrayList<Mask>(), -1)

    init {
        initPaints()
    }

    override fun start() {
        getFrameComposer()?.release()
    }

    fun addMasks(rootView: View, newMasks: MaskSnapshot) {
        if(DbaSamplingFlags.isEnabled) {
            return
        }

        Logging.internalLog(Logging.LogLevel.VERBOSE,  LogTags.MASKING, "Attempting to add ${newMasks.masks.size} masks...")

        // The snapshot is kept by reference and its masks list is changed in place, so the
        // caller's snapshot also gains the persistent masks.
        this.currentMasks = newMasks

        this.addPersistentMasks(this.currentMasks)

        val frameComposer = getFrameComposer()

        if(frameComposer != null) {
            frameComposer.composeWithState(rootView, this.currentMasks, maskPaint)
        }
        else {
            Logging.internalLog(Logging.LogLevel.DEBUG,  LogTags.MASKING, "Unable to add masks - frameComposer is null")
        }
        renderMaskBitmap(rootView, currentMasks)
    }

    fun setPersistentMasksFromRoot(rootView: View){
        this.setState(MaskedState())

        // Re-applies the last snapshot after entering MaskedState, which also merges any
        // persistent masks added since.
        this.addMasks(rootView, currentMasks)
    }

    fun addPersistentMasks(maskSet: MaskSnapshot) {
        Logging.internalLog(Logging.LogLevel.VERBOSE,  LogTags.MASKING, "Adding ${maskSet.masks.size} persistent masks")
        persistentMasks.values.forEach {
            // contains uses Mask.equals, so a persistent mask equal to one already in the snapshot
            // is not added twice.
            if (!maskSet.masks.contains(it)) maskSet.masks.add(it)
        }
    }

    fun putPersistentMask(key:Any, mask:Mask) {
        persistentMasks[key] = mask
    }

    fun removePersistentMask(key:Any) {
        persistentMasks.remove(key)
    }

    private fun renderMaskBitmap(view: View, masks:MaskSnapshot){
        // This is a debug feature to visualize the currently generated masks.
        if (!debugVisualization) {
            return
        }

        // Half the view size matches MaskRenderer.drawMasks, which scales each rectangle by 0.5;
        // for example, a 1080x1920 view gives a 540x960 bitmap.
        val bitmap = Bitmap.createBitmap(view.width/2, view.height/2, Bitmap.Config.ARGB_8888)
        val canvas =  Canvas(bitmap)

        val masks = masks.masks
        MaskRenderer.drawMasks(canvas, masks, emergencyPaint)

        // Posted to the view so the overlay is shown on the view's UI thread.
        view.post { showBitmap(view, bitmap) }
    }

    private fun getFrameComposer(): MaskPresentation? {
        return DbaManager.getInstance().recorder.frameComposer
    }

    private fun showBitmap(view: View, bitmap: Bitmap) {
        BitmapOverlayView.getInstance(view.context).showBitmap(view, bitmap)
    }

    private fun initPaints(){
        maskPaint = Paint().also {
            // maskPaint is the dark grey paint, with an inner blur of blurRadius pixels, that is
            // passed to the composer; the red emergencyPaint with the same blur is used only for
            // the debug overlay.
            it.color = Color.argb(255, 32, 32, 32)
            it.maskFilter = BlurMaskFilter(blurRadius.toFloat(), BlurMaskFilter.Blur.INNER)
            it.isAntiAlias = true
        }

        emergencyPaint = Paint().also {
            it.color = Color.RED
            it.maskFilter = BlurMaskFilter(blurRadius.toFloat(), BlurMaskFilter.Blur.INNER)
            it.isAntiAlias = true
        }
    }

    override fun pause() {
        hierarchyWalker.startTouchScan()
    }

    override fun resume() {
        if(!DbaSamplingFlags.isEnabled) {
            getFrameComposer()?.blackOutMask()
        }
    }

    override fun reset() {
        if(DbaSamplingFlags.isEnabled) {
            return
        }
        Logging.devLog(Logging.LogLevel.DEBUG, LogTags.MASKING, "Removing emergency mask")
        getFrameComposer()?.also {
            it.hideMask()
        } ?: Logging.devLog(Logging.LogLevel.DEBUG, LogTags.MASKING, "Not removing emergency mask; FrameComposer is null")
    }

    // Reports a layout overload to the current masking state.
    fun layoutOverload() {
        Logging.devLog(Logging.LogLevel.DEBUG, LogTags.MASKING, "Layout overload")
        currentState.onLayoutChanged(this)
    }

    // Reports to the current masking state that the masks are stable.
    fun masksStable() {
        Logging.devLog(Logging.LogLevel.DEBUG, LogTags.MASKING, "Masks are stable")
        currentState.onUnmask(this)
    }

    // Reports to the current masking state that the masks are uncertain.
    fun masksUncertain() {
        Logging.devLog(Logging.LogLevel.DEBUG, LogTags.MASKING, "Masks are uncertain")
        currentState.onMask(this)
    }

    // Asks the current masking state to apply an emergency mask.
    fun emergencyMask() {
        currentState.onChangeDetected(this)
    }

}
