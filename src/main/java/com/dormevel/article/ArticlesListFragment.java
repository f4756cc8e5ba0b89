/*
 * Shows one category's articles in a list, optionally headed by a swipeable billboard and with ad
 * slots above and below the rows. Arguments set by newInstance are read in onCreate, and
 * onCreateView builds the list with its header and footer views. Each onResume calls loadArticles,
 * which either starts AARPService and waits on a ResultReceiver or queries the content provider
 * directly. Queries run through ArticlesListQueryHandler and come back in onQueryComplete, which
 * swaps the new cursor into the list or billboard and closes the old one. Tapping a row or
 * billboard page opens ArticleDetailActivity with the ordered ids of every billboard and list
 * article.
 */
package com.dormevel.article;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.dormevel.adapter.ArticleAdapter2;
import com.dormevel.adapter.ImageViewPagerAdapter;
import com.dormevel.ads.admob.doubleclick.AdContainer;
import com.dormevel.ads.admob.doubleclick.DfpAdView;
import com.dormevel.app.Omniture;
import com.dormevel.app.R;
import com.dormevel.fragment.BaseFragment;
import com.dormevel.provider.AARPProviderData;
import com.dormevel.service.AARPService;
import com.dormevel.widget.ArticleGallery;
import com.melnovex.utilities.BRUtilities;
import com.torlator.images.ImageManager;
import com.torlator.images.ir.BRImageRunnable;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.doubleclick.DfpExtras;

import java.security.InvalidParameterException;

