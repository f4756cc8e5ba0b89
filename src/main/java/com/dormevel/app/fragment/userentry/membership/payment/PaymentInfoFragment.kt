/*
 * Shows the membership payment screen: a pager of payment-method tabs, an auto-renewal terms block
 * that can be saved as a PDF, and one action button whose click is routed by the selected tab. The
 * fragment's inputs travel as one Serializable bundle entry. onViewCreated pushes them to the
 * activity-scoped view model before wiring the views. The page callback keeps paymentMethod in
 * step with the visible tab and swaps between the join button and the Google Pay button. A local
 * broadcast reports the Google Pay result, and the view model's LiveData then leads either to the
 * success screen or to the error text.
 */
package com.dormevel.app.fragment.userentry.membership.payment

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.print.PrintAttributes
import android.print.pdf.PrintedPdfDocument
import android.text.Html
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2

import com.dormevel.app.AARPNowApplication
import com.dormevel.app.R
import com.dormevel.app.adapter.PaymentMethodsAdapter
import com.dormevel.app.analytics.AdobeAnalyticsUtils
import com.dormevel.app.databinding.FragmentPaymentInfoBinding
import com.dormevel.app.databinding.PaymentMethodTabViewBinding
import com.dormevel.app.extension.makeTextClickable
import com.dormevel.app.extensions.loadFragmentWithAnimation
import com.dormevel.app.extensions.navigateBack
import com.dormevel.app.fragment.userentry.membership.MembershipRenewSuccessFragment
import com.dormevel.app.fragment.userentry.membership.PurchaseType
import com.dormevel.app.fragment.userentry.membership.TermsAndConditionsFragment
import com.dormevel.app.fragment.userentry.membership.payment.event.CreditCardPageEvent
import com.dormevel.app.fragment.userentry.membership.payment.event.GooglePayPageEvent
import com.dormevel.app.fragment.userentry.membership.payment.event.PayPalPageEvent
import com.dormevel.app.fragment.userentry.membership.payment.event.PaymentInfoEvent
import com.dormevel.app.model.payment.TermsAndConditions
import com.dormevel.app.model.user.RenewOption
import com.dormevel.app.utility.Constants
import com.dormevel.app.utility.DialogUtility
import com.dormevel.app.utility.GooglePayUtility
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import java.io.File
import java.io.FileOutputStream
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlinx.serialization.Contextual

import org.jsoup.Jsoup

class PaymentInfoFragment : Fragment() {

    companion object {
        /**
         * Holds every input in one object so the bundle needs a single key. It implements
         * java.io.Serializable because createArguments stores it with putSerializable and args
         * reads it back the same way.
         */
        @kotlinx.serialization.Serializable
        private data class Arguments(
            val renewOption: @Contextual RenewOption,
            val purchaseType: PurchaseType,
            val paymentKeyCode: String?,
            val termsAndConditions: TermsAndConditions?,
            val isOnBoarding: Boolean
        ) : Serializable

        private const val ARGUMENTS_KEY = "PAYMENT_INFO_FRAGMENT_ARGUMENTS_KEY"
        private const val TAG = "PAYMENT_INFO_FRAGMENT"
        private const val REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 1

        fun createArguments(
            renewOption: RenewOption,
            purchaseType: PurchaseType,
            paymentKeyCode: String?,
            termsAndConditions: TermsAndConditions?,
            isOnBoarding: Boolean
        ) = Bundle().apply {
            // Only args reads this key back; a caller that builds the Bundle by hand without it
            // leaves args, purchaseType and renewOption all null.
            putSerializable(
                ARGUMENTS_KEY,
                Arguments(renewOption, purchaseType, paymentKeyCode, termsAndConditions, isOnBoarding)
            )
        }
    }

    /**
     * Re-reads the bundle on every access. On API 33 and above it uses the typed getSerializable.
     * Older versions use the deprecated call with a safe cast, so a missing bundle or a value of
     * another type yields null instead of throwing.
     */
    private val args: Arguments?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(ARGUMENTS_KEY, Arguments::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(ARGUMENTS_KEY) as? Arguments
        }

