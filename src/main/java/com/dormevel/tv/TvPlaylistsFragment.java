/*
 * Shows the English playlists from the video API in one expandable list, one loader per playlist,
 * and opens detail or playback screens from it. onActivityCreated starts the loaders and records
 * their ids as pending. Each finished load stores its playlist in the adapter at the position
 * encoded in its loader id, then clears that id from the pending list. A loader still at work
 * shows the progress view and hides the list; once no ids remain the progress view is hidden, and
 * the list is shown if at least one playlist arrived. Row taps open the detail pager, while
 * thumbnail taps play the video directly.
 */
package com.dormevel.tv;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.dormevel.app.AARPApp;
import com.dormevel.app.R;
import com.dormevel.fragment.BaseFragment;
import com.dormevel.magnify.api.MagnifyApi;
import com.dormevel.magnify.api.Playlist;
import com.dormevel.magnify.api.PlaylistLoader;
import com.dormevel.magnify.api.PlaylistLoaderData;
import com.dormevel.magnify.api.Video;
import com.dormevel.magnify.api.VideoPlayerParams;
import com.dormevel.magnify.player.WebViewVideoPlayerActivity;
import com.torlator.http.BRHttpRequest;
import com.torlator.http.LoaderDataI;
import com.torlator.tools.Log;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A class to display multiple lists of video playlists.
 */
public class TvPlaylistsFragment extends BaseFragment {
    /**
     * Position i uses loader id i | 0x1000, so positions 0 to 0xFFF map one-to-one to ids 0x1000
     * to 0x1FFF.
     */
    private static final int LOADER_ID_PLAYLIST_FEED_BASE = 0x1000;
    private static final String LOADER_PARAM_REQUEST = "PARAM_PAYLIST_LOADER_REQUEST";
    private static final String TAG = TvPlaylistsFragment.class.getSimpleName();

    private ExpandableListView mExpandableListView;
    private MagnifyApi mMagnify;
    /**
     * Ids of loaders that have not finished, whether they end in success or failure; the wait ends
     * only when this empties.
     */
    private ArrayList<Integer> mPendingLoaders = new ArrayList<Integer>();
    private TvPlaylistAdapter mPlaylistAdapter;
    private View mProgress;

