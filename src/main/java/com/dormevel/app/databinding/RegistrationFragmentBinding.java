/*
 * Wraps the inflated registration_fragment layout in one object that holds a typed reference to
 * each view the code needs, so callers read fields instead of looking views up by id. Callers get
 * an instance from inflate, which builds the view tree and passes it to bind, or from bind
 * directly on a tree they already have. bind looks up every required view under the root and wraps
 * four of the found views in their own binding classes. It then hands everything to the private
 * constructor, or throws if any view is absent, so a partly filled object is never returned. All
 * fields are final, so the references stay fixed for the life of the instance.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root view
 * through getRoot.
 */
public final class RegistrationFragmentBinding implements ViewBinding {
  /**
   * Top of the hierarchy, kept private and exposed only through getRoot. It is a LinearLayout
   * because bind casts the view it receives to that type, so a layout whose root is anything else
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backButtonSection;

  @NonNull
  public final View borderAboveAgreement;

  @NonNull
  public final BaseTextView buttonRegister;

  @NonNull
  public final BaseTextView dateofbirthlabel;

  @NonNull
  public final BaseTextView dateofbirthselector;

  @NonNull
  public final BaseTextView dobInfo;

  @NonNull
  public final EditText email;

  @NonNull
  public final BaseTextView emailError;

  @NonNull
  public final BaseTextView emailOnFile;

  @NonNull
  public final BaseTextView emaillabel;

  @NonNull
  public final EditText firstname;

  @NonNull
  public final BaseTextView firstnameError;

  @NonNull
  public final BaseTextView firstnamelabel;

  @NonNull
  public final LinearLayout foundEmailSection;

  @NonNull
  public final View joinSeparator;

  @NonNull
  public final LinearLayout joinZipCode;

  @NonNull
  public final EditText lastname;

  @NonNull
  public final BaseTextView lastnameError;

  @NonNull
  public final BaseTextView lastnamelabel;

  /**
   * Not a view but the binding for the view found under the layout_badge id, so the included
   * layout's own children are reached through this object's fields.
   */
  @NonNull
  public final LayoutBadgeBinding layoutBadge;

  /**
   * Nested binding, built in bind from the view with id layout_member_detail.
   */
  @NonNull
  public final LayoutMemberDetailBinding layoutMemberDetail;

  @NonNull
  public final LinearLayout multilineName;

  @NonNull
  public final BaseTextView nameOnCard;

  @NonNull
  public final ImageView passwordOkIcon;

  @NonNull
  public final BaseTextView passwordlabel;

  @NonNull
  public final BaseTextView passwordlength;

  @NonNull
  public final BaseTextView privacyAgreement;

  @NonNull
  public final ImageView redBackButton;

  @NonNull
  public final BaseTextView regEasy;

  @NonNull
  public final LayoutMemberBlockBinding regLayoutMemberBlock;

  @NonNull
  public final BaseTextView regSubHead;

  @NonNull
  public final BaseTextView regSubHeadOnboarding;

  @NonNull
  public final LinearLayout registerMemberFields;

  @NonNull
  public final LinearLayout registrationContent;

  @NonNull
  public final LinearLayout registrationErrorLayout;

  @NonNull
  public final BaseTextView registrationErrorText;

  @NonNull
  public final ScrollView registrationScroller;

  @NonNull
  public final LinearLayout registrationSectionWithMargins;

  @NonNull
  public final CheckBox termsCheckbox;

  /**
   * Held as a plain View with no nested binding, unlike layoutMemberDetail; bind only checks that
   * a view with id view_member_detail_layout exists.
   */
  @NonNull
  public final View viewMemberDetailLayout;

  @NonNull
  public final LayoutZipCodeBinding zipLayout;

