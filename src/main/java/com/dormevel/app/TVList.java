/*
 * Shows videos grouped by playlist in an expandable list: an asynchronous query over the videos
 * content URI supplies the group rows, and each group's children come from a separate managed
 * query that asks for ten rows, newest first. When the group query returns, the adapter is
 * rebuilt, the first four groups are expanded, the saved scroll row is restored and a background
 * network check runs; only a good connection starts the video service, whose result receiver hides
 * the spinner and may show a timeout dialog. The scroll row and the load time survive
 * configuration changes through a retained long array that onCreate reads back before the first
 * query. The network state in a static field decides whether tapping a thumbnail opens the player
 * or shows an alert, while tapping a row opens the detail screen with every loaded video id.
 */
package com.dormevel.app;

import android.content.AsyncQueryHandler;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SimpleCursorTreeAdapter;
import android.widget.TextView;

import com.dormevel.provider.AARPProviderData;
import com.dormevel.provider.AARPUtilities;
import com.dormevel.provider.BrightCoveService;
import com.melnovex.utilities.BRUtilities;
import com.torlator.tools.ImageManager;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class TVList extends ShakeExpandableListActivity {

   private static final String TAG = TVList.class.getSimpleName();
   /**
    * Used by the child queries; the cast makes the creation date sort as a number rather than as
    * text.
    */
   private static final String SORT_BY_CREATED_DATE_DESC = "CAST (date_created AS LONG) DESC";

   /**
    * Shared by the group and child queries; the views look columns up by name, so every column
    * read in getGroupView and getChildView must be listed here.
    */
   final String[] TV_PROJECTION = new String[] { "_id", "name", "short_description", "length",
         "thumbnail_url", "video_still_url", "date_created", "date_published", "playlist" };

   /**
    * Tokens tell onQueryComplete whether a result holds group rows or one group's children.
    */
   private static final int TOKEN_GROUP_QUERY = 1;
   private static final int TOKEN_CHILD_QUERY = 2;

   //our subclass of the SimpleCursorTreeAdapter
   private TVListingCursorAdapter mAdapter;
   private Cursor mGroupCursor;

   private ExpandableListView mListView;
   private TVQueryHandler mQueryHandler;

   /**
    * First visible flat position, counting group headers and child rows; 0 means there is nothing
    * to restore.
    */
   private long mLastScrollPosition = 0;
   /**
    * Lower bound on last_modified in the group query, taken from the application's cached date or
    * set to now on refresh.
    */
   private long mLastLoadedTime;

   /**
    * Static, so it is shared by every instance; -1 until the first network check finishes. Any
    * value other than 1 or 2, including -1, lets launchVideo start the player.
    */
   private static int mHttpState = -1;

   /**
    * Each term is 1 for rows of that playlist and 0 otherwise, so with DESC those playlists sort
    * first, in the order listed; rows of other playlists follow in no set order.
    */
   private static final String SORT_BY_PLAYLIST_IDS = "playlist = 772304789001 DESC, "
	         + "playlist = 627960161001 DESC, playlist = "
	         + "23977522001 DESC, playlist = 23977521001 DESC, "
	         + "playlist = 1080906623001 DESC, playlist = "
	         + "1080906627001 DESC, playlist = 1080906628001 DESC, "
	         + "playlist = 1080906626001 DESC";

   /**
    * The load time is appended as is, so a time of 1000 gives "playlist > 0 AND last_modified >
    * 1000".
    */
   private static final String TV_QUERY = "playlist > 0 AND last_modified > ";

   /**
    * Suffixes for getVideoLengthDescription, read from resources in onCreate.
    */
   private String mTVAbbr_Sec = "";
   private String mTVAbbr_Min = "";

   private SimpleDateFormat mDateFormat = new SimpleDateFormat("MMM d");
   
   /**
    * Released in onDestroy.
    */
   private ImageManager mImageManager = new ImageManager(this);
	
   
   private ExpandableListView.OnChildClickListener mShowVideoListener = new MyOnChildClickListener(this);
	
   @Override
   public void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      mTVAbbr_Sec = getResources().getText(R.string.tv_abbr_sec).toString();
      mTVAbbr_Min = getResources().getText(R.string.tv_abbr_min).toString();

      final Intent thisIntent = getIntent();
      // the child queries re-use this uri
      thisIntent.setData(AARPProviderData.Videos.CONTENT_URI);
      setContentView(R.layout.tv_list_view);
      mListView = getExpandableListView();

      // restore scroll position and load time from the last saved state
      getPreviousState();
      
      mListView.setGroupIndicator(null);
      mListView.setChildIndicator(null);
      mListView.setBackgroundColor(getResources().getColor(R.color.background));
      // Returning true consumes group clicks, so tapping a header never collapses its group.
      mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener(){
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				return true;
			}
      });

      mListView.setOnChildClickListener(mShowVideoListener);

      mQueryHandler = new TVQueryHandler(this);
      // Runs after getPreviousState so that the restored load time goes into the selection; the
      // result reaches onQueryComplete under TOKEN_GROUP_QUERY.
      mQueryHandler.startQuery(TOKEN_GROUP_QUERY, null, AARPProviderData.Videos.CONTENT_URI.buildUpon().appendQueryParameter("groupBy", "playlist").build(), TV_PROJECTION, TV_QUERY + mLastLoadedTime, null, SORT_BY_PLAYLIST_IDS);

   }

   @Override
   protected void onPause() {
      super.onPause();
      // save the scroll position so we can restore it later
      saveCurrentPosition();
   }

   @Override
   /**
    * Persist data across orientation changes
    */
   public Object onRetainNonConfigurationInstance() {
      // Index 0 is the scroll row and index 1 the load time; getPreviousState reads them back in
      // that order.
      return new long[] { mLastScrollPosition, mLastLoadedTime };
   }

   @Override
   protected void onResume() {
      // The adapter may not exist yet on the first resume; the group query result calls
      // setLastPosition again once rows are present.
      super.onResume();
      // set our selection again
      setLastPosition();

   }

   @Override
   protected void onDestroy() {
      // Drops the adapter, cursors and listeners so the list no longer points at this destroyed
      // activity.
      super.onDestroy();
      if(mAdapter != null){
    	  mAdapter.onDestroy();
      }
      mImageManager.onDestroy();
      setListAdapter(null);
      mListView.setOnGroupCollapseListener(null);
      mListView.setOnGroupExpandListener(null);
      mListView.setOnChildClickListener(null);
      mListView.setOnGroupClickListener(null);
      mAdapter = null;
      mGroupCursor = null;
      mQueryHandler = null;
      mShowVideoListener = null;
      mListView = null;
      System.gc();
   }
   
   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      MenuInflater inflater = getMenuInflater();
      inflater.inflate(R.menu.refresh_menu, menu);
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      switch (item.getItemId()) {
      case R.id.refresh:
    	 //clear the video service queue
         Intent load = new Intent(this, BrightCoveService.class);
         stopService(load);
         //set the time to load
    	 mLastLoadedTime = System.currentTimeMillis();
         // With the load time set to now, only rows whose last_modified is later than now pass the
         // filter. The new result builds a fresh adapter and reruns the network check, which may
         // start another load.
         mQueryHandler.startQuery(TOKEN_GROUP_QUERY, null, AARPProviderData.Videos.CONTENT_URI.buildUpon().appendQueryParameter("groupBy", "playlist").build(), TV_PROJECTION, TV_QUERY + mLastLoadedTime, null, SORT_BY_PLAYLIST_IDS);
         return true;
      default:
         return super.onOptionsItemSelected(item);
      }

   }

   public void onAttachedToWindow() {
      super.onAttachedToWindow();

      Window window = getWindow();
      // Uses a 32-bit window format.
      window.setFormat(PixelFormat.RGBA_8888);
   }

   /**
    * Zero or negative saved values are ignored: the scroll row keeps its default of 0, and the
    * load time falls back to the application's cached video date, as it does when no state was
    * retained.
    */
   private void getPreviousState() {

      if (getLastNonConfigurationInstance() != null) {
         long[] last_state = (long[]) getLastNonConfigurationInstance();
         if (last_state[0] > 0) {
            mLastScrollPosition = last_state[0];
         }
         
         if (last_state[1] > 0) {
            mLastLoadedTime = last_state[1];
         } else {
        	mLastLoadedTime = ((AARPApp)getApplication()).getCachedVideoDate();
         }
      } else {
     	 mLastLoadedTime = ((AARPApp)getApplication()).getCachedVideoDate();
      }
   }

  
   /**
    * Keeps the group cursor, then rebuilds the adapter around it.
    */
   private void setupListAdapter(final Cursor groups) {
      mGroupCursor = groups;
	  setupListAdapter();
   }
   
   /**
    * Shows dialog 0 only while the activity is visible; any exception from showDialog is ignored.
    */
   protected void showTimeoutError(){ 
	   if(mIsVisible){
		   try{
	   	 		showDialog(0);
		   }catch(Exception ex){
			   
		   }
	    }
   }
   
   /**
    * Each call creates a new adapter, so a refresh also gets a new isLoading flag that starts at
    * false.
    */
   private void setupListAdapter(){
      // this is where our SimpleCursorTreeAdapter lives:
      mAdapter = new TVListingCursorAdapter(this, // context
            mGroupCursor, // the cursor object, may be null
            R.layout.tv_list_group_item, // the group layout
            R.layout.tv_list_item, // the child layout
            new String[] { "playlist" }, // groupFrom
            new int[] { R.id.tv_group_header }, // groupTo
            new String[] { "name" }, // childrenFrom
            new int[] { R.id.tv_title }); // childrenTo

      // bind it to the list view
      setListAdapter(mAdapter);
      // open 'em all up
      expandAllListItems();
      
      
 		// Runs on every adapter build; its result decides whether loadVideos runs or an alert is
 		// shown.
 		new NetworkCheckTask().execute(new Context[] { this });
      
			// Groups whose data arrives after the first expansion would stay collapsed, so every
			// data change on this adapter expands them again.
			getExpandableListAdapter().registerDataSetObserver(new DataSetObserver(){
	
				@Override
				public void onChanged() {
					expandAllListItems();
				}
				
			});

      
      if(getExpandableListView().getCount() > 0){
      }
   
   }

   /**
    * Expands up to the first four groups the list has: a position expanded before its group
    * exists leaves the group collapsed once the data arrives. The observer below calls it again
    * after every data change.
    */
   private void expandAllListItems() {
      // expands the first four groups
	   final int iter = Math.min(4, getExpandableListAdapter().getGroupCount());
      for (int group_position = 0; group_position < iter; group_position++) {
         getExpandableListView().expandGroup(group_position);
      }
   }

   /**
    * Save the current position in the ScrollView
    */

   private void saveCurrentPosition() {
      // A flat position: group headers count as rows along with children.
      mLastScrollPosition = getExpandableListView().getFirstVisiblePosition();
   }

   // hands a group's children cursor to the adapter
   public void setChildrenCursor(int group_position, Cursor c_Cursor) {
      // Needs the adapter, so it only works after the group query has completed.
      mAdapter.setChildrenCursor(group_position, c_Cursor);
   }

   /**
    * Clamped to the last row. A saved position of 50 in a 30-row list selects 29. A
    * position of 0 leaves the selection untouched.
    */
   private void setLastPosition() {
      if (mLastScrollPosition > 0) {
         final int max_scroll = getExpandableListView().getCount();
         if (mLastScrollPosition < max_scroll) {
            getExpandableListView().setSelection((int) mLastScrollPosition);
         } else {
            getExpandableListView().setSelection(Math.max(max_scroll - 1, 0));
         }
      }
   }
   
   public void showLoadingAnimation() {
	   // The spinner only appears over an empty list, so rows already shown are not covered.
	   if(getExpandableListView().getCount() == 0){
		   ProgressBar loading = ((ProgressBar) findViewById(R.id.loading));
		    if(loading != null){
		    	loading.setVisibility(View.VISIBLE);
		    }
	   }
	}
   
   public void hideLoadingAnimation() {
	   ProgressBar loading = ((ProgressBar) findViewById(R.id.loading));
	    if(loading != null){
	    	loading.setVisibility(View.GONE);
	    }
	}
   
   private void loadVideos(){
	   showLoadingAnimation();
	   // Counts flat rows, headers included; with 40 or more rows no request is made.
	   if(getExpandableListView().getCount() <  40){
		   final TVListingCursorAdapter adapter = ((TVListingCursorAdapter)getExpandableListAdapter());
		   //only a single video call at once
	        if(adapter != null && adapter.isLoading == false){
	        	adapter.isLoading = true;
		        Intent load = new Intent(this, BrightCoveService.class);
		        load.putExtra("mode", 100);
		        // The Handler is created on the UI thread, so onReceiveResult runs there and can
		        // touch views.
		        load.putExtra("receiver", new ResultReceiver(new Handler()){ 
		        	@Override 
		        	protected void onReceiveResult(int resultCode, Bundle resultData) { 
		        		hideLoadingAnimation();
		        		/*if data wasn't loaded*/
		        		if(resultCode == 1){
		        			showTimeoutError();
		        		}
		        	} 
		        });
		        startService(load);
	        }
	    }
   }
   
   /**
    * Binds the playlist column to group headers and the name column to child titles, then fills in
    * the header text, thumbnail, date and length itself.
    */
   private class TVListingCursorAdapter extends SimpleCursorTreeAdapter {

      
	  private View mMyView, mChildView;
      private Cursor mChildItem, mCursor;
      public boolean isLoading = false;
      /**
       * A 10 by 10 bitmap, filled opaque black in the constructor and shown while a thumbnail
       * loads.
       */
      private Bitmap mBlackBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
      /**
       * A weak reference does not keep the activity from being collected.
       */
      private WeakReference<TVList> mMyActivity;

      public TVListingCursorAdapter(final Context context, final Cursor cursor, final int groupLayout, final int childLayout, final String[] groupFrom,
            final int[] groupTo, final String[] childrenFrom, final int[] childrenTo) {
         super(context, cursor, groupLayout, groupFrom, groupTo, childLayout, childrenFrom, childrenTo);
         new Canvas(mBlackBitmap).drawARGB(255, 0, 0, 0);
         mMyActivity = new WeakReference<TVList>((TVList)context);
      };

      @Override
      protected Cursor getChildrenCursor(final Cursor groupCursor) {

         // Runs a new managed query each time it is called, filtered on the group row's playlist
         // value (a group with playlist P gives "playlist=P") and passing limit=10 on the URI.
         final Cursor c_Cursor = managedQuery(
               getIntent().getData().buildUpon().appendQueryParameter("limit", 10 + "").build(),
               TV_PROJECTION,
               "playlist=" + groupCursor.getString(groupCursor.getColumnIndex("playlist")), null,
               SORT_BY_CREATED_DATE_DESC);
         final TVList thisActivity = mMyActivity.get();
         if (thisActivity != null) {
        	 thisActivity.startManagingCursor(c_Cursor);
         }
         return c_Cursor;
      }

      @Override
      /**
       * Not very re-use-able at the moment since it builds column indexes
       * with every view grab instead of only once.
       */
      public View getGroupView(final int groupPosition, final boolean unused, final View convertView, final ViewGroup container) {
        
    	 // Always passes true for the expanded state, whatever the group's actual state is.
    	 mMyView = super.getGroupView(groupPosition, true, convertView, container);

         mCursor = getGroup(groupPosition);
         
		 	// A new holder and new column indexes on every call; only playlistIndex and groupText
		 	// are used here.
		 	final ViewHolder groupViewHolder = new ViewHolder();
	        		 groupViewHolder.idIndex = mCursor.getColumnIndex("_id");
	        		 groupViewHolder.dateIndex = mCursor.getColumnIndex("date_created");
	        		 groupViewHolder.iconIndex = mCursor.getColumnIndex("thumbnail_url");
	        		 groupViewHolder.lengthIndex = mCursor.getColumnIndex("length");
	        		 groupViewHolder.playlistIndex = mCursor.getColumnIndex("playlist");
	        if(groupViewHolder.groupText == null){
	        	groupViewHolder.groupText = ((TextView) mMyView.findViewById(R.id.tv_group_header));
	        }
	      // Replaces the raw playlist number that the base class bound with a readable name.
	      groupViewHolder.groupText.setText(getPlaylistName(mCursor.getLong(groupViewHolder.playlistIndex)));
	      	mMyView.setClickable(false);

     	
         return mMyView;
      }

      /**
       * Known playlist ids map to their string resources; any other id gets the generic TV title.
       */
      private CharSequence getPlaylistName(final long id){
    	  return (id == 610017195001L ? getText(R.string.tv_playlist_latest) : 
    		  	  (id == 627960161001L ? getText(R.string.tv_playlist_yourlife) : 
    		  	  (id == 23977522001L ? getText(R.string.tv_playlist_mygeneration) : 
    		  	  (id == 23977521001L ? getText(R.string.tv_playlist_insidee) : 
    		  	  (id == 772304789001L ? getText(R.string.tv_playlist_mustwatch) :
    		  	  (id == 1080906623001L ? getText(R.string.tv_playlist_mas_visto) :
    		  	  (id == 1080906627001L ? getText(R.string.tv_playlist_recomendamos) :
    		  	  (id == 1080906628001L ? getText(R.string.tv_playlist_cocina) :
    		  	  (id == 1080906626001L ? getText(R.string.tv_playlist_personalidades) : getText(R.string.tv))))))))));
    		  	  
      }      

      @Override
      public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, final View convertView, final ViewGroup parent) {

         // The base class binds the name column into the title view.
         mChildView = super.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
         mChildItem = getChild(groupPosition, childPosition);
         ViewHolder mChildViewHolder;
         
         // A holder is created only for new views and kept in the view's tag; recycled views reuse
         // its column indexes, which holds because every child cursor uses the same projection.
         if (convertView == null) {
     	   
     	 	 mChildViewHolder = new ViewHolder();
     	 	 mChildViewHolder.idIndex = mChildItem.getColumnIndex("_id");
     	 	 mChildViewHolder.dateIndex = mChildItem.getColumnIndex("date_created");
     	 	 mChildViewHolder.iconIndex = mChildItem.getColumnIndex("video_still_url");
     	 	 mChildViewHolder.lengthIndex = mChildItem.getColumnIndex("length");
     	 	 mChildViewHolder.playlistIndex = mChildItem.getColumnIndex("playlist");
     	 	 mChildViewHolder.videoIcon = (ImageView)mChildView.findViewById(R.id.tv_image);
     	 	 mChildViewHolder.subText = (TextView)mChildView.findViewById(R.id.tv_subtext);
     	 	 mChildViewHolder.loadingBar = (ProgressBar)mChildView.findViewById(R.id.tv_loading);
     	 	 mChildView.setTag(mChildViewHolder);
     	 	 
        } else {
      	 	 mChildViewHolder = (ViewHolder) mChildView.getTag();
           //clean up the recycled image
           mChildViewHolder.videoIcon.destroyDrawingCache();
        }
        
        final long video_id = mChildItem.getLong(mChildViewHolder.idIndex);      	  
        final String imageUrl = mChildItem.getString(mChildViewHolder.iconIndex);

        // The recycled row is reset to the black placeholder with its loading bar showing before
        // the asynchronous fetch, so a previous video's thumbnail is not left in place.
        mChildViewHolder.videoIcon.setTag(null);
        mChildViewHolder.videoIcon.setImageBitmap(mBlackBitmap);
	    mChildViewHolder.loadingBar.setVisibility(View.VISIBLE);
        mImageManager.getImage(imageUrl, new ImageManager.UrlTaggingImageRunnable(imageUrl, mChildViewHolder.videoIcon, mChildViewHolder.loadingBar, 153, 95));
        
         	
        // Date formatted as "MMM d", then the length: 125000 ms gives 2 plus the minute suffix.
        mChildViewHolder.subText.setText(AARPUtilities.formatVideoDate(mDateFormat, mChildItem.getString(mChildViewHolder.dateIndex)) + ", " + getVideoLengthDescription(mChildItem.getLong(mChildViewHolder.lengthIndex)));

        mChildViewHolder.videoIcon.setOnClickListener(
  			   new View.OnClickListener() {
  			   @Override
  			   public void onClick(final View view) {
 				   // video_id is captured at bind time, so the thumbnail opens the video bound to
 				   // that row, subject to the network check in launchVideo.
 				   mMyActivity.get().launchVideo(video_id);
  			   }
  			});
        //the last child gets the closing bar background
		if(isLastChild){
			mChildView.setBackgroundColor(R.color.background);
			mChildView.setBackgroundResource(R.drawable.clippings_singlebar_sm);
		}else{
			mChildView.setBackgroundResource(R.color.white);
		}
		
	  	
        return mChildView;
      }

      public boolean hasStableIds() {
         // Ids are not stable across data changes.
         return false;
      };

      /**
       * Closes only the last group cursor fetched in getGroupView, then detaches the base class
       * from its cursors and view binder.
       */
      public void onDestroy() {
         mMyView = null;
         mChildView = null;
         if(mCursor != null){
        	 mCursor.close();
         }
         mCursor = null;
         mChildItem = null;
         super.changeCursor(null);
         super.setGroupCursor(null);
         super.setViewBinder(null);
      }

   }
   
   
   /**
    * Passes the tapped id together with every loaded id from getAllVideoIds.
    */
   private void showVideoDetails(final long video_id){
			final Intent detail_intent = new Intent();
			detail_intent.setClass(this.getApplicationContext(), TvDetailActivity.class);
			detail_intent.putExtra("screen_title", getText(R.string.tv));
			detail_intent.putExtra("video_id", video_id);
			detail_intent.putExtra("videos", getAllVideoIds());
			startActivity(detail_intent);
   }
   
   /**
    * State 1 (no connection) and state 2 (bad connection) show an alert instead of starting the
    * player.
    */
   private void launchVideo(final long video_id){
	   
	   if(mHttpState == 1){
		   BRUtilities.showAlertDialogOK(this, R.string.alert_no_connection_title, R.string.alert_no_connection_text);
	   }else if(mHttpState == 2){
		   BRUtilities.showAlertDialogOK(this, R.string.alert_bad_connection_title, R.string.alert_bad_connection_text);
	   }else{
	   
	   final Intent detail_intent = new Intent();
			detail_intent.setClass(this.getApplicationContext(), BrightCoveVideoPlayer.class);
			detail_intent.putExtra("video_id", video_id);
			startActivity(detail_intent);
	   
	   }
   }
   
   /**
    * Returns a list of all the video IDs currently in the list view.
    * Note: This does no sorting, it simply goes through the groups in order
    * and adds all their children IDs
    */
	protected long[] getAllVideoIds() {
		// Each group's children come from getChildrenCursor, which issues a new query per group
		// rather than reading the cursors already shown; groups with 10, 10 and 4 children give 24
		// ids in group order.
		final ArrayList<Long> all_articles = new ArrayList<Long>();

		if (mAdapter != null) {
			final int group_count = mAdapter.getGroupCount();
			for (int i = 0; i < group_count; i++) {
				final Cursor c = mAdapter.getGroup(i);
				if (c != null) {
					final Cursor cc = mAdapter.getChildrenCursor(c);
					if (cc != null) {
						cc.moveToFirst();
						while (!cc.isAfterLast()) {
							all_articles.add(cc.getLong(cc.getColumnIndex("_id")));
							cc.moveToNext();
						}
					}
				}

			}
		}

		// Copied into a primitive array for the Intent extra.
		final long[] return_array = new long[all_articles.size()];
		for (int x=0; x < return_array.length; x++) {
			return_array[x] = all_articles.get(x);
		}

		return return_array;
	}

	   /**
	    * Length is in milliseconds and rounds down: 45000 gives 45 plus the second suffix, 125000
	    * gives 2 plus the minute suffix, and anything under 1000 gives 0 seconds.
	    */
	   String getVideoLengthDescription(final long length) {
			final long length_sec = length / 1000;
			if (length_sec < 60) {
				return (length_sec + mTVAbbr_Sec);
			}
			final long length_min = length_sec / 60;
			return ((length_min + mTVAbbr_Min));
	   }
	   
	   /**
	    * Checks the network on a background thread and acts on the result on the UI thread.
	    */
	   private class NetworkCheckTask extends AsyncTask<Context, Void, Integer>{

			@Override
			protected Integer doInBackground(Context... context) {
				return BRUtilities.getNetworkState( context[0] );
			}
			
			@Override
			protected void onPostExecute(Integer result) {
				// Stored before the switch so launchVideo sees it; a result other than 0, 1 or 2
				// matches no case and leaves the spinner as it is.
				mHttpState= result;
				switch (result) {
					case 0 :
						loadVideos();
						break;
					case 1 :
						BRUtilities.showAlertDialogOK(TVList.this, R.string.alert_no_connection_title, R.string.alert_no_connection_text);
						hideLoadingAnimation();
						break;
					case 2 :
						BRUtilities.showAlertDialogOK(TVList.this, R.string.alert_bad_connection_title, R.string.alert_bad_connection_text);	
						hideLoadingAnimation();
						break;
				}
			}
		}
	   
		/**
		 * Holds the cursor column indexes and child views for a row; clear() detaches the icon's
		 * click listener and drops the view references.
		 */
		static class ViewHolder {
	    	int idIndex, dateIndex, iconIndex, lengthIndex, playlistIndex;
			ImageView  videoIcon;
			TextView groupText;
			TextView subText;
		    ProgressBar loadingBar;
		    public void clear(){
		    	if(videoIcon != null){
		    		videoIcon.setOnClickListener(null);
		    	}
		    	videoIcon = null;
		    	loadingBar = null;
		    	subText = null;
		    	groupText = null;
		    }
		    
		}
		
		private class MyOnChildClickListener implements ExpandableListView.OnChildClickListener {
			private WeakReference<TVList> mMyActivity;
			public MyOnChildClickListener(final TVList activity) {
				mMyActivity = new WeakReference<TVList>(activity);
			}
		    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		    	// id is the child row's _id, which the cursor tree adapter reports as the child
		    	// id.
		    	mMyActivity.get().showVideoDetails(id);
		    	return true;
		    }
		}
		
		/**
		 * Results arrive on the thread that created the handler. They are dropped, and their cursor
		 * closed, if the activity has been collected or is finishing.
		 */
		private class TVQueryHandler extends AsyncQueryHandler {
			
			private WeakReference<TVList> mMyActivity;
			public TVQueryHandler(final Context context) {
				super(context.getContentResolver());
				mMyActivity = new WeakReference<TVList>((TVList)context);
		 	}
			
			@Override
			protected void onQueryComplete(final int token, final Object cookie, final Cursor cursor) {
				final TVList activity = mMyActivity.get();
				if(activity != null && !activity.isFinishing()){
					// Ties the cursor's lifecycle to the activity before it is handed to the
					// adapter.
					activity.startManagingCursor(cursor);
					switch (token) {
		            	case TOKEN_GROUP_QUERY :
			                 // group cursor will be the title of the listings
		            		activity.setupListAdapter(cursor);
			                // go back and set the scroll based on the previous
			                 // settings
			            	activity.setLastPosition();
		                 break;
		            	case TOKEN_CHILD_QUERY : //not started anywhere in this list
		            		// The cookie carries the group position as a boxed Integer.
		            		final int group_position = (Integer) cookie;
		            		activity.setChildrenCursor(group_position, cursor);
					}
				} else if (cursor != null) {
					cursor.close();
				}
			}
		}
   
}
