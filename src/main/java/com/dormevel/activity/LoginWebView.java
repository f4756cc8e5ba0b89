/*
 * Runs a login page in the inherited browser screen and watches its cookies for a token named
 * "at". After each finished page load and on pause, the cookie string for the current URL is
 * scanned. Once the token appears, it is saved to private preferences, returned to the caller as
 * the "cookie" result extra, all cookies are wiped and the screen finishes.
 */
package com.dormevel.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.dormevel.listener.WebViewLoadStateListener;

public class LoginWebView extends WebBrowserActivity implements WebViewLoadStateListener{

	public static final String RESULT_COOKIE = "cookie";

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Cookies are wiped before the page is built, so the login starts with no earlier session
        // and a leftover token cannot end the screen at once.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
        super.onCreate(savedInstanceState);
        mWebViewClient.setLoadStateListener(this);
		// Setup the default activity action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		checkForCookie();
	}
	
	private void checkForCookie(){
		final CookieManager cm = CookieManager.getInstance();
		String webViewUrl = mWebView.getUrl();
		if (cm != null && webViewUrl != null) {
			String cookies = cm.getCookie(webViewUrl);
			String cookieToken = getCookieToken(cookies);
			if(!TextUtils.isEmpty(cookieToken)){
				Intent intent = new Intent();
				intent.putExtra(RESULT_COOKIE, cookieToken);
				SharedPreferences prefs = getSharedPreferences("cookie",
						Context.MODE_PRIVATE);
				SharedPreferences.Editor e = prefs.edit();
				e.putString("at", cookieToken);
				e.commit();
				cm.removeAllCookie();
				setResult(RESULT_OK, intent);
				finish();
			}
		}
	}
	
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
	
    private String getCookieToken(String cookies) {
		String cookieToken = "";
		if (!TextUtils.isEmpty(cookies)) {
			String[] allCookies = cookies.split(";");
			for (String curCookie : allCookies) {
				// Pieces keep their leading space after the split, and only this test trims them:
				// for "sid=1; at=abc=2" the value is "abc=2", taken after the first "=". An empty
				// or absent cookie string gives "".
				if (curCookie.trim().startsWith("at=")) {
					cookieToken = curCookie.substring(curCookie.indexOf("=") + 1);
					break;
				}
			}
		}
		return cookieToken;
	}

	@Override
	public void onWebViewFinished() {
		checkForCookie();
	}

	@Override
	public void onWebViewStarted() {
	}
}
