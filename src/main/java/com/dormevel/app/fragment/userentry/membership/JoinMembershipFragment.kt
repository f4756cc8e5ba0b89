/*
 * Shows membership term options fetched from the network for a join or renew purchase and passes
 * the chosen option on to a payment screen. The three arguments travel as one serializable bundle
 * entry, written by createArguments and read back by the args getter on every access. onCreateView
 * inflates the layout once and calls setupViews, which wires the back button and starts
 * loadOptions; loadTermsAndConditions runs alongside and fills a field. When options arrive,
 * initMembershipOptions fills the list and sets the continue handler, and the continue button
 * stays hidden until a row is selected. The key code starts from the arguments and is replaced by
 * the one returned with the options, and that value goes to payment.
 */
package com.dormevel.app.fragment.userentry.membership

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dormevel.app.R
import com.dormevel.app.activity.BaseActivity
import com.dormevel.app.activity.ConnectMyMembershipActivity
import com.dormevel.app.activity.LoginActivity
import com.dormevel.app.adapter.ClickListener
import com.dormevel.app.adapter.MembershipOptionItem
import com.dormevel.app.adapter.MembershipOptionsAdapter
import com.dormevel.app.analytics.AdobeAnalyticsUtils
import com.dormevel.app.databinding.JoinMembershipFragmentBinding
import com.dormevel.app.extensions.handleUrlClicks
import com.dormevel.app.extensions.loadFragmentWithAnimation
import com.dormevel.app.extensions.navigateBack
import com.dormevel.app.fragment.userentry.LearnMoreAboutMembershipFragment
import com.dormevel.app.fragment.userentry.membership.payment.PaymentInfoFragment
import com.dormevel.app.model.payment.TermsAndConditions
import com.dormevel.app.model.user.RenewOption
import com.dormevel.app.network.NetworkCallManager
import com.dormevel.app.utility.DialogUtility
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JoinMembershipFragment : Fragment() {

    companion object {

        private const val TAG = "JOIN_MEMBERSHIP_FRAGMENT"
        /**
         * Derived from TAG, so the key reads "JOIN_MEMBERSHIP_FRAGMENT_ARGUMENTS_KEY".
         */
        private const val ARGUMENTS_KEY = "${TAG}_ARGUMENTS_KEY"

        /**
         * Ids for local rows added only during onboarding; the continue handler checks them before
         * looking up network options.
         */
        private const val ALREADY_MEMBER_OPTION_ID = "ALREADY_MEMBER_OPTION_ID"
        private const val NOT_READY_TO_JOIN_OPTION_ID = "NOT_READY_TO_JOIN_OPTION_ID"

        /**
         * Arguments is private, so this is the only way callers can build the bundle entry that
         * args reads back.
         */
        fun createArguments(
            paymentKeyCode: String?,
            purchaseType: PurchaseType,
            isOnBoarding: Boolean
        ): Bundle {
            return Bundle().apply {
                val arguments = Arguments(paymentKeyCode, purchaseType, isOnBoarding)
                putSerializable(ARGUMENTS_KEY, arguments)
            }
        }

        /**
         * Bundle storage through putSerializable relies on the java.io.Serializable supertype.
         */
        @Serializable
        private data class Arguments(
            val paymentKeyCode: String?,
            val purchaseType: PurchaseType,
            val isOnBoarding: Boolean
        ) : java.io.Serializable
    }

    private var _binding: JoinMembershipFragmentBinding? = null
    /**
     * Overwritten first from the arguments in onCreateView, then by the keycode that comes back
     * with the renew options.
     */
    private var paymentKeyCode: String = ""
    /**
     * Once set, later onCreateView calls return this view without inflating again or repeating
     * setup and network loads.
     */
    private var cachedRootView: View? = null
    /**
     * Stays null until the terms request succeeds; payment receives whatever value is here at
     * click time, possibly null.
     */
    private var termsAndConditions: TermsAndConditions? = null

    /**
     * Null when there are no arguments or the entry is missing or of another type. API 33 and
     * above use the typed overload, while older versions cast the deprecated untyped result.
     */
    private val args: Arguments?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(
                ARGUMENTS_KEY,
                Arguments::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(ARGUMENTS_KEY)
                    as? Arguments
        }

    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!
    private val continueButtonContainerView get() = binding.continueBillingBtnContainer
    private val backBtn get() = binding.backButton
    private val descriptionTextView get() = binding.description
    private val membershipOptionsRecyclerView get() = binding.membershipOptionsRecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Screen tracking runs on every onCreateView call, including ones that return the cached
        // view.
        if (args?.purchaseType == PurchaseType.Renew) {
            AdobeAnalyticsUtils.trackRenewStartScreen()
        } else {
            AdobeAnalyticsUtils.trackScreen("Now Select Term Length", "Conversion")
        }
        if (cachedRootView != null) return cachedRootView

        _binding = JoinMembershipFragmentBinding.inflate(inflater, container, false)
        cachedRootView = binding.root

        paymentKeyCode = args?.paymentKeyCode ?: ""
        setupViews()
        loadTermsAndConditions()
        return cachedRootView
    }


    private fun loadTermsAndConditions(){
        NetworkCallManager.getTermsAndConditions(object : Callback<TermsAndConditions> {
            override fun onResponse(call: Call<TermsAndConditions>, response: Response<TermsAndConditions>) {
                // A failed request, an empty body or onFailure all leave termsAndConditions null,
                // which disables the terms link's navigation.
                if(response.isSuccessful && response.body() != null){
                    this@JoinMembershipFragment.termsAndConditions = response.body()
                }
            }

            override fun onFailure(call: Call<TermsAndConditions>, t: Throwable) {
            }

        })
    }

    private fun setupViews() {
        descriptionTextView.handleUrlClicks {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-JOIN-LEARN_MORE")
            navigateToLearnMoreAboutMembershipFragment()
        }
        // Hidden here and shown only from onOptionSelected, so continue can't be tapped before a
        // row is chosen.
        continueButtonContainerView.visibility = View.GONE
        backBtn.setOnClickListener {
            // During onboarding this pops back within the flow; otherwise it closes the whole host
            // activity.
            if (args?.isOnBoarding == true) {
                navigateBack()
            } else {
                activity?.finish()
            }
        }
        (activity as? BaseActivity)?.hideToolBar()

        loadOptions()
    }

    private fun loadOptions() {
        // Without arguments nothing is requested and no dialog is shown, so the list stays empty.
        val purchaseType = args?.purchaseType ?: return
        DialogUtility.showPriorityProgressDialog(context, true)
        NetworkCallManager.getRenewOptions(
            paymentKeyCode,
            purchaseType.toString(),
            { renewOptions ->
                DialogUtility.cancelPriorityProgressDialog(true)
                // A null result, or a fragment no longer attached, only dismisses the progress
                // dialog; the key code keeps its previous value.
                if (renewOptions == null || context == null) return@getRenewOptions
                // Domestic options take priority, and international ones are used only if domestic
                // is empty. If both are empty no adapter is set, but the keycode is still updated.
                if (renewOptions.domestic.isNotEmpty()) {
                    initMembershipOptions(renewOptions.domestic)
                } else if (renewOptions.international.isNotEmpty()) {
                    initMembershipOptions(renewOptions.international)
                }
                paymentKeyCode = renewOptions.keycode
            },
            { error ->
                DialogUtility.cancelPriorityProgressDialog(true)
                AdobeAnalyticsUtils.trackNetworkError(
                    "Renew options not loaded",
                    AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(error),
                    "Renew Options"
                )
            })
    }

    private fun initMembershipOptions(renewOptions: List<RenewOption>) {
        // The handler captures this renewOptions list, so it resolves selections against the
        // options it was built with.
        continueButtonContainerView.setOnClickListener {
            val adapter =
                membershipOptionsRecyclerView.adapter as? MembershipOptionsAdapter ?: return@setOnClickListener
            val selectedItem = adapter.getSelectedItem() ?: return@setOnClickListener

            // The two local ids are handled first because they have no matching RenewOption.
            if (selectedItem.id == ALREADY_MEMBER_OPTION_ID) {
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-JOIN-ALREADY_MEMBER")
                startActivity(Intent(context, ConnectMyMembershipActivity::class.java))
            } else if (selectedItem.id == NOT_READY_TO_JOIN_OPTION_ID) {
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-JOIN-NOT_READY")
                (activity as? LoginActivity)?.goToRegistrationConfirmationPage(true)
            } else {
                // Item ids come from RenewOption.option in toMembershipOptionItem, so this lookup
                // reverses that mapping. An id with no match does nothing.
                val selectedOption =
                    renewOptions.firstOrNull { it.option == selectedItem.id } ?: return@setOnClickListener

                // For example, Join with a non-auto-renew option described as "12 Months" tracks
                // "NOW-LNK-CLK-JOIN-12 Months"; a missing purchase type leaves the prefix empty.
                val prefix = when (args?.purchaseType) {
                    PurchaseType.Renew -> "NOW-LNK-CLK-RENEW-"
                    PurchaseType.Join -> "NOW-LNK-CLK-JOIN-"
                    else -> ""
                }

                if (selectedOption.isAutoRenew) {
                    AdobeAnalyticsUtils.trackClickAction(prefix + "AUTO_RENEW")
                } else {
                    AdobeAnalyticsUtils.trackClickAction(prefix + selectedOption.description)
                }

                navigateToPaymentInfoFragment(selectedOption)
            }
        }
        val items = renewOptions.map { it.toMembershipOptionItem() }.toMutableList()
        // Local rows go after the network options, "not ready" first and "already a member"
        // second.
        if (args?.isOnBoarding == true) {
            items.add(
                MembershipOptionItem(
                    NOT_READY_TO_JOIN_OPTION_ID,
                    getString(R.string.not_ready_to_join_option)
                )
            )
            items.add(
                MembershipOptionItem(
                    ALREADY_MEMBER_OPTION_ID,
                    getString(R.string.already_a_member_option)
                )
            )
        }

        membershipOptionsRecyclerView.layoutManager = LinearLayoutManager(context)
        membershipOptionsRecyclerView.adapter = MembershipOptionsAdapter(items, object : ClickListener {
            override fun onTermsAndConditionsClick(item: MembershipOptionItem) {
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-AUTORENEW-TERMS")
                navigateToTermsAndConditionsFragment()
            }

            override fun onOptionSelected(item: MembershipOptionItem) {
                continueButtonContainerView.visibility = View.VISIBLE
            }
        })
    }


    /**
     * showTermsAndConditions follows isAutoRenew, so only auto-renew rows offer the terms link.
     */
    private fun RenewOption.toMembershipOptionItem(): MembershipOptionItem {
        return MembershipOptionItem(
            id = option,
            title = description,
            subTitle = savings,
            showTermsAndConditions = isAutoRenew
        )
    }

    private fun navigateToPaymentInfoFragment(selectedRenewOption: RenewOption) {
        val fragment = PaymentInfoFragment()
        // If args is missing, either elvis returns before the payment fragment is shown, and the
        // tap has no effect.
        val paymentArguments = PaymentInfoFragment.createArguments(
            selectedRenewOption,
            args?.purchaseType ?: return,
            paymentKeyCode, termsAndConditions, args?.isOnBoarding ?: return
        )
        fragment.arguments = paymentArguments
        loadFragmentWithAnimation(fragment)
    }

    private fun navigateToLearnMoreAboutMembershipFragment() {
        loadFragmentWithAnimation(LearnMoreAboutMembershipFragment())
    }

    private fun navigateToTermsAndConditionsFragment() {
        val fragment = TermsAndConditionsFragment()

        // When terms haven't loaded or have no renewal terms, the tap is tracked but nothing
        // opens.
        termsAndConditions?.renewalTerms?.let {
            fragment.arguments = TermsAndConditionsFragment.createArguments(
                getString(R.string.auto_renew_terms_header),
                it,
                "NOW-LNK-CLK-AUTORENEW-TERMS-CLOSE"
            )
            loadFragmentWithAnimation(fragment)
        }
    }

}
