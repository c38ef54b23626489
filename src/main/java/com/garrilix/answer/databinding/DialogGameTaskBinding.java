/*
 * Typed handle on the dialog_game_task layout, holding its five views and the last values of its
 * four binding variables. The setters are abstract: DialogGameTaskBindingImpl stores each value,
 * flags it dirty and schedules a rebind. The getters here only return what was stored. The static
 * inflate and bind methods go through ViewDataBinding and the module's mapper, then cast the
 * result back to this type.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog;
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel;
import com.garrilix.common.bean.qcjb.GameTaskBean;
import com.garrilix.common.network.NetworkResult;

/**
 * Abstract binding for R.layout.dialog_game_task: the two tabs, the task list with its refresh and
 * the retry state; variables type, viewModel, click and result.
 */
public abstract class DialogGameTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tabOne;

  @NonNull
  public final TextView tabTwo;

  @NonNull
  public final TextView tvRetry;

  /**
   * Tab index. DialogGameTaskBindingImpl marks tabOne selected for 1 and tabTwo for 2, and neither
   * tab for any other value; it is 0 until set.
   */
  @Bindable
  protected int mType;

  @Bindable
  protected AnswerHomeViewModel mViewModel;

  /**
   * Read only when a tab is clicked, so with a null handler the tabs do nothing.
   */
  @Bindable
  protected GameTaskDialog.TabClickHandler mClick;

  /**
   * Only its status is used: ERROR shows tvRetry, and any other status, or null, hides it.
   */
  @Bindable
  protected NetworkResult<GameTaskBean.Result> mResult;

  protected DialogGameTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView tabOne, TextView tabTwo,
      TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.tvRetry = tvRetry;
  }

  public abstract void setType(int type);

  /**
   * Returns the stored value, which is 0 before any setType.
   */
  public int getType() {
    return mType;
  }

  public abstract void setViewModel(@Nullable AnswerHomeViewModel viewModel);

  @Nullable
  public AnswerHomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable GameTaskDialog.TabClickHandler click);

  @Nullable
  public GameTaskDialog.TabClickHandler getClick() {
    return mClick;
  }

  public abstract void setResult(@Nullable NetworkResult<GameTaskBean.Result> result);

  @Nullable
  public NetworkResult<GameTaskBean.Result> getResult() {
    return mResult;
  }

  @NonNull
  public static DialogGameTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the mapper, which checks the root
    // tag.
    return ViewDataBinding.<DialogGameTaskBinding>inflateInternal(inflater, R.layout.dialog_game_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return ViewDataBinding.<DialogGameTaskBinding>inflateInternal(inflater, R.layout.dialog_game_task, null, false, component);
  }

  public static DialogGameTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_game_task carrying its layout tag; otherwise the
    // mapper throws.
    return (DialogGameTaskBinding)bind(component, view, R.layout.dialog_game_task);
  }
}
