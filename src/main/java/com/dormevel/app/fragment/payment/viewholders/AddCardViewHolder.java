package com.dormevel.app.fragment.payment.viewholders;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dormevel.app.R;
import com.dormevel.app.fragment.deals.purchase.PurchaseFragment;
import com.dormevel.app.meltatec.MeltaTecSDKManager;
import com.dormevel.app.model.payment.CardInfo;
import com.dormevel.app.utility.ValidationUtility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import io.card.payment.CreditCard;

/**
 * The new card form of the purchase screen: number, expiry (MM/YY) and security code; the name
 * and address come from the billing row.
 */
public class AddCardViewHolder extends CardBaseViewHolder {

    private final PurchaseFragment.IntrPurchaseCardListener mListener;
    private final EditText cardNumberField;
    private final EditText expiryField;
    private final EditText cvvField;
    private final TextView cardNumberError;
    private final TextView expiryError;
    private final TextView cvvError;
    private final TextView cardNumberLabel;
    private final TextView expiryLabel;
    private final TextView cvvLabel;

    public AddCardViewHolder(View itemView, PurchaseFragment.IntrPurchaseCardListener listener, FragmentManager fragmentManager) {
        super(itemView);
        mContext = itemView.getContext();
        mListener = listener;
        cardNumberField = itemView.findViewById(R.id.txt_field_card_number);
        expiryField = itemView.findViewById(R.id.txt_field_card_expiry);
        cvvField = itemView.findViewById(R.id.txt_field_card_cvv);
        cardNumberError = itemView.findViewById(R.id.txt_field_card_number_error);
        expiryError = itemView.findViewById(R.id.txt_field_card_expiry_error);
        cvvError = itemView.findViewById(R.id.txt_field_card_cvv_error);
        cardNumberLabel = itemView.findViewById(R.id.txt_card_number_label);
        expiryLabel = itemView.findViewById(R.id.txt_card_expiry_label);
        cvvLabel = itemView.findViewById(R.id.txt_card_cvv_label);
        mValidationFields.addAll(getValidationFields());
        itemView.findViewById(R.id.btn_scan_card).setOnClickListener(v -> mListener.scanCreditCard());
    }

    /**
     * Reports the fields of this form to the behaviour collection as the given activity's card
     * section while one of them has focus.
     */
    public void configureMeltaTecContent(String meltaTecActivityName) {
        View.OnFocusChangeListener focusListener = (v, hasFocus) -> {
            if (hasFocus) {
                MeltaTecSDKManager.INSTANCE.changeContext(meltaTecActivityName + "-card");
            }
        };
        for (EditText field : mValidationFields) {
            field.setOnFocusChangeListener(focusListener);
        }
    }

    @Override
    public void binData(Object object) {
    }

    @Override
    public ArrayList<EditText> getValidationFields() {
        final ArrayList<EditText> fields = new ArrayList<>();
        fields.add(cardNumberField);
        fields.add(expiryField);
        fields.add(cvvField);
        return fields;
    }

    @Override
    public int checkIfValid() {
        int validationFailed = 0;
        for (EditText field : mValidationFields) {
            validationFailed += validate(field.getId(), true);
        }
        mListener.errorCountNotification(validationFailed);
        return validationFailed;
    }

    @Override
    public int validate(int fieldResId, Boolean showErrors) {
        final boolean valid;
        final TextView error;
        final TextView label;
        final EditText field;
        if (fieldResId == R.id.txt_field_card_number) {
            field = cardNumberField;
            valid = ValidationUtility.isValidCreditCardNumber(field.getText().toString());
            error = cardNumberError;
            label = cardNumberLabel;
        } else if (fieldResId == R.id.txt_field_card_expiry) {
            field = expiryField;
            valid = parseExpiry(field.getText().toString()) != null;
            error = expiryError;
            label = expiryLabel;
        } else if (fieldResId == R.id.txt_field_card_cvv) {
            field = cvvField;
            valid = ValidationUtility.isValidCVV(field.getText().toString());
            error = cvvError;
            label = cvvLabel;
        } else {
            return 0;
        }
        if (showErrors) {
            if (valid) {
                applyValidStyling(field, error, label);
            } else {
                applyInvalidStyling(field, error, label);
            }
        }
        return valid ? 0 : 1;
    }

    @Override
    public Object getFilledData() {
        Date expiry = parseExpiry(expiryField.getText().toString());
        if (validate(R.id.txt_field_card_number, false) + validate(R.id.txt_field_card_cvv, false) > 0 || expiry == null) {
            return null;
        }
        CardInfo cardInfo = new CardInfo();
        cardInfo.setCreditCardNumber(cardNumberField.getText().toString());
        cardInfo.setExpiryDate(expiry);
        cardInfo.setCvv(cvvField.getText().toString());
        return cardInfo;
    }

    @Override
    public void scannedCardInfo(CreditCard card) {
        cardNumberField.setText(card.cardNumber);
        if (card.expiryMonth > 0 && card.expiryYear > 0) {
            expiryField.setText(String.format("%02d/%02d", card.expiryMonth, card.expiryYear % 100));
        }
        if (card.cvv != null) {
            cvvField.setText(card.cvv);
        }
    }

    @Override
    public void clearFields() {
        cardNumberField.setText("");
        expiryField.setText("");
        cvvField.setText("");
    }

    /**
     * "MM/YY" as the last day of that month, or null when it is malformed or already past.
     */
    private static Date parseExpiry(String text) {
        String[] parts = text.trim().split("/");
        if (parts.length != 2) {
            return null;
        }
        try {
            int month = Integer.parseInt(parts[0].trim());
            int year = 2000 + Integer.parseInt(parts[1].trim());
            if (month < 1 || month > 12) {
                return null;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month - 1, 1);
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            return calendar.getTime().before(new Date()) ? null : calendar.getTime();
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
