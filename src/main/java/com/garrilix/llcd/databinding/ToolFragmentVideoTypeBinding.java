/*
 * Abstract binding for the video-type layout. It exposes the included white title bar as its own
 * binding, plus the RecyclerView, both assigned once in the constructor. Every static helper ends
 * in ViewDataBinding.inflateInternal or bind with tool_fragment_video_type, using the default
 * DataBindingComponent unless one is passed. The subclass implements the presenter and view-model
 * setters.
 */
package com.garrilix.llcd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.garrilix.llcd.R;
import com.garrilix.llcd.ui.fragment.ToolVideoTypeFragment;
import com.garrilix.llcd.viewmodel.ToolVideoTypeViewModel;

public abstract class ToolFragmentVideoTypeBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarWhiteBinding titleBar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected ToolFragmentVideoTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleBarWhiteBinding titleBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setPresenter(@Nullable ToolVideoTypeFragment.ClickProxy presenter);

    public abstract void setViewModel(@Nullable ToolVideoTypeViewModel viewModel);

    @NonNull
    public static ToolFragmentVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolFragmentVideoTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolFragmentVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object _bindingComponent) {
        return (ToolFragmentVideoTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_video_type, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ToolFragmentVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast relies on this layout id producing a ToolFragmentVideoTypeBinding.
        return (ToolFragmentVideoTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_video_type, root, attachToRoot, _bindingComponent);
    }

    public static ToolFragmentVideoTypeBinding bind(@NonNull View view) {
        // Binds a view already inflated from tool_fragment_video_type, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolFragmentVideoTypeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result.
        return (ToolFragmentVideoTypeBinding)bind(_bindingComponent, view, R.layout.tool_fragment_video_type);
    }
}
