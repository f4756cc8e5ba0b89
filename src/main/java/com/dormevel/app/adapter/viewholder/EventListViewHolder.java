/*
 * Binds one event row of a RecyclerView from an EventListViewModel: a hero image loaded through
 * the shared Volley image loader, a category label and icon looked up in a string map, then title,
 * venue, time, a date description and a saved marker. The image path writes the requested URL into
 * the ImageView tag before the request, and both async callbacks compare against that tag so a row
 * recycled for another event ignores late results. Tapping the row reports an analytics click
 * action, with an A/B suffix, and opens the event detail screen. Tapping the category container
 * reports the label and hands it to AppUtility.
 */
package com.dormevel.app.adapter.viewholder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.activity.events.EventsDetailActivity;
import com.dormevel.app.adapter.EventListRecyclerAdapter;
import com.dormevel.app.adapter.viewmodel.EventListViewModel;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.network.volley.CustomVolleyRequestQueue;
import com.dormevel.app.utility.ABTestingPreferences;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.BitmapUtility;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.EventsUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.ScreenUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.events.EventsDefaultViewABTestingPreferences;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import customview.MaskImageView;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

public class EventListViewHolder extends RecyclerView.ViewHolder {

    private final FrameLayout categoryContainer;
    private final TextView titleView;
    private final TextView eventTitleView;
    private final TextView vendorPlaceView;
    private final MaskImageView maskImage;
    private final ImageView imageView;
    private final TextView dateView;
    private final TextView timeView;
    private final ImageView savedIcon;
    private final View rootView;
    /**
     * Image height as inflated from the layout, kept so rows without an image URL can go back to
     * it after an earlier bind resized the view.
     */
    private final int defaultImageHeight;

    public EventListViewHolder(View itemView) {
        super(itemView);
        categoryContainer = itemView.findViewById(R.id.donate_with_google);
        titleView = itemView.findViewById(R.id.startVertical);
        eventTitleView = itemView.findViewById(R.id.state_separator);
        vendorPlaceView = itemView.findViewById(R.id.staticPostLayout);
        maskImage = itemView.findViewById(R.id.done_button);
        imageView = itemView.findViewById(R.id.fixed_width);
        dateView = itemView.findViewById(R.id.donatenow_btn);
        timeView = itemView.findViewById(R.id.state_layout);
        savedIcon = itemView.findViewById(R.id.found_email_section);
        rootView = itemView;
        // Read here, before any bind has overwritten the layout params height, so it holds the
        // layout's own value.
        defaultImageHeight = imageView.getLayoutParams().height;
        // The stored "darkenColors" flag swaps the same two colors between the mask color and the
        // mask background.
        boolean enableDarkMode = SharedPreferencesUtility.getBoolean(itemView.getContext(), "darkenColors");
        maskImage.setMaskColor(ContextCompat.getColor(maskImage.getContext(), enableDarkMode ? R.color.password_error_background :
                R.color.pay_button_generic_background_color_dark));
        maskImage.setClickable(false);
        // The cast requires the mask view's background to be a GradientDrawable; any other
        // background type throws ClassCastException here.
        GradientDrawable drawable = (GradientDrawable) maskImage.getBackground();
        drawable.setColor(ContextCompat.getColor(maskImage.getContext(), enableDarkMode ? R.color.pay_button_generic_background_color_dark :
                R.color.password_error_background));
    }

