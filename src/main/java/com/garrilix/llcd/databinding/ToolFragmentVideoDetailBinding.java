/*
 * Declares the abstract binding for the video detail layout: public final fields give callers the
 * eight views, and two bindable fields hold the view model and click proxy that a concrete
 * subclass sets through the abstract setters. The static factories either inflate the layout or
 * bind an existing view through the library's internal helpers with the layout id, and cast the
 * result to this type.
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
import com.garrilix.llcd.ui.fragment.ToolVideoDetailFragment;
import com.garrilix.llcd.viewmodel.ToolVideoDetailViewModel;

public abstract class ToolFragmentVideoDetailBinding extends ViewDataBinding {

    /**
     * Written by the subclass setters; marked bindable so a change can be announced through
     * notifyPropertyChanged.
     */
    @Bindable
    protected ToolVideoDetailViewModel mViewModel;
    @Bindable
    protected ToolVideoDetailFragment.ProxyClick mClick;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEditLayout;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvFavorite;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvShare;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvDownload;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvBatteryStyle;
    @NonNull
    public final android.widget.ImageView ivLoading;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvFollow;
    @NonNull
    public final android.view.SurfaceView surfaceView;

    /**
     * _localFieldCount is how many observable slots the subclass watches; the view arguments
     * arrive already cast from its bindings array.
     */
    protected ToolFragmentVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clEditLayout
        , com.hjq.shape.view.ShapeTextView tvFavorite
        , com.hjq.shape.view.ShapeTextView tvShare
        , com.hjq.shape.view.ShapeTextView tvDownload
        , com.hjq.shape.view.ShapeTextView tvBatteryStyle
        , android.widget.ImageView ivLoading
        , com.hjq.shape.view.ShapeTextView tvFollow
        , android.view.SurfaceView surfaceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEditLayout = clEditLayout;
        this.tvFavorite = tvFavorite;
        this.tvShare = tvShare;
        this.tvDownload = tvDownload;
        this.tvBatteryStyle = tvBatteryStyle;
        this.ivLoading = ivLoading;
        this.tvFollow = tvFollow;
        this.surfaceView = surfaceView;
    }

    /**
     * The concrete setters store the value, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable ToolVideoDetailViewModel viewModel);

    public abstract void setProxyClick(@Nullable ToolVideoDetailFragment.ProxyClick click);

    /**
     * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
     * layout parameters. Uses the default binding component.
     */
    @NonNull
    public static ToolFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ToolFragmentVideoDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_video_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the root view gets no parent layout
     * parameters.
     */
    @NonNull
    public static ToolFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ToolFragmentVideoDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_video_detail, null, false, component);
    }
    /**
     * For a view already inflated from this layout, such as a fragment root; the layout id lets
     * the library pick the matching binding class.
     */
    public static ToolFragmentVideoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolFragmentVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolFragmentVideoDetailBinding) ViewDataBinding.bind(component, view, R.layout.tool_fragment_video_detail);
    }
}
