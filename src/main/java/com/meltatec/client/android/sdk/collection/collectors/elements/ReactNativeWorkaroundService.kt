/*
 * Recognizes views from React Native camera and text-input components by comparing each view's
 * runtime class name with fixed fully qualified names, so none of those classes is referenced
 * directly.
 */
package com.meltatec.client.android.sdk.collection.collectors.elements

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

const val reactCameraClassViewName = "com.mrousavy.camera.react.CameraView"
const val reactCameraClassName = "com.rncamerakit.CKCamera"
const val previewViewClassName = "androidx.camera.view.PreviewView"
const val reactEditTextClassName = "com.facebook.react.views.textinput.ReactEditText"

class ReactNativeWorkaroundService {
    /**
     * True for the camera view class itself or for a PreviewView whose direct parent is either
     * camera class; a null group gives false, and subclasses never match.
     */
    fun isReactNativeCamera(viewGroup: ViewGroup?): Boolean {
        if (viewGroup?.javaClass?.name == reactCameraClassViewName) {
            return true
        }

        // A camera preview hosted inside one of the React Native camera views
        val parentView: ViewParent? = viewGroup?.parent
        if (viewGroup != null && parentView != null && viewGroup.javaClass.name == previewViewClassName &&
            (parentView.javaClass.name == reactCameraClassName ||
                    parentView.javaClass.name == reactCameraClassViewName)
        ) {
            return true
        }

        return false

    }

    fun isReactNativeEditText(view: View): Boolean {
        return view.javaClass.name == reactEditTextClassName
    }
}
