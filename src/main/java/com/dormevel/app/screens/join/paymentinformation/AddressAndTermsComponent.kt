/*
 * Builds the address, delivery-type and automatic-renewal terms part of a membership payment form
 * in Jetpack Compose. AddressAndTermsComponent keeps no state of its own: it reads everything from
 * AddressAndTermsUiState and passes each edit up through its callbacks. AddressSection keeps a
 * local copy of each field, seeded once from AddressDetails, and reports every change upward,
 * while error text is read from details on each recomposition. Typing a street address feeds query
 * text to AddressPredictionUtils, and picking a suggestion fetches place details that fill the
 * street, city, state and postal code. MembershipDeliveryTypeSection draws two option cards whose
 * selection comes wholly from the caller, and RenewAddressSection shows a read-only address.
 */
package com.dormevel.app.screens.join.paymentinformation

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import com.dormevel.app.R
import com.dormevel.app.common.accessibility.replaceAarp
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.core.utils.AddressPredictionUtils
import com.dormevel.app.common.core.utils.CountryStateAbbreviationDropDownItem
import com.dormevel.app.common.core.utils.DropDownMenuItemUtils
import com.dormevel.app.common.designsystem.components.AarpDropDown
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.AarpTextField
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.AppTheme
import com.dormevel.app.common.extensions.clearSemantics
import com.dormevel.app.common.extensions.postalCodeSemantics
import com.dormevel.app.common.ui.AddressPredictionField
import com.dormevel.app.screens.join.MembershipTermDetails
import com.dormevel.app.screens.join.paymentinformation.components.automaticrenewaltermsection.AutomaticRenewalTermsAndConditionSection
import com.google.android.libraries.places.api.model.AutocompletePrediction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Lays out the optional address form, the optional delivery-type choice and the automatic-renewal
 * terms in one column. Every value comes from addressAndTermsUiState or details, and every user
 * action goes out through a callback, so the caller must feed updated state back in for the screen
 * to change.
 */
@Composable
fun AddressAndTermsComponent(
    isRenewal: Boolean,
    showAddressSection: Boolean,
    details: MembershipTermDetails?,
    addressAndTermsUiState: AddressAndTermsUiState,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onStateChanged: (String) -> Unit,
    onCityChanged: (String) -> Unit,
    onOptionalAddressChanged: (String) -> Unit,
    onPostalCodeChanged: (String) -> Unit,
    onStreetAddressChanged: (String) -> Unit,
    onAutoRenewMembershipConsentCheckChanged: (Boolean) -> Unit,
    onMembershipDeliveryTypeChange:(MembershipDeliveryType) -> (Unit),
    navigateToAutomaticRenewalTermsScreen: (Boolean) -> (Unit),

    ) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier

    ) {
        // The divider, the address form and the spacers around it appear only when
        // showAddressSection is true. When it is false the column starts directly with the
        // delivery-type section or the terms.
        if(showAddressSection) {

            AarpHorizontalDivider(
                modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing24, vertical = 0.dp),
                thickness = AarpTheme.spacing.spacing1
            )

            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))

            // AddressSection seeds its local field values from mailingAddress only on its first
            // composition. Later changes to mailingAddress therefore update the error messages
            // shown but not the text already in the fields.
            AddressSection(
                modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing24, vertical = 0.dp),
                details = addressAndTermsUiState.mailingAddress,
                onFirstNameChanged = onFirstNameChanged,
                onLastNameChanged = onLastNameChanged,
                onStateChanged = onStateChanged,
                onCityChanged = onCityChanged,
                onOptionalAddressChanged = onOptionalAddressChanged,
                onPostalCodeChanged = onPostalCodeChanged,
                onStreetAddressChanged = onStreetAddressChanged,
                sectionTitle = stringResource(R.string.your_address)
            )

            Spacer(
                modifier = Modifier.height(AarpTheme.spacing.spacing24)
            )
        }

        // The delivery-type cards appear only when the UI state flag asks for them. The chosen
        // type is read from selectedMembershipDeliveryType on every recomposition.
        if (addressAndTermsUiState.shouldShowDigitalValueMembershipSection) {
            MembershipDeliveryTypeSection(
                selectedDeliveryType = addressAndTermsUiState.selectedMembershipDeliveryType,
                onDeliveryTypeChange = onMembershipDeliveryTypeChange
            )
        }

        // The terms section is always shown. Null billing or e-signature terms are turned into
        // empty values by orEmpty before they are passed down, and the consent checkbox state
        // comes from isAutoRenewMembershipConsentChecked.
        AutomaticRenewalTermsAndConditionSection(
            billingTerms = addressAndTermsUiState.billingTerms.orEmpty(),
            eSignatureTerms = addressAndTermsUiState.eSignatureTerms.orEmpty(),
            checkboxText = addressAndTermsUiState.checkboxContent,
            disclosure = addressAndTermsUiState.disclosureBody,
            membershipTermDetails = details,
            isDVMChecked = addressAndTermsUiState.isAutoRenewMembershipConsentChecked,
            navigateToAutomaticRenewalTermsScreen = navigateToAutomaticRenewalTermsScreen,
            onAutoRenewMembershipConsentCheckChanged = onAutoRenewMembershipConsentCheckChanged
        )

    }
}

