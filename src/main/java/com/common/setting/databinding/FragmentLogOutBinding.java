/*
 * Abstract base for the fragment_log_out binding. It exposes the included title bar as a nested
 * binding and the web view as public final fields. It declares two bindable variables, the view
 * model and the click handler, whose setters the concrete subclass implements. Every static
 * inflate and bind overload resolves to the base class's inflateInternal or bind with
 * R.layout.fragment_log_out; the shorter overloads supply DataBindingUtil's default component.
 */
package com.common.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.setting.R;
import com.common.setting.ui.fragment.ToolLogOutFragment;
import com.common.setting.ui.viewmodel.LogOutViewModel;
import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.garrilix.common.webview.CommonWebView;

/**
 * Binding for fragment_log_out: the included title bar, the cancellation page and the agree toggle
 * (selected from viewModel.agreed) with the cancel button it enables.
 */
public abstract class FragmentLogOutBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view: the title bar is an included layout, so its views are reached
   * through this object's own fields.
   */
  @NonNull
  public final TitleBarWhiteBinding includeTitle;

  @NonNull
  public final CommonWebView webView;

  /**
   * The subclass reads this on each rebind to get the agreed LiveData.
   */
  @Bindable
  protected LogOutViewModel mViewModel;

  /**
   * The subclass reads this only when a click arrives, never during a rebind.
   */
  @Bindable
  protected ToolLogOutFragment.ProxyClick mClick;

  /**
   * Subclasses pass the include's binding and the web view already found in the inflated tree.
   */
  protected FragmentLogOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarWhiteBinding includeTitle, CommonWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable LogOutViewModel viewModel);

  public abstract void setClick(@Nullable ToolLogOutFragment.ProxyClick click);

  /**
   * With attachToRoot false, root only supplies layout params, as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an inflated fragment_log_out layout.
   */
  public static FragmentLogOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogOutBinding>inflateInternal(inflater, R.layout.fragment_log_out, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLogOutBinding>inflateInternal(inflater, R.layout.fragment_log_out, null, false, component);
  }

  @Deprecated
  public static FragmentLogOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLogOutBinding)bind(component, view, R.layout.fragment_log_out);
  }
}
