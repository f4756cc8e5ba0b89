/*
 * Shows the user's saved articles (flag_fav = 1) as a two-level list, with one group per category
 * and each group's saved articles newest first. Each onResume builds a new tree adapter from a
 * group query, and the adapter then runs one child query per group. Both queries use the same
 * projection, so column indices cached in a ViewHolder fit every row. Tapping an article opens the
 * detail screen with every listed ID and an ad key chosen from the category, and the context menu
 * clears the saved flag. A network check runs at creation, gated by a static flag that onDestroy
 * resets.
 */
package com.dormevel.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.graphics.PixelFormat;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.loader.content.CursorLoader;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SimpleCursorTreeAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.dormevel.app.AARPApp;
import com.dormevel.app.Omniture;
import com.dormevel.app.R;
import com.dormevel.article.ArticleDetailActivity;
import com.dormevel.feed.ArticleTopicConfiguration;
import com.dormevel.provider.AARPProviderData;
import com.melnovex.utilities.BRUtilities;
import com.torlator.images.ImageManager;
import com.torlator.images.ir.BRImageRunnable;

import java.util.ArrayList;
import java.util.List;

public class ClippingsListActivity extends BaseShakeExpandableListActivity {

	/**
	 * Used by the group query and by every child query, so column positions looked up once in a
	 * ViewHolder apply to all rows.
	 */
	final String[] ARTICLE_PROJECTION = new String[] {
		"_id",
		"url",
		"category",
		"list_name",
		"list_subtitle",
		"thumb_url",
		"image_url",
		"name"
	};

	/**
	 * Per-row cache kept as a view tag: views and column indices are found once when a row view is
	 * first made, then reused when that view is recycled.
	 */
	static class ViewHolder {

		ImageView articleIcon;
		TextView subText;
		TextView titleText;

		// for cache mapping
		int dateIndex;
		int titleIndex;
		int subTitleIndex;
		int idIndex;
		int iconIndex;
		int categoryIndex;
		TextView groupText;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		Intent thisIntent = this.getIntent();
		// getChildrenCursor later reads this data URI back through getIntent(), so it must be set
		// before any adapter is built.
		thisIntent.setData(AARPProviderData.Articles.CONTENT_URI);

		setContentView(R.layout.activity_clippings);

		getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		ExpandableListView thisList = getExpandableListView();
		thisList.setEmptyView(findViewById(android.R.id.empty));
		// Both indicators are cleared, so no expand/collapse arrows are drawn.
		thisList.setGroupIndicator(null);
		
		thisList.setChildIndicator(null);
		thisList.setBackgroundColor(this.getResources().getColor(R.color.background));