/**
 * Renders the name and address fields with street-address autocomplete. Each field holds its text
 * in remembered local state so typing shows at once, and every change is also sent to the matching
 * callback. Validation lives in the caller: a field is marked in error whenever the matching
 * message in details is non-empty.
 */
@Composable
internal fun AddressSection(
    modifier: Modifier,
    details: AddressDetails?,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onStreetAddressChanged: (String) -> Unit,
    onOptionalAddressChanged: (String) -> Unit,
    onCityChanged: (String) -> Unit,
    onStateChanged: (String) -> Unit,
    onPostalCodeChanged: (String) -> Unit,
    sectionTitle: String? = null
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current

    // Shared IME "Next" handler that moves keyboard focus to the next focusable field in traversal
    // order.
    val onNext = { focusManager.moveFocus(FocusDirection.Next)
    }

    // remember has no key here, so each field keeps its first value across recompositions. A null
    // details or null property starts the field empty, and later changes to details never
    // overwrite what the user typed.
    var firstName by remember {
        mutableStateOf(details?.firstName ?: "")
    }
    var lastName by remember {
        mutableStateOf(details?.lastName ?: "")
    }
    var streetAddress by remember {
        mutableStateOf(details?.streetAddress ?: "")
    }
    var optionalAddress by remember {
        mutableStateOf(details?.optionalAddress ?: "")
    }
    var city by remember {
        mutableStateOf(details?.city ?: "")
    }
    var zip by remember {
        mutableStateOf(details?.postalCode ?: "")
    }

    // Each half of the state/postal-code row is half of this width: the screen width in dp minus
    // spacing48 and spacing16. The result depends on the device screen, not on the column this
    // section is placed in.
    val parentWidth = LocalConfiguration.current.screenWidthDp.dp
    val width = parentWidth - AarpTheme.spacing.spacing48 - AarpTheme.spacing.spacing16
    val stateList = CountryStateAbbreviationDropDownItem(DropDownMenuItemUtils.countryState)
    // Holds the state text shown in the dropdown. It is written by typing in the dropdown and by a
    // chosen address prediction.
    var stateNa by remember { mutableStateOf(details?.state ?: "") }

    // Carries the query text for address search. The street field writes each keystroke to it, and
    // choosing a prediction resets it to empty.
    val inputFlow = remember { MutableStateFlow("") }
    // predictions and showPredictions are written by the collector below and read by
    // AddressPredictionField, so a new search result recomposes the suggestion list.
    var predictions by remember { mutableStateOf(emptyList<AutocompletePrediction>()) }
    var showPredictions by remember { mutableStateOf(false) }

    // Collect address predictions for the text typed into the street address field
    LaunchedEffect(Unit) {
        // Keyed on Unit, this collection starts once when AddressSection enters the composition
        // and is cancelled when it leaves. A change of context does not restart it.
        AddressPredictionUtils.searchPlaces(context, inputFlow)
            .collect { places ->
                when (places) {
                    is AddressPredictionUtils.PlacesResult.Success -> {
                        // An empty success result closes the suggestion list rather than showing
                        // an empty one.
                        showPredictions = places.data.predictions.isNotEmpty()
                        predictions = places.data.predictions
                    }
                    is AddressPredictionUtils.PlacesResult.Error -> {
                        // A failed search hides and clears the suggestions; the user can keep
                        // typing the address by hand.
                        showPredictions = false
                        predictions = emptyList()
                    }
                }
            }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Optional section header
        if (sectionTitle != null) {
            // heading() lets screen-reader users jump to this title.
            Text(
                text = sectionTitle,
                modifier = Modifier.semantics {
                    heading()
                },
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.headlineBlack,
            )
        }
        // This spacer is added whether or not a title is shown, so the first field keeps the same
        // top gap.
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing28))

        // onNext moves focus first and then reports the current first name again. The parent
        // thereby receives the value once more when the user leaves the field with the keyboard.
        AarpTextField(
            text = firstName,
            label = stringResource(R.string.first_name),
            onTextChange = {
                firstName = it
                onFirstNameChanged(it)
            },
            isError = details?.firstNameErrorMsg.isNotNullOrEmpty(),
            errorMessage = details?.firstNameErrorMsg.orEmpty(),
            imeAction = ImeAction.Next,
            keyboardCapitalization = KeyboardCapitalization.Words,
            keyboardActions = KeyboardActions(
                onNext = {
                    onNext()
                    onFirstNameChanged(firstName)
                }
            )
        )
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

        // Works the same way as the first-name field: local state, an error driven by
        // lastNameErrorMsg, and the value reported again on Next.
        AarpTextField(
            text = lastName,
            label = stringResource(R.string.last_name),
            onTextChange = {
                lastName = it
                onLastNameChanged(it)
            },
            isError = details?.lastNameErrorMsg.isNotNullOrEmpty(),
            errorMessage = details?.lastNameErrorMsg.orEmpty(),
            imeAction = ImeAction.Next,
            keyboardCapitalization = KeyboardCapitalization.Words,
            keyboardActions = KeyboardActions(
                onNext = {
                    onNext()
                    onLastNameChanged(lastName)
                }
            )
        )

        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

        // Wraps the street field in a suggestion dropdown. Choosing a prediction fills several
        // fields at once; dismissing it only hides the list and keeps the typed text.
        AddressPredictionField(
            expanded = showPredictions,
            predictions = predictions,
            onPredictionClick = { prediction ->
                showPredictions = false
                scope.launch {
                    // showPredictions is cleared before the lookup is launched, so the list closes
                    // at once. The place lookup runs first: if it throws, none of the street,
                    // city, postal-code or state fields change.
                    try {
                        // Fetch both state and postal code in one call
                        val (fetchedState, fetchedPostalCode) = fetchPlaceDetails(
                            context,
                            prediction.placeId
                        )

                        // Set the parsed street address
                        val address = prediction.getSecondaryText(null).split(",")
                        // getPrimaryText(null) returns the prediction's main line with no style
                        // spans, trimmed and used as the street address.
                        streetAddress = prediction.getPrimaryText(null).toString().trim()
                        onStreetAddressChanged(streetAddress)

                        // City is the first comma-separated part of the secondary text. For
                        // example, "Springfield, IL, USA" splits into ["Springfield", " IL", "
                        // USA"], giving "Springfield" after trim. An empty secondary text still
                        // yields one empty element, so city becomes "".
                        city = address.getOrElse(0) { "" }.trim()
                        onCityChanged(city)
                        // Trim the postal code and then strip every '-', so a returned "
                        // 20049-1234 " is stored and reported as "200491234". When no postal code
                        // comes back, zip is empty.
                        zip = fetchedPostalCode?.trim() ?: ""
                        zip = zip.replace("-", "")
                        // The parent receives the postal code with the hyphens already removed.
                        onPostalCodeChanged(zip)
                        // A null state from the lookup clears the dropdown rather than keeping the
                        // previous state.
                        stateNa = fetchedState?.trim() ?: ""
                        onStateChanged(stateNa)
                        // The prediction input flow is cleared once a prediction is chosen.
                        inputFlow.value = ""
                        // After the fields are filled, focus leaves the street field and goes to
                        // the next one.
                        focusManager.moveFocus(FocusDirection.Next)
                    } catch (exception: Exception) {
                        // Cancellation is rethrown so that the coroutine stops normally when the
                        // remembered scope is cancelled, for example when this section leaves the
                        // composition. All other exceptions are swallowed.
                        if (exception is kotlinx.coroutines.CancellationException) throw exception
                        // Silently handle the error - it's not critical if state extraction fails
                        // The user can still enter the information manually
                    }
                }
            },
            onDismissRequest = { showPredictions = false },
            textField = { textFieldModifier ->

                AarpTextField(
                    fieldModifier = textFieldModifier,
                    label = stringResource(R.string.street_address),
                    text = streetAddress,
                    onTextChange = {
                        streetAddress = it
                        onStreetAddressChanged(streetAddress)
                        inputFlow.value = it
                    },
                    isError = details?.streetAddressErrorMsg.isNotNullOrEmpty() || details?.streetAddressErrorStatement.isNotNullOrEmpty(),
                    errorMessage = details?.streetAddressErrorMsg.orEmpty(),
                    errorStatement = details?.streetAddressErrorStatement.orEmpty(),
                    imeAction = ImeAction.Next,
                    keyboardCapitalization = KeyboardCapitalization.Sentences,
                    keyboardActions = KeyboardActions(
                        onNext = {
                            onStreetAddressChanged(streetAddress)
                            onNext()
                        }
                    )
                )
            }
        )

        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

        // The optional address line has no error state. Unlike the name fields, its Next action
        // only moves focus and does not report the value again.
        AarpTextField(
            text = optionalAddress,
            label = stringResource(R.string.apt_suite_bldg_optional),
            onTextChange = {
                optionalAddress = it
                onOptionalAddressChanged(it)
            },
            imeAction = ImeAction.Next,
            keyboardCapitalization = KeyboardCapitalization.Sentences,
            keyboardActions = KeyboardActions(
                onNext = {
                    onNext()
                }
            )
        )

        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

        // City is the only field here that uses ImeAction.Done. It sets no keyboardActions, so the
        // keyboard's default Done handling applies.
        AarpTextField(
            text = city,
            label = stringResource(R.string.city),
            onTextChange = {
                city = it
                onCityChanged(it)
            },
            isError = details?.cityErrorMsg.isNotNullOrEmpty(),
            errorMessage = details?.cityErrorMsg.orEmpty(),
            imeAction = ImeAction.Done,
            keyboardCapitalization = KeyboardCapitalization.Words
        )

        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

        // State and postal code share one row, each sized to width / 2. SpaceBetween pushes them
        // to the row's edges, and the Spacer keeps at least spacing16 between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The dropdown lists entries from DropDownMenuItemUtils.countryState, and its error
            // comes from stateErrorMsg. Both selecting an item and typing call onStateChanged.
            AarpDropDown(
                width = width / 2,
                errorMsg = details?.stateErrorMsg,
                content = stateNa,
                intent = stateList,
                onItemClick = {
                    onStateChanged(stateNa)
                },
                onTextChange = {
                    stateNa = it
                    onStateChanged(stateNa)
                },
                dropDownSelectedItem = stateNa,
            )
            Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing16))
            // Typed postal codes are passed on as entered. Only the prediction path strips
            // hyphens. postalCodeSemantics receives the current zip so that its accessibility
            // output follows the field's text.
            AarpTextField(
                modifier = Modifier
                    .width(width / 2),
                fieldModifier = Modifier.postalCodeSemantics(zip),
                text = zip,
                label = stringResource(R.string.zip_postal_code),
                onTextChange = {
                    zip = it
                    onPostalCodeChanged(it)
                },
                isError = details?.postalCodeErrorMsg.isNotNullOrEmpty(),
                errorMessage = details?.postalCodeErrorMsg.orEmpty(),
                keyboardType = KeyboardType.Number
            )

        }
    }
}

