/*
 * Lists the articles of the one category named in the launch intent. The list has a billboard
 * gallery in its header, and the layout holds a second gallery for the empty state.
 * ArticleQueryHandler runs two async queries on the articles provider, both filtered by category
 * and by last_modified after mLastLoadedTime. Token 0 fetches billboard rows (flag_bill=1) and
 * token 1 fetches list rows (flag_bill=0). The refresh menu item re-reads the cached article date
 * and queries again with tokens 0 and 2. When the article cursor holds fewer than three rows,
 * loadLatestArticles starts AARPService and shows a loading animation until a ResultReceiver
 * reports back.
 */
package com.dormevel.app;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevel.provider.AARPProviderData;
import com.dormevel.service.AARPService;
import com.dormevel.feed.ArticleTopicConfiguration;

public class ArticleTopicList extends GalleryArticleList {
	
	/**
	 * Intent extra key holding the category name that drives every query, the service request and
	 * the ad key lookup.
	 */
	public static String PARAM_CATEGORY = "category";
	/**
	 * Intent extra key for an optional title that replaces the layout's title text.
	 */
	public static String PARAM_SCREEN_TITLE = "screen_title";
	
	// The query strings
	private static String mBASE_BILLBOARD_QUERY = "";
	/**
	 * These are static, so every instance shares them, and each onCreate rewrites both before its
	 * queries use them.
	 */
	private static String mBASE_ARTICLE_QUERY = "";
	
