/*
 * Abstract base for the dialog_withdraw_select_pay_type binding: it keeps six views found by id as
 * public final fields, namely two option rows, two hint texts and two buttons, and has no bindable
 * variables. Every static inflate and bind overload reaches the base class's inflateInternal or
 * bind for this layout. The overloads without a component argument add DataBindingUtil's default
 * component.
 */
package com.common.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.withdraw.R;

/**
 * Binding for R.layout.dialog_withdraw_select_pay_type: the Alipay and WeChat options with their hints.
 */
public abstract class DialogWithdrawSelectPayTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView alipayHint;

  @NonNull
  public final LinearLayout alipayOption;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView wechatHint;

  @NonNull
  public final LinearLayout wechatOption;

  /**
   * Parameters come in alphabetical order (alipayHint, alipayOption, cancelBtn, confirmBtn,
   * wechatHint, wechatOption), which differs from the slot order, so the subclass has to pass its
   * slots in this order.
   */
  protected DialogWithdrawSelectPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alipayHint, LinearLayout alipayOption, TextView cancelBtn, TextView confirmBtn, TextView wechatHint, LinearLayout wechatOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayHint = alipayHint;
    this.alipayOption = alipayOption;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.wechatHint = wechatHint;
    this.wechatOption = wechatOption;
  }

  /**
   * With attachToRoot false, root only supplies layout params, as in LayoutInflater.inflate.
   */
  @NonNull
  public static DialogWithdrawSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawSelectPayTypeBinding>inflateInternal(inflater, R.layout.dialog_withdraw_select_pay_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogWithdrawSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawSelectPayTypeBinding>inflateInternal(inflater, R.layout.dialog_withdraw_select_pay_type, null, false, component);
  }

  /**
   * Expects the root view of an inflated dialog_withdraw_select_pay_type layout; the result is
   * cast to this type.
   */
  public static DialogWithdrawSelectPayTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawSelectPayTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogWithdrawSelectPayTypeBinding)bind(component, view, R.layout.dialog_withdraw_select_pay_type);
  }
}
