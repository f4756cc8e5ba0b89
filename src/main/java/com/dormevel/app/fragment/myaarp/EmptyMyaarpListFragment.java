/*
 * Shows an empty-state screen for a list, taking its title, description and button text from
 * optional arguments. When no button text is given, the button is hidden. The click listener comes
 * from the hosting activity when that activity implements View.OnClickListener. The theme used for
 * inflation, dark or light, is picked from a saved boolean preference.
 */
package com.dormevel.app.fragment.myaarp;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dormevel.app.R;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.utility.SharedPreferencesUtility;

import customview.BaseTextView;

public class EmptyMyaarpListFragment extends BaseFragment {

    /**
     * Argument keys. Each one is optional, and an absent key leaves the layout's own text in
     * place, or hides the button in the case of the button key.
     */
    public static final String EMPTY_LIST_TITLE = "title";
    public static final String EMPTY_LIST_DESCRIPTION = "desc";
    public static final String EMPTY_LIST_BUTTON_TEXT = "button";

    /**
     * Set in onAttach, which runs before onCreateView, so init can attach it to the button. It
     * stays null if the host does not implement the interface.
     */
    View.OnClickListener mButtonClickListener;

    BaseTextView mButtonEmptyAction;

    private void init(View view) {
        // getArguments must be non-null here, even though each individual key is optional.
        if (getArguments().containsKey(EMPTY_LIST_TITLE)) {
            ((TextView) view.findViewById(R.id.empty_heading)).setText(getArguments().getString(EMPTY_LIST_TITLE));
        }
        if (getArguments().containsKey(EMPTY_LIST_DESCRIPTION)) {
            ((TextView) view.findViewById(R.id.empty_desc)).setText(getArguments().getString(EMPTY_LIST_DESCRIPTION));
        }

        mButtonEmptyAction = (BaseTextView) view.findViewById(R.id.btn_find);
        // The listener is attached only when the button is shown. A null listener leaves the
        // button without a click handler.
        if (getArguments().containsKey(EMPTY_LIST_BUTTON_TEXT)) {
            mButtonEmptyAction.setText(getArguments().getString(EMPTY_LIST_BUTTON_TEXT));
            mButtonEmptyAction.setOnClickListener(mButtonClickListener);
        } else {
            mButtonEmptyAction.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
           mButtonClickListener = (View.OnClickListener) context;
            // Covers the case where the view already exists when the fragment attaches, so the
            // button picks up the new host's listener.
            if (mButtonEmptyAction != null) {
                mButtonEmptyAction.setOnClickListener(mButtonClickListener);
            }
        } catch (ClassCastException e) {
            // The hosting activity does not implement our listener,
            // so we can't do anything.
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int style;
        // Wrapping the activity in a ContextThemeWrapper and cloning the inflater applies the
        // chosen theme only to this layout, not to the whole activity.
        if (SharedPreferencesUtility.getBoolean(getContext(), "darkenColors")) {
            style = R.style.AARPTheme_Dark_Red;
        } else {
            style = R.style.AARPTheme_Light_Red;
        }
        Context context = new ContextThemeWrapper(getActivity(), style);
        LayoutInflater localInflater = inflater.cloneInContext(context);
        final View view = localInflater.inflate(R.layout.fragment_empty_deals, container, false);

        init(view);

        return view;
    }
}
