/*
 * Base for home fragments that describe the toolbar through IToolbar and push toolbar updates to
 * the host. The host must implement IToolbarInteractionListener, which is cast in onAttach. The
 * hint recorded by setUserVisibleHint decides whether attaching and activity creation refresh the
 * toolbar. One click listener routes toolbar icon clicks by view id to three hooks that subclasses
 * can override.
 */
package com.dormevel.app.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dormevel.app.R;
import com.dormevel.app.activity.home.HomeActivity;
import com.dormevel.app.activity.home.IToolbar;
import com.dormevel.app.activity.home.IToolbarInteractionListener;
import com.dormevel.app.fragment.BaseFragment;

/**
 * Base Fragment for home fragments that drive the toolbar.
 */
public class HomeToolbarBaseFragment extends BaseFragment implements IToolbar {
    /**
     * Assigned in onAttach and null before it, so onActivityCreated and updateToolbarTitle depend
     * on attach having run.
     */
    protected IToolbarInteractionListener mToolbarInteractionListener;
    /**
     * Last value passed to setUserVisibleHint; false until that is called.
     */
    protected boolean mVisibleHint;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mVisibleHint) {
            mToolbarInteractionListener.updateToolbar(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This refresh goes straight to the activity, before the listener field below is assigned.
        if (getActivity() instanceof HomeActivity) {
            if (mVisibleHint) {
                ((HomeActivity) getActivity()).updateToolbar(this);
            }
        }
        try {
            mToolbarInteractionListener = (IToolbarInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement mToolbarInteractionListener");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mVisibleHint = isVisibleToUser;
    }

    @Override
    public int getToolbarBackGroundColor() {
        return R.attr.themeGray_67_Reverse;
    }

    @Override
    public String getToolbarTitle() {
        return "";
    }

    @Override
    public int getToolbarNavigationIconId() {
        return 0;
    }

    @Override
    public String getToolbarContentDescription() {
        return "";
    }

    @Override
    public boolean isSearchable() {
        return false;
    }

    /**
     * A new listener is built on each call; clicks on any other view id are ignored.
     */
    @Override
    public View.OnClickListener getIconClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.home_toobar_navigation_icon:
                        onNavigationIconClick();
                        break;
                    case R.id.toolbar_change_location_box:
                        onLocationIconClick();
                        break;
                    case R.id.searchHeaderIcon:
                        onRightIconClick();
                        break;
                }
            }
        };
    }

    /**
     * By default, navigation closes the hosting activity, and the location and right-icon hooks do
     * nothing unless a subclass overrides them.
     */
    protected void onNavigationIconClick() {
        getActivity().finish();
    }
    protected void onLocationIconClick() {
    }
    protected void onRightIconClick() {
    }

    public void updateToolbarTitle() {
        mToolbarInteractionListener.updateToolbar(this);
    }
}