/**
 * Gives the state and postal code of the place; throws the lookup's exception when it fails.
 */
private suspend fun fetchPlaceDetails(context: Context, placeId: String): Pair<String?, String?> =
    when (val result = AddressPredictionUtils.getPlaceDetails(context, placeId)) {
        is AddressPredictionUtils.PlacesResult.Success ->
            AddressPredictionUtils.getAddress(result.data).let { it.state to it.postalCode }
        is AddressPredictionUtils.PlacesResult.Error -> throw result.exception
    }

/**
 * Preview with null details, so every field starts empty and no errors are shown.
 */
@Preview(backgroundColor = 0xFFFFFF, showBackground = true)
@Composable
internal fun AddressSectionPreview() {
    AddressSection(
        modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing24, vertical = 0.dp),
        details = null,
        onFirstNameChanged = { _: String -> },
        onLastNameChanged = { _: String -> },
        onStreetAddressChanged = { _: String -> },
        onOptionalAddressChanged = { _: String -> },
        onCityChanged = { _: String -> },
        onStateChanged = { _: String -> },
        onPostalCodeChanged = { _: String -> },
    )
}

/**
 * Displays a circular selector that shows a checkmark icon when checked.
 *
 * @param isChecked Whether the selector is in checked state
 * @param modifier Modifier to be applied to the selector
 */
