/*
 * Exposes the withdraw dialog's close button, withdraw button and money text as final fields, and
 * holds one bindable click handler. The subclass implements setClick; getClick returns whatever
 * was last stored, or null before any call.
 */
package com.garrilix.walk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.dialog.TargetWithdrawDialog;

/**
 * Typed handles to the views of the dialog_target_withdraw layout; variable click.
 */
public abstract class DialogTargetWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final TextView tvMoney;

  /**
   * Consulted only when a button is tapped, so replacing it needs no listener rebind.
   */
  @Bindable
  protected TargetWithdrawDialog.ClickHandler mClick;

  protected DialogTargetWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView btnWithdraw, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnWithdraw = btnWithdraw;
    this.tvMoney = tvMoney;
  }

  /**
   * Implementations store the handler, mark it dirty and request a rebind; null is accepted and
   * makes taps do nothing.
   */
  public abstract void setClick(@Nullable TargetWithdrawDialog.ClickHandler click);

  @Nullable
  public TargetWithdrawDialog.ClickHandler getClick() {
    return mClick;
  }
}
