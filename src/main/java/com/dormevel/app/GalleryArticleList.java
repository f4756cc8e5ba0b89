package com.dormevel.app;

import android.content.AsyncQueryHandler;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Gallery;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.melnovex.utilities.BRUtilities;
import com.torlator.tools.ImageManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * A class used to show a feed of articles where the billboard is a gallery. This class can be extended on top of a ListActivity in order to quickly get the billboard functionality in there.
 * 
 * When extended you can call any query you would like in loadLatestArticles. At the completion of the article query a network check is run and, if there is no error, the latest articles are
 * loaded. If there is an error the articles will be displayed but an Alert Dialog may warn that the network is not available or is bad.
 * 
 * Note that this class also does a lot of life cycle work maintaining the cache values for billboard position and list position.
 * 
 */
public class GalleryArticleList extends ShakeListActivity {

  /**
   * Tokens for the query handler, which switches on them in onQueryComplete. REFRESH differs from
   * ARTICLE_QUERY only in that the network check after it also shows connection alerts.
   */
  protected static final int TOKEN_BILLBOARD_QUERY = 0;
  protected static final int TOKEN_ARTICLE_QUERY = 1;
  protected static final int TOKEN_ARTICLE_REFRESH = 2;

  // Billboard variables
  protected Gallery mBillboard;
  protected Cursor mBillboardCursor;

  // List variables
  protected Cursor mArticleCursor;

  // Remember the position by ROW index, use this to scroll to the position
  protected long mLastScrollPosition = 0;
  /**
   * saveCurrentPosition always makes this equal to mLastBillboardPosition, so both galleries
   * reopen at the same index.
   */
  protected long mLastBillboardPosition = 0;
  protected long mLastEmptyBillboardPosition = 0;
  /**
   * Zero means no load time is known yet. getPreviousState then falls back to the application's
   * cached article date.
   */
  protected long mLastLoadedTime = 0;

  // Need a handle for the async query handler so that we can cancel
  protected ArticleQueryHandler mQueryHandler = null;

  // Need a handle to the image manager for some top level control
  protected ImageManager mImageManager = new ImageManager(this);
  
  // Need a handle for an empty billboard if no articles exist
  protected Gallery mEmptyBillboard;

  final String[] BILLBOARD_PROJECTION = new String[] { "_id", "url", "list_name",
      "thumb_url" };

