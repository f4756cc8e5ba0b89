/*
 * Lists the articles of one category passed in the launching intent, read from the articles
 * provider without billboard or spot rows and ordered by cat_sort. Tapping a row opens a nested
 * list of this same screen when the row is flagged as a category, or otherwise the article detail
 * screen with every article id in the list. The first visible row is saved on pause and restored
 * on resume. It also survives configuration changes through a retained one-element array. The
 * "MemberBenefits" category also starts the background service in mode 5.
 */
package com.dormevel.app;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.dormevel.provider.AARPProviderData;
import com.dormevel.service.AARPService;

import java.util.ArrayList;

/**
 * Displays the articles of one member benefit category.
 */

public class MemberBenefitTopicList extends ShakeListActivity 
{
    /**
     * Extra key for the category name, which is used as the query argument, the screen title and
     * the MemberBenefits check.
     */
    public static final String PARAM_CATEGORY = "category";
    private Cursor mArticleCursor;
    private String mCategoryName;
    /**
     * Index of the first visible row; 0 means nothing needs restoring.
     */
    private int mLastScrollPosition = 0;


    /**
     * launchArticleTopicList and getAllArticleIds look up "name", _ID and "flag_cat" by column
     * name, so those columns must stay in this projection.
     */
    final String[] ARTICLE_PROJECTION = new String[] {
            AARPProviderData.Articles._ID,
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
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        Intent intent;
        setContentView(R.layout.member_topic_list_view);

        /* Get category parameter that was passed in. */
        intent = getIntent();
        // The extra must be present, because setCustomTitle and loadMemberBenefits call equals on
        // it.
        mCategoryName = intent.getStringExtra(PARAM_CATEGORY);
        setCustomTitle(mCategoryName);

        // If a previous scroll position was saved, retrieve it and set scroll position
        if (getLastNonConfigurationInstance() != null ) {
            // The array is the one built in onRetainNonConfigurationInstance, and only a positive
            // saved position replaces the default.
            int[] lastPosition = (int[])getLastNonConfigurationInstance();
            if (lastPosition[0] > 0)
                mLastScrollPosition = lastPosition[0];
        }

        // managedQuery ties the cursor to the activity lifecycle, and the category is bound
        // through the placeholder rather than joined into the selection.
        mArticleCursor = managedQuery(AARPProviderData.Articles.CONTENT_URI, ARTICLE_PROJECTION, "category =? AND " +
        		"flag_bill=0 AND " +  // Do not display Billboard in the topic list
        		"flag_spot=0"  // Do not display Spots in the topic list
                ,new String[] {mCategoryName},"cat_sort");
        
        setListAdapter(new SimpleCursorAdapter(this, R.layout.member_topic_list_item,
                mArticleCursor, new String[] {"name"}, new int[] {R.id.topic_text}));
        ListView lv = getListView();

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The adapter is backed by mArticleCursor, so the list position is also the cursor
                // row.
                launchArticleTopicList(position);
            }
        });
       
        loadMemberBenefits();
    }


    @Override
    protected void onPause() 
    {
        super.onPause();
     // Save the last scroll position so that we can return to it
        mLastScrollPosition = getListView().getFirstVisiblePosition();

    }    


    @Override
    protected void onResume()
    {
    	super.onResume();
    	loadLastPosition();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // Read back as lastPosition[0] in onCreate of the recreated activity.
        return new int[] {mLastScrollPosition};
    }    
    
    
    /**
     * For the MemberBenefits category,
     * asks the service to load the member benefits page in the background.
     */
    private void loadMemberBenefits()
    {
    	String category = mCategoryName;    	
        Intent load;
    	// Every other category starts no service.
    	if (category.equals("MemberBenefits")) {
    		load = new Intent(this, AARPService.class);
    		load.putExtra("mode", 5);
    		startService(load);
    	}
    }

    //load last scroll position when returning to this screen...
    private void loadLastPosition(){    	
    	// Zero is skipped because the list already opens at the top.
    	if (mLastScrollPosition > 0)
    	{
    		int max_scroll = getListView().getCount();
    		// A saved position at or past the end is clamped to the last row, so a saved 30 with 12
    		// rows selects 11.
    		if (mLastScrollPosition < max_scroll)
    			getListView().setSelection(mLastScrollPosition);
    		else
    			getListView().setSelection(max_scroll - 1);
    	}    	
    }
    

    private void launchArticleTopicList(int position)
    {
        Intent i; 

        // The three values are read right after this move, before getAllArticleIds walks the same
        // cursor and leaves it past the last row.
        mArticleCursor.moveToPosition(position);
        String categoryName = mArticleCursor.getString(mArticleCursor.getColumnIndex("name"));
        long articleId = mArticleCursor.getLong(mArticleCursor.getColumnIndex(AARPProviderData.Articles._ID));
        boolean isCategory = mArticleCursor.getInt(mArticleCursor.getColumnIndex("flag_cat")) == 1;

        i = new Intent();
        // A flag_cat value of 1 marks a subcategory, whose name becomes the category of a new
        // instance of this screen.
        if (isCategory)
        {
        	i.setClass(getApplicationContext(), MemberBenefitTopicList.class);
        	i.putExtra(ArticleTopicList.PARAM_CATEGORY, categoryName);
        }
        else
        {
        	i.setClass(getApplicationContext(), ArticleDetailActivity.class);
        	i.putExtra("article_id", articleId);
        	// The detail screen receives the ids of every row in list order, as well as the tapped
        	// id.
        	i.putExtra("articles", getAllArticleIds());
            i.putExtra("screen_title", mCategoryName.toUpperCase());            
            i.putExtra("sidebar", true);
            i.putExtra("adkey", getString(R.string.ad_key_member_benefits));
        }
        startActivity(i);
    }
    
    
    private void setCustomTitle(String newTitle)
    {
    	// The raw category key "MemberBenefits" is shown using a string resource instead, and
    	// either title is then uppercased.
    	if (newTitle.equals("MemberBenefits"))
    		newTitle = getText(R.string.topic_member_benefits).toString();

    	TextView screenTitle = (TextView)findViewById(R.id.title);
    	screenTitle.setText(newTitle.toUpperCase());		
    }

    
    private long[] getAllArticleIds()
    {
    	ArrayList<Long> allArticles = new ArrayList<Long>();
    	
    	// Walks every row from first to last; an empty cursor yields an empty array.
    	for (mArticleCursor.moveToFirst(); !mArticleCursor.isAfterLast(); mArticleCursor.moveToNext())
    		allArticles.add(mArticleCursor.getLong(mArticleCursor.getColumnIndex(AARPProviderData.Articles._ID)));
    	
    	// The ids are copied into a primitive long array so they can be passed as a single intent
    	// extra.
    	long[] returnArray = new long[allArticles.size()];
    	for(int i = 0; i<returnArray.length; i++) {
    	   returnArray[i] = allArticles.get(i);
    	}
    	
    	return returnArray;
    }
}
