/*
 * A Button whose spoken accessibility text is set by the caller rather than taken from its label;
 * setAccessibilityText stores the string, and each populated accessibility event carries it.
 */
package com.dormevel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;

public class AccessibleButton extends Button
{
	private String mAccessibilityText;

	public AccessibleButton(Context context)
	{
		super(context);
	}

	public AccessibleButton(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public AccessibleButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setAccessibilityText(String accessibilityText)
	{
		mAccessibilityText = accessibilityText;
	}

	@Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event)
    {
        // The event is tagged with the Context's class name, not the button's, and if no text was
        // set a null entry is added to the event text.
        event.setClassName(getContext().getClass().getName());
        event.setPackageName(getContext().getPackageName());
        event.getText().add(mAccessibilityText);

        return true;
    }
}
