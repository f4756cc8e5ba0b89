/*
 * Binds the geo_item layout, a LinearLayout row holding a name, a description, a coordinates text,
 * two text controls and a separator, to typed fields. inflate creates the row and passes it to
 * bind, and bind can also be called directly on a row inflated elsewhere. Lookups run in a fixed
 * order, and the first missing id ends the call with an exception.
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

public final class GeoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView btnMap;

  @NonNull
  public final BaseTextView btnMessage;

  @NonNull
  public final BaseTextView geoDescription;

  /**
   * Refers to the same object as the private root, exposed publicly under a second name.
   */
  @NonNull
  public final LinearLayout geoItemLayout;

  @NonNull
  public final BaseTextView geoName;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineSeparator;

  @NonNull
  public final BaseTextView txtLatlong;

  private GeoItemBinding(@NonNull LinearLayout rootView, @NonNull BaseTextView btnMap,
      @NonNull BaseTextView btnMessage, @NonNull BaseTextView geoDescription,
      @NonNull LinearLayout geoItemLayout, @NonNull BaseTextView geoName,
      @NonNull View lineSeparator, @NonNull BaseTextView txtLatlong) {
    this.rootView = rootView;
    this.btnMap = btnMap;
    this.btnMessage = btnMessage;
    this.geoDescription = geoDescription;
    this.geoItemLayout = geoItemLayout;
    this.geoName = geoName;
    this.lineSeparator = lineSeparator;
    this.txtLatlong = txtLatlong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so layout params fit that container; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.geo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the view being looked up, so a break leaves the name of the first missing
    // one for the message below.
    missingId: {
      id = R.id.btn_map;
      BaseTextView btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btn_message;
      BaseTextView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.geo_description;
      BaseTextView geoDescription = ViewBindings.findChildViewById(rootView, id);
      if (geoDescription == null) {
        break missingId;
      }

      // The root itself is used instead of a lookup, because findChildViewById searches only the
      // root's children and their descendants. This cast runs before geo_name is checked, so a
      // root that is not a LinearLayout throws ClassCastException even when later children are
      // missing.
      LinearLayout geoItemLayout = (LinearLayout) rootView;

      id = R.id.geo_name;
      BaseTextView geoName = ViewBindings.findChildViewById(rootView, id);
      if (geoName == null) {
        break missingId;
      }

      id = R.id.line_separator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.txt_latlong;
      BaseTextView txtLatlong = ViewBindings.findChildViewById(rootView, id);
      if (txtLatlong == null) {
        break missingId;
      }

      // rootView and geoItemLayout are passed as the same LinearLayout, so getRoot and
      // geoItemLayout return one object.
      return new GeoItemBinding((LinearLayout) rootView, btnMap, btnMessage, geoDescription,
          geoItemLayout, geoName, lineSeparator, txtLatlong);
    }
    // Builds the message from the resource name of the id left by the break, for example the full
    // line_separator id when only the separator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
