package customview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.braze.Braze;
import com.dormevel.app.R;

/**
 * Icon tabs of the home pager with an indicator line under the current page. The deals tab
 * (index 2) carries the saved-deal badge and the account tab (index 3) the unread-message badge.
 */
public class AARPPagerSlidingStrip extends LinearLayout {

    public interface IconTabProvider {
        int getPageIconResId(int position);
    }

    private final Paint indicatorPaint = new Paint();
    private ViewPager pager;
    private int currentPosition;
    private TextView savedDealBadge;
    private BaseTextView messageCountBadge;

    private final BroadcastReceiver badgeUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateMessageCountBadge();
        }
    };

    public AARPPagerSlidingStrip(Context context) {
        this(context, null);
    }

    public AARPPagerSlidingStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    public BroadcastReceiver getBadgeUpdatedReceiver() {
        return badgeUpdatedReceiver;
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setTabBackground(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(color);
        }
    }

    public void showSavedDealCountTextView() {
        if (savedDealBadge != null) {
            savedDealBadge.setVisibility(View.VISIBLE);
        }
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            FrameLayout tab = new FrameLayout(getContext());
            ImageView icon = new ImageView(getContext());
            if (adapter instanceof IconTabProvider) {
                icon.setImageResource(((IconTabProvider) adapter).getPageIconResId(i));
            }
            tab.addView(icon, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            if (i == 2) {
                savedDealBadge = badge(new TextView(getContext()), R.drawable.red_circle_with_check, Gravity.LEFT);
                tab.addView(savedDealBadge);
            } else if (i == 3) {
                messageCountBadge = badge(new BaseTextView(getContext()), R.drawable.badge_circle_textview, Gravity.RIGHT);
                tab.addView(messageCountBadge);
                updateMessageCountBadge();
            }
            tab.setContentDescription(adapter.getPageTitle(i));
            final int index = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(index));
            addView(tab, new LayoutParams(0, dp(48), 1f));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        currentPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getChildAt(currentPosition);
        if (tab != null) {
            canvas.drawRect(tab.getLeft(), getHeight() - dp(3), tab.getRight(), getHeight(),
                    indicatorPaint);
        }
    }

    /**
     * A 20 dp round badge in a top corner of its tab, hidden until there is something to show.
     */
    private <T extends TextView> T badge(T badge, int backgroundRes, int side) {
        badge.setBackgroundResource(backgroundRes);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        badge.setGravity(Gravity.CENTER);
        badge.setSingleLine();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | side);
        params.setMargins(dp(6), dp(2), dp(6), 0);
        badge.setLayoutParams(params);
        badge.setVisibility(View.INVISIBLE);
        return badge;
    }

    private void updateMessageCountBadge() {
        if (messageCountBadge == null) {
            return;
        }
        int unread = Braze.getInstance(getContext()).getContentCardUnviewedCount();
        messageCountBadge.setText(Integer.toString(unread));
        messageCountBadge.setVisibility(unread == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
