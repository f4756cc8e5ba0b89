package com.dormevel.app.extensions

import android.content.res.ColorStateList
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout

/**
 * Replaces every [URLSpan] in the text of this [TextView] with a clickable span that executes
 * the [onClicked] lambda, if given, when clicked, passing the url as the function parameter.
 * Example usage:
 * handleUrlClicks { url ->
 *      ...
 * }
 */
fun TextView.handleUrlClicks(onClicked: ((url: String) -> Unit)? = null) {

    val spannableString = SpannableStringBuilder.valueOf(text)

    val spans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)

    for (span in spans) {
        spannableString.setSpan(
            // The object of an anonymous class inherited from ClickableSpan must be created for each ClickableString,
            // which is why the actual click action is passed through the action that needs to be defined outside of the class
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // With no callback the link stays clickable but does nothing; the URLSpan is
                    // removed, so its own click never runs.
                    onClicked?.let { action ->
                        val url = span.url
                        action(url)
                    }
                }
            },
            spannableString.getSpanStart(span),
            spannableString.getSpanEnd(span),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Bounds are read above before removal; afterwards they would be -1.
        spannableString.removeSpan(span)
    }
    text = spannableString
    movementMethod = LinkMovementMethod.getInstance()
}

fun View.showPopupMenu(menuItems: List<String>, onMenuItemClick: (titleMenuItem: String) -> Unit) {
    val popupMenu = PopupMenu(context, this)

    for (item in menuItems) {
        // Items are identified only by title, so duplicate titles reach the callback identically.
        popupMenu.menu.add(item)
    }

    popupMenu.setOnMenuItemClickListener { menuItem ->
        handleMenuItemClick(
            onMenuItemClick,
            menuItem
        )
    }
    popupMenu.show()
}

private fun handleMenuItemClick(
    onMenuItemClick: (titleMenuItem: String) -> Unit,
    item: MenuItem
): Boolean {
    // Items without a title are ignored; returning true marks the click as handled.
    item.title?.let { onMenuItemClick(it.toString()) }
    return true
}

fun TextInputLayout.changeHintTextColor(@ColorRes colorResId: Int) {
    // All states map to one color, so the hint color does not change with state.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_pressed)
    )

    val color = ContextCompat.getColor(context, colorResId)
    val colors = intArrayOf(color, color, color, color)
    defaultHintTextColor = ColorStateList(states, colors)
}

/**
 * Density-scaled: 16dp on a display with density 2.0 gives 32px.
 */
fun Resources.dpToPx(valueInDp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, displayMetrics)

fun View.dpToPx(valueInDp: Float): Float = resources.dpToPx(valueInDp)
