/*
 * Holds what the address-and-terms screen shows. The four properties without defaults
 * (isAutoRenew, checkboxContent, disclosureBody and selectedMembershipOptionInfoAsString) must be
 * passed on every construction.
 */
package com.dormevel.app.screens.join.paymentinformation

data class AddressAndTermsUiState(
    val isLoading: Boolean = false,
    val billingTerms: String? = null,
    val eSignatureTerms: String? = null,
    val isAutoRenew: Boolean,
    val checkboxContent: String,
    val disclosureBody: String,
    val mailingAddress: AddressDetails = AddressDetails(),
    val selectedMembershipOptionInfoAsString: String,
    val purchaseType: PurchaseType = PurchaseType.JOIN,
    val renewMembershipDetails: RenewMembershipDetails? = null,
    val isAutoRenewMembershipConsentChecked: Boolean = false,
    val selectedMembershipDeliveryType: MembershipDeliveryType = MembershipDeliveryType.DIGITAL_ONLY,
    val shouldShowDigitalValueMembershipSection: Boolean = false,
) {
    /**
     * Not stored but recomputed on each read. It is true only for DIGITAL_ONLY, so it is true with
     * the default delivery type and false for any other type.
     */
    val isDvmConsentChecked: Boolean
        get() = selectedMembershipDeliveryType == MembershipDeliveryType.DIGITAL_ONLY
}
