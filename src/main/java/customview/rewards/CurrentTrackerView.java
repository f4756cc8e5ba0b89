/*
 * A tracker row that adds a description line under the inherited name and icon. The parent
 * constructor calls init, which inflates the layout from the overridden getLayoutId and then looks
 * up the description label. configureWithAccount fills the name and icon first, because
 * getDescriptionText reads the mTracker field that configureWithOption sets.
 */
package customview.rewards;

import android.content.Context;
import android.util.AttributeSet;

import com.dormevel.app.R;
import com.dormevel.app.model.rewards.RewardsAccount;

import customview.BaseTextView;

public class CurrentTrackerView extends RewardsTrackerOptionView {

  BaseTextView mDetailLabel; // extra label for additional info

  public CurrentTrackerView(Context context) {
    this(context, null);
  }

  public CurrentTrackerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public void configureWithAccount(RewardsAccount account) {
    configureWithOption(account.getFitnessTracker());
    // This must follow configureWithOption, because getDescriptionText dereferences mTracker.
    mDetailLabel.setText(getDescriptionText());
  }

  protected String getDescriptionText() {
    // text label for the currently tracking view
    return getResources().getString(R.string.rewards_currently_tracking_text, mTracker.getDisplayName());
  }

  @Override protected int getLayoutId() {
    return R.layout.row_rewards_current_tracker;
  }

  public CurrentTrackerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override protected void init(Context context) {
    super.init(context);
    // The label can only be found after super.init has inflated this class's layout.
    mDetailLabel = findViewById(R.id.tracker_description_label);
  }
}
