/*
 * Binds the wallpaper detail layout, where one expression hides the title bar whenever the view
 * model's showAllScreen LiveData holds true. A new view model, a LiveData change reported through
 * onFieldChange or a full invalidation each mark a bit and request a rebind. executeBindings
 * consumes the bits under the lock, re-registers observation slot 0 on the current LiveData and
 * writes the visibility. The click proxy is only stored.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.BR;
import com.garrilix.walk.R;

/**
 * Dirty bits: 0x1 is the showAllScreen value, 0x2 viewModel, 0x4 click and 0x8 full invalidation.
 */
public class FragmentWallpaperDetailBindingImpl extends FragmentWallpaperDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.flTranslucent, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWallpaperDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWallpaperDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, reserved for the showAllScreen LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.garrilix.walk.home.viewmodel.WallpaperDetailViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.garrilix.walk.home.fragment.WallpaperDetailFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.walk.home.viewmodel.WallpaperDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model may expose a different LiveData, so the next pass must re-read it
            // and move the observation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.garrilix.walk.home.fragment.WallpaperDetailFragment.ClickProxy Click) {
        // Stores the value only, with no bit, no notification and no rebind, because no view here
        // depends on click; getClick returns it.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAllScreen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowAllScreen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAllScreen, int fieldId) {
        // Only a whole-value change of the LiveData counts; returning true tells the base binding
        // to request a rebind.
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
        com.garrilix.walk.home.viewmodel.WallpaperDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAllScreen = null;
        boolean viewModelShowAllScreenBoolean = false;
        int titleBarVisibility = 0;

        // 0xb is 0x8, 0x2 and 0x1 combined, so a new view model, a showAllScreen change or a full
        // invalidation re-evaluates; a click change alone (0x4) would not.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showAllScreen
                    viewModelShowAllScreen = viewModel.getShowAllScreen();
                }
                // Moves the observation of slot 0 to this LiveData, or drops it when null; updates
                // arrive only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelShowAllScreen);
                // safeUnbox turns a null value into false, and a null view model or LiveData keeps
                // the false default, so the title bar stays visible in all those cases; only true
                // gives GONE.
                if (viewModelShowAllScreen != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAllScreen.getValue())
                    viewModelShowAllScreenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAllScreen.getValue());
                }
                // read viewModel.showAllScreen ? View.GONE : View.VISIBLE
                titleBarVisibility = ((viewModelShowAllScreenBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // Written under the same mask as the computation, so it applies only when the value
            // was just derived.
            this.titleBar.setVisibility(titleBarVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showAllScreen
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
