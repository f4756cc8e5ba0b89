package com.dormevel.app.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.ads.GoogleAdView;

/**
 * The GoogleAdViewContainer class is a container for a GoogleAdView.
 */
public class GoogleAdViewContainer extends FrameLayout
{
	
	private GoogleAdView googleAdView = null;

	public GoogleAdViewContainer(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public GoogleAdViewContainer(Context context)
	{
		this(context, null);
	}

	/**
	 * Retrieve the GoogleAdView for this container.
	 * @return the GoogleAdView in this container.
	 */
	public GoogleAdView getGoogleAdView()
	{
		// Null before createAdView is called and after onDestroy.
		return googleAdView;
	}

	/**
	 * Allow the container to free up resources when the Activity is being destroyed.
	 */
	public void onDestroy()
	{
		// The null check makes repeated calls harmless. Listeners are cleared and the field
		// dropped so the detached view keeps no callbacks.
		if (googleAdView != null) {
	        googleAdView.destroyDrawingCache();

	        googleAdView.removeAllViews();
	        removeView(googleAdView);

	        googleAdView.setOnClickListener(null);
            googleAdView.setAdViewListener(null);
	        googleAdView = null;
		}
	}

	/**
	 * Create a GoogleAdView in this container.
	 * @param activity the Activity whose application context is used for the view
	 * @return the created GoogleAdView.
	 */
	public GoogleAdView createAdView(Activity activity) {
			
		// The application context keeps the ad view from holding the Activity.
		googleAdView = new GoogleAdView(activity.getApplicationContext());
		
		addView(googleAdView);
		
		return googleAdView;
		
	}
	
}
