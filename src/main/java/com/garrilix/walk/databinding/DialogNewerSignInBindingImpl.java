/*
 * Binds the sign-in dialog layout: it locates nine views, sets the reward text from dailyGold and
 * routes taps on the sign and close buttons to the click handler. Setters record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views that depend on them. Clicks go through two listeners
 * built with source ids 1 and 2, which _internalCallbackOnClick maps back to handler methods.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.BR;
import com.garrilix.walk.R;

import unnamed.BindingClickListener;

public class DialogNewerSignInBindingImpl extends DialogNewerSignInBinding implements BindingClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1, the root and the
        // reward text, are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.loginTipTv, 3);
        sViewsWithIds.put(R.id.signSwitch, 4);
        sViewsWithIds.put(R.id.switchStatusTv, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.signBtn, 7);
        sViewsWithIds.put(R.id.adContainer, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public DialogNewerSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 through 8, which is the highest index used in the map plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogNewerSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.garrilix.walk.widget.SmallTrackSwitch) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once mapBindings has found the view, so no binding marker stays on
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        // Marks everything dirty and schedules the first bind, which attaches the click listeners
        // and fills the reward text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits set before this call are dropped; 0x4 alone
                // satisfies both checks in executeBindings.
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
        if (BR.clickHandler == variableId) {
            setClickHandler((com.garrilix.walk.dialogk.NewerSignInDialog.SignInClickHandler) variable);
        }
        else if (BR.dailyGold == variableId) {
            setDailyGold((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.garrilix.walk.dialogk.NewerSignInDialog.SignInClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // This bit alone selects nothing in executeBindings, because the handler is read at
            // click time. It still keeps hasPendingBindings true until the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setDailyGold(@Nullable java.lang.Integer DailyGold) {
        this.mDailyGold = DailyGold;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dailyGold);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dailyGold = mDailyGold;
        java.lang.String dailyGoldText = null;

        // 0x6 means dailyGold changed or a full rebind was requested. For example,
        // setDailyGold(50) leaves 0x2, which passes, and the text becomes the prefix literal
        // followed by 50; null gives empty text.
        if ((dirtyFlags & 0x6L) != 0) {
                // read dailyGold != null ? ("今日签到可领 +" + dailyGold) : ""
                dailyGoldText = ((dailyGold) != (null)) ? (("今日签到可领 +") + (dailyGold)) : ("");
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation, since the listeners never change; ids 1 and 2
            // tie signBtn and closeBtn to the switch below.
            this.closeBtn.setOnClickListener(mCallback2);
            this.signBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dailyGoldText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler
        com.garrilix.walk.dialogk.NewerSignInDialog.SignInClickHandler clickHandler = mClickHandler;
        // A tap with no handler set is ignored, and an id other than 1 or 2 also does nothing.
        if (clickHandler != null) {
            switch(sourceId) {
                case 1: {
                    clickHandler.onSignClick();
                    break;
                }
                case 2: {
                    clickHandler.onCloseClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): dailyGold
        flag 2 (0x4L): null
    flag mapping end*/
}
