package com.dormevel.app.common.designsystem.components

import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText

/**
 * Password field that can refuse cut, copy and share, so a typed secret can't leave the field.
 */
class SecureEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    private var disableCutCopyShare = false

    fun setDisableCutCopyShare(disable: Boolean) {
        disableCutCopyShare = disable
    }

    fun applyDisableCutCopy() {
        if (!disableCutCopyShare) return
        isLongClickable = false
        customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = false
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false
            override fun onDestroyActionMode(mode: ActionMode?) = Unit
        }
    }

    override fun onTextContextMenuItem(id: Int): Boolean =
        if (disableCutCopyShare && id in blockedMenuItems) false else super.onTextContextMenuItem(id)

    private companion object {
        val blockedMenuItems = setOf(android.R.id.cut, android.R.id.copy, android.R.id.shareText)
    }
}