@Composable
private fun CustomCheckmarkSelector(
    isChecked: Boolean,
    modifier: Modifier = Modifier
) {
    // Both branches are spacing32 square, so the layout does not shift when the selection changes.
    // The checked icon keeps its drawable colours because the tint is Unspecified, and it has no
    // content description because the enclosing card supplies one.
    if (isChecked) {
        Icon(
            painter = painterResource(id = R.drawable.ic_checked),
            contentDescription = null,
            modifier = modifier.size(AarpTheme.spacing.spacing32),
            tint = Color.Unspecified
        )
    } else {
        // Custom circular checkbox
        Box(
            modifier = modifier
                .size(AarpTheme.spacing.spacing32)
                .background(Color.Transparent, CircleShape)
                .border(AarpTheme.spacing.spacing2, AarpTheme.color.accessibleGray4, CircleShape)
        )
    }
}

/**
 * Returns the spoken card description and the label for its click action. For a selected digital
 * card, the description is the cd_selected text, ". ", and then the
 * cd_digital_delivery_option_text text. The action label is cd_unselect formatted with that same
 * option text.
 */
@Composable
private fun getDeliveryTypeContentDescription(
    isSelected: Boolean,
    deliveryType: MembershipDeliveryType
): Pair<String, String> {
    val optionText = stringResource(
        if (deliveryType == MembershipDeliveryType.DIGITAL_ONLY) {
            R.string.cd_digital_delivery_option_text
        } else {
            // The printed option uses printed_delivery_option_text, the same string resource as
            // the visible card title, not a cd_ variant.
            R.string.printed_delivery_option_text
        }
    )

    val selectedState = stringResource(
        if (isSelected) {
            R.string.cd_selected
        } else {
            R.string.cd_unselected
        }
    )

    val description = "$selectedState. $optionText"

    // The action names the opposite of the current state: a selected card offers "unselect" and an
    // unselected card offers "select".
    val actionPrefix = if (isSelected) {
        R.string.cd_unselect
    } else {
        R.string.cd_select
    }

    val actionText = if (deliveryType == MembershipDeliveryType.DIGITAL_ONLY) {
        stringResource(R.string.cd_digital_delivery_option_text)
    } else {
        stringResource(R.string.printed_delivery_option_text)
    }

    // stringResource(actionPrefix, actionText) fills the prefix string's format argument with the
    // option text, so that resource must take one string argument.
    val actionLabel = stringResource(actionPrefix, actionText)

    return description to actionLabel
}

