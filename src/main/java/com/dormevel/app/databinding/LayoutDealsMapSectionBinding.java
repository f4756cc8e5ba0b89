package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

/**
 * View binding for the {@code R.layout.layout_deals_map_section} layout resource file.
 *
 * @see #bind(View) to use this class if a view hierarchy was already inflated
 * @see #inflate(LayoutInflater) to inflate a layout and use this class
 */
public final class LayoutDealsMapSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout dealsMapContainer;

  /**
   * Only bind calls this, after the container lookup has succeeded, so dealsMapContainer is never
   * null.
   */
  private LayoutDealsMapSectionBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout dealsMapContainer) {
    this.root = root;
    this.dealsMapContainer = dealsMapContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates the {@code R.layout.layout_deals_map_section} layout without a parent and binds it.
   *
   * @param inflater The LayoutInflater used to inflate this layout.
   * @return A new instance of {@link LayoutDealsMapSectionBinding}.
   */
  @NonNull
  public static LayoutDealsMapSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code R.layout.layout_deals_map_section} layout and binds it.
   *
   * @param inflater The LayoutInflater used to inflate this layout.
   * @param parent An optional ViewGroup used for the inflated layout's parameters.
   * @param attachToParent Whether to add the inflated layout to {@code parent}.
   * @return A new instance of {@link LayoutDealsMapSectionBinding}.
   */
  @NonNull
  public static LayoutDealsMapSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned view is the layout root rather than the
    // parent. Attaching, when asked for, happens as a separate step.
    View root = inflater.inflate(R.layout.layout_deals_map_section, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent fails here before any binding
      // takes place.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} view hierarchy to a new instance of {@link LayoutDealsMapSectionBinding}.
   *
   * @param rootView The root view of an inflated {@code R.layout.layout_deals_map_section} layout.
   * @return A new instance of {@link LayoutDealsMapSectionBinding}.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static LayoutDealsMapSectionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // There is a single required child; if it is absent the break skips the return and the error
    // below names it.
    missingId: {
      id = R.id.deals_map_container;
      LinearLayout dealsMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealsMapContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutDealsMapSectionBinding((FrameLayout) rootView, dealsMapContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
