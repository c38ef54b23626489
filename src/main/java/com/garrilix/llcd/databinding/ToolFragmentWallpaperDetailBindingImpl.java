/*
 * Binds the wallpaper-detail layout so the title bar is INVISIBLE while the view model's loading
 * LiveData is true, keeping its space in the layout, and VISIBLE otherwise. setViewModel sets bit
 * 0x2 and a loading change sets 0x1 through onFieldChange; each leads to a rebind. executeBindings
 * takes and clears the bits, registers loading in slot 0, and writes the visibility. The presenter
 * setter stores nothing.
 */
package com.garrilix.llcd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.llcd.BindingIds;
import com.garrilix.llcd.R;

public class ToolFragmentWallpaperDetailBindingImpl extends ToolFragmentWallpaperDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        INCLUDES = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // pagerWrap and flTranslucent have ids but no expressions, so they take slots 2 and 3.
        // Slot 0 is the root and slot 1 is the tagged titleBar.
        sViewsWithIds.put(R.id.pagerWrap, 2);
        sViewsWithIds.put(R.id.flTranslucent, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starting at -1 reports pending bindings until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public ToolFragmentWallpaperDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, titleBar, pagerWrap, flTranslucent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }

    private ToolFragmentWallpaperDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                   View root, Object[] bindings) {
        // A local field count of 1 gives slot 0, used for the loading LiveData.
        super(bindingComponent, root, 1, (android.widget.FrameLayout) bindings[3], (android.widget.FrameLayout) bindings[2], (com.hjq.bar.TitleBar) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and titleBar are tagged views; the id-mapped frames carry no binding tag
        // to clear.
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidation bit and is part of the 0xb mask in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare.
        if (BindingIds.vm == variableId) {
            setViewModel((com.garrilix.llcd.viewmodel.ToolWallpaperDetailViewModel) variable);
        } else if (BindingIds.click == variableId) {
            setPresenter((com.garrilix.llcd.ui.fragment.ToolWallpaperDetailFragment.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.llcd.viewmodel.ToolWallpaperDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 falls inside mask 0xb, so a new model re-reads loading and re-registers slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    // the layout binds no expression to this variable
    @Override
    public void setPresenter(@Nullable com.garrilix.llcd.ui.fragment.ToolWallpaperDetailFragment.ClickProxy Presenter) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change marks the view dirty; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under one lock means a change during binding sets fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.garrilix.llcd.viewmodel.ToolWallpaperDetailViewModel viewModel = mViewModel;
        int titleBarViewModelLoadingViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingBoolean = false;

        // Mask 0xb is 0x1 | 0x2 | 0x8: a loading change, a model change or full invalidation.
        // Example: loading true gives INVISIBLE, while false, a null value or no model unboxes to
        // false and gives VISIBLE.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // This runs even with a null model, so the previous model's loading LiveData is no
                // longer observed.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            // Records the chosen branch on the local copy only: 0x20 when loading is true, 0x10
            // when false.
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelLoadingBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
                titleBarViewModelLoadingViewINVISIBLEViewVISIBLE = ((viewModelLoadingBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Uses the same mask as the read, so visibility is written only when it was just
            // recomputed.
            this.titleBar.setVisibility(titleBarViewModelLoadingViewINVISIBLEViewVISIBLE);
        }
    }
}
