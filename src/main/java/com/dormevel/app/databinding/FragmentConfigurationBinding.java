/*
 * Gives typed access to the views of the fragment_configuration layout, whose root must be a
 * LinearLayout. Inflating delegates to bind, which requires both layout_setting and txt_error and
 * throws an exception naming the first one absent.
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

public final class FragmentConfigurationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutSetting;

    @NonNull
    public final BaseTextView txtError;

    private FragmentConfigurationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutSetting, @NonNull BaseTextView txtError) {
        this.rootView = rootView;
        this.layoutSetting = layoutSetting;
        this.txtError = txtError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConfigurationBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // layout_setting is checked before txt_error, so if both are missing, only layout_setting
        // is named in the exception.
        missingId: {
            id = R.id.layout_setting;
            LinearLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
            if (layoutSetting == null) {
                break missingId;
            }

            id = R.id.txt_error;
            BaseTextView txtError = ViewBindings.findChildViewById(rootView, id);
            if (txtError == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed. A root of another type fails here
            // with ClassCastException rather than the missing-view error.
            return new FragmentConfigurationBinding((LinearLayout) rootView, layoutSetting,
                    txtError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's XML layout parameters are not applied and the root is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the root itself. A true attachToParent
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_configuration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
