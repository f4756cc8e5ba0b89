/*
 * Holds typed references to the root RelativeLayout of profile_additional_member and its
 * twenty-six required child views, so callers can reach them without repeated lookups. Instances
 * come only from bind, which both inflate overloads reach after inflating the layout. bind
 * resolves each child by ID in a fixed order and throws on the first one absent, so a finished
 * object never has a null field. The object keeps no state beyond these final references, and
 * getRoot returns the same root view on every call.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

/**
 * Implements ViewBinding so generic code can reach any binding's root through getRoot. The class
 * is final and its constructor is private, so the fields below always hold the views that bind
 * found.
 */
public final class ProfileAdditionalMemberBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view passed to bind, cast to
   * RelativeLayout, not one of the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout additionalMemberReadOnly;

  @NonNull
  public final BaseTextView callMembership;

  @NonNull
  public final BaseTextView cancel;

  @NonNull
  public final BaseTextView contactHours;

  @NonNull
  public final BaseTextView dateofbirthlabel;

  @NonNull
  public final BaseTextView dateofbirthselector;

  @NonNull
  public final LinearLayout editMode;

  @NonNull
  public final EditText email;

  @NonNull
  public final BaseTextView emailError;

  @NonNull
  public final BaseTextView emailRead;

  @NonNull
  public final ViewSwitcher emailSwitcher;

  @NonNull
  public final BaseTextView emaillabel;

  @NonNull
  public final LinearLayout firstLastName;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries this ID. The typed fields
   * instead fail with a ClassCastException at assignment in bind if a view of another class has
   * their ID.
   */
  @NonNull
  public final View firstSeparator;

  @NonNull
  public final LinearLayout lastNameLayout;

  @NonNull
  public final EditText lastname;

  @NonNull
  public final BaseTextView lastnamelabel;

  @NonNull
  public final EditText name;

  @NonNull
  public final BaseTextView nameError;

  @NonNull
  public final BaseTextView nameRead;

  @NonNull
  public final ViewSwitcher nameSwitcher;

  @NonNull
  public final BaseTextView namelabel;

  /**
   * A RelativeLayout found by ID beneath the root, distinct from rootView even though both have
   * the same type.
   */
  @NonNull
  public final RelativeLayout profileParent;

  @NonNull
  public final BaseTextView registrationErrorText;

  @NonNull
  public final BaseTextView removeAdditionalInfo;

  @NonNull
  public final BaseTextView save;

  private ProfileAdditionalMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout additionalMemberReadOnly, @NonNull BaseTextView callMembership,
      @NonNull BaseTextView cancel, @NonNull BaseTextView contactHours,
      @NonNull BaseTextView dateofbirthlabel, @NonNull BaseTextView dateofbirthselector,
      @NonNull LinearLayout editMode, @NonNull EditText email, @NonNull BaseTextView emailError,
      @NonNull BaseTextView emailRead, @NonNull ViewSwitcher emailSwitcher,
      @NonNull BaseTextView emaillabel, @NonNull LinearLayout firstLastName,
      @NonNull View firstSeparator, @NonNull LinearLayout lastNameLayout, @NonNull EditText lastname,
      @NonNull BaseTextView lastnamelabel, @NonNull EditText name, @NonNull BaseTextView nameError,
      @NonNull BaseTextView nameRead, @NonNull ViewSwitcher nameSwitcher,
      @NonNull BaseTextView namelabel, @NonNull RelativeLayout profileParent,
      @NonNull BaseTextView registrationErrorText, @NonNull BaseTextView removeAdditionalInfo,
      @NonNull BaseTextView save) {
    this.rootView = rootView;
    this.additionalMemberReadOnly = additionalMemberReadOnly;
    this.callMembership = callMembership;
    this.cancel = cancel;
    this.contactHours = contactHours;
    this.dateofbirthlabel = dateofbirthlabel;
    this.dateofbirthselector = dateofbirthselector;
    this.editMode = editMode;
    this.email = email;
    this.emailError = emailError;
    this.emailRead = emailRead;
    this.emailSwitcher = emailSwitcher;
    this.emaillabel = emaillabel;
    this.firstLastName = firstLastName;
    this.firstSeparator = firstSeparator;
    this.lastNameLayout = lastNameLayout;
    this.lastname = lastname;
    this.lastnamelabel = lastnamelabel;
    this.name = name;
    this.nameError = nameError;
    this.nameRead = nameRead;
    this.nameSwitcher = nameSwitcher;
    this.namelabel = namelabel;
    this.profileParent = profileParent;
    this.registrationErrorText = registrationErrorText;
    this.removeAdditionalInfo = removeAdditionalInfo;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's layout
   * attributes are not applied and nothing is attached.
   */
  @NonNull
  public static ProfileAdditionalMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ProfileAdditionalMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when a parent is given still lets the inflater build LayoutParams from
    // parent, without attaching. Attaching then happens at most once, by addView below, and bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.profile_additional_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout's hierarchy, whether just inflated or
   * inflated elsewhere; it never inflates and only looks up the listed IDs.
   */
  @NonNull
  public static ProfileAdditionalMemberBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block gives every failed check one shared exit: break skips the return and lands
    // on the exception code. id, declared outside the block, still holds the ID being looked up at
    // that moment.
    missingId: {
      id = R.id.additional_member_read_only;
      LinearLayout additionalMemberReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (additionalMemberReadOnly == null) {
        break missingId;
      }

      id = R.id.call_membership;
      BaseTextView callMembership = ViewBindings.findChildViewById(rootView, id);
      if (callMembership == null) {
        break missingId;
      }

      id = R.id.cancel;
      BaseTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.contactHours;
      BaseTextView contactHours = ViewBindings.findChildViewById(rootView, id);
      if (contactHours == null) {
        break missingId;
      }

      id = R.id.dateofbirthlabel;
      BaseTextView dateofbirthlabel = ViewBindings.findChildViewById(rootView, id);
      if (dateofbirthlabel == null) {
        break missingId;
      }

      id = R.id.dateofbirthselector;
      BaseTextView dateofbirthselector = ViewBindings.findChildViewById(rootView, id);
      if (dateofbirthselector == null) {
        break missingId;
      }

      id = R.id.edit_mode;
      LinearLayout editMode = ViewBindings.findChildViewById(rootView, id);
      if (editMode == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // Example: if every view before email_error is present but email_error is not, id holds
      // R.id.email_error when the break fires. The message then ends with that ID's resource name,
      // in package:id/email_error form.
      id = R.id.email_error;
      BaseTextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.email_read;
      BaseTextView emailRead = ViewBindings.findChildViewById(rootView, id);
      if (emailRead == null) {
        break missingId;
      }

      id = R.id.email_switcher;
      ViewSwitcher emailSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (emailSwitcher == null) {
        break missingId;
      }

      id = R.id.emaillabel;
      BaseTextView emaillabel = ViewBindings.findChildViewById(rootView, id);
      if (emaillabel == null) {
        break missingId;
      }

      id = R.id.first_last_name;
      LinearLayout firstLastName = ViewBindings.findChildViewById(rootView, id);
      if (firstLastName == null) {
        break missingId;
      }

      id = R.id.first_separator;
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.last_name_layout;
      LinearLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.lastname;
      EditText lastname = ViewBindings.findChildViewById(rootView, id);
      if (lastname == null) {
        break missingId;
      }

      id = R.id.lastnamelabel;
      BaseTextView lastnamelabel = ViewBindings.findChildViewById(rootView, id);
      if (lastnamelabel == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_error;
      BaseTextView nameError = ViewBindings.findChildViewById(rootView, id);
      if (nameError == null) {
        break missingId;
      }

      id = R.id.name_read;
      BaseTextView nameRead = ViewBindings.findChildViewById(rootView, id);
      if (nameRead == null) {
        break missingId;
      }

      id = R.id.name_switcher;
      ViewSwitcher nameSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (nameSwitcher == null) {
        break missingId;
      }

      id = R.id.namelabel;
      BaseTextView namelabel = ViewBindings.findChildViewById(rootView, id);
      if (namelabel == null) {
        break missingId;
      }

      id = R.id.profile_parent;
      RelativeLayout profileParent = ViewBindings.findChildViewById(rootView, id);
      if (profileParent == null) {
        break missingId;
      }

      id = R.id.registration_error_text;
      BaseTextView registrationErrorText = ViewBindings.findChildViewById(rootView, id);
      if (registrationErrorText == null) {
        break missingId;
      }

      id = R.id.remove_additional_info;
      BaseTextView removeAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (removeAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.save;
      BaseTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a RelativeLayout. It runs only
      // after all twenty-six lookups succeed, so a root of the wrong type that also lacks a child
      // reports the missing child instead.
      return new ProfileAdditionalMemberBinding((RelativeLayout) rootView,
          additionalMemberReadOnly, callMembership, cancel, contactHours, dateofbirthlabel,
          dateofbirthselector, editMode, email, emailError, emailRead, emailSwitcher, emaillabel,
          firstLastName, firstSeparator, lastNameLayout, lastname, lastnamelabel, name, nameError,
          nameRead, nameSwitcher, namelabel, profileParent, registrationErrorText,
          removeAdditionalInfo, save);
    }
    // getResourceName gives the full package:type/entry name; an ID unknown to these resources
    // would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