	/**
	 * Used as the first selection argument, passed to the article screen as its title and used to
	 * find the topic ad key.
	 */
	private String mCategoryName;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.article_topic_list_view);
		ListView lv = getListView();
		
		mCategoryName = getIntent().getStringExtra(PARAM_CATEGORY);
		String newTitle = getIntent().getStringExtra(PARAM_SCREEN_TITLE);
		// A missing or empty title leaves the layout's own title unchanged.
		if (!TextUtils.isEmpty(newTitle)) {
			setCustomTitle(newTitle);
		}
		
		// Build the query strings; the category and the load time are bound as arguments
		mBASE_BILLBOARD_QUERY = "category = ? AND flag_bill=1 AND last_modified > ?";
		mBASE_ARTICLE_QUERY = "category = ? AND flag_bill=0 AND last_modified > ?";
		
		// Called before the queries below, whose arguments are built from mLastLoadedTime.
		getPreviousState();
		
		// Setup the empty billboard
		mEmptyBillboard = (Gallery)findViewById(R.id.article_billboard);
		
		// Add a title header
		View listHeader = getBannerHeaderView();
		// Two billboards exist: mEmptyBillboard is found in the layout, and mBillboard is found in
		// the list header.
		mBillboard = (Gallery)listHeader.findViewById(R.id.article_billboard);
		lv.addHeaderView(listHeader);
	
		// We have to handle the clicks ourself, thanks to the header view
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Passes the list adapter's row id to launchArticle as the article id.
				launchArticle(id);
			}
		});
		
		ArticleQueryHandler queryHandler = new ArticleQueryHandler(this);
		
		// Setup the essentials if we don't have a cursor ready
		ArticleAdapter articleAdapter = new ArticleAdapter(mImageManager, null, this, R.layout.article_list_item);
        // The adapter starts without a cursor, so the list is empty until one is supplied.
        setListAdapter(articleAdapter);
        
		// Token 1 sorts spotlighted articles first (flag_spot DESC), then by last_modified in
		// ascending order.
		queryHandler.startQuery(1, null, AARPProviderData.Articles.CONTENT_URI,
				ARTICLE_PROJECTION, mBASE_ARTICLE_QUERY,
				new String[] { String.valueOf(mCategoryName), String.valueOf(mLastLoadedTime) },
				"flag_spot DESC, last_modified");

    	// Passing true makes the empty gallery copy its selection to mBillboard, keeping the two
    	// galleries in step.
    	setupGalleryBillboard(mEmptyBillboard, true);
    	setupGalleryBillboard(mBillboard, false);
    	
		// Token 0 returns the billboard rows for the same category and time, ordered by
		// last_modified.
		queryHandler.startQuery(0, null, AARPProviderData.Articles.CONTENT_URI,
				BILLBOARD_PROJECTION, mBASE_BILLBOARD_QUERY,
				new String[] { String.valueOf(mCategoryName), String.valueOf(mLastLoadedTime) },
				"last_modified");
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.refresh_menu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean goodChoice = true;
		
		switch (item.getItemId()) {
		case R.id.refresh:
			ArticleQueryHandler queryHandler = new ArticleQueryHandler(this);
			// Refresh queries again from the cached article date, as the first load does.
			mLastLoadedTime = ((AARPApp) getApplication()).getCachedArticleDate();
			// Refresh orders billboards by date_created rather than last_modified, unlike the
			// first load.
			queryHandler.startQuery(0, null, AARPProviderData.Articles.CONTENT_URI,
					BILLBOARD_PROJECTION, mBASE_BILLBOARD_QUERY,
					new String[] { String.valueOf(mCategoryName), String.valueOf(mLastLoadedTime) },
					"date_created");
			// Refresh uses token 2 for the list instead of 1 and sorts only by flag_spot.
			queryHandler.startQuery(2, null, AARPProviderData.Articles.CONTENT_URI,
					ARTICLE_PROJECTION, mBASE_ARTICLE_QUERY,
					new String[] { String.valueOf(mCategoryName), String.valueOf(mLastLoadedTime) },
					"flag_spot DESC");
			break;
	
		default:
			goodChoice = super.onOptionsItemSelected(item);
		}
		
		return goodChoice;
	}
	
	@Override
	public void onAttachedToWindow() {
	    super.onAttachedToWindow();
	    Window window = getWindow();
	    // Eliminates color banding
	    window.setFormat(PixelFormat.RGBA_8888);
	}
	
	private void setCustomTitle(String newTitle) {
		TextView title = (TextView)findViewById(R.id.title);
		// Layouts without a title view are skipped without an error.
		if (title != null)
			title.setText(newTitle);
	}
	
    public void setupGalleryBillboard(Gallery billboard, final boolean emptyVersion) {
    	// Each gallery gets its own BillboardAdapter without a cursor, and both share the
    	// billboard_loading progress bar.
    	billboard.setAdapter(new BillboardAdapter(mImageManager, (ProgressBar)findViewById(R.id.billboard_loading), null, this, R.layout.about));    

    	billboard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    			// Launch the item associated with the current billboard article
                Cursor currentArticle = (Cursor)parent.getAdapter().getItem(position);
                // BillboardAdapter.getItem has already moved its cursor to this position, so _id
                // is read from the clicked row.
                long article_id = currentArticle.getLong(currentArticle.getColumnIndex("_id"));
				launchArticle(article_id);
    		}
    	});
        
        billboard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            	if (emptyVersion) {
            		// Only the empty-state gallery copies its selection, so the header gallery
            		// does not loop back into it.
            		mBillboard.setSelection(position);
            	}
            	
            	Cursor currentArticle = (Cursor)parent.getAdapter().getItem(position);
            	int columnIndex = currentArticle.getColumnIndex("list_name");
            	
            	// When the cursor has no list_name column, the banner bar and its text are left as
            	// they were.
            	if (columnIndex >= 0) {
            		String title = currentArticle.getString(columnIndex);
            		// The banner bar and its text are searched for in the gallery's parent, so
            		// each gallery updates its own banner.
            		View parentView = (View)parent.getParent();
            		RelativeLayout billboard_bar = (RelativeLayout)parentView.findViewById(R.id.banner_bar);
            		TextView billboard_text = (TextView)parentView.findViewById(R.id.billboard_text);
            		billboard_text.setText(title);
            		billboard_bar.setVisibility(View.VISIBLE);
            	}

            }

            public void onNothingSelected(AdapterView<?> parent) {
            }    	
        });
     }
    
    public void launchCurrentBillboardArticle(View v) {
    	// Uses the header gallery's current selection; getItem positions the shared cursor on that
    	// row.
    	Cursor currentArticle = (Cursor)mBillboard.getAdapter().getItem(mBillboard.getSelectedItemPosition());
    	long article_id = currentArticle.getLong(currentArticle.getColumnIndex("_id"));
    	launchArticle(article_id);
    }
	
	@Override
	protected void loadLatestArticles() {
		// Fetches only when a cursor exists and holds fewer than three rows. With 2 rows the
		// service starts, and with 3 nothing happens.
		if (mArticleCursor != null && mArticleCursor.getCount() < 3) {
			Intent load = new Intent(this, AARPService.class);
			if (mCategoryName.equals("MemberBenefits")) {
				// Member benefits use mode 5 with no category extra. Every other category uses
				// mode 3 and sends its name.
				load.putExtra("mode", 5);
				load.putExtra("receiver", new ResultReceiver(new Handler()) {
					@Override
					protected void onReceiveResult(int resultCode, Bundle resultData) {
						hideLoadingAnimation();
						// Either way the animation is hidden. A result code of 1 also shows the
						// timeout error, which applies only when the list is empty.
						if (resultCode == 1)
							showTimeoutErrorIfEmpty();
					}
				});
			} else {
				load.putExtra("mode", 3);
				load.putExtra("category", mCategoryName);
				load.putExtra("receiver", new ResultReceiver(new Handler()) {
					@Override
					protected void onReceiveResult(int resultCode, Bundle resultData) {
						hideLoadingAnimation();
						if (resultCode == 1)
							showTimeoutErrorIfEmpty();
					}
				});
			}
			startService(load);
			showLoadingAnimation();
		}
	}
    
    private void launchArticle(long article_id) {
		Intent i = new Intent().setClass(this, ArticleDetailActivity.class);
		i.putExtra("article_id", article_id);
		i.putExtra("screen_title", mCategoryName);
		// Passes every article id so the detail screen knows the full set and not just the tapped
		// article.
		i.putExtra("articles", getAllArticleIDs());
		i.putExtra("adkey", getTopicAdKey(mCategoryName));
		startActivity(i);
    }
    
    private String getTopicAdKey(String category) {
    	// Get the ad key from the category
    	ArticleTopicConfiguration.TopicInfo topic = ArticleTopicConfiguration.getInstance().getTopicByCategory(category);
    	// Returns null when no topic matches the category, and that null is sent as the ad key.
    	return topic != null ? topic.adKey : null;
    }
}
