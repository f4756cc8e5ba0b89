/*
 * Shows one video's title, playlist name, description, publish date and thumbnail, with a watch
 * button that plays it. newInstance packs the video and playlist name into the argument Bundle.
 * onCreate reads them back, and onCreateView fills the layout from those fields, so a fragment
 * must come from newInstance for its arguments to exist.
 */
package com.dormevel.tv;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.fragment.BaseFragment;
import com.dormevel.magnify.api.Video;
import com.dormevel.magnify.api.VideoPlayerParams;
import com.dormevel.magnify.player.WebViewVideoPlayerActivity;
import com.torlator.images.ir.BRImageRunnable;
import com.torlator.tools.Log;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A fragment that displays a single video.
 */
public class TvVideoDetailFragment extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PLAYLIST_NAME = "ARG_PLAYLIST_NAME";
    private static final String ARG_VIDEO = "ARG_VIDEO";
    private static final String TAG = TvVideoDetailFragment.class.getSimpleName();
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMM d, yyyy", Locale.US);
    private String mPlaylistName;
    private Resources mResources;
    
    private Video mVideo;
    
    /**
     * Data goes into arguments rather than constructor fields because the framework keeps
     * arguments when it recreates the fragment.
     */
    public static TvVideoDetailFragment newInstance(Video video, String playlistName) {
        TvVideoDetailFragment frag = new TvVideoDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_VIDEO, video);
        args.putString(ARG_PLAYLIST_NAME, playlistName);
        frag.setArguments(args);
        return frag;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Read here because onCreateView, which runs after onCreate, uses both fields.
        mVideo = (Video) bundle.getSerializable(ARG_VIDEO);
        mPlaylistName = bundle.getString(ARG_PLAYLIST_NAME);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_tv_detail, null);
        mResources = getResources();

        ((TextView) view.findViewById(R.id.lbl_title)).setText(mVideo.getTitle());
        ((TextView) view.findViewById(R.id.lbl_subtitle)).setText(mPlaylistName);
        ((TextView) view.findViewById(R.id.lbl_content)).setText(mVideo.getDescription());
        // Formats as abbreviated month, day and year in US English, the same pattern the playlist
        // rows use.
        final String dateString = DATE_FORMAT.format(mVideo.getPublishedDateTime());
        ((TextView) view.findViewById(R.id.tv_date_time)).setText(dateString);
        view.findViewById(R.id.btn_watch).setOnClickListener(this);
        // The banner image loads through the hosting activity's image manager.
        getBaseActivity().getImageManager().getImage(mVideo.getThumbnailUrl(), new BRImageRunnable((ImageView) view.findViewById(R.id.img_banner)));
        return view;
    }
    
    private void playVideo(Video video) {
        Log.i(TAG, "Play video: " + video.getTitle());

        // Same settings as thumbnail playback in the playlist list: a compact single-video player
        // with autoplay and manual controls, without description, tabs, companion ad or
        // leave-behind.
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
        // Below API level 11 an external viewer opens the URL through ACTION_VIEW; otherwise the
        // in-app WebView player opens it.
        if (Build.VERSION.SDK_INT < 11) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        } else {
            WebViewVideoPlayerActivity.open(getActivity(), url);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the watch button is handled; taps on other views do nothing.
        switch (view.getId()) {
            case R.id.btn_watch:
                playVideo(mVideo);
                break;
            default:
                break;
        }
    }

}
