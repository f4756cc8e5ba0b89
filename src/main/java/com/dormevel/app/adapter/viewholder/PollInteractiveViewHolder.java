/*
 * Shows an interactive poll in a WebView within an article detail. bindDetailData takes the poll
 * ID from a DetailComponent and puts it in place of the first placeholder comment in an HTML
 * template. The template is either the one given to the constructor or, when that is empty, a copy
 * fetched through NetworkCallManager. loadHtml installs page and progress callbacks, turns on the
 * WebView settings and loads the markup. When the page finishes, the root takes the web view's
 * height, the web view fades in and the progress bar is hidden. getPollId reports the ID last
 * loaded.
 */
package com.dormevel.app.adapter.viewholder;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dormevel.app.R;
import com.dormevel.app.adapter.ArticleDetailsAdapter;
import com.dormevel.app.model.article.ArticleDetail;
import com.dormevel.app.model.nowfeed.landing.detail.DetailBaseModel;
import com.dormevel.app.model.nowfeed.landing.detail.DetailComponent;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.Logger;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class PollInteractiveViewHolder extends ArticleDetailBaseViewHolder {

    private final View rootView;
    private final WebView webView;
    private final ProgressBar progressBar;
    /**
     * replaceFirst treats this as a regex, but it has no metacharacters, so it matches the comment
     * literally.
     */
    private static final String POLL_ID_PLACEHOLDER = "<!-- POLL ID -->";
    /**
     * Set only in the constructor; an empty template makes each bindDetailData fetch a fresh copy,
     * which is used locally and not stored here.
     */
    private String htmlData = "";
    private String pollId;
    private final ArticleDetailsAdapter adapter;

    public PollInteractiveViewHolder(View view, ArticleDetailsAdapter adapter, String htmlData) {
        super(view);
        this.rootView = view;
        this.htmlData = htmlData;
        webView = view.findViewById(R.id.poll_webview);
        this.adapter = adapter;
        webView.setBackgroundColor(Color.TRANSPARENT);
        // The resource background is applied after the transparent colour, so it is the one left
        // in effect.
        webView.setBackgroundResource(R.color.navigational_drawer_aarp_start);
        progressBar = view.findViewById(R.id.progress_bar);
    }

    private void loadHtml(String data, String pollId) {
        // The ID is recorded before loading, so getPollId gives the latest poll even while the
        // page is still loading.
        this.pollId = pollId;
        // Each load installs new client objects, replacing those from any earlier bind.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The root's height is set to the web view's height at the moment the page
                // finishes.
                rootView.getLayoutParams().height = view.getHeight();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.bottomMargin = (int) webView.getContext().getResources().getDimension(R.dimen.dp_15);
                layoutParams.topMargin = (int) webView.getContext().getResources().getDimension(R.dimen.dp_15);
                webView.setLayoutParams(layoutParams);
                progressBar.setVisibility(View.VISIBLE);
                // The bar is shown again, then hidden after 1000 ms; the fade-in end and the
                // progress callback can hide it sooner.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                    }
                }, 1000);
                // The fade runs from alpha 0 to 1 over 200 ms, and the listener makes the web view
                // visible when the fade starts.
                Animation fadeIn = new AlphaAnimation(0, 1);
                fadeIn.setDuration(200);
                webView.setAnimation(fadeIn);
                fadeIn.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        webView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                Logger.d("TAG", "onPageFinished >>>>>>");

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Logger.d("TAG", "onPageStarted >>>>>>");
            }

            @Override
            @TargetApi(Build.VERSION_CODES.M)
            public void onReceivedError(WebView view, WebResourceRequest
                    request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                progressBar.setVisibility(View.GONE);
                Logger.d("TAG", "onReceivedError >>>>>>" + error.getDescription());
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest
                    request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                Logger.d("TAG", "onReceivedHttpError >>>>>>");
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler
                    handler, SslError error) {
                // The default handling cancels the load, so the bar is hidden because no page will
                // finish.
                super.onReceivedSslError(view, handler, error);
                progressBar.setVisibility(View.GONE);
                Logger.d("TAG", "onReceivedSslError >>>>>>");
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Below 100 the bar is shown; at 100 it is hidden.
                if (newProgress < 100) {
                    progressBar.setVisibility(View.VISIBLE);
                } else if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        // Cookies, JavaScript and DOM storage are enabled so the poll script can run and keep its
        // state.
        CookieManager.getInstance().setAcceptCookie(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.loadDataWithBaseURL("http://localhost/", data, "text/html", "utf-8", null);
    }

    private void replacePollItem() {
        adapter.replaceItem(1);
    }

    @Override
    public void bindData(final ArticleDetail object) {

    }

    @Override
    public void bindDetailData(final DetailBaseModel model) {
        final DetailComponent detailComponent = (DetailComponent) model;
        // An empty template means the markup must be fetched first, with the progress bar shown
        // until a callback hides it.
        if (TextUtils.isEmpty(htmlData)) {
            progressBar.setVisibility(View.VISIBLE);
            NetworkCallManager.nowFeedPollHtmlFileRequest(new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // The component is checked only when the response arrives; if it or its poll
                    // ID is missing, nothing is loaded.
                    if (detailComponent != null && detailComponent.getDetailData() != null) {
                        String pollId = detailComponent.getDetailData().getPollId();
                        if (!TextUtils.isEmpty(pollId)) {
                            String localHtmlData = response.replaceFirst(POLL_ID_PLACEHOLDER, pollId);
                            Logger.d("TAG", "htmlData = " + localHtmlData);
                            loadHtml(localHtmlData, pollId);
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    // A failed fetch hides the bar and loads nothing.
                    progressBar.setVisibility(View.GONE);
                }
            });

        } else { //If html is loaded, replace the pollId in html
            if (detailComponent != null && detailComponent.getDetailData() != null) {
                String pollId = detailComponent.getDetailData().getPollId();
                if (!TextUtils.isEmpty(pollId)) {
                    String localData = htmlData.replaceFirst(POLL_ID_PLACEHOLDER, pollId);
                    Logger.d("TAG", "htmlData = " + localData);
                    loadHtml(localData, pollId);
                }
            }

        }
    }

    public String getPollId() {
        // Null until loadHtml has run for this holder.
        return pollId;
    }

    public class JavaScriptInterface {

        final WebView webView;

        public JavaScriptInterface(WebView inWebView) {
            webView = inWebView;
        }

        @JavascriptInterface
        public synchronized void onHeightComputed(final String webMessage) {
            Logger.d("TAG", "height= = " + Integer.parseInt(webMessage));
        }
    }
}
