/*
 * Abstract binding for the wallpaper-list layout. It exposes a FrameLayout container, a
 * SmartRefreshLayout and a RecyclerView, all assigned once in the constructor. Every static
 * inflate and bind helper ends in ViewDataBinding with layout tool_fragment_wallpaper_list, using
 * the default DataBindingComponent unless one is passed. The subclass supplies the presenter and
 * view-model setters.
 */
package com.garrilix.llcd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.llcd.R;
import com.garrilix.llcd.ui.fragment.ToolWallpaperListFragment;
import com.garrilix.llcd.viewmodel.ToolWallpaperListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ToolFragmentWallpaperListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the three views
     * follow in a fixed order.
     */
    protected ToolFragmentWallpaperListBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, FrameLayout flContainer, SmartRefreshLayout refreshLayout,
                                               RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * The subclass decides whether the presenter is stored or used by any expression.
     */
    public abstract void setPresenter(@Nullable ToolWallpaperListFragment.ClickProxy presenter);

    public abstract void setViewModel(@Nullable ToolWallpaperListViewModel viewModel);

    @NonNull
    public static ToolFragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolFragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolFragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object _bindingComponent) {
        // The cast relies on this layout id producing a ToolFragmentWallpaperListBinding.
        return (ToolFragmentWallpaperListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_wallpaper_list, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ToolFragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Passes root and attachToRoot through, so the caller controls parenting.
        return (ToolFragmentWallpaperListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_wallpaper_list, root, attachToRoot, _bindingComponent);
    }

    public static ToolFragmentWallpaperListBinding bind(@NonNull View view) {
        // Binds a view already inflated from tool_fragment_wallpaper_list, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolFragmentWallpaperListBinding bind(@NonNull View view,
                                                        @Nullable Object _bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result.
        return (ToolFragmentWallpaperListBinding)bind(_bindingComponent, view, R.layout.tool_fragment_wallpaper_list);
    }
}
