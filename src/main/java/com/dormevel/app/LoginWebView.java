/*
 * Watches the embedded web view for a cookie named "at" after each page finishes loading and again
 * when the activity pauses. When one appears, its value is stored under key "at" in private
 * preferences named "cookie", and every cookie is cleared. The activity then finishes with the
 * token in its result intent.
 */
package com.dormevel.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;

public class LoginWebView extends EmbeddedWebView {

	public static final String RESULT_COOKIE = "cookie";

	
	//constructor
	public LoginWebView(){
		
	}

		
	
	//on create for the activity
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		EmbeddedWebViewClient webviewClient = new EmbeddedWebViewClient();
		// The page-finished callback hides the progress bar and checks for the token, so every
		// loaded page gets a chance to complete the login.
		webviewClient.setOnPageFinished(new View.OnClickListener() {
			public void onClick(View v) { hideProgressBar();
			checkForCookie();
			}			
		});		
		mWebView.setWebViewClient(webviewClient);

	}
	
	@Override
	protected void onPause() {
	    super.onPause();
	    // Checking on pause still captures a token when the screen is left before another
	    // page-finished callback arrives.
	    checkForCookie();
	}
	
	private void checkForCookie(){
		//check the cookie
    	CookieManager cm = CookieManager.getInstance();    	
    	String webViewUrl = mWebView.getUrl();    	
		if ((cm != null) && (webViewUrl != null)){
			String cookies = cm.getCookie(webViewUrl);			
			String cookieToken = getCookieToken(cookies);
			//if cookieToken not empty
			if (!TextUtils.isEmpty(cookieToken)){
				Intent resultData = new Intent();
				resultData.putExtra(RESULT_COOKIE, cookieToken);
				//Save cookie token
				SharedPreferences prefs = getSharedPreferences(RESULT_COOKIE, MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();						
			    editor.putString("at", cookieToken);				    
			    editor.commit();							
				// All cookies are cleared only after the token is saved, so from then on it exists
				// only in preferences and the result intent.
				cm.removeAllCookie();
				setResult(RESULT_OK, resultData);
				finish();
				
			}
		}		
	}
	
	//parse cookie; return as a string
	private String getCookieToken(String cookies){
		// An empty result means no cookies or no "at" cookie, which checkForCookie treats as not
		// logged in yet.
		String cookieToken = "";
		if(!TextUtils.isEmpty(cookies)){
			// For example, "a=1; at=XYZ" splits into "a=1" and "at=XYZ", and the second yields
			// "XYZ".
			String [] allCookies = cookies.split("\\s*;\\s*"); //split the cookie parts
			for(String curCookie:allCookies){
				if(curCookie.startsWith("at=")){
					// Only the first '=' separates name from value, so "at=a=b" gives "a=b".
					cookieToken = curCookie.substring(curCookie.indexOf("=")+1);
					break;
				}
			}
		}
		return cookieToken;
	}

}
