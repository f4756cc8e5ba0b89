/*
 * A ConstraintLayout that inflates the layout chosen by getLayoutId into itself and shows a
 * rewards point balance. The three-argument constructor calls init, so subclasses can swap the
 * layout or extend init before their own constructor bodies run. configureWithModel then sets the
 * balance and toggles visibility. The arrow icon and the title follow hideArrowIcon together, and
 * for any model exactly one of the non-member message or the points label is shown, depending on
 * enrollment.
 */
package customview.rewards;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dormevel.app.R;
import com.dormevel.app.model.rewards.RewardsAccount;
import com.dormevel.app.utility.SharedPreferencesUtility;

import customview.BaseTextView;

/**
 * Displays Rewards information in a pre-formed view.
 */
public class RewardPointsLayout extends ConstraintLayout {

    /**
     * These are filled by init from the inflated layout, so any layout returned by getLayoutId
     * must contain these ids.
     */
    BaseTextView titleLabel;
    BaseTextView numPointsLabel;
    BaseTextView pointsLabel;
    BaseTextView nonMemberMessageLabel;
    View arrowIcon;

    public RewardPointsLayout(Context context) {
        this(context, null);
    }

    public RewardPointsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardPointsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Because this call happens during construction, a subclass override of init runs before
        // that subclass's constructor body.
        init(context, attrs, defStyle);
    }

    /**
     *
     * @param model the RewardsAccount object which contains the information for a Rewards account
     * @param hideArrowIcon whether or not to hide the arrow and title labels
     * @param useLightText not used by this layout
     */
    public void configureWithModel(RewardsAccount model, boolean hideArrowIcon, boolean useLightText) {
        if (model == null) {
            return;
        }
        numPointsLabel.setText(model.getBalanceString());
        arrowIcon.setVisibility(hideArrowIcon ? View.GONE : View.VISIBLE);
        titleLabel.setVisibility(hideArrowIcon ? View.GONE : View.VISIBLE);
        // These two are set oppositely from the same flag, so enrolled accounts see the points
        // label and others see the non-member message.
        nonMemberMessageLabel.setVisibility(model.isEnrolled() ? View.GONE : View.VISIBLE);
        pointsLabel.setVisibility(model.isEnrolled() ? View.VISIBLE : View.GONE);
    }

    protected void init(Context context, AttributeSet attrs, int defStyle) {
        // With this view as the root, the inflated layout's views become its children, so
        // findViewById below can reach them.
        inflate(context, getLayoutId(), this);

        titleLabel = findViewById(R.id.rewards_title_label);
        numPointsLabel = findViewById(R.id.rewards_point_balance_label);
        pointsLabel = findViewById(R.id.rewards_points_label);
        arrowIcon = findViewById(R.id.rewards_arrow_icon);
        nonMemberMessageLabel = findViewById(R.id.rewards_nonmember_message_label);

        TypedArray ta = getContext()
                .getTheme()
                .obtainStyledAttributes(attrs, R.styleable.RewardPointsLayout, defStyle, 0);

        // Index 0 is the first attribute in the RewardPointsLayout styleable; when it is not set
        // in XML or in the style, it defaults to true.
        boolean darkened = ta.getBoolean(0, true);
        ta.recycle();

        // Only an explicit false recolors the points container. The color is gray_67 when the
        // "darkenColors" preference is true, and grey_f9f8f6 otherwise.
        if (darkened!=true) {
            findViewById(R.id.points_container).setBackgroundColor(context.getColor(SharedPreferencesUtility.getBoolean(context, "darkenColors") ? R.color.gray_67 : R.color.grey_f9f8f6));
        }
    }

    protected int getLayoutId() {
        return R.layout.view_rewards_points;
    }

    /**
     * Used to update the title of the view
     * @param title
     */
    public void setTitleLabel(String title) {
        // The title is separate from the model, so it survives later configureWithModel calls,
        // although those may hide it.
        titleLabel.setText(title);
    }
}
