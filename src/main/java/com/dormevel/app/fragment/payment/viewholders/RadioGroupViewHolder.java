/*
 * Rebuilds a radio group of saved cards on every bind: one radio button plus a thin divider for
 * each card whose brand icon resolves, then a final "add new card" button. radioIds records the
 * buttons' generated ids in creation order, and selectedIndex is a position in that list. The
 * ready flag stays false while buttons are created and checked, so the shared listener ignores
 * those changes; after that, a user check calls addNewCard or selectCard on cardListener.
 */
package com.dormevel.app.fragment.payment.viewholders;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.dormevel.app.R;
import com.dormevel.app.fragment.deals.purchase.PurchaseFragment;
import com.dormevel.app.manager.FontManager;
import com.dormevel.app.model.payment.CardInfo;
import com.dormevel.app.model.payment.CardRadioGroup;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.BitmapUtility;

import java.util.ArrayList;
import java.util.List;

public class RadioGroupViewHolder extends CardBaseViewHolder {


    RadioGroup radioGroup;
    PurchaseFragment.IntrPurchaseCardListener cardListener;
    final String newCardTag = "new";
    Context context;
    CompoundButton.OnCheckedChangeListener checkedListener;
    private List<Integer> radioIds;
    private int selectedIndex;
    private boolean userSelected;
    private boolean ready;

    public RadioGroupViewHolder(View itemView, PurchaseFragment.IntrCardListener cardInfoListener) {
        super(itemView);
        checkedListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && ready) {
                    // The index counts created buttons only, with the add button last. For
                    // example, with two card buttons, tapping add gives 2.
                    selectedIndex = radioIds.indexOf(buttonView.getId());
                    // Once set, this flag stops later binds from overwriting selectedIndex with
                    // the model's selected item.
                    userSelected = true;
                    // The add button's tag is the String "new", and every other button carries its
                    // CardInfo, so this check decides which callback runs and makes the cast below
                    // hold.
                    if (buttonView.getTag() != null && buttonView.getTag().equals(newCardTag)) {
                        if (cardListener != null)
                            cardListener.addNewCard(selectedIndex);
                    } else {
                        if (cardListener != null)
                            cardListener.selectCard((CardInfo) buttonView.getTag(), selectedIndex);
                    }
                }
            }
        };
        this.context = itemView.getContext();
        this.radioGroup = itemView.findViewById(R.id.purchase_card_list_group);
        // The constructor takes an IntrCardListener but stores it as IntrPurchaseCardListener;
        // passing any other implementation throws ClassCastException here.
        this.cardListener = (PurchaseFragment.IntrPurchaseCardListener) cardInfoListener;
    }

    private RadioButton createRadioButton(String title, int leftImage, int radioresource) {
        RadioButton radioButton = new RadioButton(context);
        // Each button needs a unique id because RadioGroup.check and radioIds both work by id.
        radioButton.setId(View.generateViewId());
        if (leftImage != 0) {
            radioButton.setCompoundDrawablesWithIntrinsicBounds(leftImage, 0, 0, 0);
        }
        radioButton.setText(title);
        radioButton.setTypeface(null, Typeface.BOLD);
        radioButton.setPadding((int) context.getResources().getDimension(R.dimen.ten_dp), 0, (int) context.getResources().getDimension(R.dimen.twenty_dp), 0);
        radioButton.setTextColor(ContextCompat.getColor(context, R.color.black_56));
        radioButton.setButtonDrawable(ContextCompat.getDrawable(context, radioresource));
        radioButton.setCompoundDrawablePadding((int) context.getResources().getDimension(R.dimen.five_dp));
        radioButton.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        radioButton.setOnCheckedChangeListener(checkedListener);
        // Because buttons append themselves here, this must only be called after binData has
        // replaced radioIds with a fresh list.
        radioIds.add(radioButton.getId());
        return radioButton;
    }


    @Override
    public void binData(Object object) {
        CardRadioGroup cardRadioGroup = (CardRadioGroup) object;
        List<CardInfo> cards = cardRadioGroup.getCardList();
        int index = 0;
        // The group is cleared, the id list reset and ready dropped before any button is added, so
        // the check calls below reach the listener but are ignored.
        radioGroup.removeAllViews();
        radioIds = new ArrayList<>();
        ready = false;
        // The model's selected item is used only when it asks for a load and the user has not
        // chosen yet.
        if (cardRadioGroup.isShouldLoadData() && !userSelected) {
            selectedIndex = cardRadioGroup.getSelectedItem();
        }
        for (CardInfo card : cards) {
            // The label is the ending_in string, a space and the last four digits; for a number
            // ending in 1111 the suffix is "1111".
            String endingIn = context.getString(R.string.ending_in) + " " +
                    card.getCreditCardNumber().substring(card.getCreditCardNumber().length() - 4);
            String name = AppUtility.getCreditCardType(card.getCreditCardNumber());
            // A card whose brand has no drawable (getResId returns -1) gets no button and no
            // divider, yet index still advances below, so index counts cards while radioIds counts
            // buttons.
            if (BitmapUtility.getResId(name, radioGroup.getContext()) != -1) {
                RadioButton radioButton = createRadioButton(endingIn,
                        BitmapUtility.getResId(name, radioGroup.getContext()), R.drawable.radio_green);
                radioButton.setTag(card);
                FontManager.setFont(radioButton, 2);

                View view = new View(context);

                view.setBackgroundColor(ContextCompat.getColor(context, R.color.border));
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) context.getResources().getDimension(R.dimen.one_dp));
                params.setMargins((int) context.getResources().getDimension(R.dimen.thirty_dp),
                        (int) context.getResources().getDimension(R.dimen.ten_dp), 0,
                        (int) context.getResources().getDimension(R.dimen.ten_dp));
                view.setLayoutParams(params);

                radioGroup.addView(radioButton);
                radioGroup.addView(view);
                // A selectedIndex of 0 checks a button only when the very first card produced one;
                // if that card was skipped, nothing is checked here.
                if (selectedIndex == 0 && index == 0) {
                    radioGroup.check(radioButton.getId());
                }
            }
            index++;
        }
        RadioButton radioButton = createRadioButton(context.getString(R.string.add_new_card),
                0, R.drawable.radio_green_add);
        radioButton.setTag(newCardTag);

        radioGroup.addView(radioButton);
        // A positive selectedIndex checks the button at that position in radioIds. For example, 2
        // checks the third created button, which is the add button when only two card buttons
        // exist.
        if (selectedIndex > 0)
            radioGroup.check(radioIds.get(selectedIndex));
        // ready turns on only after every programmatic check, so from here on only user taps reach
        // the listener.
        ready = true;
    }

}
