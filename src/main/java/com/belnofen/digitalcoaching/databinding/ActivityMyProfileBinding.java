/*
 * Holds typed references to the views of the activity_my_profile layout and to the binding of its
 * included toolbar, and offers static ways to get an instance. You can inflate the layout or
 * attach to a root view that is already inflated. Every inflate and bind path ends in
 * DataBindingUtil, which creates the concrete binding for the layout id and returns it cast to
 * this type. The overloads that take no DataBindingComponent pass DataBindingUtil's default
 * component. The constructor only stores what a subclass hands it and links the included binding,
 * so a subclass must locate every view first.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;

import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.ui.custom.FloatingActionButton;

/**
 * Binding for the activity_my_profile layout: the photo with its camera button, the membership
 * badge, name, email and phone, and the links to edit the profile, change the password and see the
 * subscription. appBarMain is the binding of an included layout, registered as a contained
 * binding.
 */
public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout, not a view. The constructor registers it
   * as a contained binding.
   */
  @NonNull
  public final LayoutNavToolbarBinding appBarMain;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final ImageView ivMemberShip;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final FloatingActionButton ivShare;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final View transparentView;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final TextView txtChangePassword;

  @NonNull
  public final TextView txtEditProfile;

  @NonNull
  public final TextView txtMySubscription;

  /**
   * Each argument is stored unchanged in the field of the same name, so a subclass has to pass the
   * views in exactly this order.
   */
  protected ActivityMyProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutNavToolbarBinding appBarMain, AppCompatImageView ivCamera,
      ImageView ivMemberShip, CircleImageView ivProfile, FloatingActionButton ivShare,
      RelativeLayout llRoot, View transparentView, AppCompatTextView tvEmail,
      AppCompatTextView tvName, AppCompatTextView tvPhoneNumber, TextView txtChangePassword,
      TextView txtEditProfile, TextView txtMySubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    // Registering the included binding links it to this one. When the toolbar binding requests a
    // rebind, the request is passed up here instead of being scheduled on its own.
    setContainedBinding(this.appBarMain);
    this.ivCamera = ivCamera;
    this.ivMemberShip = ivMemberShip;
    this.ivProfile = ivProfile;
    this.ivShare = ivShare;
    this.llRoot = llRoot;
    this.transparentView = transparentView;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.txtChangePassword = txtChangePassword;
    this.txtEditProfile = txtEditProfile;
    this.txtMySubscription = txtMySubscription;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the component installed on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root. In either case the returned
    // binding wraps the layout's own root view. The cast holds because this layout id resolves to
    // a binding of this type.
    return (ActivityMyProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_my_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation to the default component, for callers that have no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given and nothing is attached. The caller gets a detached root view and must
    // add it to a container itself.
    return (ActivityMyProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_my_profile, null, false, bindingComponent);
  }

  public static ActivityMyProfileBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate shortcuts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Nothing is inflated here; the views are mapped from an existing tree.
   */
  public static ActivityMyProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_my_profile layout.
    return (ActivityMyProfileBinding)bind(bindingComponent, view, R.layout.activity_my_profile);
  }
}
