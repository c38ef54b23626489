/*
 * Resolves this module's three layout resource ids to binding instances, and root tags back to
 * layout ids. getDataBinder first turns the resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one tag string
 * expected for that layout before it constructs the matching binding. getLayoutId goes the other
 * way, from a tag string to a resource id, through the map in InnerLayoutIdLookup. Both tables are
 * filled once in static initializers and only read afterwards.
 */
package com.common.setting;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.setting.databinding.FragmentAboutUsBindingImpl;
import com.common.setting.databinding.FragmentLogOutBindingImpl;
import com.common.setting.databinding.FragmentToolMineBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's layout resource ids to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, and
     * getDataBinder reads 0 as a layout this mapper does not handle.
     */
    private static final int LAYOUT_FRAGMENTABOUTUS = 1;

    private static final int LAYOUT_FRAGMENTLOGOUT = 2;

    private static final int LAYOUT_FRAGMENTTOOLMINE = 3;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_log_out, LAYOUT_FRAGMENTLOGOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_mine, LAYOUT_FRAGMENTTOOLMINE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: a layout id from another module is not in the table, so get yields 0, the
        // branch is skipped and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the root view's tag is checked; without one the view cannot be matched to a
            // layout variant, so it fails at once.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTABOUTUS: {
                    // Only the "_0" tag variant is accepted; a root whose tag names anything else
                    // for a known layout throws instead of returning null.
                    if ("layout/fragment_about_us_0".equals(tag)) {
                        return new FragmentAboutUsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOGOUT: {
                    if ("layout/fragment_log_out_0".equals(tag)) {
                        return new FragmentLogOutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_log_out is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTOOLMINE: {
                    if ("layout/fragment_tool_mine_0".equals(tag)) {
                        return new FragmentToolMineBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tool_mine is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * This mapper builds no binding from several root views at once, so it returns null for any
     * layout id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one not in sKeys, gives 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * No BR id is turned into a name here; null comes back for every id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * The map lives in a nested class, so it is built when getLayoutId first reads it with a
     * non-null tag, not when the mapper is loaded.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
            sKeys.put("layout/fragment_log_out_0", R.layout.fragment_log_out);
            sKeys.put("layout/fragment_tool_mine_0", R.layout.fragment_tool_mine);
        }
    }
}
