/*
 * Shows the videos whose ids arrive as an array in the launching intent, one ViewPager page per
 * id. Each page is filled by querying the videos content provider for its id. mCurrentVideoIndex
 * follows the selected page through onPageSelected and survives recreation through the
 * saved-instance bundle. It drives the enabled state of the previous and next menu items and
 * decides which video the watch button plays. A background network check sets mHttpState, and
 * launchVideo reads it to show an alert dialog instead of opening the player.
 */
package com.dormevel.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.BaseColumns;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormevel.provider.AARPProviderData;
import com.dormevel.provider.AARPUtilities;
import com.melnovex.utilities.BRUtilities;
import com.torlator.tools.ImageManager;

import java.text.SimpleDateFormat;

@SuppressWarnings("Convert2Diamond")
public class TvDetailActivity extends ShakeActivity implements ViewPager.OnPageChangeListener {
    private static final String TAG = TvDetailActivity.class.getSimpleName();

    public static final String PARAM_SCREEN_TITLE = "screen_title";
    public static final String PARAM_VIDEO_ID     = "video_id";
    public static final String PARAM_ALL_VIDEOS_ID = "videos";

    private static final String STATE_CURRENT_INDEX = "currentIndex";

    /**
     * fillPage looks up columns in the resulting cursor by name, so a column's place in this array
     * does not matter.
     */
    private static final String[] VIDEO_PROJECTION = new String [] {
        BaseColumns._ID,
        BaseColumns._ID,

        "name",
        "short_description",
        "description",
        "length",
        "video_still_url",
        "date_created",
        "playlist",
    };

    private static final int DIALOG_BAD_CONNECTION = 100;
    private static final int DIALOG_NO_CONNECTION = 101;

    /**
     * Constructed at field initialisation with this activity. It is released in onDestroy.
     */
    private ImageManager    mImageManager   = new ImageManager(this);
    // Network state as reported by BRUtilities.getNetworkState(); -1 until the check completes
    private int mHttpState = -1;
    /**
     * Taken from the intent extra in onCreate. getCount, fillPage and watchOnClick all index into
     * it.
     */
    private long[] mVideoIds;

    /**
     * Always an index into mVideoIds. It is set in onCreate, by onRestoreInstanceState and by
     * onPageSelected.
     */
    private int             mCurrentVideoIndex;

