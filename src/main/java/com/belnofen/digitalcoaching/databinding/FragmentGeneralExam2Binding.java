/*
 * Declares the typed view fields of the fragment_general_exam_2 layout and the static entry points
 * that produce them. Every inflate and bind overload funnels into DataBindingUtil.inflate or
 * ViewDataBinding.bind with the same layout id, which creates a concrete subclass. That subclass's
 * constructor locates each view and passes it to the protected constructor here. Callers then
 * reach views directly through the public final fields instead of looking them up by id, and the
 * fields never change after construction.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.motion.MotionLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.ui.custom.GradientTextView;

/**
 * Abstract because the per-layout view lookup and rebinding logic live in a concrete subclass;
 * this type only fixes the field set callers see.
 */
public abstract class FragmentGeneralExam2Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView img1;
    @NonNull
    public final AppCompatImageView img2;
    @NonNull
    public final AppCompatImageView img3;
    @NonNull
    public final AppCompatImageView img4;
    @NonNull
    public final AppCompatImageView img5;
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final AppCompatImageView ivMenu;
    @NonNull
    public final AppCompatImageView ivNotification;
    @NonNull
    public final AppCompatImageView ivSearch;
    @NonNull
    public final AppCompatImageView ivSearchOption;
    @NonNull
    public final AppCompatImageView ivShare;
    @NonNull
    public final AppCompatImageView ivTop;
    @NonNull
    public final AppCompatImageView ivTopAfter;
    @NonNull
    public final LinearLayout llInside;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llRecentVideos;
    @NonNull
    public final LinearLayout llSearch;
    /**
     * Typed as MotionLayout, so callers can use its transition methods, such as transitionToEnd,
     * without casting.
     */
    @NonNull
    public final MotionLayout mlMain;
    @NonNull
    public final NestedScrollView nsvMain;
    @NonNull
    public final RelativeLayout rlShowAll;
    @NonNull
    public final RelativeLayout rlToys;
    @NonNull
    public final RecyclerView rvBlogs;
    @NonNull
    public final RecyclerView rvRecentVideo;
    @NonNull
    public final RecyclerView rvSubject;
    @NonNull
    public final AppCompatImageView sideImage;
    @NonNull
    public final AppCompatTextView tvRecentViewedVideo;
    @NonNull
    public final AppCompatTextView tvShareWithFriends;
    @NonNull
    public final AppCompatTextView txtBlogNoData;
    /**
     * GradientTextView is a custom view class from the app's ui.custom package; the greeting and
     * user-name fields both use it rather than AppCompatTextView.
     */
    @NonNull
    public final GradientTextView txtGreetings;
    @NonNull
    public final AppCompatTextView txtMoreSubjects;
    @NonNull
    public final AppCompatTextView txtRecentNoData;
    /**
     * The only editable field here. Its text has to be read from txtSearch directly, as this
     * binding declares no variable to receive it.
     */
    @NonNull
    public final AppCompatEditText txtSearch;
    @NonNull
    public final AppCompatTextView txtSubjectNoData;
    @NonNull
    public final AppCompatTextView txtTitle;
    @NonNull
    public final GradientTextView txtUserName;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vActionBar;

    /**
     * Each parameter is copied into the matching final field. A subclass must pass views in
     * exactly this parameter order: many share a type, so a swap would still compile but wire the
     * wrong views.
     */
    protected FragmentGeneralExam2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView img1, AppCompatImageView img2, AppCompatImageView img3,
        AppCompatImageView img4, AppCompatImageView img5, AppCompatImageView ivArrow,
        AppCompatImageView ivMenu, AppCompatImageView ivNotification,
        AppCompatImageView ivSearch, AppCompatImageView ivSearchOption,
        AppCompatImageView ivShare, AppCompatImageView ivTop, AppCompatImageView ivTopAfter,
        LinearLayout llInside, LinearLayout llName, LinearLayout llRecentVideos,
        LinearLayout llSearch, MotionLayout mlMain, NestedScrollView nsvMain,
        RelativeLayout rlShowAll, RelativeLayout rlToys, RecyclerView rvBlogs,
        RecyclerView rvRecentVideo, RecyclerView rvSubject, AppCompatImageView sideImage,
        AppCompatTextView tvRecentViewedVideo, AppCompatTextView tvShareWithFriends,
        AppCompatTextView txtBlogNoData, GradientTextView txtGreetings,
        AppCompatTextView txtMoreSubjects, AppCompatTextView txtRecentNoData,
        AppCompatEditText txtSearch, AppCompatTextView txtSubjectNoData, AppCompatTextView txtTitle,
        GradientTextView txtUserName, View vActionBar) {
        // _localFieldCount tells ViewDataBinding how many observable fields it must track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.ivArrow = ivArrow;
        this.ivMenu = ivMenu;
        this.ivNotification = ivNotification;
        this.ivSearch = ivSearch;
        this.ivSearchOption = ivSearchOption;
        this.ivShare = ivShare;
        this.ivTop = ivTop;
        this.ivTopAfter = ivTopAfter;
        this.llInside = llInside;
        this.llName = llName;
        this.llRecentVideos = llRecentVideos;
        this.llSearch = llSearch;
        this.mlMain = mlMain;
        this.nsvMain = nsvMain;
        this.rlShowAll = rlShowAll;
        this.rlToys = rlToys;
        this.rvBlogs = rvBlogs;
        this.rvRecentVideo = rvRecentVideo;
        this.rvSubject = rvSubject;
        this.sideImage = sideImage;
        this.tvRecentViewedVideo = tvRecentViewedVideo;
        this.tvShareWithFriends = tvShareWithFriends;
        this.txtBlogNoData = txtBlogNoData;
        this.txtGreetings = txtGreetings;
        this.txtMoreSubjects = txtMoreSubjects;
        this.txtRecentNoData = txtRecentNoData;
        this.txtSearch = txtSearch;
        this.txtSubjectNoData = txtSubjectNoData;
        this.txtTitle = txtTitle;
        this.txtUserName = txtUserName;
        this.vActionBar = vActionBar;
    }

    /**
     * Uses the default component, which is null unless one was set through
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static FragmentGeneralExam2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated layout is added to root. When it is false, root
     * still supplies layout parameters for the new view, but the view stays detached.
     */
    @NonNull
    public static FragmentGeneralExam2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGeneralExam2Binding)DataBindingUtil.<FragmentGeneralExam2Binding>inflate(inflater, R.layout.fragment_general_exam_2, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container and is
     * left detached.
     */
    @NonNull
    public static FragmentGeneralExam2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGeneralExam2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGeneralExam2Binding)DataBindingUtil.<FragmentGeneralExam2Binding>inflate(inflater, R.layout.fragment_general_exam_2, null, false, bindingComponent);
    }
    /**
     * For a view inflated earlier without this class, such as one obtained from LayoutInflater
     * directly.
     */
    public static FragmentGeneralExam2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view is the root of fragment_general_exam_2; the layout id selects which
     * binding class is created.
     */
    public static FragmentGeneralExam2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGeneralExam2Binding)bind(bindingComponent, view, R.layout.fragment_general_exam_2);
    }
}
