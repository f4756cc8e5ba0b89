package customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dormevel.app.R;

/**
 * Help, legal, contact and log-out rows at the foot of the account screen; the screen wires up
 * their clicks.
 */
public class HelpAndInformationView extends LinearLayout {

    public HelpAndInformationView(Context context) {
        this(context, null);
    }

    public HelpAndInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.help_and_information_view, this);
    }
}
