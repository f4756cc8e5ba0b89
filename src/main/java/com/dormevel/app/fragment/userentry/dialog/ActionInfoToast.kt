/*
 * Shows a small themed dialog with no title that reports the result of an action, most often
 * saving or unsaving an item, with an icon, a message and a close button. The constructor values
 * decide the icon, the text and the position. They are written to the saved state and read back in
 * onCreate, so a recreated instance looks the same. onCreateDialog builds and places the window,
 * onCreateView inflates the themed layout, and onViewCreated binds and fills the views, so
 * setupSavedStateTextView can only run after that binding. Unless an accessibility service is
 * enabled, the dialog closes itself after TIME_ON_SCREEN.
 */
package com.dormevel.app.fragment.userentry.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment

import com.dormevel.app.R
import com.dormevel.app.activity.myaarp.SavedDealsActivity
import com.dormevel.app.activity.myaarp.SavedEventsActivity
import com.dormevel.app.utility.ScreenUtility
import com.dormevel.app.utility.SharedPreferencesUtility

/**
 * If y is NOT_ASSIGNED_Y_VALUE, the toast sits at the bottom; any other value pins it that many
 * pixels below the top. isFromSaveAction replaces the plain iconID and dialogText with the saved
 * or unsaved wording, isSaved picks between those two, and type picks the benefit or event
 * variant.
 */
