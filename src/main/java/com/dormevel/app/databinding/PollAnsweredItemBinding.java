/*
 * Binds poll_answered_item to typed references: two BaseTextView children and a SeekBar under a
 * RelativeLayout root. inflate produces the tree and delegates to bind, which resolves all three
 * children by id. It returns one holder whose fields are fixed at construction, or throws if any
 * child is absent.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class PollAnsweredItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseTextView optionText;

  @NonNull
  public final BaseTextView percentageText;

  @NonNull
  public final SeekBar seekBar;

  private PollAnsweredItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseTextView optionText, @NonNull BaseTextView percentageText,
      @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.optionText = optionText;
    this.percentageText = percentageText;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollAnsweredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachment happens once, through addView, and only
    // when requested. That call requires a non-null parent.
    View root = inflater.inflate(R.layout.poll_answered_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollAnsweredItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    // option_text, percentage_text and seek_bar are checked in that order. With option_text
    // present but percentage_text missing, id equals percentage_text when control leaves the
    // block.
    missingId: {
      id = R.id.option_text;
      BaseTextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.percentage_text;
      BaseTextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // A child with this id that is not a SeekBar throws ClassCastException at this assignment,
      // not the missing-view error, because only null triggers the break.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a RelativeLayout, which is the type
      // getRoot declares.
      return new PollAnsweredItemBinding((RelativeLayout) rootView, optionText, percentageText,
          seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
