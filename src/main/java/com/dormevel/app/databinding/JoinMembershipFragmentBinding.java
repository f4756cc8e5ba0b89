/*
 * Gives typed access to the join_membership_fragment layout, whose root is a ScrollView, through
 * eight required child views. There are three entry points, the two inflate overloads and bind on
 * a view that is already inflated, and each of them ends in bind. bind checks the children in a
 * fixed order and builds the object only after every lookup succeeds, so none of the public fields
 * is ever null. The root stays private and is read through getRoot.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class JoinMembershipFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final BaseTextView continueBillingBtn;

  @NonNull
  public final ConstraintLayout continueBillingBtnContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView membershipOptionsRecyclerView;

  @NonNull
  public final View separatorView1;

  @NonNull
  public final View separatorView2;

  /**
   * Private, so instances exist only through bind, which passes views that were all found.
   */
  private JoinMembershipFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView backButton, @NonNull BaseTextView continueBillingBtn,
      @NonNull ConstraintLayout continueBillingBtnContainer, @NonNull TextView description,
      @NonNull TextView header, @NonNull RecyclerView membershipOptionsRecyclerView,
      @NonNull View separatorView1, @NonNull View separatorView2) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.continueBillingBtn = continueBillingBtn;
    this.continueBillingBtnContainer = continueBillingBtnContainer;
    this.description = description;
    this.header = header;
    this.membershipOptionsRecyclerView = membershipOptionsRecyclerView;
    this.separatorView1 = separatorView1;
    this.separatorView2 = separatorView2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinMembershipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from its XML are discarded and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinMembershipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. A non-null parent only provides layout params, so
    // attaching happens once, in the addView step.
    View root = inflater.inflate(R.layout.join_membership_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    // The lookups run after any attach, so a failed bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static JoinMembershipFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The order of the lookups decides which ID gets reported. If both description and header were
    // missing, id would hold R.id.description when the block exits, because that lookup comes
    // first.
    missingId: {
      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.continue_billing_btn;
      BaseTextView continueBillingBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBillingBtn == null) {
        break missingId;
      }

      id = R.id.continue_billing_btn_container;
      ConstraintLayout continueBillingBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueBillingBtnContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.membership_options_recycler_view;
      RecyclerView membershipOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (membershipOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.separator_view1;
      View separatorView1 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView1 == null) {
        break missingId;
      }

      id = R.id.separator_view2;
      View separatorView2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView2 == null) {
        break missingId;
      }

      // Assumes the layout root is a ScrollView; any other root type throws ClassCastException
      // here.
      return new JoinMembershipFragmentBinding((ScrollView) rootView, backButton, continueBillingBtn,
          continueBillingBtnContainer, description, header, membershipOptionsRecyclerView,
          separatorView1, separatorView2);
    }
    // Converts the numeric ID into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
