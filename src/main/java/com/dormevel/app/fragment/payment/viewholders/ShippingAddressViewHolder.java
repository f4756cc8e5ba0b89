/*
 * Drives one address form in the payment flow, used as the billing form (type 5) or the shipping
 * form (type 6). Text watchers and the state spinner recompute whether the form is complete and
 * report it through enableConfirmStatus on the purchase listener. The updatesEnabled flag mutes
 * those reports while fields are filled by code. binData fills the fields from a saved snapshot or
 * from the model, installs the state adapter and then reselects the stored state. getFilledData,
 * validate and checkIfValid read the fields back into a CardInfo and count and style failing
 * fields.
 */
package com.dormevel.app.fragment.payment.viewholders;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.app.meltatec.MeltaTecSDKManager;
import com.dormevel.app.adapter.viewholder.StateListAdapter;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.deals.purchase.PurchaseFragment;
import com.dormevel.app.manager.FontManager;
import com.dormevel.app.model.payment.BillingAddress;
import com.dormevel.app.model.payment.CardInfo;
import com.dormevel.app.model.payment.ShippingAddress;
import com.dormevel.app.model.payment.StateInfo;
import com.dormevel.app.model.user.Address;
import com.dormevel.app.utility.KeyBoardUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.ValidationUtility;

import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.tuple.ImmutableTriple;

public class ShippingAddressViewHolder extends CardBaseViewHolder {

    private final EditText    firstNameField;
    private final EditText    lastNameField;
    private final EditText    addressOneField;
    private final EditText    addressTwoField;
    private final EditText    cityField;
    private final EditText    zipCodeField;
    private final Spinner     stateSpinner;
    private final CheckBox    saveCardCheckBox;
    private final CheckBox    sameAddressCheckBox;

    private TextView          firstNameError;
    private TextView          lastNameError;
    private final TextView    addressError;
    private final TextView    cityError;
    private TextView          zipCodeError;

    private TextView          firstNameLabel;
    private TextView          secondNameLabel;
    private TextView          addressLabel;
    private TextView          cityLabel;
    private TextView          zipCodeLabel;

    /**
     * Outlives the spinner's adapter, so binData can reselect the state after setStateAdapter
     * runs; populateCardData may run before the adapter exists.
     */
    private String            selectedStateAbbreviation;

    private final View        rootView;

    /**
     * While false, text changes made by code do not call updateConfirmStatus; callers refresh the
     * status once after they finish filling the fields.
     */
    private boolean           updatesEnabled;

    /**
     * Snapshot taken by save(); when set, binData prefers it over the model's card info, so edits
     * survive a rebind.
     */
    private CardInfo          savedCardInfo;

    // 5: billing address form, 6: shipping address form
    private final int         holderType;

    /**
     * Two-way link to the purchase screen: it supplies the address used for the same-address
     * option and receives the confirm state, the same-as-billing flag and the save-card flag.
     */
    private final PurchaseFragment.IntrPurchaseCardListener purchaseListener;

