/*
 * Lists the articles and subcategories of one category, named by the "category" extra, from the
 * articles content provider, and routes taps by row. A subcategory row opens another instance of
 * this screen for that subcategory. A leaf row opens the article detail screen together with the
 * ids of every row in the list. The cursor is queried once in onCreate, shared by the adapter and
 * the click handling, and closed in onDestroy. For the "MemberBenefits" category a service load is
 * also started.
 */
package com.dormevel.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import androidx.loader.content.CursorLoader;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.dormevel.app.R;
import com.dormevel.article.ArticleDetailActivity;
import com.dormevel.provider.AARPProviderData;
import com.dormevel.service.AARPService;

import java.util.ArrayList;

public class MemberBenefitTopicListActivity extends BaseShakeListActivity {
	public static final String PARAM_CATEGORY = "category";
	
	private Cursor mArticleCursor;
	private String mCategoryName;
	private int mLastScrollPosition = 0;
	
	final String[] ARTICLE_PROJECTION = new String[] {
			"_id",
			"url",
			"name",
			"subtitle",
			"category",
			"flag_cat",
			"thumb_url",
			"image_url",
			"last_modified"
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_member_topic_list);
		// Setup the default activity action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		Intent starter = getIntent();
		mCategoryName = starter.getStringExtra(PARAM_CATEGORY);
		setCustomTitle(mCategoryName);
		// Only the first element of the retained int array is read, and only a positive value
		// replaces the default of zero.
		if ( getLastNonConfigurationInstance() != null ) {
			int[] lastPosition = (int[])getLastNonConfigurationInstance();
			if ( lastPosition[0] > 0 ) {
				mLastScrollPosition = lastPosition[0];
			}
		}

		// Populate the member benefits topic list
		final CursorLoader loader = new CursorLoader(
				this, 
				AARPProviderData.Articles.CONTENT_URI, 
				ARTICLE_PROJECTION, 
				"category =? " +
				"AND flag_bill=0 " +
				"AND flag_spot=0", 
				new String[] { mCategoryName },
				"cat_sort"
		);
		// loadInBackground is called directly, so the query runs synchronously on the calling
		// thread. It selects rows of this category whose flag_bill and flag_spot are both 0,
		// ordered by cat_sort.
		mArticleCursor = loader.loadInBackground();
		setListAdapter(
				new SimpleCursorAdapter(
						this, 
						R.layout.item_member_topic, 
						mArticleCursor, 
						new String[] { "name" }, 
						new int[] { R.id.topic_text }
				)
		);
		/*
		 * Set the click listener to launch another view either the article list if there are child
		 * categories or to the article detail view if this is a leaf level
		 */
		ListView lv = getListView();
		lv.setOnItemClickListener(
				new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent,
							View view, 
							int position,
							long id) {
						// The list position is used as the cursor row, which holds while the list
						// has no header views.
						launchArticleTopicList(position);
					}
					
				}
		);
		loadMemberBenefits();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mLastScrollPosition = getListView().getFirstVisiblePosition();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if ( mArticleCursor != null && !mArticleCursor.isClosed() ) {
			mArticleCursor.close();
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		boolean returnValue = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			break;
		default:
			returnValue = super.onOptionsItemSelected(item);
		}
		return returnValue;    
	}
	
	private void loadMemberBenefits() {
		// A check of the category requested to enable a one-off request for the member benefits
		if ( mCategoryName.equals("MemberBenefits") ) {
			Intent load = new Intent(this, AARPService.class);
			// The service receives mode 5 in its start intent; other categories start no service.
			load.putExtra("mode", 5);
			startService(load);
		}
	}
	
	/*
	 * *****************************************************************************************
	 * Intent and Action Methods
	 * *****************************************************************************************
	 */
	private void launchArticleTopicList(int position) {
		mArticleCursor.moveToPosition(position);
		String categoryName = mArticleCursor.getString(mArticleCursor.getColumnIndex("name"));
		long articleId = mArticleCursor.getLong(mArticleCursor.getColumnIndex("_id"));
		// A row counts as a subcategory only when flag_cat is exactly 1; any other value is
		// treated as an article.
		boolean isCategory = 
				( mArticleCursor.getInt(mArticleCursor.getColumnIndex("flag_cat")) == 1 )
				? true
				: false;
		Intent i = new Intent();
		
		if ( isCategory ) {
			i.setClass(getApplicationContext(), MemberBenefitTopicListActivity.class);
			// The row's own name becomes the category of the next screen, so nesting goes as deep
			// as the data does.
			i.putExtra(PARAM_CATEGORY, categoryName);
		} else {
			i.setClass(getApplicationContext(), ArticleDetailActivity.class);
			i.putExtra("article_id", articleId);
			// getAllArticleIds moves the shared cursor to its end, so the row values above must be
			// read before this call.
			i.putExtra("articles", getAllArticleIds());
			i.putExtra("screen_title", mCategoryName.toUpperCase());
			i.putExtra("sidebar",true);
			i.putExtra("adkey",getString(R.string.ad_key_member_benefits));
			i.putExtra(".pageType", 27);
		}
		
		startActivity(i);
	}
	
	/**
	 * Allows us to display a more friendly name
	 */
	private void setCustomTitle(String newTitle){
		String s=newTitle;
		// Only the exact key "MemberBenefits" is swapped for the display string; any other
		// category is shown by its own name, upper-cased.
		if(newTitle.equals("MemberBenefits")){
			s=getText(R.string.topic_member_benefits).toString();
		}
		getSupportActionBar().setTitle(s.toUpperCase());
	}
	
	/*
	 * *****************************************************************************************
	 * ArrayList Creation Methods
	 * *****************************************************************************************
	 */
	
	private long[] getAllArticleIds() {
		ArrayList<Long> allArticles = new ArrayList<Long>();
		// Walks the whole cursor from the first row and leaves it past the last; on an empty
		// cursor the loop does not run and an empty array is returned.
		mArticleCursor.moveToFirst();
		long tmpId;
		while ( ! mArticleCursor.isAfterLast() ) {
			tmpId = mArticleCursor.getLong(mArticleCursor.getColumnIndex("_id"));
			allArticles.add(tmpId);
			mArticleCursor.moveToNext();
		}
		long[] returnArray = new long[allArticles.size()];
		for ( int i = 0; i < returnArray.length; i++ ) {
			returnArray[i] = allArticles.get(i).longValue();
		}
		return returnArray;
	}
	
}
