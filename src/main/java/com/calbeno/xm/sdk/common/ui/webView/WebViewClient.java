/*
 * Decides where each navigation goes. A URL whose host matches a configured whitelisted host loads
 * in the WebView. Any other URL opens in the external browser and logs an external-link event.
 * Page start and finish, resource loads, four network error codes and HTTP errors are forwarded to
 * the ExpWebViewDelegate. The configuration is read from CoreContext at construction and can be
 * replaced through setConfiguration; with a null configuration no URL counts as whitelisted.
 */
package com.calbeno.xm.sdk.common.ui.webView;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.configuration.Configuration;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;
import com.calbeno.xm.sdk.common.utils.Util;

import java.util.Locale;

public class WebViewClient extends android.webkit.WebViewClient
{
    private IConfiguration configuration;
    private ExpWebViewDelegate delegate;

    private void logExternalLinkOpened()
    {
        EventLogger.logEvent(
                new Event(Event.EventType.EXTERNAL_LINK_OPENED).addProperty("fs_reason", "Hyperlink clicked"));
    }

    /**
     * The request-based overload from API 24 and the string overload below both reach
     * openUrlIfNotWhiteListed, so the rule is the same on every API level.
     */
    @RequiresApi(api = 24)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
    {
        return openUrlIfNotWhiteListed(request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        return openUrlIfNotWhiteListed(url);
    }

    private boolean openUrlIfNotWhiteListed(String url)
    {
        boolean announced = isWhiteListedDomain(url);
        // URLs outside the whitelisted hosts are opened in the external browser.
        if (false == announced)
        {
            Util.launchUrlInBrowser(delegate.getActivity(), url);
            logExternalLinkOpened();
            // Returning true tells the WebView the URL was handled, so it does not load it itself.
            return true;
        }

        // whitelisted URLs are loaded inside the webview
        return false;
    }

    public WebViewClient(final ExpWebViewDelegate delegate)
    {
        this.delegate = delegate;
        // May be null, which isWhiteListedDomain handles by returning false.
        configuration = CoreContext.getInstance().getConfiguration();
    }

    // This method will only return true if the URL matches one of the whitelisted hosts.
    public boolean isWhiteListedDomain(String url)
    {
        if (null != url && null != configuration)
        {
            String urlHost = Uri.parse(url).getHost();
            // URLs without a host, such as mailto links, are never whitelisted, so they go to the
            // external browser.
            if (null == urlHost || urlHost.isEmpty()) return false;
            // Locale.US keeps lowercasing independent of the device locale, which could map
            // letters like "I" differently.
            urlHost = urlHost.toLowerCase(Locale.US);

            for (String host : configuration.getWhiteListedHosts())
            {
                String allowedHost = hostOf(host);
                if (null == allowedHost) continue;
                if (urlHost.equals(allowedHost) || urlHost.endsWith("." + allowedHost)) return true;
            }
        }
        return false;
    }

    /**
     * Whitelist entries may be bare hosts or full URLs; blank or unparsable entries yield null and
     * are skipped by the caller.
     */
    private static String hostOf(String entry)
    {
        if (null == entry || entry.trim().isEmpty()) return null;
        String value = entry.trim();
        String host = Uri.parse(value.contains("://") ? value : "https://" + value).getHost();
        return (null == host || host.isEmpty()) ? null : host.toLowerCase(Locale.US);
    }

    @Override
    public void onLoadResource(WebView view, String url)
    {
        super.onLoadResource(view, url);
        delegate.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        delegate.onWebViewPageFinished(url);
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        super.onPageStarted(view, url, favicon);
        delegate.onWebViewPageStarted(url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Only these four codes reach the delegate through the shared fall-through; other error
        // codes are left to the base class alone.
        switch (errorCode)
        {
            case ERROR_CONNECT:
            case ERROR_HOST_LOOKUP:
            case android.webkit.WebViewClient.ERROR_FILE_NOT_FOUND:
            case android.webkit.WebViewClient.ERROR_TIMEOUT:
                delegate.onWebViewNetworkError(failingUrl, errorCode);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse)
    {
        super.onReceivedHttpError(view, request, errorResponse);
        delegate.onWebViewHttpError(request, errorResponse);
    }

    /**
     * Replaces the CoreContext configuration read at construction; null makes every URL open
     * externally.
     */
    public void setConfiguration(Configuration configuration)
    {
        this.configuration = configuration;
    }
}
