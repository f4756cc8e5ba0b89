package customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.dormevel.app.R;

/**
 * Spinner dialog over a transparent window; the centered form puts the spinner mid-screen.
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context, int themeResId) {
        this(context, themeResId, false);
    }

    public CustomProgressDialog(Context context, int themeResId, boolean centered) {
        super(context, themeResId);
        setContentView(centered ? R.layout.custom_progress_dialog_center : R.layout.custom_progress_dialog);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
