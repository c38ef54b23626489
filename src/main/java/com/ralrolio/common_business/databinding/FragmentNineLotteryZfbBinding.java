/*
 * Exposes eleven views of the fragment_nine_lottery_zfb layout as public final fields. The binding
 * is created by inflating that layout or by binding a view already inflated from it.
 * FragmentNineLotteryZfbBindingImpl gathers the views and hands them to the protected constructor
 * in alphabetical field order.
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
 * Binding for R.layout.fragment_nine_lottery_zfb: the nine-grid, start button, texts, auto switch and top-up list.
 */
public abstract class FragmentNineLotteryZfbBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView autoIcon;

  @NonNull
  public final android.widget.LinearLayout autoLayout;

  @NonNull
  public final android.widget.TextView backIv;

  @NonNull
  public final android.widget.LinearLayout czLayout;

  /**
   * LotteryCzView is a vertical LinearLayout whose setData replaces its rows with one TextView per
   * string.
   */
  @NonNull
  public final unnamed.LotteryCzView czView;

  @NonNull
  public final android.widget.FrameLayout flStatusBar;

  @NonNull
  public final android.widget.TextView jbBtn;

  @NonNull
  public final android.widget.GridView lotteryGrid;

  @NonNull
  public final android.widget.TextView ruleText;

  @NonNull
  public final android.widget.ImageView startIv;

  @NonNull
  public final android.widget.TextView startText;

  /**
   * The parameters arrive in alphabetical field order and are stored once. _localFieldCount is 0
   * from the subclass, which observes no fields.
   */
  protected FragmentNineLotteryZfbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView autoIcon, android.widget.LinearLayout autoLayout, android.widget.TextView backIv, android.widget.LinearLayout czLayout, unnamed.LotteryCzView czView, android.widget.FrameLayout flStatusBar, android.widget.TextView jbBtn, android.widget.GridView lotteryGrid, android.widget.TextView ruleText, android.widget.ImageView startIv, android.widget.TextView startText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoIcon = autoIcon;
    this.autoLayout = autoLayout;
    this.backIv = backIv;
    this.czLayout = czLayout;
    this.czView = czView;
    this.flStatusBar = flStatusBar;
    this.jbBtn = jbBtn;
    this.lotteryGrid = lotteryGrid;
    this.ruleText = ruleText;
    this.startIv = startIv;
    this.startText = startText;
  }

  @NonNull
  public static FragmentNineLotteryZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component. Pass attachToRoot false together with a
    // container to get that container's layout params without adding the view.
    return ViewDataBinding.<FragmentNineLotteryZfbBinding>inflateInternal(inflater, R.layout.fragment_nine_lottery_zfb, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNineLotteryZfbBinding bind(@NonNull View view) {
    // Binds a view that was inflated from this layout; the cast relies on the layout id matching
    // this binding class.
    return (FragmentNineLotteryZfbBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_nine_lottery_zfb);
  }
}
