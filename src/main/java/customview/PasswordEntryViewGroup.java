package customview;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevel.app.R;

/**
 * Password field with a show/hide switch and a help button.
 */
public class PasswordEntryViewGroup extends LinearLayout {

    public PasswordEntryViewGroup(Context context) {
        this(context, null);
    }

    public PasswordEntryViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.password_layout, this);
        final EditText password = findViewById(R.id.txt_field_password);
        final TextView showHide = findViewById(R.id.txt_show_hide_password);
        password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        showHide.setText(R.string.show);
        findViewById(R.id.layout_show_hide_password).setOnClickListener(v -> {
            boolean hidden = password.getTransformationMethod() instanceof PasswordTransformationMethod;
            password.setTransformationMethod(hidden ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            showHide.setText(hidden ? R.string.hide : R.string.show);
            password.setSelection(password.length());
        });
    }
}
