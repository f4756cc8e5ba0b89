/*
 * Vertical LinearLayout that inflates its own label layout and fills in its text and icon from XML
 * attributes, choosing the default icon by whether the device reports face biometrics.
 */
package com.dormevel.app.fragment.intro

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import com.dormevel.app.R

import customview.BaseTextView

class BiometricLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                   defStyle: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    init {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot set to true, the inflated children go inside this view, so the
        // findViewById calls below search them.
        inflater.inflate(R.layout.biometric_label_view_layout, this, true)
        orientation = VERTICAL

        // Without attributes nothing is set, and the layout's own text and icon stay.
        if(attrs != null) {
            val attributeArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.BiometricLabelView, 0, 0)

            // devices with face biometrics default to the face icon
            val isFaceId = context.packageManager.hasSystemFeature(PackageManager.FEATURE_FACE)
            val labelText: CharSequence = resources.getText(attributeArray.getResourceId(R.styleable.BiometricLabelView_message, R.string.fingerprint_label_txt))
            // An explicit label_icon attribute wins on any device; the feature check only picks
            // the fallback.
            val labelIcon = if(isFaceId)
                                context.getDrawable(attributeArray.getResourceId(R.styleable.BiometricLabelView_label_icon, R.drawable.face_id_label_icon))
                            else
                                context.getDrawable(attributeArray.getResourceId(R.styleable.BiometricLabelView_label_icon, R.drawable.fingerprint_label_logo))
            findViewById<BaseTextView>(R.id.label)?.text = labelText
            findViewById<ImageView>(R.id.logo)?.setImageDrawable(labelIcon)

            // Recycled only after every value has been read from it.
            attributeArray.recycle()
        }
    }
}
