/*
 * Binds the setting-selection row layout and exposes its root plus four required children: a
 * RadioGroup, two BaseTextViews and an EditText. Both inflate overloads route through bind, which
 * looks the children up in a fixed order and builds the binding only when all four are found. The
 * first missing child stops the search and is reported by its resource name in a
 * NullPointerException.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class RowLayoutSettingSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final BaseTextView txtCustomPath;

  @NonNull
  public final EditText txtFieldCustomPath;

  @NonNull
  public final BaseTextView txtSettingTitle;

  /**
   * Reached only from bind, after every argument has been found under the root.
   */
  private RowLayoutSettingSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull BaseTextView txtCustomPath,
      @NonNull EditText txtFieldCustomPath, @NonNull BaseTextView txtSettingTitle) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.txtCustomPath = txtCustomPath;
    this.txtFieldCustomPath = txtFieldCustomPath;
    this.txtSettingTitle = txtSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static RowLayoutSettingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutSettingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_layout_setting_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutSettingSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order radio_group, txt_custom_path, txt_field_custom_path,
    // txt_setting_title. If the last two were both absent, only txt_field_custom_path would be
    // reported, because the block exits at the first failure.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.txt_custom_path;
      BaseTextView txtCustomPath = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomPath == null) {
        break missingId;
      }

      id = R.id.txt_field_custom_path;
      // Because this variable is typed EditText, a view with this id that is not an EditText fails
      // with a ClassCastException instead of being reported as missing.
      EditText txtFieldCustomPath = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldCustomPath == null) {
        break missingId;
      }

      id = R.id.txt_setting_title;
      BaseTextView txtSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingTitle == null) {
        break missingId;
      }

      return new RowLayoutSettingSelectionBinding((LinearLayout) rootView, radioGroup, txtCustomPath,
          txtFieldCustomPath, txtSettingTitle);
    }
    // id still holds the value set just before the failed lookup, which gives the exception its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
