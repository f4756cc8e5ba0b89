/*
 * Gives typed access to the views of the fragment_connect layout, whose root must be a ScrollView.
 * Two children are included sub-layouts: bind finds their root views by id and wraps each one in
 * its own binding. Callers reach the inner views through LayoutEntireLastNameBinding and
 * LayoutZipCodeBinding, not directly. Any missing direct child stops binding with an exception
 * naming its id.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class FragmentConnectBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BaseTextView connectContinue;

  /**
   * A nested binding, not a view. Its root is the view found under connect_entire_last_name.
   */
  @NonNull
  public final LayoutEntireLastNameBinding connectEntireLastName;

  @NonNull
  public final BaseTextView connectJoin;

  @NonNull
  public final EditText connectMemberNumber;

  /**
   * A nested binding built from the view found under connect_zip_layout.
   */
  @NonNull
  public final LayoutZipCodeBinding connectZipLayout;

  private FragmentConnectBinding(@NonNull ScrollView rootView,
      @NonNull BaseTextView connectContinue,
      @NonNull LayoutEntireLastNameBinding connectEntireLastName,
      @NonNull BaseTextView connectJoin, @NonNull EditText connectMemberNumber,
      @NonNull LayoutZipCodeBinding connectZipLayout) {
    this.rootView = rootView;
    this.connectContinue = connectContinue;
    this.connectEntireLastName = connectEntireLastName;
    this.connectJoin = connectJoin;
    this.connectMemberNumber = connectMemberNumber;
    this.connectZipLayout = connectZipLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Checks run in field order, and each nested bind runs right after its view is found. So the
    // entire-last-name binding is built before connect_join is looked up.
    missingId: {
      id = R.id.connect_continue;
      BaseTextView connectContinue = ViewBindings.findChildViewById(rootView, id);
      if (connectContinue == null) {
        break missingId;
      }

      id = R.id.connect_entire_last_name;
      View connectEntireLastName = ViewBindings.findChildViewById(rootView, id);
      if (connectEntireLastName == null) {
        break missingId;
      }
      // Only the included layout's own root is checked here. Anything this call throws passes
      // straight out, not through the missing-id message below.
      LayoutEntireLastNameBinding binding_connectEntireLastName = LayoutEntireLastNameBinding.bind(connectEntireLastName);

      id = R.id.connect_join;
      BaseTextView connectJoin = ViewBindings.findChildViewById(rootView, id);
      if (connectJoin == null) {
        break missingId;
      }

      id = R.id.connect_member_number;
      EditText connectMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (connectMemberNumber == null) {
        break missingId;
      }

      id = R.id.connect_zip_layout;
      View connectZipLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectZipLayout == null) {
        break missingId;
      }
      LayoutZipCodeBinding binding_connectZipLayout = LayoutZipCodeBinding.bind(connectZipLayout);

      // The ScrollView cast comes last, so a wrong root type shows up only after every child and
      // both nested bindings exist.
      return new FragmentConnectBinding((ScrollView) rootView, connectContinue,
          binding_connectEntireLastName, connectJoin, connectMemberNumber, binding_connectZipLayout
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches by hand, so when attachToParent is true, bind
    // runs after the root is already in parent.
    View root = inflater.inflate(R.layout.fragment_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
