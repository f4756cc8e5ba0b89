/*
 * Gives typed access to the save-deal layout: a nested title binding, an inner LinearLayout and a
 * text view. bind checks the three ids in order, wrapping the title view in its own
 * LayoutGreenTitleBinding before moving on, and throws naming the first id it cannot find; inflate
 * feeds bind the freshly inflated root.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class LayoutSaveDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutGreenTitleBinding dealSaveTitle;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final BaseTextView txtSaveDeal;

  private LayoutSaveDealBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutGreenTitleBinding dealSaveTitle, @NonNull LinearLayout saveLayout,
      @NonNull BaseTextView txtSaveDeal) {
    this.rootView = rootView;
    this.dealSaveTitle = dealSaveTitle;
    this.saveLayout = saveLayout;
    this.txtSaveDeal = txtSaveDeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaveDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaveDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_save_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaveDealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deal_save_title;
      // Looked up as a plain View because the field exposes another binding wrapped around this
      // view, not the view itself.
      View dealSaveTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealSaveTitle == null) {
        break missingId;
      }
      // The nested binding is built right after its null check, so it is created only once its
      // view is known to exist and before the later lookups run.
      LayoutGreenTitleBinding binding_dealSaveTitle = LayoutGreenTitleBinding.bind(dealSaveTitle);

      id = R.id.save_layout;
      LinearLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.txt_save_deal;
      BaseTextView txtSaveDeal = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveDeal == null) {
        break missingId;
      }

      return new LayoutSaveDealBinding((LinearLayout) rootView, binding_dealSaveTitle, saveLayout,
          txtSaveDeal);
    }
    // For example, if only save_layout is absent, id was last set to R.id.save_layout and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
