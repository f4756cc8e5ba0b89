/*
 * A vertical LinearLayout that creates and holds one WebView and is built only through the
 * newInstance factories. The constructor gives the WebView full width and either wrapped or full
 * height, turns on JavaScript and DOM storage, and routes the page load progress to the hosting
 * activity's progress bar.
 */
package com.calbeno.xm.sdk.common.ui.webView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

/**
 * Layout that contains a WebView, and can contain other views as well.
 *
 */

@SuppressLint("ViewConstructor")
public class CalbenoWebViewLayout extends LinearLayout
{

    private WebView webView;

    @SuppressLint("setJavaScriptEnabled")
    private CalbenoWebViewLayout(Activity activity, boolean wrapContentHeight)
    {
        super(activity);

        setOrientation(VERTICAL);

        webView = new WebView(activity);
        webView.setTag("exp_unmasked");

        LayoutParams linearLayoutParams =
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wrapContentHeight ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT );
        webView.setLayoutParams(linearLayoutParams);

        webView.getSettings().setJavaScriptEnabled(true);
        addView(webView);

        webView.getSettings().setDomStorageEnabled(true);

        // requestFeature must run before the activity sets its content view or Android throws, so
        // newInstance has to be called before setContentView.
        activity.getWindow().requestFeature(Window.FEATURE_PROGRESS);
        webView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onProgressChanged(WebView view, int progress)
            {
                // WebChromeClient reports 0 to 100 and Activity.setProgress expects 0 to 10000, so
                // 50 becomes 5000.
                activity.setProgress(progress * 100);
            }
        });
    }


    public static CalbenoWebViewLayout newInstance(Activity activity, boolean wrapContentHeight)
    {
        return new CalbenoWebViewLayout(activity, wrapContentHeight);
    }


    public static CalbenoWebViewLayout newInstance(Activity activity)
    {
        // Defaults to filling the parent's height.
        return new CalbenoWebViewLayout(activity, false);
    }


    public WebView getWebView()
    {
        return webView;
    }

}
