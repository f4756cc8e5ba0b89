/*
 * Binds the content_aarp_now_video_player layout, giving typed access to its video view, a close
 * control typed as TextView and a play ImageView. inflate creates the tree and hands it to bind,
 * which checks the three ids in order and throws NullPointerException naming the first one absent.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

public final class ContentAarpNowVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrightcoveExoPlayerVideoView brightcoveVideoView;

  @NonNull
  public final TextView closeXBtn;

  @NonNull
  public final ImageView playButton;

  private ContentAarpNowVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull BrightcoveExoPlayerVideoView brightcoveVideoView, @NonNull TextView closeXBtn,
      @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.brightcoveVideoView = brightcoveVideoView;
    this.closeXBtn = closeXBtn;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAarpNowVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAarpNowVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here. When attachToParent is true the explicit
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.content_aarp_now_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAarpNowVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      // The video view is checked first, so if it is missing neither later id is looked up.
      id = R.id.brightcove_video_view;
      BrightcoveExoPlayerVideoView brightcoveVideoView = ViewBindings.findChildViewById(rootView, id);
      if (brightcoveVideoView == null) {
        break missingId;
      }

      id = R.id.close_x_btn;
      TextView closeXBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeXBtn == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after every lookup, so a root of another type fails here
      // with ClassCastException.
      return new ContentAarpNowVideoPlayerBinding((RelativeLayout) rootView, brightcoveVideoView,
          closeXBtn, playButton);
    }
    // If only play_button is absent, id is R.id.play_button and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
