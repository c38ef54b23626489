/*
 * Abstract binding for the wallpaper-detail layout. It exposes two frame layouts and a TitleBar
 * view, plus the bindable mViewModel field that the subclass writes in setViewModel. The static
 * inflate and bind helpers all use tool_fragment_wallpaper_detail and the default
 * DataBindingComponent unless one is passed. The presenter and view-model setters are left for the
 * subclass.
 */
package com.garrilix.llcd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.garrilix.llcd.R;
import com.garrilix.llcd.ui.fragment.ToolWallpaperDetailFragment;
import com.garrilix.llcd.viewmodel.ToolWallpaperDetailViewModel;

public abstract class ToolFragmentWallpaperDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flTranslucent;
    @NonNull
    public final FrameLayout pagerWrap;
    @NonNull
    public final TitleBar titleBar;
    @Bindable
    protected ToolWallpaperDetailViewModel mViewModel;

    /**
     * The parameter order matters: the subclass passes bindings[3], [2] and [1] as flTranslucent,
     * pagerWrap and titleBar.
     */
    protected ToolFragmentWallpaperDetailBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, FrameLayout flTranslucent, FrameLayout pagerWrap, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTranslucent = flTranslucent;
        this.pagerWrap = pagerWrap;
        this.titleBar = titleBar;
    }

    public abstract void setPresenter(@Nullable ToolWallpaperDetailFragment.ClickProxy presenter);

    public abstract void setViewModel(@Nullable ToolWallpaperDetailViewModel viewModel);

    @NonNull
    public static ToolFragmentWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolFragmentWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolFragmentWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object _bindingComponent) {
        // The cast relies on this layout id producing a ToolFragmentWallpaperDetailBinding.
        return (ToolFragmentWallpaperDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_wallpaper_detail, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ToolFragmentWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ToolFragmentWallpaperDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_wallpaper_detail, root, attachToRoot, _bindingComponent);
    }

    public static ToolFragmentWallpaperDetailBinding bind(@NonNull View view) {
        // Binds a view already inflated from tool_fragment_wallpaper_detail, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolFragmentWallpaperDetailBinding bind(@NonNull View view,
                                                          @Nullable Object _bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result.
        return (ToolFragmentWallpaperDetailBinding)bind(_bindingComponent, view, R.layout.tool_fragment_wallpaper_detail);
    }
}
