/*
 * Turns a layout id plus a tagged root view into its binding object, for the single layout
 * title_bar_white, and turns the root's tag back into that layout id. Any other layout gets null
 * from getDataBinder and 0 from getLayoutId.
 */
package com.example.library_mvvm;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarWhiteBindingImpl;

/**
 * Maps this module's layout resource ids to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.title_bar_white) {
            Object tag = view.getTag();
            // A root without the tag cannot be matched to a variant, so this is an error rather
            // than a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/title_bar_white_0".equals(tag)) {
                return new TitleBarWhiteBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for title_bar_white is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The only layout handled here binds a single root, so the array form returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/title_bar_white_0".equals(tag) ? R.layout.title_bar_white : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
