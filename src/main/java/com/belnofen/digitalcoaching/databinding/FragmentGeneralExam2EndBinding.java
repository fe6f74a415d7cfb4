/*
 * Declares the typed view fields of the fragment_general_exam_2_end layout and the static
 * factories that create a binding for it. Every inflate overload reaches DataBindingUtil.inflate
 * with that layout id, and both bind overloads reach ViewDataBinding.bind; each returns a concrete
 * subclass. That subclass's constructor supplies every view to the protected constructor here.
 * Fields are final, so each one points at the same view for the binding's whole life.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.motion.MotionLayout;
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
 * Abstract: view lookup and rebinding belong to a concrete subclass, while callers use only these
 * fields and the static factories.
 */
public abstract class FragmentGeneralExam2EndBinding extends ViewDataBinding {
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
    public final AppCompatImageView ivShare;
    @NonNull
    public final AppCompatImageView ivTop;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llRecentVideos;
    /**
     * Typed as MotionLayout, so transition methods can be called on llRoot without a cast.
     */
    @NonNull
    public final MotionLayout llRoot;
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
    public final AppCompatTextView tvRecentViewedVideo;
    @NonNull
    public final AppCompatTextView tvShareWithFriends;
    @NonNull
    public final AppCompatTextView txtBlogNoData;
    /**
     * GradientTextView comes from the app's ui.custom package; both the greeting and user-name
     * fields use it.
     */
    @NonNull
    public final GradientTextView txtGreetings;
    @NonNull
    public final AppCompatTextView txtMoreSubjects;
    @NonNull
    public final AppCompatTextView txtRecentNoData;
    @NonNull
    public final AppCompatTextView txtSubjectNoData;
    @NonNull
    public final AppCompatTextView txtTitle;
    @NonNull
    public final GradientTextView txtUserName;

    /**
     * Each view argument goes into the field of the same name. Many share a type, so a subclass
     * that passes them out of order would compile but wire the wrong views.
     */
    protected FragmentGeneralExam2EndBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView img1, AppCompatImageView img2,
        AppCompatImageView img3, AppCompatImageView img4, AppCompatImageView img5,
        AppCompatImageView ivArrow, AppCompatImageView ivMenu, AppCompatImageView ivNotification,
        AppCompatImageView ivSearch, AppCompatImageView ivShare, AppCompatImageView ivTop,
        LinearLayout llMain, LinearLayout llName, LinearLayout llRecentVideos,
        MotionLayout llRoot, RelativeLayout rlShowAll, RelativeLayout rlToys,
        RecyclerView rvBlogs, RecyclerView rvRecentVideo, RecyclerView rvSubject,
        AppCompatTextView tvRecentViewedVideo, AppCompatTextView tvShareWithFriends,
        AppCompatTextView txtBlogNoData, GradientTextView txtGreetings,
        AppCompatTextView txtMoreSubjects, AppCompatTextView txtRecentNoData,
        AppCompatTextView txtSubjectNoData, AppCompatTextView txtTitle,
        GradientTextView txtUserName) {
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
        this.ivShare = ivShare;
        this.ivTop = ivTop;
        this.llMain = llMain;
        this.llName = llName;
        this.llRecentVideos = llRecentVideos;
        this.llRoot = llRoot;
        this.rlShowAll = rlShowAll;
        this.rlToys = rlToys;
        this.rvBlogs = rvBlogs;
        this.rvRecentVideo = rvRecentVideo;
        this.rvSubject = rvSubject;
        this.tvRecentViewedVideo = tvRecentViewedVideo;
        this.tvShareWithFriends = tvShareWithFriends;
        this.txtBlogNoData = txtBlogNoData;
        this.txtGreetings = txtGreetings;
        this.txtMoreSubjects = txtMoreSubjects;
        this.txtRecentNoData = txtRecentNoData;
        this.txtSubjectNoData = txtSubjectNoData;
        this.txtTitle = txtTitle;
        this.txtUserName = txtUserName;
    }

    /**
     * Passes the default component, which is null unless DataBindingUtil.setDefaultComponent was
     * called earlier.
     */
    @NonNull
    public static FragmentGeneralExam2EndBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the new layout is added to root. With false, root still lends layout
     * parameters, but the view stays detached.
     */
    @NonNull
    public static FragmentGeneralExam2EndBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGeneralExam2EndBinding)DataBindingUtil.<FragmentGeneralExam2EndBinding>inflate(inflater, R.layout.fragment_general_exam_2_end, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless inflation: the result is detached and has no layout parameters from a container.
     */
    @NonNull
    public static FragmentGeneralExam2EndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Behaves like the four-argument form with root null and attachToRoot false.
     */
    @NonNull
    public static FragmentGeneralExam2EndBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGeneralExam2EndBinding)DataBindingUtil.<FragmentGeneralExam2EndBinding>inflate(inflater, R.layout.fragment_general_exam_2_end, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from fragment_general_exam_2_end by other means.
     */
    public static FragmentGeneralExam2EndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only when view is the root of fragment_general_exam_2_end, since the layout
     * id picks the binding class returned.
     */
    public static FragmentGeneralExam2EndBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGeneralExam2EndBinding)bind(bindingComponent, view, R.layout.fragment_general_exam_2_end);
    }
}
