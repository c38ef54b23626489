/*
 * Binds the single-view title bar layout. It wraps the root TitleBar and records itself on the
 * root, then keeps only a dirty flag, because there are no variables or observed fields to apply.
 */
package com.example.library_mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The layout is the TitleBar alone (slot 0, the root); it binds no variables.
 */
public class TitleBarWhiteBindingImpl extends TitleBarWhiteBinding {

    /**
     * Starts as all ones, meaning everything is dirty. The constructor's invalidateAll narrows it
     * to bit 0, and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public TitleBarWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private TitleBarWhiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.hjq.bar.TitleBar) bindings[0]);
        // Clears the lookup tag now that the view is bound. setRootTag then stores this binding on
        // the root so it can be found from the view.
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
