/*
 * Binds poll_webview to typed references: a WebView and a ProgressBar under a RelativeLayout root.
 * bind resolves both children before constructing the holder and throws with the missing id's name
 * if either is absent.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class PollWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView pollWebview;

  @NonNull
  public final ProgressBar progressBar;

  private PollWebviewBinding(@NonNull RelativeLayout rootView, @NonNull WebView pollWebview,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.pollWebview = pollWebview;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the addView below, which runs only when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.poll_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollWebviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    // poll_webview is checked before progress_bar, so if both are missing, only poll_webview is
    // named.
    missingId: {
      id = R.id.poll_webview;
      WebView pollWebview = ViewBindings.findChildViewById(rootView, id);
      if (pollWebview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching the type getRoot returns.
      return new PollWebviewBinding((RelativeLayout) rootView, pollWebview, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
