/*
 * A confirm button row. Each bind asks the listener to enable confirm status and sets the label
 * from the ReviewConfirm name. A tap records a join or renew click action, chosen by whether that
 * name contains "Join", and then calls reviewConfirm.
 */
package com.dormevel.app.fragment.payment.viewholders;

import android.view.View;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.deals.purchase.PurchaseFragment;
import com.dormevel.app.model.payment.ReviewConfirm;

public class ReviewConfirmViewHolder extends CardBaseViewHolder {

    final PurchaseFragment.IntrPurchaseCardListener cardListener;
    private final TextView reviewConfirmView;
    private boolean isJoin;

    public ReviewConfirmViewHolder(View view, PurchaseFragment.IntrPurchaseCardListener cardEventListener) {
        super(view);
        this.cardListener = cardEventListener;
        reviewConfirmView = (TextView) view.findViewById(R.id.review_confirm);
        reviewConfirmView.setOnClickListener((view1)->{
            onConfirmClicked(view1);
        });
    }

    private void onConfirmClicked(View view) {
        String Adobetag = null;
        // isJoin starts false, so the renew tag is sent when no non-empty name has been bound.
        if (isJoin) {
            Adobetag = "NOW-LNK-CLK-PAYMENT_FORM-JOIN_NOW";
        } else {
            Adobetag = "NOW-LNK-CLK-PAYMENT_FORM-RENEW_NOW";
        }
        AdobeAnalyticsUtils.trackClickAction(Adobetag);
        if (cardListener != null)
            cardListener.reviewConfirm();

    }

    @Override
    public void binData(Object object) {
        // This call runs on every bind, before the object is cast or checked for null.
        if (cardListener != null)
            cardListener.enableConfirmStatus(true, 7);
        ReviewConfirm reviewConfirm = (ReviewConfirm) object;
        // A null object or a null or empty name leaves the previous label and isJoin in place.
        if (reviewConfirm != null && reviewConfirm.getName() != null && reviewConfirm.getName().length() > 0) {
            // The match is case-sensitive: "Join Now" gives the join tag, while "join now" gives
            // the renew tag.
            isJoin = reviewConfirm.getName().contains("Join");
            reviewConfirmView.setText(reviewConfirm.getName());
        }


    }


}
