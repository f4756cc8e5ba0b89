package com.calbeno.xm.sdk.dba.recorder.masking;

import android.graphics.Point;
import android.graphics.Rect;
import android.widget.EditText;

import java.util.ArrayList;

/**
 * A mask for an EditText that covers only its text lines.
 * We only create rectangles where there is text.
 */
class EditTextLineMask extends ViewMask {

    private EditText editText;

    public EditTextLineMask(EditText textView) {
        this(textView, 0);
    }

    public EditTextLineMask(EditText textView, int padding) {
        super(textView, padding);
        editText = textView;
    }

    /**
     * Returns the rectangle for a given line accounting for scrolling in the EditText,
     * or null if the line has no text.
     */
    private Rect getLineRect(EditText text, int offset) {
        Rect viewRect = getViewBounds(text);
        Rect layoutBounds = new Rect();
        text.getLineBounds(0, layoutBounds);
        Point layoutPadding = new Point(viewRect.left - layoutBounds.left,viewRect.top - layoutBounds.top);
        Rect rect = new Rect();
        // These are the requested line's bounds in the view's own coordinates, before the shift is
        // applied.
        text.getLineBounds(offset, rect);
        rect.left += layoutPadding.x;
        rect.right += layoutPadding.x;
        rect.top += layoutPadding.y;
        rect.bottom += layoutPadding.y;
        int lineStart = text.getLayout().getLineStart(offset);
        int lineEnd = text.getLayout().getLineEnd(offset);
        String lineText = text.getText().toString().substring(lineStart,lineEnd);
        // If there is no text at this line return nothing.
        if (lineText.length() == 0) {
            return null;
        }
        // Each line mask reaches 4 pixels below the line's bounds.
        rect.bottom += 4;
        // A line not ending in a newline is measured with one extra space, so its mask runs one
        // space width past the last character.
        if (!lineText.endsWith("\n")) {
            lineText += " ";
        }
        float width = text.getPaint().measureText(lineText);
        // The width is rounded up so the rect never falls short of the measured text.
        rect.right = rect.left +  (int) Math.ceil(width);
        return rect;
    }
    @Override
    public ArrayList<Rect> getRects() {
        ArrayList<Rect> rects = new ArrayList<>();
        Rect clippedBounds = getClippedBounds(getView());
        // We only create some rectangles where there is text.
        for(int line = 0; line < editText.getLineCount(); line++) {
            Rect lineRec = getLineRect(editText, line);
            // Lines entirely outside the clipped bounds are dropped. intersect also trims a kept
            // rect in place to those bounds.
            if(lineRec != null && intersect(lineRec, clippedBounds) != null) {
                rects.add(lineRec);
            }
        }
        return rects;
    }
}
