/*
 * Shows a bottom-anchored help dialog about passwords, themed light or dark from the
 * "darkenColors" preference. onCreateDialog builds a full-width, untitled window with a
 * placeholder layout, and DialogFragment fills it with the layout from onCreateView. onViewCreated
 * then wires the only button, the close button, which dismisses the dialog and then reports
 * through PasswordDialogCallback.
 */
package com.dormevel.app.fragment.userentry.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.dormevel.app.R
import com.dormevel.app.utility.SharedPreferencesUtility

class PasswordHelpDialog(
	private val passwordDialogCallback: PasswordDialogCallback? = null
) : DialogFragment() {

	/**
	 * Uses the same window setup as the permission dialogs: no title, full width, content height
	 * and bottom gravity.
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

		val marginLayout = LinearLayout(this.activity)
		marginLayout.layoutParams =
			ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT,
			)
		val darkenColorsStyle: Int =
			if (SharedPreferencesUtility.getBoolean(context, "darkenColors"))
				R.style.DialogThemeDark
			else R.style.DialogThemeLight

		val dialog = Dialog(requireActivity(), darkenColorsStyle)
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
		dialog.setContentView(marginLayout)
		dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		val window = dialog.window!!
		val attributes = window.attributes
		attributes.gravity = Gravity.BOTTOM
		window.attributes = attributes
		return dialog
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val closeBtn = requireView().findViewById<TextView>(R.id.btnClose)
		closeBtn.setOnClickListener {
			// The callback runs after dismiss() and only from this button. Closing by back press
			// does not call it, since it is invoked nowhere else.
			dismiss()
			passwordDialogCallback?.callback()
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.dialog_help_password, container)
	}

	/**
	 * Implemented by the caller to learn that the user closed the dialog with its close button.
	 */
	interface PasswordDialogCallback {
		fun callback()
	}
}
