/*
 * Binds the member-not-found error layout, whose root is a ScrollView. Its children are two
 * BaseTextViews with btn ids, a back image and three further text views. inflate builds the tree
 * and then calls bind. bind checks the six children one after another in the order of their ids
 * and throws on the first that is absent. The returned binding gives typed access to each child
 * and to the root.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class LayoutMemberNotFoundErrorBinding implements ViewBinding {
  /**
   * Typed as ScrollView to match the cast in bind, so getRoot hands callers a ScrollView without a
   * further cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as BaseTextView despite the btn prefix, so callers use BaseTextView methods on it.
   */
  @NonNull
  public final BaseTextView btnJoinnow;

  @NonNull
  public final BaseTextView btnTryAgain;

  @NonNull
  public final BaseTextView haveAccountEnterEmail;

  @NonNull
  public final ImageView redBackButton;

  @NonNull
  public final BaseTextView textMemberNotFoundHelp;

  @NonNull
  public final BaseTextView textWantToJoinDetail;

  private LayoutMemberNotFoundErrorBinding(@NonNull ScrollView rootView,
      @NonNull BaseTextView btnJoinnow, @NonNull BaseTextView btnTryAgain,
      @NonNull BaseTextView haveAccountEnterEmail, @NonNull ImageView redBackButton,
      @NonNull BaseTextView textMemberNotFoundHelp, @NonNull BaseTextView textWantToJoinDetail) {
    this.rootView = rootView;
    this.btnJoinnow = btnJoinnow;
    this.btnTryAgain = btnTryAgain;
    this.haveAccountEnterEmail = haveAccountEnterEmail;
    this.redBackButton = redBackButton;
    this.textMemberNotFoundHelp = textMemberNotFoundHelp;
    this.textWantToJoinDetail = textWantToJoinDetail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberNotFoundErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberNotFoundErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding classes, attachToRoot stays false so the returned view is the layout
    // root and not the parent. The addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_member_not_found_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberNotFoundErrorBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // findChildViewById searches only beneath rootView, through its children's subtrees. A view is
    // never matched against the root's own id, so each id here must belong to a descendant.
    missingId: {
      id = R.id.btn_joinnow;
      BaseTextView btnJoinnow = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinnow == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      BaseTextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.have_account_enter_email;
      BaseTextView haveAccountEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (haveAccountEnterEmail == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so if the layout puts something other than an
      // ImageView at red_back_button, this assignment throws ClassCastException rather than
      // reaching the missing-view message.
      id = R.id.red_back_button;
      ImageView redBackButton = ViewBindings.findChildViewById(rootView, id);
      if (redBackButton == null) {
        break missingId;
      }

      id = R.id.text_member_not_found_help;
      BaseTextView textMemberNotFoundHelp = ViewBindings.findChildViewById(rootView, id);
      if (textMemberNotFoundHelp == null) {
        break missingId;
      }

      id = R.id.text_want_to_join_detail;
      BaseTextView textWantToJoinDetail = ViewBindings.findChildViewById(rootView, id);
      if (textWantToJoinDetail == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ScrollView, even after all six
      // children were found.
      return new LayoutMemberNotFoundErrorBinding((ScrollView) rootView, btnJoinnow, btnTryAgain,
          haveAccountEnterEmail, redBackButton, textMemberNotFoundHelp, textWantToJoinDetail);
    }
    // id is whichever lookup broke out of the block; if all six children are present, this line is
    // never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
