/*
 * The base type for payment list rows. It hands ValidationUtility the styling calls, passing
 * itself as the listener that supplies colours, and gives default no-op or zero-returning bodies
 * for the form operations that subclasses may override. mContext is never assigned in this class,
 * so getErrorColor and getNormalColor need a subclass or caller to set it first;
 * ContextCompat.getColor cannot work with a null context.
 */
package com.dormevel.app.fragment.payment.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ValidationUtility;

import io.card.payment.CreditCard;

import java.util.ArrayList;

public abstract class CardBaseViewHolder extends RecyclerView.ViewHolder implements ValidationUtility.ValidationListener {
    public android.content.Context mContext;
    public final ArrayList<EditText> mValidationFields = new ArrayList<>();

    public CardBaseViewHolder(View itemView) {
        super(itemView);
    }

    public void applyInvalidStyling(EditText invalidatedField, TextView errorTextView, TextView viewLabel) {
        ValidationUtility.applyInvalidStyling(invalidatedField, errorTextView, viewLabel, this);
    }

    public void applyValidStyling(EditText validatedField, TextView errorTextView, TextView viewLabel) {
        ValidationUtility.applyValidStyling(validatedField, errorTextView, viewLabel, this);
    }

    @Override
    public int getErrorColor() {
        return ContextCompat.getColor(mContext, R.color.aarp_accessible_red);
    }

    @Override
    public int getNormalColor() {
        // Under the "darkenColors" preference the normal text colour is white, otherwise black_33.
        return SharedPreferencesUtility.getBoolean(mContext, "darkenColors") ?
                ContextCompat.getColor(mContext, R.color.white) :
                ContextCompat.getColor(mContext, R.color.black_33);
    }

    @Override
    public ArrayList<EditText> getValidationFields() {
        // Returns a new empty list on every call, not mValidationFields, so validation sees no
        // fields unless a subclass overrides this.
        return new ArrayList<>();
    }

    public abstract void binData(Object object);


    public void save() {
    }

    public void clearFields() {
    }

    public void scannedCardInfo(CreditCard cardToSave) {

    }

    public Object getFilledData() {
        return null;
    }

    /**
     * The defaults return 0 here and in validate.
     */
    public int checkIfValid() {
        return 0;
    }

    public void dismissKeyboard() {

    }


    public void resetSameAddress() {

    }

    @Override
    public int validate(int position, Boolean skipToValue) {
        return 0;
    }
}
