/*
 * Declares typed handles for the edit-profile screen's views and the static factories that produce
 * them. Each factory resolves through DataBindingUtil with the activity_edit_profile layout id,
 * which builds the concrete subclass that the casts rely on. The constructor stores every view
 * once, and the fields are final from then on.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.ui.custom.FloatingActionButton;
import com.hb.focusedittext.FocusAutoCompleteText;
import com.hb.focusedittext.FocusEditText1;

/**
 * Binding for the activity_edit_profile layout: its own toolbar row, the profile form and the
 * share button of the social menu.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  /**
   * State and city use FocusAutoCompleteText, while the other text inputs are FocusEditText1. Code
   * that reads this field must use the auto-complete type.
   */
  @NonNull
  public final FocusAutoCompleteText etCity;

  @NonNull
  public final FocusEditText1 etEmail;

  @NonNull
  public final FocusEditText1 etName;

  @NonNull
  public final FocusEditText1 etReferenceCode;

  @NonNull
  public final FocusAutoCompleteText etState;

  @NonNull
  public final FocusEditText1 etSurname;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * This is the app's own FloatingActionButton from its ui.custom package, not a support-library
   * class.
   */
  @NonNull
  public final FloatingActionButton ivShare;

  /**
   * This is the layout root itself (slot 0 in the subclass), so it also serves as the binding's
   * root view.
   */
  @NonNull
  public final RelativeLayout llRoot;

  /**
   * A plain View with no widget type. It is listed only so that code can reach it by id.
   */
  @NonNull
  public final View transparentView;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView txtNavTitle;

  /**
   * The subclass passes views cast from mapBindings slots and a local field count of 0. The
   * parameters are alphabetical, so the argument order differs from slot order.
   */
  protected ActivityEditProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FocusAutoCompleteText etCity, FocusEditText1 etEmail,
      FocusEditText1 etName, FocusEditText1 etReferenceCode, FocusAutoCompleteText etState,
      FocusEditText1 etSurname, AppCompatImageView ivBack, FloatingActionButton ivShare,
      RelativeLayout llRoot, View transparentView, AppCompatTextView tvSubmit,
      AppCompatTextView txtNavTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etReferenceCode = etReferenceCode;
    this.etState = etState;
    this.etSurname = etSurname;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llRoot = llRoot;
    this.transparentView = transparentView;
    this.tvSubmit = tvSubmit;
    this.txtNavTitle = txtNavTitle;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid because this layout id maps to this binding type. attachToRoot decides
    // whether the new view is added to root.
    return (ActivityEditProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root's layout_ attributes stay unresolved until the view is
    // attached.
    return (ActivityEditProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_profile, null, false, bindingComponent);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating, with the same default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_edit_profile layout.
    return (ActivityEditProfileBinding)bind(bindingComponent, view, R.layout.activity_edit_profile);
  }
}
