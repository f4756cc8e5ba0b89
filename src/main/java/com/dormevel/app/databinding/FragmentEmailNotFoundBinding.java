/*
 * Gives typed access to the fragment_email_not_found layout, whose LinearLayout root also serves
 * as the container field. bind requires five more children and throws on the first one absent. The
 * inflate overloads build the tree and defer to bind.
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

import com.appboy.R;

import customview.BaseTextView;

/**
 * The unqualified R in this file is com.appboy.R, so the other ids and the layout are written as
 * com.dormevel.app.R.
 */
public final class FragmentEmailNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, not a child, so getRoot returns the same object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BaseTextView goBackBtn;

  @NonNull
  public final BaseTextView promptAssistance;

  @NonNull
  public final ImageView promptCloseBtn;

  @NonNull
  public final BaseTextView registerBtn;

  /**
   * Looked up with the imported R's id rather than the app's, so the layout's view must carry that
   * id.
   */
  @NonNull
  public final BaseTextView title;

  private FragmentEmailNotFoundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull BaseTextView goBackBtn,
      @NonNull BaseTextView promptAssistance, @NonNull ImageView promptCloseBtn,
      @NonNull BaseTextView registerBtn, @NonNull BaseTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.goBackBtn = goBackBtn;
    this.promptAssistance = promptAssistance;
    this.promptCloseBtn = promptCloseBtn;
    this.registerBtn = registerBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailNotFoundBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast runs before any id is set, so a root that is not a LinearLayout fails with
      // ClassCastException before any child is checked. No break can happen before id is first
      // assigned, so id is always set when the error path reads it.
      LinearLayout container = (LinearLayout) rootView;

      id = com.dormevel.app.R.id.goBackBtn;
      BaseTextView goBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBackBtn == null) {
        break missingId;
      }

      id = com.dormevel.app.R.id.promptAssistance;
      BaseTextView promptAssistance = ViewBindings.findChildViewById(rootView, id);
      if (promptAssistance == null) {
        break missingId;
      }

      id = com.dormevel.app.R.id.promptCloseBtn;
      ImageView promptCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (promptCloseBtn == null) {
        break missingId;
      }

      id = com.dormevel.app.R.id.registerBtn;
      BaseTextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      // The only lookup through the unqualified R. If every earlier view exists and this one is
      // absent, getResourceName resolves the imported class's id for the message.
      id = R.id.title;
      BaseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentEmailNotFoundBinding((LinearLayout) rootView, container, goBackBtn,
          promptAssistance, promptCloseBtn, registerBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentEmailNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is the app's, qualified because R here is the imported class. parent gives
    // layout parameters only, and a true attachToParent needs parent to be non-null.
    View root = inflater.inflate(com.dormevel.app.R.layout.fragment_email_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
