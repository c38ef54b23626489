/*
 * Exposes the withdraw-success dialog's close button, confirm button and amount text as public
 * final fields. The binding is created either by inflating dialog_nine_withdraw_success or by
 * attaching to a view already inflated from it. DialogNineWithdrawSuccessBindingImpl finds the
 * three views and passes them to the protected constructor.
 */
package com.ralrolio.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.R;

/**
 * Binding for R.layout.dialog_nine_withdraw_success: the amount and the two buttons of the withdraw success popup.
 */
public abstract class DialogNineWithdrawSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView closeButton;

  @NonNull
  public final android.widget.TextView confirmButton;

  @NonNull
  public final android.widget.TextView moneyText;

  /**
   * Each field is set once here. The local field count goes to ViewDataBinding unchanged, and the
   * subclass passes 0 because it observes nothing.
   */
  protected DialogNineWithdrawSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView closeButton, android.widget.TextView confirmButton, android.widget.TextView moneyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.moneyText = moneyText;
  }

  @NonNull
  public static DialogNineWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated tree to root, and false only
    // uses root for layout params. root may be null.
    return ViewDataBinding.<DialogNineWithdrawSuccessBinding>inflateInternal(inflater, R.layout.dialog_nine_withdraw_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the binding for a view inflated from this same layout; the cast depends on that layout
   * id.
   */
  public static DialogNineWithdrawSuccessBinding bind(@NonNull View view) {
    return (DialogNineWithdrawSuccessBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_nine_withdraw_success);
  }
}