/**
 * Opting in is needed because the recommended badge uses invisibleToUser.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun MembershipDeliveryOptionCard(
    deliveryType: MembershipDeliveryType,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // A selected card gets a formFocusBlue border of spacing4; an unselected card gets a
    // primaryPebble border of spacing1.
    val borderColor = if (isSelected) AarpTheme.color.formFocusBlue else AarpTheme.color.primaryPebble
    val borderWidth = if (isSelected) AarpTheme.spacing.spacing4 else AarpTheme.spacing.spacing1

    val (contentDesc, clickActionLabel) = getDeliveryTypeContentDescription(
        isSelected,
        deliveryType
    )

    // optionName picks the card's test tag, so tests can find each card by its delivery type.
    val optionName = if (deliveryType == MembershipDeliveryType.DIGITAL_ONLY) {
        "digital_delivery"
    } else {
        "printed_delivery"
    }
    val customTestTag = TestTagUtils.createButtonTestTag(optionName)

    // mergeDescendants folds the card's children into one accessibility node. That node is given
    // the description and the labelled click action from getDeliveryTypeContentDescription, and
    // the click action calls onClick and returns true.
    val cardModifier = Modifier
        .fillMaxWidth()
        .testTag(customTestTag)
        .semantics(mergeDescendants = true) {
            contentDescription = contentDesc
            onClick(label = clickActionLabel, action = {
                onClick()
                true
            })
        }

    // Touch clicks go through Surface's onClick, while accessibility clicks go through the
    // semantics action above. Both call the same onClick.
    Surface(
        onClick = onClick,
        modifier = cardModifier,
        shape = RoundedCornerShape(AarpTheme.spacing.spacing16),
        color = AarpTheme.color.primaryWhite,
        border = BorderStroke(
            width = borderWidth,
            color = borderColor
        )
    ) {
        Column(
            modifier = Modifier.padding(AarpTheme.spacing.spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the digital card shows the recommended badge above its title row.
            if (deliveryType == MembershipDeliveryType.DIGITAL_ONLY) {
                Surface(
                    shape = RoundedCornerShape(AarpTheme.spacing.spacing4),
                    color = AarpTheme.color.primaryAarpRed,
                    modifier = Modifier.padding(bottom = AarpTheme.spacing.spacing8)
                ) {
                    // The badge text is hidden from accessibility with invisibleToUser, so it is
                    // not read on top of the card's merged description.
                    Text(
                        text = stringResource(R.string.recommended_option),
                        style = AarpTheme.typography.legalIronsideBold,
                        color = AarpTheme.color.primaryWhite,
                        modifier = Modifier
                            .padding(
                                horizontal = AarpTheme.spacing.spacing8,
                                vertical = AarpTheme.spacing.spacing2
                            )
                            .semantics { invisibleToUser() }
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The radio test tag uses a shorter name ("digital" or "printed") than the card's
                // button tag.
                val radioTestTag = if (deliveryType == MembershipDeliveryType.DIGITAL_ONLY) {
                    "digital"
                } else {
                    "printed"
                }

                // clearSemantics on the selector and the title keeps them out of the merged node,
                // so a screen reader hears only the card's own description.
                CustomCheckmarkSelector(
                    isChecked = isSelected,
                    modifier = Modifier.testTag(TestTagUtils.Radio.createRadioTestTag(radioTestTag)).clearSemantics()
                )

                Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing8))

                val optionTitle = if (deliveryType == MembershipDeliveryType.DIGITAL_ONLY) {
                    R.string.digital_delivery_option_text
                } else {
                    R.string.printed_delivery_option_text
                }

                // weight(1f) lets the title take the rest of the row after the selector and
                // spacer.
                Text(
                    text = stringResource(optionTitle),
                    modifier = Modifier.weight(1f).clearSemantics(),
                    style = AarpTheme.typography.title3Black,
                    color = AarpTheme.color.primaryDeepInk
                )
            }
        }
    }
}

/**
 * Shows a titled section with one digital card and one printed card. The section holds no
 * selection state: a card counts as selected only when selectedDeliveryType equals its type. A
 * click reports that card's type, and the highlight moves only after the caller passes the new
 * type back in.
 */
