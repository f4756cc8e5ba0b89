/*
 * Renders an article detail row with headline, subtitle, hero image, credit, an HTML body in a
 * WebView and sponsor elements. bindDetailData casts to DetailComponent and hands off to
 * bindDetailComponent. That method builds a styled HTML page from the article body and installs a
 * WebViewClient that sends link taps to a custom tab, the dialer or an email app. It also shows or
 * hides the sponsor tag, brand label and paid-content button. bindData is a lighter path for
 * ArticleDetail that sets text and image and toggles only the tag and brand views. The ImageLoader
 * comes from the shared Volley request queue and serves both the hero image and the sponsor logo.
 */
package com.dormevel.app.adapter.viewholder;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.MailTo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.helper.chrometab.ChromeTabsHelper;
import com.dormevel.app.model.article.ArticleDetail;
import com.dormevel.app.model.nowfeed.landing.detail.DetailBaseModel;
import com.dormevel.app.model.nowfeed.landing.detail.DetailComponent;
import com.dormevel.app.model.nowfeed.landing.detail.DetailData;
import com.dormevel.app.network.volley.CustomVolleyRequestQueue;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.Constants;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

public class ArticleDetailViewHolder extends ArticleDetailBaseViewHolder {


    /**
     * Volley's NetworkImageView shows the default image resource until the URL set through
     * imageLoader has loaded.
     */
    private final NetworkImageView imageView;
    private final TextView titleView;
    private final TextView headingView;
    private final WebView bodyWebView;
    private final TextView tagView;
    private final TextView creditView;
    private final UniversalRootActivity activity;
    private final ImageLoader imageLoader;
    /**
     * Holds the sponsor brand label. brandAmpTextView is looked up inside this layout, so the
     * layout must contain what_is_text.
     */
    private final LinearLayout brandAmpLayout;
    private final TextView brandAmpTextView;
    /**
     * Holds the sponsor call-to-action button and the paid-by label, whose right-hand drawable
     * receives the sponsor logo.
     */
    private final LinearLayout paidContentLayout;

    public ArticleDetailViewHolder(View itemView, UniversalRootActivity mActivity) {
        super(itemView);

        imageView = itemView.findViewById(R.id.article_image);
        titleView = itemView.findViewById(R.id.article_title);
        headingView = itemView.findViewById(R.id.article_heading);
        bodyWebView = itemView.findViewById(R.id.article_body);
        tagView = itemView.findViewById(R.id.txt_tag);
        creditView = itemView.findViewById(R.id.credit);
        brandAmpLayout = itemView.findViewById(R.id.brand_amp_logo);
        brandAmpTextView = brandAmpLayout.findViewById(R.id.what_is_text);
        paidContentLayout = itemView.findViewById(R.id.paid_content_btn_layout);
        activity = mActivity;
        imageLoader = CustomVolleyRequestQueue.getInstance(itemView.getContext()).getImageLoader();
    }

    /**
     * The click is recorded first. The brand URL then opens in a custom tab only when it is
     * non-null, so with no URL the tap is tracked but opens nothing.
     */
    private void onBrandAmpClick(DetailData detailData, View view ) {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NEWS-DETAIL-BRANDAMP");
        if (detailData.getBrandAmpUrl() != null) {
            ChromeTabsHelper.Companion.getInstance(activity).openCustomTab(detailData.getBrandAmpUrl(), 1, true);
        }
    }

