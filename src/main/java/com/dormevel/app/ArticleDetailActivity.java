/*
 * Shows a swipeable pager of articles whose ids arrive as a long[] in the launching intent,
 * filling each page from the articles content provider. If a stored article has an empty title or
 * body, a service fetch is started instead, and its result receiver fills the page again. A text
 * size mode, cycled by double tap or chosen in a resize dialog, is applied to every live page and
 * kept across recreation. The scroll position is saved as a fraction of the content below the web
 * view holder and restored through a measure listener once the page has laid out. On first
 * creation a background network check either sets up an ad banner, hidden on the first touch or
 * three seconds after it loads, or shows a connection dialog; helper classes hold the activity
 * only through weak references.
 */
package com.dormevel.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.ResultReceiver;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.dormevel.app.view.GoogleAdViewContainer;
import com.dormevel.app.view.MeasureNotifyingScrollView;
import com.dormevel.app.view.ZoomableWebView;
import com.dormevel.provider.AARPArticleService;
import com.dormevel.provider.AARPProviderData;
import com.melnovex.utilities.BRUtilities;
import com.torlator.tools.ImageManager;
import com.google.ads.AdViewListener;
import com.google.ads.DoubleClickSpec;
import com.google.ads.GoogleAdView;

import java.lang.ref.WeakReference;
import java.util.TimerTask;

/**
 * Receives onDoubleTap and onDown from the gesture listeners created in onCreate, and page
 * selection events from the pager.
 */
public class ArticleDetailActivity extends ShakeActivity implements ViewPager.OnPageChangeListener, DoubleTappableActivity {

	private final static String TAG = ArticleDetailActivity.class.getSimpleName();

	/**
	 * Bundle keys written in onSaveInstanceState and read back in onRestoreInstanceState.
	 */
	private final static String STATE_CURRENT_INDEX = "currentIndex";
	private final static String STATE_SCROLL_PERCENTAGE = "scrollPercentage";
	private final static String STATE_SIZE_MODE = "sizeMode";
	
	/**
	 * Minimum duration of the activity before saving and restoring the webview scroll position.
	 */
	private final static int MIN_SAVE_SCROLL_DURATION = 1000;

	/**
	 * Intent extra keys read in onCreate; PARAM_ARTICLE_ID picks the starting page out of the ids
	 * in PARAM_ALL_ARTICLES_ID.
	 */
	public static final String PARAM_ARTICLE_ID = "article_id";
	public static final String PARAM_ALL_ARTICLES_ID = "articles";
	public static final String PARAM_SCREEN_TITLE = "screen_title";
	public static final String PARAM_LAUNCH_POINT = "launch";
	public static final String PARAM_SIDEBAR = "sidebar";
	/**
	 * A non-empty value k is expanded in onCreate to "k;k=k", so "news" becomes "news;k=news".
	 */
	public static final String PARAM_AD_KEY = "adkey";

	/**
	 * Used as the ad key whenever the intent has no PARAM_AD_KEY extra or an empty one.
	 */
	private static final String AD_KEYNAME = "YOUR_AD_UNIT;k=YOUR_AD_UNIT";

	/**
	 * Launch point definitions
	 */
	public static final int LAUNCH_POINT_CLIPPINGS = 2;

	/**
	 * Columns of a single article row; fillPage and shareArticle look them up by name through
	 * getColumnIndex.
	 */
	private static final String[] ARTICLE_PROJECTION = new String[] { "_id", 
		"url",
		"name",
		"subtitle", 
		"image_url",
		"author", 
		"category",
		"caption", 
		"description", 
		"content", };

	/**
	 * Mode values double as the item index in the resize dialog and as the zoom level passed to
	 * ZoomableWebView.
	 */
	private static final int SIZE_SMALL = 0;
	private static final int SIZE_MEDIUM = 1;
	private static final int SIZE_LARGE = 2;

	/**
	 * Sizes in dip, raised by one step per mode: small 14/18/17, medium 17/21/20, large 20/24/23
	 * for body, title and subtitle.
	 */
	private static final int MIN_TEXT_SIZE = 14;
	private static final int MIN_TITLE_SIZE = MIN_TEXT_SIZE + 4;
	private static final int MIN_SUBTITLE_SIZE = MIN_TEXT_SIZE + 3;
	private static final int SIZE_INCREASE_STEP = 3;

	/**
	 * Dialog ids passed to showDialog and built in onCreateDialog.
	 */
	private static final int DIALOG_BAD_CONNECTION = 1;
	private static final int DIALOG_NO_CONNECTION = 2;
	private static final int DIALOG_RESIZE = 3;
	private static final int DIALOG_TIMEOUT = 4;