  private RegistrationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backButtonSection, @NonNull View borderAboveAgreement,
      @NonNull BaseTextView buttonRegister, @NonNull BaseTextView dateofbirthlabel,
      @NonNull BaseTextView dateofbirthselector, @NonNull BaseTextView dobInfo,
      @NonNull EditText email, @NonNull BaseTextView emailError,
      @NonNull BaseTextView emailOnFile, @NonNull BaseTextView emaillabel,
      @NonNull EditText firstname, @NonNull BaseTextView firstnameError,
      @NonNull BaseTextView firstnamelabel, @NonNull LinearLayout foundEmailSection,
      @NonNull View joinSeparator, @NonNull LinearLayout joinZipCode, @NonNull EditText lastname,
      @NonNull BaseTextView lastnameError, @NonNull BaseTextView lastnamelabel,
      @NonNull LayoutBadgeBinding layoutBadge, @NonNull LayoutMemberDetailBinding layoutMemberDetail,
      @NonNull LinearLayout multilineName, @NonNull BaseTextView nameOnCard,
      @NonNull ImageView passwordOkIcon, @NonNull BaseTextView passwordlabel,
      @NonNull BaseTextView passwordlength, @NonNull BaseTextView privacyAgreement,
      @NonNull ImageView redBackButton, @NonNull BaseTextView regEasy,
      @NonNull LayoutMemberBlockBinding regLayoutMemberBlock, @NonNull BaseTextView regSubHead,
      @NonNull BaseTextView regSubHeadOnboarding, @NonNull LinearLayout registerMemberFields,
      @NonNull LinearLayout registrationContent, @NonNull LinearLayout registrationErrorLayout,
      @NonNull BaseTextView registrationErrorText, @NonNull ScrollView registrationScroller,
      @NonNull LinearLayout registrationSectionWithMargins, @NonNull CheckBox termsCheckbox,
      @NonNull View viewMemberDetailLayout, @NonNull LayoutZipCodeBinding zipLayout) {
    this.rootView = rootView;
    this.backButtonSection = backButtonSection;
    this.borderAboveAgreement = borderAboveAgreement;
    this.buttonRegister = buttonRegister;
    this.dateofbirthlabel = dateofbirthlabel;
    this.dateofbirthselector = dateofbirthselector;
    this.dobInfo = dobInfo;
    this.email = email;
    this.emailError = emailError;
    this.emailOnFile = emailOnFile;
    this.emaillabel = emaillabel;
    this.firstname = firstname;
    this.firstnameError = firstnameError;
    this.firstnamelabel = firstnamelabel;
    this.foundEmailSection = foundEmailSection;
    this.joinSeparator = joinSeparator;
    this.joinZipCode = joinZipCode;
    this.lastname = lastname;
    this.lastnameError = lastnameError;
    this.lastnamelabel = lastnamelabel;
    this.layoutBadge = layoutBadge;
    this.layoutMemberDetail = layoutMemberDetail;
    this.multilineName = multilineName;
    this.nameOnCard = nameOnCard;
    this.passwordOkIcon = passwordOkIcon;
    this.passwordlabel = passwordlabel;
    this.passwordlength = passwordlength;
    this.privacyAgreement = privacyAgreement;
    this.redBackButton = redBackButton;
    this.regEasy = regEasy;
    this.regLayoutMemberBlock = regLayoutMemberBlock;
    this.regSubHead = regSubHead;
    this.regSubHeadOnboarding = regSubHeadOnboarding;
    this.registerMemberFields = registerMemberFields;
    this.registrationContent = registrationContent;
    this.registrationErrorLayout = registrationErrorLayout;
    this.registrationErrorText = registrationErrorText;
    this.registrationScroller = registrationScroller;
    this.registrationSectionWithMargins = registrationSectionWithMargins;
    this.termsCheckbox = termsCheckbox;
    this.viewMemberDetailLayout = viewMemberDetailLayout;
    this.zipLayout = zipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root's layout attributes get no container to turn
   * them into layout params, and the tree is not attached anywhere, so the caller must add getRoot
   * to a view itself.
   */
  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater returns parent
    // rather than the new root, and bind needs the layout's own root. Passing parent still lets
    // the inflater build layout params for the root from its attributes.
    View root = inflater.inflate(R.layout.registration_fragment, parent, false);
    // Attaching by hand afterwards; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value, the id being looked up when a
    // check failed, is still in scope for the error message after the block.
    int id;
    // Every lookup below sets id before searching and leaves the block with break on null, so
    // reaching the return means all views were found. The checks run in a fixed order and stop at
    // the first gap: if both email and lastname were missing, only email would be reported,
    // because it is checked first.
    missingId: {
      id = R.id.back_button_section;
      // findChildViewById searches rootView's descendants and returns null rather than throwing
      // when nothing matches, which lets each check fall through to the shared error path.
      LinearLayout backButtonSection = ViewBindings.findChildViewById(rootView, id);
      if (backButtonSection == null) {
        break missingId;
      }

      id = R.id.border_above_agreement;
      View borderAboveAgreement = ViewBindings.findChildViewById(rootView, id);
      if (borderAboveAgreement == null) {
        break missingId;
      }

      id = R.id.buttonRegister;
      BaseTextView buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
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

      id = R.id.dob_info;
      BaseTextView dobInfo = ViewBindings.findChildViewById(rootView, id);
      if (dobInfo == null) {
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

      id = R.id.email_on_file;
      BaseTextView emailOnFile = ViewBindings.findChildViewById(rootView, id);
      if (emailOnFile == null) {
        break missingId;
      }

      id = R.id.emaillabel;
      BaseTextView emaillabel = ViewBindings.findChildViewById(rootView, id);
      if (emaillabel == null) {
        break missingId;
      }

      id = R.id.firstname;
      EditText firstname = ViewBindings.findChildViewById(rootView, id);
      if (firstname == null) {
        break missingId;
      }

      id = R.id.firstname_error;
      BaseTextView firstnameError = ViewBindings.findChildViewById(rootView, id);
      if (firstnameError == null) {
        break missingId;
      }

      id = R.id.firstnamelabel;
      BaseTextView firstnamelabel = ViewBindings.findChildViewById(rootView, id);
      if (firstnamelabel == null) {
        break missingId;
      }

      id = R.id.found_email_section;
      LinearLayout foundEmailSection = ViewBindings.findChildViewById(rootView, id);
      if (foundEmailSection == null) {
        break missingId;
      }

      id = R.id.join_separator;
      View joinSeparator = ViewBindings.findChildViewById(rootView, id);
      if (joinSeparator == null) {
        break missingId;
      }

      id = R.id.join_zip_code;
      LinearLayout joinZipCode = ViewBindings.findChildViewById(rootView, id);
      if (joinZipCode == null) {
        break missingId;
      }

      id = R.id.lastname;
      EditText lastname = ViewBindings.findChildViewById(rootView, id);
      if (lastname == null) {
        break missingId;
      }

      id = R.id.lastname_error;
      BaseTextView lastnameError = ViewBindings.findChildViewById(rootView, id);
      if (lastnameError == null) {
        break missingId;
      }

      id = R.id.lastnamelabel;
      BaseTextView lastnamelabel = ViewBindings.findChildViewById(rootView, id);
      if (lastnamelabel == null) {
        break missingId;
      }

      id = R.id.layout_badge;
      View layoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
        break missingId;
      }
      // The included view must exist before its binding is built; LayoutBadgeBinding.bind then
      // resolves that view's own children, and what happens when one of those is absent is decided
      // in that class.
      LayoutBadgeBinding binding_layoutBadge = LayoutBadgeBinding.bind(layoutBadge);

      id = R.id.layout_member_detail;
      View layoutMemberDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberDetail == null) {
        break missingId;
      }
      // Same two steps as for layout_badge: a null check on the container first, then a nested
      // bind on it.
      LayoutMemberDetailBinding binding_layoutMemberDetail = LayoutMemberDetailBinding.bind(layoutMemberDetail);

      id = R.id.multiline_name;
      LinearLayout multilineName = ViewBindings.findChildViewById(rootView, id);
      if (multilineName == null) {
        break missingId;
      }

      id = R.id.name_on_card;
      BaseTextView nameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (nameOnCard == null) {
        break missingId;
      }

      id = R.id.passwordOkIcon;
      ImageView passwordOkIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordOkIcon == null) {
        break missingId;
      }

      id = R.id.passwordlabel;
      BaseTextView passwordlabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordlabel == null) {
        break missingId;
      }

      id = R.id.passwordlength;
      BaseTextView passwordlength = ViewBindings.findChildViewById(rootView, id);
      if (passwordlength == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      BaseTextView privacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.red_back_button;
      ImageView redBackButton = ViewBindings.findChildViewById(rootView, id);
      if (redBackButton == null) {
        break missingId;
      }

      id = R.id.reg_easy;
      BaseTextView regEasy = ViewBindings.findChildViewById(rootView, id);
      if (regEasy == null) {
        break missingId;
      }

      id = R.id.reg_layout_member_block;
      View regLayoutMemberBlock = ViewBindings.findChildViewById(rootView, id);
      if (regLayoutMemberBlock == null) {
        break missingId;
      }
      LayoutMemberBlockBinding binding_regLayoutMemberBlock = LayoutMemberBlockBinding.bind(regLayoutMemberBlock);

      id = R.id.reg_sub_head;
      BaseTextView regSubHead = ViewBindings.findChildViewById(rootView, id);
      if (regSubHead == null) {
        break missingId;
      }

      id = R.id.reg_sub_head_onboarding;
      BaseTextView regSubHeadOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (regSubHeadOnboarding == null) {
        break missingId;
      }

      id = R.id.registerMemberFields;
      LinearLayout registerMemberFields = ViewBindings.findChildViewById(rootView, id);
      if (registerMemberFields == null) {
        break missingId;
      }

      id = R.id.registration_content;
      LinearLayout registrationContent = ViewBindings.findChildViewById(rootView, id);
      if (registrationContent == null) {
        break missingId;
      }

      id = R.id.registration_error_layout;
      LinearLayout registrationErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationErrorLayout == null) {
        break missingId;
      }

      id = R.id.registration_error_text;
      BaseTextView registrationErrorText = ViewBindings.findChildViewById(rootView, id);
      if (registrationErrorText == null) {
        break missingId;
      }

      id = R.id.registration_scroller;
      ScrollView registrationScroller = ViewBindings.findChildViewById(rootView, id);
      if (registrationScroller == null) {
        break missingId;
      }

      id = R.id.registration_section_with_margins;
      LinearLayout registrationSectionWithMargins = ViewBindings.findChildViewById(rootView, id);
      if (registrationSectionWithMargins == null) {
        break missingId;
      }

      id = R.id.termsCheckbox;
      CheckBox termsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckbox == null) {
        break missingId;
      }

      id = R.id.view_member_detail_layout;
      View viewMemberDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberDetailLayout == null) {
        break missingId;
      }

      id = R.id.zip_layout;
      View zipLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipLayout == null) {
        break missingId;
      }
      // Last nested binding; once it is built every required view is present and construction
      // cannot fail for a missing view.
      LayoutZipCodeBinding binding_zipLayout = LayoutZipCodeBinding.bind(zipLayout);

      // The cast of rootView comes only after all lookups, so a missing child is reported before a
      // wrong root type would be.
      return new RegistrationFragmentBinding((LinearLayout) rootView, backButtonSection,
          borderAboveAgreement, buttonRegister, dateofbirthlabel, dateofbirthselector, dobInfo,
          email, emailError, emailOnFile, emaillabel, firstname, firstnameError, firstnamelabel,
          foundEmailSection, joinSeparator, joinZipCode, lastname, lastnameError, lastnamelabel,
          binding_layoutBadge, binding_layoutMemberDetail, multilineName, nameOnCard,
          passwordOkIcon, passwordlabel, passwordlength, privacyAgreement, redBackButton, regEasy,
          binding_regLayoutMemberBlock, regSubHead, regSubHeadOnboarding, registerMemberFields,
          registrationContent, registrationErrorLayout, registrationErrorText, registrationScroller,
          registrationSectionWithMargins, termsCheckbox, viewMemberDetailLayout, binding_zipLayout);
    }
    // Only reached through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing email field produces a message ending in id/email
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view as the same exception type a
    // null dereference would give.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
