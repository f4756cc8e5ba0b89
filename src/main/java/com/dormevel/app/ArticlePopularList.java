/*
 * Shows the Popular article list. An async provider query fills a cursor adapter; when too few
 * rows come back, a background network check decides whether to ask AARPService to download more.
 * A result receiver then hides the spinner and may show a timeout dialog. The first query keeps
 * only articles newer than the app's cached article date. The refresh menu item reruns it with the
 * current time and always checks the network again. The scroll position survives rotation through
 * the retained int array and is reapplied each time a query result arrives.
 */
package com.dormevel.app;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.dormevel.provider.AARPProviderData;
import com.dormevel.service.AARPService;
import com.melnovex.utilities.BRUtilities;
import com.torlator.tools.ImageManager;

import java.util.ArrayList;

public class ArticlePopularList extends ShakeListActivity {

    private static final String ARTICLE_QUERY = "category ='Popular' AND last_modified > ?";


    final String[] ARTICLE_PROJECTION = new String[] {"_id",
            "url", "list_name",
            "list_subtitle", "thumb_url",
            "image_url"};

    /**
     * Created with the activity, shared with the list adapter, and released in onDestroy.
     */
    protected ImageManager mImageManager = new ImageManager(this);
    /**
     * Assigned only from query results, so it stays null until the first cursor arrives;
     * showTimeoutErrorIfEmpty allows for that.
     */
    private Cursor mArticleCursor;
    private int mLastScrollPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.article_popular_list_view);
        final ListView lv = getListView();

        getPreviousState();

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                launchArticle(id);
            }
        });

        // The cutoff for the first query comes from the application object, so only articles newer
        // than that date are listed.
        long latestRelevantTime = ((AARPApp) getApplication()).getCachedArticleDate();

        setListAdapter(new ArticleCursorAdapter(mImageManager, null, this, R.layout.article_list_item,
                new String[] {"list_name"}, new int[] {R.id.article_title}));

        // A new handler is made for each query; results are told apart only by the token passed
        // in.
        ArticleQueryHandler queryHandler = new ArticleQueryHandler(this.getContentResolver());

        queryHandler.startQuery(ArticleQueryHandler.TOKEN_ARTICLE_QUERY, null, AARPProviderData.Articles
                .CONTENT_URI,
                ARTICLE_PROJECTION, ARTICLE_QUERY, 
                new String[] {String.valueOf(latestRelevantTime)},
                "last_modified");

        disableShake(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saved on pause so both the retained rotation state and later query results can restore
        // it.
        mLastScrollPosition = getListView().getFirstVisiblePosition();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume checks the network only to report problems: loadAfterCheck is false, so no
        // download starts from here.
        new NetworkCheckTask(false, true).execute(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mImageManager.onDestroy();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {

        // A one-element array; getPreviousState reads index 0 back.
        int[] pos = {mLastScrollPosition};
        return pos;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.refresh_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean retVal;

        // Handle item selection
        switch (item.getItemId()) {

            case R.id.refresh:
                ArticleQueryHandler queryHandler = new ArticleQueryHandler(this.getContentResolver());
                // With the current time as the cutoff, the refreshed cursor holds only rows
                // modified after this moment.
                queryHandler.startQuery(ArticleQueryHandler.TOKEN_ARTICLE_REFRESH, null,
                        AARPProviderData.Articles.CONTENT_URI,
                        ARTICLE_PROJECTION, ARTICLE_QUERY,
                        new String[] {String.valueOf(System.currentTimeMillis())},
                        "last_modified");

                retVal = true;
                break;

            default:
                retVal = super.onOptionsItemSelected(item);
                break;
        }

        return retVal;
    }

    private void getPreviousState() {

        if (getLastNonConfigurationInstance() != null) {

            int[] lastPosition = (int[]) getLastNonConfigurationInstance();

            // Only a positive saved position replaces the default 0.
            if (lastPosition[0] > 0) {
                mLastScrollPosition =  lastPosition[0];
            }
        }
    }

    private void setLastPosition() {

        // Scrolls back after the cursor arrives. Positions past the item count are clamped, e.g.
        // 40 with 25 items selects 24.
        if (mLastScrollPosition > 0) {

            int max_scroll = getListView().getCount();

            if (mLastScrollPosition < max_scroll) {
                getListView().setSelection(mLastScrollPosition);
            }
            else {
                // Math.max keeps an empty list at selection 0 instead of -1.
                getListView().setSelection(Math.max(max_scroll - 1, 0));
            }
        }
    }

    protected void showLoadingAnimation() {

        ProgressBar loading = (ProgressBar) findViewById(R.id.loading);

        // The layout may lack this view, in which case nothing is shown.
        if (null != loading) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    protected void hideLoadingAnimation() {

        ProgressBar loading = (ProgressBar) findViewById(R.id.loading);

        if (null != loading) {
            loading.setVisibility(View.GONE);
        }
    }

    private void loadPopularArticles() {
        // The spinner is shown before the service starts. It is hidden when the receiver gets a
        // result or when NetworkCheckTask reports a connection error.
        showLoadingAnimation();
        final Intent load = new Intent(this, AARPService.class);

        load.putExtra("mode", 4);

        load.putExtra("receiver", new ResultReceiver(new Handler()) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                hideLoadingAnimation();
                // 1 signals a connection timeout
                if (resultCode == 1) {
                    showTimeoutErrorIfEmpty();
                }
            }
        });

        startService(load);
    }

    protected void showTimeoutErrorIfEmpty() {

        // The dialog appears only when fewer than 2 articles are loaded and the screen is visible.
        // With one loaded row a timeout shows dialog 0; with 2 rows it is ignored.
        if ((null == mArticleCursor  || mArticleCursor.getCount() < 2)
                && mIsVisible) {
            hideLoadingAnimation();
            try {
                showDialog(0);
            } catch (Exception e) { }
        }
    }

    private void launchArticle(long article_id) {
        Intent i = new Intent().setClass(this, ArticleDetailActivity.class);
        i.putExtra("article_id", article_id);
        i.putExtra("screen_title", getText(R.string.popular));
        i.putExtra("articles", getAllArticleIDs());
        startActivity(i);
    }

    private long[] getAllArticleIDs() {

        long returnArray[];
        ArrayList<Long> allArticles = new ArrayList<Long>();
        // Walks the whole cursor from its first row and leaves it after the last. An empty cursor
        // gives an empty array.
        mArticleCursor.moveToFirst();

        while (!mArticleCursor.isAfterLast()) {
            allArticles.add(mArticleCursor.getLong(mArticleCursor.getColumnIndex("_id")));
            mArticleCursor.moveToNext();
        }

        // Copies the boxed ids into a primitive array for the intent extra.
        returnArray = new long[allArticles.size()];
        for (int i = 0; i < returnArray.length; i++) {
            returnArray[i] = allArticles.get(i);
        }
        return returnArray;
    }


    private class ArticleQueryHandler extends AsyncQueryHandler {

        /**
         * Token values used by this activity; they select the branch in onQueryComplete.
         */
        public static final int TOKEN_ARTICLE_QUERY = 2;
        public static final int TOKEN_ARTICLE_REFRESH = 3;

        public ArticleQueryHandler(ContentResolver cr) {
            super(cr);
        }

        @Override
        protected void onQueryComplete(int token, Object cookie, Cursor cursor) {

            // Every returned cursor is handed to the activity, which then manages it together with
            // its own lifecycle.
            startManagingCursor(cursor);

            switch (token) {

                case ArticleQueryHandler.TOKEN_ARTICLE_QUERY: {
                    mArticleCursor = cursor;
                    ((ArticleCursorAdapter) getListAdapter()).changeCursor(cursor);

                    // Fewer than 3 rows starts a network check that downloads on success but shows
                    // no error. For example, 2 rows start a load and 3 do not.
                    if (mArticleCursor.getCount() < 3) {
                        new NetworkCheckTask(true, false).execute(ArticlePopularList.this);
                    }

                    // Applied after changeCursor, because the clamp in setLastPosition needs the
                    // new item count.
                    setLastPosition();
                    break;
                }

                case ArticleQueryHandler.TOKEN_ARTICLE_REFRESH: {
                    mArticleCursor = cursor;
                    ((ArticleCursorAdapter) getListAdapter()).changeCursor(cursor);
                    // A refresh always checks the network, downloads if connected and reports
                    // connection errors, whatever the row count.
                    new NetworkCheckTask(true, true).execute(ArticlePopularList.this);
                    setLastPosition();
                    break;
                }
            }
        }
    }


    /**
     * Runs the network check off the main thread and acts on the result in onPostExecute. The two
     * flags choose whether a connected result starts a download and whether a failed one shows an
     * alert.
     */
    private class NetworkCheckTask extends AsyncTask<Context, Void, Integer > {

        private boolean loadAfterNetworkCheck = true;
        private boolean showError = true;

        public NetworkCheckTask(boolean loadAfterCheck, boolean showErrorAfterCheck) {
            loadAfterNetworkCheck = loadAfterCheck;
            showError = showErrorAfterCheck;
        }

        @Override
        protected Integer doInBackground(Context... params) {
            // params[0] is the activity passed to execute.
            return BRUtilities.getNetworkState(params[0]);
        }

        @Override
        protected void onPostExecute(Integer result) {
            // Result codes other than 0, 1 and 2 fall through with no action.
            switch (result) {

                // connected
                case 0: {
                        if (loadAfterNetworkCheck) {
                            loadPopularArticles();
                        }
                    break;
                }

                // no connection
                case 1: {
                    if (showError) {
                        BRUtilities.showAlertDialogOK(ArticlePopularList.this,
                                R.string.alert_no_connection_title, R.string.alert_no_connection_text);
                        // The spinner is hidden here only when the alert is shown; with showError
                        // false, neither happens.
                        hideLoadingAnimation();
                    }
                    break;
                }
                // bad connection
                case 2: {
                    if (showError) {
                        BRUtilities.showAlertDialogOK(ArticlePopularList.this,
                                R.string.alert_bad_connection_title, R.string.alert_bad_connection_text);
                        hideLoadingAnimation();
                    }
                    break;
                }
            }
        }
    }



    /**
     * Unlike ArticleAdapter, this adapter keeps its image manager per instance, and it sets the
     * subtitle text only for rows without a thumbnail URL.
     */
    private static class ArticleCursorAdapter extends SimpleCursorAdapter {

        private ImageManager mImageManager;

        public ArticleCursorAdapter(ImageManager imageManager, Cursor cursor, Context context, int itemLayout,
                String[] from, int[] to) {
            super(context, itemLayout, cursor, from, to);
            mImageManager = imageManager;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View myView = super.getView(position, convertView, parent);

            final Cursor myItem = (Cursor) getItem(position);
            ViewHolder holder;

            // no view to re-use, create new ViewHolder and initialize item views
            if (convertView == null) {
                holder = new ViewHolder();
                holder.idIndex = myItem.getColumnIndex("_id");
                holder.iconIndex = myItem.getColumnIndex("thumb_url");
                holder.subtitleIndex = myItem.getColumnIndex("list_subtitle");
                holder.icon = (ImageView) myView.findViewById(R.id.article_image);
                holder.subText = (TextView) myView.findViewById(R.id.article_subtext);
                myView.setTag(holder);
            }
            else {
                // re-use ViewHolder stored on the view
                holder = (ViewHolder) myView.getTag();
            }

            // The previous drawable is cleared before the async load, so a reused row does not
            // show another article's thumbnail.
            holder.icon.setImageDrawable(null);

            // The indexes cached in the holder are reused for every later bind of this row view.
            String subText = myItem.getString(holder.subtitleIndex);
            String imageURL = myItem.getString(holder.iconIndex);

            holder.icon.setVisibility(View.GONE);
            holder.icon.setTag(null);

            if (!TextUtils.isEmpty(imageURL)) {
                mImageManager.getImage(imageURL, new ImageManager.UrlTaggingImageRunnable(imageURL,
                        holder.icon, null));
            }
            else {
                // The subtitle is written only when imageURL is empty.
                holder.subText.setText(subText);
            }

            return myView;
        }

        @Override
        public boolean hasStableIds() {
            // The ids reported to the list come from the cursor's _id column.
            return true;
        }
        
    }

    /**
     * Holds the child views and column indexes looked up when a row view is first created, kept on
     * the view as its tag.
     */
    static class ViewHolder {
        ImageView icon;
        TextView  subText;
        TextView  groupText;
        int       idIndex;
        int       iconIndex;
        int       subtitleIndex;
    }
}
