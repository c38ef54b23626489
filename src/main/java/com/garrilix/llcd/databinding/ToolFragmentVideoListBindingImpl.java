/*
 * Binds the video-list layout to its view model and click proxy. The back view's visibility
 * follows the refreshing LiveData, and the title text follows the errorMessage LiveData with "%"
 * appended. Setters and LiveData change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * values the bits cover, and writes the views. Both click listeners report to
 * _internalCallbackOnClick with a source id, which forwards to the current proxy.
 */
package com.garrilix.llcd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.llcd.BindingIds;
import com.garrilix.llcd.R;

import unnamed.BindingClickListener;

/**
 * Dirty bits: 0x1 is the refreshing value, 0x2 the errorMessage value, 0x4 viewModel, 0x8
 * proxyClick and 0x10 full invalidation. The back view reads mask 0x15 and the title reads mask 0x16,
 * so proxyClick changes alone redraw nothing.
 */
public class ToolFragmentVideoListBindingImpl extends ToolFragmentVideoListBinding implements BindingClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get fixed slots 4 to 6 in the bindings
        // array. Slot 0 is the root and slots 1 to 3 are the tagged views the constructor reads.
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.videoViewPager, 5);
        sViewsWithIds.put(R.id.iv_charge_icon, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @NonNull
    private final android.widget.ImageView ivBack;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x10; every access to this field locks on this.
     */
    private long mDirtyFlags = -1L;

    public ToolFragmentVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root, 1 to 3 for the tagged views, and 4 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }

    private ToolFragmentVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                             View root, Object[] bindings) {
        // A local field count of 2 gives LiveData slots 0 (refreshing) and 1 (errorMessage), the
        // ids shared by updateLiveDataRegistration and onFieldChange. bindings[2] is kept here as
        // the private ivBack.
        super(bindingComponent, root, 2, (android.widget.ImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.viewpager2.widget.ViewPager2) bindings[5]);
        // Clearing the tags that mapBindings used to find these views leaves the views' tag slot
        // free for other code.
        this.ivFavorite.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[2];
        this.ivBack.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        // Must run after the listeners exist: the full-invalidation bit is the only case in which
        // executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing the initial -1; 0x10 alone passes both view
            // masks and the listener check.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not used.
        if (BindingIds.vm == variableId) {
            setViewModel((com.garrilix.llcd.viewmodel.ToolVideoDetailViewModel) variable);
        } else if (BindingIds.click == variableId) {
            setProxyClick((com.garrilix.llcd.ui.fragment.ToolVideoListFragment.ProxyClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.llcd.viewmodel.ToolVideoDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // The new model's LiveData are only registered later, during executeBindings, not here.
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Override
    public void setProxyClick(@Nullable com.garrilix.llcd.ui.fragment.ToolVideoListFragment.ProxyClick ProxyClick) {
        this.proxyClick = ProxyClick;
        synchronized (this) {
            // Setting the proxy needs no view redraw, because _internalCallbackOnClick reads
            // this.proxyClick at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Any other id
        // returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        // Only a whole-value change (BindingIds.all) marks the view dirty; returning true tells
        // the base class to schedule a rebind.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under one lock means a change that arrives while binding
        // runs sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelRefreshingGetValue = null;
        com.garrilix.llcd.viewmodel.ToolVideoDetailViewModel viewModel = this.viewModel;
        boolean ivBackViewModelRefreshingBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing = null;
        int ivBackViewModelRefreshingViewVI = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        java.lang.String viewModelErrorMessageGetValueJava = null;

        // Re-read when refreshing, the model or everything changes (0x1|0x4|0x10). A null model or
        // a null value unboxes to false, which leaves the back view GONE.
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                // This runs even when the model is null, so the previous model's refreshing
                // LiveData is no longer observed in slot 0.
                updateLiveDataRegistration(0, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.getValue()
                    viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                ivBackViewModelRefreshingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
            // Records the chosen branch on the local copy only: 0x40 when refreshing is true, 0x20
            // when false.
            if((dirtyFlags & 0x15L) != 0) {
                if(ivBackViewModelRefreshingBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue()) ? View.VISIBLE : View.GONE
                ivBackViewModelRefreshingViewVI = ((ivBackViewModelRefreshingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        }
        // Example: an errorMessage value of "42" gives the title "42%". A null model or value
        // gives "null%", because Java string concatenation turns a null reference into "null".
        if ((dirtyFlags & 0x16L) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                // Slot 1 is swapped to the current model's errorMessage, or cleared when there is
                // none.
                updateLiveDataRegistration(1, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }


                // read (viewModel.errorMessage.getValue()) + ("%")
                viewModelErrorMessageGetValueJava = (viewModelErrorMessageGetValue) + ("%");
        }
        // Runs only on full invalidation, which in practice means the constructor. The callbacks
        // are final fields, so attaching them once is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivFavorite.setOnClickListener(mCallback2);
            this.ivBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Example: refreshing true gives VISIBLE, while false, a null value or no model gives
            // GONE.
            this.ivBack.setVisibility(ivBackViewModelRefreshingViewVI);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelErrorMessageGetValueJava);
        }
    }

    // sourceId 1 comes from the back view (binding_2), 2 from ivFavorite (the favourite mark)
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the proxy at click time: with a null proxy, or a source id other than 1 or 2, the
        // click does nothing.
        com.garrilix.llcd.ui.fragment.ToolVideoListFragment.ProxyClick proxyClick = this.proxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;



        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    proxyClick.onBackClick();
                    break;
                }
                case 2: {
                    proxyClick.onFavoriteClick();
                    break;
                }
            }
        }
    }
}
