/*
 * Holds typed references to the 38 views of the profile-editing layout, one final field per view
 * with the ScrollView root among them. Callers get an instance from one of the static inflate
 * overloads, which inflate R.layout.activity_edit_profile through DataBindingUtil and return the
 * concrete subclass it creates. Callers can also use bind, which wraps a view tree already
 * inflated from that layout. The constructor only stores the views handed to it, so each field is
 * set once and not reassigned. Overloads that take no DataBindingComponent forward to the matching
 * overload that does, passing DataBindingUtil's default component.
 */
package com.solbetor.njmart.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.solbetor.njmart.R;

/**
 * Abstract so that tag handling and dirty-flag tracking live in ActivityEditProfileBindingImpl,
 * which DataBindingUtil instantiates; screen code can work against this type alone.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextInputEditText etAccountNo;

  @NonNull
  public final TextInputEditText etApplicantName;

  @NonNull
  public final TextInputEditText etBankName;

  @NonNull
  public final TextInputEditText etBranchName;

  @NonNull
  public final TextInputEditText etDistrict;

  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFatherName;

  @NonNull
  public final TextInputEditText etIfscCode;

  @NonNull
  public final TextInputEditText etMemberId;

  @NonNull
  public final TextInputEditText etMobileNo;

  @NonNull
  public final TextInputEditText etNomineeName;

  @NonNull
  public final TextInputEditText etPanNo;

  @NonNull
  public final TextInputEditText etPincode;

  @NonNull
  public final TextInputEditText etPostalAddress;

  @NonNull
  public final TextInputEditText etSponsorId;

  @NonNull
  public final TextInputEditText etSponsorName;

  /**
   * Root view of the layout, a ScrollView that the subclass fills from binding slot 0.
   */
  @NonNull
  public final ScrollView llSnack;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbL;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbMarried;

  @NonNull
  public final RadioButton rbMr;

  @NonNull
  public final RadioButton rbMrs;

  @NonNull
  public final RadioButton rbMs;

  @NonNull
  public final RadioButton rbNomineeMr;

  @NonNull
  public final RadioButton rbNomineeMrs;

  @NonNull
  public final RadioButton rbNomineeMs;

  @NonNull
  public final RadioButton rbR;

  @NonNull
  public final RadioButton rbSingle;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RadioGroup rgMaritalStatus;

  @NonNull
  public final RadioGroup rgNomineeTitle;

  @NonNull
  public final RadioGroup rgPlacement;

  @NonNull
  public final RadioGroup rgTitle;

  @NonNull
  public final Spinner spnRelation;

  @NonNull
  public final Spinner spnState;

  /**
   * Views arrive in the same order as the fields are declared, and the subclass must pass each one
   * in its matching position. Seventeen neighbouring parameters share the TextInputEditText type,
   * so a swapped pair would still compile but would, for example, put the branch-name view in
   * etBankName. _localFieldCount is the number of observable fields tracked; the subclass passes
   * 0.
   */
  protected ActivityEditProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnUpdate, TextInputEditText etAccountNo,
      TextInputEditText etApplicantName, TextInputEditText etBankName,
      TextInputEditText etBranchName, TextInputEditText etDistrict, TextInputEditText etDob,
      TextInputEditText etEmail, TextInputEditText etFatherName, TextInputEditText etIfscCode,
      TextInputEditText etMemberId, TextInputEditText etMobileNo,
      TextInputEditText etNomineeName, TextInputEditText etPanNo, TextInputEditText etPincode,
      TextInputEditText etPostalAddress, TextInputEditText etSponsorId,
      TextInputEditText etSponsorName, ScrollView llSnack, RadioButton rbFemale, RadioButton rbL,
      RadioButton rbMale, RadioButton rbMarried, RadioButton rbMr, RadioButton rbMrs,
      RadioButton rbMs, RadioButton rbNomineeMr, RadioButton rbNomineeMrs,
      RadioButton rbNomineeMs, RadioButton rbR, RadioButton rbSingle, RadioGroup rgGender,
      RadioGroup rgMaritalStatus, RadioGroup rgNomineeTitle, RadioGroup rgPlacement,
      RadioGroup rgTitle, Spinner spnRelation, Spinner spnState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.etAccountNo = etAccountNo;
    this.etApplicantName = etApplicantName;
    this.etBankName = etBankName;
    this.etBranchName = etBranchName;
    this.etDistrict = etDistrict;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etFatherName = etFatherName;
    this.etIfscCode = etIfscCode;
    this.etMemberId = etMemberId;
    this.etMobileNo = etMobileNo;
    this.etNomineeName = etNomineeName;
    this.etPanNo = etPanNo;
    this.etPincode = etPincode;
    this.etPostalAddress = etPostalAddress;
    this.etSponsorId = etSponsorId;
    this.etSponsorName = etSponsorName;
    this.llSnack = llSnack;
    this.rbFemale = rbFemale;
    this.rbL = rbL;
    this.rbMale = rbMale;
    this.rbMarried = rbMarried;
    this.rbMr = rbMr;
    this.rbMrs = rbMrs;
    this.rbMs = rbMs;
    this.rbNomineeMr = rbNomineeMr;
    this.rbNomineeMrs = rbNomineeMrs;
    this.rbNomineeMs = rbNomineeMs;
    this.rbR = rbR;
    this.rbSingle = rbSingle;
    this.rgGender = rgGender;
    this.rgMaritalStatus = rgMaritalStatus;
    this.rgNomineeTitle = rgNomineeTitle;
    this.rgPlacement = rgPlacement;
    this.rgTitle = rgTitle;
    this.spnRelation = spnRelation;
    this.spnState = spnState;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters for the tree's top view.
    return DataBindingUtil.<ActivityEditProfileBinding>inflate(inflater, R.layout.activity_edit_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached until the
    // caller adds it to a parent.
    return DataBindingUtil.<ActivityEditProfileBinding>inflate(inflater, R.layout.activity_edit_profile, null, false, bindingComponent);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from activity_edit_profile, since that layout id is
    // the one passed in.
    return (ActivityEditProfileBinding)bind(bindingComponent, view, R.layout.activity_edit_profile);
  }
}
