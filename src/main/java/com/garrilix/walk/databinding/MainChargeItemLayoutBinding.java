/*
 * Holds typed references to the views of the main_charge_item_layout resource and provides static
 * ways to create or attach one. Every inflate overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. Those twins end in
 * ViewDataBinding.inflateInternal, and bind ends in ViewDataBinding.bind, each given
 * R.layout.main_charge_item_layout, and the result is cast to this type. The fields are final and
 * filled once by the protected constructor, so callers read views straight from them instead of
 * searching the hierarchy.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.widget.StatusBarHeightView;
import com.garrilix.walk.R;
import com.garrilix.walk.home.view.HomeBatteryView;

/**
 * Abstract so that the rebinding callbacks of ViewDataBinding are supplied by a subclass, while
 * callers depend only on these view fields and factory methods.
 */
public abstract class MainChargeItemLayoutBinding extends ViewDataBinding {
  /**
   * Each field below is assigned once in the constructor and never changes, and it points into the
   * inflated hierarchy, so keeping this binding alive also keeps that view tree alive.
   */
  @NonNull
  public final HomeBatteryView batteryView;

  @NonNull
  public final TextView chargeGoldAnimationTv;

  @NonNull
  public final TextView chargeGoldHintTv;

  @NonNull
  public final ImageView chargeImg;

  @NonNull
  public final ImageView chbImg;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LottieAnimationView clickCashRedLav;

  @NonNull
  public final ShapeTextView clickCashRedTipsTv;

  @NonNull
  public final ConstraintLayout clickGetGoldLay;

  @NonNull
  public final LottieAnimationView clickGetGoldShouZhiTv;

  @NonNull
  public final LottieAnimationView clickGetGoldTv;

  @NonNull
  public final LottieAnimationView clickGetGoldTv2;

  /**
   * Typed as LottieAnimationView, so animation playback is driven through this reference rather
   * than through a plain View.
   */
  @NonNull
  public final LottieAnimationView coinFlowEffectView;

  @NonNull
  public final RelativeLayout countDownLay1;

  @NonNull
  public final TextView countDownTips1;

  /**
   * A CountdownView from the cn.iwgang library, exposed with its own type so its countdown API can
   * be called without casting.
   */
  @NonNull
  public final CountdownView countDownView1;

  @NonNull
  public final ShapeTextView feedbackTv;

  @NonNull
  public final LinearLayout helpTv;

  @NonNull
  public final AppCompatImageView ivDisableChargeGetGold;

  @NonNull
  public final ImageView qdImg;

  @NonNull
  public final TextView stepClickGetGoldBtn;

  @NonNull
  public final ImageView taskGoldLeftBottom;

  @NonNull
  public final ImageView taskGoldLeftBottomTag;

  @NonNull
  public final ImageView taskGoldLeftTop;

  @NonNull
  public final ImageView taskGoldLeftTopTag;

  @NonNull
  public final ImageView taskGoldRightBottom;

  @NonNull
  public final ImageView taskGoldRightBottomTag;

  @NonNull
  public final ImageView taskGoldRightTop;

  @NonNull
  public final ImageView taskGoldRightTopTag;

  @NonNull
  public final RelativeLayout taskLayLeftBottom;

  @NonNull
  public final RelativeLayout taskLayLeftTop;

  @NonNull
  public final RelativeLayout taskLayRightBottom;

  @NonNull
  public final RelativeLayout taskLayRightTop;

  @NonNull
  public final TextView taskNameLeftBottom;

  @NonNull
  public final TextView taskNameLeftTop;

  @NonNull
  public final TextView taskNameRightBottom;

  @NonNull
  public final TextView taskNameRightTop;

  @NonNull
  public final TextView uidTv;

  @NonNull
  public final TextView unClickGetGoldTv;

  @NonNull
  public final TextView userGoldTv;

  /**
   * A ViewFlipper whose children are switched one at a time, so callers reach the flipper itself
   * here, not its individual pages.
   */
  @NonNull
  public final ViewFlipper vfAppFlow;

  @NonNull
  public final ShapeLinearLayout withdrawLay;

  @NonNull
  public final ShapeTextView withdrawTv;

