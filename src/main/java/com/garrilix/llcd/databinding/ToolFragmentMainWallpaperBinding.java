/*
 * Inflates or binds tool_fragment_main_wallpaper and exposes two of its views as final fields. A
 * wallpaper click handler and a view model are accepted through abstract setters that the subclass
 * implements. As in the other layout bindings here, the overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which inflate or bind
 * against the layout resource.
 */
package com.garrilix.llcd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.llcd.R;
import com.garrilix.llcd.ui.fragment.ToolMainWallpaperFragment;
import com.garrilix.llcd.viewmodel.ToolMainWallpaperViewModel;

/**
 * Binding for tool_fragment_main_wallpaper. Of the views the constructor receives, only
 * flTranslucent and rvType are kept as fields.
 */
public abstract class ToolFragmentMainWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final RecyclerView rvType;

  /**
   * The views that are not stored can be reached only by searching from the root view.
   */
  protected ToolFragmentMainWallpaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView, FrameLayout flContent,
      FrameLayout flTranslucent, RecyclerView rvType, TextView textView8,
      TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.rvType = rvType;
  }

  /**
   * This class has no matching field, so the subclass decides where the handler is kept.
   */
  public abstract void setWallpaperListener(
      @Nullable ToolMainWallpaperFragment.ClickHandler wallpaperListener);

  /**
   * No view model field exists here either; storing it is left to the subclass.
   */
  public abstract void setViewModel(@Nullable ToolMainWallpaperViewModel viewModel);

  @NonNull
  public static ToolFragmentMainWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentMainWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ToolFragmentMainWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentMainWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ToolFragmentMainWallpaperBinding>inflateInternal(inflater, R.layout.tool_fragment_main_wallpaper, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolFragmentMainWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the result.
    return ViewDataBinding.<ToolFragmentMainWallpaperBinding>inflateInternal(inflater, R.layout.tool_fragment_main_wallpaper, null, false, component);
  }

  @Deprecated
  public static ToolFragmentMainWallpaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root; the cast narrows the base result to this type.
    return (ToolFragmentMainWallpaperBinding)bind(component, view, R.layout.tool_fragment_main_wallpaper);
  }
}
