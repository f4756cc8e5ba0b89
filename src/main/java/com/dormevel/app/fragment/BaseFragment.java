/*
 * Base fragment with an empty visibility callback and a back-press hook. It also declares
 * IntrFragmentCommunicator, which host activities implement so fragments can load, remove or pop
 * fragments and set the title or toolbar visibility.
 */
package com.dormevel.app.fragment;

import androidx.fragment.app.Fragment;

import com.dormevel.app.common.FragmentVisibilityListener;

public class BaseFragment extends Fragment implements FragmentVisibilityListener {
    public static BaseFragment newInstance() {
        return new BaseFragment();
    }

    @Override
    public void fragmentBecameVisible() {

    }

    /**
     * Always returns true, because isBackPressed is private and never changed here; subclasses
     * override this to change the result.
     */
    public boolean onBackPressed() {
        return isBackPressed;
    }

    private boolean isBackPressed = true;

    public interface IntrFragmentCommunicator {
        void popFragmentFromBackStack();

        void removeFragment(Fragment fragmentToRemove);

        void loadFragmentWithoutBackStack(Fragment m_fragment, String m_tag);

        void loadFragment(Fragment m_fragment, String m_tag);

        void loadFragmentWithStateLoss(Fragment m_fragment, String m_tag);

        void setTitle(String m_title);

        void hideToolBar();

        void showToolBar();
    }
}