class ActionInfoToast(
    private var iconID: Int = 0,
    private var dialogText: String = "",
    private var isDialogCancelable: Boolean = true,
    private var y: Int = NOT_ASSIGNED_Y_VALUE,
    private var isFromSaveAction: Boolean = false,
    private var isSaved: Boolean = false,
    private var type: ItemType = ItemType.Benefit
) : DialogFragment() {

    companion object {
        /**
         * Sentinel for y, so a real offset of -1 cannot be requested; it is read as "not
         * assigned".
         */
        const val NOT_ASSIGNED_Y_VALUE: Int = -1
        /**
         * Milliseconds before the automatic dismiss.
         */
        const val TIME_ON_SCREEN = 5000L
        /**
         * Number of trailing characters of the formatted saved message that become the link, for
         * benefits here and for events on the next line.
         */
        const val BENEFITS_CLICKABLE_STRING_SYMBOLS_COUNT = 22
        const val EVENTS_CLICKABLE_STRING_SYMBOLS_COUNT = 10
    }

    /**
     * Bound in onViewCreated; reading these views earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var icon: ImageView
    private lateinit var title: TextView
    private lateinit var closeBtn: ImageView

    /**
     * Formats the saved message around dialogText and turns only its last N characters into an
     * underlined link, with N = 22 for benefits and 10 for events. For example, a 60-character
     * benefit message gets a link over characters 38 to 60. Tapping the link opens the saved deals
     * or saved events screen and closes the toast. The formatted text must be at least N
     * characters long, because setSpan rejects a negative start.
     */
    private fun setupSavedStateTextView() {
        val spannableStringBuilder = SpannableString(
            context?.getString(
                if (type == ItemType.Benefit) R.string.saved_benefit_to_placeholder
                else R.string.saved_event_to_placeholder, dialogText
            )
        )
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(
                    activity, if (type == ItemType.Benefit) SavedDealsActivity::class.java
                    else SavedEventsActivity::class.java
                )
                startActivity(intent)
                dismiss()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Not calling super skips the link color, so the text keeps its normal color and
                // only the underline marks the link.
                ds.isUnderlineText = true
            }
        }, spannableStringBuilder.length - (if (type == ItemType.Benefit) BENEFITS_CLICKABLE_STRING_SYMBOLS_COUNT else EVENTS_CLICKABLE_STRING_SYMBOLS_COUNT), spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        title.apply {
            text = spannableStringBuilder
            // LinkMovementMethod delivers taps to the ClickableSpan; without it, onClick never
            // fires.
            movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight hides the colored box drawn while the link is pressed.
            highlightColor = Color.TRANSPARENT
        }
    }

    // The fragment manager recreates the toast through the no-argument constructor, so the
    // constructor values are saved and read back here.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.run {
            iconID = getInt("iconID")
            dialogText = getString("dialogText", "")
            isDialogCancelable = getBoolean("isDialogCancelable")
            y = getInt("y")
            isFromSaveAction = getBoolean("isFromSaveAction")
            isSaved = getBoolean("isSaved")
            // onSaveInstanceState always writes this key, so a restored bundle has it, and valueOf
            // maps the stored enum name back to the constant.
            type = ItemType.valueOf(getString("type")!!)
        }
    }

    /**
     * Writes every constructor value under the keys that onCreate reads. A new constructor
     * parameter needs a matching put here and a get there.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("iconID", iconID)
        outState.putString("dialogText", dialogText)
        outState.putBoolean("isDialogCancelable", isDialogCancelable)
        outState.putInt("y", y)
        outState.putBoolean("isFromSaveAction", isFromSaveAction)
        outState.putBoolean("isSaved", isSaved)
        outState.putString("type", type.name)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This empty layout is only the dialog's placeholder content; the visible layout comes
        // from onCreateView.
        val rootView = LinearLayout(activity)
        rootView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val isDarkModeOn = SharedPreferencesUtility.getBoolean(requireContext(), "darkenColors")
            // The theme follows the "darkenColors" preference, which is read again in the later
            // lifecycle methods.
            val dialog = Dialog(requireActivity(), if (isDarkModeOn) R.style.AARPTheme_Dark else R.style.AARPTheme_Light)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(rootView)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCanceledOnTouchOutside(isDialogCancelable)
        dialog.window?.attributes?.run {
            // With an offset, the window is anchored at the top and moved down by y pixels, so y =
            // 300 puts it 300 px below the top edge. Otherwise it sits at the bottom, and
            // onViewCreated adds a 100 dp bottom margin.
            if (this@ActionInfoToast.y != NOT_ASSIGNED_Y_VALUE) {
                gravity = Gravity.TOP
                this.y = this@ActionInfoToast.y
            } else {
                gravity = Gravity.BOTTOM
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background leaves only the inflated layout's own shape visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val isDarkModeOn = SharedPreferencesUtility.getBoolean(requireContext(), "darkenColors")
        // Inflating through a themed wrapper makes the layout's theme attributes resolve to the
        // dark or light style chosen from the preference.
        val contextThemeWrapper = ContextThemeWrapper(activity, if (isDarkModeOn) R.style.AARPTheme_Dark else R.style.AARPTheme_Light)
        return LayoutInflater.from(contextThemeWrapper).inflate(R.layout.action_info_toast_layout, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        icon = requireView().findViewById(R.id.benefitDetailPageDialogStatusIcon)
        title = requireView().findViewById(R.id.benefitDetailPageDialogTextView)
        closeBtn = requireView().findViewById(R.id.benefitDetailPageDialogCloseBtn)
        val isDarkModeOn = SharedPreferencesUtility.getBoolean(requireContext(), "darkenColors")
        with(view) {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = ScreenUtility.dpToPx(20)
                marginEnd = ScreenUtility.dpToPx(20)
                if (this@ActionInfoToast.y == NOT_ASSIGNED_Y_VALUE) {
                    bottomMargin = ScreenUtility.dpToPx(100)
                }
            }
            // Zero elevation removes the view's shadow.
            elevation = 0F
        }
        val context = context
        // Three cases: a saved item gets the saved icon and the link text, an unsaved item gets
        // the unsaved icon and wording, and anything else shows iconID with dialogText as given.
        if (isFromSaveAction) {
            if (isSaved) {
                icon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_saved_benefit, context?.theme))
                setupSavedStateTextView()
            } else {
                icon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_not_saved_benefit, context?.theme))
                title.text = context?.getString(R.string.unsaved_benefit_placeholder, dialogText)
            }
        } else {
            icon.setImageDrawable(ResourcesCompat.getDrawable(resources, iconID, context?.theme))
            title.text = dialogText
        }
        // The color is set after the text, so it applies in all three cases.
        title.setTextColor(requireContext().getColor(if (isDarkModeOn) R.color.white else R.color.primary_gray))
        closeBtn.apply {
            setImageDrawable(requireContext().getDrawable(if (isDarkModeOn) R.drawable.ic_close_white else R.drawable.ic_close_gray))
            setOnClickListener { dismiss() }
        }
        // Auto-dismiss only when no accessibility service is running
        val am = ContextCompat.getSystemService(requireContext(), AccessibilityManager::class.java)
        if (!am!!.isEnabled) {
            // The isAdded check makes the delayed call do nothing if the toast was already closed
            // by the user or by the link. It may run after the activity saved its state.
            Handler(Looper.getMainLooper()).postDelayed({ if (isAdded) dismissAllowingStateLoss() }, TIME_ON_SCREEN)
        }

    }
}
