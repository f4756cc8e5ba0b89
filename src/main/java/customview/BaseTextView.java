package customview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dormevel.app.manager.FontManager;

/**
 * TextView in the app's Lato font: bold text gets Lato Bold, anything else Lato Regular.
 */
public class BaseTextView extends AppCompatTextView {

    public BaseTextView(Context context) {
        this(context, null);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            Typeface typeface = getTypeface();
            boolean bold = typeface != null && typeface.isBold();
            FontManager.setFont(this, bold ? FontManager.FNT_LATO_BOLD : FontManager.FNT_LATO_REGULAR);
        }
    }

    /**
     * Shows prefix and text on at most maxLines lines; with viewMore a tap shows the rest and a
     * second tap folds it again.
     */
    public void setResizableText(final TextView textView, String text, final int maxLines, boolean viewMore,
                                 String prefix) {
        textView.setText((prefix == null ? "" : prefix) + (text == null ? "" : text));
        textView.setMaxLines(maxLines);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        if (viewMore) {
            textView.setOnClickListener(v -> textView.setMaxLines(
                    textView.getMaxLines() == maxLines ? Integer.MAX_VALUE : maxLines));
        }
    }
}
