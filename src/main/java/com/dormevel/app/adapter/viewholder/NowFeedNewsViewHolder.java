/*
 * Binds an article card in the now feed and exposes an ad ID for tracking through AdTrackable.
 * bindArticle fills the title and brief, stores the article and CTA URLs, and requests the CTA
 * icon from the shared Volley ImageLoader. It also sets the sponsor label and adId. The single
 * click listener reads the stored URLs when the card is tapped, so the two fields carry state from
 * the bind to the click. On a tap it logs an analytics action and then opens a valid CTA URL in a
 * custom tab, or else starts ArticleDetailActivity for the article URL.
 */
package com.dormevel.app.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.app.activity.ArticleDetailActivity;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.analytics.AdTrackable;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.helper.chrometab.ChromeTabsHelper;
import com.dormevel.app.model.nowfeed.NowFeedEntity;
import com.dormevel.app.model.nowfeed.landing.Article;
import com.dormevel.app.network.volley.CustomVolleyRequestQueue;
import com.dormevel.app.utility.Constants;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import org.apache.commons.lang3.StringUtils;

public class NowFeedNewsViewHolder extends NowFeedBaseViewHolder implements AdTrackable {

    private final TextView briefView;
    private final View rootView;
    private final TextView titleView;
    private final ImageView ctaImageView;
    private final TextView sponsorTextView;

    /**
     * Read by the click listener at tap time; if a bind has no article, the value from the
     * previous bind remains.
     */
    private String articleUrl = "";
    private String ctaUrl;
    private String adId = "";
    /**
     * Holds the pending icon request so the next bind can cancel it.
     */
    private ImageLoader.ImageContainer ctaImageContainer;

    public NowFeedNewsViewHolder(View view) {
        super(view);
        rootView = view;
        titleView = view.findViewById(R.id.txt_nowfeed_title);
        briefView = view.findViewById(R.id.txt_nowfeed_brief);
        ctaImageView = view.findViewById(R.id.cta_image);
        sponsorTextView = view.findViewById(R.id.txt_sponser_text);
    }

    private void bindArticle(NowFeedEntity feedEntity) {
        Article article = feedEntity.getArticle();
        // With a null article, every view and URL keeps what the previous bind set, although the
        // click listener is still attached.
        if (article != null) {
            rootView.setTag(article);
            titleView.setText(article.getArticleHeading());
            articleUrl = article.getArticleUrl();
            ctaUrl = article.getCtaAbsoluteUrl();
            briefView.setText(article.getArticleDescription());
            final String ctaIconUrl = article.getCtaIconUrl();

            // Cancelling first stops a late response for the previous article from putting its
            // bitmap on this recycled view.
            if (ctaImageContainer != null) {
                ctaImageContainer.cancelRequest();
                ctaImageContainer = null;
            }
            if (StringUtils.isNotEmpty(ctaIconUrl)) {
                // The max width is used for both dimensions, so the image is requested at a square
                // size.
                int size = ctaImageView.getMaxWidth();
                // The icon path from the article is appended to the base URL constant; when the
                // image is not cached, onResponse can run at once with a null bitmap, which the
                // check below ignores.
                ctaImageContainer = CustomVolleyRequestQueue.getInstance(rootView.getContext()).getImageLoader()
                        .get(Constants.AARPNOW_COM_URL + ctaIconUrl,
                                new ImageLoader.ImageListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        ctaImageView.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                                        if (response != null && response.getBitmap() != null) {
                                            ctaImageView.setVisibility(View.VISIBLE);
                                            ctaImageView.setImageBitmap(response.getBitmap());
                                        }
                                    }
                                }, size, size);
            } else {
                ctaImageView.setVisibility(View.GONE);
            }

            String sponsorText = article.getContentFeatureType();
            if (article.isSponsoredContent()) {
                // The ad ID is heading, " | ", description, e.g. "Save More | Tips for retirees".
                // It is cleared when a non-sponsored article is bound.
                adId = article.getArticleHeading() + " | " + article.getArticleDescription();
                // For sponsored articles the label shows the sponsor text, and the view is hidden
                // when that text is empty.
                if (!article.getSponsorText().isEmpty()) {
                    sponsorTextView.setVisibility(View.VISIBLE);
                    sponsorTextView.setText(article.getSponsorText());
                } else {
                    sponsorTextView.setVisibility(View.GONE);
                }
            } else {
                adId = "";
                // Non-sponsored articles show the content feature type as the label, sized at
                // 13sp.
                if (StringUtils.isNotEmpty(sponsorText)) {
                    sponsorTextView.setVisibility(View.VISIBLE);
                    sponsorTextView.setText(sponsorText);
                    sponsorTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                } else {
                    sponsorTextView.setVisibility(View.GONE);
                }
            }
        }

        // The same listener instance serves every bind because it reads articleUrl, ctaUrl and the
        // title view when clicked.
        rootView.setOnClickListener(clickListener);
    }

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The action name is the fixed prefix followed by the article URL, or the prefix alone
            // when the URL is blank.
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NEWS-" + (StringUtils.isNotBlank(articleUrl) ? articleUrl : ""));
            final Context context = view.getContext();
            // The context is cast to UniversalRootActivity, so this holder's view must live in
            // that activity for CTA links to open.
            if (StringUtils.isNotEmpty(ctaUrl) && URLUtil.isValidUrl(ctaUrl)) {
                ChromeTabsHelper.Companion.getInstance((UniversalRootActivity) context)
                        .openCustomTab(ctaUrl, 1, false);
            } else {
                // The title and article URL are written both to shared preferences and to the
                // intent extras, under the same two keys.
                SharedPreferencesUtility.setString(context, "article_title",
                        titleView.getText().toString());
                SharedPreferencesUtility.setString(context,
                        "detail_component", articleUrl);

                Intent intent = new Intent(context, ArticleDetailActivity.class);
                intent.putExtra("detail_component", articleUrl);
                intent.putExtra("article_title", titleView.getText().toString());
                context.startActivity(intent);
            }
        }
    };

    @Override
    public void bindData(Object object) {
        bindArticle((NowFeedEntity) object);
    }

    @Override
    public String getAdID() {
        return adId;
    }
}
