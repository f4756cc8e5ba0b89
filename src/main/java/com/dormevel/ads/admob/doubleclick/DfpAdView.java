/*
 * Wraps the ad SDK's DfpAdView so that several listeners can observe one ad view, and so that a
 * test-mode build marks the request as coming from a test device. Listeners registered through
 * addAdListener are held weakly in a list. A single internal AdListener, installed on the first
 * registration, fans every SDK callback out to them. Load success or failure is also reported to
 * an optional AdLoadingListener. Every constructor runs init, which reads the test-mode flag and
 * computes a hashed device ID that loadAd later adds to each request.
 */
package com.dormevel.ads.admob.doubleclick;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.util.AttributeSet;

import com.dormevel.app.R;
import com.torlator.tools.Log;
import com.torlator.tools.MD5;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Locale;

public class DfpAdView extends com.google.ads.doubleclick.DfpAdView implements AutoLoadAdViewInterface
{
    private static final String TAG = DfpAdView.class.getSimpleName();

    private boolean mInTestMode;

    private AdLoadingListener mAdLoadingListener;

    /**
     * Only weak references are kept, so a listener that nothing else holds can be collected and is
     * then skipped silently. Callers must keep their own strong reference for as long as they want
     * callbacks.
     */
    private LinkedList<WeakReference<AdListener>> mAdListenerRefs = new LinkedList<WeakReference<AdListener>>();

    private Resources mResources;

    private String mDeviceAndroidId;

    private boolean mIsListenerSet = false;

    /**
     * Registered with the superclass as its only listener. Each callback walks mAdListenerRefs in
     * registration order, skips cleared references, and forwards the same Ad and arguments.
     */
    private AdListener mInternalAdListener = new AdListener()
    {
        @Override
        public void onReceiveAd(Ad ad)
        {
            Log.v(TAG, "onReceiveAd: " + ad);

            for (WeakReference<AdListener> adListenerRef : mAdListenerRefs)
            {
                AdListener adListener = adListenerRef.get();
                if (adListener == null)
                {
                    continue;
                }
                adListener.onReceiveAd(ad);
            }
            // A received ad counts as a completed load with success true. Presenting, dismissing
            // or leaving the application does not notify the loading listener.
            if (mAdLoadingListener != null)
            {
                mAdLoadingListener.onLoadCompleted(true);
            }
        }

        @Override
        public void onPresentScreen(Ad ad)
        {
            Log.v(TAG, "onPresentScreen: " + ad);

            for (WeakReference<AdListener> adListenerRef : mAdListenerRefs)
            {
                AdListener adListener = adListenerRef.get();
                if (adListener == null)
                {
                    continue;
                }
                adListener.onPresentScreen(ad);
            }
        }

        @Override
        public void onLeaveApplication(Ad ad)
        {
            Log.v(TAG, "onLeaveApplication: " + ad);

            for (WeakReference<AdListener> adListenerRef : mAdListenerRefs)
            {
                AdListener adListener = adListenerRef.get();
                if (adListener == null)
                {
                    continue;
                }
                adListener.onLeaveApplication(ad);
            }
        }

        @Override
        public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error)
        {
            Log.v(TAG, "onFailedToReceiveAd: " + error + ":" + ad);

            for (WeakReference<AdListener> adListenerRef : mAdListenerRefs)
            {
                AdListener adListener = adListenerRef.get();
                if (adListener == null)
                {
                    continue;
                }
                adListener.onFailedToReceiveAd(ad, error);
            }
            // A failed load reports completion with success false. This happens after every
            // registered AdListener has seen the error.
            if (mAdLoadingListener != null)
            {
                mAdLoadingListener.onLoadCompleted(false);
            }
        }

        @Override
        public void onDismissScreen(Ad ad)
        {
            Log.v(TAG, "onDismissScreen: " + ad);

            for (WeakReference<AdListener> adListenerRef : mAdListenerRefs)
            {
                AdListener adListener = adListenerRef.get();
                if (adListener == null)
                {
                    continue;
                }
                adListener.onDismissScreen(ad);
            }
        }
    };

    public DfpAdView(Activity activity, AdSize adSize, String adUnitId)
    {
        super(activity, adSize, adUnitId);
        init(activity);
    }

    public DfpAdView(Activity activity, AdSize[] validAdSizes, String adUnitId)
    {
        super(activity, validAdSizes, adUnitId);
        init(activity);
    }

    public DfpAdView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public DfpAdView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Shared by all four constructors, so test mode and the device ID are set before any loadAd
     * call.
     */
    private void init(Context context)
    {
        mResources = context.getResources();
        mInTestMode = mResources.getBoolean(R.bool.doubleclick_in_test_mode);

        // The lookup of the secure setting and the hashing are skipped in a layout editor preview,
        // where isInEditMode is true. In that case mDeviceAndroidId stays null.
        if (!isInEditMode())
        {
            try
            {
                mDeviceAndroidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                // The ANDROID_ID is MD5-hashed and upper-cased with Locale.US, so the result does
                // not vary with the device locale. This form is what loadAd passes to
                // addTestDevice.
                mDeviceAndroidId = MD5.hashString(mDeviceAndroidId).toUpperCase(Locale.US);
            }
            catch (RuntimeException e)
            {
                Log.e(TAG, "Unable to get Device Android ID", e);
                // Any runtime failure while reading or hashing leaves the ID null. loadAd then
                // adds only the emulator as a test device.
                mDeviceAndroidId = null;
            }
        }
    }

    /**
     *  <b>Do not use, use {@link #addAdListener} instead!</b>
     */
    @Override
    @Deprecated
    public void setAdListener(AdListener adListener)
    {
        // Blocked because replacing the superclass listener would detach mInternalAdListener and
        // stop all fan-out. Registration must go through addAdListener.
        throw new UnsupportedOperationException("Use addAdListener instead!");
    }

    @Override
    public void addAdListener(AdListener adListener)
    {
        mAdListenerRefs.add(new WeakReference<AdListener>(adListener));

        // The internal listener is installed only on the first addition; later calls just extend
        // the list. Until addAdListener has been called once, the SDK has no listener here, so an
        // AdLoadingListener set alone receives nothing.
        if (!mIsListenerSet)
        {
            super.setAdListener(mInternalAdListener);
            mIsListenerSet = true;
        }
    }

    @Override
    public void loadAd(AdRequest adRequest)
    {
        // The flag comes from a boolean resource read in init. When it is set, the caller's
        // AdRequest is changed in place to add the emulator and, if it is known, this device's
        // hashed ID. This happens before the superclass loads it.
        if (mInTestMode)
        {
            Log.v(TAG, "Adding test device (Emulator): " + AdRequest.TEST_EMULATOR);
            adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
            if (mDeviceAndroidId != null)
            {
                Log.v(TAG, "Adding test device: " + mDeviceAndroidId);
                adRequest.addTestDevice(mDeviceAndroidId);

                Log.v(TAG, "Is device a test device? " + adRequest.isTestDevice(getContext()));
            }
        }

        super.loadAd(adRequest);
    }

    @Override
    public void setAdLoadingListener(AdLoadingListener listener)
    {
        mAdLoadingListener = listener;
    }
}