@Composable
internal fun MembershipDeliveryTypeSection(
    selectedDeliveryType: MembershipDeliveryType,
    onDeliveryTypeChange: (MembershipDeliveryType) -> Unit
) {
    val sectionTitle = stringResource(R.string.go_digital_title)
    val sectionDescriptionText = stringResource(R.string.go_digital_desc)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing24, vertical = 0.dp)
    ) {
        AarpHorizontalDivider(
            thickness = AarpTheme.spacing.spacing1
        )
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
        Text(
            text = sectionTitle,
            modifier = Modifier.semantics {
                heading()
            },
            style = AarpTheme.typography.title3Black,
            color = AarpTheme.color.primaryDeepInk
        )
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

        // The visible text stays as written, while the spoken description is the same text passed
        // through replaceAarp.
        Text(
            text = sectionDescriptionText,
            modifier = Modifier.semantics { contentDescription = sectionDescriptionText.replaceAarp() },
            style = AarpTheme.typography.body,
            color = AarpTheme.color.primaryDeepInk
        )

        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

        // Clicking the already selected card still calls onDeliveryTypeChange with the same type.
        MembershipDeliveryOptionCard(
            deliveryType = MembershipDeliveryType.DIGITAL_ONLY,
            isSelected = selectedDeliveryType == MembershipDeliveryType.DIGITAL_ONLY,
            onClick = { onDeliveryTypeChange(MembershipDeliveryType.DIGITAL_ONLY) }
        )

        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

        MembershipDeliveryOptionCard(
            deliveryType = MembershipDeliveryType.PRINTED_MAIL,
            isSelected = selectedDeliveryType == MembershipDeliveryType.PRINTED_MAIL,
            onClick = { onDeliveryTypeChange(MembershipDeliveryType.PRINTED_MAIL) }
        )

        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
    }
}

