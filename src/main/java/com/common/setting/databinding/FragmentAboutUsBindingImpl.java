/*
 * Concrete fragment_about_us binding. It finds its views in the inflated tree once, keeps a word
 * of dirty flags guarded by the instance lock, and on rebind attaches a single click listener to
 * the text view. The proxy variable never reaches the views: executeBindings acts only on the
 * invalidate-all bit. The click callback reads mProxy at the moment of the click.
 */
package com.common.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.setting.R;
import com.garrilix.llcd.BR;

import unnamed.BindingClickListener;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding implements BindingClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 2 and 3 hold the views found by id, while slots 0 and 1 are the root and the text view
    // found by binding tag, which gives the array size of 4 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.versionText, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FragmentAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new BindingClickListener(this, 1);
    // Leaves bit 0x2 pending, so the first rebind attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. A pending proxy bit is dropped, which changes nothing,
        // since executeBindings never tests 0x1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The proxy is registered under BR.click. Any other id returns false and stores nothing, and a
    // value of the wrong type fails the cast.
    if (BR.click == variableId) {
      setProxy((com.common.setting.ui.fragment.AboutUsFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProxy(@Nullable com.common.setting.ui.fragment.AboutUsFragment Proxy) {
    this.mProxy = Proxy;
    synchronized(this) {
      // Bit 0x1 schedules a rebind, but executeBindings tests only 0x2, so setting the proxy
      // leaves every view as it was.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so there is no observed field whose change could need
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a change that arrives while the views update
      // sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // proxy
    com.common.setting.ui.fragment.AboutUsFragment proxy = mProxy;
    // sourceId is not checked because there is only one listener; a null proxy turns the click
    // into a no-op, and a proxy set after binding still takes effect.
    if ((proxy) != (null)) {
      proxy.closeActivity();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): proxy
      flag 1 (0x2L): null
    flag mapping end*/
}
