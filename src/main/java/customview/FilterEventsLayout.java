package customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dormevel.app.R;

/**
 * Filter bar above an events list. Its buttons open the events filter sheet; when the sheet
 * closes, the listener's onAction runs so the list can apply the saved filters.
 */
public class FilterEventsLayout extends FrameLayout {

    public interface ActionListener {
        void onAction();
    }

    // The sheet is made by name through the fragment factory.
    private static final String FILTER_SHEET = "com.dormevel.app.fragment.EventFilterDialogFragment";

    private FragmentManager sheetManager;
    private FragmentManager.FragmentLifecycleCallbacks sheetClosed;

    public FilterEventsLayout(Context context) {
        this(context, null);
    }

    public FilterEventsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_filter_events, this);
    }

    public void setupLayout(final FragmentManager fragmentManager, final ActionListener listener, Context context) {
        OnClickListener openSheet = v -> {
            Fragment sheet = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), FILTER_SHEET);
            ((DialogFragment) sheet).show(fragmentManager, FILTER_SHEET);
        };
        findViewById(R.id.filterBtn).setOnClickListener(openSheet);
        findViewById(R.id.resetFiltersBtn).setOnClickListener(openSheet);
        if (sheetManager != null) {
            sheetManager.unregisterFragmentLifecycleCallbacks(sheetClosed);
        }
        sheetManager = fragmentManager;
        sheetClosed = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                if (FILTER_SHEET.equals(f.getClass().getName()) && listener != null) {
                    listener.onAction();
                }
            }
        };
        fragmentManager.registerFragmentLifecycleCallbacks(sheetClosed, false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (sheetManager != null) {
            sheetManager.unregisterFragmentLifecycleCallbacks(sheetClosed);
            sheetManager.registerFragmentLifecycleCallbacks(sheetClosed, false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (sheetManager != null) {
            sheetManager.unregisterFragmentLifecycleCallbacks(sheetClosed);
        }
        super.onDetachedFromWindow();
    }
}
