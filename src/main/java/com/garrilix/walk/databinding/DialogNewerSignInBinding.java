/*
 * Gives callers typed references to the sign-in dialog's seven views and holds two bindable
 * values, a click handler and a daily gold amount. The constructor receives every view already
 * located and keeps each in a final field, so the references never change for the binding's life.
 * A subclass implements the setters, which store the value and schedule a rebind. The getters here
 * just return the stored field, which is null until its setter runs.
 */
package com.garrilix.walk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.walk.dialogk.NewerSignInDialog;
import com.garrilix.walk.widget.SmallTrackSwitch;

/**
 * Typed handles to the views of the dialog_newer_sign_in layout; variables clickHandler and
 * dailyGold.
 */
public abstract class DialogNewerSignInBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView loginTipTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView signBtn;

  @NonNull
  public final SmallTrackSwitch signSwitch;

  @NonNull
  public final TextView switchStatusTv;

  /**
   * Read on each click rather than bound to views, so replacing it takes effect without
   * re-attaching listeners.
   */
  @Bindable
  protected NewerSignInDialog.SignInClickHandler mClickHandler;

  /**
   * Boxed so that null can stand for no amount; the subclass then shows empty text.
   */
  @Bindable
  protected Integer mDailyGold;

  protected DialogNewerSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView closeBtn, TextView loginTipTv, RecyclerView recyclerView,
      TextView signBtn, SmallTrackSwitch signSwitch, TextView switchStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.closeBtn = closeBtn;
    this.loginTipTv = loginTipTv;
    this.recyclerView = recyclerView;
    this.signBtn = signBtn;
    this.signSwitch = signSwitch;
    this.switchStatusTv = switchStatusTv;
  }

  public abstract void setClickHandler(@Nullable NewerSignInDialog.SignInClickHandler clickHandler);

  @Nullable
  public NewerSignInDialog.SignInClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setDailyGold(@Nullable Integer dailyGold);

  @Nullable
  public Integer getDailyGold() {
    return mDailyGold;
  }
}
