package com.dormevel.app.fragment.userentry.membership.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.dormevel.app.databinding.FragmentPagePayPalPaymentBinding
import com.dormevel.app.fragment.userentry.membership.payment.event.AddressInputEvent
import com.dormevel.app.fragment.userentry.membership.payment.event.PayPalPageEvent
import customview.AddressInputView

/**
 * PayPal page: the mailing address, prefilled from the user; the join button of the payment
 * screen then pays through PayPal.
 */
class PagePayPalPaymentFragment : PaymentInfoPageBaseFragment() {

    private var _binding: FragmentPagePayPalPaymentBinding? = null

    private val viewModel: PaymentInfoViewModel by activityViewModels()

    override val binding: FragmentPagePayPalPaymentBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPagePayPalPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mailingAddressView = binding.mailingAddressView
        mailingAddressView.onTextChangeListener = object : AddressInputView.OnTextChange {
            override fun onFirstNameChanged(text: String) =
                handleAddressChangeEvent(AddressInputEvent.OnFirstNameChanged(text))

            override fun onLastNameChanged(text: String) =
                handleAddressChangeEvent(AddressInputEvent.OnLastNameChanged(text))

            override fun onAddressLine1Changed(text: String) =
                handleAddressChangeEvent(AddressInputEvent.OnAddressLine1Changed(text))

            override fun onAddressLine2Changed(text: String) =
                handleAddressChangeEvent(AddressInputEvent.OnAddressLine2Changed(text))

            override fun onCityChanged(text: String) =
                handleAddressChangeEvent(AddressInputEvent.OnCityChanged(text))

            override fun onStateChanged(text: String) =
                handleAddressChangeEvent(AddressInputEvent.OnStateChanged(text))

            override fun onZipCodeChanged(text: String) =
                handleAddressChangeEvent(AddressInputEvent.OnZipCodeChanged(text))
        }
        mailingAddressView.setFirstName(viewModel.user?.firstName ?: "")
        mailingAddressView.setLastName(viewModel.user?.lastName ?: "")
        mailingAddressView.setAddressLine1(viewModel.user?.streetAddress ?: "")
        mailingAddressView.setAddressLine2(viewModel.user?.addressLine2 ?: "")
        mailingAddressView.setCity(viewModel.user?.city ?: "")
        mailingAddressView.setState(viewModel.user?.state ?: "")
        mailingAddressView.setZipCode(viewModel.user?.zip ?: "")
    }

    private fun handleAddressChangeEvent(event: AddressInputEvent) {
        viewModel.onPaypalPageEvent(PayPalPageEvent.OnAddressInputEvent(event))
    }
}
