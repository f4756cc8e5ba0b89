/*
 * A variant of the current-tracker row used to confirm removing a tracker. It inflates its own
 * layout, supplies a removal message as the description, and then overwrites the name label with a
 * prompt that includes the tracker's display name.
 */
package customview.rewards;

import android.content.Context;
import android.util.AttributeSet;

import com.dormevel.app.R;
import com.dormevel.app.model.rewards.RewardsAccount;

public class UnsyncTrackerConfirmationView extends CurrentTrackerView {

  public UnsyncTrackerConfirmationView(Context context) {
    super(context);
  }

  public UnsyncTrackerConfirmationView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * {@inheritDoc}
   */
  @Override public void configureWithAccount(RewardsAccount account) {
    super.configureWithAccount(account);
    // This must come after super.configureWithAccount, because configureWithOption there sets the
    // name label to the plain display name.
    mNameLabel.setText(getResources().getString(R.string.sure_you_want_to_text, mTracker.getDisplayName()));
  }

  @Override protected int getLayoutId() {
    return R.layout.row_unsync_tracker_confirm;
  }

  /**
   * CurrentTrackerView.configureWithAccount calls this override, after mTracker has been set.
   */
  @Override protected String getDescriptionText() {
    // text label for unsyncing the current tracker
    return getResources().getString(R.string.remove_tracker_confirm_message, mTracker.getDisplayName());
  }

  public UnsyncTrackerConfirmationView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
