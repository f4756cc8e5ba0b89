package customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevel.app.R;

/**
 * Row of mutually exclusive toggles, one per entry of android:entries; exactly one is checked.
 */
public class ToggleSwitch extends LinearLayout {

    public interface OnToggleSwitchChangeListener {
        void onToggleSwitchChangeListener(int position, boolean isChecked);
    }

    private final ViewGroup container;
    private OnToggleSwitchChangeListener listener;

    public ToggleSwitch(Context context) {
        this(context, null);
    }

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.widget_toggle_switch, this);
        container = findViewById(R.id.toggle_switches_container);
        if (container instanceof LinearLayout) {
            ((LinearLayout) container).setOrientation(HORIZONTAL);
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] labels = ta.getTextArray(0);
        ta.recycle();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.length; i++) {
            View item = LayoutInflater.from(context).inflate(R.layout.item_widget_toggle_switch, container, false);
            ((TextView) item.findViewById(R.id.text_view)).setText(labels[i]);
            item.findViewById(R.id.separator).setVisibility(i == 0 ? GONE : VISIBLE);
            final int position = i;
            item.setOnClickListener(v -> {
                setCheckedTogglePosition(position);
                if (listener != null) {
                    listener.onToggleSwitchChangeListener(position, true);
                }
            });
            container.addView(item, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setCheckedTogglePosition(int position) {
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setSelected(i == position);
            container.getChildAt(i).setAlpha(i == position ? 1f : 0.5f);
        }
    }

    public void setOnToggleSwitchChangeListener(OnToggleSwitchChangeListener listener) {
        this.listener = listener;
    }
}
