/*
 * Concrete fragment_log_out binding that keeps the agree icon and the action text in step with
 * viewModel.agreed. Setting the view model marks a flag and schedules a rebind. executeBindings
 * then reads the current agreed LiveData, registers it in observer slot 0, and copies its unboxed
 * value to the icon's selected state and the text's enabled state. Later changes to that LiveData
 * come back through onFieldChange, set their own flag and repeat the pass. The nested title bar
 * binding is invalidated, checked and executed together with this one, and clicks reach the click
 * variable by source id.
 */
package com.common.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.common.setting.R;
import com.garrilix.llcd.BR;

import unnamed.BindingClickListener;

public class FragmentLogOutBindingImpl extends FragmentLogOutBinding implements BindingClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The root (index 0) holds one include tagged title_bar_white, whose binding fills slot 3. The
    // web view found by id takes slot 4, and the tagged icon and text take slots 1 and 2, which
    // makes 5 slots.
    sIncludes.setIncludes(0,
            new String[] {"title_bar_white"},
            new int[] {3},
            new int[] {com.example.library_mvvm.R.layout.title_bar_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public FragmentLogOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentLogOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single observer slot that executeBindings uses for
    // viewModel.agreed.
    super(bindingComponent, root, 1
        , (com.example.library_mvvm.databinding.TitleBarWhiteBinding) bindings[3]
        , (com.garrilix.common.webview.CommonWebView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setContainedBinding(this.includeTitle);
    setRootTag(root);
    // listeners
    mCallback1 = new BindingClickListener(this, 1);
    mCallback2 = new BindingClickListener(this, 2);
    // Sets bit 0x8, which both attaches the two listeners and forces the first read of agreed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside the 0xb mask, so a full invalidate also re-reads agreed.
        mDirtyFlags = 0x8L;
    }
    // The include keeps its own flags, so it has to be invalidated separately.
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as pending here too.
    return includeTitle.hasPendingBindings();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the include uses the same lifecycle owner as this binding.
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.vm sets the view model and BR.click sets the handler; other ids return false, and a value
    // of the wrong type fails the cast.
    if (BR.vm == variableId) {
      setViewModel((com.common.setting.ui.viewmodel.LogOutViewModel) variable);
    }
    else if (BR.click == variableId) {
      setClick((com.common.setting.ui.fragment.ToolLogOutFragment.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.common.setting.ui.viewmodel.LogOutViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable com.common.setting.ui.fragment.ToolLogOutFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // No bit test in executeBindings includes 0x4, so this rebind changes no view; the handler
      // only matters when a click arrives.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the agreed LiveData that executeBindings registers, and it is the only slot.
      case 0 :
        return onChangeViewModelAgreed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAgreed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreed, int fieldId) {
    // Only a whole-value change (BR._all) counts: it sets bit 0x1 and returns true, which asks for
    // a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreed = null;
    com.common.setting.ui.viewmodel.LogOutViewModel viewModel = mViewModel;
    boolean agreed = false;

    // 0xb covers agreed (0x1), the view model (0x2) and invalidate-all (0x8). Example: a new view
    // model sets 0x2, so its agreed LiveData is fetched and registered, while the handler bit 0x4
    // alone skips this block.
    if ((dirtyFlags & 0xbL) != 0) {
        if (viewModel != null) {
          // read viewModel.agreed
          viewModelAgreed = viewModel.getAgreed();
        }
        // This runs even with null, so a replaced or cleared view model no longer feeds changes
        // from its old LiveData.
        updateLiveDataRegistration(0, viewModelAgreed);
        // safeUnbox turns a null value into false. Example: with no view model, or with a LiveData
        // holding null, agreed stays false, so the icon is unselected and the text disabled.
        if (viewModelAgreed != null) {
          // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreed.getValue())
          agreed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreed.getValue());
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {
      this.mboundView1.setSelected(agreed);
      this.mboundView2.setEnabled(agreed);
    }
    // Listeners are attached only on a full invalidate, which the constructor triggers.
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
    }
    // Runs the include's pending bindings in the same pass.
    executeBindingsOn(includeTitle);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // click
    com.common.setting.ui.fragment.ToolLogOutFragment.ProxyClick click = mClick;
    // A null handler swallows both clicks.
    if ((click) != (null)) {
      // Source id 1 is the icon's listener (mCallback1); any other id, here only 2 from the text
      // view, goes to toClearUser. A disabled view does not fire its click listener on a tap, so
      // toClearUser follows only once agreed is true.
      if (sourceId == 1) {
        click.toggleAgreed();
      }
      else {
        click.toClearUser();
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.agreed
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): click
      flag 3 (0x8L): null
    flag mapping end*/
}
