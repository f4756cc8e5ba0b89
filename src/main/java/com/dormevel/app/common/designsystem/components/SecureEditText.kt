package com.dormevel.app.common.designsystem.components

import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText

/**
 * Password input that can refuse cut, copy and share, so the text never leaves the field.
 */
class SecureEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var disableCutCopyShare = false

    fun setDisableCutCopyShare(disable: Boolean) {
        disableCutCopyShare = disable
    }

    /**
     * Takes effect for the value last given to setDisableCutCopyShare.
     */
    fun applyDisableCutCopy() {
        customSelectionActionModeCallback = if (disableCutCopyShare) {
            object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                    BLOCKED.forEach { menu.removeItem(it) }
                    return true
                }

                override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                    BLOCKED.forEach { menu.removeItem(it) }
                    return true
                }

                override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false

                override fun onDestroyActionMode(mode: ActionMode) {}
            }
        } else {
            null
        }
    }

    override fun onTextContextMenuItem(id: Int): Boolean =
        if (disableCutCopyShare && id in BLOCKED) false else super.onTextContextMenuItem(id)

    private companion object {
        val BLOCKED = setOf(android.R.id.cut, android.R.id.copy, android.R.id.shareText)
    }
}
