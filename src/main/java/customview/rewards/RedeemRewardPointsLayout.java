/*
 * A points layout that also shows a savings amount and its caption, but only when the account has
 * a non-empty savings string. The inherited constructor chain runs the overridden init, which
 * finds the savings label and hides both views until configureWithModel decides.
 */
package customview.rewards;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dormevel.app.R;
import com.dormevel.app.model.rewards.RewardsAccount;

import customview.BaseTextView;

public class RedeemRewardPointsLayout extends RewardPointsLayout {

    BaseTextView mDollarsSavedLabel;

    public RedeemRewardPointsLayout(Context context) {
        // Passing null attrs routes through the two-argument super constructor and so still
        // reaches init.
        super(context, null);
    }

    public RedeemRewardPointsLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public RedeemRewardPointsLayout(Context context, AttributeSet attrs, int defStyle) {
        // the super constructor already runs init()
        super(context, attrs, defStyle);
    }

    @Override
    public void configureWithModel(RewardsAccount model, boolean hideArrowIcon, boolean useLightText) {
        // A null model leaves every label, including the savings views, in its previous state.
        if (model == null) {
            return;
        }

        super.configureWithModel(model, hideArrowIcon, useLightText);

        String savingsText = model.getSavings();

        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the amount and
        // the caption together.
        if (!TextUtils.isEmpty(savingsText)) {
            mDollarsSavedLabel.setText(savingsText);
            mDollarsSavedLabel.setVisibility(View.VISIBLE);
            findViewById(R.id.dollars_saved_caption).setVisibility(View.VISIBLE);
        } else {
            mDollarsSavedLabel.setVisibility(View.GONE);
            findViewById(R.id.dollars_saved_caption).setVisibility(View.GONE);
        }
    }

    /**
     * This runs from the superclass constructor. The assignment survives because
     * mDollarsSavedLabel has no field initializer that would reset it afterwards.
     */
    protected void init(Context context, AttributeSet attrs, int defStyle) {
        super.init(context, attrs, defStyle);

        mDollarsSavedLabel = (BaseTextView) findViewById(R.id.rewards_dollars_saved_label);
        mDollarsSavedLabel.setVisibility(View.GONE);

        findViewById(R.id.dollars_saved_caption).setVisibility(View.GONE);
    }


}
