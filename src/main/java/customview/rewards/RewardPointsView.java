package customview.rewards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dormevel.app.R;

import customview.BaseTextView;

/**
 * Badge with the rewards points an activity is worth, or has earned once done.
 */
public class RewardPointsView extends FrameLayout {

    private final BaseTextView pointsText;
    private int points;

    public RewardPointsView(Context context) {
        this(context, null);
    }

    public RewardPointsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.reward_points_view, this);
        pointsText = findViewById(R.id.pointsTxt);
    }

    public void setPoints(int points) {
        this.points = points;
        pointsText.setText(getResources().getString(R.string.rewards_member_task_desc, String.valueOf(points)));
    }

    public void setEarnedState() {
        pointsText.setText(getResources().getString(R.string.earned_points, String.valueOf(points)));
    }
}
