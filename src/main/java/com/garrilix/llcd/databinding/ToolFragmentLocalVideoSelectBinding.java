/*
 * Gives typed access to tool_fragment_local_video_select. An empty-list layout, an included white
 * title bar binding and a video RecyclerView are exposed as final fields. The view model and
 * select listener are set through abstract setters that the subclass implements. Static inflate
 * and bind methods without a component forward to deprecated overloads using DataBindingUtil's
 * default component, and those overloads do the work against the layout resource.
 */
package com.garrilix.llcd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.garrilix.llcd.R;
import com.garrilix.llcd.ui.fragment.LocalVideoSelectFragment;
import com.garrilix.llcd.viewmodel.LocalVideoSelectViewModel;

public abstract class ToolFragmentLocalVideoSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyListLayout;

  /**
   * Holds the binding of the included title bar layout, not a view; the title bar's own views are
   * reached through it.
   */
  @NonNull
  public final TitleBarWhiteBinding titleBar;

  @NonNull
  public final RecyclerView videosRecyclerView;

  /**
   * The subclass reads this when it recomputes views; change it only through setViewModel.
   */
  @Bindable
  protected LocalVideoSelectViewModel viewModel;

  /**
   * May be null; receives the confirm action.
   */
  @Bindable
  protected LocalVideoSelectFragment.SelectListener selectListener;

  /**
   * Parameters are stored in the order the subclass passes them, with no checks.
   */
  protected ToolFragmentLocalVideoSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyListLayout, TitleBarWhiteBinding titleBar,
      RecyclerView videosRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListLayout = emptyListLayout;
    this.titleBar = titleBar;
    this.videosRecyclerView = videosRecyclerView;
  }

  public abstract void setViewModel(@Nullable LocalVideoSelectViewModel viewModel);

  public abstract void setSelectListener(
      @Nullable LocalVideoSelectFragment.SelectListener selectListener);

  @NonNull
  public static ToolFragmentLocalVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentLocalVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ToolFragmentLocalVideoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentLocalVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ToolFragmentLocalVideoSelectBinding>inflateInternal(inflater, R.layout.tool_fragment_local_video_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolFragmentLocalVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view is detached, so the caller must attach it.
    return ViewDataBinding.<ToolFragmentLocalVideoSelectBinding>inflateInternal(inflater, R.layout.tool_fragment_local_video_select, null, false, component);
  }

  @Deprecated
  public static ToolFragmentLocalVideoSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the mapping to apply; the cast narrows the base
    // result.
    return (ToolFragmentLocalVideoSelectBinding)bind(component, view, R.layout.tool_fragment_local_video_select);
  }
}
