/*
 * Binds the withdraw-success layout: the constructor resolves its seven views from the root,
 * creates two click listeners and marks everything dirty; the next executeBindings puts those
 * listeners on tvClose and tvConfirm, and each click goes to the current Controller's close or
 * confirm. mDirtyFlags records what changed since the last pass.
 */
package com.ralrolio.common_business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.BR;
import com.ralrolio.common_business.R;

import unnamed.BindingClickListener;

public class DialogNewTwoWithdrawSuccessCommonBindingImpl extends DialogNewTwoWithdrawSuccessCommonBinding implements BindingClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot in the array that mapBindings fills, with slot 0 for the root
        // LinearLayout, so tvConfirm lands in bindings[5] and is passed as the tvConfirm argument.
        sViewsWithIds.put(R.id.tvClose, 1);
        sViewsWithIds.put(R.id.ivWithdrawCertificate, 2);
        sViewsWithIds.put(R.id.tvAmount, 3);
        sViewsWithIds.put(R.id.tvTip, 4);
        sViewsWithIds.put(R.id.tvConfirm, 5);
        sViewsWithIds.put(R.id.adContainer, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public DialogNewTwoWithdrawSuccessCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogNewTwoWithdrawSuccessCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapped, and setRootTag links the root view back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Listener 1 ends up on tvClose and listener 2 on tvConfirm, matching the cases in
        // _internalCallbackOnClick.
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 installs the click listeners; assigning it drops any pending 0x1 or 0x2
                // bit, which executeBindings never reads.
                mDirtyFlags = 0x4L;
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
        // The ids come from BR, where controller is 3 and flag is 22; any other id returns false,
        // and a null flag throws NullPointerException on unboxing.
        if (BR.controller == variableId) {
            setController((com.ralrolio.common_business.ninelottery.dialog.NewTwoWithdrawSuccessDialog.Controller) variable);
        }
        else if (BR.flag == variableId) {
            setFlag((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.ralrolio.common_business.ninelottery.dialog.NewTwoWithdrawSuccessDialog.Controller Controller) {
        this.mController = Controller;
        synchronized(this) {
            // The bit is set under the lock, so a concurrent executeBindings either sees it or
            // leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    public void setFlag(int Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps changes marked while bindings
            // run for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit sets listeners, so this happens after construction or
        // invalidateAll, not on each variable change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvClose.setOnClickListener(mCallback1);
            this.tvConfirm.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // controller
        com.ralrolio.common_business.ninelottery.dialog.NewTwoWithdrawSuccessDialog.Controller controller = mController;
        // The controller is read at click time, so one set after binding still gets clicks; with
        // none set, clicks do nothing.
        if (controller != null) {
            switch(sourceId) {
                case 1: {
                    controller.close();
                    break;
                }
                case 2: {
                    controller.confirm();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): flag
        flag 2 (0x4L): null
    flag mapping end*/
}
