/*
 * Binds article rows from a cursor. The base adapter fills the title from list_name, and getView
 * adds the subtitle and asks the image manager to load the thumbnail into the row's image view.
 * Each newly created row gets a holder that caches column indexes and child views. Every holder is
 * collected in a static list, so recycle can detach drawable callbacks when the adapter is
 * released. The image manager, holder list and per-row scratch strings are static, so every
 * instance of this adapter shares them.
 */
package com.dormevel.app;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.torlator.tools.ImageManager;

import java.util.ArrayList;

public class ArticleAdapter extends SimpleCursorAdapter {
    /**
     * Static, so constructing another adapter replaces the manager used by all instances.
     */
    private static ImageManager mImageManager;
    private static String mImageUrl;
    private static String mSubText;
    private static ArrayList<ViewHolder> mViewHolders;

    public ArticleAdapter(ImageManager imageManager, Cursor cursor, Context context, int itemLayout) {
        super(context, itemLayout, cursor, new String[] {"list_name"}, new int[] {R.id.article_title});
        mImageManager = imageManager;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View myView = super.getView(position, convertView, parent);

        // For a cursor adapter the item is the cursor itself, already moved to this position.
        final Cursor myItem = (Cursor) getItem(position);
        ViewHolder holder;

        // no view to re-use, create new ViewHolder and initialize item views
        if (convertView == null) {
            holder = new ViewHolder();
            // Indexes are read once per new row view; getColumnIndex returns -1 for a missing
            // column, which the subtitle lookup below allows for.
            holder.iconIndex = myItem.getColumnIndex("thumb_url");
            holder.subtitleIndex = myItem.getColumnIndex("list_subtitle");
            holder.icon = (ImageView) myView.findViewById(R.id.article_image);
            holder.subText = (TextView) myView.findViewById(R.id.article_subtext);
            myView.setTag(holder);
            ensureViewHolders();
            mViewHolders.add(holder);
        }
        else {
            // re-use ViewHolder stored on the view
            holder = (ViewHolder) myView.getTag();
        }


        mImageUrl = myItem.getString(holder.iconIndex);
        // Hidden and untagged on every bind, whether or not a new load is started below, so a
        // reused row does not keep the previous row's image state.
        holder.icon.setVisibility(View.GONE);

        holder.icon.setTag(null);
        if (!TextUtils.isEmpty(mImageUrl) && holder.icon != null) {
            mImageManager.getImage(mImageUrl, new ImageManager.UrlTaggingImageRunnable(mImageUrl, holder.icon, null));
        }

        // A missing list_subtitle column gives an empty subtitle instead of a cursor error.
        mSubText = holder.subtitleIndex > -1 ? myItem.getString(holder.subtitleIndex) : "";
        if (null != holder.subText) {
            holder.subText.setText(mSubText);        
        }

        return myView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    public void recycle() {
        // The cursor is dropped first so no further rows are bound. Then each tracked drawable
        // loses its callback, so it no longer points back at its view.
        super.changeCursor(null);
        if (null != mViewHolders) {
            clearViewHolders();
            // The list object is emptied but kept, so ensureViewHolders will not need to recreate
            // it.
            mViewHolders.clear();
        }
    }


    private void clearViewHolders() {
        for (ViewHolder v : mViewHolders) {
            if (null != v && null != v.icon && null != v.icon.getDrawable()) {
                v.icon.getDrawable().setCallback(null);
            }
        }
    }

    private void ensureViewHolders() {
        if (null == mViewHolders) {
            mViewHolders = new ArrayList<ViewHolder>();
        }
    }

    private static class ViewHolder {
        ImageView icon;
        int iconIndex;
        TextView subText;
        int subtitleIndex;
    }
}
