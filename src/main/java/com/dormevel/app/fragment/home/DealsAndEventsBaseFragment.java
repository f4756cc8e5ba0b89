/*
 * Shared base for the home deals and events screens. `initView` finds the constraint layout,
 * sliding container and location view, tints the container when the `darkenColors` preference is
 * on, and snapshots the layout's constraints. For a `DealsFragment` it waits for layout, computes
 * a maximum offset from the toolbar container's height, and hands it to a touch router. That
 * router is attached to recycler views through `registerRecyclerForIntercept` and reports back
 * through `handleOffsetChanged`. This method reapplies the stored constraint snapshot.
 */
package com.dormevel.app.fragment.home;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.activity.home.HomeActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.helper.AARPTouchRouter;
import com.dormevel.app.utility.ABTestingPreferences;
import com.dormevel.app.utility.SharedPreferencesUtility;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

public class DealsAndEventsBaseFragment extends HomeToolbarBaseFragment implements AARPTouchRouter.OffsetChangeListener {

    /**
     * The router gets this fragment as its offset listener, so its callbacks arrive at
     * `handleOffsetChanged`.
     */
    protected final AARPTouchRouter mTouchRouter = new AARPTouchRouter(this);
    protected View mSlidingContainer;
    protected ConstraintSet defaultConstraints;
    protected ConstraintLayout mConstraintLayout;
    protected ABTestingPreferences mPreferences;
    protected TextView changeLocationView;
    /**
     * An array resource id; it must be set before `getStateNameForTracking` is called.
     */
    protected int mStatesNames;


    protected String getStateNameForTracking(int stateId) {
        // `stateId` must be a valid index into that string array, otherwise
        // `ArrayIndexOutOfBoundsException` is thrown.
        return getResources().getStringArray(mStatesNames)[stateId];
    }

    protected View getViewForDeterminingMaxLayoutOffset() {
        // Requires the host to be a `HomeActivity`; returns null while the fragment has no
        // activity.
        HomeActivity mainActivity = (HomeActivity) getActivity();
        return mainActivity != null ? mainActivity.getToolbarContainer() : null;
    }

    @Override
    public void handleOffsetChanged(int offset) {
        // Works on a fresh copy of `defaultConstraints`, so it depends on `initView` having taken
        // the snapshot first.
        ConstraintSet newConstraints = new ConstraintSet();
        newConstraints.clone(defaultConstraints);
        newConstraints.applyTo(mConstraintLayout);
    }

    protected void initView(View view) {
        mConstraintLayout = (ConstraintLayout) view.findViewById(R.id.constraint_layout_container);
        mSlidingContainer = view.findViewById(R.id.sliding_tab_container);
        changeLocationView = (TextView) view.findViewById(R.id.changeLocationView);
        if (mSlidingContainer != null && SharedPreferencesUtility.
                getBoolean(getContext(), "darkenColors")) {
            mSlidingContainer.setBackgroundColor(getContext().getColor(R.color.primary_bg_gray));
        }
        // The snapshot is taken after the views are found and is what `handleOffsetChanged` later
        // restores.
        defaultConstraints = new ConstraintSet();
        defaultConstraints.clone(mConstraintLayout);
        // Compute the maximum offset once the sliding container has been laid out.
        if (this instanceof DealsFragment && null != mSlidingContainer) {
            mSlidingContainer
                    .getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override public void onGlobalLayout() {
                            View viewForDeterminingMaxLayoutOffset = getViewForDeterminingMaxLayoutOffset();

                            viewForDeterminingMaxLayoutOffset
                                    .getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);

                            // For example, a toolbar container measured at 200 px and a sliding
                            // container top padding of 24 px give a max offset of 176 px.
                            int maxOffset = viewForDeterminingMaxLayoutOffset.getMeasuredHeight() - mSlidingContainer.getPaddingTop();

                            initializeTouchRouterWithMaxOffset(maxOffset);

                        }
                    });
        }
    }

    protected void initializeTouchRouterWithMaxOffset(int maxOffset) {
        mTouchRouter.setMaxOffset(maxOffset);
        // Applies the layout once right after the limit is set, without waiting for the router to
        // report a change.
        handleOffsetChanged(maxOffset);
    }

    protected void sendTargetTrackEvent(final String expName) {
        // Sends only when the track view is non-empty, the preferences are enabled and an
        // experience is set; `mPreferences` must be assigned before this call.
        if (mPreferences.getTrackView() != null && !mPreferences.getTrackView().isEmpty() && mPreferences.isEnabled() && StringUtils.isNotEmpty(mPreferences.getExperience())) {
            // An `expName` of exactly "A" selects state index 0; anything else, including null,
            // selects 1. The chosen state name is sent with "my.experience" set to the track view.
            AdobeAnalyticsUtils.trackActionWithParams(getStateNameForTracking("A"
                    .equals(expName) ? 0 : 1), new HashMap<String, String>() {{
                put("my.experience", mPreferences.getTrackView());
            }});
        }
    }

    public void registerRecyclerForIntercept(RecyclerView recyclerView) {
        // This replaces any touch listener the recycler already had, so its touches go through the
        // shared router.
        recyclerView.setOnTouchListener(mTouchRouter);
    }

}
