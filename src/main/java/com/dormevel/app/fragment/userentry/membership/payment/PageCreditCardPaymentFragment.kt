/*
 * Drives the credit card page of the payment form. It fills and watches the card number, CVV,
 * expiry and the mailing and billing address inputs, and turns every edit into a
 * CreditCardPageEvent sent to the PaymentInfoViewModel shared with the host activity. Validation
 * here is only visual: on focus change the card number and CVV lengths are checked and each
 * field's error state is switched. The expiry comes from a bottom date picker, not from typing.
 * onCreateView builds the view once, caches it, wires the inputs through initViews and collects
 * the view model's join click flow, which shows a progress dialog and starts the credit card
 * payment.
 */
package com.dormevel.app.fragment.userentry.membership.payment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.dormevel.app.R
import com.dormevel.app.analytics.AdobeAnalyticsUtils
import com.dormevel.app.common.CommonBottomDatePickerDialog
import com.dormevel.app.common.CommonBottomDialog
import com.dormevel.app.databinding.FragmentPageCreditCardPaymentBinding
import com.dormevel.app.extensions.setDefaultInputState
import com.dormevel.app.extensions.setWrongInputState
import com.dormevel.app.fragment.userentry.membership.payment.event.AddressInputEvent
import com.dormevel.app.fragment.userentry.membership.payment.event.CreditCardPageEvent
import com.dormevel.app.utility.DialogUtility
import com.dormevel.app.utility.KeyBoardUtility
import com.dormevel.app.utility.Logger
import com.google.android.material.textfield.TextInputLayout
import customview.AddressInputView
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

class PageCreditCardPaymentFragment : PaymentInfoPageBaseFragment() {

    /**
     * Root view kept after the first onCreateView and handed back on later calls, so the binding,
     * listeners and join click collector are set up only once per fragment instance.
     */
    private var cachedRootView: View? = null
    private var _binding: FragmentPageCreditCardPaymentBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout; every view getter below goes
     * through it, so none of them may be used earlier.
     */
    override val binding: FragmentPageCreditCardPaymentBinding get() = _binding!!

    private val mailingAddressView get() = binding.mailingAddressView
    private val billingAddressView get() = binding.billingAddressView

    private val cardNumberInputLayout get() = binding.cardNumberTextInputLayout
    private val cardNumberErrorTextView get() = binding.cardNumberErrorTextView
    private val cvvInputLayout get() = binding.cvvTextInputLayout
    private val cvvErrorTextView get() = binding.cvvErrorTextView
    private val whatIsCVV get() = binding.whatIsCvvTextView

    private val cardExpiryInputLayout get() = binding.cardExpiryTextInputLayout

    private val billingSameAsMailingCheckBox get() = binding.billingAddressSameAsMailingCheckbox

    /**
     * Scoped to the activity, so this page shares one instance, and its state, with anything else
     * in the same activity that asks for it.
     */
    private val viewModel: PaymentInfoViewModel by activityViewModels()

    /**
     * Address change listeners
     */

    private val mailingAddressChangeListener = object : AddressInputView.OnTextChange {
        // Each callback wraps the new text in the matching AddressInputEvent, and
        // handleMailingAddressChangeEvent marks it as belonging to the mailing address.
        override fun onFirstNameChanged(text: String) {
            handleMailingAddressChangeEvent(AddressInputEvent.OnFirstNameChanged(text))
        }

        override fun onLastNameChanged(text: String) {
            handleMailingAddressChangeEvent(AddressInputEvent.OnLastNameChanged(text))
        }

        override fun onAddressLine1Changed(text: String) {
            handleMailingAddressChangeEvent(AddressInputEvent.OnAddressLine1Changed(text))
        }

        override fun onAddressLine2Changed(text: String) {
            handleMailingAddressChangeEvent(AddressInputEvent.OnAddressLine2Changed(text))
        }

        override fun onCityChanged(text: String) {
            handleMailingAddressChangeEvent(AddressInputEvent.OnCityChanged(text))
        }

        override fun onStateChanged(text: String) {
            handleMailingAddressChangeEvent(AddressInputEvent.OnStateChanged(text))
        }

        override fun onZipCodeChanged(text: String) {
            handleMailingAddressChangeEvent(AddressInputEvent.OnZipCodeChanged(text))
        }
    }

