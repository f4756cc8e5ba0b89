/*
 * Fills a donation card from one of two sources: an article's interactive element through
 * bindData, or a detail component through bindDetailData. Both set the title, the default logo and
 * a button that opens a web page. Images load through the shared Volley image loader, fetched once
 * in the constructor. Only the detail path sets the button text, short description and main image.
 * Only the article path loads a logo URL and logs a click event.
 */
package com.dormevel.app.adapter.viewholder;

import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.model.article.ArticleDetail;
import com.dormevel.app.model.article.DonateNowInteractive;
import com.dormevel.app.model.nowfeed.landing.detail.DetailBaseModel;
import com.dormevel.app.model.nowfeed.landing.detail.DetailComponent;
import com.dormevel.app.model.nowfeed.landing.detail.DetailData;
import com.dormevel.app.network.volley.CustomVolleyRequestQueue;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.Constants;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

public class DonateNowInteractiveViewHolder extends ArticleDetailBaseViewHolder {

    private final TextView titleText;
    private final NetworkImageView logoImage;
    private final TextView donateButton;
    private final TextView shortDescription;
    private final NetworkImageView image;
    private final ImageLoader imageLoader;

    public DonateNowInteractiveViewHolder(View item) {
        super(item);

        titleText = item.findViewById(R.id.donatenow_title);
        logoImage = item.findViewById(R.id.logo_image);
        donateButton = item.findViewById(R.id.donatenow_btn);
        shortDescription = item.findViewById(R.id.donatenow_short_desc);
        image = item.findViewById(R.id.image_data);
        imageLoader = CustomVolleyRequestQueue.getInstance(item.getContext()).getImageLoader();
    }

    @Override
    public void bindData(final ArticleDetail articleDetail) {
        if (articleDetail != null) {
            // The interactive element must be a DonateNowInteractive or the cast throws. A null
            // article or a null element leaves the views unchanged.
            final DonateNowInteractive interactive = (DonateNowInteractive) articleDetail.getInteractiveElement();
            if (interactive != null) {
                titleText.setText(interactive.getTitle());
                // The default resource is shown until the logo URL has loaded.
                logoImage.setDefaultImageResId(R.drawable.aarp_foundation_logo);
                logoImage.setImageUrl(interactive.getLogoImage(), imageLoader);
                donateButton.setOnClickListener(view -> {
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-COMMUNITY-DONATE NOW");
                    AppUtility.launchWebPage(view.getContext(), interactive.getUrl());
                });
            }
        }
    }

    /**
     * On this path the logo only gets its default resource, because no logo URL is set.
     */
    private void bindDetailComponent(DetailComponent component) {

        if (component != null) {
            final DetailData detailData = component.getDetailData();
            if (detailData != null) {
                titleText.setText(detailData.getTitle());
                logoImage.setDefaultImageResId(R.drawable.aarp_foundation_logo);
                donateButton.setText(detailData.getCtaButtonSelect());
                shortDescription.setText(detailData.getShortDescription());
                // A valid full URL is used as is. Anything else is treated as a relative path and
                // prefixed with the base article URL constant. A null path hides the image.
                if (detailData.getImagePath() != null) {
                    image.setVisibility(View.VISIBLE);
                    if(URLUtil.isValidUrl(detailData.getImagePath())) {
                        image.setImageUrl(detailData.getImagePath(), imageLoader);
                    } else {
                        image.setImageUrl(Constants.ARTICLE_AARPNOW_URL + detailData.getImagePath(), imageLoader);
                    }
                } else {
                    image.setVisibility(View.GONE);
                }
                // Opens the detail's button link without logging an analytics event, unlike the
                // article path.
                donateButton.setOnClickListener(view -> {
                    AppUtility.launchWebPage(view.getContext(), detailData.getButtonLink());
                });
            }
        }
    }

    @Override
    public void bindDetailData(DetailBaseModel detailModel) {
        // Callers must pass a DetailComponent, or the cast throws.
        bindDetailComponent((DetailComponent) detailModel);
    }
}
