package customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dormevel.app.R;

/**
 * Fast-scroll handle with a bubble beside a list.
 */
public class RecyclerViewFastScroller extends LinearLayout {

    public interface BubbleTextGetter {
        String getTextToShowInBubble(int pos);
    }

    public RecyclerViewFastScroller(Context context) {
        this(context, null);
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.recycler_view_fast_scroller__fast_scroller, this);
    }
}
