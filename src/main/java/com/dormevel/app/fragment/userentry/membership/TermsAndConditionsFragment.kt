/*
 * Shows a header and a terms-and-conditions text supplied by the caller, and closes itself when
 * the done button is tapped. Callers build the fragment's arguments with createArguments, which
 * packs all three strings into one serializable object under a single key. The args property
 * unpacks that object again on each access, so a missing or mismatched entry yields null and
 * leaves the texts empty. The view binding is usable only between onCreateView and onDestroyView.
 */
package com.dormevel.app.fragment.userentry.membership

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dormevel.app.analytics.AdobeAnalyticsUtils
import com.dormevel.app.databinding.FragmentAutoRenewTermsAndConditionsBinding
import com.dormevel.app.extensions.navigateBack
import java.io.Serializable

class TermsAndConditionsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views after they
     * are destroyed.
     */
    private var _binding: FragmentAutoRenewTermsAndConditionsBinding? = null

    companion object {
        private const val TAG = "AUTO_RENEW_TERMS_AND_CONDITIONS_FRAGMENT"

        private const val ARGUMENTS_KEY =
            "${TAG}_ARGUMENTS_KEY"

        @kotlinx.serialization.Serializable
        private data class Arguments(
            val headerText: String,
            val termsAndConditionsText: String,
            val doneBtnAnalyticsAction: String
        ) : Serializable

        fun createArguments(
            headerText: String,
            termsAndConditionsText: String,
            doneBtnAnalyticsAction: String
        ): Bundle {
            return Bundle().apply {
                putSerializable(
                    ARGUMENTS_KEY,
                    Arguments(
                        headerText,
                        termsAndConditionsText,
                        doneBtnAnalyticsAction
                    )
                )
            }
        }
    }

    /**
     * Throws if read before onCreateView or after onDestroyView, since the backing field is null
     * then.
     */
    private val binding: FragmentAutoRenewTermsAndConditionsBinding
        get() = _binding!!

    private val doneBtn: TextView
        get() = binding.doneButton

    private val termsOfServiceHeaderTextView: TextView
        get() = binding.termsOfServiceHeader

    private val termsOfServiceTextView: TextView
        get() = binding.termsOfServiceDescription

    /**
     * Reads the arguments back with the getter available on the running API level.
     */
    private val args: Arguments?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(
                ARGUMENTS_KEY,
                Arguments::class.java
            )
        } else {
            // The older getter is untyped, so the safe cast turns a value of any other type into
            // null instead of throwing.
            @Suppress("DEPRECATION")
            arguments?.getSerializable(ARGUMENTS_KEY)
                ?.takeIf { it is Arguments } as? Arguments
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAutoRenewTermsAndConditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        termsOfServiceHeaderTextView.text = args?.headerText
        // With no arguments, the template prints null, so the description reads "null, heading".
        termsOfServiceHeaderTextView.contentDescription = "${args?.headerText}, heading"
        termsOfServiceTextView.text = args?.termsAndConditionsText
        doneBtn.setOnClickListener {
            AdobeAnalyticsUtils.trackClickAction(args?.doneBtnAnalyticsAction)
            // Disabling the button stops further taps from tracking again or navigating back a
            // second time while the fragment exits.
            doneBtn.isEnabled = false
            navigateBack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
