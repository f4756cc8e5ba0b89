/*
 * Binds poll_interactive_answered to typed references: four BaseTextView children and a nested
 * LinearLayout under a LinearLayout root. inflate creates the view tree and passes it to bind,
 * which looks each child up by id in a fixed order. The holder is built only after all five are
 * found. The public fields are final, so one binding points at the same views for its whole life.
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

public final class PollInteractiveAnsweredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView actionButton;

  @NonNull
  public final BaseTextView actionQuestion;

  @NonNull
  public final BaseTextView numberOfVotes;

  /**
   * This is looked up by its own id like the text children, unlike the root, which comes from the
   * cast.
   */
  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final BaseTextView question;

  private PollInteractiveAnsweredBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView actionButton, @NonNull BaseTextView actionQuestion,
      @NonNull BaseTextView numberOfVotes, @NonNull LinearLayout optionsLayout,
      @NonNull BaseTextView question) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionQuestion = actionQuestion;
    this.numberOfVotes = numberOfVotes;
    this.optionsLayout = optionsLayout;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollInteractiveAnsweredBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attachment, leaving placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollInteractiveAnsweredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to addView, which runs only when attachToParent is true and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.poll_interactive_answered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollInteractiveAnsweredBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    // Five lookups follow. If action_button and action_question exist but number_of_votes does
    // not, id holds number_of_votes when the block is left, and the message names it.
    missingId: {
      id = R.id.action_button;
      BaseTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_question;
      BaseTextView actionQuestion = ViewBindings.findChildViewById(rootView, id);
      if (actionQuestion == null) {
        break missingId;
      }

      id = R.id.number_of_votes;
      BaseTextView numberOfVotes = ViewBindings.findChildViewById(rootView, id);
      if (numberOfVotes == null) {
        break missingId;
      }

      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.question;
      BaseTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // Reached only when none of the five lookups returned null. The root must be a LinearLayout
      // for the cast.
      return new PollInteractiveAnsweredBinding((LinearLayout) rootView, actionButton,
          actionQuestion, numberOfVotes, optionsLayout, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
