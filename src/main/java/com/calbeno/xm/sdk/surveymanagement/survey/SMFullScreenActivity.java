package com.calbeno.xm.sdk.surveymanagement.survey;

/**
 *  Survey Activity for Full Screen Survey placement.
*/
public class SMFullScreenActivity extends SMBaseActivity
{
	/**
	 * added to support done event for the survey
	 */
	@Override
	public void onDoneClicked()
	{
		// Done follows the close path: completed if the thank-you page was reached, aborted
		// otherwise.
		closeRequested();
	}
}
