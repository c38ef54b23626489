/*
 * Gives typed access to the icon, charge amount text and video surface of the
 * fragment_tool_charge_anim layout. It also offers static factories that either inflate that
 * layout or attach to a view that already exists. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and DataBindingUtil's default
 * component is used when none is passed. The subclass constructor takes the views out of the
 * inflated hierarchy and hands them to this constructor.
 */
package com.garrilix.llcd.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.llcd.R;

public abstract class FragmentToolChargeAnimBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivChargeIcon;

  @NonNull
  public final AppCompatTextView tvChargeAmount;

  @NonNull
  public final SurfaceView videoSurfaceView;

  /**
   * Subclasses pass the views in this parameter order; the icon, text and surface are stored as
   * fields, and the local field count goes straight to ViewDataBinding.
   */
  protected FragmentToolChargeAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gifIv, AppCompatImageView ivChargeIcon, AppCompatTextView tvChargeAmount,
      SurfaceView videoSurfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChargeIcon = ivChargeIcon;
    this.tvChargeAmount = tvChargeAmount;
    this.videoSurfaceView = videoSurfaceView;
  }

  @NonNull
  public static FragmentToolChargeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolChargeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolChargeAnimBinding>inflateInternal(inflater, R.layout.fragment_tool_charge_anim, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolChargeAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolChargeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is never attached to a container.
    return ViewDataBinding.<FragmentToolChargeAnimBinding>inflateInternal(inflater, R.layout.fragment_tool_charge_anim, null, false, component);
  }

  public static FragmentToolChargeAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolChargeAnimBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_tool_charge_anim.
    return (FragmentToolChargeAnimBinding)bind(component, view, R.layout.fragment_tool_charge_anim);
  }
}