	private ArticleDetailAdapter mArticleDetailAdapter;
	/**
	 * Article ids in pager order; a page position indexes this array and its length is the page
	 * count.
	 */
	private long[] mArticleIds;
	private ViewPager mViewPager;
	/**
	 * Set by onPageSelected and restored from state; menu enabling, sharing, clipping, state
	 * saving and scroll restore all act on this page.
	 */
	private int mCurrentArticleIndex;
	/**
	 * Fraction of the article body to scroll to on the current page; 0 means no restore.
	 */
	private float mPrevArticleScrollPercentage;
	private GestureDetector mTouchDetector;
	private GestureDetector mWebViewTouchDetector;
	private View.OnTouchListener mTouchListener;
	private View.OnTouchListener mWebViewTouchListener;
	private int mSizeMode = SIZE_SMALL;
	private int mLaunchPoint = 0;
	private boolean mSidebarMode = false;
	/**
	 * Starts true and is cleared only by hideAd, so once the banner is hidden a later ad load
	 * neither shows it nor schedules another hide.
	 */
	private boolean mIsAdVisible = true;
	private String mAdKey = null;
	private String mAdLanguage = null;
	// the scroll position is saved only if the activity has been running for a set minimum duration
	private long mLastCreateTime;
	/**
	 * Used to post mHideAdTask three seconds after an ad finishes loading.
	 */
	private Handler m3SecondHandler = new Handler();
	private Runnable mHideAdTask = new HideAdTask(this);
	/**
	 * One listener shared by all pages; each updateNextScroll call replaces the previous target
	 * scroll view and fraction.
	 */
	private ScrollViewMeasureListener mScrollViewMeasureListener = new ScrollViewMeasureListener();
	private ImageManager mImageManager = new ImageManager(this);
	private ArticleWebViewClient mArticleWebViewClient = new ArticleWebViewClient(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Start time for the MIN_SAVE_SCROLL_DURATION check in onSaveInstanceState.
		mLastCreateTime = System.currentTimeMillis();

		// Window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.article_detail_viewpager);

		Intent thisIntent = getIntent();

		String newTitle = thisIntent.getStringExtra(PARAM_SCREEN_TITLE);
		if (!TextUtils.isEmpty(newTitle)) {
			setCustomTitle(newTitle.toUpperCase());
		}

		mLaunchPoint = thisIntent.getIntExtra(PARAM_LAUNCH_POINT, 0);
		mSidebarMode = thisIntent.getBooleanExtra(PARAM_SIDEBAR, false);

		// Header image, title and subtitle share one detector; the web view gets its own listener
		// class.
		mTouchDetector = new GestureDetector(new DoubleTapGestureListener(this));
		mTouchListener = new SimpleTouchListener(mTouchDetector);

		mWebViewTouchDetector = new GestureDetector(new WebViewDoubleTapGestureListener(this));
		mWebViewTouchListener = new SimpleTouchListener(mWebViewTouchDetector);

		mAdKey = getIntent().getStringExtra(PARAM_AD_KEY);
		if (!TextUtils.isEmpty(mAdKey)) {
			// Builds the ad key from the extra; without it the constant key is used.
			mAdKey = mAdKey + ";k=" + mAdKey;
		} else {
			mAdKey = AD_KEYNAME;
		}
		mAdLanguage = getString(R.string.ad_key_language);

		final long articleId = thisIntent.getLongExtra(PARAM_ARTICLE_ID, 0);
		// The extra must be a long[]; the cast fails for any other type.
		mArticleIds = (long[]) thisIntent.getExtras().get(PARAM_ALL_ARTICLES_ID);

		mViewPager = (ViewPager) findViewById(R.id.article_pager);
		mViewPager.setOnPageChangeListener(this);
		mArticleDetailAdapter = new ArticleDetailAdapter();
		mViewPager.setAdapter(mArticleDetailAdapter);

		// On recreation the network check and start position are skipped; index, size mode and
		// scroll fraction come back in onRestoreInstanceState.
		if (savedInstanceState == null) {
			// if we aren't starting from a saved instance state, then this is our first pass and we need to check the
			// network state to see if we can download anything needed or display download dependent interfaces
			NetworkCheckTask networkCheckTask = new NetworkCheckTask();
			networkCheckTask.execute(this);

			int position = indexOf(mArticleIds, articleId);

			// An id missing from the list opens the first article rather than failing.
			if (position < 0) {
				Log.e(TAG, "Specified articleId was not in the list: " + articleId);
				position = 0;
			}
			mPrevArticleScrollPercentage = 0;
			mSizeMode = SIZE_SMALL;

			Log.v(TAG, "Starting Position: " + position + " requested article ID: " + articleId);

			mViewPager.setCurrentItem(position);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases images, destroys the web views of every page still attached, and drops any
		// pending hide-ad post so it cannot run after destruction.
		mImageManager.onDestroy();
		destroyWebViews(mViewPager);
		if (m3SecondHandler != null && mHideAdTask != null) {
			m3SecondHandler.removeCallbacks(mHideAdTask);
		}
		GoogleAdViewContainer adViewContainer = (GoogleAdViewContainer) findViewById(R.id.adview_holder);
		if (adViewContainer != null) {
			adViewContainer.onDestroy();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {

		outState.putInt(STATE_CURRENT_INDEX, mCurrentArticleIndex);
		outState.putInt(STATE_SIZE_MODE, mSizeMode);

		// we only want to try and save scroll position if it's been a fair amount of time since the activity was created
		if (System.currentTimeMillis() - mLastCreateTime > MIN_SAVE_SCROLL_DURATION) {

			if (mViewPager != null) {
				// The pager holds neighbouring pages too; fillPage tags each scroll view with its
				// page position, which picks out the current one.
				for (int i = 0; i < mViewPager.getChildCount(); i++) {
					View v = mViewPager.getChildAt(i);

					ScrollView sv = (ScrollView) v.findViewById(R.id.detailScrollView);

					// find the page that has the same tag as the current index -- that's the page we're interested in
					if (new Integer(mCurrentArticleIndex).equals(sv.getTag())) {

						View imageView = sv.findViewById(R.id.article_webview_holder);
						int topOfWebView = imageView.getTop();

						float scrollPercentage = (float) (sv.getScrollY() - topOfWebView)
								/ (sv.getChildAt(0).getHeight() - topOfWebView);
						outState.putFloat(STATE_SCROLL_PERCENTAGE, scrollPercentage);
					}
				}
			}
		} else {
			// Within the first second the layout may not be settled yet, so the fraction restored
			// earlier is carried forward, which keeps it across quick repeated recreation.
			if (mPrevArticleScrollPercentage > 0) {
				outState.putFloat(STATE_SCROLL_PERCENTAGE, mPrevArticleScrollPercentage);
			}
		}
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle inState) {
		super.onRestoreInstanceState(inState);
		mCurrentArticleIndex = inState.getInt(STATE_CURRENT_INDEX);
		// getFloat yields 0 when no fraction was saved, which fillPage treats as nothing to
		// restore.
		mPrevArticleScrollPercentage = inState.getFloat(STATE_SCROLL_PERCENTAGE);
		mSizeMode = inState.getInt(STATE_SIZE_MODE);

		Log.v(TAG, "Scroll Percentage: " + mPrevArticleScrollPercentage);
	}

	/**
	 * Sets the visibility of the animated loading icon.
	 * 
	 * @param view
	 *            the view containing the image.
	 * @param visibility
	 *            <code>View.VISIBLE</code> or <code>View.GONE</code>.
	 */
	private void setLoadingVisibility(View view, int visibility) {
		View v = view.findViewById(R.id.loading);
		if (v != null) {
			v.setVisibility(visibility);
		}
	}

	/**
	 * Returns null when the holder is missing or holds no ad view.
	 */
	private GoogleAdView getGoogleAdView() {
		GoogleAdViewContainer adView = (GoogleAdViewContainer) findViewById(R.id.adview_holder);

		return (adView != null) ? adView.getGoogleAdView() : null;
	}

	/**
	 * Finds the position of a value in an array of longs.
	 * 
	 * @param list
	 *            list of longs to look into
	 * @param key
	 *            value to search for
	 * @return index within the list containing key or -1 if it is not found.
	 */
	private int indexOf(long[] list, long key) {

		for (int i = 0; i < list.length; i++) {
			if (list[i] == key) {
				return i;
			}
		}
		return -1;
	}

	private void setCustomTitle(String newTitle) {
		TextView title = (TextView) findViewById(R.id.title);
		if (title != null) {
			title.setText(newTitle);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		Log.v(TAG, "Position: " + position);
		// Only the index is tracked here; pages are filled when the adapter instantiates them, not
		// on selection.
		mCurrentArticleIndex = position;
	}

	/**
	 * Sets up the data to be used in a pager instance.
	 * 
	 * @param view
	 *            the child view to be filled.
	 * @param position
	 *            the position of the pager instance.
	 * @param calledByResultReceiver
	 *            <code>true</code> if the receiver calls this method. Always set this to <code>false</code> otherwise.
	 */
	private void fillPage(final View view, final int position, final boolean calledByResultReceiver) {
		if (!isFinishing()) {
			setPromoDetails(view);
			setLoadingVisibility(view, View.VISIBLE);

			// The cursor is closed at the end of the branch that found a row.
			Cursor article = getArticle(mArticleIds[position]);

			if (article != null && article.moveToFirst()) {
				Log.v(TAG, "Loading article " + mArticleIds[position]);

				String title = article.getString(article.getColumnIndex("name"));
				String text = article.getString(article.getColumnIndex("content"));

				// Forced fill when called back from the receiver; otherwise both fields must be
				// non-empty.
				if (calledByResultReceiver || !(TextUtils.isEmpty(title) || TextUtils.isEmpty(text))) {
					String headerImageUrl = article.getString(article
							.getColumnIndex("image_url"));

					ImageView headerImageView = (ImageView) view.findViewById(R.id.article_banner);

					if (headerImageView != null) {
						headerImageView.setOnTouchListener(mTouchListener);

						if (!TextUtils.isEmpty(headerImageUrl)) {
							mImageManager.getImage(headerImageUrl, new ImageManager.ImageViewImageRunnable(headerImageView));
						}
					} else {
						Log.e(TAG, "This view does not contain the article_banner ImageView, invalid layout.");
						return;
					}

					TextView titleTv = (TextView) view.findViewById(R.id.article_title);
					titleTv.setText(title);
					titleTv.setOnTouchListener(mTouchListener);

					TextView subtitleTv = (TextView) view.findViewById(R.id.article_subtitle);
					subtitleTv.setText(article.getString(article
							.getColumnIndex("subtitle")));
					subtitleTv.setOnTouchListener(mTouchListener);

					FrameLayout webViewHolder = (FrameLayout) view.findViewById(R.id.article_webview_holder);

					// The web view is created in code and added to the holder; destroyWebViews
					// later finds it by walking the page hierarchy.
					ZoomableWebView wv = new ZoomableWebView(getApplicationContext());
					// links in the article are opened in an external browser
					wv.setWebViewClient(mArticleWebViewClient);
					ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT);
					wv.setLayoutParams(params);
					webViewHolder.addView(wv);
					// This tag only shows up in the log written by setArticlePageTextSize.
					webViewHolder.setTag("Article: " + mArticleIds[position]);

					// The content is HTML loaded with a fixed base URL so that relative links and
					// images resolve against it.
					wv.loadDataWithBaseURL("http://www.publisher.example/", text, "text/html", "utf-8", null);
					wv.setFocusableInTouchMode(false);
					wv.setOnTouchListener(mWebViewTouchListener);

					String author = article.getString(article.getColumnIndex("author"));

					TextView authorTv = (TextView) view.findViewById(R.id.article_byline);
					if (!TextUtils.isEmpty(author)) {
						authorTv.setText(getText(R.string.art_by) + " " + author);
						authorTv.setVisibility(View.VISIBLE);
					} else {
						authorTv.setVisibility(View.GONE);
					}

					TextView photoCreditTv = (TextView) view.findViewById(R.id.article_photo_caption);

					String photoCredit = article.getString(article
							.getColumnIndex("caption"));
					if (!TextUtils.isEmpty(photoCredit)) {
						photoCreditTv.setText(getText(R.string.art_photo_credit) + " " + photoCredit);
						photoCreditTv.setVisibility(View.VISIBLE);
					} else {
						photoCreditTv.setVisibility(View.GONE);
					}

					// The loading indicator shown at the top of this method is hidden only once
					// the page is filled; on the fetch path it stays until the receiver refills
					// the page.
					setLoadingVisibility(view, View.GONE);
					// Pages created after a size change pick it up here from mSizeMode.
					setArticlePageTextSize(view, mSizeMode);

					// If we're on the desired page, restore the scroll state
					final MeasureNotifyingScrollView scrollView = (MeasureNotifyingScrollView) view
							.findViewById(R.id.detailScrollView);
					// The position tag lets onSaveInstanceState find the current page's scroll
					// view.
					scrollView.setTag(position);
					if (position == mCurrentArticleIndex && mPrevArticleScrollPercentage > 0) {

						// The scroll is applied from the measure callback, because the content
						// height is unknown until the web view has laid out.
						mScrollViewMeasureListener.updateNextScroll(scrollView, mPrevArticleScrollPercentage);
						scrollView.setMeasureListener(mScrollViewMeasureListener);
					}
				} else {
					Log.v(TAG, "Article must be fetched from the server...");
					// The page is filled later by ArticleResultReceiver once the service answers.
					loadArticleDetails(view, position, article.getString(article.getColumnIndex("url")));
				}
				stopManagingCursor(article);
				article.close();
			} else {
				Log.e(TAG, "Empty cursor");
			}
		} else {
			Log.w(TAG, "Activity is finishing when attempting to load article.");
		}
	}

	/**
	 * Fetch an article from the server and then set up the page that called this method.
	 */
	private void loadArticleDetails(View v, int position, String article_url) {
		if (!TextUtils.isEmpty(article_url)) {
			Intent intent = new Intent(ArticleDetailActivity.this, AARPArticleService.class);
			intent.putExtra("mode", 2);
			intent.putExtra("article", article_url);
			intent.putExtra("sidebar", mSidebarMode);

			// The Handler is created on the calling UI thread, so onReceiveResult runs there and
			// can touch views.
			ArticleResultReceiver receiver = new ArticleResultReceiver(new Handler(), this, v, position);
			intent.putExtra("receiver", receiver);

			startService(intent);
		} else {
			Log.e(TAG, "Empty article URL");
			finish();
		}
	}

	/**
	 * Receiver class to handle updating the article UI once the service has retrieved the article from the server.
	 * 
	 */
	private static class ArticleResultReceiver extends ResultReceiver {

		WeakReference<View> mView;
		WeakReference<ArticleDetailActivity> mActivity;
		int position;

		public ArticleResultReceiver(Handler handler, ArticleDetailActivity activity, View view, int position) {
			super(handler);
			mView = new WeakReference<View>(view);
			mActivity = new WeakReference<ArticleDetailActivity>(activity);
			this.position = position;
		}

		@Override
		protected void onReceiveResult(int resultCode, Bundle resultData) {

			ArticleDetailActivity activity = mActivity.get();

			if (activity != null) {
				// result code 1 means the request timed out
				if (resultCode == 1) {
					activity.showDialog(DIALOG_TIMEOUT);
				} else {
					View view = mView.get();

					if (view != null) {
						activity.fillPage(view, position, true);
					} else {
						Log.v(TAG, "The View that requested this article is gone.");
					}
				}
			} else
				Log.w(TAG, "The Activity that requested this article is gone.");
		}

	}

	/**
	 * Destroys the web views of a detail page.
	 * 
	 * @param view
	 *            the view to destroy
	 * @param position
	 *            the position of the detail page
	 */
	private void killPage(View view, int position) {
		Log.v(TAG, "killPage " + position);
		destroyWebViews(view);
	}

	/**
	 * Destroys any web views that might reside in a view hierarchy, recursively, and removes the children of every
	 * view group that is visited.
	 * 
	 * @param view
	 *            the view to be investigated. if it's null, this is ignored. If it is a view group, the method tries to
	 *            go through its children
	 */
	private void destroyWebViews(View view) {
		if (view != null) {
			if (view instanceof WebView) {

				WebView webView = (WebView) view;
				webView.destroy();

				Log.v(TAG, "Destroyed web view");
			} else {
				if (view instanceof ViewGroup) {
					ViewGroup viewGroup = (ViewGroup) view;

					for (int i = 0; i < viewGroup.getChildCount(); i++) {
						destroyWebViews(viewGroup.getChildAt(i));
					}

					viewGroup.removeAllViews();
				}
			}
		}

	}

	/**
	 * Selects the single row with the given id; the activity manages the cursor, and callers stop
	 * managing and close it when done.
	 */
	private Cursor getArticle(long article_id) {
		Cursor c = getContentResolver().query(AARPProviderData.Articles.CONTENT_URI, ARTICLE_PROJECTION, "_id" + "="
				+ article_id, null, null);

		startManagingCursor(c);
		return c;
	}

	/**
	 * Promo text and URL come from the application's base config; a missing value becomes an empty
	 * string, the text is parsed as HTML after "&amp;" is unescaped, and the URL is appended after
	 * a space.
	 */
	private void setPromoDetails(View view) {
		TextView promo = (TextView) view.findViewById(R.id.article_promo);
		if (promo != null) {
			String promoText = ((AARPApp) getApplication()).getBaseConfigAttribute("PromoLinkText"), promoUrl = ((AARPApp) getApplication())
					.getBaseConfigAttribute("PromoLinkURL");

			if (promoText == null) {
				promoText = "";
			}

			if (promoUrl == null) {
				promoUrl = "";
			}

			promo.setText(Html
					.fromHtml(promoText.replace("&amp;", "&").replace("&amp;", "&"))
					+ " " + promoUrl);
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog result;
		switch (id) {
		case DIALOG_BAD_CONNECTION:
			result = BRUtilities.createAlertDialogOK(this, R.string.alert_bad_connection_title,
					R.string.alert_bad_connection_text);
			break;
		case DIALOG_NO_CONNECTION:
			result = BRUtilities.createAlertDialogOK(this, R.string.alert_no_connection_title,
					R.string.alert_no_connection_text);
			break;
		case DIALOG_TIMEOUT:
			result = BRUtilities.createAlertDialogOK(this, R.string.alert_timeout_title, R.string.alert_timeout_text);
			break;
		case DIALOG_RESIZE:
			CharSequence[] items = { getText(R.string.art_text_small), getText(R.string.art_text_medium),
					getText(R.string.art_text_large) };
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.art_menu_resize);
			builder.setSingleChoiceItems(items, mSizeMode, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int item) {
					setTextSize(item);
					dialog.cancel();
				}
			});
			result = builder.create();
			break;
		default:
			result = super.onCreateDialog(id);
		}

		return result;
	}

	/**
	 * Matches the position tag set in instantiateItem; returns null when the current page is not
	 * attached.
	 */
	private View getCurrentPage() {
		for (int i = 0; i < mViewPager.getChildCount(); i++) {
			View childAt = mViewPager.getChildAt(i);
			if (childAt.getTag() instanceof Integer && ((Integer) childAt.getTag()).intValue() == mCurrentArticleIndex) {
				return childAt;
			}
		}

		return null;
	}

	/**
	 * Sets the text size of all pages, increased by a fixed step for each mode above SIZE_SMALL.
	 * 
	 * @param mode
	 *            one of the following values: SIZE_SMALL, SIZE_MEDIUM, SIZE_LARGE
	 */
	private void setTextSize(int mode) {

		mSizeMode = mode;
		for (int i = 0; i < mViewPager.getChildCount(); i++) {
			View v = mViewPager.getChildAt(i);
			setArticlePageTextSize(v, mode);
		}
	}

	/**
	 * Worked values: SIZE_LARGE adds 2 * 3 = 6, giving 20, 26 - 2 = 24 and 23 dip for body, title
	 * and subtitle.
	 */
	private void setArticlePageTextSize(View page, int mode) {

		float textSize = MIN_TEXT_SIZE;
		float titleSize = MIN_TITLE_SIZE;
		float subTitleSize = MIN_SUBTITLE_SIZE;

		if (mode == SIZE_MEDIUM) {
			textSize += SIZE_INCREASE_STEP;
			titleSize += SIZE_INCREASE_STEP;
			subTitleSize += SIZE_INCREASE_STEP;
		}

		if (mode == SIZE_LARGE) {
			textSize += 2 * SIZE_INCREASE_STEP;
			titleSize += 2 * SIZE_INCREASE_STEP;
			subTitleSize += 2 * SIZE_INCREASE_STEP;
		}

		MeasureNotifyingScrollView scrollView = (MeasureNotifyingScrollView) page.findViewById(R.id.detailScrollView);
		// disconnect the listener so the saved scroll position is not applied again after resizing
		scrollView.setMeasureListener(null);

		((TextView) page.findViewById(R.id.article_title)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleSize);
		((TextView) page.findViewById(R.id.article_subtitle)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, subTitleSize);

		((TextView) page.findViewById(R.id.article_photo_caption)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
		((TextView) page.findViewById(R.id.article_byline)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);

		FrameLayout webViewHolder = (FrameLayout) page.findViewById(R.id.article_webview_holder);

		if (webViewHolder != null) {
			Log.v(TAG, "WebViewHolder Tag: " + webViewHolder.getTag());
			// The web view body is scaled through its zoom level rather than a text size.
			if (webViewHolder.getChildCount() > 0 && webViewHolder.getChildAt(0) instanceof ZoomableWebView) {
				((ZoomableWebView) webViewHolder.getChildAt(0)).setZoomLevel(mSizeMode);
			}
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.article_detail_menu, menu);

		// clipping is disabled when launched from the clippings
		if (mLaunchPoint == LAUNCH_POINT_CLIPPINGS) {
			MenuItem item = menu.findItem(R.id.clip);
			item.setEnabled(false);
		}

		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem item = menu.findItem(R.id.previous);
		// Previous is enabled only past the first page and next only before the last, so the menu
		// never moves outside the id array.
		item.setEnabled(mCurrentArticleIndex > 0);
		if (mArticleDetailAdapter != null) {
			item = menu.findItem(R.id.next);
			item.setEnabled(mCurrentArticleIndex < mArticleDetailAdapter.getCount() - 1);
		}

		return true;
	}

	/**
	 * Sets or clears flag_fav on the current article row; a different toast is shown the first
	 * time clipping is used, and zero updated rows reports a failure.
	 */
	private void updateArticleClipped(boolean isClipped) {

		ContentResolver provider = getContentResolver();
		ContentValues values = new ContentValues();

		if (isClipped) {
			if (BRUtilities.isFirstTimeRun(this, "clipping")) {
				Toast.makeText(this, R.string.art_alert_clipping_1st, Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(this, R.string.art_alert_clipping, Toast.LENGTH_LONG).show();
			}

			values.put("flag_fav", 1);
		} else {
			values.put("flag_fav", 0);
		}

		int success = provider.update(AARPProviderData.Articles.CONTENT_URI, values, "_id" + "="
				+ mArticleIds[mCurrentArticleIndex], null);
		if (success == 0) {
			Toast.makeText(this, "Update failed", Toast.LENGTH_SHORT).show();
		}

	}

	private void shareArticle() {
		// Reads title and URL of the current article and hands a short and a long message to the
		// shared utility.
		Cursor mArticle = getArticle(mArticleIds[mCurrentArticleIndex]);

		if (mArticle != null) {
			mArticle.moveToFirst();
			// Guards against an empty cursor, where moveToFirst leaves it after the last row.
			if (!mArticle.isClosed() && !mArticle.isBeforeFirst() && !mArticle.isAfterLast()) {

				String content, subject, article_title, article_url, long_content;

				article_title = mArticle.getString(mArticle.getColumnIndex("name"));
				// We need to share the URL to the HTML, not the XML.
				// Replace ".mobile.xml" with ".html"
				article_url = mArticle.getString(mArticle.getColumnIndex("url")).replace(
						".mobile.xml", ".html");

				subject = article_title;

				content = getText(R.string.art_share_text) + " " + article_title + " - " + article_url;

				long_content = getText(R.string.art_share_text_long1) + " " + article_title
						+ getText(R.string.art_share_text_long2) + article_url + " "
						+ getText(R.string.art_share_text_long3);

				BRUtilities.shareContent(this, subject, content, long_content);
			}

			stopManagingCursor(mArticle);
			mArticle.close();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;

		switch (item.getItemId()) {

		case R.id.previous:
			mViewPager.setCurrentItem(mCurrentArticleIndex - 1);
			break;

		case R.id.next:
			mViewPager.setCurrentItem(mCurrentArticleIndex + 1);
			break;
		case R.id.share:
			shareArticle();
			break;
		case R.id.resize:
			showDialog(DIALOG_RESIZE);
			break;
		case R.id.clip:
			updateArticleClipped(true);
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	@Override
	public void onDoubleTap() {

		// Cycles small, medium, large and back: from SIZE_LARGE (2), (2 + 1) % 3 = 0.
		int increasedSize = (mSizeMode + 1) % 3;
		setTextSize(increasedSize);
	}

	@Override
	public void onDown() {
		// Any touch hides the ad banner.
		hideAd();
	}

	/**
	 * Requests a 320 by 50 banner on a black background; the view stays invisible until
	 * MyAdViewListener sees the fetch finish.
	 */
	private void setupAd() {
		AarpDoubleClickSpec mySpec = new AarpDoubleClickSpec(mAdKey + ";language=" + mAdLanguage);
		mySpec.setCustomSize(320, 50);
		mySpec.setSizeProfile(DoubleClickSpec.SizeProfile.XL);
		mySpec.setColorBackground("000000");

		GoogleAdViewContainer adViewContainer = (GoogleAdViewContainer) findViewById(R.id.adview_holder);
		GoogleAdView adView = adViewContainer.createAdView(this);

		if (adView != null) {
			adView.setVisibility(View.INVISIBLE);
			adView.setAdViewListener(new MyAdViewListener(this, adView));
			adView.showAds(mySpec);
		}
	}

	/**
	 * Runs its body at most once: plays the shrink animation, marks the view gone and clears
	 * mIsAdVisible.
	 */
	private void hideAd() {
		if (mIsAdVisible) {
			GoogleAdView adView = getGoogleAdView();
			if (adView != null) {
				Animation animation = AnimationUtils.loadAnimation(this, R.anim.ad_shrink);
				adView.startAnimation(animation);
				adView.setVisibility(View.GONE);
			}
			mIsAdVisible = false;
		}
	}

	/**
	 * Hides the ad when run. Holds the activity through a weak reference.
	 */
	static class HideAdTask extends TimerTask {

		private WeakReference<ArticleDetailActivity> mActivity;

		public HideAdTask(ArticleDetailActivity activity) {
			mActivity = new WeakReference<ArticleDetailActivity>(activity);
		}

		@Override
		public void run() {
			ArticleDetailActivity activity = mActivity.get();
			if (activity != null) {
				activity.hideAd();
			}
		}

	}

	/**
	 * Subclass of PagerAdapter. Use this in order to manage instantiation and destruction of article child views.
	 * 
	 * 
	 */
	private class ArticleDetailAdapter extends PagerAdapter {

		@Override
		public void destroyItem(View container, int position, Object view) {
			killPage((View) view, position);
			((ViewPager) container).removeView((View) view);
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public int getCount() {
			return mArticleIds.length;
		}

		@Override
		public Object instantiateItem(View container, int position) {
			ViewPager vp = (ViewPager) container;
			View v = getLayoutInflater().inflate(R.layout.article_detail_layout, null);
			// The position tag is what getCurrentPage matches against.
			v.setTag(position);

			vp.addView(v, 0);

			fillPage(v, position, false);

			return v;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == (View) object;
		}

		@Override
		public void restoreState(Parcelable bundle, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}

	}

	/**
	 * Shows the banner when an ad finishes loading and schedules it to hide three seconds later,
	 * unless it was already hidden.
	 */
	private static class MyAdViewListener implements AdViewListener {

		private WeakReference<ArticleDetailActivity> mActivity;
		private WeakReference<GoogleAdView> mAdView;

		public MyAdViewListener(ArticleDetailActivity activity, GoogleAdView adView) {
			mActivity = new WeakReference<ArticleDetailActivity>(activity);
			mAdView = new WeakReference<GoogleAdView>(adView);
		}

		@Override
		public void onStartFetchAd() {
		}

		@Override
		public void onFinishFetchAd() {
			ArticleDetailActivity activity = mActivity.get();
			if (activity != null && activity.mIsAdVisible) {
				if (mAdView.get() != null) {
					mAdView.get().setVisibility(View.VISIBLE);
				}

				// 3000 ms gives the three second display before HideAdTask hides the banner.
				if (activity.m3SecondHandler != null && activity.mHideAdTask != null) {
					activity.m3SecondHandler.postDelayed(activity.mHideAdTask, 3000);
				}
			}
		}

		@Override
		public void onClickAd() {
		}

		@Override
		public void onAdFetchFailure() {
		}
	}

	/**
	 * Reads the network state off the UI thread, then acts on it in onPostExecute on the UI
	 * thread.
	 */
	private class NetworkCheckTask extends AsyncTask<Context, Void, Integer> {

		@Override
		protected Integer doInBackground(Context... params) {
			return BRUtilities.getNetworkState(params[0]);
		}

		@Override
		protected void onPostExecute(Integer networkState) {
			// State 0 sets up the ad; states 1 and 2 show the no-connection and bad-connection
			// dialogs except when launched from clippings; other values do nothing.
			switch (networkState) {
			case 0:
				setupAd();
				break;
			case 1:
				if (mLaunchPoint != LAUNCH_POINT_CLIPPINGS) {
					showDialog(DIALOG_NO_CONNECTION);
				}
				break;
			case 2:
				if (mLaunchPoint != LAUNCH_POINT_CLIPPINGS) {
					showDialog(DIALOG_BAD_CONNECTION);
				}
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * This matches the current page scroll position with the desired position. The position is handled by comparing a
	 * percentage (float) to the size of the scrolled view below the top of the web view holder.
	 */
	private class ScrollViewMeasureListener implements MeasureNotifyingScrollView.MeasureListener {

		WeakReference<ScrollView> mScrollView;
		int lastScroll;
		float mPercentage;

		public void updateNextScroll(ScrollView sv, float percentage) {
			mScrollView = new WeakReference<ScrollView>(sv);
			mPercentage = percentage;

			// Resetting lastScroll lets the first measure after this call scroll even to an
			// earlier target.
			lastScroll = 0;

		}

		@Override
		public void onMeasure() {
			if (mScrollView != null) {
				ScrollView sv = mScrollView.get();

				View imageView;
				if (sv != null && (imageView = sv.findViewById(R.id.article_webview_holder)) != null) {
					int topOfWebView = imageView.getTop();
					int scrollTo = (int) ((sv.getChildAt(0).getHeight() - topOfWebView) * mPercentage) + topOfWebView;

					// don't update if nothing changed
					if (scrollTo > 0 && scrollTo != lastScroll) {
						sv.scrollTo(0, scrollTo);
						lastScroll = scrollTo;
					}
				} else {
					Log.i(TAG, "Scrollview or ImageView was null");
				}
			} else {
				Log.i(TAG, ScrollViewMeasureListener.class.getSimpleName() + " onMeasure() called before updateNextScroll()");
			}
		}

	}

	/**
	 * Sends every link tapped in an article to whatever app handles ACTION_VIEW, and returns true
	 * so the web view itself never navigates away from the article.
	 */
	private static class ArticleWebViewClient extends WebViewClient {

		WeakReference<Activity> mActivity;

		public ArticleWebViewClient(Activity activity) {
			mActivity = new WeakReference<Activity>(activity);
		}


		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			
			if (mActivity.get() != null) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				// The start goes through the application context, which is not an activity, so a
				// new task flag is needed.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				i.setData(Uri.parse(url));
				try {
					mActivity.get().getApplicationContext().startActivity(i);
				} catch (ActivityNotFoundException e) {
					Log.w(TAG, "No app available to open URL: " + url);
				}
			}

			return true;
		}
		
	};
}
