/*
 * Shows a top-anchored, non-cancelable reward dialog that announces a points total. Its texts and
 * link action depend on a DialogType and flags passed in the fragment arguments. onCreateDialog
 * builds the window, onCreateView inflates the layout under a theme picked from the "darkenColors"
 * preference, and onViewCreated reads the arguments, records the show time, fills the views
 * through one of three create methods and wires dismissal. When touch exploration is off, the
 * dialog slides down once laid out and a cover view sweeps across for ten seconds, after which the
 * dialog dismisses itself. A shared-preferences counter, used by both the not-opted-in and the
 * non-member types, limits how many showings offer the join or learn-more link before that link
 * switches to a do-not-show-again action.
 */
package com.dormevel.app.fragment.userentry.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dormevel.app.R
import com.dormevel.app.activity.LoginActivity
import com.dormevel.app.activity.myaarp.rewards.RewardsGatewayActivity
import com.dormevel.app.analytics.AdobeAnalyticsUtils
import com.dormevel.app.common.OnSwipeListener
import com.dormevel.app.utility.SharedPreferencesUtility
import customview.BaseTextView
import customview.rewards.RewardPointsView

/**
 * Callers must put DIALOG_TYPE_KEY in the arguments before the view is created, or onViewCreated
 * throws; the points and daily flags are optional.
 */
class RewardDialog : DialogFragment() {

    companion object {
        const val DIALOG_TYPE_KEY = "DIALOG_TYPE_KEY"
        const val POINTS_COUNT_KEY = "POINTS_COUNT_KEY"
        const val IS_DAILY_KEY = "IS_DAILY_KEY"
        /**
         * The stored counter is compared with ">", so the link is offered while the count is 0
         * through 5. Starting from 0 that gives six offering showings, and the seventh showing, at
         * count 6, switches the link to do-not-show-again.
         */
        private const val TIMES_TO_SHOW_FOR_NON_MEMBER_OR_NOT_OPTED_IN = 5
    }

    /**
     * The argument string is turned into a constant with valueOf, so it must equal one of these
     * names exactly.
     */
    enum class DialogType {
        MEMBER_OPTED_IN,
        NOT_OPTED_IN,
        NON_MEMBER_OPTED_IN
    }

