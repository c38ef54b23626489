/*
 * Typed handle on the dialog_limited_time_activity layout: four views fixed at construction and
 * one bindable click handler. setClick is left to the subclass, and getClick only returns what was
 * stored. The static inflate and bind methods go through ViewDataBinding and the module's mapper.
 * The mapper builds a DialogLimitedTimeActivityBindingImpl after checking the
 * layout/dialog_limited_time_activity_0 tag, and the result is cast back to this type.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.dialog.LimitedActivityDialog;

/**
 * Abstract binding for R.layout.dialog_limited_time_activity: the close button, the broadcast
 * flipper, the pulsing play image and the receive button; variable click.
 */
public abstract class DialogLimitedTimeActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ViewFlipper flipper;

  /**
   * Typed as a TextView, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView imageView;

  @NonNull
  public final TextView receiveButton;

  /**
   * Null until setClick is called.
   */
  @Bindable
  protected LimitedActivityDialog.ClickHandler mClick;

  protected DialogLimitedTimeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closeButton, ViewFlipper flipper, TextView imageView,
      TextView receiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.flipper = flipper;
    this.imageView = imageView;
    this.receiveButton = receiveButton;
  }

  public abstract void setClick(@Nullable LimitedActivityDialog.ClickHandler click);

  @Nullable
  public LimitedActivityDialog.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static DialogLimitedTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, the view is inflated with
    // root's layout params but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLimitedTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLimitedTimeActivityBinding>inflateInternal(inflater, R.layout.dialog_limited_time_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLimitedTimeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLimitedTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLimitedTimeActivityBinding>inflateInternal(inflater, R.layout.dialog_limited_time_activity, null, false, component);
  }

  public static DialogLimitedTimeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLimitedTimeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the layout's tagged root; the mapper throws on a missing tag or a tag for
    // another layout.
    return (DialogLimitedTimeActivityBinding)bind(component, view, R.layout.dialog_limited_time_activity);
  }
}
