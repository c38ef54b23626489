/*
 * Turns a layout resource id and an inflated root view into the matching binding class for this
 * module's seven layouts. It also translates layout tags to layout ids and binding variable ids to
 * names. A layout id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant
 * that selects a case. The root view's tag must then equal that layout's expected tag string
 * before the binding is built. Layout ids missing from the table get null. InnerLayoutIdLookup and
 * InnerBrLookup answer the reverse questions.
 */
package com.garrilix.walk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.databinding.DialogNewerSignInBindingImpl;
import com.garrilix.walk.databinding.DialogRedFallResultBindingImpl;
import com.garrilix.walk.databinding.DialogRedFallResultAdBindingImpl;
import com.garrilix.walk.databinding.DialogRedHomeBindingImpl;
import com.garrilix.walk.databinding.DialogTargetWithdrawBindingImpl;
import com.garrilix.walk.databinding.FragmentWallpaperDetailBindingImpl;
import com.garrilix.walk.databinding.MainChargeItemLayoutBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's layout resource ids to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Sized for the seven layouts registered in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can
     * only mean a layout that is not registered here.
     */
    private static final int LAYOUT_DIALOGNEWERSIGNIN = 1;

    private static final int LAYOUT_DIALOGREDFALLRESULT = 2;

    private static final int LAYOUT_DIALOGREDFALLRESULTAD = 3;

    private static final int LAYOUT_DIALOGREDHOME = 4;

    private static final int LAYOUT_DIALOGTARGETWITHDRAW = 5;

    private static final int LAYOUT_FRAGMENTWALLPAPERDETAIL = 6;

    private static final int LAYOUT_MAINCHARGEITEMLAYOUT = 7;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newer_sign_in, LAYOUT_DIALOGNEWERSIGNIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_fall_result, LAYOUT_DIALOGREDFALLRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_fall_result_ad, LAYOUT_DIALOGREDFALLRESULTAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_home, LAYOUT_DIALOGREDHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_target_withdraw, LAYOUT_DIALOGTARGETWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_detail, LAYOUT_FRAGMENTWALLPAPERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_charge_item_layout, LAYOUT_MAINCHARGEITEMLAYOUT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.dialog_red_home gives 4, which selects the LAYOUT_DIALOGREDHOME
        // case, while an id from another module gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Each case picks its binding by comparing this tag. A registered layout whose root
            // has no tag therefore fails at once instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGNEWERSIGNIN: {
                    // A tag other than the expected string for this layout is an error, not a null
                    // result, so a view from a different layout is never bound with the wrong
                    // class.
                    if("layout/dialog_newer_sign_in_0".equals(tag)) {
                        return new DialogNewerSignInBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_newer_sign_in is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREDFALLRESULT: {
                    if("layout/dialog_red_fall_result_0".equals(tag)) {
                        return new DialogRedFallResultBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_red_fall_result is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREDFALLRESULTAD: {
                    if("layout/dialog_red_fall_result_ad_0".equals(tag)) {
                        return new DialogRedFallResultAdBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_red_fall_result_ad is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREDHOME: {
                    if("layout/dialog_red_home_0".equals(tag)) {
                        return new DialogRedHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_red_home is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTARGETWITHDRAW: {
                    if("layout/dialog_target_withdraw_0".equals(tag)) {
                        return new DialogTargetWithdrawBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_target_withdraw is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWALLPAPERDETAIL: {
                    if("layout/fragment_wallpaper_detail_0".equals(tag)) {
                        return new FragmentWallpaperDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wallpaper_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINCHARGEITEMLAYOUT: {
                    if("layout/main_charge_item_layout_0".equals(tag)) {
                        return new MainChargeItemLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for main_charge_item_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from the table.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This multi-root variant returns null for a missing or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a registered layout, only the presence of a tag on the first view is checked. This
        // method returns null after that check for every layout.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag maps to 0 rather than throwing.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for an id not registered below.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holds the same id-name pairs as BR, so a variable added to BR needs a matching entry here.
     * Ids 1 and 3 to 18 are not registered in this module.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            sKeys.put(0, "_all");
            sKeys.put(2, "click");
            sKeys.put(19, "viewModel");
            sKeys.put(20, "clickHandler");
            sKeys.put(21, "dailyGold");
        }
    }

    /**
     * The reverse of the tag checks in getDataBinder: each tag string maps to the layout id whose
     * case expects it, so both tables must change together.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            sKeys.put("layout/dialog_newer_sign_in_0", R.layout.dialog_newer_sign_in);
            sKeys.put("layout/dialog_red_fall_result_0", R.layout.dialog_red_fall_result);
            sKeys.put("layout/dialog_red_fall_result_ad_0", R.layout.dialog_red_fall_result_ad);
            sKeys.put("layout/dialog_red_home_0", R.layout.dialog_red_home);
            sKeys.put("layout/dialog_target_withdraw_0", R.layout.dialog_target_withdraw);
            sKeys.put("layout/fragment_wallpaper_detail_0", R.layout.fragment_wallpaper_detail);
            sKeys.put("layout/main_charge_item_layout_0", R.layout.main_charge_item_layout);
        }
    }
}