    /**
     * Builds the click action from the event's federated id and adds "-" plus the A/B track-click
     * value only when it is non-empty and the matching target is active: target B on the category
     * results page, target A elsewhere. For example, id "123" with trackClick "v2" on the category
     * page under target B gives "NOW-LNK-CLK-EVENTS-CATEGORY-RESULTS-SELECT-123-v2".
     */
    private void openEventDetail(boolean isFromCategoryDetailPage, EventListViewModel eventListViewModel, View view) {
        ABTestingPreferences abTestingPreferences = EventsDefaultViewABTestingPreferences.Companion.getInstance(rootView.getContext());
        String trackClick = abTestingPreferences.getTrackClick();

        if (isFromCategoryDetailPage) {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-CATEGORY-RESULTS-SELECT-" + eventListViewModel.mEvent.getFederatedId()
                    + ((abTestingPreferences.isTargetB() && StringUtils.isNotEmpty(trackClick)) ? "-" + trackClick : ""));
        } else {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-SELECT-" + eventListViewModel.mEvent.getFederatedId()
                    + ((abTestingPreferences.isTargetA() && StringUtils.isNotEmpty(trackClick)) ? "-" + trackClick : ""));
        }
        // Shared static flag on the adapter, set to true before the detail activity starts and
        // never cleared in this class.
        EventListRecyclerAdapter.isEventDetailClicked = true;
        view.getContext().startActivity(EventsDetailActivity.getEventDetailsActivityIntent(
                view.getContext(), eventListViewModel.mEventType, eventListViewModel.mEvent));
    }

    /**
     * Static and works only on the clicked view: it searches that view for the category label, so
     * the label must sit inside the category container. It passes 1 to handleCategoryClick, where
     * the base events holder passes 2.
     */
    private static void onCategoryClick(View view) {
        TextView textView = view.findViewById(R.id.startVertical);
        if (textView != null && textView.getText() != null) {
            String text = textView.getText().toString();
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-CATEGORY_LABEL-" + text);
            AppUtility.handleCategoryClick(text, 1);
        }
    }

    /**
     * Runs in order: image, category label and icon, text fields, then click listeners. When the
     * model is null, only the query-string category branch and the category click listener run.
     */
    public void bind(EventListViewModel eventListViewModel, HashMap<String, String> categoryList, boolean isFromCategoryDetailPage) {
        final Context context = imageView.getContext();
        if(eventListViewModel != null) {
            if (!TextUtils.isEmpty(eventListViewModel.mImageUrl)) {
                // Screen width serves as a square placeholder height and as both size bounds for
                // the image request.
                final int imageWidth = ScreenUtility.getScreenWidthInPixels(context);
                final RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                relativeLayoutParams.height = imageWidth;
                imageView.setImageResource(R.drawable.material_ic_keyboard_arrow_previous_black_24dp);  // empty place holder
                // What remains visible until the bitmap arrives is a list background color picked
                // from AppUtility.getRandomNum(9).
                imageView.setImageResource(AppUtility.getListItemBGColor
                        (AppUtility.getRandomNum(9)));  // background color
                // The tag is set before the request starts so the callbacks can tell whether this
                // row still shows the same URL.
                imageView.setTag(eventListViewModel.mImageUrl);
                CustomVolleyRequestQueue.getInstance(context).getImageLoader().get(eventListViewModel.mImageUrl, new ImageLoader.ImageListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // An error for a URL this row no longer shows is dropped, so it cannot
                        // overwrite the newer event's image.
                        if (!eventListViewModel.mImageUrl.equals(imageView.getTag()))
                            return;
                        imageView.setImageResource(R.drawable.material_ic_keyboard_arrow_previous_black_24dp);  // empty place holder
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
                            // Resizes the view to the height BitmapUtility derives from the loaded
                            // bitmap at screen width, in place of the square placeholder height.
                            int imageHeight = BitmapUtility.imageHeightBasedOnWidth(imageContainer.getBitmap(), imageWidth);
                            final RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                            relativeLayoutParams.height = imageHeight;

                            imageView.setImageBitmap(imageContainer.getBitmap());

                        }
                    }
                }, imageWidth, imageWidth);
            } else {
                // Clear what a previous event left on this recycled row; a null tag makes any
                // pending response for the old URL skip this view.
                imageView.setTag(null);
                // Restores the inflated height so a row that earlier held a resized image does not
                // keep that size.
                imageView.getLayoutParams().height = defaultImageHeight;
                imageView.setImageDrawable(null);
            }
        }
        // Category keys are "title" or "icon" joined to a category name. A non-empty adapter query
        // string overrides each event's own category, so every row shows the searched category:
        // for query "music" the keys are "titlemusic" and "iconmusic".
        if (categoryList != null) {
            if (!TextUtils.isEmpty(EventListRecyclerAdapter.mQueryString)) {
                titleView.setText(categoryList.get("title" + EventListRecyclerAdapter.mQueryString));
                maskImage.setContentDescription(context.getString(R.string.captioning_typeface, categoryList.get("title" + EventListRecyclerAdapter.mQueryString)));
                // The icon is fetched only when the model, its category and the icon entry all
                // exist; otherwise no mask image is requested in this bind.
                if (eventListViewModel != null && eventListViewModel.mEventCategory != null
                        && categoryList.get("icon" + EventListRecyclerAdapter.mQueryString)
                        != null) {
                    String strImageUrl = EventsUtility.constructImageUrl(EventListRecyclerAdapter.mQueryString,
                            categoryList.get("icon" + EventListRecyclerAdapter.mQueryString), Boolean.FALSE);
                    maskImage.downLoadMaskImage(strImageUrl, Boolean.FALSE);
                }
            } else {
                if (eventListViewModel != null) {
                    // Java string concatenation turns a null category into the key "titlenull", so
                    // the lookup still runs.
                    titleView.setText(categoryList.get("title" + eventListViewModel.mEventCategory));
                    maskImage.setContentDescription(context.getString(R.string.captioning_typeface, categoryList.get("title" + eventListViewModel.mEventCategory)));
                    if (eventListViewModel.mEventCategory != null && categoryList.get("icon" + eventListViewModel.mEventCategory) != null) {
                        String strImageUrl = EventsUtility.constructImageUrl(eventListViewModel.mEventCategory,
                                categoryList.get("icon" + eventListViewModel.mEventCategory), Boolean.FALSE);
                        maskImage.downLoadMaskImage(strImageUrl, Boolean.FALSE);
                    }
                }

            }
        }
        if(eventListViewModel != null) {
            // Title and venue may carry HTML markup, which is rendered rather than shown as raw
            // tags.
            eventTitleView.setText(Html.fromHtml(eventListViewModel.mEventTitle));
            vendorPlaceView.setText(Html.fromHtml(eventListViewModel.mEventVendorPlace));
            // Both branches set visibility, so a recycled row never keeps the saved marker of a
            // previous event.
            if (UserUtility.isEventSaved(eventListViewModel.mEvent.getFederatedId())) {
                savedIcon.setVisibility(View.VISIBLE);
            } else {
                savedIcon.setVisibility(View.GONE);
            }
            timeView.setText(DateAndTimeUtility.getEventTime(eventListViewModel.mStartTimeInMilliSecond, eventListViewModel.mEndTimeInMilliSecond).toLowerCase());
            // Only the content description of the date view is set here, written as a full
            // weekday, month and day for screen readers.
            dateView.setContentDescription(DateAndTimeUtility.getDateText(eventListViewModel.mTimeInMilliSecond, "EEEE, MMMM d"));
            // The lambda captures this bind's model; binding again replaces the listener, so a tap
            // always opens the current event.
            rootView.setOnClickListener(view -> {
                openEventDetail(isFromCategoryDetailPage, eventListViewModel, view);
            });

            Logger.d("EVENTS_LIST", "Event Title == " + Html.fromHtml(eventListViewModel.mEventTitle) + ", IMAGE_URL = " + eventListViewModel.mImageUrl);
        }
        // Attached even when the model is null; the handler reads the label from the container at
        // tap time.
        categoryContainer.setOnClickListener(view -> {
            onCategoryClick(view);
        });

    }
}
