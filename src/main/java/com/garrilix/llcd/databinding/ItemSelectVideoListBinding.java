/*
 * Declares the binding for item_select_video_list, with the root ConstraintLayout as its only
 * public view, together with inflate and bind factories. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. When no component is passed,
 * DataBindingUtil's default component is used.
 */
package com.garrilix.llcd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.llcd.R;

public abstract class ItemSelectVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Subclasses supply the check, duration, logo and preview views together with rootLayout, which
   * is the root of the layout.
   */
  protected ItemSelectVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIv, ConstraintLayout rootLayout, ShapeTextView durationTv, ImageView logoView,
      ImageView preViewIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemSelectVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectVideoListBinding>inflateInternal(inflater, R.layout.item_select_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is never attached to a container.
    return ViewDataBinding.<ItemSelectVideoListBinding>inflateInternal(inflater, R.layout.item_select_video_list, null, false, component);
  }

  public static ItemSelectVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectVideoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_select_video_list.
    return (ItemSelectVideoListBinding)bind(component, view, R.layout.item_select_video_list);
  }
}
