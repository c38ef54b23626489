/*
 * Exposes nine views of fragment_red_envelop_rain_sign as public final fields: two LinearLayouts,
 * two ImageViews, four TextViews and one FrameLayout. Instances come from inflate or bind, and
 * FragmentRedEnvelopRainSignBindingImpl supplies the view objects to the protected constructor.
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
 * Binding for R.layout.fragment_red_envelop_rain_sign: the sign-in and result layouts of the red-envelope rain.
 */
public abstract class FragmentRedEnvelopRainSignBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatarIv;

  @NonNull
  public final android.widget.FrameLayout bottomAdContainer;

  /**
   * closeIv holds a TextView, so calls that exist only on ImageView are not available on it.
   */
  @NonNull
  public final android.widget.TextView closeIv;

  @NonNull
  public final android.widget.TextView ensureTv;

  @NonNull
  public final android.widget.TextView moneyTv;

  @NonNull
  public final android.widget.TextView remainMoneyTv;

  @NonNull
  public final android.widget.ImageView resultAvatarIv;

  @NonNull
  public final android.widget.LinearLayout resultLayout;

  @NonNull
  public final android.widget.LinearLayout signLayout;

  /**
   * Stores each view once. _localFieldCount is passed on to ViewDataBinding and is 0 from the
   * subclass.
   */
  protected FragmentRedEnvelopRainSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView avatarIv, android.widget.FrameLayout bottomAdContainer, android.widget.TextView closeIv, android.widget.TextView ensureTv, android.widget.TextView moneyTv, android.widget.TextView remainMoneyTv, android.widget.ImageView resultAvatarIv, android.widget.LinearLayout resultLayout, android.widget.LinearLayout signLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.bottomAdContainer = bottomAdContainer;
    this.closeIv = closeIv;
    this.ensureTv = ensureTv;
    this.moneyTv = moneyTv;
    this.remainMoneyTv = remainMoneyTv;
    this.resultAvatarIv = resultAvatarIv;
    this.resultLayout = resultLayout;
    this.signLayout = signLayout;
  }

  @NonNull
  public static FragmentRedEnvelopRainSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentRedEnvelopRainSignBinding>inflateInternal(inflater, R.layout.fragment_red_envelop_rain_sign, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRedEnvelopRainSignBinding bind(@NonNull View view) {
    // Only valid for a view inflated from fragment_red_envelop_rain_sign; the result is cast to
    // this class.
    return (FragmentRedEnvelopRainSignBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_red_envelop_rain_sign);
  }
}
