/*
 * Renders a looping slideshow of article slides with an optional sponsor block and call-to-action
 * button. bindDetailData casts the item to DetailComponent and hands it to bindSlideshow. When the
 * component is sponsored, bindSlideshow first copies its sponsor fields onto its DetailData, then
 * builds a SlideshowAdapter over that DetailData for the pager and links the page indicator to the
 * pager. The sponsor logo is fetched asynchronously through the shared Volley ImageLoader and
 * shown as a right-hand drawable on the sponsor text. When the slide list is null or empty, the
 * views are left as a previous bind set them.
 */
package com.dormevel.app.adapter.viewholder;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.app.adapter.SlideshowAdapter;
import com.dormevel.app.model.article.ArticleDetail;
import com.dormevel.app.model.nowfeed.landing.detail.DetailBaseModel;
import com.dormevel.app.model.nowfeed.landing.detail.DetailComponent;
import com.dormevel.app.model.nowfeed.landing.detail.DetailData;
import com.dormevel.app.model.nowfeed.landing.detail.Slide;
import com.dormevel.app.network.volley.CustomVolleyRequestQueue;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.Constants;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import customview.CirclePageIndicator;
import customview.LoopViewPager;

import java.util.List;

public class SlideshowInteractiveViewHolder extends ArticleDetailBaseViewHolder {

    private final LoopViewPager slidePager;
    private final TextView ctaButton;
    private final CirclePageIndicator pageIndicator;
    private final TextView sponsorView;
    private final TextView titleView;
    private final LinearLayout sponsorLayout;
    /**
     * Loader taken from the app-wide request queue, fetched once per holder.
     */
    private final ImageLoader imageLoader;

    public SlideshowInteractiveViewHolder(View view) {
        super(view);
        slidePager = view.findViewById(R.id.viewpager);
        ctaButton = view.findViewById(R.id.booknow_btn);
        pageIndicator = view.findViewById(R.id.indicator);
        sponsorView = view.findViewById(R.id.paidby);
        titleView = view.findViewById(R.id.slideshow_title);
        sponsorLayout = view.findViewById(R.id.paidcontent_layout);
        imageLoader = CustomVolleyRequestQueue.getInstance(view.getContext()).getImageLoader();
    }

    @Override
    public void bindData(ArticleDetail view) {
        //Do nothing here
    }

    private void bindSlideshow(DetailComponent data) {
        if (data == null || data.getDetailData() == null) {
            return;
        }

        DetailData detailData = data.getDetailData();
        // Later checks and the click listener read sponsor fields from detailData, so they are
        // copied onto it first; this changes the model object itself. Unsponsored components leave
        // detailData's existing fields untouched.
        if (data.isSponsoredContent()) {
            detailData.setBrandAmpText(data.getBrandAmpText());
            detailData.setBrandAmpUrl(data.getBrandAmpUrl());
            detailData.setSponsoredContent(data.isSponsoredContent());
            detailData.setSponsorText(data.getSponsorText());
            detailData.setCtaText(data.getCtaText());
            detailData.setCtaUrl(data.getCtaUrl());
            detailData.setSponsorLogo(data.getSponsorLogo());
        }

        if (detailData != null) {

            List<Slide> slides = detailData.getSlides();
            // With no slides, visibility, listeners and the pager all keep the state from any
            // earlier bind.
            if (slides != null && slides.size() > 0) {
                if (detailData.isSponsoredContent()) {
                    ctaButton.setVisibility(View.VISIBLE);
                    ctaButton.setText(detailData.getCtaText());
                    sponsorLayout.setVisibility(View.VISIBLE);

                    ctaButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The URL is checked when tapped, not at bind time; a relative CTA
                            // path such as "/travel" is opened with the base URL prefixed.
                            if (URLUtil.isValidUrl(detailData.getCtaUrl())) {
                                AppUtility.launchWebPage(v.getContext(), detailData.getCtaUrl());
                            } else {
                                AppUtility.launchWebPage(v.getContext(),
                                        Constants.ARTICLE_AARPNOW_URL + detailData.getCtaUrl());
                            }
                        }
                    });
                    // Same rule as the CTA: an absolute logo URL is used as is, anything else gets
                    // the base URL prefixed.
                    String logoUrl;
                    if (URLUtil.isValidUrl(detailData.getSponsorLogo())) {
                        logoUrl = detailData.getSponsorLogo();
                    } else {
                        logoUrl = Constants.ARTICLE_AARPNOW_URL + detailData.getSponsorLogo();
                    }

                    // Volley can call onResponse first with isImmediate true and a null bitmap
                    // when the image is not cached, then again with the loaded bitmap. Errors are
                    // ignored, leaving the previous drawable.
                    imageLoader.get(logoUrl, new ImageLoader.ImageListener() {
                        @Override
                        public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                            BitmapDrawable drawable = new BitmapDrawable(sponsorView.getContext().getResources(),
                                    response.getBitmap());
                            sponsorView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {

                        }
                    });
                } else {
                    ctaButton.setVisibility(View.GONE);
                    sponsorLayout.setVisibility(View.GONE);
                }
                // The title shown is the first slide's title.
                titleView.setText(detailData.getSlides().get(0).getTitle());
                // A new adapter on each bind makes the pager show only the data passed in this
                // call.
                SlideshowAdapter adapter = new SlideshowAdapter(slidePager.getContext(), detailData);
                slidePager.setAdapter(adapter);
                slidePager.setBoundaryCaching(true);
                pageIndicator.setViewPager(slidePager);
            }
        }
    }

    @Override
    public void bindDetailData(DetailBaseModel detailItem) {
        // The cast assumes a DetailComponent; any other DetailBaseModel subtype throws
        // ClassCastException, while null passes through to bindSlideshow's null check.
        bindSlideshow((DetailComponent) detailItem);
    }
}
