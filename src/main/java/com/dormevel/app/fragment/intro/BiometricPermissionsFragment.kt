/*
 * Asks the user whether to enable biometric sign-in, showing fingerprint or face wording from the
 * type set by the host. The host calls setType and setPermissionPromptCallback before the view is
 * created, and onViewCreated fills the views and wires the two buttons. Each button first runs
 * RewardsUtility.initializeRewardsAccount, then in its callback logs analytics, sends an
 * AppStateManager action and reports the choice through the callback. While the screen is shown,
 * the container's focused child is hidden from accessibility, and it is restored when the view is
 * destroyed.
 */
package com.dormevel.app.fragment.intro

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.dormevel.app.R
import com.dormevel.app.analytics.AdobeAnalyticsUtils
import com.dormevel.app.model.AppStateManager
import com.dormevel.app.utility.PermissionPromptCallback
import com.dormevel.app.utility.RewardsUtility
import com.dormevel.app.utility.SharedPreferencesUtility

import customview.BaseTextView

class BiometricPermissionsFragment : Fragment() {

    enum class Type {
        Fingerprint, FaceID
    }

    private var mPermissionPromptCallback: PermissionPromptCallback? = null
    /**
     * Must be set before onViewCreated, since initView reads it only once there.
     */
    private var mType: Type? = null
    private var focusedViewForAccessibility: View? = null

    fun setPermissionPromptCallback(callback: PermissionPromptCallback?) {
        mPermissionPromptCallback = callback
    }

    fun setType(type: Type?) {
        mType = type
    }

    private fun initView() {

        // Any value but Fingerprint, including null or FaceID, shows the face icon and text.
        when(mType) {
            Type.Fingerprint -> {
                requireView().findViewById<ImageView>(R.id.logo)
                    .setImageResource(R.drawable.ic_fingerprint)
                requireView().findViewById<ImageView>(R.id.logo).contentDescription = getString(R.string.biometric_fingerprint_icon_content_description)
                requireView().findViewById<BaseTextView>(R.id.title)
                    .text = getString(R.string.fingerprint_biometrics_instructions_title)
                requireView().findViewById<BaseTextView>(R.id.description)
                    .text = getString(R.string.fingerprint_biometric_instructions_description)
            }
            else -> {
                requireView().findViewById<ImageView>(R.id.logo)
                    .setImageResource(R.drawable.ic_face)
                requireView().findViewById<ImageView>(R.id.logo).contentDescription = getString(R.string.biometric_face_icon_content_description)
                requireView().findViewById<BaseTextView>(R.id.title)
                    .text = getString(R.string.face_biometrics_instructions_title)
                requireView().findViewById<BaseTextView>(R.id.description)
                    .text = getString(R.string.face_biometric_instructions_description)
            }
        }

        requireView().findViewById<BaseTextView>(R.id.enableBtn)
            .setOnClickListener { view: View? ->
                RewardsUtility.initializeRewardsAccount { success: Boolean ->
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-BIOMETRIC_PERMISSION-ENABLE")
                    // Both types send EnableFingerprintAuth; the host then hears true if a
                    // callback is set.
                    AppStateManager.getInstance(activity).onAction(
                        AppStateManager.AppAction.EnableFingerprintAuth)
                    if (mPermissionPromptCallback != null) {
                        mPermissionPromptCallback!!.onSelection(true)
                    } } }
        requireView().findViewById<BaseTextView>(R.id.notNowBtn)
            .setOnClickListener { view: View? ->
                RewardsUtility.initializeRewardsAccount { success: Boolean ->
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-BIOMETRIC_PERMISSION-NOT_NOW")
                    notNow()
                } }
    }

    private fun notNow() {
        // Sends ResetFingerprintAuthPreference, then reports false to any registered callback.
        AppStateManager.getInstance(context).onAction(AppStateManager.AppAction.ResetFingerprintAuthPreference)
        if (mPermissionPromptCallback != null) {
            mPermissionPromptCallback!!.onSelection(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with a red theme picked from the darkenColors preference, not the system night
        // mode, by cloning the inflater into a themed context.
        val customInflater =
            inflater.cloneInContext(ContextThemeWrapper(activity,
                if (SharedPreferencesUtility.getBoolean(context, "darkenColors")) R.style.AARPTheme_Dark_Red else R.style.AARPTheme_Light_Red))
        // The container's focused child is kept so onDestroyView can restore it; hiding it and its
        // descendants stops screen readers reaching the views behind this screen.
        focusedViewForAccessibility = container?.focusedChild
        container?.focusedChild?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        return customInflater.inflate(R.layout.fragment_biometric_permissions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdobeAnalyticsUtils.trackScreen("Biometrics Preferences")
        initView()
        // Marks the new screen itself as important so accessibility services pick it up.
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    override fun onDestroyView() {
        // Restores to AUTO, not to whatever value the view had before.
        focusedViewForAccessibility?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO)
        focusedViewForAccessibility = null
        super.onDestroyView()
    }
}
