/*
 * Concrete binding for the video-type layout. It binds no expressions of its own, so its work is
 * wiring in the included title bar binding. Invalidation, pending checks, lifecycle owner and
 * execution are all passed on to titleBar. The vm and click setters accept their ids but store
 * nothing.
 */
package com.garrilix.llcd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.llcd.BindingIds;

public class ToolFragmentVideoTypeBindingImpl extends ToolFragmentVideoTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the three binding slots. The include table at index 0 (the root) puts the
        // include tagged "title_bar_white" into slot 1, using the title_bar_white layout from the
        // library module.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, 
            new String[] {"title_bar_white"},
            new int[] {1},
            new int[] {com.example.library_mvvm.R.layout.title_bar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // rvVideo takes slot 2 and becomes the recyclerView field.
        sViewsWithIds.put(com.garrilix.llcd.R.id.rvVideo, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starting at -1 reports pending bindings until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public ToolFragmentVideoTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }

    private ToolFragmentVideoTypeBindingImpl(DataBindingComponent bindingComponent,
                                             View root, Object[] bindings) {
        // A local field count of 1 gives slot 0, which observes the titleBar binding through
        // onFieldChange.
        super(bindingComponent, root, 1, (com.example.library_mvvm.databinding.TitleBarWhiteBinding) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        // Registers titleBar as a child, so its rebind requests are passed up to this binding.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 marks full invalidation; nothing tests specific bits here, only whether the
            // field is nonzero.
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its views are rebound on the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for vm and click even though both setters discard the value.
        if (BindingIds.vm == variableId) {
            setViewModel((com.garrilix.llcd.viewmodel.ToolVideoTypeViewModel) variable);
        }
        else if (BindingIds.click == variableId) {
            setPresenter((com.garrilix.llcd.ui.fragment.ToolVideoTypeFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // the layout binds no expression to this variable
    @Override
    public void setViewModel(@Nullable com.garrilix.llcd.viewmodel.ToolVideoTypeViewModel ViewModel) {
    }

    // the layout binds no expression to this variable
    @Override
    public void setPresenter(@Nullable com.garrilix.llcd.ui.fragment.ToolVideoTypeFragment.ClickProxy Presenter) {
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so the LiveData in its own expressions are observed.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.example.library_mvvm.databinding.TitleBarWhiteBinding TitleBar, int fieldId) {
        // A whole change in the title bar binding sets 0x1, which makes hasPendingBindings true
        // until the next pass.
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
        // Clears the flags without reading them, since this binding has no views of its own to
        // update.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(titleBar);
    }
}
