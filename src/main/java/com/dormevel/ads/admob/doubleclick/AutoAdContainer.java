/*
 * Ad container that can hide itself when an ad starts loading and show itself when a load
 * succeeds, as set by three boolean XML attributes that all default to false. When an ad view is
 * added, it registers its loading listener on that view, and that listener drives hideSelf and
 * showSelf. With animations on, hiding fades the ad view out and showing fades the whole container
 * in, the fade-in running only once until resetAnimationState is called.
 */
package com.dormevel.ads.admob.doubleclick;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.dormevel.app.R;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

public class AutoAdContainer extends AdContainer {

    private static final String TAG = AutoAdContainer.class.getSimpleName();

    private static final boolean DEFAULT_AUTO_SHOW = false;
    private static final boolean DEFAULT_AUTO_HIDE = false;
    private static final boolean DEFAULT_USE_ANIMATIONS = false;

    private boolean mUseAnimations = false;

    private boolean mAutoShow = false;
    private boolean mAutoHide = false;

    /**
     * Set by the first animated show; while true, later shows skip the fade and become visible at
     * once, even after a hide.
     */
    private boolean mIsAnimatedIn = false;

    private AdLoadingListener mAdLoadingListener = new AdLoadingListener() {

        @Override
        public void onLoadStarted() {
            if (mAutoHide) {
                hideSelf();
            }
        }

        // A failed load leaves visibility as it is, so a container hidden at load start stays
        // hidden.
        @Override
        public void onLoadCompleted(boolean success) {
            if (success) {
                if (mAutoShow) {
                    showSelf();
                }
            }
        }

    };

    private AdListener mAdListener = new AdListener() {

        @Override
        public void onReceiveAd(Ad ad) {
        }

        @Override
        public void onPresentScreen(Ad ad) {
        }

        @Override
        public void onLeaveApplication(Ad ad) {
        }

        @Override
        public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
        }

        @Override
        public void onDismissScreen(Ad ad) {
        }

    };

    public AutoAdContainer(Context context) {
        super(context);
        init(context, null);
    }

    public AutoAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AutoAdContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * With null attrs, as from the one-argument constructor, the typed array has no indexes, so
     * all three flags keep false. recycle returns the typed array to the shared pool and must come
     * after the last read.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoAdContainer);
        final int cc = a.getIndexCount();
        int attrIndex;
        for (int i = 0; i < cc; i++) {
            attrIndex = a.getIndex(i);
            // Indices into the AutoAdContainer styleable: 0 auto show, 1 auto hide, 2 use animations.
            switch (attrIndex) {
            case 0:
                mAutoShow = a.getBoolean(i, DEFAULT_AUTO_SHOW);
                break;
            case 1:
                mAutoHide = a.getBoolean(i, DEFAULT_AUTO_HIDE);
                break;
            case 2:
                mUseAnimations = a.getBoolean(i, DEFAULT_USE_ANIMATIONS);
                break;
            }
        }
        a.recycle();
    }

    @Override
    protected void onAdViewAdded(AutoLoadAdViewInterface adView) {
        super.onAdViewAdded(adView);
        // Skipped in the layout editor preview so no listeners are attached there.
        if (!isInEditMode()) {
            adView.addAdListener(mAdListener);
            adView.setAdLoadingListener(mAdLoadingListener);
        }
    }

    private void hideSelf() {
        View adView = (View) getAdView();
        // With animations, the ad view fades out over 1000 ms and the container is hidden at the
        // end unless a show cancels the fade. Otherwise, or with no ad view, the container is
        // hidden at once.
        if (mUseAnimations && adView != null) {
            ViewPropertyAnimator.animate(adView).alpha(0).setDuration(1000).setListener(new Animator.AnimatorListener() {

                private boolean mCanceled = false;

                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Canceling an animator calls onAnimationCancel before onAnimationEnd, so this
                    // flag stops a fade that showSelf interrupted from hiding the container
                    // afterward.
                    if (!mCanceled) {
                        setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    mCanceled = true;
                }

            }).start();
        } else {
            setVisibility(View.GONE);
        }
    }

    private void showSelf() {
        // Stops any fade-out from hideSelf and restores full opacity, so a hide still in progress
        // cannot leave the ad view transparent or end by hiding the container.
        View fadingAdView = (View) getAdView();
        if (fadingAdView != null) {
            ViewPropertyAnimator.animate(fadingAdView).cancel();
            ViewHelper.setAlpha(fadingAdView, 1);
        }
        if (mUseAnimations && !mIsAnimatedIn) {
            mIsAnimatedIn = true;
            setVisibility(View.VISIBLE);
            // Starts at alpha 0 after becoming visible so the container fades from fully
            // transparent to opaque over 2000 ms.
            ViewHelper.setAlpha(this, 0);
            ViewPropertyAnimator.animate(this).alpha(1).setDuration(2000).setListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // After the fade ends the ad view, if any, is set visible, whatever visibility
                    // it had before.
                    View adView = (View) getAdView();
                    if (adView != null) {
                        adView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

            }).start();
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the fade-in flag so the next animated showSelf fades the container in again instead
     * of appearing at once.
     */
    public void resetAnimationState() {
        mIsAnimatedIn = false;
    }

}
