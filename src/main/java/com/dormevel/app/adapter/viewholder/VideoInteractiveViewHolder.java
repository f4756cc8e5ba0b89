/*
 * Shows a video card inside an article detail: title, thumbnail, optional caption and, for
 * sponsored content, a sponsor logo and call-to-action button. bindData fills the card from an
 * ArticleDetail's VideoInteractive element. bindDetailData copies sponsor fields from a
 * DetailComponent onto its DetailData and fills the card from that. In the detail path the
 * thumbnail URL is looked up asynchronously from the video URL value, and the thumbnailRequest
 * token lets only the latest bind's result reach the image view. Tapping the thumbnail opens the
 * video player activity, and getVideoId exposes the last detail bind's video value.
 */
package com.dormevel.app.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.app.activity.AarpNowVideoPlayerActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.model.article.ArticleDetail;
import com.dormevel.app.model.article.VideoInteractive;
import com.dormevel.app.model.nowfeed.landing.detail.DetailBaseModel;
import com.dormevel.app.model.nowfeed.landing.detail.DetailComponent;
import com.dormevel.app.model.nowfeed.landing.detail.DetailData;
import com.dormevel.app.network.volley.CustomVolleyRequestQueue;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.Constants;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

public class VideoInteractiveViewHolder extends ArticleDetailBaseViewHolder {

    private final TextView titleView;
    private final TextView descView;
    private final NetworkImageView imageView;
    private final TextView ctaButton;
    private final TextView sponsorView;
    private final RelativeLayout thumbnailLayout;
    private final LinearLayout sponsorLayout;
    private final ImageLoader imageLoader;
    /**
     * Set only by populateDetail; bindData leaves it as it was.
     */
    private String videoId;
    /**
     * Identity token for the newest thumbnail lookup. Each detail bind stores a fresh Object, and
     * callbacks holding an older one are dropped.
     */
    private Object thumbnailRequest;

