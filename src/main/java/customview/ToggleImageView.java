package customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dormevel.app.utility.SharedPreferencesUtility;

/**
 * Image button whose picture the caller swaps between its two states.
 */
public class ToggleImageView extends AppCompatImageView {

    public ToggleImageView(Context context) {
        super(context);
    }

    public ToggleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows darkResId when enabled and the app is set to darken its colours, else lightResId.
     */
    public void setDarkenFeatureEnabled(boolean enabled, int lightResId, int darkResId) {
        boolean darken = enabled && SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");
        setImageResource(darken ? darkResId : lightResId);
    }
}