  final String[] ARTICLE_PROJECTION = new String[] { "_id", "url", "list_name", "list_subtitle",
      "thumb_url" };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created here so that subclasses can start queries after super.onCreate returns.
    mQueryHandler = new ArticleQueryHandler(this);
  }

  @Override
  protected void onPause() {
    super.onPause();

    // Saved on every pause so that onResume and a recreated activity can restore the same rows.
    saveCurrentPosition();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Load the selected positions
    setLastPosition();
    
    // Run network check and show an error if needed
    new NetworkCheckTask(false, true).execute(this);
  }


  @Override
  public Object onRetainNonConfigurationInstance() {
    // Index order is fixed, and getPreviousState reads it back as 0 scroll, 1 billboard, 2 load
    // time, 3 empty billboard.
    return new long[] { mLastScrollPosition, mLastBillboardPosition, mLastLoadedTime, mLastEmptyBillboardPosition };
  }

  /**
   * Only values above zero overwrite the fields, so a retained 0 keeps the current value.
   * Subclasses call this themselves; nothing in this class does.
   */
  public void getPreviousState() {
    if (getLastNonConfigurationInstance() != null) {
      long[] lastConfig = (long[]) getLastNonConfigurationInstance();
      if (lastConfig[0] > 0) {
        mLastScrollPosition = lastConfig[0];
      }
      if (lastConfig[1] > 0) {
        mLastBillboardPosition = lastConfig[1];
      }
      if (lastConfig[2] > 0) {
        mLastLoadedTime = lastConfig[2];
      } else {
        // we haven't loaded this before, so grab the last loaded time
        mLastLoadedTime = ((AARPApp) getApplication()).getCachedArticleDate();
      }
      if (lastConfig[3] > 0) {
        mLastEmptyBillboardPosition = lastConfig[3];
      }
    } else {
      // we haven't loaded this before, so grab the last loaded time
      mLastLoadedTime = ((AARPApp) getApplication()).getCachedArticleDate();
    }
  }

  @Override
  protected void onDestroy() {

    // Both billboard adapters are detached before their cursors are closed below.
    if (getListAdapter() != null) {
      ((ArticleAdapter) getListAdapter()).recycle();
    }

    mImageManager.onDestroy();

    super.onDestroy();

    if (mBillboard != null) {
      ((BillboardAdapter) mBillboard.getAdapter()).recycle();
      mBillboard.setOnItemClickListener(null);
      mBillboard.setOnItemSelectedListener(null);
      mBillboard.setAdapter(null);
      mBillboard = null;
    }

    if (mEmptyBillboard != null) {
      ((BillboardAdapter) mEmptyBillboard.getAdapter()).recycle();
      mEmptyBillboard.setOnItemClickListener(null);
      mEmptyBillboard.setOnItemSelectedListener(null);
      mEmptyBillboard.setAdapter(null);
      mEmptyBillboard = null;
    }

    getListView().setOnItemClickListener(null);

    if (mBillboardCursor != null) {
      mBillboardCursor.deactivate();
      mBillboardCursor.close();
      mBillboardCursor = null;
    }

    if (mArticleCursor != null) {
      mArticleCursor.deactivate();
      mArticleCursor.close();
      mArticleCursor = null;
    }

    // Cancel any pending queries
    if (mQueryHandler != null) {
      // Cancelled so that results arriving after destruction are not delivered. onQueryComplete
      // also ignores results once the activity is finishing.
      mQueryHandler.cancelOperation(TOKEN_BILLBOARD_QUERY);
      mQueryHandler.cancelOperation(TOKEN_ARTICLE_QUERY);
      mQueryHandler.cancelOperation(TOKEN_ARTICLE_REFRESH);
      mQueryHandler = null;
    }
  }

  protected void showTimeoutErrorIfEmpty() {
    if (mArticleCursor != null) {
      // Fewer than two rows counts as empty, so a single article still shows dialog 0. The dialog
      // appears only while the activity is visible, and any exception from showDialog is ignored.
      if (mArticleCursor.getCount() < 2 && mIsVisible) {
        try {
          showDialog(0);
        } catch (Exception e) {
          // do nothing
        }
      }
    }
  }
  
  /**
   * Save the current billboard and scroll position.
   */
  private void saveCurrentPosition() {
    // Stored as a row index, which is why setLastPosition can restore it with setSelection.
    mLastScrollPosition = getListView().getFirstVisiblePosition();
    if (mBillboard != null) {
      mLastBillboardPosition = mBillboard.getSelectedItemPosition();
    }
    if (mEmptyBillboard != null) {
      mLastEmptyBillboardPosition = mEmptyBillboard.getSelectedItemPosition();
    }
    // Example: billboard at 3 and empty billboard at 1 are saved as 3 and 3.
    if (mLastBillboardPosition != mLastEmptyBillboardPosition) {
      mLastEmptyBillboardPosition = mLastBillboardPosition;
    }
  }

  /**
   * Set the list position to where it was last.
   */
  protected void setLastPosition() {
    // Position 0 is skipped. Larger values are clamped to the last row, so a saved 10 with 6 rows
    // selects row 5.
    if (mLastScrollPosition > 0) {
      // Get the top and bottome positions
      int max_scroll = getListView().getCount() - 1;

      // Check against the bottom
      if (mLastScrollPosition <= max_scroll) {
        getListView().setSelection((int) mLastScrollPosition);
      } else {
        getListView().setSelection(max_scroll);
      }
    }
  }

  /**
   * Get the standard banner view for this largish ListHeader view
   * 
   * @return The inflated banner
   */
  protected RelativeLayout getBannerHeaderView() {
    RelativeLayout banner = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.article_list_gallery_header, null);
    return banner;
  }

  /**
   * Set the billboard to its previous position.
   */
  private void loadLastBillboardPosition() {
    setBillboardPosition(mBillboard, (int) mLastBillboardPosition);
    setBillboardPosition(mEmptyBillboard, (int)mLastEmptyBillboardPosition);
  }
  
  /**
   * Same clamp as setLastPosition. Nothing happens for a null gallery or position 0, so a gallery
   * at 4 with 3 items goes to 2.
   */
  private void setBillboardPosition(Gallery g, int position) {
    if (position > 0 && g != null) {
      // Get the top and bottom positions
      int max_scroll = g.getCount() - 1;

      // Check against the bottom
      if (position <= max_scroll) {
        g.setSelection(position);
      } else {
        g.setSelection(max_scroll);
      }
    }    
  }

  /**
   * Subclasses start their queries here. It runs only after a network check reports state 0 with
   * loading enabled.
   */
  protected void loadLatestArticles() {
    // Do nothing
  };

  /**
   * Show the loading indicator.
   */
  protected void showLoadingAnimation() {
    final ProgressBar loading = (ProgressBar) findViewById(R.id.loading);
    if (loading != null) {
      loading.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Hide the loading indicator.
   */
  protected void hideLoadingAnimation() {
    final ProgressBar loading = (ProgressBar) findViewById(R.id.loading);
    if (loading != null) {
      loading.setVisibility(View.GONE);
    }
  }

  /**
   * Get all of the article IDs that are currently being viewed
   * 
   * @return long[] of all the article IDs
   */
  protected long[] getAllArticleIDs() {
    // Collect the billboard IDs first, then the list IDs
    ArrayList<Long> allArticles = new ArrayList<Long>();

    // Both cursors must be non-null. Billboard IDs come first, then list IDs, and duplicates are
    // kept. Both cursors are left past their last row.
    mBillboardCursor.moveToFirst();
    while (mBillboardCursor.isAfterLast() == false) {
      allArticles.add(mBillboardCursor.getLong(mBillboardCursor.getColumnIndex("_id")));
      mBillboardCursor.moveToNext();
    }

    mArticleCursor.moveToFirst();
    while (mArticleCursor.isAfterLast() == false) {
      allArticles.add(mArticleCursor.getLong(mArticleCursor.getColumnIndex("_id")));
      mArticleCursor.moveToNext();
    }

    // Now setup our long array
    long[] returnArray = new long[allArticles.size()];
    for (int i = 0; i < returnArray.length; i++) {
      returnArray[i] = allArticles.get(i).longValue();
    }

    return returnArray;
  }

  /**
   * Change the billboard cursor
   * 
   * @param cursor
   */
  public void changeBillboardCursors(Cursor cursor) {

    // The previous cursor is closed before the new one is stored, so callers must pass a fresh
    // cursor each time.
    if (mBillboardCursor != null) {
      mBillboardCursor.deactivate();
      mBillboardCursor.close();
      mBillboardCursor = null;
    }

    mBillboardCursor = cursor;

    // The main and empty billboards share one cursor.
    if (mBillboard != null) {
      ((BillboardAdapter) mBillboard.getAdapter()).changeCursor(cursor);
    }
    
    if (mEmptyBillboard != null) {
      ((BillboardAdapter) mEmptyBillboard.getAdapter()).changeCursor(cursor);
    }

    // Re-applied after every cursor swap, because the item count may have changed and the clamp
    // depends on it.
    loadLastBillboardPosition();
  }

  /**
   * Change the Article list cursor
   * 
   * @param cursor
   */
  public void changeArticleCursor(Cursor cursor) {

    if (mArticleCursor != null) {
      mArticleCursor.deactivate();
      mArticleCursor.close();
      mArticleCursor = null;
    }

    mArticleCursor = cursor;

    // The scroll position is restored only once a list adapter exists. Before that, the cursor is
    // just stored.
    if (getListAdapter() != null) {
      ((ArticleAdapter) getListAdapter()).changeCursor(cursor);
      // Load the last selected position
      setLastPosition();
    }
  }

  /**
   * Query handler for getting the articles. Link the handler to what pieces of functionality match the current article IDs.
   * 
   */
  class ArticleQueryHandler extends AsyncQueryHandler {

    // Keep a weak reference to my activity in order to clear memory properly
    private WeakReference<GalleryArticleList> mMyActivity;

    public ArticleQueryHandler(Context context) {
      super(context.getContentResolver());
      // The context must be a GalleryArticleList, or the cast throws ClassCastException.
      mMyActivity = new WeakReference<GalleryArticleList>((GalleryArticleList) context);
    }

    @Override
    protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
      final GalleryArticleList activity = mMyActivity.get();
      // Results for a collected or finishing activity are dropped and their cursor closed.
      if (activity != null && !activity.isFinishing()) {
        switch (token) {
          case TOKEN_BILLBOARD_QUERY:
            activity.changeBillboardCursors(cursor);
            break;
          case TOKEN_ARTICLE_QUERY:
            // Update the cursor for the article list
            activity.changeArticleCursor(cursor);
            // Run the network check
            new NetworkCheckTask(true, false).execute(GalleryArticleList.this);
            break;
          case TOKEN_ARTICLE_REFRESH:
            // Update the cursor for the article list
            activity.changeArticleCursor(cursor);
            // Run the network check
            new NetworkCheckTask(true, true).execute(GalleryArticleList.this);
            break;
        }
      } else if (cursor != null) {
        cursor.close();
      }
    }
  }

  /**
   * Check the network state, then load the latest articles or warn about the connection
   * 
   */
  private class NetworkCheckTask extends AsyncTask<Context, Void, Integer> {

    /**
     * loadAfterNetworkCheck runs loadLatestArticles on state 0. showError shows an alert and hides
     * the loading indicator on states 1 and 2.
     */
    private boolean loadAfterNetworkCheck = true;
    private boolean showError = true;

    public NetworkCheckTask(boolean loadAfterCheck, boolean showErrorAfterCheck) {
      loadAfterNetworkCheck = loadAfterCheck;
      showError = showErrorAfterCheck;
    }

    @Override
    protected Integer doInBackground(Context... params) {
      // 0 means the network is usable, 1 no connection, and 2 a bad connection. onPostExecute
      // ignores any other value.
      int result = BRUtilities.getNetworkState(params[0]);
      return Integer.valueOf(result);
    }

    protected void onPostExecute(Integer result) {
      switch (result) {
        case 0:
          if (loadAfterNetworkCheck) {
            loadLatestArticles();
          }
          break;
        case 1:
          if (showError) {
            BRUtilities.showAlertDialogOK(GalleryArticleList.this, R.string.alert_no_connection_title, R.string.alert_no_connection_text);
            hideLoadingAnimation();
          }
          break;
        case 2:
          if (showError) {
            BRUtilities.showAlertDialogOK(GalleryArticleList.this, R.string.alert_bad_connection_title, R.string.alert_bad_connection_text);
            hideLoadingAnimation();
          }
          break;
      }

    }
  }

}
