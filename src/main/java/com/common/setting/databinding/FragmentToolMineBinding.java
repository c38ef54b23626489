/*
 * Abstract data binding for the fragment_tool_mine layout. It keeps typed references to the avatar
 * image, the list and the name and id text views. Its static inflate and bind factories turn a
 * LayoutInflater or an existing view into a binding through ViewDataBinding, using the default
 * binding component when none is given.
 */
package com.common.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.setting.R;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeView;
import com.garrilix.common.widget.StatusBarHeightView;
import com.garrilix.common.widget.bar.RoundCornerImageView;

public abstract class FragmentToolMineBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final ShapeRecyclerView rclData;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * Receives seven view references but stores only four; the status bar, list title and divider
   * views are accepted here and dropped.
   */
  protected FragmentToolMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView ivAvatar, ShapeRecyclerView rclData, StatusBarHeightView statusBar,
      TextView tvId, TextView tvListTtile, TextView tvName, ShapeView vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rclData = rclData;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentToolMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation is delegated to ViewDataBinding with this layout id; passing attachToParent true
    // adds the root to parent at once.
    return ViewDataBinding.<FragmentToolMineBinding>inflateInternal(inflater, R.layout.fragment_tool_mine, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentToolMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolMineBinding>inflateInternal(inflater, R.layout.fragment_tool_mine, null, false, component);
  }

  public static FragmentToolMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if that view was inflated from
    // fragment_tool_mine.
    return (FragmentToolMineBinding)bind(component, view, R.layout.fragment_tool_mine);
  }
}
