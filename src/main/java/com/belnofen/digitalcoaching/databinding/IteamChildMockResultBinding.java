/*
 * Gives typed access to the six views of the mock-result item layout. It also offers static ways
 * to get such a binding, either by inflating R.layout.iteam_child_mock_result or by wrapping a
 * view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to its twin. The real work is done by the four-argument
 * inflate, the two-argument inflate and the two-argument bind. Their casts rely on the layout id
 * passed in being this class's own layout.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belnofen.digitalcoaching.R;

/**
 * Typed holder for the views of R.layout.iteam_child_mock_result; each public field is one view of
 * that layout, found by its id, and is set once in the constructor.
 */
public abstract class IteamChildMockResultBinding extends ViewDataBinding {
  /**
   * The start-test control is a text view, not a button widget, so it is handled through the
   * AppCompatTextView API.
   */
  @NonNull
  public final AppCompatTextView btnStartTest;

  /**
   * This is the layout's root view; the subclass fills it from the root slot, not from a child id.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvCorrectAnswer;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTotalQuestions;

  /**
   * The subclass passes views in this parameter order, which is alphabetical by field name rather
   * than layout order. _localFieldCount tells the base class how many observables to track.
   */
  protected IteamChildMockResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnStartTest, LinearLayout rlRoot,
      AppCompatTextView tvCorrectAnswer, AppCompatTextView tvDate, AppCompatTextView tvTime,
      AppCompatTextView tvTotalQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartTest = btnStartTest;
    this.rlRoot = rlRoot;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTotalQuestions = tvTotalQuestions;
  }

  /**
   * With attachToRoot true, the item is added to root at once; with false, root is used only to
   * build the new view's layout params.
   */
  @NonNull
  public static IteamChildMockResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IteamChildMockResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (IteamChildMockResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.iteam_child_mock_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IteamChildMockResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout params until a container
   * adds it.
   */
  @NonNull
  public static IteamChildMockResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (IteamChildMockResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.iteam_child_mock_result, null, false, bindingComponent);
  }

  /**
   * Wraps a view that already exists, for example one being reused; nothing new is inflated, and
   * the fields point into that view's own tree.
   */
  public static IteamChildMockResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IteamChildMockResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (IteamChildMockResultBinding)bind(bindingComponent, view, R.layout.iteam_child_mock_result);
  }
}