    private ExpandableListView.OnChildClickListener mOnChildClickListener = new ExpandableListView.OnChildClickListener() {

        @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
            // Passes the whole playlist plus the tapped index so the detail screen can page to
            // neighbouring videos.
            Video video = (Video) mPlaylistAdapter.getChild(groupPosition, childPosition);
            Log.i(TAG, "Show video: " + video.getTitle());
            Intent intent = new Intent(getActivity(), TvVideoDetailActivity.class);
            intent.putExtra(TvVideoDetailActivity.EXTRA_PLAYLIST, (Playlist) mPlaylistAdapter.getGroup(groupPosition));
            intent.putExtra(TvVideoDetailActivity.EXTRA_VIDEO_POSITION, childPosition);
            TvPlaylistsFragment.this.startActivity(intent);
            return true;
        }

    };

    private TvPlaylistAdapter.OnVideoClickListener mOnVideoClickListener = new TvPlaylistAdapter.OnVideoClickListener() {

        @Override
        public void onThumbnailClick(View view, Video clickedData) {
            playVideo(clickedData);
        }

    };

    private LoaderManager.LoaderCallbacks<LoaderDataI> mPlaylistLoaderCallbacks = new LoaderManager.LoaderCallbacks<LoaderDataI>() {
        @Override
        public Loader<LoaderDataI> onCreateLoader(int id, Bundle args) {
            Log.v(TAG, "Loader created: " + id);
            // The request built in onActivityCreated arrives in the args Bundle as a Serializable.
            BRHttpRequest request = (BRHttpRequest) args.getSerializable(LOADER_PARAM_REQUEST);
            PlaylistLoaderData playlistLoaderData = new PlaylistLoaderData(request);
            return new PlaylistLoader(getActivity(), playlistLoaderData);
        }

        @Override
        public void onLoadFinished(Loader<LoaderDataI> loader, LoaderDataI data) {
            PlaylistLoaderData playlistData = (PlaylistLoaderData) data;
            // Success stores the playlist and refreshes the list. Failure only clears the pending
            // id, so the remaining loads can still end the wait. An incomplete result shows
            // progress and hides the list.
            if (playlistData.isComplete() && playlistData.isSuccess()) {
                Log.d(TAG, "Successfully got playlist: " + loader.getId());
                // The position comes from the loader id, so each playlist lands at its request
                // order no matter which load finishes first.
                mPlaylistAdapter.getPlaylists().put(getPositionFromLoaderId(loader.getId()), playlistData.getResultData(Playlist.class));
                mPlaylistAdapter.notifyDataSetChanged();
                notifyPendingLoaderFinished(loader.getId());
            } else if (playlistData.isComplete() && !playlistData.isSuccess()) {
                Log.w(TAG, "Failed to get playlist: " + loader.getId());
                notifyPendingLoaderFinished(loader.getId());
            } else {
                Log.v(TAG, "Still working on: " + loader.getId());
                mProgress.setVisibility(View.VISIBLE);
                mExpandableListView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onLoaderReset(Loader<LoaderDataI> loader) {

        }
    };

    public static Fragment newInstance() {
        return new TvPlaylistsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.v(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        mMagnify = new MagnifyApi(getActivity());
        // The playlist id count only sizes the adapter's array; the ad key is read from the app's
        // base configuration.
        mPlaylistAdapter = new TvPlaylistAdapter(
                getActivity(),
                getBaseActivity().getImageManager(),
                mMagnify.getPlaylistIds(MagnifyApi.Language.ENGLISH).length,
                ((AARPApp)getActivity().getApplication()).getBaseConfigAttribute("m_TvList_AdKey"));
        mPlaylistAdapter.setOnVideoClickListener(mOnVideoClickListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.v(TAG, "onCreateView");
        View v = inflater.inflate(R.layout.frag_tv_playlists, null, false);
        mExpandableListView = (ExpandableListView) v.findViewById(android.R.id.list);
        mExpandableListView.setAdapter(mPlaylistAdapter);
        mExpandableListView.setOnChildClickListener(mOnChildClickListener);
        mProgress = v.findViewById(R.id.loading);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Log.v(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        // initLoader reuses an existing loader with the same id, so on recreation the callbacks
        // receive that loader's data rather than a new request.
        LoaderManager loaderManager = getActivity().getSupportLoaderManager();
        String apiEndpoint = String.format(Locale.US, "%s/list/show", mMagnify.getApiEndpoint());
        String[] playlistIds = mMagnify.getPlaylistIds(MagnifyApi.Language.ENGLISH);
        for (int i = 0; i < playlistIds.length; i++) {
            BRHttpRequest request = new BRHttpRequest(apiEndpoint);
            request.putQueryParameter("id", playlistIds[i]);
            request.putQueryParameter("per_page", Integer.toString(mMagnify.getMaxPlaylistItems()));
            request.putQueryParameter("format", "json");
            request.putQueryParameter("sort", "recent");
            request.putQueryParameter("key", mMagnify.getApiKey());
            request.setCacheLifetime(0L);
            Bundle args = new Bundle();
            args.putSerializable(LOADER_PARAM_REQUEST, request);
            int loaderId = getLoaderIdFromPosition(i);
            // The id is marked pending before initLoader, since a loader that already holds data
            // can report back during that call and must find its id to remove.
            mPendingLoaders.add(loaderId);
            loaderManager.initLoader(loaderId, args, mPlaylistLoaderCallbacks);
        }
    }

    /**
     * Position 3 gives 0x1003 (4099); this round-trips through getPositionFromLoaderId only while
     * the position stays below 0x1000.
     */
    private int getLoaderIdFromPosition(int position) {
        return position | LOADER_ID_PLAYLIST_FEED_BASE;
    }

    private int getPositionFromLoaderId(int loaderId) {
        // XOR clears the base bit again: 0x1003 gives back 3.
        return loaderId ^ LOADER_ID_PLAYLIST_FEED_BASE;
    }

    private void playVideo(Video video) {
        Log.i(TAG, "Play video: " + video.getTitle());

        VideoPlayerParams playerParams = new VideoPlayerParams();
        playerParams.mode = VideoPlayerParams.PlayerMode.SINGLE_VIEW;
        playerParams.layout = VideoPlayerParams.PlayerLayout.COMPACT;
        playerParams.autoplay = true;
        playerParams.embed_hidden = true;
        playerParams.read_more = false;
        playerParams.title_height = 21;
        playerParams.show_description = false;
        playerParams.no_tabs = true;
        playerParams.manual_controls = true;
        playerParams.companion_ad = false;
        playerParams.leave_behind = false;

        String url = video.getVideoPlayerUrl(playerParams);
        Log.i(TAG, "Playing video: " + url);
        // Below API level 11 the URL is handed to any app that can view it via ACTION_VIEW; newer
        // devices play it in the in-app WebView activity.
        if (Build.VERSION.SDK_INT < 11) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        } else {
            WebViewVideoPlayerActivity.open(getActivity(), url);
        }
    }

    protected void onPlaylistsLoaded() {
        // Show the result once any of them have successfully loaded...
        boolean isAnyLoaded = mPlaylistAdapter.getPlaylists().size() >= 1;
        // If every load failed the adapter is empty, and the list keeps whatever visibility it
        // already had.
        if (isAnyLoaded) {
            mProgress.setVisibility(View.GONE);
            mExpandableListView.setVisibility(View.VISIBLE);
        }
    }

    private void notifyPendingLoaderFinished(int loaderId) {
        // The Integer cast selects remove(Object); a plain int would call remove(int) and treat
        // the id, such as 0x1000, as an index.
        mPendingLoaders.remove((Integer)loaderId);
        // Progress is hidden when the last loader finishes, even if none succeeded;
        // onPlaylistsLoaded then decides whether to show the list.
        if (mPendingLoaders.size() < 1) {
            mProgress.setVisibility(View.GONE);
            onPlaylistsLoaded();
        }
    }

}