		// Consuming every group click keeps a tap from toggling a group.
		thisList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				return true;
			}
		});

		// The id here is the child row's _id, which is the article ID. getGroup positions the
		// group cursor, which then supplies the category used to pick the ad key.
		thisList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				ExpandableListAdapter adapter = getExpandableListAdapter();
				// Stays empty if no adapter is set. launchArticle then matches none of its fixed
				// categories and falls through to the topic search.
				String groupKey = "";
				if (adapter != null) {
					Cursor groupCursor = (Cursor)adapter.getGroup(groupPosition);
					groupKey = groupCursor.getString(groupCursor.getColumnIndex("category"));
				}

				launchArticle(id, groupKey);
				return true;
			}
		});

		registerForContextMenu(thisList);
		// The flag is static, so it spans instances. onDestroy clears it, so each newly created
		// instance checks the network once.
		if (!mHasShownNetworkMessage) {
			new NetworkCheckTask().execute(this);
			mHasShownNetworkMessage = true;
		}
    }

    @Override
	protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so clippings changed elsewhere appear. setupListAdapter also
        // closes the previous cursors.
        setupListAdapter();

        // track analytics
        Omniture.track(this, 18);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);
        ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) menuInfo;
        int type = ExpandableListView.getPackedPositionType(info.packedPosition);
        // Only article rows get these menu items; long-pressing a category header adds nothing
        // here.
        if (type == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
            MenuInflater inflater = this.getMenuInflater();
            inflater.inflate(R.menu.menu_clipping, menu);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) item.getMenuInfo();

        switch (item.getItemId()) {
            case R.id.remove:
                // For a child row the menu info's id is that child's row ID, which is the article
                // _id.
                removeClipping(info.id);
                return true;
            case R.id.cancel:
                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reset so that the next created instance runs the network check again.
        mHasShownNetworkMessage = false;
    }

    /**
     * Un-saves an article by setting flag_fav to 0, which drops it out of the flag_fav = 1 queries
     * that build this list.
     */
    private void removeClipping(long articleID) {
        ContentResolver provider = this.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("flag_fav", 0);
		Omniture.trackArticle(this, 21, articleID);
        // update returns the number of rows changed. A result of 0 means no row matched the _id,
        // and a toast is shown.
        int success = provider.update(AARPProviderData.Articles.CONTENT_URI, values, "_id=" + articleID, null);
        if (success == 0) {
            Toast.makeText(this, "Update failed", Toast.LENGTH_SHORT).show();
        }

        // Observers of the articles URI are notified whether or not the update matched, so cursors
        // watching it can refresh.
        getBaseContext().getContentResolver().notifyChange(AARPProviderData.Articles.CONTENT_URI,null);
    }

    /**
     * Orders child rows by date_created, newest first.
     */
    private static final String SORT_BY_PUBLISHED_DATE_DESC = "CAST (date_created AS DATE) DESC";

    /**
     * Builds a new tree adapter over a fresh group cursor and swaps it in. It is called from
     * onResume, so it runs each time the screen returns.
     */
    private void setupListAdapter() {
        // Keeps favourites only and puts Latest first, then Popular, then the rest alphabetically.
        // Each comparison yields 1 on a match, which sorts first under DESC: Health, Latest,
        // Popular, Travel becomes Latest, Popular, Health, Travel. The groupBy parameter goes to
        // the provider on the URI.
        CursorLoader loader = new CursorLoader(this,
                AARPProviderData.Articles.CONTENT_URI.buildUpon().appendQueryParameter("groupBy", "category").build(),
                ARTICLE_PROJECTION, "flag_fav = 1 ", null,
				"category='Latest' DESC, " + 
				"category='Popular' DESC, " + 
				"category"
        );
        // Called directly rather than through a loader manager, so the query runs on the calling
        // thread. The adapter below takes ownership of the cursor.
        Cursor cursor = loader.loadInBackground();
        ExpandableListAdapter oldAdapter = getExpandableListAdapter();
        // Groups bind category into the header view and children bind list_name into the title.
        // The overrides in the subclass fill in the rest.
        SimpleCursorTreeAdapter adapter = new ClippingListingCursorAdapter(this, this.getImageManager(), cursor,
                this,
                R.layout.item_clipping_header,
                R.layout.item_clipping,
                new String[] { "category" },
                new int[] { R.id.tv_group_header },
                new String[] { "list_name" },
                new int[] { R.id.tv_title } );
        setListAdapter( adapter );
        // The old cursor is closed only after the new adapter is set, so the list is never bound
        // to a closed cursor.
        if (oldAdapter instanceof SimpleCursorTreeAdapter) {
            // Closes the previous group cursor and its child cursors.
            ((SimpleCursorTreeAdapter) oldAdapter).changeCursor(null);
        }
        expandAllListItems();
        // expandAllListItems runs again after every data change, just as it runs once right after
        // the adapter is set.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                // hide progress bar
                hideLoadingAnimation();
                expandAllListItems();
            }
        });
        
        if (getExpandableListView().getCount() > 0) {}
    }

    /**
     * Shows the progress bar only while the list has no rows. The data-change observer hides it
     * again.
     */
    public void showLoadingAnimation() {
        if (getExpandableListView().getCount() == 0) {
            // show progress bar
            ((ProgressBar)findViewById(R.id.loading)).setVisibility(View.VISIBLE);
        }
    }

    public void hideLoadingAnimation() {
        ((ProgressBar)findViewById(R.id.loading)).setVisibility(View.GONE);
    }
    
    /**
     * Tree adapter over the group cursor from setupListAdapter. It queries each group's children
     * on demand, sets the header text and row backgrounds, and starts asynchronous thumbnail
     * loads.
     */
    private class ClippingListingCursorAdapter extends SimpleCursorTreeAdapter {
        private ImageManager	mImageManager;
        private Activity mActivity;

        public ClippingListingCursorAdapter( Activity activity, ImageManager imageManager
            , Cursor cursor, Context context, int groupLayout, int childLayout
            , String[] groupFrom, int[] groupTo, String[] childrenFrom, int[] childrenTo) {
            super(context, cursor, groupLayout, groupFrom, groupTo, childLayout, childrenFrom, childrenTo );
            mImageManager = imageManager;
            mActivity = activity;
        }

        @Override
        protected Cursor getChildrenCursor(Cursor groupCursor) {
            String category = groupCursor.getString(groupCursor.getColumnIndex("category"));
            CursorLoader loader = new CursorLoader(
                    mActivity,
                    getIntent().getData(),
                    ARTICLE_PROJECTION,
                    "category=? AND flag_fav = 1 ",
                    new String[] { category },
                    SORT_BY_PUBLISHED_DATE_DESC
            );

            Cursor cursor = loader.loadInBackground();

            return cursor;
        }

        @Override
        public View getGroupView (int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // The base class is always told that the group is expanded, whatever isExpanded says.
            View myView = super.getGroupView (groupPosition, true, convertView, parent);
            Cursor myItem = getGroup(groupPosition);
            ViewHolder holder;

            // Column indices are looked up once per new view, and recycled views reuse them. This
            // works because every group row comes from the same cursor.
            if (convertView == null) {
                holder = new ViewHolder();
                holder.idIndex = myItem.getColumnIndex("_id");
                holder.dateIndex = myItem.getColumnIndex("date_created");
                holder.iconIndex = myItem.getColumnIndex("thumb_url");
                holder.subTitleIndex = myItem.getColumnIndex("list_subtitle");
                holder.categoryIndex = myItem.getColumnIndex("category");

                myView.setTag(holder);
            } else {
                holder = (ViewHolder)myView.getTag();
            }

            if (holder.groupText == null) {
                holder.groupText = (TextView)myView.findViewById(R.id.tv_group_header);
            }

            // Replaces the base binding of category with its upper-case form, so Health shows as
            // HEALTH.
            holder.groupText.setText(myItem.getString(holder.categoryIndex).toUpperCase());

            myView.setClickable(false);


            return myView;
        }

        @Override
        public View getChildView (int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            View myView = super.getChildView (groupPosition, childPosition, isLastChild, convertView, parent);
            // The last row of each group gets the singlebar drawable and every other row gets
            // plain white. Both branches set a background, so a recycled view never keeps the
            // wrong one.
            if (isLastChild) {
                myView.setBackgroundResource(R.drawable.clippings_singlebar_sm);
            } else {
                myView.setBackgroundResource(R.color.white);
            }

            Cursor myItem = getChild(groupPosition, childPosition);
            ViewHolder holder;

            // Views and indices are looked up only for a new view. This relies on every child
            // cursor sharing ARTICLE_PROJECTION, so positions match across groups.
            if (convertView == null) {

                holder = new ViewHolder();
                holder.idIndex = myItem.getColumnIndex("_id");
                holder.dateIndex = myItem.getColumnIndex("date_created");
                holder.iconIndex = myItem.getColumnIndex("thumb_url");
                holder.subTitleIndex = myItem.getColumnIndex("list_subtitle");
                holder.categoryIndex = myItem.getColumnIndex("category");
                holder.titleIndex = myItem.getColumnIndex("name");
                holder.articleIcon = (ImageView)myView.findViewById(R.id.tv_image);
                holder.subText = (TextView)myView.findViewById(R.id.tv_subtext);
                holder.titleText = (TextView)myView.findViewById(R.id.tv_title);

                myView.setTag(holder);
            } else {
                holder = (ViewHolder)myView.getTag();
            }

            // Because of the view caching, we need to clear the icon field so we don't show an image which is not associated with this
            // article. This can happen as we request async images and the cell may be reused by the time the image has been fetched.
            // To do this we use a null drawable, a GONE flag until the image is retrieved and finally, we set the tag to null.

            holder.articleIcon.setImageDrawable(null);

            String thumbImageUrl = myItem.getString(holder.iconIndex);
            // until we get an image, set the visibility to GONE so it doesn't show while cell recycling is happening
            holder.articleIcon.setVisibility(View.GONE);

            holder.articleIcon.setTag(null);

            // No request is made for an empty or null URL, so such rows keep the icon hidden.
            if (!TextUtils.isEmpty(thumbImageUrl)) {
                mImageManager.getImage(thumbImageUrl, new BRImageRunnable(holder.articleIcon));
            }

            // The base class has already bound list_name into this view. The name column is used
            // only if that left the title empty.
            if (TextUtils.isEmpty(holder.titleText.getText())) {
                holder.titleText.setText(myItem.getString(holder.titleIndex));
            }
            // The subtitle is set on every bind, so a recycled row always shows the current
            // article's text.
            holder.subText.setText(myItem.getString(holder.subTitleIndex));
           
            
            return myView;
        }

        /**
         * Child IDs are the article _id values, which stay the same across requeries.
         */
        @Override
        public boolean hasStableIds() {
            return true;
        }

    }

    /**
     * Picks the ad key from the tapped row's category, ignoring case. Latest uses the latest key,
     * Popular and Health share the popular key, and MemberBenefits gets none. Any other category
     * takes the adKey of the first topic whose title matches. With no match the key stays null and
     * no adkey extra is added.
     */
    private void launchArticle(long article_id, String groupCategory) {

    	String groupAdKey = null;
    	if (groupCategory.equalsIgnoreCase("Latest")) {
    		groupAdKey = ((AARPApp)getApplication()).getBaseConfigAttribute("m_ArticlesLatest_AdKey");
    	}
    	else if (groupCategory.equalsIgnoreCase("Popular")) {
    		groupAdKey = ((AARPApp)getApplication()).getBaseConfigAttribute("m_ArticlesPopular_AdKey");
    	}
    	else if (groupCategory.equalsIgnoreCase("MemberBenefits")) {
    		// no ad key for member benefits
    	}
    	else if (groupCategory.equalsIgnoreCase("Health")) {
    		groupAdKey = ((AARPApp)getApplication()).getBaseConfigAttribute("m_ArticlesPopular_AdKey");
    	}
    	else {
    		// Otherwise use the ad key of the matching topic
    		List<ArticleTopicConfiguration.TopicInfo> topics = ArticleTopicConfiguration.getInstance().getTopicList();
    		for (ArticleTopicConfiguration.TopicInfo topicInfo : topics) {
    			if (groupCategory.equalsIgnoreCase(topicInfo.title)) {
    				groupAdKey = topicInfo.adKey;
    				break;
    			}
    		}
    	}
 
        // The detail screen gets the tapped ID, every listed ID in display order, a title, and
        // fixed launch and page-type values.
        Intent intent = new Intent().setClass(this, ArticleDetailActivity.class);
        intent.putExtra("article_id", article_id);
        intent.putExtra("screen_title", getText(R.string.clippings));
        intent.putExtra("articles", getAllArticleIDs());
        intent.putExtra("launch", 2);
        if (groupAdKey != null) {
            intent.putExtra("adkey", groupAdKey);
        }
        intent.putExtra(".pageType", 19);
        startActivity(intent);
    }

    /**
     * Flattens the child IDs group by group in display order. For example, groups of 2 and 3
     * articles give an array of 5, with the first group's IDs first.
     */
    private long[] getAllArticleIDs() {
        ArrayList<Long> allArticles = new ArrayList<Long>();
        ExpandableListAdapter adapter = this.getExpandableListAdapter();
        int group_count = adapter.getGroupCount();
        for (int g = 0; g < group_count; g++) {
            int child_count = adapter.getChildrenCount(g);
            for (int c = 0; c < child_count; c++) {
                allArticles.add(Long.valueOf(adapter.getChildId(g, c)));
            }
        }

        // Unboxes into a primitive array so that putExtra stores a long[] extra.
        long[] returnArray = new long[allArticles.size()];
        for (int i = 0; i < returnArray.length; i++) {
            returnArray[i] = allArticles.get(i);
        }

        return returnArray;
    }

    /**
     * Reads the network state off the UI thread, then shows any alert on it. The class is static,
     * so it holds no activity reference beyond the Context passed to execute.
     */
    private static class NetworkCheckTask extends AsyncTask<Context, Void, Integer> {

        private Context mContext;

        @Override
        protected Integer doInBackground(Context... params) {
            // Kept for onPostExecute, which needs it to show the dialog.
            mContext = params[0];
            int result = BRUtilities.getNetworkState(mContext);

            return Integer.valueOf(result);
        }

        @Override
        protected void onPostExecute(Integer result) {
            // Only codes 1 and 2 show a dialog; any other state shows nothing.
            switch (result.intValue()) {
                case 1: // no connection
                    BRUtilities.showAlertDialogOK(mContext, R.string.alert_no_connection_title, R.string.alert_no_connection_text);
                    break;
                case 2: // bad connection
                    BRUtilities.showAlertDialogOK(mContext, R.string.alert_bad_connection_title, R.string.alert_bad_connection_text);
                    break;
                default:
                    // Do nothing
                    break;
            }
        }
    }

    /**
     * Static, so it is shared by every instance of this activity within the process.
     */
    private static boolean mHasShownNetworkMessage = false;
}
