/*
 * Shows one article's detail components in a RecyclerView, finding the article by the path passed
 * in the "detail_component" intent extra. The article is looked up in the feed detail cached in
 * the ApiFeedList singleton, and fetched with Retrofit when it is missing. A successful fetch adds
 * the article to that cache and builds the list directly. An empty or failed fetch sends a local
 * broadcast that this activity's own receiver handles, hiding the progress bar and rebuilding from
 * whatever is cached. The poll HTML is fetched in parallel with Volley and handed to the adapter,
 * and a scroll listener counts reads and reports the first visible poll to analytics.
 */
package com.dormevel.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.home.HomeActivity;
import com.dormevel.app.adapter.ArticleDetailsAdapter;
import com.dormevel.app.adapter.viewholder.PollInteractiveViewHolder;
import com.dormevel.app.adapter.viewholder.VideoInteractiveViewHolder;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.deals.DealsDetailFragment;
import com.dormevel.app.fragment.deals.GuestUserLoginDialog;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.nowfeed.landing.detail.DetailComponent;
import com.dormevel.app.model.nowfeed.landing.detail.NowFeedDetail;
import com.dormevel.app.model.nowfeed.landing.detail.Result;
import com.dormevel.app.model.nowfeed.landing.detail.ResultArticle;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.adobe.marketing.mobile.MobileCore;
import com.android.volley.VolleyError;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the detail components of a single article, loading the article by its path when it is not cached yet.
 */
public class ArticleDetailActivity extends BaseActivity {

    public static final String ARTICLE = "article";
    public static final String NOW_PROMO = "nowpromo";
    public static final String SLIDESHOW = "slideshow";
    public static final String VIDEO = "brightcovevideo";
    public static final String POLL = "poll";
    public static final String RELATED_ARTICLES = "relatedarticles";
    public static final String NEWS_LETTER_SIGN_UP= "NewsletterSignUp";
    public static final String LEARN_MORE = "LearnMore";
    public static final String FIND_LOCAL = "FindNearby";
    public static final String DONATE_NOW = "DonateNow";

    /**
     * Points at the shared cached detail. It is set from getData, the broadcast receiver and the
     * fetch callback, and both lookups return false or null while it is null.
     */
    private NowFeedDetail mNowFeedDetail;
    private ProgressBar progressBar;
    /**
     * Set on the first drag and never reset here, so each activity instance bumps the read count
     * at most once, and onScrolled does nothing before that drag.
     */
    private boolean userScrolled;
    /**
     * Filled asynchronously by getPollHtmlString. initView passes the adapter whatever value this
     * holds at the moment it runs.
     */
    private String mPollHtmlData;

    private int x = 0, y = 0;

