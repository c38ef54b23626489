/*
 * Gives callers typed access to the title_bar_white layout, whose root is the titleBar field. The
 * static inflate and bind methods go through ViewDataBinding, which asks the module's mapper for a
 * TitleBarWhiteBindingImpl; the result is cast back to this type.
 */
package com.example.library_mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.R;

/**
 * Base binding for title_bar_white, a white TitleBar that screens include.
 */
public abstract class TitleBarWhiteBinding extends ViewDataBinding {
    @NonNull
    public final com.hjq.bar.TitleBar titleBar;

    protected TitleBarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount, com.hjq.bar.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    @NonNull
    public static TitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params and the inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TitleBarWhiteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.title_bar_white, root, attachToRoot, component);
    }
    @NonNull
    public static TitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root has no container layout params until it
        // is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TitleBarWhiteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.title_bar_white, null, false, component);
    }
    public static TitleBarWhiteBinding bind(@NonNull View view) {
        // view must be the layout's root carrying the layout/title_bar_white_0 tag; otherwise the
        // mapper throws.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleBarWhiteBinding bind(@NonNull View view, @Nullable Object component) {
        return (TitleBarWhiteBinding) ViewDataBinding.bind(component, view, R.layout.title_bar_white);
    }
}
