/*
 * Keeps the loading indicator and the favorite-dependent views of the video detail screen in step
 * with two LiveData flags from the view model, and routes seven view clicks to the current
 * ProxyClick. Setters and LiveData changes only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits, re-reads just the values they cover,
 * re-registers the LiveData observers and applies visibilities. Each click listener is a
 * BindingClickListener carrying a source id that calls back into _internalCallbackOnClick, which
 * reads mClick at click time.
 */
package com.garrilix.llcd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garrilix.llcd.BindingIds;
import com.garrilix.llcd.R;
import com.garrilix.llcd.viewmodel.ToolVideoDetailViewModel;

public class ToolFragmentVideoDetailBindingImpl extends ToolFragmentVideoDetailBinding implements unnamed.BindingClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 10 and 11 of the twelve-slot bindings array; slots 0 to 9 are the root
        // and the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.videoSurfaceView, 10);
        sViewsWithIds.put(R.id.clEdit, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.ImageView ivBack;
    @NonNull
    private final android.widget.ImageView ivAdd;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ToolFragmentVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ToolFragmentVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes the view model's loading LiveData and slot 1 its
        // favorite LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.hjq.shape.view.ShapeTextView) bindings[8]
                , (com.hjq.shape.view.ShapeTextView) bindings[9]
                , (com.hjq.shape.view.ShapeTextView) bindings[7]
                , (com.hjq.shape.view.ShapeTextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (com.hjq.shape.view.ShapeTextView) bindings[2]
                , (android.view.SurfaceView) bindings[10]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[5];
        this.ivBack.setTag(null);
        // ivAdd gets no click listener in executeBindings; only its visibility is bound.
        this.ivAdd = (android.widget.ImageView) bindings[6];
        this.ivAdd.setTag(null);
        this.tvFavorite.setTag(null);
        this.tvShare.setTag(null);
        this.tvDownload.setTag(null);
        this.tvBatteryStyle.setTag(null);
        this.ivLoading.setTag(null);
        this.tvFollow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new unnamed.BindingClickListener(this, 7);
        mCallback4 = new unnamed.BindingClickListener(this, 4);
        mCallback2 = new unnamed.BindingClickListener(this, 2);
        mCallback6 = new unnamed.BindingClickListener(this, 6);
        mCallback5 = new unnamed.BindingClickListener(this, 5);
        mCallback3 = new unnamed.BindingClickListener(this, 3);
        mCallback1 = new unnamed.BindingClickListener(this, 1);
        // Sets the full-invalidate bit so the first executeBindings attaches every listener and
        // computes every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with 0x10 alone; that single bit is part of every
            // mask executeBindings tests, so all views are refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter, LiveData change or invalidate until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.vm == variableId) {
            setViewModel((com.garrilix.llcd.viewmodel.ToolVideoDetailViewModel) variable);
        } else if (BindingIds.click == variableId) {
            setProxyClick((com.garrilix.llcd.ui.fragment.ToolVideoDetailFragment.ProxyClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.llcd.viewmodel.ToolVideoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps bits already pending from other changes. Example: with 0x1 pending, setting
            // a view model leaves 0x5, so both the loading and favorite blocks run.
            mDirtyFlags |= 0x4L;
        }
        // Announces the new value to anything observing this binding's vm property, then schedules
        // the rebind.
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Override
    public void setProxyClick(@Nullable com.garrilix.llcd.ui.fragment.ToolVideoDetailFragment.ProxyClick ProxyClick) {
        this.mClick = ProxyClick;
        synchronized (this) {
            // No mask in executeBindings includes 0x8; the new handler takes effect because each
            // click reads mClick when it happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateLiveDataRegistration in executeBindings;
        // returning true tells the library the binding is dirty and needs a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelFavorite((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only the whole-object notification counts; any other field id is ignored and returns
        // false.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFavorite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFavorite, int fieldId) {
        // Same rule as for loading, but sets the favorite bit 0x2, so only the favorite-driven
        // views are refreshed.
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and is bound on the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local; a null view model makes both LiveData references below null.
        ToolVideoDetailViewModel viewModel = mViewModel;
        // INVISIBLE while the favorite flag is set
        int favoriteHiddenVisibility = 0;
        // VISIBLE only while the favorite flag is set
        int favoriteShownVisibility = 0;
        // VISIBLE only while loading
        int loadingVisibility = 0;

        // Bit map: 0x1 loading LiveData changed, 0x2 favorite LiveData changed, 0x4 view model
        // replaced, 0x8 click proxy replaced, 0x10 full invalidate. 0x17 covers every bit that
        // affects a visibility; 0x8 is left out because clicks read mClick when they happen.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // Runs for 0x1, 0x4 or 0x10 (mask 0x15), so a favorite-only change skips it.
                LiveData<Boolean> viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;

                // Moves the slot-0 observer onto the current LiveData, or drops it when that
                // LiveData is null; in the library, updates reach the binding only when a
                // lifecycle owner has been set.
                updateLiveDataRegistration(0, viewModelLoading);

                // safeUnbox turns a null LiveData or null value into false, so no view model or no
                // value yet means a hidden loading indicator.
                boolean viewModelLoadingGetValue = ViewDataBinding.safeUnbox((viewModelLoading != null) ? viewModelLoading.getValue() : null);
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModelLoadingGetValue) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // INVISIBLE rather than GONE keeps the indicator's space in the layout.
                loadingVisibility = viewModelLoadingGetValue ? View.VISIBLE : View.INVISIBLE;
            }
            // Mask 0x16 selects 0x2, 0x4 or 0x10. Example: the favorite LiveData posts true,
            // onFieldChange sets 0x2, and only this block and the favorite view updates run.
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData<Boolean> viewModelFavorite = (viewModel != null) ? viewModel.getFavorite() : null;

                updateLiveDataRegistration(1, viewModelFavorite);

                boolean viewModelFavoriteGetValue = ViewDataBinding.safeUnbox((viewModelFavorite != null) ? viewModelFavorite.getValue() : null);
                if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModelFavoriteGetValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }

                favoriteHiddenVisibility = viewModelFavoriteGetValue ? View.INVISIBLE : View.VISIBLE;
                favoriteShownVisibility = viewModelFavoriteGetValue ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // Listeners are attached only on a full invalidate; the constructor's invalidateAll makes
        // this happen on the first bind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView4.setOnClickListener(mCallback3);
            this.ivBack.setOnClickListener(mCallback4);
            this.tvFavorite.setOnClickListener(mCallback6);
            this.tvShare.setOnClickListener(mCallback7);
            this.tvDownload.setOnClickListener(mCallback5);
            this.tvBatteryStyle.setOnClickListener(mCallback2);
            this.tvFollow.setOnClickListener(mCallback1);
        }
        // With favorite true, the FrameLayout and ivAdd hide and ivBack shows; with false, a null
        // value or no view model, the reverse.
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView4.setVisibility(favoriteHiddenVisibility);
            this.ivBack.setVisibility(favoriteShownVisibility);
            this.ivAdd.setVisibility(favoriteHiddenVisibility);
        }
        // Skipped when only favorite changed, so the loading indicator keeps its last visibility.
        if ((dirtyFlags & 0x15L) != 0) {
            this.ivLoading.setVisibility(loadingVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mClick once into a local. A null handler makes the click do nothing.
        // Follow (1) and favorite (6) both call onFavoriteClick; the frame (3) opens the panel and
        // back (4) closes it.
        switch (sourceId) {
            // Source 7 comes from tvShare; the local copy of mClick means a handler swapped during
            // the call cannot turn null between the check and the call.
            case 7: {
                // localize variables for thread safety
                // clickCallback != null
                boolean clickCallbackJavaLangObjectNull = false;
                // click
                com.garrilix.llcd.ui.fragment.ToolVideoDetailFragment.ProxyClick click = mClick;


                clickCallbackJavaLangObjectNull = (click != null);
                if (clickCallbackJavaLangObjectNull) {




                    click.onShareClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickCallback != null
                boolean clickCallbackJavaLangObjectNull = false;
                // click
                com.garrilix.llcd.ui.fragment.ToolVideoDetailFragment.ProxyClick click = mClick;


                clickCallbackJavaLangObjectNull = (click != null);
                if (clickCallbackJavaLangObjectNull) {




                    click.setPanelVisible(false);
                }
                break;
            }
            // Source 2 comes from tvBatteryStyle.
            case 2: {
                // localize variables for thread safety
                // clickCallback != null
                boolean clickCallbackJavaLangObjectNull = false;
                // click
                com.garrilix.llcd.ui.fragment.ToolVideoDetailFragment.ProxyClick click = mClick;


                clickCallbackJavaLangObjectNull = (click != null);
                if (clickCallbackJavaLangObjectNull) {




                    click.onBatteryStyleClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // clickCallback != null
                boolean clickCallbackJavaLangObjectNull = false;
                // click
                com.garrilix.llcd.ui.fragment.ToolVideoDetailFragment.ProxyClick click = mClick;


                clickCallbackJavaLangObjectNull = (click != null);
                if (clickCallbackJavaLangObjectNull) {




                    click.onFavoriteClick();
                }
                break;
            }
            // Source 5 comes from tvDownload.
            case 5: {
                // localize variables for thread safety
                // clickCallback != null
                boolean clickCallbackJavaLangObjectNull = false;
                // click
                com.garrilix.llcd.ui.fragment.ToolVideoDetailFragment.ProxyClick click = mClick;


                clickCallbackJavaLangObjectNull = (click != null);
                if (clickCallbackJavaLangObjectNull) {




                    click.onDownloadClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickCallback != null
                boolean clickCallbackJavaLangObjectNull = false;
                // click
                com.garrilix.llcd.ui.fragment.ToolVideoDetailFragment.ProxyClick click = mClick;


                clickCallbackJavaLangObjectNull = (click != null);
                if (clickCallbackJavaLangObjectNull) {




                    click.setPanelVisible(true);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickCallback != null
                boolean clickCallbackJavaLangObjectNull = false;
                // click
                com.garrilix.llcd.ui.fragment.ToolVideoDetailFragment.ProxyClick click = mClick;


                clickCallbackJavaLangObjectNull = (click != null);
                if (clickCallbackJavaLangObjectNull) {




                    click.onFavoriteClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
