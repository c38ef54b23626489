/*
 * Holds typed references to a dialog layout's close button and value text. Both are supplied
 * already located by the subclass and kept in final fields for the binding's life.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles to the views of the dialog_red_fall_result layout.
 */
public abstract class DialogRedFallResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnClose;

  @NonNull
  public final android.widget.TextView tvRedValue;

  protected DialogRedFallResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnClose, android.widget.TextView tvRedValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvRedValue = tvRedValue;
  }
}
