package com.dormevel.app.fragment.userentry.membership.payment

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dormevel.app.fragment.userentry.membership.PurchaseType
import com.dormevel.app.fragment.userentry.membership.payment.data.AddressInput
import com.dormevel.app.fragment.userentry.membership.payment.data.CreditCardInput
import com.dormevel.app.fragment.userentry.membership.payment.event.AddressInputEvent
import com.dormevel.app.fragment.userentry.membership.payment.event.CreditCardPageEvent
import com.dormevel.app.fragment.userentry.membership.payment.event.GooglePayPageEvent
import com.dormevel.app.fragment.userentry.membership.payment.event.PayPalPageEvent
import com.dormevel.app.fragment.userentry.membership.payment.event.PaymentInfoEvent
import com.dormevel.app.manager.UserManager
import com.dormevel.app.model.cybersource.paymentsignature.RenewJoinResponse
import com.dormevel.app.model.cybersource.paymentsignature.RequestRenewJoin
import com.dormevel.app.model.payment.CardInfo
import com.dormevel.app.model.payment.PaymentInfo
import com.dormevel.app.model.user.RenewOption
import com.dormevel.app.model.user.User
import com.dormevel.app.network.NetworkCallManager
import com.dormevel.app.utility.GooglePayUtility
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * State of the join or renew payment screen and its pages: the chosen option, the card and
 * addresses typed in, and the request that completes the purchase.
 */
class PaymentInfoViewModel : ViewModel() {

    class RenewJoinResult(val renewJoinResponse: RenewJoinResponse, val paymentInfo: PaymentInfo?)

    val user: User?
        get() = UserManager.getInstance().currentUser

    val renewJoinLiveData = MutableLiveData<RenewJoinResult>()
    val renewJoinErrorLiveData = MutableLiveData<String?>()

    val onCreditCardJoinButtonClick = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val onGooglePaymentCompleted = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private var renewOption: RenewOption? = null
    private var purchaseType: PurchaseType? = null
    private var paymentKeyCode: String? = null

    private var creditCard = CreditCardInput.EMPTY
    private var mailingAddress = AddressInput.EMPTY
    private var billingAddress = AddressInput.EMPTY
    private var billingSameAsMailing = true
    private var walletMailingAddress = AddressInput.EMPTY

    fun onPaymentInfoEvent(event: PaymentInfoEvent) {
        when (event) {
            is PaymentInfoEvent.OnRenewOptionChanged -> renewOption = event.renewOption
            is PaymentInfoEvent.OnPurchaseTypeChanged -> purchaseType = event.purchaseType
            is PaymentInfoEvent.OnPaymentKeyCodeChanged -> paymentKeyCode = event.paymentKeyCode
        }
    }

    fun onCreditCardPageEvent(event: CreditCardPageEvent) {
        when (event) {
            is CreditCardPageEvent.OnCreditCardNumberInputEvent ->
                creditCard = creditCard.copy(number = event.creditCardNumber)
            is CreditCardPageEvent.OnCreditCardExpiryDateInputEvent ->
                creditCard = creditCard.copy(expiryDate = event.creditCardExpiryDate)
            is CreditCardPageEvent.OnCvvInputEvent -> creditCard = creditCard.copy(cvv = event.cvv)
            is CreditCardPageEvent.OnMailingAddressInputEvent ->
                mailingAddress = mailingAddress.apply(event.mailingAddressEvent)
            is CreditCardPageEvent.OnBillingAddressInputEvent ->
                billingAddress = billingAddress.apply(event.billingAddressEvent)
            is CreditCardPageEvent.OnBillingAddressSameAsMailingCheckChange ->
                billingSameAsMailing = event.isChecked
            CreditCardPageEvent.OnJoinClick -> onCreditCardJoinButtonClick.tryEmit(Unit)
        }
    }

    fun onGooglePayPageEvent(event: GooglePayPageEvent) {
        when (event) {
            GooglePayPageEvent.OnPaymentCompleted -> onGooglePaymentCompleted.tryEmit(Unit)
            is GooglePayPageEvent.OnAddressInputEvent ->
                walletMailingAddress = walletMailingAddress.apply(event.addressEvent)
        }
    }