    /**
     * Same field callbacks as the mailing listener, but each event is wrapped as a billing address
     * event, so the view model can tell the two addresses apart though both use the same
     * AddressInputEvent types.
     */
    private val billingAddressChangeListener = object : AddressInputView.OnTextChange {
        override fun onFirstNameChanged(text: String) {
            handleBillingAddressChangeEvent(AddressInputEvent.OnFirstNameChanged(text))
        }

        override fun onLastNameChanged(text: String) {
            handleBillingAddressChangeEvent(AddressInputEvent.OnLastNameChanged(text))
        }

        override fun onAddressLine1Changed(text: String) {
            handleBillingAddressChangeEvent(AddressInputEvent.OnAddressLine1Changed(text))
        }

        override fun onAddressLine2Changed(text: String) {
            handleBillingAddressChangeEvent(AddressInputEvent.OnAddressLine2Changed(text))
        }

        override fun onCityChanged(text: String) {
            handleBillingAddressChangeEvent(AddressInputEvent.OnCityChanged(text))
        }

        override fun onStateChanged(text: String) {
            handleBillingAddressChangeEvent(AddressInputEvent.OnStateChanged(text))
        }

        override fun onZipCodeChanged(text: String) {
            handleBillingAddressChangeEvent(AddressInputEvent.OnZipCodeChanged(text))
        }
    }

    private fun handleBillingAddressChangeEvent(event: AddressInputEvent) {
        viewModel.onCreditCardPageEvent(CreditCardPageEvent.OnBillingAddressInputEvent(event))
    }

    /**
     * Valid input always clears the error, whatever the focus. Invalid input shows the error only
     * when the field loses focus; gaining focus with invalid input changes nothing, so an error
     * shown earlier stays until a later focus change finds the value valid.
     */
    private fun handleFocusChange(
        isValid: Boolean,
        hasFocus: Boolean,
        textInputLayout: TextInputLayout,
        errorTextView: TextView
    ) {
        if (isValid) {
            textInputLayout.setDefaultInputState()
            errorTextView.visibility = View.GONE
        } else {
            if (!hasFocus) {
                textInputLayout.setWrongInputState()
                errorTextView.visibility = View.VISIBLE
            }
        }
    }

    private fun handleMailingAddressChangeEvent(event: AddressInputEvent) {
        viewModel.onCreditCardPageEvent(CreditCardPageEvent.OnMailingAddressInputEvent(event))
    }

    private fun isCreditCardNumberValid(): Boolean {
        // Counts every character in the field, with a missing EditText treated as zero: 15
        // characters pass, 14 fail. Only the length is checked, not the content.
        return (cardNumberInputLayout.editText?.length() ?: 0) >= 15
    }

    /**
     * A missing EditText counts as length zero, so it fails.
     */
    private fun isCvvValid(): Boolean {
        // Passes at three or more characters, so a three or four character value passes.
        return (cvvInputLayout.editText?.length() ?: 0) >= 3
    }

    /**
     * Runs once, from the first onCreateView. A null user fills each mailing field with an empty
     * string. The checkbox is set checked before its listener is attached, so that starting state
     * sends no event to the view model.
     */
    private fun initViews() {
        /**
         * Set listeners for the address views
         */
        mailingAddressView.setOnTextChangeListener(mailingAddressChangeListener)
        billingAddressView.setOnTextChangeListener(billingAddressChangeListener)

        /**
         * Fill mailing address from the data available in the user object
         */
        mailingAddressView.setFirstName(viewModel.user?.firstName ?: "")
        mailingAddressView.setLastName(viewModel.user?.lastName ?: "")
        mailingAddressView.setAddressLine1(viewModel.user?.streetAddress ?: "")
        mailingAddressView.setAddressLine2(viewModel.user?.addressLine2 ?: "")
        mailingAddressView.setCity(viewModel.user?.city ?: "")
        mailingAddressView.setState(viewModel.user?.state ?: "")
        mailingAddressView.setZipCode(viewModel.user?.zip ?: "")

        /**
         * Listen to change in each input field
         */

        cardNumberInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Sends the whole current text on every change, not the changed part, so the view
            // model sees each intermediate value while the user types.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onCreditCardPageEvent(
                    CreditCardPageEvent.OnCreditCardNumberInputEvent(
                        text.toString()
                    )
                )
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        cvvInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Like the card number watcher, forwards the full CVV text on each change; no
                // length check happens here.
                viewModel.onCreditCardPageEvent(CreditCardPageEvent.OnCvvInputEvent(text.toString()))
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        /**
         * Make all error views gone in the beginning
         */

        makeErrorViewsGone()

        /**
         * Set focus change listeners
         */
        setFocusChangeListeners()


        // Records the click with analytics before opening the CVV help sheet.
        whatIsCVV.setOnClickListener {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-PAYMENT_FORM-CVV")
            openWhatIsCVVDialog()
        }

        /**
         * Pick expiry date
         */

        cardExpiryInputLayout.editText?.setOnClickListener {
            // A tap on the expiry field opens the picker, which is what fills the field.
            showDatePickerDialog()
        }

        /**
         * Set up the 'billing address is same as mailing address' check box
         */

        billingSameAsMailingCheckBox.isChecked = true
        // Hidden at start to match the checked box.
        billingAddressView.visibility = View.GONE

        billingSameAsMailingCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onCreditCardPageEvent(
                CreditCardPageEvent.OnBillingAddressSameAsMailingCheckChange(
                    isChecked
                )
            )
            // The billing form is shown only when the box is unchecked, and only after the view
            // model has been told of the change.
            billingAddressView.visibility = if (isChecked) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Only the card number and CVV have error views; the expiry field has none.
     */
    private fun makeErrorViewsGone() {
        cardNumberErrorTextView.visibility = View.GONE
        cvvErrorTextView.visibility = View.GONE
    }

    private fun openWhatIsCVVDialog() {
        val dialog = CommonBottomDialog.getInstance(
            context,
            getString(R.string.finding_your_cvv_number),
            getString(R.string.cvv_message)
        )
        // Whatever the listener reports, the dialog is simply dismissed.
        dialog.setDialogListener {
            dialog.dismiss()
        }
        // Shown through the child fragment manager, tagged with the dialog's class name.
        dialog.show(childFragmentManager, CommonBottomDialog::class.java.simpleName)
    }


    private fun setFocusChangeListeners() {
        // Validation runs only on focus change, not on each keystroke, so a field's error shows or
        // clears only as focus moves.
        cardNumberInputLayout.editText?.setOnFocusChangeListener { _, hasFocus ->
            handleFocusChange(
                isCreditCardNumberValid(),
                hasFocus,
                cardNumberInputLayout,
                cardNumberErrorTextView
            )
        }

        cvvInputLayout.editText?.setOnFocusChangeListener { _, hasFocus ->
            handleFocusChange(
                isCvvValid(),
                hasFocus,
                cvvInputLayout,
                cvvErrorTextView
            )
        }
    }

    private fun showDatePickerDialog() {
        val datePickerDialog =
            CommonBottomDatePickerDialog.getInstance(
                context
            )
        datePickerDialog.setPickerListener(object : CommonBottomDatePickerDialog.IntrPicker {
            override fun onSelected(pickerValue: CommonBottomDatePickerDialog.PickerValue) {
                // Any exception while building the date or updating the field is logged and
                // swallowed.
                try {
                    val cardExpiry =
                        createDateFromMonthAndYear(pickerValue.year, pickerValue.month)
                    // The view model gets the Date before the field text is set, so it already
                    // holds the value if the text update fails.
                    viewModel.onCreditCardPageEvent(
                        CreditCardPageEvent.OnCreditCardExpiryDateInputEvent(cardExpiry)
                    )
                    // The picker's month is zero based like Calendar.MONTH, so one is added for
                    // display: month 0 of year 2030 shows as 1/2030, while the Date sent above
                    // keeps month 0.
                    val formattedDate = "${pickerValue.month + 1}/${pickerValue.year}"
                    cardExpiryInputLayout.editText?.setText(formattedDate)

                    // Place cursor after date
                    cardExpiryInputLayout.editText?.setSelection(cardExpiryInputLayout.editText?.length() ?: 0)
                    if(TextUtils.isEmpty(cardExpiryInputLayout.editText?.text)){
                        cardExpiryInputLayout.requestFocus()
                        KeyBoardUtility.showKeyBoard(cardExpiryInputLayout.editText)
                    }
                } catch (e: Exception) {
                    Logger.printStackTrace(e)
                }
                // Dismissed after both success and a logged failure.
                datePickerDialog.dismiss()
            }

            override fun onCancel() {
                datePickerDialog.dismiss()
            }

        })
        datePickerDialog.show(childFragmentManager, CommonBottomDatePickerDialog::class.java.simpleName)
    }

    /**
     * Builds the first day of the given month from the current time: year, month and day are
     * overwritten, but hour, minute, second and millisecond keep the current clock values. month
     * is zero based, so month 11 gives the first of December; a lenient Calendar, the default,
     * rolls month 12 into January of the next year.
     */
    fun createDateFromMonthAndYear(year: Int, month: Int): Date {
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month)
        cal[Calendar.DAY_OF_MONTH] = 1
        return cal.time
    }

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        // A repeat call returns the existing view and skips both the collector launch and
        // initViews.
        cachedRootView?.let {
            return it
        }
        // Collects join clicks for the fragment's lifecycle; this is started once, after the
        // cached root check. Each click shows the progress dialog and starts the credit card
        // payment, only while an activity is attached.
        lifecycleScope.launch {
            viewModel.onCreditCardJoinButtonClick.collect{
                activity?.let { activity ->
                    DialogUtility.showProgressDialog(context, true)
                    // The progress dialog is raised just before the payment starts, and the
                    // attached activity is passed to the payment call.
                    viewModel.payWithCreditCard(activity)// proceed to pay
                }
            }
        }

        _binding = FragmentPageCreditCardPaymentBinding.inflate(inflater, container, false)
        // Cached before initViews so any later onCreateView returns this same root.
        cachedRootView = binding.root

        initViews()
        return binding.root
    }

}
