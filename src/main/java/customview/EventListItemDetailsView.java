package customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dormevel.app.R;

/**
 * Icon and line of text in an event row, such as its date or its place.
 */
public class EventListItemDetailsView extends LinearLayout {

    public EventListItemDetailsView(Context context) {
        this(context, null);
    }

    public EventListItemDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.event_list_item_details_view, this);
    }
}
