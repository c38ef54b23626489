/*
 * Finds the binding class for three dialog and item layouts. A layout id is first turned into a
 * small local number, and the root view's tag must then name the same layout before the matching
 * binding is built. getLayoutId works the other way, from a tag string to a layout id. Layouts
 * outside these three give null from getDataBinder and 0 from getLayoutId.
 */
package com.garrilix.answer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.databinding.DialogGameTaskBindingImpl;
import com.garrilix.answer.databinding.DialogLimitedTimeActivityBindingImpl;
import com.garrilix.answer.databinding.ItemRollingInfoDialogBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's layout resource ids to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_DIALOGGAMETASK = 1;

    private static final int LAYOUT_DIALOGLIMITEDTIMEACTIVITY = 2;

    private static final int LAYOUT_ITEMROLLINGINFODIALOG = 3;

    /**
     * Keys are R.layout ids and values are the local numbers 1 to 3. SparseIntArray.get returns 0
     * for a missing key, which is why no local number is 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    /**
     * Maps tag strings to R.layout ids, for getLayoutId.
     */
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_task, LAYOUT_DIALOGGAMETASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_limited_time_activity, LAYOUT_DIALOGLIMITEDTIMEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rolling_info_dialog, LAYOUT_ITEMROLLINGINFODIALOG);
        LAYOUT_IDS.put("layout/dialog_game_task_0", R.layout.dialog_game_task);
        LAYOUT_IDS.put("layout/dialog_limited_time_activity_0", R.layout.dialog_limited_time_activity);
        LAYOUT_IDS.put("layout/item_rolling_info_dialog_0", R.layout.item_rolling_info_dialog);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // 0 means the layout is not one of these three, e.g. a layout from another module falls
        // through to the null below.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // The tag is the only way to know which variant of the layout was inflated, so a
                // view without one is rejected.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGGAMETASK: {
                    // Only the _0 variant exists: R.layout.dialog_game_task with the tag
                    // layout/dialog_game_task_0 yields a DialogGameTaskBindingImpl, while the same
                    // id with any other tag throws.
                    if("layout/dialog_game_task_0".equals(tag)) {
                        return new DialogGameTaskBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_game_task is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLIMITEDTIMEACTIVITY: {
                    if("layout/dialog_limited_time_activity_0".equals(tag)) {
                        return new DialogLimitedTimeActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_limited_time_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROLLINGINFODIALOG: {
                    if("layout/item_rolling_info_dialog_0".equals(tag)) {
                        return new ItemRollingInfoDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rolling_info_dialog is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once, without a map lookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LAYOUT_IDS.get(tag);
        // Unboxes the stored id; an unknown tag gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
