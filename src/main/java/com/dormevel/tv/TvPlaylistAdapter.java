/*
 * Backs an expandable list in which each group is a playlist header and each child is one of its
 * videos. All data comes from a SparseArray keyed by playlist position, which the owning screen
 * fills through getPlaylists() and then announces with notifyDataSetChanged(). Views are inflated
 * once and reused through holders, and each new header also creates and requests a banner ad.
 * Thumbnail taps come back through onClick, which reads the positions stored on the thumbnail and
 * hands that video to the registered OnVideoClickListener.
 */
package com.dormevel.tv;

import android.app.Activity;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormevel.ads.admob.doubleclick.AdContainer;
import com.dormevel.ads.admob.doubleclick.DfpAdView;
import com.dormevel.app.R;
import com.dormevel.magnify.api.Playlist;
import com.dormevel.magnify.api.Video;
import com.torlator.images.ImageManager;
import com.torlator.images.ir.BRImageRunnable;
import com.torlator.tools.Log;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.doubleclick.DfpExtras;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TvPlaylistAdapter extends BaseExpandableListAdapter implements View.OnClickListener {
    
    /**
     * Child ids are groupPosition * 1000 + childPosition, so they stay distinct only while a group
     * holds fewer than 1000 videos; group 2, child 5 gives 2005.
     */
    private static final int MAX_CHILD_ITEMS = 1000; // Allows a way to know the group of a child position
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMM d, yyyy", Locale.US);
    private static final String TAG = TvPlaylistAdapter.class.getSimpleName();

    private Activity mActivity;
    private String mAdKey;
    private ImageManager mImageManager;
    private LayoutInflater mLayoutInflater;
    private OnVideoClickListener mOnVideoClickListener;
    /**
     * Keyed by playlist position, and groups are read by index in ascending key order, so a
     * position that was never stored takes no group slot and later playlists move up.
     */
    private SparseArray<Playlist> mPlaylists;
    private Resources mResources;

    /**
     * totalPlaylists only sets the initial capacity; the array starts empty and groups appear as
     * playlists are put in.
     */
    public TvPlaylistAdapter(Activity context, ImageManager imageManager, int totalPlaylists, String adKey) {
        this.mImageManager = imageManager;
        mActivity = context;
        mResources = context.getResources();
        mLayoutInflater = LayoutInflater.from(context);
        mPlaylists = new SparseArray<Playlist>(totalPlaylists);
        mAdKey = adKey;
    }

    /**
     * Returns the current playlist set, for modification and notification of changes.
     */
    public SparseArray<Playlist> getPlaylists() {
        // Callers that change the returned array must call notifyDataSetChanged() for the list to
        // redraw.
        return mPlaylists;
    }

    @Override
    public int getGroupCount() {
        return mPlaylists.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // valueAt takes an index into the sorted keys, not a key, so groupPosition 0 is the lowest
        // stored playlist position.
        Playlist playlist = mPlaylists.valueAt(groupPosition);
        // No children until the playlist has loaded
        return playlist == null ? 0 : playlist.getVideos().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mPlaylists.valueAt(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mPlaylists.valueAt(groupPosition).getVideos().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and shift whenever a lower key is added, which is why
        // hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition * MAX_CHILD_ITEMS + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
    
    private AdRequest getAdRequest() {
        // Each call builds a new request carrying the language value from resources as network
        // extras.
        AdRequest bannerAdRequest = new AdRequest();
        DfpExtras bannerDfpExtras = new DfpExtras();
        bannerDfpExtras.addExtra("language", mResources.getString(R.string.ad_key_language));
        bannerAdRequest.setNetworkExtras(bannerDfpExtras);
        return bannerAdRequest;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View groupView, ViewGroup parent) {
        final Playlist playlist = (Playlist) getGroup(groupPosition);
        GroupViewHolder holder;
        // Only a freshly inflated header gets an ad, hidden with GONE and loaded here, so a
        // recycled header keeps its existing ad instead of requesting another on every scroll.
        if (groupView == null) {
            groupView = mLayoutInflater.inflate(R.layout.item_tv_video_header, null);
            holder = new GroupViewHolder(groupView);
            holder.adContainer.setVisibility(View.GONE);
            holder.adContainer.addView(new DfpAdView(mActivity, new AdSize[] { new AdSize(320, 50) }, mAdKey));
            holder.adContainer.getAdView().loadAd(getAdRequest());
            groupView.setTag(holder);
        } else {
            holder = (GroupViewHolder) groupView.getTag();
        }
        // A null playlist shows an empty title.
        holder.header.setText(playlist == null ? "" : playlist.getTitle());
        // Every bind expands its own group, so each playlist stays open and its videos show
        // without a tap.
        if (parent instanceof ExpandableListView) {
            ((ExpandableListView) parent).expandGroup(groupPosition);
        } else {
            Log.w(TAG, "Could not expand listview since parent is not an ExpandableListView");
        }
        return groupView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View childView, ViewGroup parent) {
        final Video video = (Video) getChild(groupPosition, childPosition);
        ChildViewHolder holder;
        if (childView == null) {
            childView = mLayoutInflater.inflate(R.layout.item_tv_video, null);
            holder = new ChildViewHolder(childView);

            // Set up click handlers
            holder.thumbnail.setOnClickListener(this);
            childView.setTag(holder);
        } else {
            holder = (ChildViewHolder) childView.getTag();
        }

        final String dateString = DATE_FORMAT.format(video.getPublishedDateTime());
        holder.title.setText(video.getTitle());
        holder.subtext.setText(dateString);
        mImageManager.getImage(video.getThumbnailUrl(), new BRImageRunnable(holder.thumbnail, holder.progress));
        // Positions are written on every bind, not only at inflation, because a recycled thumbnail
        // moves between rows and onClick reads these tags to find its video.
        holder.thumbnail.setTag(R.id.tag_group_position, groupPosition);
        holder.thumbnail.setTag(R.id.tag_child_position, childPosition);
        return childView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets row taps reach the list's child click listener, while taps on the
        // thumbnail go to this adapter's onClick.
        return true;
    }

    /**
     * Listens for click events on video items. Should not listen for click events on
     * the item itself!
     */
    public void setOnVideoClickListener(OnVideoClickListener l) {
        this.mOnVideoClickListener = l;
    }

    @Override
    public void onClick(View view) {
        // Only the thumbnail id is handled, and with no listener set the tap is dropped.
        switch (view.getId()) {
            case  R.id.tv_image :
                if (mOnVideoClickListener != null) {
                    int groupPos = (Integer) view.getTag(R.id.tag_group_position);
                    int childPos = (Integer) view.getTag(R.id.tag_child_position);
                    mOnVideoClickListener.onThumbnailClick(view, (Video) getChild(groupPos, childPos));
                }
                break;
            default:
                break;
        }
    }

    public interface OnVideoClickListener {
        void onThumbnailClick(View clickedView, Video clickedData);
    }
    
    /**
     * Caches header lookups so recycled headers skip findViewById.
     */
    private static class GroupViewHolder {
        public AdContainer adContainer;
        public TextView header;
        
        public GroupViewHolder(View groupView) {
            header = (TextView) groupView.findViewById(R.id.tv_group_header);
            adContainer = (AdContainer) groupView.findViewById(R.id.ad_container);
        }
    }

    private static class ChildViewHolder {
        public ImageView thumbnail;
        public View progress;
        public TextView title;
        public TextView subtext;

        public ChildViewHolder(View childView) {
            thumbnail = (ImageView) childView.findViewById(R.id.tv_image);
            progress = childView.findViewById(R.id.tv_loading);
            title = (TextView) childView.findViewById(R.id.tv_title);
            subtext = (TextView) childView.findViewById(R.id.tv_subtext);
        }
    }

}
