/*
 * Shows the content-card inbox and turns card taps into navigation. onCreate sets the theme,
 * inflates the layout and records analytics, then init loads AppboyContentCardsFragment into
 * braze_feed_container and registers a global card action listener, which onDestroy clears. When a
 * tapped card has a URL, the listener builds a HomeActivity intent carrying that URL, makes it
 * this activity's intent and parses it with URLParser. An "inappbrowser" host opens a custom tab
 * from here, and any other host starts HomeActivity in a new, cleared task. The toolbar back
 * button finishes the activity with a reverse slide.
 */
package com.dormevel.app.activity.myaarp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dormevel.app.R;
import com.dormevel.app.activity.MyAarpBaseActivity;
import com.dormevel.app.activity.home.HomeActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.helper.chrometab.ChromeTabsHelper;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.URLParser;
import com.appboy.models.cards.Card;
import com.appboy.ui.AppboyContentCardsFragment;
import com.appboy.ui.actions.IAction;
import com.appboy.ui.contentcards.AppboyContentCardsManager;
import com.appboy.ui.contentcards.listeners.IContentCardsActionListener;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public class BrazeInboxActivity extends MyAarpBaseActivity implements BaseFragment.IntrFragmentCommunicator {

    AppboyContentCardsFragment mAppboyContentCardsFragment;

    /**
     * Holds the URL taken from an in-app-browser deep link between parsing and
     * openInAppBrowserFromDeepLink. It is not cleared afterwards.
     */
    private String pendingInAppBrowserDeepLinkUrl;

    private final View.OnClickListener mOnClickListener = view -> {
        if (view.getId() == R.id.img_btn_back) {
            popFragmentFromBackStack();
        }
    };

    private void init() {
        mImgBackBtn.setOnClickListener(mOnClickListener);

        // Display the Inbox Fragment
        mAppboyContentCardsFragment = new AppboyContentCardsFragment();
        loadFragmentWithoutBackStack(mAppboyContentCardsFragment, AppboyContentCardsFragment.class.getSimpleName());
        mAppboyContentCardsFragment.setUserVisibleHint(true);
        // The listener is set on the manager singleton, not on this fragment, so onDestroy resets
        // it to null to drop the reference to this activity.
        AppboyContentCardsManager.getInstance().setContentCardsActionListener(new IContentCardsActionListener() {
            @Override
            public boolean onContentCardClicked(Context context, Card card, @Nullable IAction cardAction) {
                AdobeAnalyticsUtils.trackCardClicked(card.getId(), card.getUrl());
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-INBOX-" + card.getId());

                // A card without a URL gets analytics only. Either way the method returns true,
                // telling the library that the click was handled here.
                if (card.getUrl() != null && getIntent() != null) {
                    Intent intent = new Intent(context, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setData(Uri.parse(card.getUrl()));
                    // The activity's intent is replaced so that the URLParser helpers, which read
                    // getIntent(), parse the card URL. The replacement stays after this call.
                    setIntent(intent);

                    String path = URLParser.getHost(getIntent());
                    String[] subComponents = new String[]{};
                    String[] pathTokens = URLParser.getPathInfo(getIntent());

                    // Sub-components are taken only when there is more than one path token, and
                    // otherwise stay an empty array.
                    if (pathTokens.length > 1) {
                        subComponents = URLParser.subComponentsFromIndex(1, pathTokens);
                    }

                    if (StringUtils.isNotEmpty(path)) {
                        // These inherited flags are changed only for a non-empty host.
                        // isFinalDestination is set to false only when there are sub-components,
                        // and is otherwise left as it was.
                        isDeeplinkHandler = true;

                        if (ArrayUtils.isNotEmpty(subComponents)) {
                            isFinalDestination = false;
                        }

                        // Only the "inappbrowser" host stays in this activity. Every other host,
                        // and an empty one, starts HomeActivity with NEW_TASK and CLEAR_TASK,
                        // which replaces the existing task.
                        if ("inappbrowser".equals(path)) {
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
            public void onContentCardDismissed(Context context, Card card) {}
        });
    }

    private void openInAppBrowserFromDeepLink() {
        // A null or empty URL opens nothing.
        if (StringUtils.isNotEmpty(pendingInAppBrowserDeepLinkUrl)) {
            ChromeTabsHelper.Companion.getInstance(this).openCustomTab(pendingInAppBrowserDeepLinkUrl,
                    1, true);
        }
    }

    @Override
    public void loadFragment(Fragment fragment, String tag) {
        // Do nothing in this activity
    }

    @Override
    public void loadFragmentWithStateLoss(Fragment fragment, String tag) {
        // Do nothing in this activity
    }

    @Override
    public void loadFragmentWithoutBackStack(Fragment mFragment, String TAG) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.braze_feed_container, mFragment, TAG)
                .commit();
        // This load slides in from the right, and both back paths use the opposite animation.
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public void onBackPressed() {
        // The analytics event and the reverse transition follow the default back handling.
        super.onBackPressed();
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-INBOX_BACK");
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean darkenColor = SharedPreferencesUtility.getBoolean(this, "darkenColors");
        setTheme(darkenColor ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red);
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_braze_feed);

        AdobeAnalyticsUtils.trackMessagesClicked();
        init();

        setTitleText(getString(R.string.inbox));
    }

    @Override
    protected void onDestroy() {
        // The shared listener is cleared before super.onDestroy so that later card clicks do not
        // reach a destroyed activity.
        AppboyContentCardsManager.getInstance().setContentCardsActionListener(null);
        super.onDestroy();
    }

    @Override
    public void popFragmentFromBackStack() {
        // The toolbar back button finishes directly instead of popping, because the single inbox
        // fragment is loaded without a back-stack entry.
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-INBOX-BACK");
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void removeFragment(Fragment fragment) {
        // Do nothing in this activity
    }

    @Override
    public void setTitle(String title) {
        mTxtTitle.setText(title);
    }
}
