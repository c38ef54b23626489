/*
 * Keeps typed references to a dialog layout's cancel and confirm text views. Both are passed in
 * already located by the subclass constructor and stay fixed in final fields for the binding's
 * life.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles to the views of the dialog_red_fall_result_ad layout.
 */
public abstract class DialogRedFallResultAdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnConfirm;

  protected DialogRedFallResultAdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCancel, android.widget.TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }
}
