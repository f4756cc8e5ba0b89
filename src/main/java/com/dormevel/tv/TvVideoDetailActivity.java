/*
 * Pages through the videos of one playlist, one detail fragment per video, starting at the video
 * that was tapped. The launching screen must put the playlist and the starting index into the
 * intent. The pager adapter then builds each page from the video at that index, together with the
 * playlist title.
 */
package com.dormevel.tv;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dormevel.activity.BaseShakeActivity;
import com.dormevel.app.R;
import com.dormevel.magnify.api.Playlist;

/**
 * This activity shows a pager full of videos to allow easy swiping left/right
 * when viewing video metadata.
 */
public class TvVideoDetailActivity extends BaseShakeActivity {

    public static final String EXTRA_PLAYLIST = "EXTRA_PLAYLIST";
    public static final String EXTRA_VIDEO_POSITION = "EXTRA_VIDEO_POSITION";

    private int mCurrentVideoPosition;
    private Playlist mPlaylist;
    private VideoViewPagerAdapter mVideoPagerAdapter;
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tv_video_detail);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        mPlaylist = (Playlist) extras.getSerializable(EXTRA_PLAYLIST);
        // A missing index starts at the first video, but a missing playlist stops creation with an
        // exception because the pager would have nothing to show.
        mCurrentVideoPosition = extras.getInt(EXTRA_VIDEO_POSITION, 0);
        if (mPlaylist == null) {
            throw new RuntimeException("A playlist is expected to show video details");
        }
        
        mViewPager = (ViewPager) findViewById(R.id.video_pager);
        mVideoPagerAdapter = new VideoViewPagerAdapter(getSupportFragmentManager(), mPlaylist);
        mViewPager.setAdapter(mVideoPagerAdapter);
        mViewPager.setCurrentItem(mCurrentVideoPosition);
    }

    /**
     * Page count and page content both read the same playlist, so page i always shows video i.
     */
    private static class VideoViewPagerAdapter extends FragmentPagerAdapter {
        private Playlist mPlaylist;
        
        public VideoViewPagerAdapter(FragmentManager fm, Playlist playlist) {
            super(fm);
            this.mPlaylist = playlist;
        }

        @Override
        public Fragment getItem(int position) {
            // The playlist title becomes each page's subtitle.
            return TvVideoDetailFragment.newInstance(mPlaylist.getVideos().get(position), mPlaylist.getTitle());
        }

        @Override
        public int getCount() {
            return mPlaylist.getVideos().size();
        }
    }
}
