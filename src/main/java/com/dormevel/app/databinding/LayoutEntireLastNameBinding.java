/*
 * Binds the last-name layout to typed view references. Either inflate method expands the layout
 * resource and hands its root to bind. bind looks up three required children by id and wraps them,
 * with the root, in one instance whose fields are final. Callers then read the public fields and
 * getRoot, and no lookup is repeated later.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class LayoutEntireLastNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText lastname;

  @NonNull
  public final BaseTextView lastnameUsage;

  @NonNull
  public final BaseTextView lastnamelabel;

  private LayoutEntireLastNameBinding(@NonNull LinearLayout rootView, @NonNull EditText lastname,
      @NonNull BaseTextView lastnameUsage, @NonNull BaseTextView lastnamelabel) {
    this.rootView = rootView;
    this.lastname = lastname;
    this.lastnameUsage = lastnameUsage;
    this.lastnamelabel = lastnamelabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEntireLastNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEntireLastNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the inflater build layout params
    // from the parent without adding the view. The addView below does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_entire_last_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEntireLastNameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id holding the first
    // missing view. For example, if lastname is found but lastname_usage is absent, the error
    // names lastname_usage.
    missingId: {
      id = R.id.lastname;
      EditText lastname = ViewBindings.findChildViewById(rootView, id);
      if (lastname == null) {
        break missingId;
      }

      id = R.id.lastname_usage;
      BaseTextView lastnameUsage = ViewBindings.findChildViewById(rootView, id);
      if (lastnameUsage == null) {
        break missingId;
      }

      id = R.id.lastnamelabel;
      BaseTextView lastnamelabel = ViewBindings.findChildViewById(rootView, id);
      if (lastnamelabel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutEntireLastNameBinding((LinearLayout) rootView, lastname, lastnameUsage,
          lastnamelabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