    fun onPaypalPageEvent(event: PayPalPageEvent) {
        when (event) {
            PayPalPageEvent.OnJoinButtonClick -> payWithPayPal()
            is PayPalPageEvent.OnAddressInputEvent ->
                walletMailingAddress = walletMailingAddress.apply(event.addressEvent)
        }
    }

    /**
     * Sends the card with the mailing address, and the billing address unless it is the same.
     */
    fun payWithCreditCard(activity: Activity) {
        val billing = if (billingSameAsMailing) mailingAddress else billingAddress
        val request = createRequest(mailingAddress, "CREDIT_CARD_BLOB")
        request.billingAddress = billing.getAddress()
        val paymentInfo = PaymentInfo().apply {
            paymentType = "CREDIT_CARD_BLOB"
            cardInfo = CardInfo().apply {
                creditCardNumber = creditCard.number
                expiryDate = creditCard.expiryDate
                cvv = creditCard.cvv
                firstName = billing.firstName
                lastName = billing.lastName
            }
        }
        completeRenewJoin(request, paymentInfo)
    }

    /**
     * Sends the payment data Google Pay returned, with the mailing address of the Google Pay page.
     */
    fun completeRenewJoinWithGooglePay(activity: Activity) {
        val request = createRequest(walletMailingAddress, "GOOGLE_PAY")
        request.billingAddress = walletMailingAddress.getAddress()
        request.paymentToken = GooglePayUtility.getPaymentBlobFromPendingPaymentData()
        completeRenewJoin(request, null)
    }

    /**
     * Gets a PayPal token, then sends it with the mailing address of the PayPal page.
     */
    private fun payWithPayPal() {
        NetworkCallManager.getPayPalToken({ tokenResponse ->
            val token = tokenResponse?.results
            if (token.isNullOrEmpty()) {
                renewJoinErrorLiveData.postValue(tokenResponse?.errorMessage)
            } else {
                val request = createRequest(walletMailingAddress, "PAYPAL")
                request.billingAddress = walletMailingAddress.getAddress()
                request.paymentToken = token
                completeRenewJoin(request, null)
            }
        }, { error ->
            renewJoinErrorLiveData.postValue(error?.message)
        })
    }

    private fun createRequest(address: AddressInput, paymentMethod: String): RequestRenewJoin =
        RequestRenewJoin().apply {
            val currentUser = user
            firstName = address.firstName.ifEmpty { currentUser?.firstName.orEmpty() }
            lastName = address.lastName.ifEmpty { currentUser?.lastName.orEmpty() }
            email = currentUser?.email
            memberNumber = currentUser?.memberNumber
            personId = currentUser?.personId
            mailingAddress = address.getAddress()
            this.paymentMethod = paymentMethod
            paymentKeycode = paymentKeyCode
            renewOption?.let { option ->
                paymentDuesId = option.option
                paymentDuesAmount = option.value?.toString()
                paymentDuesTerm = option.term?.toString()
                paymentAutoRenewFlag = if (option.isAutoRenew == true) "Y" else "N"
            }
        }

    private fun completeRenewJoin(request: RequestRenewJoin, paymentInfo: PaymentInfo?) {
        val membershipType = if (purchaseType == PurchaseType.Renew) 3 else 1
        NetworkCallManager.renewJoinCompletion(membershipType, "", request, { response ->
            if (response != null && response.results != null) {
                renewJoinLiveData.postValue(RenewJoinResult(response, paymentInfo))
            } else {
                renewJoinErrorLiveData.postValue(response?.errorMessage ?: response?.message)
            }
        }, { error ->
            renewJoinErrorLiveData.postValue(error?.message)
        })
    }

    private fun AddressInput.apply(event: AddressInputEvent): AddressInput = when (event) {
        is AddressInputEvent.OnFirstNameChanged -> copy(firstName = event.firstName)
        is AddressInputEvent.OnLastNameChanged -> copy(lastName = event.lastName)
        is AddressInputEvent.OnAddressLine1Changed -> copy(addressLine1 = event.addressLine1)
        is AddressInputEvent.OnAddressLine2Changed -> copy(addressLine2 = event.addressLine2)
        is AddressInputEvent.OnCityChanged -> copy(city = event.city)
        is AddressInputEvent.OnStateChanged -> copy(state = event.state)
        is AddressInputEvent.OnZipCodeChanged -> copy(zipCode = event.zipCode)
    }
}
