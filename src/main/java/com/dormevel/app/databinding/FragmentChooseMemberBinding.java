/*
 * Gives typed access to the views of the fragment_choose_member layout. Both inflate overloads
 * build the tree and hand its root to bind, which finds each required child by id and throws on
 * the first one missing. bind can also wrap a tree that was inflated elsewhere.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class FragmentChooseMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BaseTextView chooseAccountTitle;

    /**
     * This is not a child lookup: bind casts the root itself, so this is the same object that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView redBackButton;

    private FragmentChooseMemberBinding(@NonNull LinearLayout rootView, @NonNull BaseTextView chooseAccountTitle,
            @NonNull LinearLayout container, @NonNull ImageView redBackButton) {
        this.rootView = rootView;
        this.chooseAccountTitle = chooseAccountTitle;
        this.container = container;
        this.redBackButton = redBackButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChooseMemberBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // For example, if the title is found but red_back_button is absent, id is left as
        // R.id.red_back_button. The message then names that resource in the package:id/entry form
        // that getResourceName returns.
        missingId: {
            id = R.id.choose_account_title;
            BaseTextView chooseAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (chooseAccountTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout. Because this comes
            // after the title check, a missing title is reported first.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.red_back_button;
            ImageView redBackButton = ViewBindings.findChildViewById(rootView, id);
            if (redBackButton == null) {
                break missingId;
            }

            return new FragmentChooseMemberBinding((LinearLayout) rootView, chooseAccountTitle, container,
                    redBackButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the root takes layout parameters from parent. When
        // attachToParent is true, parent must be non-null, and the root is added before bind runs.
        View root = inflater.inflate(R.layout.fragment_choose_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
