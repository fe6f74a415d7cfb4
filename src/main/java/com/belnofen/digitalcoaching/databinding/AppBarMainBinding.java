/*
 * Public handle to a larger screen layout with 39 views, and the static factories that produce it.
 * The views cover a collapsing app bar, a toolbar, a content frame, a share button with an overlay
 * view, and two search rows. Every inflate or bind overload resolves to R.layout.app_bar_main
 * through DataBindingUtil or ViewDataBinding.bind. The class is abstract, so any returned object
 * is a subclass that handed each view to the protected constructor in parameter order. The fields
 * are final and are set once in that constructor; no method here changes them.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belnofen.digitalcoaching.ui.custom.FloatingActionButton;
import com.belnofen.digitalcoaching.ui.custom.GradientTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AppBarMainBinding extends ViewDataBinding {

    /**
     * The collapsing header is reached through appBar and collapsingToolbar; the header views
     * below sit in it.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final ImageView img4;
    @NonNull
    public final ImageView img5;
    /**
     * CircleImageView from the de.hdodenhof library, so code that writes it must use ImageView
     * methods.
     */
    @NonNull
    public final CircleImageView ivAuthorImage;
    @NonNull
    public final AppCompatImageView ivMenu;
    @NonNull
    public final AppCompatImageView ivNotification;
    @NonNull
    public final AppCompatImageView ivSearch;
    @NonNull
    public final AppCompatImageView ivSearchOption;
    @NonNull
    public final AppCompatImageView ivSearchOptionToolBar;
    /**
     * Unlike the other icons, this one is the app's own FloatingActionButton type, not an
     * AppCompatImageView.
     */
    @NonNull
    public final FloatingActionButton ivShare;
    @NonNull
    public final ImageView ivToolbarMenu;
    @NonNull
    public final AppCompatImageView ivToolbarNotification;
    @NonNull
    public final AppCompatImageView ivToolbarSearch;
    @NonNull
    public final LinearLayout llAuthor;
    /**
     * A CoordinatorLayout; in the subclass shown it is slot 0, the layout's root view, so it
     * doubles as the binding root.
     */
    @NonNull
    public final CoordinatorLayout llRoot;
    /**
     * llSearch with txtSearch and ivSearchOption form one search row; llSearchToolbar with
     * txtSearchToolBar and ivSearchOptionToolBar form a second.
     */
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final LinearLayout llSearchToolbar;
    @NonNull
    public final LinearLayout llToolbarImage;
    @NonNull
    public final LinearLayout llToolbarIons;
    @NonNull
    public final RelativeLayout rlShare;
    @NonNull
    public final RelativeLayout rlToolBar;
    @NonNull
    public final RelativeLayout rlToolbar1;
    @NonNull
    public final ImageView sideImage;
    /**
     * A separate toolbar with its own menu, search, notification and title views (the ivToolbar
     * and txtToolbar fields).
     */
    @NonNull
    public final Toolbar toolbar;
    /**
     * Typed only as View, so only base View methods are available without a cast.
     */
    @NonNull
    public final View transparentView;
    @NonNull
    public final AppCompatTextView txtAuthorName;
    @NonNull
    public final AppCompatTextView txtDescription;
    /**
     * txtHeader1 and txtHeader2 use the app's GradientTextView rather than AppCompatTextView.
     */
    @NonNull
    public final GradientTextView txtHeader1;
    @NonNull
    public final GradientTextView txtHeader2;
    /**
     * Editable text fields; the other text views here are read-only AppCompatTextView.
     */
    @NonNull
    public final AppCompatEditText txtSearch;
    @NonNull
    public final AppCompatEditText txtSearchToolBar;
    @NonNull
    public final AppCompatTextView txtSubTitle;
    @NonNull
    public final AppCompatTextView txtTitle;
    @NonNull
    public final AppCompatTextView txtToolbarTitle;

    /**
     * The parameters come in the same alphabetical order as the fields, and a subclass must pass
     * its views in exactly this order; two views of the same type swapped would compile and bind
     * the wrong widgets.
     */
    protected AppBarMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, FrameLayout frameContainer
        , ImageView img1, ImageView img2, ImageView img3, ImageView img4, ImageView img5
        , CircleImageView ivAuthorImage, AppCompatImageView ivMenu, AppCompatImageView ivNotification
        , AppCompatImageView ivSearch, AppCompatImageView ivSearchOption, AppCompatImageView ivSearchOptionToolBar
        , FloatingActionButton ivShare, ImageView ivToolbarMenu, AppCompatImageView ivToolbarNotification
        , AppCompatImageView ivToolbarSearch, LinearLayout llAuthor, CoordinatorLayout llRoot
        , LinearLayout llSearch, LinearLayout llSearchToolbar, LinearLayout llToolbarImage
        , LinearLayout llToolbarIons, RelativeLayout rlShare, RelativeLayout rlToolBar
        , RelativeLayout rlToolbar1, ImageView sideImage, Toolbar toolbar, View transparentView
        , AppCompatTextView txtAuthorName, AppCompatTextView txtDescription, GradientTextView txtHeader1
        , GradientTextView txtHeader2, AppCompatEditText txtSearch, AppCompatEditText txtSearchToolBar
        , AppCompatTextView txtSubTitle, AppCompatTextView txtTitle, AppCompatTextView txtToolbarTitle) {
        // _localFieldCount goes unchanged to ViewDataBinding; the subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.frameContainer = frameContainer;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.ivAuthorImage = ivAuthorImage;
        this.ivMenu = ivMenu;
        this.ivNotification = ivNotification;
        this.ivSearch = ivSearch;
        this.ivSearchOption = ivSearchOption;
        this.ivSearchOptionToolBar = ivSearchOptionToolBar;
        this.ivShare = ivShare;
        this.ivToolbarMenu = ivToolbarMenu;
        this.ivToolbarNotification = ivToolbarNotification;
        this.ivToolbarSearch = ivToolbarSearch;
        this.llAuthor = llAuthor;
        this.llRoot = llRoot;
        this.llSearch = llSearch;
        this.llSearchToolbar = llSearchToolbar;
        this.llToolbarImage = llToolbarImage;
        this.llToolbarIons = llToolbarIons;
        this.rlShare = rlShare;
        this.rlToolBar = rlToolBar;
        this.rlToolbar1 = rlToolbar1;
        this.sideImage = sideImage;
        this.toolbar = toolbar;
        this.transparentView = transparentView;
        this.txtAuthorName = txtAuthorName;
        this.txtDescription = txtDescription;
        this.txtHeader1 = txtHeader1;
        this.txtHeader2 = txtHeader2;
        this.txtSearch = txtSearch;
        this.txtSearchToolBar = txtSearchToolBar;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
        this.txtToolbarTitle = txtToolbarTitle;
    }
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root and the binding still
        // refers to the inflated layout.
        return (AppBarMainBinding)DataBindingUtil.<AppBarMainBinding>inflate(inflater, com.belnofen.digitalcoaching.R.layout.app_bar_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Skips a parent, so no parent layout parameters are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The tree is returned detached; the caller must add binding.getRoot() to a parent itself.
        return (AppBarMainBinding)DataBindingUtil.<AppBarMainBinding>inflate(inflater, com.belnofen.digitalcoaching.R.layout.app_bar_main, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from app_bar_main, for example one included in another layout.
     */
    public static AppBarMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AppBarMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // If the view already carries a binding, DataBindingUtil returns it rather than making a
        // second one.
        return (AppBarMainBinding)bind(bindingComponent, view, com.belnofen.digitalcoaching.R.layout.app_bar_main);
    }
}
