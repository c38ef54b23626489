/*
 * Gives typed access to the two buttons of the dialog_nine_lottery_close layout, with inflate and
 * bind entry points that build the binding through the default DataBindingComponent.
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
 * Binding for R.layout.dialog_nine_lottery_close: the two buttons of the leave confirmation.
 */
public abstract class DialogNineLotteryCloseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView closeButton;

  @NonNull
  public final android.widget.TextView continueButton;

  protected DialogNineLotteryCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView closeButton, android.widget.TextView continueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.continueButton = continueButton;
  }

  @NonNull
  public static DialogNineLotteryCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal goes through the data-binding mapper, which needs the inflated root to carry
    // the layout's tag.
    return ViewDataBinding.<DialogNineLotteryCloseBinding>inflateInternal(inflater, R.layout.dialog_nine_lottery_close, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNineLotteryCloseBinding bind(@NonNull View view) {
    // Throws when the view is not a dialog_nine_lottery_close root tagged the way the mapper
    // expects.
    return (DialogNineLotteryCloseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_nine_lottery_close);
  }
}
