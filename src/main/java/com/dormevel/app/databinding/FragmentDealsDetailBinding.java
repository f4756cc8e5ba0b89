/*
 * Gives typed access to the fragment_deals_detail layout: a LinearLayout root holding one required
 * RecyclerView. bind finds it by id, while the inflate overloads build the tree first and then
 * call bind.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class FragmentDealsDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id as a descendant of the root. bind throws rather than storing null.
     */
    @NonNull
    public final RecyclerView recyclerDealsDetails;

    private FragmentDealsDetailBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerDealsDetails) {
        this.rootView = rootView;
        this.recyclerDealsDetails = recyclerDealsDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDealsDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // With a single lookup, the only error path names recycler_deals_details, in the
        // package:id/entry form that getResourceName returns.
        missingId: {
            id = R.id.recycler_deals_details;
            RecyclerView recyclerDealsDetails = ViewBindings.findChildViewById(rootView, id);
            if (recyclerDealsDetails == null) {
                break missingId;
            }

            // Throws ClassCastException instead of the missing-view error when the root is not a
            // LinearLayout.
            return new FragmentDealsDetailBinding((LinearLayout) rootView, recyclerDealsDetails);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentDealsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDealsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout parameters. Attaching is done by addView below, which
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_deals_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
