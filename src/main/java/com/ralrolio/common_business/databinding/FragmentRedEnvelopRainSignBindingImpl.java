/*
 * Builds the red-envelope sign binding from an inflated FrameLayout root and keeps a one-bit dirty
 * flag, because the layout binds nothing beyond view references. The public constructor collects
 * the views by id through mapBindings. The private constructor casts each slot into its base
 * field, tags the root with the binding and marks it dirty. executeBindings only clears the flag.
 */
package com.ralrolio.common_business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.R;

public class FragmentRedEnvelopRainSignBindingImpl extends FragmentRedEnvelopRainSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 9 index the array that mapBindings returns; slot 0 is the FrameLayout
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeIv, 1);
        sViewsWithIds.put(R.id.signLayout, 2);
        sViewsWithIds.put(R.id.avatarIv, 3);
        sViewsWithIds.put(R.id.moneyTv, 4);
        sViewsWithIds.put(R.id.resultLayout, 5);
        sViewsWithIds.put(R.id.resultAvatarIv, 6);
        sViewsWithIds.put(R.id.remainMoneyTv, 7);
        sViewsWithIds.put(R.id.ensureTv, 8);
        sViewsWithIds.put(R.id.bottomAdContainer, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentRedEnvelopRainSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size: the root plus nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRedEnvelopRainSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. For example, avatarIv comes
        // from slot 3, closeIv from slot 1, signLayout from slot 2 and bottomAdContainer from slot
        // 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared and replaced by this binding through setRootTag, which
        // is how the binding is found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first pending rebind. hasPendingBindings reports true until executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with the single bit used here.
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind, since nothing is bound to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