    /**
     * Walks the cached articles in order, comparing paths with equals. A null detail, a null
     * result, or a null or empty list gives false. For example, with cached paths "/a" and "/b",
     * the query "/b" matches the second entry and returns true.
     */
    private boolean checkArticlePathIsPresent(String articlePath) {
        if (mNowFeedDetail == null)
            return false;

        Result result = mNowFeedDetail.getResult();
        if (result == null)
            return false;

        List<ResultArticle> articleList = result.getArticles();
        if (articleList == null || articleList.size() <= 0)
            return false;

        for (int i = 0; i < articleList.size(); i++) {
            ResultArticle resultArticle = articleList.get(i);
            if (resultArticle.getPath().equals(articlePath)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same walk as checkArticlePathIsPresent, but returns the first matching article. Because
     * fetches append to the list, an earlier entry with the same path wins over a later one.
     */
    private ResultArticle getArticle(String articlePath) {
        ResultArticle resultArticle;
        if (mNowFeedDetail == null)
            return null;

        Result result = mNowFeedDetail.getResult();
        if (result == null)
            return null;

        List<ResultArticle> articleList = result.getArticles();

        if (articleList == null || articleList.size() <= 0)
            return null;

        for (int i = 0; i < articleList.size(); i++) {
            resultArticle = articleList.get(i);
            if (resultArticle.getPath().equals(articlePath)) {
                return resultArticle;
            }
        }
        return null;
    }

    /**
     * Adds the subscribe callback to the deals communicator. The single implementation below is
     * handed both to the adapter and to the guest login dialog.
     */
    public interface IntrArticleDetailCommunicator extends DealsDetailFragment.IntrCommunicator {
        void onSubscribeClicked(DetailComponent data);
    }

    /**
     * Returns null when the article is not cached or has no data, and that null is passed straight
     * to the adapter.
     */
    private List<DetailComponent> getComponent(String path) {
        List<DetailComponent> mComponentData = null;
        ResultArticle resultArticle = getArticle(path);
        if (resultArticle != null && resultArticle.getData() != null) {
            mComponentData = resultArticle.getData().getDetailComponents();
        }
        return mComponentData;
    }

    /**
     * Must run after the layout is added, because it looks up the progress bar. The bar stays
     * visible until initView runs or the receiver hides it.
     */
    private void getData() {
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        getPollHtmlString();
        String path = getIntent().getStringExtra("detail_component");
        if (ApiFeedList.getInstance().getNowFeedDetail() != null) {
            mNowFeedDetail = ApiFeedList.getInstance().getNowFeedDetail();
            // The cache can exist yet hold only other articles; in that case the fetch appends
            // this one.
            if (checkArticlePathIsPresent(path)) {
                progressBar.setVisibility(View.GONE);
                initView();
            } else {
                fetchArticleDetails(path);
            }
        } else {
            fetchArticleDetails(path);
        }
    }

    /**
     * The cast needs data to implement Serializable, otherwise it throws ClassCastException. The
     * dialog gets the same communicator as its listener, so its callbacks route back into this
     * activity.
     */
    private void handleGuestUser(Object data) {
        GuestUserLoginDialog guestUserLoginDialog = new GuestUserLoginDialog();
        guestUserLoginDialog.setListener(mIntrArticleDetailCommunicator);
        String title = AARPNowApplication.getInstance().getString(R.string.register_to_subcribe);
        String message = AARPNowApplication.getInstance().getString(R.string.register_to_subcribe_msg);
        Bundle bundle = new Bundle();
        bundle.putString("dialog_title", title);
        bundle.putString("dialog_content", message);
        bundle.putString("dialog_content", message);
        bundle.putSerializable("data", (Serializable) data);
        guestUserLoginDialog.setArguments(bundle);
        guestUserLoginDialog.show(getSupportFragmentManager(), GuestUserLoginDialog.class.getSimpleName());
    }

    /**
     * Starts activities through this activity, so their results come back to this activity rather
     * than to the adapter or dialog.
     */
    private final IntrArticleDetailCommunicator mIntrArticleDetailCommunicator = new IntrArticleDetailCommunicator() {
        @Override
        public void onLaunchIntentForResult(Intent intent, int requestCode) {
            ArticleDetailActivity.this.startActivityForResult(intent, requestCode);
        }

        @Override
        public void onSubscribeClicked(DetailComponent data) {
            handleGuestUser(data);
        }
    };

    /**
     * Builds the list from the cached article matching the intent path. Each call sets a fresh
     * adapter and adds another scroll listener.
     */
    private void initView() {

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.article_detail);
        // Keeps up to three off-screen item views bound, so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(3);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Path of the article to show
        String deepLinkedArticle = getIntent().getStringExtra("detail_component");
        List<DetailComponent> detailComponentList = getComponent(deepLinkedArticle);
        recyclerView.setAdapter(new ArticleDetailsAdapter(null, detailComponentList, mIntrArticleDetailCommunicator, mPollHtmlData, this));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only a user drag counts; fling settling and programmatic scrolls report other
                // states.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING
                        && !userScrolled) {
                    userScrolled = true;

                    // The stored count defaults to 0. For example, a stored 4 becomes 5 on the
                    // first drag in this instance.
                    int count = SharedPreferencesUtility.getInteger(ArticleDetailActivity.this, "ARTICLE_READ_COUNT", 0);
                    SharedPreferencesUtility.setInteger(ArticleDetailActivity.this, "ARTICLE_READ_COUNT", count + 1);
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (userScrolled) {
                    // Have to loop through all the views to find if there is an thumbnail layout
                    for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++) {
                        if (recyclerView.findViewHolderForAdapterPosition(i) instanceof VideoInteractiveViewHolder) {
                            VideoInteractiveViewHolder videoViewHolder = (VideoInteractiveViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                            if (videoViewHolder != null) {
                                // check if the video is present in view
                                RelativeLayout thumbnailFrameLayout = (RelativeLayout) videoViewHolder.itemView.findViewById(R.id.thumbnail_layout);

                                if (thumbnailFrameLayout != null) {

                                    // Removing the listener stops later scroll events from
                                    // reaching it. The current pass still finishes, so a poll
                                    // after the video in this same pass can still be tracked.
                                    recyclerView.removeOnScrollListener(this);
                                }
                            }
                        } else if (recyclerView.findViewHolderForAdapterPosition(i) instanceof PollInteractiveViewHolder) {

                            PollInteractiveViewHolder pollViewHolder = (PollInteractiveViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                            if (pollViewHolder != null) {
                                // check if the poll is present in view
                                final WebView pollLayout = (WebView) pollViewHolder.itemView.findViewById(R.id.poll_webview);

                                if (pollLayout != null) {
                                    Logger.d("Poll visited", "Poll");
                                    // ADOBE ANALYTICS - POLL
                                    if(!TextUtils.isEmpty(pollViewHolder.getPollId())){
                                        AdobeAnalyticsUtils.trackArticlePollAction(pollViewHolder.getPollId());
                                    }
                                    recyclerView.removeOnScrollListener(this);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The theme is applied before super.onCreate and before the layout is added, so the inflated
     * views pick it up. The receiver is registered before getData starts a fetch whose empty or
     * failed outcome arrives through that broadcast.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // detect if a dark color theme is being set, and change the activity theme accordingly
        boolean setDarkColorTheme = SharedPreferencesUtility.getBoolean(this, "darkenColors");
        if (setDarkColorTheme) {
            setTheme(R.style.AARPTheme_Dark);
        } else {
            setTheme(R.style.AARPTheme_Light);
        }

        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_article_detail);
        LocalBroadcastManager.getInstance(this).registerReceiver(mArticleDetailResponseReceiver, new IntentFilter("com.dormevel.app.articleDetailResponse"));
        initializeTitle();
        getData();
    }

    /**
     * The back button returns to the inbox when the article was opened from there, and finishes in
     * both cases.
     */
    private void initializeTitle() {

        setTitleIcon(R.drawable.aarpnow_logo);
        mTxtTitle.setContentDescription(getResources().getString(R.string.aarp_now_logo_description));
        setTitleText("");

        mImgBackBtn.setOnClickListener(view -> {
            // Go back to the inbox screen when the article was opened from it
            if (HomeActivity.isFromInbox()) {
                AppUtility.returnToInbox(ArticleDetailActivity.this);
            }
            finish();
        });
    }

    /**
     * Any cached detail triggers a rebuild, even one without this path; getComponent then yields
     * null. With no cache, the reference is cleared and only the progress bar is hidden.
     */
    private final BroadcastReceiver mArticleDetailResponseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ApiFeedList.getInstance().getNowFeedDetail() != null) {
                progressBar.setVisibility(View.GONE);
                mNowFeedDetail = ApiFeedList.getInstance().getNowFeedDetail();
                initView();
            } else {
                mNowFeedDetail = null;
                progressBar.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mArticleDetailResponseReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the analytics lifecycle session that trackLifeCycleData resumes in onResume.
        MobileCore.lifecyclePause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdobeAnalyticsUtils.trackLifeCycleData(this);
        try {

            String title;
            String detailComponent;

            // Prefers the intent extras and falls back to the values stored in preferences under
            // the same keys. Any exception is logged rather than thrown.
            if (getIntent().hasExtra("article_title")) {
                title = getIntent().getStringExtra("article_title");
            } else {
                title = SharedPreferencesUtility.getString(this, "article_title");
            }

            if (getIntent().hasExtra("detail_component")) {
                detailComponent = getIntent().getStringExtra("detail_component");
                Logger.d("ARTICLE_PATH", detailComponent);
            } else {
                detailComponent = SharedPreferencesUtility.getString(this, "detail_component");
            }

            ResultArticle resultArticle = getArticle(detailComponent);
        } catch (Exception ex) {
            Logger.printStackTrace(ex);
        }
    }

    /**
     * Retrofit on Android delivers these callbacks on the main thread, so the views can be updated
     * from them directly.
     */
    private void fetchArticleDetails(String path) {
        NetworkCallManager.getNowFeedDetailForArticlePath(path, new Callback<NowFeedDetail>() {
            @Override
            public void onResponse(Call<NowFeedDetail> call, Response<NowFeedDetail> response) {
                // A missing body or an empty article list sends the same broadcast as a failure,
                // so the receiver hides the progress bar.
                if (response != null && response.body() != null && response.body().getResult() != null && CollectionUtils.isNotEmpty(response.body().getResult().getArticles())) {
                    // The first fetch stores the whole response as the cache. Later fetches append
                    // only the response's first article; for example, a cache holding "/a" plus a
                    // fetch of "/b" becomes [a, b]. This requires the cached list to be mutable.
                    if (ApiFeedList.getInstance().getNowFeedDetail() == null) {
                        ApiFeedList.getInstance().setNowFeedDetail(response.body());
                    } else {
                        ApiFeedList.getInstance().getNowFeedDetail().getResult().getArticles().add(response.body().getResult().getArticles().get(0));
                    }
                    mNowFeedDetail = ApiFeedList.getInstance().getNowFeedDetail();
                    progressBar.setVisibility(View.GONE);
                    initView();
                } else {
                    // LocalBroadcastManager returns one instance per process, so broadcasting via
                    // the application context still reaches this activity's receiver.
                    LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).sendBroadcast(new Intent("com.dormevel.app.articleDetailResponse"));
                }
            }

            @Override
            public void onFailure(Call<NowFeedDetail> call, Throwable t) {
                // The helper named for Volley is given the Retrofit Throwable to produce the error
                // message.
                AdobeAnalyticsUtils.trackNetworkError("Article Detail Data Not Loaded", AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(t), "Feed Loading");
                // The receiver hides the progress bar and builds the list from whatever detail
                // is already cached.
                LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).sendBroadcast(new Intent("com.dormevel.app.articleDetailResponse"));
            }
        });
    }

    /**
     * On success the HTML replaces mPollHtmlData; on error the field keeps its previous value and
     * the failure is reported to analytics.
     */
    private void getPollHtmlString() {
        NetworkCallManager.nowFeedPollHtmlFileRequest(new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                mPollHtmlData = response;
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                AdobeAnalyticsUtils.trackNetworkError("Request for Poll HTML File failed", AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(error), "Poll HTML File");
            }
        });
    }

    /**
     * Finishes directly, so unlike the toolbar back button it never returns to the inbox.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}
