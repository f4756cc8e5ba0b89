/*
 * Hosts a survey web page and decides when it has reached a thank-you or end state. It detects
 * that state either by matching a hidden CurrentPageId input in the page HTML or by receiving an
 * SDK SurveyCompleted event. Once the state is detected, thankYouPresented latches true and, when
 * the configured delay is not negative, surveyCompleted is posted to the main-thread handler,
 * which reports completion once and finishes the activity. The constructor registers for SDK
 * events, and onDestroy unregisters and cancels the polling task. Closing goes through
 * closeRequested, which reports completion or abort based on the same thank-you test.
 */
package com.calbeno.xm.sdk.surveymanagement.survey;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums.SdkEventType;
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces.WebSdkInterfaceListener;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.app.survey.SurveyActivity;

import java.util.regex.Pattern;

/**
 *  Base Activity for Survey Placement
 */

public class SMBaseActivity extends SurveyActivity implements WebSdkInterfaceListener
{
	/**
	 * Set true in onThankYouPagePresented and never reset here, so from then on isThankYouPage
	 * returns true without reading the HTML.
	 */
	protected boolean thankYouPresented;

	private final Runnable urlCheckTask = this::checkForThankYouPage;
	private final Handler handler = new Handler(Looper.getMainLooper());

	private boolean matchesThankYouInput(@Nullable String html) {
		if (html == null || html.isEmpty()) return false;

		// Accepted CurrentPageId values; "end[^\"]*" matches any value that starts with end, such
		// as "endOfSurvey", up to the closing quote.
		String pageIdPattern =
						"(submit" +
						"|branchedout"+
						"|quotareached"+
						"|end[^\"]*" +
						"|save" +
						"|closed" +
						"|completedresponse" +
						"|javascriptrequired)";
		// The lookaheads let the four attributes appear in any order, but all of them must lie
		// inside the same input tag, before its closing >.
		String regex =
				"<input\\s" +
						"(?=[^>]*\\btype=\"hidden\")" +
						"(?=[^>]*\\bid=\"CurrentPageId\")" +
						"(?=[^>]*\\bname=\"CurrentPageId\")" +
						"(?=[^>]*\\bvalue=\"" + pageIdPattern + "\")" +
						"[^>]*>";

		Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
		java.util.regex.Matcher m = p.matcher(html);
		return m.find();
	}

	private void checkForThankYouPage()
	{
		// Repeats every 500 ms, starting from startCheckingUrlPeriodically, while neither the
		// thank-you flag nor surveyCompleted is set.
		if ((!thankYouPresented) && (!surveyCompleted))
		{
			if ((surveyHtml != null) && (isThankYouPage(surveyHtml))) {
				onThankYouPagePresented(true);
				handler.removeCallbacks(urlCheckTask);
			}

			handler.postDelayed(urlCheckTask, 500);
		}
	}

	/**
	 * Registers this activity as an SDK event listener
	 */
	public SMBaseActivity()
	{
		super();
		CoreContext.getInstance().registerSdkEventListener(this);
		thankYouPresented = false;
	}

	private int getAutoCloseDelay() { return measureConfiguration.getAutoCloseDelay(); }

	/**
	 * Converts the configured seconds to milliseconds using a long multiply, so 3 becomes 3000.
	 */
	private long getAutoCloseDelayMillis() { return (getAutoCloseDelay() * 1000L); }

	public void closeRequested()
	{
		cleanUp();

		// surveyHtml may be null, and matchesThankYouInput returns false for null or empty input,
		// so the survey counts as aborted unless thankYouPresented is already set.
		if (isThankYouPage(surveyHtml)) surveyCompleted();
		else surveyAborted();
	}

	@Override
	public String getSurveyUrl()
	{
		return measureConfiguration.getSurveyUrl();
	}

	public boolean isThankYouPage(String html)
	{
		if (thankYouPresented) return true;
		else return matchesThankYouInput(html);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		CoreContext.getInstance().unregisterSdkEventListener(this);
		handler.removeCallbacks(urlCheckTask);
	}

	@Override
	public void onLoadResource(WebView view, String url)
	{
	}

	@Override
	public void onPause()
	{
		super.onPause();
		TrackingContext.getInstance().setSurveyActivityInitiated(false);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		TrackingContext.getInstance().setSurveyActivityInitiated(true);
	}

	@Override
	public void onStateChangeRequested(@NonNull SdkEventType eventType)
	{
		if (eventType == SdkEventType.SurveyCompleted) {
			TrackingContext.getInstance().onSurveyCompleted(measureConfiguration);
			onThankYouPagePresented(true);
		}
	}

	@Override
	public void onThankYouPagePresented(boolean presented)
	{
		thankYouPresented = true;

		long delay = getAutoCloseDelayMillis();

		// A negative configured delay turns off auto close, while a delay of 0 closes on the next
		// turn of the handler.
		if ((delay >= 0) && (presented)) {
			handler.postDelayed(new Runnable()
			{
				public void run()
				{
					surveyCompleted();
				}
			}, delay);
		}
	}

	@Override
	public void onWebSDKEventReceived(@NonNull SdkEventType eventType) {}

	@Override
	public void startCheckingUrlPeriodically()
	{
		checkForThankYouPage();
	}

	/**
	 * Completes the survey through the TrackingContext, marks it as completed and finishes the activity
	 */
	public void surveyCompleted()
	{
		// The guard makes reporting and finish happen once, even when both the auto-close runnable
		// and a close request arrive.
		if (!surveyCompleted) {
			TrackingContext.getInstance().completeSurvey();
			surveyCompleted = true;
			finish();
		}
	}

	@Override
	public void takeProductSpecificActionForPageLoad(String url)
	{
		// Reports the survey as shown once, on the first page load whose URL contains the
		// configured URL, provided no WebView error occurred.
		if ((url.contains(measureConfiguration.getUrl())) && (!webViewErrorThrown) && (!surveyPresented)) {
			surveyPresented = true;
			TrackingContext.getInstance().onSurveyShown(measureConfiguration);
		}
	}
}