    private val purchaseType get() = args?.purchaseType
    private val renewOption get() = args?.renewOption

    /**
     * Scoped to the host activity, so any other fragment of the same activity that asks for
     * PaymentInfoViewModel gets this same instance and state.
     */
    private val viewModel: PaymentInfoViewModel by activityViewModels()

    private var _binding: FragmentPaymentInfoBinding? = null
    /**
     * Valid only after onCreateView has assigned _binding; reading it earlier throws a
     * NullPointerException. The view getters below go through it, so they share that rule.
     */
    private val binding get() = _binding!!

    private val backBtn get() = binding.backButton
    private val errorMessageTextView get() = binding.errorMessageTextView
    private val googlePayBtn get() = binding.googlePayBtn
    private val joinAarpBtn get() = binding.joinAarpBtn
    private val savePdfTextView get() = binding.savePdfTextView
    private val tabLayout get() = binding.tabLayout
    private val termsAndConditionsContainer get() = binding.termsAndConditionsContainer
    private val termsAndConditionsTextView get() = binding.termsAndConditionsTextView
    private val understandTermsCheckbox get() = binding.understandTermsCheckbox
    private val viewPager get() = binding.viewPager

    /**
     * Updated by the pager's onPageSelected, read by the join button's click handler, and passed
     * on to the success screen.
     */
    private var paymentMethod = PaymentMethod.CreditCard
    /**
     * Once set, returning to the Google Pay tab keeps the join button shown instead of the Google
     * Pay button, so the completed payment is finished through the join button.
     */
    private var isGooglePaymentCompleted = false