    public VideoInteractiveViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.video_title);
        descView = view.findViewById(R.id.desc);
        imageView = view.findViewById(R.id.images);
        ctaButton = view.findViewById(R.id.booknow_btn);
        sponsorView = view.findViewById(R.id.paidby);
        thumbnailLayout = view.findViewById(R.id.thumbnail_layout);
        sponsorLayout = view.findViewById(R.id.paidcontent_layout);
        imageLoader = CustomVolleyRequestQueue.getInstance(view.getContext()).getImageLoader();
    }

    @Override
    public void bindData(ArticleDetail view) {
        if (view == null) {
            return;
        }

        if (view.isPaidContent()) {
            ctaButton.setVisibility(View.VISIBLE);
            // In this path, paid content always opens a fixed URL from a string resource rather
            // than any URL in the data.
            ctaButton.setOnClickListener(view1 -> {
                AppUtility.launchWebPage(view1.getContext(),
                        view1.getContext().getString(R.string.expedia_url));
            });
        } else {
            ctaButton.setVisibility(View.GONE);
        }

        // The cast assumes the element is a VideoInteractive; any other type throws
        // ClassCastException.
        VideoInteractive interactiveElement = (VideoInteractive) view.getInteractiveElement();

        if (interactiveElement != null) {
            Context context = titleView.getContext();
            titleView.setText(interactiveElement.getTitle());
            titleView.setContentDescription(
                    context.getString(R.string.heading_placeholder, interactiveElement.getTitle()));
            // NetworkImageView shows this placeholder while loading and when the URL is null or
            // empty.
            imageView.setDefaultImageResId(R.drawable.placeholder);

            // Clearing the token stops a lookup started by an earlier populateDetail on this
            // holder from replacing this image.
            thumbnailRequest = null;
            imageView.setImageUrl(interactiveElement.getImage(), imageLoader);
            thumbnailLayout.setOnClickListener(view1 -> {
                Intent intent = new Intent(view1.getContext(), AarpNowVideoPlayerActivity.class);
                context.startActivity(intent);
            });
        }

    }

    @Override
    public void bindDetailData(DetailBaseModel detailItem) {
        populateDetail((DetailComponent) detailItem);
    }

    private void populateDetail(DetailComponent detailBaseModel) {
        if (detailBaseModel == null)
            return;

        DetailData detailData = detailBaseModel.getDetailData();
        if (detailData == null)
            return;

        // Sponsor fields are copied from the component onto detailData because everything below
        // reads them from detailData; this changes the model object itself.
        if (detailBaseModel.isSponsoredContent()) {
            detailData.setBrandAmpText(detailBaseModel.getBrandAmpText());
            detailData.setBrandAmpUrl(detailBaseModel.getBrandAmpUrl());
            detailData.setSponsoredContent(detailBaseModel.isSponsoredContent());
            detailData.setSponsorText(detailBaseModel.getSponsorText());
            detailData.setCtaText(detailBaseModel.getCtaText());
            detailData.setCtaUrl(detailBaseModel.getCtaUrl());
            detailData.setSponsorLogo(detailBaseModel.getSponsorLogo());
        }

        // Final so the click listener below can capture it.
        final Context context = titleView.getContext();
        titleView.setText(detailData.getTitle());
        titleView.setContentDescription(context.getString(R.string.heading_placeholder, detailData.getTitle()));
        imageView.setDefaultImageResId(R.drawable.placeholder);

        final Object request = new Object();
        thumbnailRequest = request;
        // The thumbnail URL is not in the data and is fetched from the video URL value; on error
        // the placeholder stays.
        AppUtility.getThumbnailStringFromBrightcove(context, detailData.getVideoUrl(), new AarpNowVideoPlayerActivity.ThumbnailListener() {
            @Override
            public void onThumbnail(String thumbUrl, String videoName, String rewardsId) {
                // Reference comparison: if the holder was rebound with a new token, or bindData
                // cleared it, before this answer arrived, the stale thumbnail is discarded.
                if (thumbnailRequest != request) {
                    return;
                }
                imageView.setImageUrl(thumbUrl, imageLoader);
            }

            @Override
            public void onError() {
                //Do nothing here
            }
        });

        String caption = detailData.getVideoCaption();
        // A null or empty caption hides the description view instead of leaving a blank gap.
        if (caption != null && !caption.isEmpty()) {
            descView.setVisibility(View.VISIBLE);
            descView.setText(caption);
        } else {
            descView.setVisibility(View.GONE);
        }

        videoId = detailData.getVideoUrl();

        // Replaced on every bind; the intent passes getVideoUrl under "video_id", the same value
        // stored in videoId.
        thumbnailLayout.setOnClickListener(view -> {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NEWS-DETAIL-RELATED_VIDEO-" +
                    detailData.getTitle());
            Intent intent = new Intent(view.getContext(), AarpNowVideoPlayerActivity.class);
            intent.putExtra("video_id", detailData.getVideoUrl());

            context.startActivity(intent);
        });


        if (detailData.isSponsoredContent()) {
            ctaButton.setVisibility(View.VISIBLE);
            ctaButton.setText(detailData.getCtaText());

            String logoUrl;
            // An absolute logo URL is used as is; anything else gets the base URL prefixed.
            if (URLUtil.isValidUrl(detailData.getSponsorLogo())) {
                logoUrl = detailData.getSponsorLogo();
            } else {
                logoUrl = Constants.ARTICLE_AARPNOW_URL + detailData.getSponsorLogo();
            }

            // Volley can call onResponse first with a null bitmap when the image is not cached,
            // then again with the loaded one. Errors are ignored, leaving the previous drawable.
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
            sponsorLayout.setVisibility(View.VISIBLE);

            // The CTA URL is passed as stored; here only the logo URL gets the base prefix.
            ctaButton.setOnClickListener(view -> {
                AdobeAnalyticsUtils.trackSponsoredArticleCallToActionButtonPressed(
                        detailData.getHeadline(),
                        detailData.getPath(),
                        detailData.getCtaText());
                AppUtility.launchWebPage(view.getContext(), detailData.getCtaUrl());
            });
        } else {
            // Non-sponsored cards hide both the button and the sponsor block, undoing any earlier
            // sponsored bind.
            ctaButton.setVisibility(View.GONE);
            sponsorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the value from the most recent successful detail bind, or null if there has been
     * none.
     */
    public String getVideoId() {
        return videoId;
    }
}
