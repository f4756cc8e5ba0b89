/*
 * Switches a TextInputLayout between its default and error looks. Each function sets the hint
 * colour through changeHintTextColor, which gives every listed view state the same colour, and
 * then replaces the background drawable.
 */
package com.dormevel.app.extensions

import androidx.core.content.ContextCompat
import com.dormevel.app.R
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.setDefaultInputState() {
    changeHintTextColor(R.color.gray_67)
    context?.let {
        background =
            ContextCompat.getDrawable(context, R.drawable.input_field_bg)
    }
}

fun TextInputLayout.setWrongInputState() {
    changeHintTextColor(R.color.error_color)
    context?.let {
        background = ContextCompat.getDrawable(context, R.drawable.wrong_input_field_bg)
    }
}
