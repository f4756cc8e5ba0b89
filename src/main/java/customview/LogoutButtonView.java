package customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevel.app.R;

/**
 * Log-out button; its owner sets the click listener on this view.
 */
public class LogoutButtonView extends LinearLayout {

    public LogoutButtonView(Context context) {
        this(context, null);
    }

    public LogoutButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.logout_button_view, this);
        ((TextView) findViewById(R.id.cta_online_textview)).setText(R.string.btn_logout);
    }
}