  /**
   * All view arguments are positional and many share a type (TextView, ImageView, RelativeLayout),
   * so the subclass must pass them in exactly this order; a swapped pair still compiles but puts
   * the wrong view into a field. _localFieldCount tells the superclass how many observable slots
   * to keep for this binding.
   */
  protected MainChargeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeBatteryView batteryView, TextView chargeGoldAnimationTv, TextView chargeGoldHintTv,
      ImageView chargeImg, ImageView chbImg, ConstraintLayout clMain,
      LottieAnimationView clickCashRedLav, ShapeTextView clickCashRedTipsTv,
      ConstraintLayout clickGetGoldLay, LottieAnimationView clickGetGoldShouZhiTv,
      LottieAnimationView clickGetGoldTv, LottieAnimationView clickGetGoldTv2,
      LottieAnimationView coinFlowEffectView, TextView countDownImg1, RelativeLayout countDownLay1,
      TextView countDownTips1, CountdownView countDownView1, ShapeTextView feedbackTv,
      ImageView goldCoinIv, View guide1Position, View guide2Position,
      View guide3LeftBottomPosition, View guide3LeftTopPosition, View guide3RightTopPosition,
      View guide4RightTopPosition, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, LinearLayout helpTv, AppCompatImageView ivDisableChargeGetGold,
      ConstraintLayout mainUserInfoLay, ImageView qdImg, TextView stepClickGetGoldBtn,
      ConstraintLayout stepLay, ImageView taskGoldLeftBottom, ImageView taskGoldLeftBottomTag,
      ImageView taskGoldLeftTop, ImageView taskGoldLeftTopTag, ImageView taskGoldRightBottom,
      ImageView taskGoldRightBottomTag, ImageView taskGoldRightTop, ImageView taskGoldRightTopTag,
      RelativeLayout taskLayLeftBottom, RelativeLayout taskLayLeftTop,
      RelativeLayout taskLayRightBottom, RelativeLayout taskLayRightTop,
      TextView taskNameLeftBottom, TextView taskNameLeftTop, TextView taskNameRightBottom,
      TextView taskNameRightTop, StatusBarHeightView topBarLay, TextView uidTv,
      TextView unClickGetGoldTv, TextView userGoldTv, ViewFlipper vfAppFlow,
      ShapeLinearLayout withdrawLay, ShapeTextView withdrawTv) {
    // Must run first: the superclass records the component and the root view before any field here
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryView = batteryView;
    this.chargeGoldAnimationTv = chargeGoldAnimationTv;
    this.chargeGoldHintTv = chargeGoldHintTv;
    this.chargeImg = chargeImg;
    this.chbImg = chbImg;
    this.clMain = clMain;
    this.clickCashRedLav = clickCashRedLav;
    this.clickCashRedTipsTv = clickCashRedTipsTv;
    this.clickGetGoldLay = clickGetGoldLay;
    this.clickGetGoldShouZhiTv = clickGetGoldShouZhiTv;
    this.clickGetGoldTv = clickGetGoldTv;
    this.clickGetGoldTv2 = clickGetGoldTv2;
    this.coinFlowEffectView = coinFlowEffectView;
    this.countDownLay1 = countDownLay1;
    this.countDownTips1 = countDownTips1;
    this.countDownView1 = countDownView1;
    this.feedbackTv = feedbackTv;
    this.helpTv = helpTv;
    this.ivDisableChargeGetGold = ivDisableChargeGetGold;
    this.qdImg = qdImg;
    this.stepClickGetGoldBtn = stepClickGetGoldBtn;
    this.taskGoldLeftBottom = taskGoldLeftBottom;
    this.taskGoldLeftBottomTag = taskGoldLeftBottomTag;
    this.taskGoldLeftTop = taskGoldLeftTop;
    this.taskGoldLeftTopTag = taskGoldLeftTopTag;
    this.taskGoldRightBottom = taskGoldRightBottom;
    this.taskGoldRightBottomTag = taskGoldRightBottomTag;
    this.taskGoldRightTop = taskGoldRightTop;
    this.taskGoldRightTopTag = taskGoldRightTopTag;
    this.taskLayLeftBottom = taskLayLeftBottom;
    this.taskLayLeftTop = taskLayLeftTop;
    this.taskLayRightBottom = taskLayRightBottom;
    this.taskLayRightTop = taskLayRightTop;
    this.taskNameLeftBottom = taskNameLeftBottom;
    this.taskNameLeftTop = taskNameLeftTop;
    this.taskNameRightBottom = taskNameRightBottom;
    this.taskNameRightTop = taskNameRightTop;
    this.uidTv = uidTv;
    this.unClickGetGoldTv = unClickGetGoldTv;
    this.userGoldTv = userGoldTv;
    this.vfAppFlow = vfAppFlow;
    this.withdrawLay = withdrawLay;
    this.withdrawTv = withdrawTv;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to turn them into LayoutParams until the caller adds the view somewhere.
   */
  @NonNull
  public static MainChargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component and passes null as root and false as
   * attachToRoot to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static MainChargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((MainChargeItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_charge_item_layout, null, false, component));
  }

  /**
   * With a non-null root and attachToRoot true, the inflated view is added to root, but the
   * binding of the inflated layout is returned either way.
   */
  @NonNull
  public static MainChargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overload used by the one above; root and attachToRoot go unchanged to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static MainChargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is declared to return a ViewDataBinding, so the cast narrows it to this
    // type; it depends on the layout id naming this binding's own layout.
    return ((MainChargeItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_charge_item_layout, root, attachToRoot, component));
  }

  /**
   * Attaches to a hierarchy that already exists instead of inflating one, using the default
   * component; the view is expected to be the root of a main_charge_item_layout hierarchy.
   */
  public static MainChargeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainChargeItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Note the argument order: ViewDataBinding.bind takes the component first, then the view, then
    // the layout id.
    return (MainChargeItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.main_charge_item_layout);
  }
}
