/*
 * Builds the main article screen as a TabHost of child activities: latest, topics, an optional
 * popular tab and TV. The popular tab is added only when the app configuration has a non-empty
 * "ArticlesPopular" value, so the host has either three or four tabs. After the tabs are in place,
 * and only when the app allows version alerts, it shows an update dialog if the configured latest
 * version is numerically greater than the installed version name. A back press finishes the
 * screen, and when the screen was opened as the first load it also goes through onAarpClick.
 * Accessibility events carry only the articles title.
 */
package com.dormevel.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TabHost;

import com.dormevel.feed.handler.BaseConfigXMLHandler;

public class ArticleTabs extends ShakeTabActivity {

	// Dialog request codes
	private static final int ALERT_NEW_VERSION_AVAILABLE = 0;
	
	/**
	 * Intent extra key for a boolean; when it is true, pressing back also calls onAarpClick after
	 * finishing.
	 */
	public static final String PARAM_FIRST_LOAD = "firstLoad";
	private boolean mFirstLoad = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.article_tabs);
		TabHost tabHost = getTabHost(); // The activity TabHost
		
    	// A missing extra reads as false, so back only finishes the screen.
    	mFirstLoad = getIntent().getBooleanExtra(PARAM_FIRST_LOAD, false);
		
		TabHost.TabSpec spec; // Resusable TabSpec for each tab
		Intent intent = new Intent().setClass(this, ArticleLatestList.class); // Resusable Intent for each tab
		spec = tabHost.newTabSpec("latest").setIndicator(getTabView(R.string.latest)).setContent(intent);
		tabHost.addTab(spec);
		
		intent = new Intent().setClass(this, TopicList.class);
		spec = tabHost.newTabSpec("topics").setIndicator(getTabView(R.string.topics)).setContent(intent);
		tabHost.addTab(spec);
		
		// An empty or missing value skips the popular tab, which moves the TV tab from index 3 to
		// index 2.
		String articlePopularUrl = ((AARPApp)this.getApplication()).getBaseConfigAttribute("ArticlesPopular");
		if (!TextUtils.isEmpty(articlePopularUrl)) {
			intent = new Intent().setClass(this, ArticlePopularList.class);
			spec = tabHost.newTabSpec("popular").setIndicator(getTabView(R.string.popular)).setContent(intent);
			tabHost.addTab(spec);
		}
		intent = new Intent().setClass(this, TVList.class);
		tabHost.addTab(tabHost.newTabSpec("tv").setIndicator(getTabView(R.string.tv)).setContent(intent));
		// Opens on the first tab added, the latest list.
		tabHost.setCurrentTab(0);
	    AARPApp app = (AARPApp)this.getApplication();
	    if(app.getDisplayVersionAlert())
	    {
	    	// The configuration names the newest version; an older installed one is offered the update.
	    	String latest = app.getBaseConfigAttribute(BaseConfigXMLHandler.LATEST_AVAILABLE_VERSION);
	    	// With no configured version there is no dialog. With "3.40" configured and "3.32.1"
	    	// installed, 3 equals 3, then 40 is greater than 32, so the dialog is shown.
	    	if (latest != null && isNewerVersion(latest, BuildConfig.VERSION_NAME)) {
	    		showDialog(ALERT_NEW_VERSION_AVAILABLE);
	    	}
	    }
	    
	}
	
	/**
	 * Compares number by number: "3.40" is newer than "3.32.1", "1.0" is not. Non-digits are ignored.
	 */
	private static boolean isNewerVersion(String version, String installed) {
		// Splits on a literal dot, and a part missing from the shorter version counts as 0. So
		// "1.0" against "1" compares 1 with 1, then 0 with 0, and is not newer.
		String[] a = version.split("\\."), b = installed.split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			int x = i < a.length ? parseVersionPart(a[i]) : 0, y = i < b.length ? parseVersionPart(b[i]) : 0;
			if (x != y) {
				// The first part that differs decides the result, and later parts are never read.
				return x > y;
			}
		}
		// Equal versions are not treated as newer, so no alert is shown.
		return false;
	}

	private static int parseVersionPart(String part) {
		// Keeps only the digits, so "2b" reads as 2, and a part with no digits, such as "beta",
		// reads as 0.
		String digits = part.replaceAll("\\D", "");
		return digits.isEmpty() ? 0 : Integer.parseInt(digits);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
    	// Starts as consumed, so a back up-event that is tracked and not canceled is swallowed
    	// without reaching super.
    	boolean consumed = true;
    	
    	if(event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
    		// Acts only on the first down event of a back press, so a held key, which repeats,
    		// does not finish the screen again.
    		if(event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                this.finish();
                if(mFirstLoad) {
                	onAarpClick(null);
                }
            }
            else if(event.getAction() == KeyEvent.ACTION_UP && event.isTracking() && !event.isCanceled()) {
                // Prevent the super method from running
            }
            else {
            	// Repeated downs and untracked or canceled ups still get the default handling.
            	consumed = super.dispatchKeyEvent(event);
            }
    	}
    	else {
    		consumed = super.dispatchKeyEvent(event);
    	}
    	
    	return consumed;
    }
	
    @Override
    protected Dialog onCreateDialog(int id, Bundle args) {
    	// Ids other than the version alert return null, and no dialog is created for them.
    	Dialog d = null;
    	switch(id) {
    		case ALERT_NEW_VERSION_AVAILABLE: {
    			AlertDialog.Builder builder = new AlertDialog.Builder(this);
    			builder.setMessage(R.string.alert_new_version_text)
    			       .setTitle(R.string.alert_new_version_title)
    			       .setCancelable(true)
    			       .setIcon(null)    			       
    			       .setPositiveButton(R.string.alert_new_version_yes, new DialogInterface.OnClickListener() 
    			       		{public void onClick(DialogInterface dialog, int id) {
    			    	   		//code for launching Android Market 
    			    	   		Intent goToMarket = new Intent(Intent.ACTION_VIEW)
    			    	   			.setData(Uri.parse(getText(R.string.alert_new_version_link).toString()));
    			    	   		// Opens the link text from resources with ACTION_VIEW, leaving the
    			    	   		// choice of handler to the system.
    			    	   		startActivity(goToMarket);
    			    	   		
    			       		}
    			       })
    			       .setNegativeButton(R.string.alert_new_version_no,  new DialogInterface.OnClickListener() 
	   			       		{public void onClick(DialogInterface dialog, int id) {
	   			    	   		//Do not launch
	   			    	   		dialog.dismiss();
	   			       		}
	   			       });
    			d = builder.create();
    			break;
    		}
    	}
    	return d;
    }

	@Override
	public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event)
	{
		// Returning true keeps the child views from adding their own content descriptions,
		// so the screen title added here is what gets read out by the talk back mechanism.
		Context ctx = this.getBaseContext();
		
		String screenTitle = getResources().getString(R.string.articles);
		
		// Sets the class and package names so the spoken event is attributed to this activity.
		event.setClassName(getClass().getName());
		event.setPackageName(ctx.getPackageName());
		event.getText().add(screenTitle);
		return true;
	}
}
