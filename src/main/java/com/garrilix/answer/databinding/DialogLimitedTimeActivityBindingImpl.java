/*
 * Binds a layout of a root LinearLayout, a ViewFlipper and three clickable views to a
 * LimitedActivityDialog.ClickHandler. The constructor fills a five-slot view array, makes
 * BindingClickListener objects with ids 1 to 3 and calls invalidateAll, which sets flag 0x2 and
 * asks for a rebind. executeBindings attaches those listeners only when 0x2 is set, while setClick
 * only marks 0x1, because _internalCallbackOnClick reads mClick at click time and maps the id to
 * onClose, onPlay or onReceive. The setters and the binding pass read and write mDirtyFlags under
 * synchronized(this).
 */
package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.BR;
import com.garrilix.answer.R;

import unnamed.BindingClickListener;

public class DialogLimitedTimeActivityBindingImpl extends DialogLimitedTimeActivityBinding implements BindingClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the flipper is found by id, into slot 4; slots 0 to 3 are filled from views that
        // carry binding tags in the layout.
        sViewsWithIds.put(R.id.flipper, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public DialogLimitedTimeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, indices 0 to 4 as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLimitedTimeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ViewFlipper) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.closeButton.setTag(null);
        this.imageView.setTag(null);
        this.receiveButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        // Without this first invalidation the listeners would never be attached, since only flag
        // 0x2 leads to that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; no binding pass tests 0x1.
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
        // Any other id returns false so the caller knows this layout has no such variable; a
        // handler of the wrong type fails the cast.
        if (BR.click == variableId) {
            setClick((com.garrilix.answer.mvvm.ui.dialog.LimitedActivityDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.garrilix.answer.mvvm.ui.dialog.LimitedActivityDialog.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Clicks read mClick when they happen, so no binding pass tests this flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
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
            // Copying and clearing under the lock means a change made during the pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listeners are set; a later
        // setClick alone leaves 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.imageView.setOnClickListener(mCallback2);
            this.receiveButton.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.garrilix.answer.mvvm.ui.dialog.LimitedActivityDialog.ClickHandler click = mClick;
        // With no handler set, clicks do nothing; an id outside 1 to 3 matches no case.
        if (click != null) {
            switch(sourceId) {
                case 1: {
                    click.onClose();
                    break;
                }
                case 2: {
                    click.onPlay();
                    break;
                }
                case 3: {
                    click.onReceive();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