    /**
     * Holds the root returned from onCreateView; startAnimation reads its measured height and
     * animates it.
     */
    private lateinit var dialogView: View
    private lateinit var dialogType: DialogType
    private var pointsCount: Int = 0
    private var isDaily = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val linearLayout = LinearLayout(requireActivity()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The dialog theme follows the same "darkenColors" preference that onCreateView uses for
        // inflation, so the window and the content match.
        val dialog = Dialog(
            requireActivity(),
            if (SharedPreferencesUtility.getBoolean(context, "darkenColors")) {
                R.style.DialogThemeDark
            } else {
                R.style.DialogThemeLight
            }
        )
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(linearLayout)
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // With cancel off, back presses and outside touches do nothing. The dialog closes only by
        // swipe-up, the close button, a link action or the end of the cover animation.
        isCancelable = false

        dialog.window?.attributes?.gravity = Gravity.TOP
        // Assigning the attributes back to the window is what applies the changed gravity;
        // changing the field alone does not update the window.
        dialog.window?.attributes = dialog.window?.attributes

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val themeInflater = LayoutInflater.from(
            ContextThemeWrapper(
                requireActivity(),
                if (SharedPreferencesUtility.getBoolean(context, "darkenColors")) {
                    R.style.AARPTheme_Dark
                } else {
                    R.style.AARPTheme_Light
                }
            )
        )
        dialogView = themeInflater.inflate(R.layout.dialog_daily_reward, container)
        return dialogView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the type argument is missing, and valueOf throws
        // IllegalArgumentException for an unknown name.
        val dialogTypeStr = arguments?.getString(DIALOG_TYPE_KEY)!!
        dialogType = DialogType.valueOf(dialogTypeStr)
        // A missing points value reads as 0, which later selects the no-points content description
        // for the opted-in types.
        pointsCount = arguments?.getInt(POINTS_COUNT_KEY) ?: 0
        isDaily = arguments?.getBoolean(IS_DAILY_KEY) ?: false

        // The current time is written on every view creation, before any branching, so even a
        // dialog dismissed at once counts as shown.
        SharedPreferencesUtility.setLong(
            context,
            "REWARDS_DIALOG_LAST_SHOW_DATE",
            System.currentTimeMillis()
        )
        val isTalkBackOn =
            (context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)
                .isTouchExplorationEnabled
        // The automatic slide and timed dismissal run only without touch exploration. With it on,
        // the dialog stays until the close button, a swipe or a link closes it.
        if (!isTalkBackOn) {
            view.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener is removed at its first call so the animation starts once.
                    // Waiting for layout ensures dialogView.height is measured and not 0.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    startAnimation()
                }
            })
        }
        // Points are set before the type branch, so every type shows the same number and differs
        // only in texts and link behavior.
        requireView().findViewById<RewardPointsView>(R.id.rewardScore).setPoints(pointsCount)
        when (dialogType) {
            DialogType.MEMBER_OPTED_IN -> {
                createMemberOptedIn()
            }
            DialogType.NOT_OPTED_IN -> {
                createNotOptedIn()
            }
            DialogType.NON_MEMBER_OPTED_IN -> {
                createNonMemberOptedIn()
            }
        }
        requireView().findViewById<BaseTextView>(R.id.rewardDialogLink).apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        requireView().findViewById<ConstraintLayout>(R.id.dialogContainer)
            .setOnTouchListener(object : OnSwipeListener(context) {
                override fun onSwipeUp() {
                    super.onSwipeUp()
                    dismiss()
                }
            })
        requireView().findViewById<ImageView>(R.id.rewardDialogCloseBtn).apply {
            // The close button appears and gets a click handler only under touch exploration,
            // where the timed dismissal does not run.
            visibility = if (isTalkBackOn) View.VISIBLE else View.GONE
            if (isTalkBackOn) {
                setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss lets the dialog be added even after the host's state is saved;
        // the dialog is then not restored on recreation.
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // The dialog is silently not shown if the transaction cannot be committed
        }
    }

    /**
     * Opted-in members always get a do-not-show-again link and never touch the showing counter.
     */
    private fun createMemberOptedIn() {
        requireView().findViewById<RewardPointsView>(R.id.rewardScore).apply {
            // Zero points gets a wording without a number. For example, 25 points passes "25" into
            // the formatted description.
            contentDescription = if (pointsCount == 0) {
                getString(R.string.opted_in_dialog_content_description_no_points)
            } else {
                getString(R.string.opted_in_dialog_content_description, pointsCount.toString())
            }
        }
        requireView().findViewById<BaseTextView>(R.id.rewardDialogHeader).apply {
            text = getString(R.string.member_opted_in_dialog_header)
        }
        requireView().findViewById<BaseTextView>(R.id.rewardDialogText).apply {
            text = getString(
                if (isDaily) {
                    R.string.member_opted_in_dialog_daily_txt
                } else {
                    R.string.member_opted_in_dialog_txt
                },
                pointsCount.toString()
            )
        }
        requireView().findViewById<BaseTextView>(R.id.rewardDialogLink).apply {
            text = getString(R.string.member_opted_in_dialog_link)
        }
        // Tapping the link sets the do-not-show flag and dismisses; only the analytics label
        // differs between daily and non-daily.
        requireView().findViewById<BaseTextView>(R.id.rewardDialogLink).setOnClickListener {
            if (isDaily) {
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-DAILY_BONUS-DO_NOT_SHOW")
            } else {
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-VIDEO_BANNER-DO_NOT_SHOW")
            }
            notShowAgain()
        }
    }

    /**
     * Non-members see the points and, until the counter passes the threshold, a link into the join
     * flow.
     */
    private fun createNonMemberOptedIn() {
        requireView().findViewById<RewardPointsView>(R.id.rewardScore).apply {
            contentDescription = if (pointsCount == 0) {
                getString(R.string.opted_in_dialog_content_description_no_points)
            } else {
                getString(R.string.opted_in_dialog_content_description, pointsCount.toString())
            }
        }
        requireView().findViewById<BaseTextView>(R.id.rewardDialogHeader).apply {
            text = getString(R.string.non_member_opted_in_dialog_header)
        }
        requireView().findViewById<BaseTextView>(R.id.rewardDialogText).apply {
            text = getString(
                if (isDaily) {
                    R.string.non_member_opted_in_dialog_daily_txt
                } else {
                    R.string.non_member_opted_in_dialog_txt
                },
                pointsCount.toString()
            )
        }
        // Past the threshold, only the click action changes: the link keeps the text from the
        // layout, and tapping it stores the do-not-show flag.
        if (showTimesNotMemberOrNotOptedIn > TIMES_TO_SHOW_FOR_NON_MEMBER_OR_NOT_OPTED_IN) {
            requireView().findViewById<BaseTextView>(R.id.rewardDialogLink).setOnClickListener {
                if (isDaily) {
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-DAILY_BONUS-DO_NOT_SHOW")
                } else {
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-VIDEO_BANNER-DO_NOT_SHOW")
                }
                notShowAgain()
            }
        } else {
            // The counter grows each time the join link is offered, not when it is tapped.
            incShowTimeForNotMemberOrNotOptedIn()
            requireView().findViewById<BaseTextView>(R.id.rewardDialogLink).apply {
                text = getString(R.string.non_member_opted_in_dialog_link)
            }
            requireView().findViewById<BaseTextView>(R.id.rewardDialogLink).setOnClickListener {
                if (isDaily) {
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-DAILY_BONUS-JOIN")
                } else {
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-VIDEO_BANNER-JOIN")
                }
                navigateToJoinFlow()
            }
        }
    }

    /**
     * This type always uses the no-points description and a text without a number, whatever
     * pointsCount holds.
     */
    private fun createNotOptedIn() {
        requireView().findViewById<RewardPointsView>(R.id.rewardScore).apply {
            contentDescription = getString(R.string.opted_in_dialog_content_description_no_points)
        }
        requireView().findViewById<BaseTextView>(R.id.rewardDialogHeader).apply {
            text = getString(R.string.member_not_opted_in_dialog_header)
        }
        requireView().findViewById<BaseTextView>(R.id.rewardDialogText).apply {
            text = getString(R.string.member_not_opted_in_dialog_txt)
        }
        if (showTimesNotMemberOrNotOptedIn > TIMES_TO_SHOW_FOR_NON_MEMBER_OR_NOT_OPTED_IN) {
            requireView().findViewById<BaseTextView>(R.id.rewardDialogLink).setOnClickListener {
                if (isDaily) {
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-DAILY_BONUS-DO_NOT_SHOW")
                } else {
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-VIDEO_BANNER-DO_NOT_SHOW")
                }
                notShowAgain()
            }
        } else {
            // Each offering of the learn-more link adds one to the same counter the non-member
            // branch uses, so both types share the six-showing allowance.
            incShowTimeForNotMemberOrNotOptedIn()
            requireView().findViewById<BaseTextView>(R.id.rewardDialogLink).apply {
                text = getString(R.string.member_not_opted_in_dialog_link)
            }
            requireView().findViewById<BaseTextView>(R.id.rewardDialogLink).setOnClickListener {
                if (isDaily) {
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-DAILY_BONUS-LEARN_MORE")
                } else {
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-VIDEO_BANNER-LEARN_MORE")
                }
                navigateToRewards()
            }
        }
    }

    /**
     * The preference is read anew on each access and defaults to 0 when never written.
     */
    private val showTimesNotMemberOrNotOptedIn: Int
        get() = SharedPreferencesUtility.getInteger(context, "REWARDS_DIALOG_SHOW_TIMES", 0)

    /**
     * Reads the current count through the getter and stores that value plus one, for example 3
     * becomes 4.
     */
    private fun incShowTimeForNotMemberOrNotOptedIn() {
        SharedPreferencesUtility.setInteger(
            context,
            "REWARDS_DIALOG_SHOW_TIMES",
            showTimesNotMemberOrNotOptedIn + 1
        )
    }

    /**
     * The "page" extra set to "join" is handed to LoginActivity, and the dialog closes after the
     * activity is started.
     */
    private fun navigateToJoinFlow() {
        Intent(context, LoginActivity::class.java).run {
            putExtra("page", "join")
            startActivity(this)
        }
        dismiss()
    }

    private fun navigateToRewards() {
        Intent(context, RewardsGatewayActivity::class.java).run {
            startActivity(this)
        }
        dismiss()
    }

    /**
     * Only the flag is written here; checking it before showing the dialog is left to callers.
     */
    private fun notShowAgain() {
        SharedPreferencesUtility.setBoolean(context, "REWARDS_DIALOG_DO_NOT_SHOW_AGAIN", true)
        dismiss()
    }

    /**
     * The dialog starts one full height above its place and moves down by that height over 600 ms.
     * For a height of 400 px, translationY goes from -400 to 0.
     */
    private fun startAnimation() {
        val slideDistance = dialogView.height.toFloat()
        dialogView.translationY = -slideDistance
        // The isResumed checks skip animating when the fragment has already left the resumed state
        // by the time layout finishes.
        if (isResumed) {
            dialogView.animate().apply {
                if (isResumed) {
                    duration = 600
                    translationYBy(slideDistance)
                }
            }
        }
        // The cover view starts one screen width to the left and slides right by that width over
        // 10000 ms. At 1080 px wide it moves from -1080 to 0.
        val screenWidth = this.screenWidth
        requireView().findViewById<TextView>(R.id.coverView).translationX = -screenWidth
        if (isResumed) {
            requireView().findViewById<TextView>(R.id.coverView).animate().apply {
                duration = 10000
                translationXBy(screenWidth)
                withEndAction {
                    // The dialog is dismissed at the end only if the fragment is still resumed, so
                    // the end action does not dismiss a paused fragment.
                    if (isResumed) {
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * The width is computed once, on first access. API 30 and above uses the real metrics of the
     * context's display; older levels use the activity's default display. If no display is found
     * the metrics stay at 0, and the cover view does not move.
     */
    private val screenWidth by lazy {
        val displayMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context?.display?.getRealMetrics(displayMetrics)
        } else {
            @Suppress("DEPRECATION")
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        }
        displayMetrics.widthPixels.toFloat()
    }
}
