/*
 * Applies the dialog_game_task variables to its views. Each setter records a dirty bit and
 * requests a rebind, and executeBindings later reads the bits once and updates only the views that
 * depend on them. Views come from a six-slot array filled by mapBindings. Slots 0 to 3 hold the
 * root, tabOne, tabTwo and tvRetry, whose tags are cleared. Slots 4 and 5 are found through
 * sViewsWithIds. Clicks on both tabs and the retry view share one path: a BindingClickListener
 * with source id 1 to 3 that ends in _internalCallbackOnClick.
 */
package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.BR;
import com.garrilix.answer.R;
import com.garrilix.common.network.Retryable;
import com.garrilix.common.network.Status;

import unnamed.BindingClickListener;

public class DialogGameTaskBindingImpl extends DialogGameTaskBinding implements BindingClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are bound by id rather than by tag: swipeRefresh goes to slot 4 and
        // recyclerView to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public DialogGameTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, one slot for each view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogGameTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the bound views are cleared once mapping is done; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.tabOne.setTag(null);
        this.tabTwo.setTag(null);
        this.tvRetry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        // Comes after the listeners are built, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full pass. It matches the masks 0x18, 0x11 and 0x10
                // in executeBindings, so visibility, selection and listeners are all applied.
                mDirtyFlags = 0x10L;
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
        if (BR.type == variableId) {
            // The boxed value is unboxed into setType's int parameter.
            setType((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog.TabClickHandler) variable);
        }
        else if (BR.result == variableId) {
            setResult((com.garrilix.common.network.NetworkResult<com.garrilix.common.bean.qcjb.GameTaskBean.Result>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass redo only the tab selection. notifyPropertyChanged tells
     * observers of this binding that type changed.
     */
    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 triggers no view update, because mClick is read when a click arrives; a new handler
     * takes effect at once.
     */
    @Override
    public void setClick(@Nullable com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog.TabClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x8 makes the next pass redo only tvRetry's visibility.
     */
    @Override
    public void setResult(@Nullable com.garrilix.common.network.NetworkResult<com.garrilix.common.bean.qcjb.GameTaskBean.Result> Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The variables are read into locals before the flags are taken and cleared under the
        // lock.
        int type = mType;
        com.garrilix.common.network.NetworkResult<com.garrilix.common.bean.qcjb.GameTaskBean.Result> result = mResult;
        boolean resultStatusError = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setter that runs after the snapshot
            // sets a fresh bit and requests its own pass.
            mDirtyFlags = 0;
        }
        // 0x18 covers result and the initial pass. For example, setResult with an ERROR status
        // leaves 0x8: it passes here, so tvRetry is shown, but it fails 0x11, so the tab selection
        // is left as it was.
        if ((dirtyFlags & 0x18L) != 0) {
                // result.status == Status.ERROR shows the retry state
                resultStatusError = result != null && result.getStatus() == Status.ERROR;
                this.tvRetry.setVisibility(resultStatusError ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Any type other than 1 or 2 leaves both tabs unselected.
            this.tabOne.setSelected(type == 1);
            this.tabTwo.setSelected(type == 2);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a pass after invalidateAll, bit 0x10, attaches the listeners; the variable
            // setters never set that bit.
            this.tabOne.setOnClickListener(mCallback1);
            this.tabTwo.setOnClickListener(mCallback2);
            this.tvRetry.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A null handler drops the click.
                if (mClick != null) mClick.onTabOneClick();
                break;
            }
            case 2: {
                if (mClick != null) mClick.onTabTwoClick();
                break;
            }
            case 3: {
                // The retry state reloads through the Retryable popup that holds this layout.
                for (ViewParent parent = getRoot().getParent(); parent != null; parent = parent.getParent()) {
                    // The nearest Retryable ancestor handles the retry. If none is found up to the
                    // top of the hierarchy, the click does nothing.
                    if (parent instanceof Retryable) {
                        ((Retryable) parent).retry();
                        break;
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): click
        flag 3 (0x8L): result
        flag 4 (0x10L): null
    flag mapping end*/
}
