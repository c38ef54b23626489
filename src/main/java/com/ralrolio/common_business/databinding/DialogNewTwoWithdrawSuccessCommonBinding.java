/*
 * Exposes the withdraw-success dialog's six views as final fields and holds two bindable
 * variables, the Controller that receives clicks and an int flag; the subclass implements the
 * setters, and the getters return the stored fields.
 */
package com.ralrolio.common_business.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.ninelottery.dialog.NewTwoWithdrawSuccessDialog;

/**
 * Typed handles to the views of the dialog_new_two_withdraw_success_common layout; variables controller and flag.
 */
public abstract class DialogNewTwoWithdrawSuccessCommonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivWithdrawCertificate;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected NewTwoWithdrawSuccessDialog.Controller mController;

  /**
   * Holds 0 until setFlag is called.
   */
  @Bindable
  protected int mFlag;

  /**
   * The view arguments arrive already resolved from the root by the subclass; _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected DialogNewTwoWithdrawSuccessCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView ivWithdrawCertificate, TextView tvAmount, TextView tvClose, TextView tvConfirm,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.ivWithdrawCertificate = ivWithdrawCertificate;
    this.tvAmount = tvAmount;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
  }

  /**
   * The implementation stores the controller and requests a rebind; with null, clicks do nothing.
   */
  public abstract void setController(@Nullable NewTwoWithdrawSuccessDialog.Controller controller);

  @Nullable
  public NewTwoWithdrawSuccessDialog.Controller getController() {
    return mController;
  }

  public abstract void setFlag(int flag);

  public int getFlag() {
    return mFlag;
  }
}
