/*
 * Declares the abstract binding for the video list layout, exposing its title, icons, refresh
 * layout and ViewPager2 as final fields and holding a bindable view model and click proxy for a
 * concrete subclass to set. Its static inflate and bind methods resolve the binding through the
 * library helpers and the layout id, and the overloads without a component argument pass the
 * default component.
 */
package com.garrilix.llcd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.llcd.R;
import com.garrilix.llcd.ui.fragment.ToolVideoListFragment;
import com.garrilix.llcd.viewmodel.ToolVideoDetailViewModel;

public abstract class ToolFragmentVideoListBinding extends ViewDataBinding {

    /**
     * Typed as ToolVideoDetailViewModel, so the list layout binds against the same view model
     * class as the detail screen.
     */
    @Bindable
    protected ToolVideoDetailViewModel viewModel;
    @Bindable
    protected ToolVideoListFragment.ProxyClick proxyClick;

    @NonNull
    public final android.widget.ImageView ivFavorite;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivChargeIcon;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Views are passed in the order a subclass's bindings array supplies them; the base only
     * stores them.
     */
    protected ToolFragmentVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivFavorite
        , androidx.appcompat.widget.AppCompatImageView ivChargeIcon
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFavorite = ivFavorite;
        this.ivChargeIcon = ivChargeIcon;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable ToolVideoDetailViewModel viewModel);

    public abstract void setProxyClick(@Nullable ToolVideoListFragment.ProxyClick proxyClick);

    /**
     * Delegates with the default component; root may be null, in which case there is no parent to
     * attach to.
     */
    @NonNull
    public static ToolFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds as long as tool_fragment_video_list maps to this binding type.
        return (ToolFragmentVideoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_video_list, root, attachToRoot, component);
    }
    @NonNull
    public static ToolFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Never attaches, since no parent is given.
        return (ToolFragmentVideoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_video_list, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ToolFragmentVideoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolFragmentVideoListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolFragmentVideoListBinding) ViewDataBinding.bind(component, view, R.layout.tool_fragment_video_list);
    }
}
