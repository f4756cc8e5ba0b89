package customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class LoopViewPager extends ViewPager {

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With caching on, every page of the adapter set so far stays alive, the first and last
     * included.
     */
    public void setBoundaryCaching(boolean flag) {
        if (flag && getAdapter() != null) {
            setOffscreenPageLimit(Math.max(1, getAdapter().getCount()));
        }
    }
}
