/*
 * Holds typed references to a dialog layout's confirm and dismiss buttons. The subclass passes
 * both in already located, and the final fields keep them for the binding's life.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles to the views of the dialog_red_home layout.
 */
public abstract class DialogRedHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.TextView btnDismiss;

  protected DialogRedHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnConfirm, android.widget.TextView btnDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDismiss = btnDismiss;
  }
}
