/*
 * Fills article list rows from a cursor: the base adapter binds the title column, and getView adds
 * an optional subtitle and a thumbnail loaded through the shared image manager. Column positions
 * for the thumbnail and subtitle are looked up once and reused, and each row keeps its views in a
 * holder stored as the view's tag. The thumbnail starts hidden on every bind and is shown only
 * when the image load reports it was set.
 */
package com.dormevel.adapter;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.dormevel.app.R;
import com.torlator.images.ImageManager;
import com.torlator.images.ir.BRImageRunnable;
import com.torlator.tools.Log;

public class ArticleAdapter2 extends SimpleCursorAdapter {

    private final static String TAG = ArticleAdapter2.class.getSimpleName();

    private ImageManager mImageManager;

    /**
     * Cached column positions; -1 means not yet looked up, so the first getView call resolves them
     * and later rows reuse them, which assumes every cursor given to this adapter has the same
     * column layout.
     */
    private int mThumbnailIndex = -1;
    private int mSubtitleIndex = -1;

    private boolean mShowSubtitle = true;

    public ArticleAdapter2(Context context, int layout, Cursor c, ImageManager imageManager) {
        super(context, layout, c, new String[] { "list_name" }, new int[] { R.id.article_title });
        mImageManager = imageManager;
    }

    public void setShowSubtitle(boolean showSubtitle) {
        mShowSubtitle = showSubtitle;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter creates a new view when convertView is null and otherwise rebinds
        // convertView, so a holder has to be built only for new views.
        View v = super.getView(position, convertView, parent);

        Cursor cursor = (Cursor) getItem(position);

        if (mThumbnailIndex < 0) {
            mThumbnailIndex = cursor.getColumnIndex("thumb_url");
        }

        if (mSubtitleIndex < 0) {
            mSubtitleIndex = cursor.getColumnIndex("list_subtitle");
        }

        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();

            holder.thumbnail = (ImageView) v.findViewById(R.id.article_image);
            holder.subtitle = (TextView) v.findViewById(R.id.article_subtext);

            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        String thumbnailUrl = cursor.getString(mThumbnailIndex);
        String subtitle = cursor.getString(mSubtitleIndex);

        // A recycled row could still show the previous row's image, so the thumbnail is hidden
        // before any new load starts.
        if (holder.thumbnail != null) {
            holder.thumbnail.setVisibility(View.GONE);
            holder.thumbnail.setTag(null);
        }

        if (!TextUtils.isEmpty(thumbnailUrl) && holder.thumbnail != null) {
            BRImageRunnable runnable = new BRImageRunnable(holder.thumbnail) {
                @Override
                protected void onEvent(int event) {
                    super.onEvent(event);
                    if ((event & 0x10) == 0) {
                        Log.v(ArticleAdapter2.TAG, "onImageSet");
                        getTargetImageView().setVisibility(View.VISIBLE);
                    } else if ((event & 1) == 0) {
                        Log.v(ArticleAdapter2.TAG, "onFailed");
                        getTargetImageView().setVisibility(View.GONE);
                    }
                }
            };
            mImageManager.getImage(thumbnailUrl, runnable);
        }

        if (holder.subtitle != null) {
            if (mShowSubtitle) {
                holder.subtitle.setText(subtitle);
            } else {
                // Cleared rather than left alone so a recycled row drops the subtitle of the row
                // it showed before.
                holder.subtitle.setText("");
            }
        }

        return v;
    }

    private static class ViewHolder {
        ImageView thumbnail;
        TextView subtitle;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

}
