/*
 * Keeps five views of the video preview layout in step with a view model and routes their clicks
 * to a playback listener. Setters and LiveData changes set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-reads vm.getVisible(), and shows
 * either the frame with one icon or the other icon depending on that value. Three click callbacks
 * share one onClick entry that dispatches by id to onPlayPause(true), onPlayPause(false) or
 * onNext, reading the listener at click time. The constructor ends with invalidateAll, so the
 * first pass attaches listeners and sets visibility.
 */
package com.garrilix.llcd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.llcd.BindingIds;
import com.garrilix.llcd.R;

import unnamed.BindingClickListener;

public class ToolFragmentLocalVideoPreviewBindingImpl extends ToolFragmentLocalVideoPreviewBinding implements BindingClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 5 of the mapped array holds the view found by this id; indexes 0 to 4 come from the
    // layout's own tags.
    sViewsWithIds.put(R.id.videoSurfaceView, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final FrameLayout mboundView1;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final ImageView mboundView3;
  @NonNull
  private final ImageView mboundView4;
  /**
   * Each callback carries a fixed id (1, 2 or 3) that onClick uses to pick the action.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ToolFragmentLocalVideoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a six-slot array: the root at 0, the tagged views at 1 to 4, and the
    // surface view at 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ToolFragmentLocalVideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved; slot 0 is used for the vm.visible LiveData.
    super(bindingComponent, root, 1
        , (android.view.SurfaceView) bindings[5]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that identified this view during mapping.
    this.rootLayout.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    // Stores this binding on the root so it can be found from the view later.
    setRootTag(root);
    // listeners
    mCallback2 = new BindingClickListener(this, 2);
    mCallback3 = new BindingClickListener(this, 3);
    mCallback1 = new BindingClickListener(this, 1);
    // Replaces the all-ones initial flag value with 0x8, so the first executeBindings attaches
    // click listeners and sets visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x8 alone already matches both masks tested in executeBindings,
        // so no other bit is needed.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the listener bit that updates no view.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingIds.vm == variableId) {
      setViewModel((com.garrilix.llcd.viewmodel.LocalVideoPreviewViewModel) variable);
    }
    else if (BindingIds.click == variableId) {
      setPlaybackListener((com.garrilix.llcd.ui.fragment.LocalVideoPreviewFragment.PlaybackListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.garrilix.llcd.viewmodel.LocalVideoPreviewViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x2 falls inside mask 0xb, so the next pass re-reads visibility; it is outside 0x8, so the
      // listeners are not re-attached.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.vm);
    super.requestRebind();
  }
  @Override
  public void setPlaybackListener(@Nullable com.garrilix.llcd.ui.fragment.LocalVideoPreviewFragment.PlaybackListener PlaybackListener) {
    this.playbackListener = PlaybackListener;
    synchronized(this) {
      // 0x4 lies outside mask 0xb, so no view changes; the callbacks pick up the new listener when
      // clicked.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the LiveData registered in executeBindings from vm.getVisible(), whatever the
        // handler's name says.
        return onPlayingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onPlayingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Playing, int fieldId) {
    // LiveData changes arrive with BindingIds.all; returning true asks the base class to rebind,
    // and that pass sees 0x1 inside mask 0xb.
    if (fieldId == BindingIds.all) {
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
      // Taking and clearing the flags under the lock lets setters that run during this pass mark
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean vmVisibleGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmVisibleGetValue = false;
    int vmVisibleViewINVISIBLEViewVISIBLE = 0;
    com.garrilix.llcd.viewmodel.LocalVideoPreviewViewModel vm = viewModel;
    int vmVisibleViewVISIBLEViewINVISIBLE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmVisible = null;

    // 0xb is 0x1 | 0x2 | 0x8: a LiveData change, a new view model or a full invalidate.
    if ((dirtyFlags & 0xbL) != 0) {



        if (vm != null) {
          // read vm.visible
          vmVisible = vm.getVisible();
        }
        // Registering on every pass makes the binding follow the LiveData of a newly set view
        // model; when vm is null, null is registered.
        updateLiveDataRegistration(0, vmVisible);


        if (vmVisible != null) {
          // read vm.visible.getValue()
          vmVisibleGetValue = vmVisible.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.visible.getValue())
        androidxDatabindingViewDataBindingSafeUnboxVmVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmVisibleGetValue);
      if((dirtyFlags & 0xbL) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxVmVisibleGetValue) {
                dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
        }
      }
        // A null view model or null value unboxes to false. For example, visible true gives
        // INVISIBLE here and VISIBLE on the next line, and false or missing gives the reverse.
        vmVisibleViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmVisibleGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        vmVisibleViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Runs only on full invalidation: the callbacks are final, so attaching them once is enough.
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
      // mboundView4 gets callback 3 (next), and mboundView3 gets no listener.
      this.mboundView4.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // The frame and mboundView3 share one value and mboundView2 takes the opposite, so visible
      // true shows only mboundView2 of the three.
      this.mboundView1.setVisibility(vmVisibleViewINVISIBLEViewVISIBLE);
      this.mboundView2.setVisibility(vmVisibleViewVISIBLEViewINVISIBLE);
      this.mboundView3.setVisibility(vmVisibleViewINVISIBLEViewVISIBLE);
    }
  }
  private final void _internalCallbackOnPlay(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // playbackListener
    com.garrilix.llcd.ui.fragment.LocalVideoPreviewFragment.PlaybackListener playbackListener = this.playbackListener;
    // playbackListener != null
    boolean playbackListenerJavaLangObjectNull = false;



    // The field is copied to a local first, so a concurrent setter cannot null it between the
    // check and the call; with no listener the click does nothing.
    playbackListenerJavaLangObjectNull = (playbackListener) != (null);
    if (playbackListenerJavaLangObjectNull) {




        // Callback 1, attached to the frame, reports play.
        playbackListener.onPlayPause(true);
    }
  }
  private final void _internalCallbackOnPause(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // playbackListener
    com.garrilix.llcd.ui.fragment.LocalVideoPreviewFragment.PlaybackListener playbackListener = this.playbackListener;
    // playbackListener != null
    boolean playbackListenerJavaLangObjectNull = false;



    playbackListenerJavaLangObjectNull = (playbackListener) != (null);
    if (playbackListenerJavaLangObjectNull) {




        // Callback 2, on mboundView2, reports pause by passing false.
        playbackListener.onPlayPause(false);
    }
  }
  private final void _internalCallbackOnNext(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // playbackListener
    com.garrilix.llcd.ui.fragment.LocalVideoPreviewFragment.PlaybackListener playbackListener = this.playbackListener;
    // playbackListener != null
    boolean playbackListenerJavaLangObjectNull = false;



    playbackListenerJavaLangObjectNull = (playbackListener) != (null);
    if (playbackListenerJavaLangObjectNull) {




        // Callback 3, on mboundView4, advances to the next item.
        playbackListener.onNext();
    }
  }
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg) {
    // Ids other than 1 to 3 match no case and are ignored.
    switch(sourceId) {
      case 1: {
        _internalCallbackOnPlay(sourceId , callbackArg);
        break;
      }
      case 2: {
        _internalCallbackOnPause(sourceId , callbackArg);
        break;
      }
      case 3: {
        _internalCallbackOnNext(sourceId , callbackArg);
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.visible
      flag 1 (0x2L): vm
      flag 2 (0x4L): playbackListener
      flag 3 (0x8L): null
      flag 4 (0x10L), flag 6 (0x40L): vm.visible is false
      flag 5 (0x20L), flag 7 (0x80L): vm.visible is true
    flag mapping end*/
}
