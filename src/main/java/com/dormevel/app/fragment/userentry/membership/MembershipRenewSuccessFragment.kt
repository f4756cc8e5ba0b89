/*
 * Shows the confirmation screen after a membership join or renewal payment, filling a member card
 * and receipt details from the current user and from one serialized argument object. Callers build
 * that object's bundle with createArguments, and getArgs reads it back each time a value is
 * needed. onViewCreated sends the confirmation analytics event and then calls bindViews, which
 * fills the text, switches between the auto-renew layout (next payment and terms) and the
 * fixed-term layout (expiration date), and wires the card, continue and back-press handlers. The
 * binding exists only between onCreateView and onDestroyView, so every view accessor must run
 * inside that window.
 */
package com.dormevel.app.fragment.userentry.membership

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.dormevel.app.R
import com.dormevel.app.activity.myaarp.LargeCardActivity
import com.dormevel.app.analytics.AdobeAnalyticsUtils
import com.dormevel.app.databinding.FragmentMembershipRenewSuccessBinding
import com.dormevel.app.extensions.insertSpaceEveryNChars
import com.dormevel.app.fragment.userentry.membership.payment.PaymentMethod
import com.dormevel.app.manager.UserManager
import com.dormevel.app.model.cybersource.paymentsignature.ResultRenewJoin
import com.dormevel.app.model.payment.PaymentInfo
import com.dormevel.app.model.user.RenewOption
import com.dormevel.app.model.user.User
import com.dormevel.app.utility.DateAndTimeUtility
import com.dormevel.app.utility.GooglePayUtility
import com.dormevel.app.utility.OnboardingUtility
import com.dormevel.app.utility.StringsUtility
import com.dormevel.app.utility.URLParser
import com.dormevel.app.utility.ViewUtility
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import org.apache.commons.lang3.StringUtils

class MembershipRenewSuccessFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not keep views after
     * they are torn down.
     */
    private var _binding: FragmentMembershipRenewSuccessBinding? = null
    /**
     * Throws if read while _binding is null, so this getter and every view accessor below it is
     * only usable while the view exists.
     */
    private val binding get() = _binding!!

    private val amountPaidTextView: TextView get() = binding.amountPaidTextView

    private val cardMemberNumberTextView: TextView get() = binding.memberCardView.membershipNumberTextView
    private val cardNameTextView: TextView get() = binding.memberCardView.memberNameTextView
    private val cardValidDateTextView: TextView get() = binding.memberCardView.validDateTextView

    private val confirmAccountTextView: TextView get() = binding.confirmAccountContentTextView
    private val continueBtn: TextView get() = binding.continueBtn
    private val expandCardBtn: ImageView get() = binding.memberCardView.expandCardButton
    private val expirationLabel: TextView get() = binding.expirationLabel
    private val expirationTextView: TextView get() = binding.expirationTextView
    private val mailingAddressTextView: TextView get() = binding.mailingAddressContentTextView
    private val membershipTermTextView: TextView get() = binding.membershipTermTextView
    private val nextPaymentAmountLabel: TextView get() = binding.nextPaymentAmountLabel
    private val nextPaymentAmountTextView: TextView get() = binding.nextPaymentAmountTextView
    private val nextPaymentDateLabel: TextView get() = binding.nextPaymentDateLabel
    private val nextPaymentDateTextView: TextView get() = binding.nextPaymentDateTextView
    private val paymentTypeTextView: TextView get() = binding.paymentTypeTextView
    private val termsAndConditionsContainer: LinearLayout get() = binding.termsOfServiceContainer
    private val termsAndConditionsTextView: TextView get() = binding.termsOfServiceDescription
    private val thanksDetailTextView: TextView get() = binding.thanksDetailTextView
    private val thanksForJoinTextView: TextView get() = binding.thanksForJoinTextView
    private val yourPrivacyTextView: TextView get() = binding.yourPrivacyContentTextView

    private val firstName: String get() = user.firstName
    private val lastName: String get() = user.lastName
    /**
     * These three re-read the argument bundle on every access and are null when the arguments are
     * missing or of another type.
     */
    private val paymentInfo get() = getArgs()?.paymentInfo
    private val renewJoinResult get() = getArgs()?.renewJoinResult
    private val renewOption get() = getArgs()?.renewOption
    /**
     * Read fresh from the user manager on each access rather than cached in the fragment.
     */
    private val user: User get() = UserManager.getInstance().currentUser

    /**
     * Fills the screen in one pass. The auto-renew branch keys off renewJoinResult.isAutoRenew,
     * while the term text reads renewOption.isAutoRenew, so the two flags come from different
     * argument objects.
     */
    private fun bindViews() {
        cardNameTextView.text = "$firstName $lastName"
        cardValidDateTextView.text = getMembershipExpirationDate()
        cardMemberNumberTextView.text = getMemberNumber()
        thanksForJoinTextView.text = getThanksForJoiningText()
        thanksDetailTextView.text = getThanksDetailText()
        amountPaidTextView.text = getAmountPaidText()
        paymentTypeTextView.text = getPaymentTypeText()
        membershipTermTextView.text = getMembershipTermText()
        mailingAddressTextView.text = getMailingAddressText()

        if (renewJoinResult?.isAutoRenew == true) {
            showNextPaymentInfo()
            showTermsAndConditions()
            hideExpirationDate()
        } else {
            hideNextPaymentInfo()
            showExpirationDate()
            hideTermsAndConditions()
        }

        // Turns phone numbers in the account-confirmation text into tappable links.
        Linkify.addLinks(confirmAccountTextView, Linkify.PHONE_NUMBERS)
        // Lets links already present in the privacy text respond to taps.
        yourPrivacyTextView.movementMethod = LinkMovementMethod.getInstance()

        expandCardBtn.setOnClickListener {
            navigateToLargeCardActivity()
        }

        continueBtn.setOnClickListener {
            // Any purchase type other than Renew, including missing arguments, is reported as a
            // join.
            val actionName = when (getArgs()?.purchaseType) {
                PurchaseType.Renew -> "NOW-LNK-CLK-CONFIRM-RENEW-CONTINUE"
                else -> "NOW-LNK-CLK-CONFIRM-JOIN-CONTINUE"
            }
            AdobeAnalyticsUtils.trackClickAction(actionName)
            handleContinueClick()
        }

        // Swallow back presses on this screen.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { }
    }

    /**
     * Combines the formatted price of the chosen option with the user's enroll date reformatted
     * from month/day/year to a spelled-out month. A null enroll date is passed on as an empty
     * string.
     */
    private fun getAmountPaidText(): String {
        val renewOptionValue = renewOption?.value
        val paidAmount = StringsUtility.formatDoubleToCurrency(renewOptionValue)
        val enrollDate = DateAndTimeUtility.convertDateFormats(
            user.enrollDate ?: "",
            "MM/d/yyyy",
            "MMMM d, yyyy"
        )
        return getString(R.string.amount_paid_format, paidAmount, enrollDate)
    }

    /**
     * On API 33 and later the typed overload is used. Earlier releases use the untyped call, and
     * the safe cast turns a value of another type into null instead of throwing.
     */
    private fun getArgs(): Arguments? =
        if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable(ARGUMENTS_KEY, Arguments::class.java)
        } else {
            arguments?.getSerializable(ARGUMENTS_KEY) as? Arguments
        }

    /**
     * Expiration uses a two-digit day pattern on input, unlike the enroll date in
     * getAmountPaidText.
     */
    private fun getExpirationText(): String {
        return DateAndTimeUtility.convertDateFormats(
            renewJoinResult?.expires,
            "MM/dd/yyyy",
            "MMMM d, yyyy"
        )
    }

    private fun getMailingAddressText(): String {
        // Takes the first address whose type is MAILING, so later duplicates are ignored, and
        // returns an empty string when none matches or there are no addresses.
        val foundAddress = renewJoinResult?.addresses?.let { addresses ->
            addresses.firstOrNull { it.type == MAILING_ADDRESS_TYPE }
        } ?: return ""

        val customer = renewJoinResult?.person

        // Builds a name line followed by street, then city, state and zip, with names taken from
        // the result's person rather than from the current user.
        return foundAddress.run {
            val firstName = customer?.firstName
            val lastName = customer?.lastName
            "$firstName $lastName\n" + "$addressLine1\n$city, $state $zip"
        }
    }

    private fun getMembershipExpirationDate(): String {
        // Shows only month and year of the expiration, or an empty string when the user has none.
        return user.membershipExpirationDate?.let {
            DateAndTimeUtility.getFormattedDate(it.time, "MMM yyyy")
        } ?: ""
    }

    private fun getMemberNumber(): String {
        // Groups the member number with a space every 3 characters, or yields an empty string when
        // there is no number.
        return user.memberNumber?.insertSpaceEveryNChars(3) ?: ""
    }

    private fun getMembershipTermText(): String {
        return if (renewOption?.isAutoRenew == true) {
            getTermString() + " with automatic renewal"
        } else {
            getTermString()
        }
    }

    /**
     * Shown as returned by the option, without currency formatting, and empty when absent.
     */
    private fun getNextPaymentAmountText(): String {
        return renewOption?.priceAfterFirstYear ?: ""
    }

    /**
     * Computes the date one year from now, in the device's calendar, and formats it with a US
     * locale. Calendar.add clamps a leap day to the last day of February of the next year.
     */
    private fun getNextPaymentDateText(): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.YEAR, 1)

        val sdf = SimpleDateFormat("MMMM d, yyyy", Locale.US)
        return sdf.format(calendar.time)
    }

    /**
     * Only the card-based methods add the last four digits: Google Pay gets them from the Google
     * Pay utility, a card payment takes them from the card number in paymentInfo.
     */
    private fun getPaymentTypeText(): String = when (getArgs()?.paymentMethod) {
        null -> ""
        PaymentMethod.GooglePay -> "Сredit/debit card ending in ${GooglePayUtility.getLast4NumbersOfCard() ?: ""}"
        PaymentMethod.PayPal -> "PayPal account"
        PaymentMethod.CreditCard -> "Сredit/debit card ending in ${paymentInfo?.cardInfo?.creditCardNumber?.takeLast(4)}"
    }

    /**
     * Singular wording only for a one-year term, so 1 gives "1 year" and 3 gives "3 years".
     */
    private fun getTermString(): String = when (val term = renewOption?.termInYears) {
        1 -> "1 year"
        else -> "$term years"
    }

    /**
     * Returns null when the result carries no terms text, which showTermsAndConditions uses to
     * hide the container. HTML tags are stripped to plain text.
     */
    private fun getTermsAndConditionsText(): String? {
        val termsText = renewJoinResult?.arTermsText ?: return null
        return Html.fromHtml(termsText, Html.FROM_HTML_MODE_LEGACY).toString()
    }

    private fun getThanksDetailText(): String {
        val thanksTextID = when (getArgs()?.purchaseType) {
            PurchaseType.Join -> R.string.join_congratulations
            else -> R.string.renew_congratulations
        }
        return getString(thanksTextID)
    }

    private fun getThanksForJoiningText(): String {
        val thanksTextID = when (getArgs()?.purchaseType) {
            PurchaseType.Join -> R.string.thanks_for_joining_short
            else -> R.string.thanks_for_renewing_short
        }
        return getString(thanksTextID, firstName)
    }

    /**
     * Onboarding wins over every other route. Otherwise a launch from the join or renew host, or
     * with the from_deeplink extra set, opens the main member screen, and any other launch just
     * closes the activity.
     */
    private fun handleContinueClick() {
        if (getArgs()?.isOnBoarding == true) {
            OnboardingUtility.nextStep(activity)
            return
        }

        // StringUtils.equals is null-safe, so a missing host simply fails both comparisons, and a
        // missing extra reads as false.
        val regHost = URLParser.getHost(activity?.intent)
        val fromDeeplink = activity?.intent?.extras?.getBoolean("from_deeplink")

        if (StringUtils.equals("join", regHost) || StringUtils.equals("renew", regHost) || fromDeeplink == true) {
            ViewUtility.showMyAARPScreen(activity)
        } else {
            activity?.finish()
        }
    }

    private fun hideExpirationDate() {
        expirationLabel.visibility = View.GONE
        expirationTextView.visibility = View.GONE
    }

    private fun hideNextPaymentInfo() {
        nextPaymentAmountLabel.visibility = View.GONE
        nextPaymentAmountTextView.visibility = View.GONE
        nextPaymentDateLabel.visibility = View.GONE
        nextPaymentDateTextView.visibility = View.GONE
    }

    private fun hideTermsAndConditions() {
        termsAndConditionsContainer.visibility = View.GONE
    }

    /**
     * Records the card-view analytics event before opening the full-size card screen.
     */
    private fun navigateToLargeCardActivity() {
        AdobeAnalyticsUtils.trackViewMemberCardAction()
        val cardIntent = Intent(activity, LargeCardActivity::class.java)
        startActivity(cardIntent)
    }

    private fun showExpirationDate() {
        expirationLabel.visibility = View.VISIBLE
        expirationTextView.visibility = View.VISIBLE
        expirationTextView.text = getExpirationText()
    }

    private fun showNextPaymentInfo() {
        nextPaymentAmountLabel.visibility = View.VISIBLE
        nextPaymentAmountTextView.visibility = View.VISIBLE
        nextPaymentAmountTextView.text = getNextPaymentAmountText()
        nextPaymentDateLabel.visibility = View.VISIBLE
        nextPaymentDateTextView.visibility = View.VISIBLE
        nextPaymentDateTextView.text = getNextPaymentDateText()
    }

    /**
     * The text is set to empty when there are no terms, and the container is hidden in that case,
     * so an auto-renew purchase without terms shows no empty block.
     */
    private fun showTermsAndConditions() {
        termsAndConditionsTextView.text = getTermsAndConditionsText() ?: ""
        termsAndConditionsContainer.visibility =
            if (getTermsAndConditionsText() != null) View.VISIBLE else View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMembershipRenewSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The analytics event fires before the views are bound and runs again whenever the view is
     * recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pageName = when (getArgs()?.purchaseType) {
            PurchaseType.Renew -> "Now Membership Renewal"
            else -> "Now Membership Join"
        }

        val paymentType = getArgs()?.paymentMethod?.asString()

        AdobeAnalyticsUtils.trackJoinSuccess(
            "Now JoinReg Confirmation",
            pageName,
            paymentType,
            getTermString()
        )

        bindViews()
    }

    companion object {
        private const val TAG = "MEMBERSHIP_RENEW_SUCCESS_FRAGMENT"
        /**
         * Prefixed with TAG so the bundle key is specific to this fragment; createArguments writes
         * it and getArgs reads it.
         */
        private const val ARGUMENTS_KEY = "${TAG}_ARGUMENTS_KEY"
        private const val MAILING_ADDRESS_TYPE = "MAILING"

        /**
         * The only way to build the arguments, since Arguments is private; the result is meant to
         * be set as this fragment's arguments before it is shown.
         */
        fun createArguments(
            renewOption: RenewOption,
            renewJoinResult: ResultRenewJoin,
            paymentInfo: PaymentInfo?,
            paymentMethod: PaymentMethod,
            purchaseType: PurchaseType,
            isOnBoarding: Boolean
        ): Bundle = Bundle().apply {

            putSerializable(
                ARGUMENTS_KEY,
                Arguments(
                    renewOption,
                    renewJoinResult,
                    paymentInfo,
                    paymentMethod,
                    purchaseType,
                    isOnBoarding
                )
            )
        }

        /**
         * Stored in the Bundle through java.io.Serializable, so every field type must also be
         * Java-serializable for putSerializable and getSerializable to succeed.
         */
        @Serializable
        private data class Arguments(
            @Contextual val renewOption: RenewOption,
            @Contextual val renewJoinResult: ResultRenewJoin,
            @Contextual val paymentInfo: PaymentInfo?,
            val paymentMethod: PaymentMethod,
            val purchaseType: PurchaseType,
            val isOnBoarding: Boolean,
        ) : java.io.Serializable
    }
}
