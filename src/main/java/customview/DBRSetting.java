package customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dormevel.app.R;

/**
 * Developer setting row holding the environment switch (id dbrSwitch).
 */
public class DBRSetting extends LinearLayout {

    public DBRSetting(Context context) {
        this(context, null);
    }

    public DBRSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.dbr_setting_view, this);
    }
}