public class ArticlesListFragment extends BaseFragment implements ViewPager.OnPageChangeListener,
        ArticlesListQueryHandler.ArticleListQueryListener, AdapterView.OnItemClickListener,
        ArticleGallery.ArticleGalleryOnClickListener {

    private static final String TAG = ArticlesListFragment.class.getSimpleName();

    /**
     * Query tokens are passed to startQuery and come back unchanged in onQueryComplete, where they
     * decide whether a cursor feeds the billboard or the list.
     */
    private static final int QUERY_TOKEN_BILLBOARD = 0;
    
    private static final int QUERY_TOKEN_ARTICLE = 1;
    
    private static final int QUERY_TOKEN_ARTICLE_REFRESH = 2;

    private static final String ARG_CATEGORY = "ARG_CATEGORY";

    private static final String ARG_SERVICE_MODE = "ARG_SERVICE_MODE";

    private static final String ARG_DISPLAY_BILLBOARD = "ARG_DISPLAY_BILLBOARD";

    private static final String ARG_AD_UNIT_ID = "ARG_AD_UNIT_ID";
    
    /**
     * The billboard needs only the id for clicks and the title and thumbnail read in
     * onPageSelected.
     */
    private static final String[] QUERY_PROJECTION_BILLBOARD = new String[] {
            "_id",
            "url",
            "list_name",
            "thumb_url",
    };

    private static final String[] QUERY_PROJECTION_ARTICLE = new String[] {
            "_id",
            "url",
            "list_name",
            "list_subtitle",
            "name",
            "subtitle",
            "category",
            "flag_cat",
            "thumb_url",
            "image_url",
            "last_modified",
    };

    /**
     * The three placeholders are category, the billboard flag ("1" for billboard rows, "0" for
     * list rows) and a lower bound on last_modified; both callers pass "0" as that bound.
     */
    private static final String QUERY_SELECTION = "category=? AND flag_bill= ? AND last_modified > ?"; 
    
    private ImageManager mImageManager;
    
    private ViewPager mBillboardViewPager;

    private ImageViewPagerAdapter mBillboardAdapter;

    private Cursor mBillboardCursor;
    
    private Cursor mArticleCursor;

    private ArticleGallery mBillboard;

    private ListView mArticleListView;

    private ArticleAdapter2 mArticleAdapter;
    
    private ArticlesListQueryHandler mQueryHandler;

    private String mCategory;

    private int mServerMode;

    private boolean mDisplayBillboard;

    private View mProgressView;

    private AdContainer mBelowBillboardAdContainer;

    private AdContainer mEndOfListAdContainer;

    private String mAdUnitId;

    /**
     * Values go into the arguments bundle, which the framework restores with the fragment, so
     * onCreate can read them after recreation as well as on first launch.
     */
    public static ArticlesListFragment newInstance(String category, int serviceMode, boolean displayBillboard, String adUnit) {
    	
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY, category);
        args.putInt(ARG_SERVICE_MODE, serviceMode);
        args.putString(ARG_AD_UNIT_ID, adUnit);
        args.putBoolean(ARG_DISPLAY_BILLBOARD, displayBillboard);

        ArticlesListFragment frag = new ArticlesListFragment();
        frag.setArguments(args);
        return frag;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments is only filled when the fragment comes from newInstance, so creating it any
        // other way leaves args null and fails on the next line.
        Bundle args = getArguments();
        mCategory = args.getString(ARG_CATEGORY);
        mServerMode = args.getInt(ARG_SERVICE_MODE, -1);
        mDisplayBillboard = args.getBoolean(ARG_DISPLAY_BILLBOARD, false);
        mAdUnitId = args.getString(ARG_AD_UNIT_ID);
        
        // A null or empty category throws here, so every later query and tracking call can rely on
        // a non-empty value.
        if (TextUtils.isEmpty(mCategory)) {
            throw new InvalidParameterException("Category is required!");
        }
        
        mBillboardAdapter = new ImageViewPagerAdapter(getActivity());
        mImageManager = getBaseActivity().getImageManager();
        
        // The handler keeps this fragment only through a weak reference and reports finished
        // queries to onQueryComplete on this fragment.
        mQueryHandler = new ArticlesListQueryHandler(getActivity().getContentResolver(), this);

        // The adapter starts with no cursor; replaceArticleCursor supplies one once the article
        // query finishes.
        mArticleAdapter  = new ArticleAdapter2(getActivity(), R.layout.item_article_list, null, getBaseActivity().getImageManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_article_list, null);
        
        mArticleListView = (ListView) v.findViewById(android.R.id.list);
        mArticleListView.setOnItemClickListener(this);
        
        mProgressView = v.findViewById(R.id.loading);
        
        // The billboard is added as the first list header, before any ad header, so it stays at
        // the very top and scrolls away with the rows.
        if (mDisplayBillboard) {
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelSize(R.dimen.articles_billboard_height));
            
            mBillboard = new ArticleGallery(getActivity());
            mBillboard.setLayoutParams(lp);
            mBillboard.setOnClickListener(this);
            
            mBillboardViewPager = mBillboard.getViewPager();
            mBillboardViewPager.setOnPageChangeListener(this);
            mBillboardViewPager.setAdapter(mBillboardAdapter);

            mArticleListView.addHeaderView(mBillboard);
        }

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        // Both ad slots exist only when an ad unit id was given; they start GONE and use the same
        // id, a 320x50 banner as a header under the billboard and a 300x250 box as the list
        // footer.
        if (!TextUtils.isEmpty(mAdUnitId)) {
            mBelowBillboardAdContainer = (AdContainer) layoutInflater.inflate(R.layout.include_ad_container, null);
            mBelowBillboardAdContainer.setVisibility(View.GONE);
            mBelowBillboardAdContainer.addView(new DfpAdView(getActivity(), new AdSize[] { new AdSize(320, 50) }, mAdUnitId));
            mArticleListView.addHeaderView(mBelowBillboardAdContainer);

            mEndOfListAdContainer = (AdContainer) layoutInflater.inflate(R.layout.include_ad_container, null);
            mEndOfListAdContainer.setVisibility(View.GONE);
            mEndOfListAdContainer.addView(new DfpAdView(getActivity(), new AdSize[] { new AdSize(300, 250) }, mAdUnitId));
            mArticleListView.addFooterView(mEndOfListAdContainer);
        }

        return v;
    }
    @Override
    public void onResume() {
        super.onResume();
        //Load articles here
        loadArticles(false);
        
        // Category "Latest" gives 2 and "Popular" gives 11, so only other categories, such as
        // "Health" giving 7, are tracked with the category name attached.
        int omnitureListPageType = getOmnitureListPageType(mCategory);
        switch (omnitureListPageType) {
			case 7:
				Omniture.track(getActivity(), omnitureListPageType, mCategory, null);
				break;
			default:
				Omniture.track(getActivity(), omnitureListPageType);
        }

        // Each slot gets its own request carrying the language extra, and a request is only loaded
        // when its container and ad view exist.
        AdRequest bannerAdRequest = new AdRequest();
        DfpExtras bannerDfpExtras = new DfpExtras();
        bannerDfpExtras.addExtra("language", getString(R.string.ad_key_language));
        bannerAdRequest.setNetworkExtras(bannerDfpExtras);
        
        if (mBelowBillboardAdContainer != null && mBelowBillboardAdContainer.getAdView() != null) {
            mBelowBillboardAdContainer.getAdView().loadAd(bannerAdRequest);
        }
        
        AdRequest boxedAdRequest = new AdRequest();
        DfpExtras boxedDfpExtras = new DfpExtras();
        boxedDfpExtras.addExtra("language", getString(R.string.ad_key_language));
        boxedAdRequest.setNetworkExtras(boxedDfpExtras);
        
        if (mEndOfListAdContainer != null && mEndOfListAdContainer.getAdView() != null) {
            mEndOfListAdContainer.getAdView().loadAd(boxedAdRequest);
        }
    }

    private void queryForArticles() {
    	
        // Selects non-billboard rows of the category, ordered by flag_spot descending so flagged
        // articles come first, then by last_modified ascending.
        String[] articleSelectionArgs = new String[] { mCategory, "0", "0"};
        
        mQueryHandler.startQuery(QUERY_TOKEN_ARTICLE, null, AARPProviderData.Articles.CONTENT_URI,
                QUERY_PROJECTION_ARTICLE, QUERY_SELECTION, articleSelectionArgs,
                "flag_spot DESC, last_modified");
    }

    private void queryForBillboard() {
    		
		// Same selection as the list query but with the billboard flag set to "1", ordered only by
		// last_modified.
		String[] billboardSelectionArgs = new String[] { mCategory, "1", "0"};
		
        mQueryHandler.startQuery(QUERY_TOKEN_BILLBOARD, null, AARPProviderData.Articles.CONTENT_URI,
                QUERY_PROJECTION_BILLBOARD, QUERY_SELECTION, billboardSelectionArgs,
                "last_modified");
    }
    
    /**
     * Builds the id order handed to the detail screen: billboard ids first, then list ids. With 3
     * billboard rows and 10 list rows the array has 13 slots, and list row 0 lands at index 3. The
     * list count comes from the adapter, which must be showing mArticleCursor, and both cursors
     * are left moved to their last rows.
     */
    private long[] getAllArticleIDs(){
    	int listItemcount = mArticleAdapter.getCount();
    	int billboardCount = 0;
    	if(mBillboardCursor != null){
    		billboardCount = mBillboardCursor.getCount();
    	}
    	long articleIds[] = new long[listItemcount + billboardCount];
    	
    	int i;
    	int idColumnIndex;
    	for (i = 0; i < billboardCount; i++){
    		long articleId;
    		mBillboardCursor.moveToPosition(i);
    		idColumnIndex = mBillboardCursor.getColumnIndex("_id");
    		articleId = mBillboardCursor.getLong(idColumnIndex);
    		articleIds[i] = articleId;
    	}
    	
    	for (i = 0; i < listItemcount; i++){
            long articleId;
    		mArticleCursor.moveToPosition(i);
    		idColumnIndex = mArticleCursor.getColumnIndex("_id");
    		articleId = mArticleCursor.getLong(idColumnIndex);
    		articleIds[i + billboardCount] = articleId;
    	}
    	
    	
    	return articleIds;
    }
    
    private void loadArticles(boolean forceRefresh) {
        // fetch from the service unless articles are already loaded (and no refresh is forced) or no mode is set
        if ((forceRefresh || mArticleCursor == null || mArticleCursor.getCount() < 1) &&
                mServerMode >= 0) {
            Intent load = new Intent(getActivity(), AARPService.class);
            load.putExtra("mode", mServerMode);
            load.putExtra("category", mCategory);
            // The Handler is created on the calling thread, the main thread here, so
            // onReceiveResult can touch views directly.
            load.putExtra("receiver", new ResultReceiver(new Handler()) {

                @Override
                protected void onReceiveResult(int resultCode, Bundle resultData) {
                    // The spinner is hidden whatever the outcome; result code 1 shows the
                    // no-connection dialog without querying, and any other code queries the
                    // freshly stored rows.
                    hideLoadingAnimation();
                    
                    if (resultCode == 1) {
                       showTimeoutErrorIfEmpty();
                    } else {
                        queryForArticles();
                        if (mDisplayBillboard) {
                            queryForBillboard();
                        }
                    }
                }
            });

            getActivity().startService(load);
            // The spinner is shown only on the service path and stays until the receiver answers.
            showLoadingAnimation();
        } else {
            // Already have the articles. Remove the loading animation.
        	hideLoadingAnimation();
        	queryForArticles();
        	if(mDisplayBillboard){
        		queryForBillboard();
        	}
        }
    }

    private void showLoadingAnimation() {
        mProgressView.setVisibility(View.VISIBLE);
    }
    
    private void hideLoadingAnimation() {
        mProgressView.setVisibility(View.GONE);
    }

    private void showTimeoutErrorIfEmpty() {
        // The service may answer after the fragment has left its activity, in which case only a
        // warning is logged.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            Log.w(TAG, "Activity gone before showing timeout error dialog is displayed!");
        } else {
            AlertDialog dialog = BRUtilities.createAlertDialogOK(activity,
                    R.string.alert_no_connection_title, R.string.alert_no_connection_text);
            dialog.show();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Requires a billboard cursor, which exists once replaceBillboardCursors has run; a
        // position past its last row is only logged.
        int count = mBillboardCursor.getCount();
        if (position < count) {
            mBillboardCursor.moveToPosition(position);
            
            String title = mBillboardCursor.getString(mBillboardCursor.getColumnIndex("list_name"));
            String thumbnailUrl = mBillboardCursor.getString(mBillboardCursor.getColumnIndex("thumb_url"));

            // The page's image view comes from the billboard adapter and is filled asynchronously
            // through the image manager, with the gallery's progress view handed to the runnable;
            // the banner bar then shows the page title.
            ImageView imageView = (ImageView) mBillboardAdapter.getView(mBillboardViewPager, position);
            BRImageRunnable runnable = new BRImageRunnable(imageView, mBillboard.getProgressView());
            
             mImageManager.getImage(thumbnailUrl, runnable);
            
            mBillboard.getBannerText().setText(title);
            mBillboard.getBannerBar().setVisibility(View.VISIBLE);

        } else {
            Log.w(TAG, "Page selected item " + (position + 1) + " but we only have " + count);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * @param cursor - the new billboard cursor (should be null checked by caller)
     */
    public void replaceBillboardCursors(Cursor cursor) {
        // The old cursor is closed before the new one is kept, and the pager's page count is taken
        // from the new cursor, so a null cursor fails at getCount.
        if (mBillboardCursor != null) {
            mBillboardCursor.close();
            mBillboardCursor = null;
        }
        mBillboardCursor = cursor;
        mBillboardAdapter.setCount(cursor.getCount());
        mBillboardAdapter.notifyDataSetChanged();

        // Posting lets the pager first process the data change before page 0 is selected and its
        // image loaded.
        mBillboardViewPager.post(new Runnable() {
            @Override
            public void run() {
                if (mBillboardViewPager.getCurrentItem() != 0) {
                    mBillboardViewPager.setCurrentItem(0, true);
                } else {
                    // We're trying to set the item to 0, but it's already 0, so manually trigger
                    // onPageSelected(0)
                    onPageSelected(0);
                }
            }
        });
    }

    public void replaceArticleCursor(Cursor cursor) {
        // The previous cursor is closed before the new one is stored and handed to the adapter;
        // setting the adapter here, after onCreateView has added the headers and footer, attaches
        // them to the list.
        if (mArticleCursor != null) {
            mArticleCursor.close();
            mArticleCursor = null;
        }
        mArticleCursor = cursor;
        mArticleAdapter.changeCursor(cursor);
        mArticleAdapter.notifyDataSetChanged();
        mArticleListView.setAdapter(mArticleAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both cursors are closed and cleared so no rows stay open once the fragment is destroyed.
        if (mArticleCursor != null) {
            mArticleCursor.close();
            mArticleCursor = null;
        }
        if (mBillboardCursor != null) {
            mBillboardCursor.close();
            mBillboardCursor = null;
        }
    }

    @Override
    public void onQueryComplete(int token, Object cookie, Cursor cursor) {
        // Both article tokens replace the list cursor, the billboard token replaces the billboard
        // cursor, and an unknown token is only logged.
        switch (token) {
            case QUERY_TOKEN_ARTICLE:
                Log.v(TAG, "Query completed: QUERY_TOKEN_ARTICLE");
                replaceArticleCursor(cursor);
                break;
            case QUERY_TOKEN_BILLBOARD:
                Log.v(TAG, "Query completed: QUERY_TOKEN_BILLBOARD");
                replaceBillboardCursors(cursor);
                break;
            case QUERY_TOKEN_ARTICLE_REFRESH:
            	Log.v(TAG, "Query completed: QUERY_TOKEN_ARTICLE_REFRESH");
                replaceArticleCursor(cursor);
                break;
            default:
                Log.w(TAG, "Unknown query was loader: " + token);
                break;
        }
        Log.v(TAG, "Query count: " + cursor.getCount());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    	 // getItemAtPosition resolves the position through the list's header-aware adapter, so
    	 // header rows are not counted against the cursor, which comes back positioned on the
    	 // tapped row.
    	 Cursor cursor = (Cursor) parent.getItemAtPosition(position);
         int idColumnIndex = cursor.getColumnIndex("_id");
         long articleId = cursor.getLong(idColumnIndex);
        launchArticleDetails(articleId);
    }

    /**
     * The detail screen gets the chosen id, the category as its title, the full id order from
     * getAllArticleIDs for paging, the ad unit id and the article page type.
     */
    private void launchArticleDetails(long articleId) {
        Intent i = new Intent().setClass(getActivity(), ArticleDetailActivity.class);
        i.putExtra("article_id", articleId);
        i.putExtra("screen_title",
                mCategory);
        i.putExtra("articles", getAllArticleIDs());
        i.putExtra("adkey", mAdUnitId);
        i.putExtra(".pageType", getOmnitureArticlePageType(mCategory));
        startActivity(i);
    }
    
    /**
     * Matching ignores case, so "latest" gives 3, "POPULAR" gives 12 and any other category gives
     * 8.
     */
    private int getOmnitureArticlePageType(String category) {
    	if ("Latest".equalsIgnoreCase(category)) {
    		return 3;
    	} else if ("Popular".equalsIgnoreCase(category)) {
    		return 12;
    	}
    	return 8;
    }

	/**
	 * Same case-insensitive matching for list pages: 2 for Latest, 11 for Popular, 7 otherwise.
	 */
	private int getOmnitureListPageType(String category) {
		if ("Latest".equalsIgnoreCase(category)) {
			return 2;
		} else if ("Popular".equalsIgnoreCase(category)) {
			return 11;
		} 
		return 7;
	}
	/**
	 * Taps on the progress component do nothing; any other part of the gallery opens the article
	 * on the current page, unless the cursor is missing or has no row there, as with page 2 of a
	 * two-row cursor.
	 */
	@Override
	public void onClick(ArticleGallery.ViewComponent component, View v) {
		switch (component) {
        case PROGRESS: {
            break;
        }
        default: {
        	int currentItem = mBillboard.getViewPager().getCurrentItem();
        	if (mBillboardCursor == null || !mBillboardCursor.moveToPosition(currentItem)) {
        		break;
        	}
            int idColumnIndex = mBillboardCursor.getColumnIndex("_id");
        	final long articleId = mBillboardCursor.getLong(idColumnIndex);
            launchArticleDetails(articleId);
            break;
        }
    }
		
	}
}
