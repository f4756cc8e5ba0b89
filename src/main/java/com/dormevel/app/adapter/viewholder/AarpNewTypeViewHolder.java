/*
 * Binds one now-feed entry to a list row. bindData casts the untyped feed object to
 * NowFeedNewItemEntry. bindFeedItem then fills the title and description, sets the separator's
 * visibility and installs a row click listener. A tap goes through openEntryPath, which opens the
 * entry's path in a custom tab. A path that is already a valid URL is used as given; any other
 * path is prefixed with the article base URL constant.
 */
package com.dormevel.app.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.helper.chrometab.ChromeTabsHelper;
import com.dormevel.app.model.nowfeed.NowFeedNewItemEntry;
import com.dormevel.app.utility.Constants;
import com.dormevel.app.utility.Logger;

public class AarpNewTypeViewHolder extends NowFeedBaseViewHolder {

    private final TextView titleView;
    private final TextView descView;
    private final View rootView;
    private final View separatorView;
    private final UniversalRootActivity activity;

    public AarpNewTypeViewHolder(View itemView, UniversalRootActivity mActivity) {
        super(itemView);
        rootView = itemView;
        titleView = itemView.findViewById(R.id.txt_new_item_title);
        descView = itemView.findViewById(R.id.txt_new_item_desc);
        separatorView = itemView.findViewById(R.id.line_seperator);
        activity = mActivity;
    }

    /**
     * Does nothing when the path is null or empty, so a row without a path is clickable but opens
     * nothing.
     */
    private void openEntryPath(NowFeedNewItemEntry feed, View view) {
        if (!TextUtils.isEmpty(feed.getPath())) {
            Logger.d("TAG", "feed.getPath() = >>> == " + feed.getPath());
            // URLUtil.isValidUrl needs a recognised scheme, so a relative path such as "/news/x"
            // takes the else branch and becomes the base URL plus "/news/x".
            if (URLUtil.isValidUrl(feed.getPath())) {
                ChromeTabsHelper.Companion.getInstance(activity).openCustomTab(feed.getPath(), 1, true);
            } else {
                ChromeTabsHelper.Companion.getInstance(activity).openCustomTab(Constants.ARTICLE_AARPNOW_URL + feed.getPath(), 1, true);
            }
        }
    }

    private void bindFeedItem(final NowFeedNewItemEntry feed) {
        titleView.setText(feed.getNewItemTitle());
        descView.setText(feed.getNewItemDesc());
        rootView.setOnClickListener(view -> openEntryPath(feed,view));
        if (feed.isSeperaterVisible()) {
            separatorView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the separator's space, so the row height is the
            // same with or without the line.
            separatorView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void bindData(Object feed) {
        // Any other type passed by the adapter throws ClassCastException here.
        final NowFeedNewItemEntry newsFeed = (NowFeedNewItemEntry) feed;
        bindFeedItem(newsFeed);
    }
}
