/*
 * Shows an interactive "learn more" card in a list row and fills its title, short description,
 * logo and button from one of two sources. bindData reads an article's interactive element, and
 * bindDetailData reads a detail component. Only the detail path resolves its image path and button
 * link. It uses them as given when they are valid URLs, and otherwise appends them to a constant
 * base URL. One Volley ImageLoader, fetched in the constructor, loads the logo on every bind.
 */
package com.dormevel.app.adapter.viewholder;

import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.app.model.article.ArticleDetail;
import com.dormevel.app.model.article.LearnMoreInteractive;
import com.dormevel.app.model.nowfeed.landing.detail.DetailBaseModel;
import com.dormevel.app.model.nowfeed.landing.detail.DetailComponent;
import com.dormevel.app.model.nowfeed.landing.detail.DetailData;
import com.dormevel.app.network.volley.CustomVolleyRequestQueue;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.Constants;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

public class LearnMoreInteractiveViewHolder extends ArticleDetailBaseViewHolder {
    private final TextView titleView;
    private final NetworkImageView logoView;
    private final TextView learnMoreButton;
    private final TextView descView;
    private final ImageLoader imageLoader;

    public LearnMoreInteractiveViewHolder(View view) {
        super(view);
        // Fetched once per holder from the singleton request queue for this view's context, then
        // reused on every rebind, so binding makes no new lookup.
        this.imageLoader = CustomVolleyRequestQueue.getInstance(view.getContext()).getImageLoader();

        this.titleView = (TextView) view.findViewById(R.id.donatenow_title);
        this.logoView = (NetworkImageView) view.findViewById(R.id.logo_image);
        this.learnMoreButton = (TextView) view.findViewById(R.id.learn_more_btn);
        this.descView = (TextView) view.findViewById(R.id.donatenow_short_desc);

    }

    @Override
    public void bindData(final ArticleDetail articleDetail) {
        // A null article or element leaves every view untouched, so a recycled holder keeps
        // whatever it showed last.
        if (articleDetail != null) {
            final LearnMoreInteractive interactive =
                    (LearnMoreInteractive) articleDetail.getInteractiveElement();
            if (interactive != null) {
                titleView.setText(interactive.getTitle());
                // Set before the URL so the placeholder shows while the image loads or if it
                // fails.
                logoView.setDefaultImageResId(R.drawable.placeholder);
                descView.setText(interactive.getShortDescription());
                logoView.setImageUrl(interactive.getLogoImage(), this.imageLoader);
                // Each bind replaces the previous listener, so a recycled row opens only the URL
                // of the element bound last.
                learnMoreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtility.launchWebPage(v.getContext(), interactive.getUrl());
                    }
                });
            }
        }
    }

    @Override
    public void bindDetailData(DetailBaseModel detailBaseModel) {
        // Any DetailBaseModel that is not a DetailComponent makes this cast throw.
        bindDetail((DetailComponent) detailBaseModel);
    }

    private void bindDetail(DetailComponent detailComponent) {
        if (detailComponent != null) {
            final DetailData detailData = detailComponent.getDetailData();

            if (detailData != null) {
                titleView.setText(detailData.getTitle());
                logoView.setDefaultImageResId(R.drawable.placeholder);
                descView.setText(detailData.getShortDescription());

                if (URLUtil.isValidUrl(detailData.getImagePath())) {
                    logoView.setImageUrl(detailData.getImagePath(), this.imageLoader);
                } else {
                    logoView.setImageUrl(Constants.ARTICLE_AARPNOW_URL + detailData.getImagePath(), this.imageLoader);
                }

                learnMoreButton.setText(detailData.getCtaButtonSelect());
                learnMoreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link is checked when the button is clicked, not when the row is
                        // bound, with the same absolute-or-relative rule as the image path.
                        if (URLUtil.isValidUrl(detailData.getButtonLink())) {
                            AppUtility.launchWebPage(v.getContext(), detailData.getButtonLink());
                        } else {
                            AppUtility.launchWebPage(v.getContext(), Constants.ARTICLE_AARPNOW_URL + detailData.getButtonLink());

                        }
                    }
                });
            }
        }
    }
}