    private val googlePayCompletionReceiver = object : BroadcastReceiver() {
        // A missing extra counts as RESULT_CANCELED, so only an explicit RESULT_OK marks the
        // payment as done.
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getIntExtra("google_pay_status", Activity.RESULT_CANCELED) == Activity.RESULT_OK) {
                isGooglePaymentCompleted = true
                viewModel.onGooglePayPageEvent(GooglePayPageEvent.OnPaymentCompleted)
                showJoinButton()
            }
            // Unregisters after the first broadcast whatever its status, so each Google Pay
            // attempt registers the receiver again in startGooglePayPayment.
            LocalBroadcastManager.getInstance(AARPNowApplication.getInstance())
                .unregisterReceiver(this)
        }
    }

    /**
     * The user's answer arrives in requestPermissionLauncher, which either saves the PDF or shows
     * a denial toast.
     */
    private fun requestPermission() {
        requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Picks the first file name not yet used in the public Downloads folder by recursing with a
     * growing suffix. If the plain name and suffix 1 both exist, the call returns the file with
     * suffix 2. Number 0 means no suffix.
     */
    private fun generatePDFTermsFile(number: Int = 0): File {
        val customFileName = if (number > 0) "ExampleOrgTermsAndConditions${number}" else "ExampleOrgTermsAndConditions"
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "$customFileName.pdf")
        return if (file.exists()) generatePDFTermsFile(number + 1) else file
    }

    /**
     * The format gives the full English month name, the day without zero padding, and a four-digit
     * year, because the locale is fixed to US.
     */
    private fun getDateToday(): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        val dateFormat = SimpleDateFormat("MMMM d, yyyy", Locale.US)
        return dateFormat.format(calendar.time)
    }

    /**
     * Builds the PDF body as HTML, with today's date under the title. The centered heading inside
     * the e-signature terms is replaced by a line break because the same heading already appears
     * above the billing terms.
     */
    private fun getPdfText() = Html.fromHtml(
        "<h1>Automatic Renewal Terms and Electronic Signature Terms</h1>"
                + "<br>"
                + "<h2>${getDateToday()}</h2>"
                + "<br>"
                + "<br>"
                + "<u><b>Automatic Renewal Terms &amp; Conditions</b></u>"
                + "<br>"
                + "<br>"
                + "${args?.termsAndConditions?.billingPageTerms}"
                + args?.termsAndConditions?.eSignatureTerms?.replaceFirst(
            "<center><b>Automatic Renewal Terms &amp; Conditions</b></center>", "<br>"
        ),
        Html.FROM_HTML_MODE_LEGACY
    )

    private fun getTermsAndConditionsText(): Spanned {
        val document = Jsoup.parse(args?.termsAndConditions?.billingPageTerms.orEmpty())
        // Numbers every li in the whole document in one sequence, not per list. Each item's markup
        // is flattened to plain text, then prefixed: the third item "Fee" becomes "(3)&ensp;Fee".
        // The numbers are part of the text, so they show in the Spanned whatever the renderer does
        // with list items.
        document.select("li").forEachIndexed { index, li ->
            val liText = li.text()
            // The text is cleared first so the old child nodes are dropped. append parses its
            // argument as HTML, so the &ensp; entity becomes a space in the output.
            li.text("")
            li.append("(${index + 1})&ensp;$liText")
        }
        // If there are no billing terms, orEmpty parses an empty document, and the result holds no
        // visible text.
        return Html.fromHtml(document.outerHtml(), Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Does nothing when the fragment has no context. Otherwise it saves at once if storage-write
     * permission is already granted, or it requests the permission first.
     */
    private fun handleSavePdfClick() {
        context?.let {
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                saveTermsAndConditionsPDF()
            } else {
                requestPermission()
            }
        }
    }

    /**
     * The payments client's environment comes from Constants.WALLET_ENVIRONMENT. The Google Pay
     * button only gets a click listener if the availability check reports onAvailable;
     * onNotAvailable leaves it without one. Its visibility is handled separately by
     * showGooglePayButton and showJoinButton.
     */
    private fun initGooglePay() {
        activity?.let {
            val paymentsClient =
                Wallet.getPaymentsClient(
                    it,
                    Wallet.WalletOptions.Builder()
                        .setEnvironment(Constants.WALLET_ENVIRONMENT)
                        .build()
                )

            fun startGooglePayPayment(fragment: PaymentInfoFragment, paymentsClient: PaymentsClient, view: View) {
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-PAYMENT_FORM-GPAY")
                // Stops before registering anything when there is no renew option. The amount is
                // the Double turned into a string, so 12.0 is sent as "12.0".
                val option: Double = fragment.renewOption?.value ?: return
                val value = "$option"
                // The receiver is registered before the payment request starts, so the completion
                // broadcast, sent with the action "google_pay_status", cannot arrive while no
                // receiver is listening.
                LocalBroadcastManager.getInstance(AARPNowApplication.getInstance())
                    .registerReceiver(
                        fragment.googlePayCompletionReceiver,
                        IntentFilter("google_pay_status")
                    )
                GooglePayUtility.requestPayment(paymentsClient, fragment.activity, value)
            }

            GooglePayUtility.canShowGooglePayButton(
                paymentsClient,
                object : GooglePayUtility.AvailabilityCallback {
                    override fun onAvailable() = googlePayBtn.setOnClickListener { view: View ->
                        startGooglePayPayment(
                            this@PaymentInfoFragment,
                            paymentsClient,
                            view
                        )
                    }

                    override fun onNotAvailable() = Unit
                })
        }
    }

    private fun initSavePdfHyperlink() {
        savePdfTextView.makeTextClickable(
            mapOf("Save a PDF" to { handleSavePdfClick() }),
            true
        )
    }

    /**
     * The success screen gets arguments only when a renew option exists; otherwise it is still
     * loaded, but without arguments. A null purchaseType or onboarding flag returns from the whole
     * method, so in that case no navigation happens at all.
     */
    private fun navigateToMembershipRenewSuccessFragment(renewJoinResult: PaymentInfoViewModel.RenewJoinResult) {
        val fragment = MembershipRenewSuccessFragment()
        renewOption?.let {
            fragment.arguments = MembershipRenewSuccessFragment.createArguments(
                it,
                renewJoinResult.renewJoinResponse.results,
                renewJoinResult.paymentInfo,
                paymentMethod,
                purchaseType ?: return,
                args?.isOnBoarding ?: return
            )
        }
        loadFragmentWithAnimation(fragment)
    }

    /**
     * The analytics click is always tracked, but the terms screen opens only when e-signature
     * terms are present. Those terms are passed as plain text, because toString drops the HTML
     * styling.
     */
    private fun navigateToTermsAndConditionsFragment() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-E-SIGNATURE-TERMS")
        val fragment = TermsAndConditionsFragment()
        args?.termsAndConditions?.eSignatureTerms?.let {
            val termsAndConditions = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString()
            fragment.arguments = TermsAndConditionsFragment.createArguments(
                getString(R.string.electronic_signature_terms),
                termsAndConditions,
                "NOW-LNK-CLK-E-SIGNATURE-TERMS-CLOSE"
            )
            loadFragmentWithAnimation(fragment)
        }
    }

    /**
     * Any exception along the way is caught: it prints the stack trace and shows a short error
     * toast, and the method returns normally.
     */
    private fun saveTermsAndConditionsPDF() {
        try {
            // Prepare the file
            val file = generatePDFTermsFile()

            // Set up the layout parameters for the PDF layout
            val textPaint = TextPaint()
            // Links in the HTML would otherwise be drawn in the paint's default link color; here
            // they are drawn black.
            textPaint.linkColor = ContextCompat.getColor(context!!, R.color.black)
            // Text is wrapped to 612 pixels, and that width also sets the layout's height, which
            // in turn sizes the page below.
            val staticLayout = StaticLayout.Builder.obtain(getPdfText(), 0, getPdfText().length, textPaint, 612).build()

            // Create a new PrintedPdfDocument
            val printAttributes = PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.NA_LETTER)
                .setResolution(PrintAttributes.Resolution("res1", "print", 72, 72))
                .setMinMargins(PrintAttributes.Margins(100, 100, 100, 100))
                .build()
            val pdfDocument = PrintedPdfDocument(context!!, printAttributes)

            // Start a new page
            val pageHeight = staticLayout.height + 100
            // The page is 700 wide and the text's height plus 100 tall. With the canvas shifted 50
            // right and 50 down, the 612-wide text ends at 662, which leaves a 50-unit band under
            // the last line.
            val pageInfo = PdfDocument.PageInfo.Builder(700, pageHeight, 1).create()
            val page: PdfDocument.Page = pdfDocument.startPage(pageInfo)

            // Draw the StaticLayout on the PDF page
            val canvas = page.canvas
            // save and restore keep the translation from affecting anything drawn on the page
            // after the layout.
            canvas.save()
            canvas.translate(50f, 50f)
            staticLayout.draw(canvas)
            canvas.restore()

            // Finish the page
            pdfDocument.finishPage(page)

            // Save the PDF document to file
            if (!file.exists()) {
                // The name came from generatePDFTermsFile, which only returns a path that did not
                // exist when it checked, so the file is normally created here.
                file.createNewFile()
            } else if (!file.canWrite()) {
                Toast.makeText(context, "Error saving PDF. Can't write to file.", Toast.LENGTH_SHORT).show()
                pdfDocument.close()
                return
            }
            try {
                // use closes the output stream, and the finally block closes the document even if
                // writeTo throws. The outer catch then reports the error.
                FileOutputStream(file).use { pdfDocument.writeTo(it) }
            } finally {
                pdfDocument.close()
            }

            // Display a success message
            Toast.makeText(context, "Saved ${file.name} to the Downloads folder.", Toast.LENGTH_LONG).show()

        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "Error saving PDF", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Called only for auto-renew options. It shows the numbered billing terms and makes the
     * e-signature phrase open the terms screen.
     */
    private fun setupTermsAndConditions() {
        termsAndConditionsContainer.visibility = View.VISIBLE
        termsAndConditionsTextView.text = getTermsAndConditionsText()
        termsAndConditionsTextView.makeTextClickable(
            mapOf("Electronic Signature and Electronic Disclosure" to { navigateToTermsAndConditionsFragment() }),
            true
        )
    }

    private fun setupViewPager(renewOption: RenewOption) {
        // Auto-renew options get two pages and tabs, others three. The adapter, the page callback
        // and the tab mediator all work from this count.
        val viewPagerDefaultItemCount = if (renewOption.isAutoRenew) 2 else 3
        viewPager.adapter = PaymentMethodsAdapter(this, viewPagerDefaultItemCount)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions that PaymentMethod.fromInt does not map are ignored, and the previous
                // payment method stays selected.
                val paymentMethod = PaymentMethod.fromInt(position) ?: return
                this@PaymentInfoFragment.paymentMethod = paymentMethod
                when (this@PaymentInfoFragment.paymentMethod) {
                    PaymentMethod.CreditCard -> {
                        // Any purchase type other than Renew, including a null one, is tracked
                        // under the join tag. The same choice is made for the other two tabs.
                        AdobeAnalyticsUtils.trackClickAction(
                            if (args?.purchaseType == PurchaseType.Renew) {
                                "NOW-LNK-CLK-RENEW-CREDIT_CARD"
                            } else {
                                "NOW-LNK-CLK-JOIN-CREDIT_CARD"
                            }
                        )
                        showJoinButton()
                    }
                    PaymentMethod.PayPal -> {
                        AdobeAnalyticsUtils.trackClickAction(
                            if (args?.purchaseType == PurchaseType.Renew) {
                                "NOW-LNK-CLK-RENEW-PAYPAL"
                            } else {
                                "NOW-LNK-CLK-JOIN-PAYPAL"
                            }
                        )
                        showJoinButton()
                    }
                    PaymentMethod.GooglePay -> {
                        AdobeAnalyticsUtils.trackClickAction(
                            if (args?.purchaseType == PurchaseType.Renew) {
                                "NOW-LNK-CLK-RENEW-GOOGLEPAY"
                            } else {
                                "NOW-LNK-CLK-JOIN-GOOGLEPAY"
                            }
                        )
                        // Before payment the Google Pay tab shows only the Google Pay button.
                        // After a completed payment it keeps whatever button is already visible.
                        if (!isGooglePaymentCompleted) {
                            showGooglePayButton()
                        }
                    }
                    else -> Unit
                }
            }
        })

        // Each tab gets its own inflated custom view. The credit-card tab hides the left divider
        // and keeps the layout's default text. The other tabs show the divider and set their own
        // label and icon.
        TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
            val paymentMethod = PaymentMethod.fromInt(position)
            val customView = PaymentMethodTabViewBinding.inflate(
                LayoutInflater.from(tab.view.context),
                tab.view,
                false
            )
            tab.customView = customView.root
            when (paymentMethod) {
                PaymentMethod.CreditCard -> {
                    customView.leftDivider.visibility = View.GONE
                    customView.imageView.visibility = View.GONE
                    customView.textView.visibility = View.VISIBLE
                }
                PaymentMethod.PayPal -> {
                    customView.leftDivider.visibility = View.VISIBLE
                    customView.imageView.visibility = View.GONE
                    customView.textView.visibility = View.VISIBLE
                    customView.textView.setText(R.string.payment_paypal)
                    customView.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.paypal_image_selector, 0, 0, 0)
                }
                PaymentMethod.GooglePay -> {
                    customView.leftDivider.visibility = View.VISIBLE
                    customView.imageView.visibility = View.GONE
                    customView.textView.visibility = View.VISIBLE
                    customView.textView.setText(R.string.payment_google_pay)
                    customView.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.google_pay_image_selector, 0, 0, 0)
                }
                else -> Unit
            }
        }.attach()
    }

    private fun showErrorMessage(errorMessage: String) {
        errorMessageTextView.text = errorMessage
        errorMessageTextView.visibility = View.VISIBLE
    }

    private fun showGooglePayButton() {
        joinAarpBtn.visibility = View.GONE
        googlePayBtn.visibility = View.VISIBLE
    }

    private fun showJoinButton() {
        joinAarpBtn.visibility = View.VISIBLE
        googlePayBtn.visibility = View.GONE
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts,
     * which registerForActivityResult requires.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { permissionGranted ->
        if (permissionGranted) {
            saveTermsAndConditionsPDF()
        } else {
            Toast.makeText(context, "Permission denied to save file", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPaymentInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The error text starts hidden and becomes visible only when renewJoinErrorLiveData emits
        // a message.
        hideErrorMessage()

        // These events run before any view setup, so the view model already holds the option,
        // purchase type and key code when the first tab is selected.
        args?.let {
            viewModel.onPaymentInfoEvent(PaymentInfoEvent.OnRenewOptionChanged(it.renewOption))
            viewModel.onPaymentInfoEvent(PaymentInfoEvent.OnPurchaseTypeChanged(it.purchaseType))
            viewModel.onPaymentInfoEvent(PaymentInfoEvent.OnPaymentKeyCodeChanged(it.paymentKeyCode))
        }

        // Hide default
        termsAndConditionsContainer.visibility = View.GONE

        // Back button navigation
        backBtn.setOnClickListener { navigateBack() }

        // Join button title
        joinAarpBtn.text =
            if (purchaseType == PurchaseType.Join) getString(R.string.join_now)
            else getString(R.string.renew_now)

        // Terms and conditions
        understandTermsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            joinAarpBtn.isEnabled = isChecked
        }

        // Join button
        joinAarpBtn.setOnClickListener {
            // One button serves every tab. Credit card and PayPal hand off to view-model events,
            // while Google Pay shows a progress dialog and asks the view model to complete the
            // purchase. A missing activity means the Google Pay branch does nothing.
            when (paymentMethod) {
                PaymentMethod.CreditCard -> payWithCreditCard()
                PaymentMethod.PayPal -> {
                    val params = HashMap<String, String>()
                    params["my.paymenttype"] = "PayPal"
                    AdobeAnalyticsUtils.trackActionWithParams("Payment Initiated", params)
                    viewModel.onPaypalPageEvent(PayPalPageEvent.OnJoinButtonClick)
                }
                PaymentMethod.GooglePay -> {
                    val activity = activity ?: return@setOnClickListener
                    DialogUtility.showProgressDialog(context, true)
                    viewModel.completeRenewJoinWithGooglePay(activity)
                }
                else -> Unit
            }
        }

        renewOption?.let { renewOption ->
            setupViewPager(renewOption)
            // For auto-renew the join button starts disabled, and the checkbox listener set above
            // enables it only while the terms box is checked.
            if (renewOption.isAutoRenew) {
                setupTermsAndConditions()
                joinAarpBtn.isEnabled = false
                initSavePdfHyperlink()
            }
        }

        initGooglePay()

        // Both observers are tied to the view's lifecycle and first cancel the progress dialog. A
        // result leads to the success screen, and a non-null error message is shown in place.
        viewModel.renewJoinLiveData.observe(viewLifecycleOwner) { renewJoinResult ->
            DialogUtility.cancelPriorityProgressDialog(false)
            navigateToMembershipRenewSuccessFragment(renewJoinResult)
        }

        viewModel.renewJoinErrorLiveData.observe(viewLifecycleOwner) {
            DialogUtility.cancelPriorityProgressDialog(false)
            it?.let { errorMessage -> showErrorMessage(errorMessage) }
        }
    }

    private fun hideErrorMessage() {
        errorMessageTextView.visibility = View.GONE
    }

    /**
     * Submitting the card form is left to the view model through the join-click event.
     */
    private fun payWithCreditCard() {
        viewModel.onCreditCardPageEvent(CreditCardPageEvent.OnJoinClick)
    }
}
