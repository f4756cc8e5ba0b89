/*
 * A row that shows a fitness tracker's display name and icon and remembers the tracker for
 * getTrackerOption. The constructor calls init, which inflates the overridable getLayoutId and
 * finds the name and icon views. configureWithOption uses a bundled drawable for the
 * "google_fit_sdk" and "samsung_health" types. For any other type, it loads the remote logo with
 * Glide onto a white background, center-cropped and with 16-pixel rounded corners.
 */
package customview.rewards;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.dormevel.app.R;
import com.dormevel.app.model.rewards.FitnessTracker;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import customview.BaseTextView;

import org.apache.commons.lang3.StringUtils;

public class RewardsTrackerOptionView extends ConstraintLayout {

  BaseTextView mNameLabel;
  ImageView mIconView;
  FitnessTracker mTracker;

  public RewardsTrackerOptionView(Context context) {
    this(context, null);
  }

  public RewardsTrackerOptionView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RewardsTrackerOptionView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  protected void init(Context context) {
    // inflate the base (fitness tracker) layout
    inflate(context, getLayoutId(), this);

    // get views for displaying tracker information
    mNameLabel = findViewById(R.id.tracker_name_label);
    // Subclass layouts must also contain tracker_name_label and tracker_icon, because
    // configureWithOption uses both.
    mIconView = findViewById(R.id.tracker_icon);
  }

  protected int getLayoutId() {
    return R.layout.row_rewards_tracker_option;
  }

  public void configureWithOption(FitnessTracker tracker) {
    mNameLabel.setText(tracker.getDisplayName());

    //check for URLs in the response and reformat if necessary
    String logoUrl = tracker.getLogoUrl();
    if (!StringUtils.startsWith(logoUrl, "http")) {
      logoUrl = "https:" + logoUrl;
    }

    // crop and round the corners of remote logos
    RequestOptions requestOptions = new RequestOptions()
            .transform(new CenterCrop(), new RoundedCorners(16));

    // The bundled drawables are loaded without requestOptions, so only remote logos are cropped
    // and rounded.
    if(tracker.getType().equals("google_fit_sdk")){
      Glide.with(this).load(R.drawable.ic_google_fit).into(mIconView);
    } else if(tracker.getType().equals("samsung_health")){
      Glide.with(this).load(R.drawable.ic_samsung_health).into(mIconView);
    } else {
    // request network resource
      mIconView.setBackgroundColor(Color.WHITE);
      Glide.with(this).load(logoUrl).apply(requestOptions).into(mIconView);
    }

    // The tracker is stored last, and subclasses such as CurrentTrackerView read it right after
    // this method returns.
    mTracker = tracker;
  }

  public FitnessTracker getTrackerOption() {
    return mTracker;
  }

}
