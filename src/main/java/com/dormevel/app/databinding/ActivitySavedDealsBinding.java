/*
 * Wraps the saved-deals layout so callers get typed references to its root ConstraintLayout, a
 * RelativeLayout container and a BaseTextView without calling findViewById themselves. Either
 * inflate overload creates the view tree and hands it to bind. bind looks up each required child
 * by ID and builds the immutable holder, and a caller that already has the tree can pass it
 * straight to bind.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class ActivitySavedDealsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout dealsContainer;

  @NonNull
  public final BaseTextView viewAllMemberBenefits;

  private ActivitySavedDealsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout dealsContainer, @NonNull BaseTextView viewAllMemberBenefits) {
    this.rootView = rootView;
    this.dealsContainer = dealsContainer;
    this.viewAllMemberBenefits = viewAllMemberBenefits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // always left to the next step, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_saved_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedDealsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the last view looked up, so breaking out of this block lets the
    // code after it name exactly the first child that was not found.
    missingId: {
      id = R.id.deals_container;
      RelativeLayout dealsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealsContainer == null) {
        break missingId;
      }

      id = R.id.view_all_member_benefits;
      BaseTextView viewAllMemberBenefits = ViewBindings.findChildViewById(rootView, id);
      if (viewAllMemberBenefits == null) {
        break missingId;
      }

      return new ActivitySavedDealsBinding((ConstraintLayout) rootView, dealsContainer,
          viewAllMemberBenefits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