    /**
     * ACTION_SEND typed message/rfc822 limits the chooser to apps that handle email messages. The
     * single address goes in as a one-element array, the form EXTRA_EMAIL takes.
     */
    private static Intent createEmailIntent(final String address, final String subject, final String body,
                                            final String cc) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_CC, cc);
        intent.setType("message/rfc822");
        return intent;
    }

    private void bindDetailComponent(final DetailComponent feed){
        // A null component binds nothing and leaves the views as they were.
        if(feed != null){
            final DetailData detailData = feed.getDetailData();
            // Without detail data only the tag and brand label are hidden; the other views are not
            // touched.
            if(detailData != null){
                titleView.setText(detailData.getHeadline());
                // The content description wraps the headline in the heading_placeholder string,
                // for screen readers.
                titleView.setContentDescription(activity.getString(R.string.heading_placeholder, detailData.getHeadline()));
                headingView.setText(detailData.getSubTitle());

                bodyWebView.getSettings().setDefaultTextEncodingName("utf-8");
                bodyWebView.getSettings().getJavaScriptEnabled();
                // Dark mode is read from the darkenColors preference on every bind, so the body
                // colours follow the setting current at bind time.
                final boolean isDarkMode = SharedPreferencesUtility.getBoolean(activity,"darkenColors");

                // The inline style swaps the text and background colours between the two modes. In
                // dark mode only, it also makes links white and bold.
                StringBuilder articleBody = new StringBuilder("<html>");
                articleBody = articleBody.append("<head><style type=\"text/css\">body{color: ")
                        .append(isDarkMode ? "#FFFFFF" : "#37383D")
                        .append("; background-color: ")
                        .append(isDarkMode ? "#37383D" : "#FFFFFF")
                        .append("; line-height: 30px}\n")
                        .append(isDarkMode?"a {color:#FFFFFF; font-weight: bold;}\n":"")
                        .append("</style></head>");
                articleBody.append("<body>");
                // The article body must be non-null. CRLF pairs become <br/>, because HTML would
                // otherwise fold them into spaces; a lone \n is left as is.
                String aweData = detailData.getArticleBody().replace("\r\n", "<br/>");
                articleBody.append(aweData);
                articleBody.append("</body></html>");
                // Relative links and resources in the body resolve against the base URL constant.
                // The last argument is the history URL, passed as empty.
                bodyWebView.loadDataWithBaseURL(Constants.HTTP_AARPNOW_COM_URL, articleBody.toString(),
                        "text/html; charset=utf-8", "utf-8", "");


                // Every navigation the page starts passes through here, and each branch returns
                // true. The WebView therefore loads a new URL itself only through the explicit
                // loadUrl in the last branch.
                bodyWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Any URL that URLUtil accepts as valid leaves the WebView for a custom
                        // tab, and the analytics event name carries the full URL.
                        if (URLUtil.isValidUrl(url)) {
                            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NEWS-DETAIL-LINK-" + url);
                            ChromeTabsHelper.Companion.getInstance(activity).openCustomTab(url, 1, true);
                        } else if (url.startsWith("tel:")) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                            view.getContext().startActivity(intent);
                            view.reload();
                            return true;
                        } else if (url.startsWith("mailto:")) {
                            // MailTo.parse splits the mailto: URI into recipient, subject, body
                            // and cc, which feed the send intent.
                            MailTo mt = MailTo.parse(url);
                            Intent i = createEmailIntent(mt.getTo(), mt.getSubject(), mt.getBody(), mt.getCc());
                            view.getContext().startActivity(i);
                            view.reload();
                            return true;
                        } else {
                            // Any other scheme is loaded inside the WebView itself.
                            view.loadUrl(url);
                        }
                        return true;
                    }
                });

                imageView.setDefaultImageResId(R.drawable.placeholder);
                creditView.setText(detailData.getCredit());
                // The credit line is removed from layout when empty, so it leaves no gap.
                if(TextUtils.isEmpty(detailData.getCredit())){
                    creditView.setVisibility(View.GONE);
                } else {
                    creditView.setVisibility(View.VISIBLE);
                }
                // A full image URL is used as given. A relative path is prefixed with the content
                // host.
                if (URLUtil.isValidUrl(detailData.getImagePath())) {
                    imageView.setImageUrl(detailData.getImagePath(), imageLoader);
                } else {
                    imageView.setImageUrl("https://cdn.content.example" + detailData.getImagePath(), imageLoader);
                }

                if (detailData.isSponsoredContent()) {
                    // The sponsor text must be non-null here, since it is upper-cased directly.
                    tagView.setText(detailData.getSponsorText().toUpperCase());
                    tagView.setVisibility(View.VISIBLE);
                    brandAmpLayout.setVisibility(View.VISIBLE);

                    // The listener is set on each bind so the click reports this article's data,
                    // not the data a recycled row held before.
                    brandAmpTextView.setOnClickListener(view -> onBrandAmpClick(detailData,view));

                    // The paid-content block appears only when the component has no interactive
                    // element; otherwise it is hidden.
                    if (!feed.isInterActiveElementPresent()) {
                        paidContentLayout.setVisibility(View.VISIBLE);
                        TextView btnLayout = paidContentLayout.findViewById(R.id.booknow_btn);
                        TextView paidByText = paidContentLayout.findViewById(R.id.paidby);
                        btnLayout.setVisibility(View.VISIBLE);
                        btnLayout.setText(detailData.getCtaText());
                        String imageURL;
                        // Sponsor logos follow the same rule as other paths: a full URL as given,
                        // a relative one prefixed with the article base URL.
                        if (URLUtil.isValidUrl(detailData.getSponsorLogo())) {
                            imageURL = detailData.getSponsorLogo();
                        } else {
                            imageURL = Constants.ARTICLE_AARPNOW_URL + detailData.getSponsorLogo();
                        }
                        imageLoader.get(imageURL,
                                new ImageLoader.ImageListener() {

                                    @Override
                                    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                                        BitmapDrawable ob = new BitmapDrawable(paidByText.getContext()
                                                .getResources(), response.getBitmap());
                                        paidByText.setCompoundDrawablesWithIntrinsicBounds(null, null, ob, null);
                                    }

                                    @Override
                                    public void onErrorResponse(VolleyError error) {

                                    }
                                });
                        paidContentLayout.setVisibility(View.VISIBLE);

                        // The CTA tap logs two analytics events, the second with headline, path
                        // and CTA text, then opens the CTA URL through AppUtility.
                        btnLayout.setOnClickListener(view -> {
                            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NEWS-DETAIL-SPONSORED-CTA");
                            AdobeAnalyticsUtils.trackSponsoredArticleCallToActionButtonPressed(detailData.getHeadline(),detailData.getPath(),detailData.getCtaText());
                            AppUtility.launchWebPage(view.getContext(),detailData.getCtaUrl());
                        });
                    } else {
                        paidContentLayout.setVisibility(View.GONE);
                    }
                }else{
                    // Non-sponsored articles hide all three sponsor elements, so a recycled row
                    // does not keep them.
                    paidContentLayout.setVisibility(View.GONE);
                    tagView.setVisibility(View.GONE);
                    brandAmpLayout.setVisibility(View.GONE);
                }
            }else {
                tagView.setVisibility(View.GONE);
                brandAmpLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void bindData(ArticleDetail feed) {
        // Nothing is bound for a null feed.
        if(feed != null) {
            titleView.setText(feed.getTitle());
            headingView.setText(feed.getHeading());
            // In this path the content description goes on the heading view, while
            // bindDetailComponent sets it on the title.
            headingView.setContentDescription(activity.getString(R.string.heading_placeholder, feed.getHeading()));
            imageView.setDefaultImageResId(R.drawable.placeholder);
            imageView.setImageUrl(feed.getImageUrl(), imageLoader);
            // Paid content here only toggles visibility; the tag text and the brand click listener
            // are not set in this path.
            if (feed.isPaidContent()) {
                tagView.setVisibility(View.VISIBLE);
                brandAmpLayout.setVisibility(View.VISIBLE);
            } else {
                tagView.setVisibility(View.GONE);
                brandAmpLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void bindDetailData(DetailBaseModel feed) {
        // Any other DetailBaseModel subtype throws ClassCastException. A null feed passes the cast
        // and is then ignored by bindDetailComponent.
        DetailComponent detail = (DetailComponent) feed;
        bindDetailComponent(detail);
    }
}
