/*
 * Keeps the video selection screen's confirm text view and included title bar in step with a view
 * model, and forwards the confirm click to a select listener. Setters and LiveData changes set
 * bits in mDirtyFlags. executeBindings takes and clears those bits, re-reads vm.getSelectedIndex()
 * to enable or disable the text view, attaches the click callback on full invalidation, and
 * finally runs the title bar's own pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass through to the title bar too, so the included layout is refreshed
 * and observed together with this one.
 */
package com.garrilix.llcd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.library_mvvm.R;
import com.garrilix.llcd.BindingIds;

import unnamed.BindingClickListener;

public class ToolFragmentLocalVideoSelectBindingImpl extends ToolFragmentLocalVideoSelectBinding implements BindingClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots in all; at the root (slot 0) the title_bar_white layout is included into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"title_bar_white"},
            new int[] {2},
            new int[] { R.layout.title_bar_white});
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView and the empty-list layout are located by id into slots 3 and 4.
    sViewsWithIds.put(com.garrilix.llcd.R.id.videosRv, 3);
    sViewsWithIds.put(com.garrilix.llcd.R.id.emptyListLay, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView mboundView1;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ToolFragmentLocalVideoSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills slot 0 with the root, 1 with the text view, 2 with the title bar binding,
    // 3 with the recycler view and 4 with the empty-list layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ToolFragmentLocalVideoSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots are reserved: 0 for the title bar binding and 1 for the selectedIndex
    // LiveData.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[4]
        , (com.example.library_mvvm.databinding.TitleBarWhiteBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Links the title bar binding to this one, so its rebind requests go through this binding.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // listeners
    mCallback1 = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone matches both masks in executeBindings; the title bar keeps its own flags, so
        // it is invalidated separately.
        mDirtyFlags = 0x10L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Also counts as pending when only the included title bar has work.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the title bar's LiveData observers follow the same lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingIds.vm == variableId) {
      setViewModel((com.garrilix.llcd.viewmodel.LocalVideoSelectViewModel) variable);
    }
    else if (BindingIds.click == variableId) {
      setSelectListener((com.garrilix.llcd.ui.fragment.LocalVideoSelectFragment.SelectListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.garrilix.llcd.viewmodel.LocalVideoSelectViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies in mask 0x16, so the next pass recomputes the enabled state; it is outside 0x10,
      // so the click listener is not re-attached.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.vm);
    super.requestRebind();
  }
  @Override
  public void setSelectListener(@Nullable com.garrilix.llcd.ui.fragment.LocalVideoSelectFragment.SelectListener SelectListener) {
    this.selectListener = SelectListener;
    synchronized(this) {
      // 0x8 is outside every mask; the click callback picks up the new listener when it fires.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleBarChanged((com.example.library_mvvm.databinding.TitleBarWhiteBinding) object, fieldId);
      case 1 :
        // Slot 1 is the LiveData registered from vm.getSelectedIndex().
        return onSelectedIndexChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onTitleBarChanged(com.example.library_mvvm.databinding.TitleBarWhiteBinding TitleBar, int fieldId) {
    // 0x1 falls in no mask in executeBindings, so a title bar change only leads to
    // executeBindingsOn(titleBar) in the requested rebind.
    if (fieldId == BindingIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onSelectedIndexChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> SelectedIndex, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    androidx.lifecycle.LiveData<java.lang.Integer> vmSelectedIndex = null;
    com.garrilix.llcd.viewmodel.LocalVideoSelectViewModel vm = viewModel;
    java.lang.Integer vmSelectedIndexGetValue = null;
    boolean vmSelectedIndexNotNegative = false;
    int androidxDatabindingViewDataBindingSafeUnboxVmSelectedIndexGetValue = 0;

    // 0x16 is 0x2 | 0x4 | 0x10: a selectedIndex change, a new view model or a full invalidate.
    if ((dirtyFlags & 0x16L) != 0) {


        if (vm != null) {
          // read vm.selectedIndex
          vmSelectedIndex = vm.getSelectedIndex();
        }
        // Re-registered on each pass, so a new view model's LiveData replaces the old observation.
        updateLiveDataRegistration(1, vmSelectedIndex);


        if (vmSelectedIndex != null) {
          // read vm.selectedIndex.getValue()
          vmSelectedIndexGetValue = vmSelectedIndex.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedIndex.getValue())
        androidxDatabindingViewDataBindingSafeUnboxVmSelectedIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedIndexGetValue);
        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedIndex.getValue()) >= 0
        vmSelectedIndexNotNegative = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedIndexGetValue) >= (0);
      if((dirtyFlags & 0x16L) != 0) {
        if(vmSelectedIndexNotNegative) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }
    }
    if ((dirtyFlags & 0x16L) != 0) {

      // Enabled for an index of 0 or more, so 3 enables and -1 disables; a null value or null view
      // model unboxes to 0 and therefore enables it.
      this.mboundView1.setEnabled(vmSelectedIndexNotNegative);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // Attached only on full invalidation, because mCallback1 is final.
      this.mboundView1.setOnClickListener(mCallback1);
    }
    // Runs last so the title bar's pending changes are applied in the same pass.
    executeBindingsOn(titleBar);
  }
  private final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // selectListener
    com.garrilix.llcd.ui.fragment.LocalVideoSelectFragment.SelectListener selectListener = this.selectListener;
    // selectListener != null
    boolean selectListenerJavaLangObjectNull = false;



    // Copied to a local so a concurrent setter cannot null it between the check and the call; with
    // no listener the click does nothing.
    selectListenerJavaLangObjectNull = (selectListener) != (null);
    if (selectListenerJavaLangObjectNull) {




        selectListener.onConfirm();
    }
  }
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg) {
    // sourceId is not checked, because callback 1 is the only callback.
    _internalCallbackOnClick(sourceId , callbackArg);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): vm.selectedIndex
      flag 2 (0x4L): vm
      flag 3 (0x8L): selectListener
      flag 4 (0x10L): null
      flag 5 (0x20L): vm.selectedIndex < 0
      flag 6 (0x40L): vm.selectedIndex >= 0
    flag mapping end*/
}
