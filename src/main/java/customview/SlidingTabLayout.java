package customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Row of tabs over a ViewPager, one per page, titled with the adapter's page titles. The tab of
 * the current page is selected and filled with the selection fill color.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    public interface TabClickedCallback {
        void onTabClicked(int tabIndex);
    }

    private final LinearLayout tabStrip;
    private int tabViewLayoutId;
    private int tabViewTextViewId;
    private int selectionFillColor = Color.TRANSPARENT;
    private ViewPager viewPager;
    private TabClickedCallback tabClickedCallback;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Must be called before setViewPager: each tab is inflated from layoutResId and titled in its
     * textViewId.
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    public void setSelectionFillColor(int color) {
        selectionFillColor = color;
        updateSelection(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    public void setTabClickedCallback(TabClickedCallback callback) {
        tabClickedCallback = callback;
    }

    public TextView getTabTitleByIndex(int index) {
        View tab = tabStrip.getChildAt(index);
        return tab == null ? null : tab.findViewById(tabViewTextViewId);
    }

    public void setViewPager(ViewPager pager) {
        tabStrip.removeAllViews();
        viewPager = pager;
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateSelection(position);
            }
        });
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
            ((TextView) tab.findViewById(tabViewTextViewId)).setText(adapter.getPageTitle(i));
            final int index = i;
            tab.setOnClickListener(v -> {
                if (tabClickedCallback != null) {
                    tabClickedCallback.onTabClicked(index);
                }
                viewPager.setCurrentItem(index);
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateSelection(pager.getCurrentItem());
    }

    private void updateSelection(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            tab.setSelected(i == position);
            tab.setBackgroundColor(i == position ? selectionFillColor : Color.TRANSPARENT);
        }
    }
}
