/*
 * Lists the Latest article category. A billboard gallery shows rows with flag_bill=1 and the list
 * below shows the rest. Both are read from the articles provider through the inherited query
 * handler and limited to rows modified after mLastLoadedTime. Two galleries are set up, one inside
 * the list header and one in the layout itself; selecting in the latter mirrors the position to
 * the header one. Rotation state is returned as a long array, and the refresh menu item requeries
 * both sets with the current time. Opening an article passes the ids of all loaded articles to the
 * detail screen.
 */
package com.dormevel.app;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevel.provider.AARPProviderData;
import com.dormevel.service.AARPService;
import com.torlator.tools.ImageManager;

public class ArticleLatestList extends GalleryArticleList {

    /**
     * The two queries differ only in flag_bill and share one argument: the ? is bound to
     * mLastLoadedTime in milliseconds, as a decimal string.
     */
    private static final String BASE_ARTICLE_QUERY = "category ='Latest' AND flag_bill=0 AND last_modified > ?";
    private static final String BASE_BILLBOARD_QUERY = "category ='Latest' AND flag_bill=1 AND last_modified > ?";

    View mListHeader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.article_latest_list_view);
        final ListView lv = getListView();

        // Runs before selectionArgs is built further down, which reads mLastLoadedTime.
        getPreviousState();

        mEmptyBillboard = (Gallery) findViewById(R.id.article_billboard);
        mListHeader = getBannerHeaderView();
        mBillboard = (Gallery) mListHeader.findViewById(R.id.article_billboard);
        // The header is added before the adapter is set, which older ListView versions require.
        lv.addHeaderView(mListHeader);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                launchArticle(id);
            }
        });

        setListAdapter(new ArticleAdapter(mImageManager, null, this, R.layout.article_latest_list_item));

        String [] selectionArgs = {String.valueOf(mLastLoadedTime)};

        // Tokens come back in onQueryComplete so results can be told apart: 1 is the initial list,
        // 0 the billboards, and a refresh uses 2 for the list. Spotlighted rows (flag_spot) sort
        // first.
        mQueryHandler.startQuery(1, null, AARPProviderData.Articles.CONTENT_URI,
                ARTICLE_PROJECTION, BASE_ARTICLE_QUERY, selectionArgs,
                "flag_spot DESC, last_modified");

        // Both gallery adapters are created before the billboard query starts, so they exist when
        // its cursor arrives.
        setupGalleryBillboard(mImageManager, mEmptyBillboard, true);
        setupGalleryBillboard(mImageManager, mBillboard, false);
        mQueryHandler.startQuery(0, null, AARPProviderData.Articles.CONTENT_URI,
                BILLBOARD_PROJECTION, BASE_BILLBOARD_QUERY, selectionArgs, "last_modified");
        disableShake(true);
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // Index order is scroll position, billboard position, loaded time, then the position of
        // the gallery in the layout itself. Whatever reads this back must use the same order.
        long[] pos = {mLastScrollPosition, mLastBillboardPosition, mLastLoadedTime, mLastEmptyBillboardPosition};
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
                refreshLatest();
                retVal = true;
                break;

            default:
                retVal = super.onOptionsItemSelected(item);
                break;
        }

        return retVal;

    }

    private void refreshLatest() {
        // Moving the cutoff to now means both queries match only rows whose last_modified is later
        // than this moment.
        mLastLoadedTime = System.currentTimeMillis();

        String [] selectionArgs = {String.valueOf(mLastLoadedTime)};

        mQueryHandler.startQuery(0, null, AARPProviderData.Articles.CONTENT_URI,
                BILLBOARD_PROJECTION, BASE_BILLBOARD_QUERY, selectionArgs,
                "last_modified");

        // Token 2 instead of 1 lets the result handler treat a refreshed list separately from the
        // first load.
        mQueryHandler.startQuery(2, null, AARPProviderData.Articles.CONTENT_URI,
                ARTICLE_PROJECTION, BASE_ARTICLE_QUERY, selectionArgs,
                "flag_spot DESC, last_modified");
    }


    @Override
    protected void onDestroy() {
        // The header is detached and the reference dropped before the base teardown runs.
        getListView().removeHeaderView(mListHeader);
        mListHeader = null;
        super.onDestroy();
    }

    public void setupGalleryBillboard(ImageManager imageManager, Gallery billboard, final boolean emptyVersion){
        // Both galleries share the billboard_loading progress bar found in the activity layout,
        // and pass R.layout.about as their item layout.
        billboard.setAdapter(new BillboardAdapter(imageManager,
                (ProgressBar) findViewById(R.id.billboard_loading), null, this, R.layout.about));

        billboard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Cursor currentArticle = (Cursor) parent.getItemAtPosition(position);
                // The article id is read from the _id column of the selected cursor row, not from
                // the id argument.
                final long article_id = currentArticle.getLong(currentArticle.getColumnIndex("_id"));
                launchArticle(article_id);
            }
        });

        billboard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(emptyVersion){
                    // Only the gallery placed in the layout itself forwards its selection to the
                    // header gallery. The header gallery's own listener has emptyVersion false, so
                    // the forwarding cannot loop.
                    mBillboard.setSelection(position);
                }
                final Cursor currentArticle = (Cursor) parent.getItemAtPosition(position);
                // Get the title of the selected article
                String title =  currentArticle.getString(currentArticle.getColumnIndex("list_name"));
                // The banner bar and caption are looked up under this gallery's parent, so each
                // gallery updates the bar next to it.
                View parentView = (View)parent.getParent();
                RelativeLayout billboard_bar = (RelativeLayout)parentView.findViewById(R.id.banner_bar);
                TextView billboard_text = (TextView)parentView.findViewById(R.id.billboard_text);

                billboard_text.setText(title);
                billboard_bar.setVisibility(View.VISIBLE);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    public void launchCurrentBillboardArticle(View v){
        // Always uses the header gallery's current selection. Its adapter's item is the billboard
        // cursor moved to that position.
        Cursor currentArticle = (Cursor) mBillboard.getAdapter().getItem(mBillboard.getSelectedItemPosition());
        final long article_id = currentArticle.getLong(currentArticle.getColumnIndex("_id"));
        launchArticle(article_id);
    }

    @Override
    protected void loadLatestArticles() {
        loadLatestArticles(false);
    }

    private void loadLatestArticles(boolean forceRefresh) {
        // The service is started when forced, when no article cursor exists yet, or when fewer
        // than 5 articles are loaded. For example, 3 loaded articles trigger a download and 5 do
        // not. The loading animation is shown in every case.
        if (forceRefresh || null == mArticleCursor  || mArticleCursor.getCount() < 5) {
            final Intent load = new Intent(this, AARPService.class);

            load.putExtra("mode", 6);

            // The receiver's Handler is bound to the looper of the thread that calls this method,
            // so onReceiveResult runs there.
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

        showLoadingAnimation();  
    }

    private void launchArticle(long article_id) {
        Intent i = new Intent().setClass(this, ArticleDetailActivity.class);
        i.putExtra("article_id", article_id);
        i.putExtra("screen_title", getText(R.string.latest));
        // Every loaded article id is sent along with the chosen one.
        i.putExtra("articles", getAllArticleIDs());
        startActivity(i);
    }
}
