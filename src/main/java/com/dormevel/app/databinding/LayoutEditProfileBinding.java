/*
 * Gives typed, non-null access to the views of the edit-profile layout so callers need no repeated
 * lookups. Callers get an instance from inflate, which inflates R.layout.layout_edit_profile and
 * hands its root to bind, or they call bind on a root that is already inflated. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name. Only when every lookup succeeds does it call the private constructor,
 * which stores each view in a final field. getRoot returns the RelativeLayout root, and
 * profileParent refers to that same object.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

/**
 * Final and immutable: every field is assigned once in the private constructor, and bind is the
 * only code that calls that constructor, so an instance exists only when all 57 public view fields
 * were found.
 */
public final class LayoutEditProfileBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it holds the same object as profileParent, because
   * bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Like every public field here, this is non-null once construction finishes, because bind breaks
   * out before construction whenever any lookup returns null.
   */
  @NonNull
  public final BaseTextView additionalMember;

  @NonNull
  public final LinearLayout additionalMemberLayout;

  @NonNull
  public final View additionalMemberSeparator;

  /**
   * address and address2 are separate EditText fields found under R.id.address and R.id.address2,
   * each checked on its own, so either one missing from the layout makes bind fail.
   */
  @NonNull
  public final EditText address;

  @NonNull
  public final EditText address2;

  @NonNull
  public final LinearLayout address2Layout;

  @NonNull
  public final View address2Separator;

  @NonNull
  public final BaseTextView addressError;

  @NonNull
  public final BaseTextView addressLabel;

  @NonNull
  public final BaseTextView addressRead;

  /**
   * The three ViewSwitcher fields (address, email, name) are looked up like any other view; which
   * child each one shows is decided by the code that uses this binding.
   */
  @NonNull
  public final ViewSwitcher addressSwitcher;

  @NonNull
  public final EditText city;

  @NonNull
  public final BaseTextView cityError;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final View citySeparator;

  @NonNull
  public final EditText email;

  @NonNull
  public final BaseTextView emailError;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final BaseTextView emailRead;

  /**
   * The field name keeps the spelling of its id, R.id.email_seperator, so renaming it also means
   * changing the id that bind looks up.
   */
  @NonNull
  public final View emailSeperator;

  @NonNull
  public final ViewSwitcher emailSwitcher;

  @NonNull
  public final BaseTextView emaillabel;

  @NonNull
  public final LinearLayout firstLastName;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final BaseTextView lastNameError;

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

  @NonNull
  public final BaseTextView profileAlreadyMember;

  /**
   * Not looked up by id: bind casts the root view itself to RelativeLayout, so this equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout profileParent;

  @NonNull
  public final LinearLayout profileReadOnly;

  @NonNull
  public final ScrollView profileScroller;

  /**
   * Its id is R.id.progressBar, in camel case unlike the other ids, and bind looks it up under
   * that exact name.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout registrationContent;

  @NonNull
  public final RelativeLayout registrationErrorLayout;

  @NonNull
  public final BaseTextView registrationErrorText;

  @NonNull
  public final LinearLayout renewByLayout;

  @NonNull
  public final View renewBySeparator;

  @NonNull
  public final BaseTextView renewMembership;

  @NonNull
  public final BaseTextView renewbylabel;

  @NonNull
  public final BaseTextView renewbyselector;

  @NonNull
  public final EditText state;

  @NonNull
  public final BaseTextView stateError;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final View stateSeparator;

  @NonNull
  public final View streetSeparator;

  @NonNull
  public final LinearLayout webEditMember;

  @NonNull
  public final LinearLayout webEditRegistered;

  @NonNull
  public final LinearLayout zipLayout;

  @NonNull
  public final EditText zipcode;

  @NonNull
  public final BaseTextView zipcodeError;

  @NonNull
  public final BaseTextView zipcodelabel;

  /**
   * Private, so bind is its only caller. Parameters follow the same order as the arguments in
   * bind's return statement; adding a view means adding a field, a parameter, an assignment and a
   * lookup in bind, and keeping the argument and parameter positions in step, since many
   * parameters share a type and a swap would still compile.
   */
  private LayoutEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseTextView additionalMember, @NonNull LinearLayout additionalMemberLayout,
      @NonNull View additionalMemberSeparator, @NonNull EditText address, @NonNull EditText address2,
      @NonNull LinearLayout address2Layout, @NonNull View address2Separator,
      @NonNull BaseTextView addressError, @NonNull BaseTextView addressLabel,
      @NonNull BaseTextView addressRead, @NonNull ViewSwitcher addressSwitcher,
      @NonNull EditText city, @NonNull BaseTextView cityError, @NonNull LinearLayout cityLayout,
      @NonNull View citySeparator, @NonNull EditText email, @NonNull BaseTextView emailError,
      @NonNull LinearLayout emailLayout, @NonNull BaseTextView emailRead,
      @NonNull View emailSeperator, @NonNull ViewSwitcher emailSwitcher,
      @NonNull BaseTextView emaillabel, @NonNull LinearLayout firstLastName,
      @NonNull View firstSeparator, @NonNull BaseTextView lastNameError,
      @NonNull LinearLayout lastNameLayout, @NonNull EditText lastname,
      @NonNull BaseTextView lastnamelabel, @NonNull EditText name, @NonNull BaseTextView nameError,
      @NonNull BaseTextView nameRead, @NonNull ViewSwitcher nameSwitcher,
      @NonNull BaseTextView namelabel, @NonNull BaseTextView profileAlreadyMember,
      @NonNull RelativeLayout profileParent, @NonNull LinearLayout profileReadOnly,
      @NonNull ScrollView profileScroller, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout registrationContent,
      @NonNull RelativeLayout registrationErrorLayout,
      @NonNull BaseTextView registrationErrorText, @NonNull LinearLayout renewByLayout,
      @NonNull View renewBySeparator, @NonNull BaseTextView renewMembership,
      @NonNull BaseTextView renewbylabel, @NonNull BaseTextView renewbyselector,
      @NonNull EditText state, @NonNull BaseTextView stateError, @NonNull LinearLayout stateLayout,
      @NonNull View stateSeparator, @NonNull View streetSeparator,
      @NonNull LinearLayout webEditMember, @NonNull LinearLayout webEditRegistered,
      @NonNull LinearLayout zipLayout, @NonNull EditText zipcode,
      @NonNull BaseTextView zipcodeError, @NonNull BaseTextView zipcodelabel) {
    // rootLayout and profileParent receive the same RelativeLayout, once through rootView and once
    // through the profileParent argument.
    this.rootLayout = rootView;
    this.additionalMember = additionalMember;
    this.additionalMemberLayout = additionalMemberLayout;
    this.additionalMemberSeparator = additionalMemberSeparator;
    this.address = address;
    this.address2 = address2;
    this.address2Layout = address2Layout;
    this.address2Separator = address2Separator;
    this.addressError = addressError;
    this.addressLabel = addressLabel;
    this.addressRead = addressRead;
    this.addressSwitcher = addressSwitcher;
    this.city = city;
    this.cityError = cityError;
    this.cityLayout = cityLayout;
    this.citySeparator = citySeparator;
    this.email = email;
    this.emailError = emailError;
    this.emailLayout = emailLayout;
    this.emailRead = emailRead;
    this.emailSeperator = emailSeperator;
    this.emailSwitcher = emailSwitcher;
    this.emaillabel = emaillabel;
    this.firstLastName = firstLastName;
    this.firstSeparator = firstSeparator;
    this.lastNameError = lastNameError;
    this.lastNameLayout = lastNameLayout;
    this.lastname = lastname;
    this.lastnamelabel = lastnamelabel;
    this.name = name;
    this.nameError = nameError;
    this.nameRead = nameRead;
    this.nameSwitcher = nameSwitcher;
    this.namelabel = namelabel;
    this.profileAlreadyMember = profileAlreadyMember;
    this.profileParent = profileParent;
    this.profileReadOnly = profileReadOnly;
    this.profileScroller = profileScroller;
    this.progressBar = progressBar;
    this.registrationContent = registrationContent;
    this.registrationErrorLayout = registrationErrorLayout;
    this.registrationErrorText = registrationErrorText;
    this.renewByLayout = renewByLayout;
    this.renewBySeparator = renewBySeparator;
    this.renewMembership = renewMembership;
    this.renewbylabel = renewbylabel;
    this.renewbyselector = renewbyselector;
    this.state = state;
    this.stateError = stateError;
    this.stateLayout = stateLayout;
    this.stateSeparator = stateSeparator;
    this.streetSeparator = streetSeparator;
    this.webEditMember = webEditMember;
    this.webEditRegistered = webEditRegistered;
    this.zipLayout = zipLayout;
    this.zipcode = zipcode;
    this.zipcodeError = zipcodeError;
    this.zipcodelabel = zipcodelabel;
  }

  /**
   * Returns the RelativeLayout that bind cast from the inflated root; this is the view a caller
   * installs as content or adds to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Delegates with no parent and no attaching, so the inflater has no parent from which to build
   * LayoutParams for the root; the caller sets them if it attaches the root later.
   */
  @NonNull
  public static LayoutEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies LayoutParams for the root during inflation. The root is
   * added to it only when attachToParent is true, and in that case parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static LayoutEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so that inflate returns the layout's own root rather than
    // the parent; bind relies on receiving that root, which it casts to RelativeLayout.
    View root = inflater.inflate(R.layout.layout_edit_profile, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so the root keeps the LayoutParams built from
      // parent and is added as its last child.
      parent.addView(root);
    }
    // Every lookup and the final check for missing views happen in bind, so both inflate paths
    // fail the same way when the layout lacks a required view.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of a layout that has a RelativeLayout root and all 56
   * ids looked up below. Each lookup uses ViewBindings.findChildViewById, which returns null when
   * no view beneath rootView has that id. The first null ends the search; a non-RelativeLayout
   * root that passes the earlier lookups instead fails with a ClassCastException at the
   * profileParent cast.
   */
  @NonNull
  public static LayoutEditProfileBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found; nothing else records which step failed.
    int id;
    // Labeled block: a break jumps straight to the error code after the block, and the return at
    // its end is the only way out without an exception.
    missingId: {
      // Lookups run in a fixed order. Example: if additional_member is found but
      // additional_member_layout is absent, id is R.id.additional_member_layout when the break
      // runs, so the exception names that view and the remaining lookups never run.
      id = R.id.additional_member;
      BaseTextView additionalMember = ViewBindings.findChildViewById(rootView, id);
      if (additionalMember == null) {
        break missingId;
      }

      id = R.id.additional_member_layout;
      LinearLayout additionalMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalMemberLayout == null) {
        break missingId;
      }

      id = R.id.additional_member_separator;
      View additionalMemberSeparator = ViewBindings.findChildViewById(rootView, id);
      if (additionalMemberSeparator == null) {
        break missingId;
      }

      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address2;
      EditText address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.address2_layout;
      LinearLayout address2Layout = ViewBindings.findChildViewById(rootView, id);
      if (address2Layout == null) {
        break missingId;
      }

      id = R.id.address2_separator;
      View address2Separator = ViewBindings.findChildViewById(rootView, id);
      if (address2Separator == null) {
        break missingId;
      }

      id = R.id.address_error;
      BaseTextView addressError = ViewBindings.findChildViewById(rootView, id);
      if (addressError == null) {
        break missingId;
      }

      id = R.id.address_label;
      BaseTextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.address_read;
      BaseTextView addressRead = ViewBindings.findChildViewById(rootView, id);
      if (addressRead == null) {
        break missingId;
      }

      id = R.id.address_switcher;
      ViewSwitcher addressSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (addressSwitcher == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_error;
      BaseTextView cityError = ViewBindings.findChildViewById(rootView, id);
      if (cityError == null) {
        break missingId;
      }

      id = R.id.city_layout;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.city_separator;
      View citySeparator = ViewBindings.findChildViewById(rootView, id);
      if (citySeparator == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_error;
      BaseTextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_read;
      BaseTextView emailRead = ViewBindings.findChildViewById(rootView, id);
      if (emailRead == null) {
        break missingId;
      }

      // Looks up the id as spelled in the layout; a differently spelled id in the XML would not
      // match and would end bind here.
      id = R.id.email_seperator;
      View emailSeperator = ViewBindings.findChildViewById(rootView, id);
      if (emailSeperator == null) {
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

      id = R.id.last_name_error;
      BaseTextView lastNameError = ViewBindings.findChildViewById(rootView, id);
      if (lastNameError == null) {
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

      // The first-name lookup uses the plain id R.id.name; the error and read views beside it are
      // found under separate ids, each checked on its own.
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

      id = R.id.profile_already_member;
      BaseTextView profileAlreadyMember = ViewBindings.findChildViewById(rootView, id);
      if (profileAlreadyMember == null) {
        break missingId;
      }

      // The only view not found by id: the root is this view, so it is cast rather than looked up,
      // and no null check is needed because rootView is non-null.
      RelativeLayout profileParent = (RelativeLayout) rootView;

      id = R.id.profile_read_only;
      LinearLayout profileReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (profileReadOnly == null) {
        break missingId;
      }

      id = R.id.profile_scroller;
      ScrollView profileScroller = ViewBindings.findChildViewById(rootView, id);
      if (profileScroller == null) {
        break missingId;
      }

      // ProgressBar is checked like the text views; a layout variant without it makes bind throw
      // even though none of the other views depend on it.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.registration_content;
      LinearLayout registrationContent = ViewBindings.findChildViewById(rootView, id);
      if (registrationContent == null) {
        break missingId;
      }

      id = R.id.registration_error_layout;
      RelativeLayout registrationErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationErrorLayout == null) {
        break missingId;
      }

      id = R.id.registration_error_text;
      BaseTextView registrationErrorText = ViewBindings.findChildViewById(rootView, id);
      if (registrationErrorText == null) {
        break missingId;
      }

      id = R.id.renew_by_layout;
      LinearLayout renewByLayout = ViewBindings.findChildViewById(rootView, id);
      if (renewByLayout == null) {
        break missingId;
      }

      id = R.id.renew_by_separator;
      View renewBySeparator = ViewBindings.findChildViewById(rootView, id);
      if (renewBySeparator == null) {
        break missingId;
      }

      id = R.id.renew_membership;
      BaseTextView renewMembership = ViewBindings.findChildViewById(rootView, id);
      if (renewMembership == null) {
        break missingId;
      }

      id = R.id.renewbylabel;
      BaseTextView renewbylabel = ViewBindings.findChildViewById(rootView, id);
      if (renewbylabel == null) {
        break missingId;
      }

      id = R.id.renewbyselector;
      BaseTextView renewbyselector = ViewBindings.findChildViewById(rootView, id);
      if (renewbyselector == null) {
        break missingId;
      }

      // state is an EditText, unlike the renew-by selector, which is a BaseTextView; a layout
      // change to either type would make the typed assignment fail at runtime.
      id = R.id.state;
      EditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_error;
      BaseTextView stateError = ViewBindings.findChildViewById(rootView, id);
      if (stateError == null) {
        break missingId;
      }

      id = R.id.state_layout;
      LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.state_separator;
      View stateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (stateSeparator == null) {
        break missingId;
      }

      id = R.id.street_separator;
      View streetSeparator = ViewBindings.findChildViewById(rootView, id);
      if (streetSeparator == null) {
        break missingId;
      }

      id = R.id.web_edit_member;
      LinearLayout webEditMember = ViewBindings.findChildViewById(rootView, id);
      if (webEditMember == null) {
        break missingId;
      }

      id = R.id.web_edit_registered;
      LinearLayout webEditRegistered = ViewBindings.findChildViewById(rootView, id);
      if (webEditRegistered == null) {
        break missingId;
      }

      id = R.id.zip_layout;
      LinearLayout zipLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipLayout == null) {
        break missingId;
      }

      id = R.id.zipcode;
      EditText zipcode = ViewBindings.findChildViewById(rootView, id);
      if (zipcode == null) {
        break missingId;
      }

      id = R.id.zipcode_error;
      BaseTextView zipcodeError = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeError == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 56 id lookups returned non-null views.
      id = R.id.zipcodelabel;
      BaseTextView zipcodelabel = ViewBindings.findChildViewById(rootView, id);
      if (zipcodelabel == null) {
        break missingId;
      }

      // Casts rootView again for the root field; argument positions must match the constructor's
      // parameter list exactly, since there is no other check that each view goes to its intended
      // field.
      return new LayoutEditProfileBinding((RelativeLayout) rootView, additionalMember,
          additionalMemberLayout, additionalMemberSeparator, address, address2, address2Layout,
          address2Separator, addressError, addressLabel, addressRead, addressSwitcher, city,
          cityError, cityLayout, citySeparator, email, emailError, emailLayout, emailRead,
          emailSeperator, emailSwitcher, emaillabel, firstLastName, firstSeparator, lastNameError,
          lastNameLayout, lastname, lastnamelabel, name, nameError, nameRead, nameSwitcher,
          namelabel, profileAlreadyMember, profileParent, profileReadOnly, profileScroller,
          progressBar, registrationContent, registrationErrorLayout, registrationErrorText,
          renewByLayout, renewBySeparator, renewMembership, renewbylabel, renewbyselector, state,
          stateError, stateLayout, stateSeparator, streetSeparator, webEditMember, webEditRegistered,
          zipLayout, zipcode, zipcodeError, zipcodelabel);
    }
    // Reached only through a break. getResourceName turns the failing id into a readable name in
    // the package:type/entry form; for example, a missing zipcode view yields a name ending in
    // id/zipcode.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a partial binding. The message names
    // only the first missing view in lookup order; any later missing views show up one at a time
    // on later attempts.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