    /**
     * Shared by both checkboxes, so the branch is chosen by view id; the constructor attaches it
     * only for the billing form.
     */
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Logged before the id check, so this event is also sent when the save-card box is
            // toggled.
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-PAYMENT_FORM-BILLING_ADDRESS-" + (isChecked ? "CHECKED" : "UNCHECKED"));
            if (buttonView.getId() == R.id.checkboxSameAddress) {
                if (isChecked) {
                    // Muted so the setText calls in populateCardData do not report the confirm
                    // state once per field.
                    updatesEnabled = false;
                    if (purchaseListener != null) {
                        final CardInfo cardInfo = purchaseListener.getBillingAddressAsShipping();
                        if (cardInfo != null) {
                            populateCardData(cardInfo);
                            hideBillingFields();
                        } else {
                            // With no address to copy, the box is unchecked again; the change
                            // fires this listener at once with isChecked false, which clears the
                            // fields and shows them.
                            buttonView.setChecked(false);
                            showBillingFields();
                        }
                    }
                    updatesEnabled = true;
                    updateConfirmStatus();
                } else {
                    updatesEnabled = false;
                    // clearFields fires the text watcher once per field, so updates stay muted
                    // until it is done.
                    clearFields();
                    updatesEnabled = true;
                    showBillingFields();
                    updateConfirmStatus();
                }
                if (purchaseListener != null) {
                    purchaseListener.setShippingSameAsBilling(isChecked);
                }
            } else if (buttonView.getId() == R.id.checkbox_save_this_payment) {
                if (purchaseListener != null) {
                    purchaseListener.setShouldSave(isChecked);
                }
            }
        }
    };

    /**
     * Attached to every text field except address line two, so each keystroke can change the
     * confirm state, subject to updatesEnabled.
     */
    final TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            onInputChanged();
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * Position 0 counts as no choice: for it, neither the confirm state nor the stored
     * abbreviation changes.
     */
    final AdapterView.OnItemSelectedListener stateSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
            Logger.d("", "selected item id " + stateSpinner.getSelectedItemPosition());
            if (stateSpinner.getSelectedItemPosition() > 0)
            {
                updateConfirmStatus();
                // Stored after the status update; updateConfirmStatus reads the spinner position,
                // not this field.
                ShippingAddressViewHolder.this.selectedStateAbbreviation = ((StateInfo) stateSpinner.getSelectedItem()).getAbbreviation();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent)
        {
            // Cleared so binData does not reselect a stale state.
            selectedStateAbbreviation = null;
        }
    };

    /**
     * Provided by binData from the model; null or empty leaves the spinner without a new adapter.
     */
    ArrayList<StateInfo>      states;

    public ShippingAddressViewHolder(View itemView, PurchaseFragment.IntrPurchaseCardListener intrCardListener, int holderType)
    {
        super(itemView);
        mContext = itemView.getContext();
        this.purchaseListener = intrCardListener;
        updatesEnabled = true;
        rootView = itemView;
        this.holderType = holderType;
        firstNameField = (EditText) itemView.findViewById(R.id.txt_field_first_name);
        lastNameField = (EditText) itemView.findViewById(R.id.txt_field_last_name);
        addressOneField = (EditText) itemView.findViewById(R.id.txt_field_address_one);
        addressTwoField = (EditText) itemView.findViewById(R.id.txt_field_address_two);
        addressError = (TextView) itemView.findViewById(R.id.txt_field_address_error);
        cityField = (EditText) itemView.findViewById(R.id.txt_field_city);
        cityError = (TextView) itemView.findViewById(R.id.txt_field_city_error);
        stateSpinner = (Spinner) itemView.findViewById(R.id.txt_field_state);
        zipCodeField = (EditText) itemView.findViewById(R.id.txt_field_zip_code);
        // Closes the keyboard and drops focus on the zip field instead of moving focus on.
        zipCodeField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    // A null event comes from the soft keyboard's action key; a hardware Enter is
                    // handled only on key release, so the press is not handled twice.
                    if (event == null || (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        if (v == zipCodeField) {
                            dismissKeyboard();
                            v.clearFocus();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        sameAddressCheckBox = (CheckBox) itemView.findViewById(R.id.checkboxSameAddress);
        saveCardCheckBox = (CheckBox) itemView.findViewById(R.id.checkbox_save_this_payment);
        // Checked before the listener is attached, so this first check neither calls the purchase
        // listener nor logs a click; the billing fields begin hidden to match.
        if (holderType == 5) {
            sameAddressCheckBox.setChecked(true);
            sameAddressCheckBox.setOnCheckedChangeListener(checkedChangeListener);
            FontManager.setFont(sameAddressCheckBox, 0);
            hideBillingFields();
        }
        // Both checkboxes are wired only for the billing form; in the shipping form they get no
        // listener.
        if (holderType == 5) {
            saveCardCheckBox.setOnCheckedChangeListener(checkedChangeListener);
            FontManager.setFont(saveCardCheckBox, 0);
        }

        // Always hidden, whatever the holder type.
        final View billing_address = itemView.findViewById(R.id.txt_billing_address);
        billing_address.setVisibility(View.GONE);

        addFieldListeners();
        findLabelViews();
        findErrorViews();
        ValidationUtility.registerValidationListener(this);
    }

    /**
     * Address line two gets no watcher because it is not a required field and cannot change the
     * confirm state.
     */
    private void addFieldListeners() {
        firstNameField.addTextChangedListener(textWatcher);
        lastNameField.addTextChangedListener(textWatcher);
        addressOneField.addTextChangedListener(textWatcher);

        cityField.addTextChangedListener(textWatcher);
        stateSpinner.setOnItemSelectedListener(stateSelectedListener);
        zipCodeField.addTextChangedListener(textWatcher);
    }

    private void onInputChanged() {
        if (updatesEnabled) {
            updateConfirmStatus();
        }
    }

    /**
     * The state comes from the spinner's selected item, not from selectedStateAbbreviation, so a
     * spinner without an adapter gives no item here.
     */
    private CardInfo buildCardInfo() {
        final CardInfo cardInfo = new CardInfo();

        final String firstName = firstNameField.getText().toString();
        final String lastName = lastNameField.getText().toString();
        final String addressOne = addressOneField.getText().toString();
        final String addressTwo = addressTwoField.getText().toString();
        final String city = cityField.getText().toString();
        final String zipCode = zipCodeField.getText().toString();

        cardInfo.setFirstName(firstName);
        cardInfo.setLastName(lastName);

        final Address address = new Address();

        address.setAddressLine1(addressOne);
        address.setAddressLine2(addressTwo);
        address.setCity(city);
        address.setState(((StateInfo)stateSpinner.getSelectedItem()).getAbbreviation());
        address.setZip(zipCode);

        cardInfo.setAddress(address);

        return cardInfo;
    }

    /**
     * Completeness only, not validity: five text fields must be non-empty and the spinner must be
     * past position 0. Example: all five filled but state at position 0 gives false.
     */
    private boolean areRequiredFieldsFilled() {
        boolean result = true;
        final EditText requiredFields[] = {
                firstNameField,
                lastNameField,
                addressOneField,
                cityField,
                zipCodeField,
        };

        for (int i=0; i<requiredFields.length; i++) {
            if (TextUtils.isEmpty(requiredFields[i].getText().toString())) {
                result = false;
                break;
            }
        }

        if (stateSpinner.getSelectedItemPosition() == 0) {
            result = false;
        }

        return result;
    }

    private void hideBillingFields() {
        itemView.findViewById(R.id.billing_address_fields).setVisibility(View.GONE);
        itemView.findViewById(R.id.billing_top_separator).setVisibility(View.GONE);
        itemView.findViewById(R.id.billing_bottom_separator).setVisibility(View.GONE);
    }

    private void findErrorViews() {
        firstNameError = (TextView) itemView.findViewById(R.id.txt_first_name_error);
        lastNameError = (TextView) itemView.findViewById(R.id.txt_last_name_error);
        zipCodeError = (TextView) itemView.findViewById(R.id.txt_zip_code_error);
    }

    private void findLabelViews() {
        firstNameLabel = (TextView) itemView.findViewById(R.id.txt_first_name_label);
        secondNameLabel = (TextView) itemView.findViewById(R.id.txt_second_name_label);
        zipCodeLabel = (TextView) itemView.findViewById(R.id.txt_zip_code_label);
        addressLabel = (TextView) itemView.findViewById(R.id.txt_address);
        cityLabel = (TextView) itemView.findViewById(R.id.txt_city);
    }

    /**
     * Validates only first name, last name and zip, without showing errors; each failing field
     * adds 1, so one bad zip gives a sum of 1 and false.
     */
    private boolean isFormValid() {
        int result = 0;
        result += validate(firstNameField.getId(), false);
        result += validate(lastNameField.getId(), false);
        result += validate(zipCodeField.getId(), false);
        return (result == 0);
    }

    private void setStateAdapter() {
        StateListAdapter adapter = new StateListAdapter(mContext, R.layout.spinner_item_state, states);
        stateSpinner.setAdapter(adapter);
    }

    /**
     * Linear search by abbreviation; with no states or no match the spinner keeps its current
     * selection.
     */
    private void selectState(String state) {
        if (states != null) {
            for (int i = 0; i< states.size(); i++) {
                if (states.get(i).getAbbreviation().equals(state)) {
                    stateSpinner.setSelection(i);
                    return;
                }
            }
        }
    }

    private void showBillingFields() {
        itemView.findViewById(R.id.billing_address_fields).setVisibility(View.VISIBLE);
        itemView.findViewById(R.id.billing_top_separator).setVisibility(View.VISIBLE);
        itemView.findViewById(R.id.billing_bottom_separator).setVisibility(View.VISIBLE);
    }

    /**
     * A billing form with the same-address box checked counts as complete even if its own fields
     * are empty; a shipping form needs areRequiredFieldsFilled.
     */
    private void updateConfirmStatus() {
        purchaseListener.enableConfirmStatus(areRequiredFieldsFilled() || (holderType == 5 && sameAddressCheckBox.isChecked()), holderType);
    }

    @Override
    public void binData(Object data) {
        if (holderType == 6) {
            final ShippingAddress shippingAddress = (ShippingAddress) data;
            // A saved snapshot wins over the model's card info, whichever form this is.
            CardInfo cardInfo = savedCardInfo;
            if (cardInfo == null) {
                cardInfo = shippingAddress.getCardInfo();
            }
            final boolean shouldLoadData = shippingAddress.isShouldLoadData();
            if (shouldLoadData) {
                populateCardData(cardInfo);
            }

            states = shippingAddress.getStates();
        } else {
            final BillingAddress billingAddress = (BillingAddress) data;
            CardInfo cardInfo = savedCardInfo;
            if (cardInfo == null) {
                cardInfo = billingAddress.getCardInfo();
            }
            states = billingAddress.getStates();
            // The billing form is also filled whenever the same-address option is set in the
            // model, even if shouldLoadData is false.
            if (billingAddress.isShouldLoadData() || billingAddress.isBillingAsShippingChecked()) {
                populateCardData(cardInfo);
            }
            if (billingAddress.isBillingAsShippingChecked()) {
                // This fires checkedChangeListener only if the box is currently unchecked, which
                // then fetches the address from the purchase listener again.
                sameAddressCheckBox.setChecked(true);
                hideBillingFields();
            }
            if (billingAddress.isShouldSaveCard()) {
                // Goes through the listener, so setShouldSave(true) is sent only if the box was
                // unchecked.
                saveCardCheckBox.setChecked(true);
            }
        }

        if (CollectionUtils.isNotEmpty(states)) {
            setStateAdapter();
        }

        // populateCardData ran before the adapter was set, so its selectState call may have found
        // no states; this repeats the selection on the new adapter.
        if (selectedStateAbbreviation != null) {
            selectState(selectedStateAbbreviation);
        }

        updateConfirmStatus();
    }

    @Override
    public int checkIfValid() {
        // Each field in mValidationFields adds 0 or 1, with error styling applied; the result is
        // the number of failing fields.
        int validationFailed = 0;
        for (EditText field : mValidationFields) {
            validationFailed += validate(field.getId(), true);
        }
        return validationFailed;
    }

    /**
     * Each setText fires the text watcher; the same-address listener mutes updates around this
     * call. Position 0 is ignored by the spinner listener, so the stored abbreviation is kept.
     */
    @Override
    public void clearFields() {
        firstNameField.setText("");
        lastNameField.setText("");
        addressOneField.setText("");
        addressTwoField.setText("");
        zipCodeField.setText("");
        stateSpinner.setSelection(0);
        cityField.setText("");
    }

    @Override
    public void dismissKeyboard() {
        KeyBoardUtility.hideKeyBoard(rootView);
    }

    /**
     * Null means first name, last name or zip failed validation; the other fields are not checked
     * here.
     */
    @Override
    public Object getFilledData() {
        if (isFormValid()) {
            return buildCardInfo();
        }
        return null;
    }

    /**
     * Also used by configureMeltaTecContent to choose which fields report focus.
     */
    @Override
    public ArrayList<EditText> getValidationFields() {
        final ArrayList<EditText> fields = new ArrayList<>();
        fields.add(addressOneField);
        fields.add(cityField);
        fields.add(firstNameField);
        fields.add(lastNameField);
        fields.add(zipCodeField);
        fields.add(addressTwoField);
        return fields;
    }

    public boolean isBillingAsShippingChecked() {
        // Guards against a layout without this checkbox, where findViewById returns null.
        return sameAddressCheckBox != null && sameAddressCheckBox.isChecked();
    }

    /**
     * A null card info does nothing; a card info without an address sets only the two names.
     */
    public void populateCardData(CardInfo cardInfo) {
        if (cardInfo != null) {
            firstNameField.setText(cardInfo.getFirstName());
            lastNameField.setText(cardInfo.getLastName());
            if (cardInfo.getAddress() != null) {
                addressOneField.setText(cardInfo.getAddress().getAddressLine1());
                addressTwoField.setText(cardInfo.getAddress().getAddressLine2());
                zipCodeField.setText(cardInfo.getAddress().getZip());
                // Stored before selecting, so binData can select it again once the state adapter
                // is set.
                selectedStateAbbreviation = cardInfo.getAddress().getState();
                selectState(selectedStateAbbreviation);
                cityField.setText(cardInfo.getAddress().getCity());
            }
        } 
    } 

    /**
     * The listener is detached while unchecking, so the fields are not cleared, no click is logged
     * and the purchase listener is not told; it is reattached afterwards.
     */
    @Override
    public void resetSameAddress() {
        sameAddressCheckBox.setOnCheckedChangeListener(null);
        sameAddressCheckBox.setChecked(false);
        showBillingFields();
        sameAddressCheckBox.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public void save() {
        savedCardInfo = buildCardInfo();
    }

    /**
     * Returns 1 if the field fails its rule, else 0. A view missing from the root, or an id
     * outside these cases, counts as valid and gets no styling.
     */
    @Override
    public int validate(int fieldResId, Boolean showErrors) {
        int result = 0;
        final View fieldView = rootView.findViewById(fieldResId);
        if (fieldView == null) {
            return 0;
        }
        final EditText field = (EditText) fieldView;
        final String data = field.getText().toString();
        ImmutableTriple<EditText, TextView, TextView> validationTriple = null;
        switch (fieldResId) {
            case R.id.txt_field_first_name:
                result = ValidationUtility.isValidFirstName(data) ? 0 : 1;
                if (showErrors) {
                    validationTriple = new ImmutableTriple<>(firstNameField, firstNameError, firstNameLabel);
                }
                break;

            case R.id.txt_field_last_name:
                result = ValidationUtility.isValidLastName(data) ? 0 : 1;
                if (showErrors) {
                    validationTriple = new ImmutableTriple<>(lastNameField, lastNameError, secondNameLabel);
                }
                break;

            case R.id.txt_field_address_one:
                result = ValidationUtility.isValidAddressOne(data) ? 0 : 1;
                if (showErrors) {
                    validationTriple = new ImmutableTriple<>(addressOneField, addressError, addressLabel);
                }
                break;

            // Both address lines share addressError and addressLabel, so the line validated last
            // decides their styling.
            case R.id.txt_field_address_two:
                result = ValidationUtility.isValidAddressTwo(data) ? 0 : 1;
                if (showErrors) {
                    validationTriple = new ImmutableTriple<>(addressTwoField, addressError, addressLabel);
                }
                break;

            case R.id.txt_field_city:
                result = ValidationUtility.isValidCity(data) ? 0 : 1;
                if (showErrors) {
                    validationTriple = new ImmutableTriple<>(cityField, cityError, cityLabel);
                }
                break;

            case R.id.txt_field_zip_code:
                result = ValidationUtility.isValidZipCode(data) ? 0 : 1;
                if (showErrors) {
                    validationTriple = new ImmutableTriple<>(zipCodeField, zipCodeError, zipCodeLabel);
                }
                break;
        }
        // Styling applies only when showErrors was true; isFormValid passes false to check
        // silently.
        if (validationTriple != null) {
            if (result > 0) {
                applyInvalidStyling(validationTriple.getLeft(), validationTriple.getMiddle(), validationTriple.getRight());
            } else {
                applyValidStyling(validationTriple.getLeft(), validationTriple.getMiddle(), validationTriple.getRight());
            }
        }
        return result;
    }

    /**
     * Reports the fields of this form to the behaviour collection as the given activity's section
     * ("shipping" or "billing") while one of them has focus.
     */
    public void configureMeltaTecContent(String meltaTecActivityName, String section) {
        // One listener for all fields; the reported context joins the activity name and section
        // with a hyphen.
        View.OnFocusChangeListener focusListener = (v, hasFocus) -> {
            if (hasFocus) {
                MeltaTecSDKManager.INSTANCE.changeContext(meltaTecActivityName + "-" + section);
            }
        };
        // A view holds a single focus listener, so this replaces any focus listener already set on
        // these fields.
        for (EditText field : getValidationFields()) {
            field.setOnFocusChangeListener(focusListener);
        }
    }
}
