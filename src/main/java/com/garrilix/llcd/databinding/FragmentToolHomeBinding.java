/*
 * Declares the binding for fragment_tool_home: three public views and two bindable variables, the
 * view model and the click controller. It also provides inflate and bind factories that all
 * resolve to that layout. Subclasses implement setVm and setController, so that setting either one
 * records what must be bound again and schedules a rebind. When no component is passed, the
 * factories use DataBindingUtil's default component.
 */
package com.garrilix.llcd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.garrilix.llcd.R;
import com.garrilix.llcd.ui.fragment.ToolHomeFragment;
import com.garrilix.llcd.viewmodel.ToolHomeViewModel;

public abstract class FragmentToolHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView chargeAnimTitle;

  @NonNull
  public final AppCompatTextView customChargeAnimTitle;

  @NonNull
  public final FrameLayout flStatusBar;

  /**
   * The subclass reads this when a click happens, so replacing it changes which handler receives
   * clicks without running any binding again.
   */
  @Bindable
  protected ToolHomeFragment.ClickHandler mController;

  /**
   * Source of the charge number text; the subclass observes the LiveData returned by its getData.
   */
  @Bindable
  protected ToolHomeViewModel mVm;

  /**
   * The two titles and the status bar frame are kept as fields, and the local field count is
   * forwarded to ViewDataBinding.
   */
  protected FragmentToolHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView chargeAnimTitle, AppCompatTextView customChargeAnimTitle,
      FrameLayout flStatusBar, LottieAnimationView lavCharge,
      ShapeConstraintLayout sclChargeAnim, ShapeConstraintLayout sclChargeAnimType,
      ShapeConstraintLayout sclCustomChargeAnim, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeAnimTitle = chargeAnimTitle;
    this.customChargeAnimTitle = customChargeAnimTitle;
    this.flStatusBar = flStatusBar;
  }

  /**
   * Null is allowed; the subclass then ignores clicks.
   */
  public abstract void setController(@Nullable ToolHomeFragment.ClickHandler controller);

  /**
   * Null is allowed; the charge number is then formatted with a null argument.
   */
  public abstract void setVm(@Nullable ToolHomeViewModel vm);

  @NonNull
  public static FragmentToolHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with the same layout id.
    return ViewDataBinding.<FragmentToolHomeBinding>inflateInternal(inflater, R.layout.fragment_tool_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolHomeBinding>inflateInternal(inflater, R.layout.fragment_tool_home, null, false, component);
  }

  public static FragmentToolHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_tool_home.
    return (FragmentToolHomeBinding)bind(component, view, R.layout.fragment_tool_home);
  }
}
