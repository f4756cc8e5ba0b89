/*
 * Binds one image entry of the now feed: loads the entry's image at screen width through the
 * shared Volley image loader, shows an optional arrow, and on tap passes the entry's offer or
 * event to the supplied click listener. The requested URL is kept in the ImageView tag, and both
 * load callbacks check it first, so a row rebound to another entry ignores stale results.
 */
package com.dormevel.app.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dormevel.app.R;
import com.dormevel.app.model.nowfeed.NowFeedImageEntry;
import com.dormevel.app.network.volley.CustomVolleyRequestQueue;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.BitmapUtility;
import com.dormevel.app.utility.ScreenUtility;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

public class ImageTypeViewHolder extends NowFeedBaseViewHolder {

    private final View rootView;
    private final ImageView arrowView;
    private final ImageView imageView;
    /**
     * Receives taps with a type code, 1 for an offer and 2 for an event, plus the matching object.
     */
    private final NowFeedDealOrEventViewHolder.DealOrEventClickListner clickListener;

    public ImageTypeViewHolder(View itemView, NowFeedDealOrEventViewHolder.DealOrEventClickListner clickListner) {
        super(itemView);
        this.rootView = itemView;
        arrowView = itemView.findViewById(R.id.black_arrow);
        imageView = itemView.findViewById(R.id.image_data);
        CustomVolleyRequestQueue.getInstance(itemView.getContext()).getImageLoader();
        clickListener = clickListner;
    }



    private void bindImage(NowFeedImageEntry val) {
        // A URL is loaded only when it is non-null and longer than 5 characters; "a.png", at
        // exactly 5, falls through to the placeholder branch.
        if (val.getImageUrl() != null && val.getImageUrl().length() > 5) {

            String strImageURL = val.getImageUrl();
            // Screen width serves as the square placeholder height and as both size bounds for the
            // image request.
            int imageWidthPixels = ScreenUtility.getScreenWidthInPixels(this.rootView.getContext());
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            relativeLayoutParams.height = imageWidthPixels;
            imageView.setImageResource(R.drawable.placeholder);  // empty place holder
            imageView.setImageResource(AppUtility.getListItemBGColor
                    (AppUtility.getRandomNum(9)));  // background color
            // Set before the request so the callbacks can tell whether this row still shows the
            // same URL.
            imageView.setTag(val.getImageUrl());
            CustomVolleyRequestQueue.getInstance(rootView.getContext()).getImageLoader().get(strImageURL, new ImageLoader.ImageListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // Errors for a URL this row no longer shows are dropped, so they cannot
                    // replace a newer image.
                    if (!strImageURL.equals(imageView.getTag()))
                        return;
                    imageView.setImageResource(R.drawable.placeholder);  // empty place holder
                    imageView.setImageResource(AppUtility.getListItemBGColor
                            (AppUtility.getRandomNum(9)));
                }

                @Override
                public void onResponse(ImageLoader.ImageContainer imageContainer, boolean b) {
                    if (imageContainer.getBitmap() != null && imageView.getTag() != null &&
                            imageContainer.getRequestUrl() != null) {
                        // The View is recycled
                        if (!((String) imageView.getTag()).equalsIgnoreCase(imageContainer.getRequestUrl()))
                            return;
                        // Replaces the square placeholder height with the height BitmapUtility
                        // derives from the loaded bitmap at screen width.
                        int imageHeight = BitmapUtility.imageHeightBasedOnWidth(imageContainer.getBitmap(), imageWidthPixels);
                        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                        relativeLayoutParams.height = imageHeight;

                        imageView.setImageBitmap(imageContainer.getBitmap());

                    }
                }
            }, imageWidthPixels, imageWidthPixels);
        } else {
            // Clearing the tag makes any pending response for an old URL skip this row, since
            // onResponse needs a non-null tag and onErrorResponse needs an equal one.
            imageView.setTag(null);
            imageView.setImageResource(R.drawable.placeholder);  // empty place holder
        }

        if (val.isArrowVisible()) {
            arrowView.setVisibility(View.VISIBLE);

        } else {
            arrowView.setVisibility(View.GONE);

        }

        // An offer takes precedence over an event; an entry with neither ignores the tap.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (val.getOffer() != null) {
                    clickListener.onDealOrEventItemClick(1, val.getOffer());
                } else if (val.getEvent() != null) {
                    clickListener.onDealOrEventItemClick(2, val.getEvent());
                }
            }
        });
    }

    @Override
    public void bindData( Object data) {
        // The cast requires every item routed to this holder to be a NowFeedImageEntry.
        NowFeedImageEntry val = (NowFeedImageEntry) data;
        bindImage(val);
    }
}
