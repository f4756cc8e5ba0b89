/*
 * Renders a list of related articles below a fixed header inside a LinearLayout item view. The
 * constructor records how many children the layout inflated with. Each bind first removes any rows
 * added beyond that count, then inflates one row per related article with its headline and source.
 * Each row gets a click that records an analytics click action and opens the article URL in a
 * custom tab. URLs that fail the validity check are prefixed with a base URL before the click
 * listener captures them. bindData does nothing; only bindDetailData draws content.
 */
package com.dormevel.app.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.helper.chrometab.ChromeTabsHelper;
import com.dormevel.app.model.article.ArticleDetail;
import com.dormevel.app.model.nowfeed.landing.detail.DetailBaseModel;
import com.dormevel.app.model.nowfeed.landing.detail.DetailComponent;
import com.dormevel.app.model.nowfeed.landing.detail.RelatedArticle;
import com.dormevel.app.utility.Constants;
import com.dormevel.app.utility.Logger;

import java.util.List;

public class RelatedArticleViewHolder extends ArticleDetailBaseViewHolder {

    private final LinearLayout container;
    private final TextView headerText;
    private final UniversalRootActivity activity;
    /**
     * Number of children the item view has from its own layout, such as the header; rows past this
     * index are the ones this holder added and are removed on rebind.
     */
    private final int baseChildCount;

    public RelatedArticleViewHolder(View view, UniversalRootActivity host) {
        super(view);
        container = (LinearLayout) view;
        headerText = view.findViewById(R.id.txt_what_we_are_following);
        activity = host;
        baseChildCount = container.getChildCount();
    }


    @Override
    public void bindData(ArticleDetail view) {
    }

    @Override
    public void bindDetailData(DetailBaseModel detailItem) {
        populateRelatedArticles((DetailComponent) detailItem);
    }

    /**
     * The analytics action carries the raw article URL, while the tab opens murl, which may
     * already have the base URL prefixed.
     */
    private void openArticle(RelatedArticle article, String murl, View view) {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NEWS-DETAIL-RELATED_ARTICLE-" +
                article.getArticleUrl());
        ChromeTabsHelper.Companion.getInstance(activity).openCustomTab(murl, 1, true);
    }

    private void populateRelatedArticles(DetailComponent data) {
        // Runs before the early return so a recycled holder bound to empty data shows no stale
        // rows; with 2 base children and 5 present, 3 views are removed starting at index 2.
        container.removeViews(baseChildCount, container.getChildCount() - baseChildCount);

        // If any level is null, the header keeps whatever text an earlier bind set.
        if (data == null || data.getDetailData() == null ||
                data.getDetailData().getRelatedArticles() == null) {
            return;
        }

        headerText.setText(data.getDetailData().getSectionHeader());


        headerText.setContentDescription(
                activity.getString(R.string.heading_placeholder, data.getDetailData().getSectionHeader()));
        List<RelatedArticle> articles = data.getDetailData().getRelatedArticles();
        if (articles.size() > 0) {
            for (int i = 0; i < articles.size(); i++) {
                final RelatedArticle article = articles.get(i);
                LayoutInflater li = (LayoutInflater) container.getContext().getSystemService
                        (Context.LAYOUT_INFLATER_SERVICE);
                // With a null parent, layout params declared on the row's root are not applied;
                // addView below gives the row the container's default params.
                View v = li.inflate(R.layout.related_article_item, null);

                TextView headline = v.findViewById(R.id.headline);
                TextView source = v.findViewById(R.id.source);

                LinearLayout relatedArticleLayout = v.findViewById(R.id.related_article);
                v.findViewById(R.id.separator);
                headline.setText(article.getArticleHeading());
                source.setText(article.getArticleSource());
                // Relative article paths are resolved against the AARP Now base URL
                String murl = article.getArticleUrl();
                // isValidUrl fails for a relative path such as "/health/x", so it becomes the base
                // URL plus that path; absolute URLs pass unchanged.
                if (!URLUtil.isValidUrl(murl)) {
                    murl = Constants.ARTICLE_AARPNOW_URL + murl;
                }

                Logger.d("TAG", "Murl = " + murl);
                Logger.d("TAG", "Murl =  getArticleUrl = " + article.getArticleUrl());
                // murl may be reassigned above, so the lambda needs a final copy to capture.
                final String murlf = murl;
                // The click is attached to the inner related_article layout, not to the whole
                // inflated row.
                relatedArticleLayout.setOnClickListener(view -> openArticle(article, murlf, view));

                container.addView(v);
            }
        }
    }
}
