package customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Filter chip text: the caller drives its selected and activated states.
 */
public class CheckableTextView extends BaseTextView {

    public CheckableTextView(Context context) {
        super(context);
    }

    public CheckableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
