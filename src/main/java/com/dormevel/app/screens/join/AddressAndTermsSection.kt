/*
 * Turns the join or renew flow's address and terms form into a lazy list item. The class is itself
 * a composable function of LazyItemScope, so a list can call it with its item scope. Each call
 * renders AddressAndTermsComponent from the fields captured at construction. The text, consent,
 * delivery type and terms callbacks are passed straight through, and the selected term is read
 * from shared mutable state.
 */
package com.dormevel.app.screens.join

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dormevel.app.screens.join.paymentinformation.AddressAndTermsComponent
import com.dormevel.app.screens.join.paymentinformation.AddressAndTermsUiState
import com.dormevel.app.screens.join.paymentinformation.MembershipDeliveryType
import com.dormevel.app.screens.join.paymentinformation.PurchaseType

/**
 * The seven text callbacks are positional and map in order to first name, last name, street,
 * optional address line, city, state and postal code. Swapping two constructor arguments sends
 * input to the wrong field without any error.
 */
private class AddressAndTermsSection(
    private val purchaseType: PurchaseType,
    private val addressAndTermsState: AddressAndTermsUiState,
    private val onTextChange1: (String) -> Unit,
    private val onTextChange2: (String) -> Unit,
    private val onTextChange3: (String) -> Unit,
    private val onTextChange4: (String) -> Unit,
    private val onTextChange5: (String) -> Unit,
    private val onTextChange6: (String) -> Unit,
    private val onTextChange7: (String) -> Unit,
    private val onCheckedChange: (Boolean) -> Unit,
    private val onDeliveryTypeSelected: (MembershipDeliveryType) -> Unit,
    private val onTermsCheckedChange: (Boolean) -> Unit,
    private val selectedTerm: MutableState<MembershipTermDetails>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        with(scope) {
            AddressAndTermsComponent(
                showAddressSection = purchaseType.isJoin,
                isRenewal = purchaseType.isJoin,
                details = selectedTerm.value,
                addressAndTermsUiState = addressAndTermsState,
                onFirstNameChanged = onTextChange1,
                onLastNameChanged = onTextChange2,
                onStreetAddressChanged = onTextChange3,
                onOptionalAddressChanged = onTextChange4,
                onCityChanged = onTextChange5,
                onStateChanged = onTextChange6,
                onPostalCodeChanged = onTextChange7,
                onAutoRenewMembershipConsentCheckChanged = onCheckedChange,
                onMembershipDeliveryTypeChange = onDeliveryTypeSelected,
                navigateToAutomaticRenewalTermsScreen = { onTermsCheckedChange(it) }
            )
        }
    }
}
