package customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dormevel.app.R;

/**
 * Shown in place of a list that found nothing.
 */
public class MissingSearchResultsView extends FrameLayout {

    public MissingSearchResultsView(Context context) {
        this(context, null);
    }

    public MissingSearchResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.missing_search_results, this);
    }

    public void setDescription(String description) {
        ((TextView) findViewById(R.id.try_search)).setText(description);
    }

    /**
     * Nothing found within a category: says so under the category's name and drops the hint to
     * search upwards.
     */
    public void setCategorySearchState(String category) {
        ((TextView) findViewById(R.id.we_are_sorry)).setText(
                getResources().getString(R.string.no_search_results_category, category));
        findViewById(R.id.up_arrow).setVisibility(View.GONE);
    }
}