    private ViewPager       mViewPager;
    /**
     * This is used to render the video date.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("MMM d");

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or Android throws when the
        // feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.tv_detail_viewpager);

        final Intent thisIntent = getIntent();

        final String newTitle = thisIntent.getStringExtra(PARAM_SCREEN_TITLE);
        if (!TextUtils.isEmpty(newTitle)) {
            setCustomTitle(newTitle);
        }

        // When the extra is missing this defaults to 0, and indexOf then falls back to the first
        // page.
        final long videoId = thisIntent.getLongExtra(PARAM_VIDEO_ID, 0);
        mVideoIds = (long[])thisIntent.getExtras().get(PARAM_ALL_VIDEOS_ID);

        mViewPager = (ViewPager)findViewById(R.id.article_pager);
        mViewPager.setOnPageChangeListener(this);
        // The adapter is attached only after mVideoIds is assigned, because getCount reads its
        // length.
        mViewPager.setAdapter(new TvDetailAdapter());

        // When the activity is recreated, the index comes instead from onRestoreInstanceState,
        // which runs after onCreate.
        if (savedInstanceState == null) {
            // We need to do this if we aren't restoring from a previous instance, because
            //   although we can seek to the page we want, the adapter will not have received
            //   the onPageSelected() notification yet.
            mCurrentVideoIndex = indexOf(mVideoIds, videoId);
            // For ids {5, 9, 12}, videoId 9 gives index 1. videoId 7 gives -1, which is logged and
            // replaced by 0.
            if (mCurrentVideoIndex < 0) {
                Log.e(TAG, "Specified videoId was not in the list: " + videoId);
                mCurrentVideoIndex = 0;
            }
            mViewPager.setCurrentItem(mCurrentVideoIndex);
        }

        // Determine the current connection state
        new NetworkCheckTask().execute(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before super so the index sits in the same bundle that onRestoreInstanceState
        // reads.
        outState.putInt(STATE_CURRENT_INDEX, mCurrentVideoIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle inState) {
        super.onRestoreInstanceState(inState);

        // Bundle.getInt returns 0 if the key is absent.
        mCurrentVideoIndex = inState.getInt(STATE_CURRENT_INDEX);
    }

    /**
     * Does a linear scan and returns the first matching index, or -1 when the value is absent. For
     * {4, 8, 8}, the value 8 gives 1.
     */
    private int indexOf(long[] list, long value) {
        int index = -1;
        for (int i = 0; i < list.length; i++) {
            if (list[i] == value) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.video_detail_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // With three ids, index 0 disables previous and index 2 disables next. If mVideoIds is
        // null, the next item keeps its current state.
        if (mCurrentVideoIndex <= 0) {
            menu.findItem(R.id.previous).setEnabled(false);
        } else {
            menu.findItem(R.id.previous).setEnabled(true);
        }
        if (mVideoIds != null) {
            if (mCurrentVideoIndex >= mVideoIds.length-1) {
                menu.findItem(R.id.next).setEnabled(false);
            } else {
                menu.findItem(R.id.next).setEnabled(true);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.previous:
            // Only the pager is moved here. The new index is recorded when the pager calls
            // onPageSelected.
            mViewPager.setCurrentItem(mCurrentVideoIndex - 1);
            return true;
        case R.id.next:
            mViewPager.setCurrentItem(mCurrentVideoIndex + 1);
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The image manager is shut down after the activity's own teardown.
        mImageManager.onDestroy();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        // Dialog ids come from showDialog in launchVideo. Both known ids build a one-button alert,
        // and any other id goes to the superclass.
        switch (id) {
        case DIALOG_BAD_CONNECTION:
            dialog = BRUtilities.createAlertDialogOK(this,
                    R.string.alert_bad_connection_title,
                    R.string.alert_bad_connection_text);
            break;

        case DIALOG_NO_CONNECTION:
            dialog = BRUtilities.createAlertDialogOK(this,
                    R.string.alert_no_connection_title,
                    R.string.alert_no_connection_text);
            break;

        default:
            dialog = super.onCreateDialog(id);
            break;
        } // switch
        return dialog;
    }

    // -----------------------------------------------------------------------------------------
    // OnPageChangeListener
    // -----------------------------------------------------------------------------------------

    @Override
    public void onPageScrollStateChanged(int state) { }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) {
        // Keeps the menu state and watchOnClick in line with the page the user swiped or jumped
        // to.
        mCurrentVideoIndex = position;
    }

    // -----------------------------------------------------------------------------------------

    private class TvDetailAdapter extends PagerAdapter {
        /**
         * The object is the page view that instantiateItem returned, so removing it from the pager
         * frees the page.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public void finishUpdate(View container) { }

        @Override
        public int getCount() {
            // Creates one page per id, including duplicates.
            return mVideoIds.length;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            final ViewPager vp = (ViewPager) container;
            // Each page is inflated fresh and tagged with its position. It is added to the pager
            // and filled right away, so the provider is queried once per instantiated page.
            final View v = getLayoutInflater().inflate(R.layout.tv_detail_layout, null);
            v.setTag(Integer.valueOf(position));
            vp.addView(v, 0);
            fillPage(v, position, false);

            return v;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are their own keys, so identity comparison is enough.
            return view == (View) object;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) { }
        /**
         * The adapter keeps no state of its own to save or restore.
         */
        @Override
        public Parcelable saveState() { return null; }
        @Override
        public void startUpdate(View container) {
        }
    }

    private void fillPage(View view, int position, boolean calledByResultReceiver) {
        // Skips the content query and view binding once the activity is finishing.
        if (isFinishing()) {
            Log.w(TAG, "Activity is finishing when attempting to load video.");
            return;
        }
        // Pages are filled from the content provider, so nothing is kept between pages.
        final Cursor video = getVideo(mVideoIds[position]);
        // A null cursor or one with no row leaves the page showing its inflated layout as is.
        if (video != null && video.moveToFirst()) {
            mImageManager.getImage(video.getString(video.getColumnIndex("video_still_url")),
                    new ImageManager.ImageViewImageRunnable((ImageView)view.findViewById(R.id.article_banner)));

            ((TextView)view.findViewById(R.id.article_title)).setText(video.getString(video.getColumnIndex("name")));
            ((TextView)view.findViewById(R.id.article_subtitle)).setText(getPlaylistName(video.getLong(video.getColumnIndex("playlist"))));
            ((TextView)view.findViewById(R.id.article_text)).setText(video.getString(video.getColumnIndex("short_description")));
            // Builds the date, a comma and then the length. For a length of 150000 the line ends
            // in ", 2" followed by the minute abbreviation.
            String text = AARPUtilities.formatVideoDate(mDateFormat, video.getString(video.getColumnIndex("date_created")));
            text += ", " + getVideoLengthDescription(video.getLong(video.getColumnIndex("length")));
            if (!TextUtils.isEmpty(text)) {
                ((TextView)view.findViewById(R.id.tv_date_time)).setText(text);
            }

            // The cursor is released from activity management before it is closed, so the activity
            // does not later act on a closed cursor.
            stopManagingCursor(video);
            video.close();
        }
    }

    /**
     * Retrieve video information from content provider.
     *
     * @param video_id Id of video to be displayed
     */
    private Cursor getVideo(long video_id) {
        // Filters on a single row id, built from the numeric id. The cursor is handed to the
        // activity to manage until fillPage releases it.
        Cursor c = getContentResolver().query(AARPProviderData.Videos.CONTENT_URI, VIDEO_PROJECTION,
                "_id=" + video_id, null, null);
        startManagingCursor(c);
        return c;
    }


    //
    // On Click event handlers
    //

    /**
     * OnClick Event handler for watching a Video.
     * @param v view
     */
    public void watchOnClick(View v) {
        // Plays the video of the page currently selected in the pager.
        launchVideo(mVideoIds[mCurrentVideoIndex]);
    }

    /**
     * Launch the specified video.
     *
     * @param video_id id of video to be played
     */
    private void launchVideo(long video_id) {
        //First check if the current connection is valid
        if (mHttpState == 1) { //no connection
            showDialog(DIALOG_NO_CONNECTION);
        } else if (mHttpState == 2) { //some connection but not ideal
            showDialog(DIALOG_BAD_CONNECTION);
        } else {
            // Any other state starts the player, including -1 while the network check has not yet
            // finished.
            Intent i = new Intent();
            i.setClass(getApplicationContext(),
                    BrightCoveVideoPlayer.class);
            // The key string equals PARAM_VIDEO_ID.
            i.putExtra("video_id", video_id);
            startActivity(i);
        }
    }
    //
    // Private Methods
    //

    private void setCustomTitle(String newTitle) {
        // The layout may not contain a title view, in which case the title is silently skipped.
        final TextView title = (TextView) findViewById (R.id.title);
        if (title != null) {
            title.setText (newTitle);
        }
    }

    private CharSequence getPlaylistName(long playlist_id) {
        // Maps a fixed set of playlist ids to localised names. Any other id falls back to the
        // generic tv string.
        return playlist_id == 610017195001L ? getText(R.string.tv_playlist_latest):
            playlist_id == 23977521001L ? getText(R.string.tv_playlist_insidee) :
                playlist_id == 23977522001L ? getText(R.string.tv_playlist_mygeneration) :
                    playlist_id == 627960161001L ? getText(R.string.tv_playlist_yourlife):
                        playlist_id == 772304789001L ? getText(R.string.tv_playlist_mustwatch) :
                        	playlist_id == 1080906623001L ? getText(R.string.tv_playlist_mas_visto) :
                        		playlist_id == 1080906627001L ? getText(R.string.tv_playlist_recomendamos) :
                        			playlist_id == 1080906628001L ? getText(R.string.tv_playlist_cocina) :
                        				playlist_id == 1080906626001L ? getText(R.string.tv_playlist_personalidades) :
                        					getText(R.string.tv);
    }

    String getVideoLengthDescription(final long length) {
        // Integer division truncates. 45000 gives 45 seconds, 59999 gives 59 seconds, and 150000
        // gives 150 seconds, shown as 2 minutes.
        final long length_sec = length / 1000;
        final long length_min = length_sec / 60;
        return length_sec < 60 ? (length_sec + getResources ().getText(R.string.tv_abbr_sec).toString())
                : (length_min + getResources ().getText(R.string.tv_abbr_min).toString());
    }

    //******************************************************************/
    //  NetworkCheckTask Class
    //******************************************************************/
    private class NetworkCheckTask extends AsyncTask<Context, Void, Integer>
    {
        @Override protected Integer doInBackground(Context... params)
        {
            // params[0] is the activity passed to execute in onCreate, and this call runs on the
            // background thread.
            return BRUtilities.getNetworkState(params[0]);
        }

        @Override protected void onPostExecute(Integer result)
        {
            // onPostExecute runs on the main thread, so launchVideo reads the new state without
            // further synchronisation.
            mHttpState = result;
        }
    }
}
