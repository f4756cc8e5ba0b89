/*
 * Modal survey screen that places a WebView into a placeholder layout with a close button and
 * scrolls the page back into view when the soft keyboard appears. It locks the screen to portrait
 * on phones unless landscape is configured. onTouch records the last touch Y and, while dragging,
 * the WebView scroll position; onLoadResource clears both values. onVisibilityChanged uses them to
 * compute and apply a scroll offset. setLayout must run before any touch or keyboard event,
 * because webView is assigned there.
 */
package com.calbeno.xm.sdk.surveymanagement.survey;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.ExceptionEvent;
import com.calbeno.xm.sdk.common.ui.webView.CalbenoWebViewLayout;
import com.calbeno.xm.sdk.core.R;
import com.calbeno.xm.sdk.surveymanagement.listener.VisibilityListener;
import com.calbeno.xm.sdk.surveymanagement.util.KeyboardScrollHelper;

/**
 *  Survey Activity for Modal Survey Placement.
*/

public class SMModalActivity extends SMBaseActivity implements View.OnClickListener, View.OnTouchListener, VisibilityListener
{
	private Button closeButton;
	private float density;
	/**
	 * -1 means no value has been recorded yet; both values go back to -1 on each loaded resource.
	 */
	private float savedScrollY = -1;
	private float lastTouchY = -1;

	private int computeScrollOffset(float scrollAdjustment) {
		if (scrollAdjustment > 0) {
			// Adds 48 dp, converted to pixels with the display density, to the adjustment; for
			// example, density 2 and an adjustment of 100 give 196 px.
			float newPos = density * 48f + scrollAdjustment;
			return newPos > 0 ? (int) newPos : 0;
		} else {
			return 0;
		}
	}

	private float getScrollAdjustment() {
		// The full WebView height is the threshold, so only a touch Y greater than the view's
		// height produces a nonzero adjustment.
		int midPoint = webView.getHeight();
		float adjustment;

		// A scroll position saved while dragging takes priority over the touch distance; for
		// example, height 800, touch 900 and no saved scroll give an adjustment of 100.
		if (savedScrollY > -1 && lastTouchY > midPoint) {
			adjustment = savedScrollY;
		} else if (lastTouchY > midPoint) {
			adjustment = lastTouchY - (float) midPoint;
		} else {
			adjustment = 0;
		}

		return adjustment;
	}

	private void onCloseClicked()
	{
		closeRequested();
	}

	@Override
	public void onClick(View view)
	{
		if (view == closeButton) onCloseClicked();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Portrait is forced only when landscape is not supported and the device is not a tablet.
		if ((!CoreContext.getInstance(this).getConfiguration().getSupportLandscape()) && (!CoreContext.getInstance().getIsTablet())) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		View rootView =  this.getActivity().getWindow().getDecorView().getRootView();

		new KeyboardScrollHelper().attach(this, rootView);

		density = rootView.getResources().getDisplayMetrics().density;
	}

	@Override
	public void onLoadResource(WebView view, String url)
	{
		// reset saved scroll coordinates
		lastTouchY = -1;
		savedScrollY = -1;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		lastTouchY = event.getY(0);

		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			savedScrollY = webView.getScrollY();
		}

		// Returns false so the WebView still handles the touch itself.
		return false;
	}

	@Override
	public void onVisibilityChanged(boolean isKeyboardActive) {
		if (isKeyboardActive && lastTouchY > -1) {
			try {
				int scrollOffset = computeScrollOffset(getScrollAdjustment());

				if (scrollOffset > 0) {
					Logging.alwaysLog(Logging.LogLevel.DEBUG, LogTags.SM_MODAL, String.format("Keyboard Detected. Scrolling to previous position: %s", scrollOffset));
					webView.scrollTo(0, scrollOffset);
				}
			} catch(Exception ex) {
				EventLogger.logEvent(new ExceptionEvent(ex, false));
			}
		}
	}

	@Override
	public void setLayout()
	{
		CalbenoWebViewLayout vwvl = CalbenoWebViewLayout.newInstance(this, true);
		setContentView(R.layout.exp_sm_modal);
		ViewGroup webViewPlaceholder = findViewById(R.id.EXP_sm_modal_webview_placeholder);
		webViewPlaceholder.addView(vwvl);
		webView = vwvl.getWebView();

		closeButton = findViewById(R.id.EXP_button_x);

		if (closeButton != null) closeButton.setOnClickListener(this);
		webView.setOnTouchListener(this);
	}
}
