/*
 * Shows a payment page whose mailing address form stays hidden until the view model signals that
 * Google payment completed. The view model is obtained with activityViewModels, so it is shared at
 * activity scope rather than owned by this fragment. When the view is created, the form is
 * prefilled from the view model's user, and each field edit is wrapped as an address event and
 * sent to the view model. A coroutine also collects the completion flow through
 * AuthorizedUiCollector, which calls showPaymentAuthorizedUI to reveal the form and change the tip
 * text.
 */
package com.dormevel.app.fragment.userentry.membership.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.dormevel.app.R
import com.dormevel.app.databinding.FragmentPageGooglePaymentBinding
import com.dormevel.app.fragment.userentry.membership.payment.event.AddressInputEvent
import com.dormevel.app.fragment.userentry.membership.payment.event.GooglePayPageEvent
import customview.AddressInputView
import kotlinx.coroutines.launch

class PageGooglePaymentFragment : PaymentInfoPageBaseFragment() {

    /**
     * Set in onCreateView and read through binding, which throws if accessed before inflation.
     */
    private var _binding: FragmentPageGooglePaymentBinding? = null

    private val mailingAddressTextView: TextView get() = binding.mailingAddressTextView
    private val mailingAddressView: AddressInputView get() = binding.mailingAddressView
    private val paymentTipTextView: TextView get() = binding.paymentTipTextView

    private val viewModel: PaymentInfoViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPageGooglePaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both start hidden so address entry appears only after authorization;
        // showPaymentAuthorizedUI makes them visible.
        mailingAddressTextView.isVisible = false
        mailingAddressView.isVisible = false
        // Each callback maps one form field to its matching AddressInputEvent variant, so the view
        // model gets one event per field change.
        mailingAddressView.onTextChangeListener = object : AddressInputView.OnTextChange {
            override fun onFirstNameChanged(text: String) {
                handleAddressChangeEvent(AddressInputEvent.OnFirstNameChanged(text))
            }

            override fun onLastNameChanged(text: String) {
                handleAddressChangeEvent(AddressInputEvent.OnLastNameChanged(text))
            }

            override fun onAddressLine1Changed(text: String) {
                handleAddressChangeEvent(AddressInputEvent.OnAddressLine1Changed(text))
            }

            override fun onAddressLine2Changed(text: String) {
                handleAddressChangeEvent(AddressInputEvent.OnAddressLine2Changed(text))
            }

            override fun onCityChanged(text: String) {
                handleAddressChangeEvent(AddressInputEvent.OnCityChanged(text))
            }

            override fun onStateChanged(text: String) {
                handleAddressChangeEvent(AddressInputEvent.OnStateChanged(text))
            }

            override fun onZipCodeChanged(text: String) {
                handleAddressChangeEvent(AddressInputEvent.OnZipCodeChanged(text))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission reveals the address form; collection runs until the view's
            // lifecycleScope is cancelled.
            viewModel.onGooglePaymentCompleted.collect(AuthorizedUiCollector(this@PageGooglePaymentFragment))
        }
        // A null user or a null field becomes an empty string, so every field is set, possibly to
        // blank.
        mailingAddressView.setFirstName(viewModel.user?.firstName ?: "")
        mailingAddressView.setLastName(viewModel.user?.lastName ?: "")
        mailingAddressView.setAddressLine1(viewModel.user?.streetAddress ?: "")
        mailingAddressView.setAddressLine2(viewModel.user?.addressLine2 ?: "")
        mailingAddressView.setCity(viewModel.user?.city ?: "")
        mailingAddressView.setState(viewModel.user?.state ?: "")
        mailingAddressView.setZipCode(viewModel.user?.zip ?: "")
    }

    /**
     * Satisfies the base class's binding; the !! throws NullPointerException if read before
     * onCreateView assigns _binding.
     */
    override val binding: FragmentPageGooglePaymentBinding
        get() = _binding!!

    /**
     * Wraps the field event in GooglePayPageEvent so address changes reach the view model through
     * its single page-event entry point.
     */
    private fun handleAddressChangeEvent(event: AddressInputEvent) {
        viewModel.onGooglePayPageEvent(GooglePayPageEvent.OnAddressInputEvent(event))
    }

    /**
     * Runs once per completion emission; repeated calls leave the same state, since it only sets
     * visibility and text.
     */
    fun showPaymentAuthorizedUI() {
        mailingAddressTextView.isVisible = true
        mailingAddressView.isVisible = true
        paymentTipTextView.text = getString(R.string.google_payment_authorized_text)
    }
}
