/*
 * Shows the Braze content-cards inbox in a single container and turns card clicks into app
 * navigation. init loads the cards fragment, raises its maximum lifecycle to resumed and registers
 * a click listener on the shared content-cards manager, and onDestroy clears that listener again.
 * A click records analytics; if the card has a URL, the activity's intent is replaced by one aimed
 * at the home screen that carries the URL, and the URL's host and path are parsed. An
 * "inappbrowser" host opens a web view, and every other case starts the home screen in a new,
 * cleared task.
 */
package com.dormevel.app.activity.myaarp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.dormevel.app.R;
import com.dormevel.app.activity.MyAarpBaseActivity;
import com.dormevel.app.activity.WebViewActivity;
import com.dormevel.app.activity.home.HomeActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.URLParser;
import com.braze.models.cards.Card;
import com.braze.ui.actions.IAction;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.contentcards.listeners.IContentCardsActionListener;
import com.braze.ui.contentcards.managers.BrazeContentCardsManager;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public class BrazeInboxActivity extends MyAarpBaseActivity implements BaseFragment.IntrFragmentCommunicator {

    /**
     * Only the toolbar back image is handled; it takes the same exit path as
     * popFragmentFromBackStack.
     */
    private final View.OnClickListener mOnClickListener = view -> {
        if (view.getId() == R.id.img_btn_back) {
            popFragmentFromBackStack();
        }
    };

    private void init() {
        mImgBackBtn.setOnClickListener(mOnClickListener);
        mBrazeContentCardsFragment = new ContentCardsFragment();
        loadFragmentWithoutBackStack(mBrazeContentCardsFragment, ContentCardsFragment.class.getSimpleName());
        // Caps the cards fragment's lifecycle at resumed, so it may go through onResume along with
        // the activity.
        mBrazeContentCardsFragment.getParentFragmentManager().beginTransaction().setMaxLifecycle(mBrazeContentCardsFragment, Lifecycle.State.RESUMED).commit();

        // The listener is set on the shared manager and cleared in onDestroy. Returning true marks
        // the click as handled, so Braze runs no default action for the card.
        BrazeContentCardsManager.getInstance().setContentCardsActionListener(new IContentCardsActionListener() {
            @Override
            public boolean onContentCardClicked(@NonNull Context context, @NonNull Card card, @Nullable IAction action) {
                AdobeAnalyticsUtils.trackCardClicked(card.getId(), card.getUrl());
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-INBOX-" + card.getId());

                // A card without a URL only produces the analytics calls above and still counts as
                // handled.
                if (card.getUrl() != null && getIntent() != null) {
                    Intent intent = new Intent(context, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setData(Uri.parse(card.getUrl()));
                    // The card URL is installed as this activity's intent because the URLParser
                    // helpers below read the host and path from getIntent; any later getIntent
                    // call also sees this intent.
                    setIntent(intent);

                    String host = URLParser.getHost(getIntent());
                    String[] pathInfo = URLParser.getPathInfo(getIntent());
                    String[] appPath = new String[0];

                    // Path components from the second one onward form the in-app path; with one
                    // component or none, appPath stays empty.
                    if (pathInfo.length > 1) {
                        appPath = URLParser.subComponentsFromIndex(1, pathInfo);
                    }

                    // A non-empty host marks this activity as the deep-link handler, and a
                    // non-empty in-app path also clears isFinalDestination before navigation
                    // starts.
                    if (StringUtils.isNotEmpty(host)) {
                        isDeeplinkHandler = true;

                        if (ArrayUtils.isNotEmpty(appPath)) {
                            isFinalDestination = false;
                        }

                        // The in-app browser case opens a web view with the extracted URL from
                        // this activity rather than starting the home screen.
                        if ("inappbrowser".equals(host)) {
                            pendingInAppBrowserDeepLinkUrl = URLParser.getInAppBrowserURL(getIntent());
                            openInAppBrowserFromDeepLink();
                        } else {
                            context.startActivity(intent);
                        }
                    } else {
                        context.startActivity(intent);
                    }
                }

                return true;
            }

            @Override
            public void onContentCardDismissed(Context context, Card card) {
            }
        });
    }

    /**
     * Does nothing when no in-app browser URL was extracted, whether it is null or empty.
     */
    private void openInAppBrowserFromDeepLink() {
        if (StringUtils.isNotEmpty(pendingInAppBrowserDeepLinkUrl)) {
            WebViewActivity.startWebView(this, pendingInAppBrowserDeepLinkUrl, 1, true, true);
        }
    }

    /**
     * Does nothing here; only the unbacked load below places fragments.
     */
    @Override
    public void loadFragment(Fragment fragment, String tag) {
    }

    /**
     * Replaces the container without a back-stack entry and plays the slide-in-from-right
     * transition.
     */
    @Override
    public void loadFragmentWithoutBackStack(Fragment fragment, String tag) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.braze_feed_container, fragment, tag)
                .commit();
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public void removeFragment(Fragment fragment) {
    }

    @Override
    public void setTitle(String title) {
        mTxtTitle.setText(title);
    }

    /**
     * Path for the toolbar back icon: it records the back click, closes the activity and plays the
     * reverse slide.
     */
    @Override
    public void popFragmentFromBackStack() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-INBOX-BACK");
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void loadFragmentWithStateLoss(Fragment fragment, String tag) {
    }

    /**
     * System back goes through the default handling first, then records a back label of its own
     * and plays the same reverse slide as the toolbar path.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-INBOX_BACK");
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen from the "darkenColors" flag before super.onCreate so the inflated
        // views pick it up.
        setTheme(SharedPreferencesUtility.getBoolean(this, "darkenColors") ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red);
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_braze_feed);
        // Counts an inbox open on every creation, including a recreation.
        AdobeAnalyticsUtils.trackMessagesClicked();
        init();
        setTitleText(getString(R.string.inbox));
    }

    @Override
    protected void onDestroy() {
        // The anonymous listener refers to this activity, so clearing it stops the shared manager
        // from keeping the destroyed activity alive and sending clicks to it.
        BrazeContentCardsManager.getInstance().setContentCardsActionListener(null);
        super.onDestroy();
    }

    /**
     * Cards fragment created in init.
     */
    ContentCardsFragment mBrazeContentCardsFragment;
    /**
     * URL taken from the last clicked card whose host was "inappbrowser";
     * openInAppBrowserFromDeepLink reads it.
     */
    private String pendingInAppBrowserDeepLinkUrl;
}
