/*
 * Inflates the shared membership layout, whose LinearLayout root also serves as the container
 * field, and binds a nested badge layout through LayoutBadgeBinding. The inflate overloads pass
 * the root to bind. bind checks that the badge's root view exists and then delegates the badge's
 * own lookups to LayoutBadgeBinding.bind. A missing badge throws with its resource name.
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

public final class FragmentSharedMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Holds a nested binding object rather than a view, so badge children are reached through this
   * field's own members.
   */
  @NonNull
  public final LayoutBadgeBinding layoutBadge;

  private FragmentSharedMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LayoutBadgeBinding layoutBadge) {
    this.rootView = rootView;
    this.container = container;
    this.layoutBadge = layoutBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharedMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharedMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shared_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharedMembershipBinding bind(@NonNull View rootView) {
    // The root view itself serves as the container.
    LinearLayout container = (LinearLayout) rootView;

    // container was cast from rootView above, before any lookup. A root that is not a LinearLayout
    // therefore throws ClassCastException even when the badge is present, and container and the
    // stored root are the same object.
    int id;
    missingId: {
      id = R.id.layout_badge;
      View layoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
        break missingId;
      }
      // Delegates to LayoutBadgeBinding.bind. Any exception it throws propagates out of this
      // method unchanged.
      LayoutBadgeBinding binding_layoutBadge = LayoutBadgeBinding.bind(layoutBadge);

      return new FragmentSharedMembershipBinding((LinearLayout) rootView, container,
          binding_layoutBadge);
    }
    // Reached only when the layout_badge view is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
