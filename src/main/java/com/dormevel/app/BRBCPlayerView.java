/*
 * Thin subclass of the Brightcove player view with three constructors that only pass their
 * arguments to the superclass. Its two setters forward a listener straight to the superclass
 * setter.
 */
package com.dormevel.app;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

import com.brightcove.mobile.android.BCPlayerView;

/**
 * Extends the Brightcove BCPlayerView to expose its completion and prepared
 * listener setters under new names.
 */
public class BRBCPlayerView extends BCPlayerView {

	public BRBCPlayerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public BRBCPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BRBCPlayerView(Context context) {
		super(context);
	}

	public void setNewOnCompletionListener(
			MediaPlayer.OnCompletionListener pListener) {
		// The call names super explicitly, so the listener goes to BCPlayerView's own setter.
		super.setOnCompletionListener(pListener);
	}

	public void setNewOnPreparedListener(
			MediaPlayer.OnPreparedListener pListener) {
		super.setOnPreparedListener(pListener);
	}

}