/**
 * Preview of the digital card in its selected state, which includes the badge, the thick blue
 * border and the checked icon.
 */
@Preview(backgroundColor = 0xFFFFFF, name = "Digital Option Selected", showBackground = true)
@Composable
internal fun MembershipDeliveryOptionDigitalPreview() {
    AppTheme {
        MembershipDeliveryOptionCard(
            deliveryType = MembershipDeliveryType.DIGITAL_ONLY,
            isSelected = true,
            onClick = {}
        )
    }
}

/**
 * Preview of the printed card unselected: no badge, a thin border and an empty circle.
 */
@Preview(backgroundColor = 0xFFFFFF, name = "Printed Option Unselected", showBackground = true)
@Composable
internal fun MembershipDeliveryOptionPrintedUnselectedPreview() {
    AppTheme {
        MembershipDeliveryOptionCard(
            deliveryType = MembershipDeliveryType.PRINTED_MAIL,
            isSelected = false,
            onClick = {}
        )
    }
}

/**
 * Section preview with printed mail selected. The callback is empty, so clicks do not change the
 * selection.
 */
@Preview(backgroundColor = 0xFFFFFF, showBackground = true)
@Composable
internal fun MembershipDeliveryTypeSectionPreview() {
    AppTheme {
        MembershipDeliveryTypeSection(
            selectedDeliveryType = MembershipDeliveryType.PRINTED_MAIL,
            onDeliveryTypeChange = {}
        )
    }
}

/**
 * Read-only summary of a mailing address on an off-white rounded surface. It shows the name from
 * mailingAddressName and the address text from mailingAddressText, with no input fields.
 */
@Composable
internal fun RenewAddressSection(details: RenewMembershipDetails?) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = AarpTheme.color.secondaryOffWhite,
        shape = RoundedCornerShape(AarpTheme.spacing.spacing16)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(AarpTheme.spacing.spacing16),
        ) {
            // A null details value makes both lines empty strings, so the surface still draws with
            // blank text.
            Text(
                text = details?.mailingAddressName().orEmpty(),
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.headlineBlack,
            )
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing4))
            Text(
                text = details?.mailingAddressText().orEmpty(),
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.body
            )
        }

    }
}

/**
 * Previews the null case: the surface with both text lines empty.
 */
@Preview
@Composable
internal fun RenewAddresssSectionPreview() {
    RenewAddressSection(null)
}

/**
 * Preview of the checked selector with 4.dp padding around the icon.
 */
@Preview(backgroundColor = 0xFFFFFF, name = "Checkmark Selector - Selected", showBackground = true)
@Composable
internal fun CheckmarkSelectorSelectedPreview() {
    AppTheme {
        CustomCheckmarkSelector(
            isChecked = true,
            modifier = Modifier.padding(4.dp)
        )
    }
}

/**
 * Preview of the unchecked circle with 8.dp padding.
 */
@Preview(backgroundColor = 0xFFFFFF, name = "Checkmark Selector - Unselected", showBackground = true)
@Composable
internal fun CheckmarkSelectorUnselectedPreview() {
    AppTheme {
        CustomCheckmarkSelector(
            isChecked = false,
            modifier = Modifier.padding(8.dp)
        )
    }
}
