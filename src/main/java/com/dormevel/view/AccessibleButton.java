/*
 * Button whose spoken accessibility text is set by the caller instead of being taken from its
 * label.
 */
package com.dormevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;

public class AccessibleButton extends Button {
	/**
	 * Per-instance, so each AccessibleButton keeps its own text; setAccessibilityText
	 * applies only to this button.
	 */
	private String mAccessibilityText;

	public AccessibleButton(Context context) {
		super(context);
	}

	public AccessibleButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AccessibleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAccessibilityText(String text) {
		mAccessibilityText = text;
	}

	/**
	 * Replaces the default population entirely, so the button's visible text is not added. The
	 * event's class name is the context's class rather than Button's, and the stored text is added
	 * even when it was never set and is null. Returning true reports the event as fully populated.
	 */
	@Override
	public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
		event.setClassName(getContext().getClass().getName());
		event.setPackageName(getContext().getPackageName());
		event.getText().add(mAccessibilityText);
		return true;
	}
}
