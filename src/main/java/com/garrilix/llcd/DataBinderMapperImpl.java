/*
 * Maps this module's layout resources to their generated data binding classes, and translates
 * between layout tags, layout ids and binding variable ids. Each lookup uses a static table filled
 * once at class load and only read afterwards. getDataBinder turns a global R.layout id into a
 * local code from 1 to 11, checks the root view's tag, and builds the matching binding.
 * getLayoutId goes the other way, from tag string to layout id, and convertBrIdToString turns a
 * variable id into its name. collectDependencies returns the mappers of library modules, whose
 * layouts and ids are looked up through those mappers, not these tables.
 */
package com.garrilix.llcd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.llcd.databinding.FragmentToolChargeAnimBindingImpl;
import com.garrilix.llcd.databinding.FragmentToolHomeBindingImpl;
import com.garrilix.llcd.databinding.ItemSelectVideoListBindingImpl;
import com.garrilix.llcd.databinding.ToolFragmentLocalVideoPreviewBindingImpl;
import com.garrilix.llcd.databinding.ToolFragmentLocalVideoSelectBindingImpl;
import com.garrilix.llcd.databinding.ToolFragmentMainWallpaperBindingImpl;
import com.garrilix.llcd.databinding.ToolFragmentVideoDetailBindingImpl;
import com.garrilix.llcd.databinding.ToolFragmentVideoListBindingImpl;
import com.garrilix.llcd.databinding.ToolFragmentVideoTypeBindingImpl;
import com.garrilix.llcd.databinding.ToolFragmentWallpaperDetailBindingImpl;
import com.garrilix.llcd.databinding.ToolFragmentWallpaperListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are global R.layout ids and values are local codes. SparseIntArray.get returns 0 for a
     * missing key, and the codes start at 1, so 0 means the layout is not one of this module's.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

    /**
     * The local codes run densely from 1 to 11 and are used only as switch labels in
     * getDataBinder, so each value must stay unique and above 0.
     */
    private static final int LAYOUT_FRAGMENTTOOLCHARGEANIM = 1;

    private static final int LAYOUT_FRAGMENTTOOLHOME = 2;

    private static final int LAYOUT_ITEMSELECTVIDEOLIST = 3;

    private static final int LAYOUT_TOOLFRAGMENTLOCALVIDEOPREVIEW = 4;

    private static final int LAYOUT_TOOLFRAGMENTLOCALVIDEOSELECT = 5;

    private static final int LAYOUT_TOOLFRAGMENTMAINWALLPAPER = 6;

    private static final int LAYOUT_TOOLFRAGMENTVIDEODETAIL = 7;

    private static final int LAYOUT_TOOLFRAGMENTVIDEOLIST = 8;

    private static final int LAYOUT_TOOLFRAGMENTVIDEOTYPE = 9;

    private static final int LAYOUT_TOOLFRAGMENTWALLPAPERDETAIL = 10;

    private static final int LAYOUT_TOOLFRAGMENTWALLPAPERLIST = 11;

    static {
        // Each put pairs a layout with its local code; a layout left out here makes getDataBinder
        // return null for it, even if a case exists below.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_charge_anim, LAYOUT_FRAGMENTTOOLCHARGEANIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_home, LAYOUT_FRAGMENTTOOLHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_video_list, LAYOUT_ITEMSELECTVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_local_video_preview, LAYOUT_TOOLFRAGMENTLOCALVIDEOPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_local_video_select, LAYOUT_TOOLFRAGMENTLOCALVIDEOSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_main_wallpaper, LAYOUT_TOOLFRAGMENTMAINWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_video_detail, LAYOUT_TOOLFRAGMENTVIDEODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_video_list, LAYOUT_TOOLFRAGMENTVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_video_type, LAYOUT_TOOLFRAGMENTVIDEOTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_wallpaper_detail, LAYOUT_TOOLFRAGMENTWALLPAPERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_wallpaper_list, LAYOUT_TOOLFRAGMENTWALLPAPERLIST);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 11 equals the number of mappers added below; a size mismatch only
        // affects the list's initial allocation.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.common.setting.DataBinderMapperImpl());
        result.add(new com.common.withdraw.DataBinderMapperImpl());
        result.add(new com.example.library_mvvm.DataBinderMapperImpl());
        result.add(new com.ralrolio.common_business.DataBinderMapperImpl());
        result.add(new com.garrilix.answer.DataBinderMapperImpl());
        result.add(new com.garrilix.common.DataBinderMapperImpl());
        result.add(new com.garrilix.walk.DataBinderMapperImpl());
        result.add(new com.quliang.pay.DataBinderMapperImpl());
        result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.fragment_tool_home gives 2 and reaches the second case, while a
        // layout id from another module gives 0 and skips straight to returning null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root tag tells which layout the view was inflated from, so a known layout whose
            // root has no tag fails with a RuntimeException instead of returning a binding.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTTOOLCHARGEANIM: {
                    // The tag must equal this exact string; a view of a known layout with any
                    // other tag throws IllegalArgumentException and does not fall through to
                    // return null.
                    if("layout/fragment_tool_charge_anim_0".equals(tag)) {
                        return new FragmentToolChargeAnimBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tool_charge_anim is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTOOLHOME: {
                    if("layout/fragment_tool_home_0".equals(tag)) {
                        return new FragmentToolHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tool_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELECTVIDEOLIST: {
                    if("layout/item_select_video_list_0".equals(tag)) {
                        return new ItemSelectVideoListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_video_list is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLFRAGMENTLOCALVIDEOPREVIEW: {
                    if("layout/tool_fragment_local_video_preview_0".equals(tag)) {
                        return new ToolFragmentLocalVideoPreviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_local_video_preview is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLFRAGMENTLOCALVIDEOSELECT: {
                    if("layout/tool_fragment_local_video_select_0".equals(tag)) {
                        return new ToolFragmentLocalVideoSelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_local_video_select is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLFRAGMENTMAINWALLPAPER: {
                    if("layout/tool_fragment_main_wallpaper_0".equals(tag)) {
                        return new ToolFragmentMainWallpaperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_main_wallpaper is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLFRAGMENTVIDEODETAIL: {
                    if("layout/tool_fragment_video_detail_0".equals(tag)) {
                        return new ToolFragmentVideoDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_video_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLFRAGMENTVIDEOLIST: {
                    if("layout/tool_fragment_video_list_0".equals(tag)) {
                        return new ToolFragmentVideoListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_video_list is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLFRAGMENTVIDEOTYPE: {
                    if("layout/tool_fragment_video_type_0".equals(tag)) {
                        return new ToolFragmentVideoTypeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_video_type is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLFRAGMENTWALLPAPERDETAIL: {
                    if("layout/tool_fragment_wallpaper_detail_0".equals(tag)) {
                        return new ToolFragmentWallpaperDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_wallpaper_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLFRAGMENTWALLPAPERLIST: {
                    if("layout/tool_fragment_wallpaper_list_0".equals(tag)) {
                        return new ToolFragmentWallpaperListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_wallpaper_list is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case
        // either returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup, so views[0] below is always present.
        if(views == null || views.length == 0) {
            return null;
        }
        // For a known layout, only the first view's tag is checked, and a missing tag throws.
        // Otherwise, null is returned for every layout id, known or not.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
        // A null tag and a tag that is not in the map both give 0, because HashMap.get returns
        // null for a missing key and that is mapped to 0.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/tool_fragment_video_list_0" gives
        // R.layout.tool_fragment_video_list, the same pairing that getDataBinder checks in its
        // LAYOUT_TOOLFRAGMENTVIDEOLIST case.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0 to 17, so unknown ids come back as
        // null, not as an empty string.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Being a nested class, its table is built only on the first convertBrIdToString call. The
     * numbering matches BindingIds, for example 0 is "_all", 2 is "click", 3 is "controller" and
     * 16 is "vm", so both must change together.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(18);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "callback");
            sKeys.put(2, "click");
            sKeys.put(3, "controller");
            sKeys.put(4, "errorDes");
            sKeys.put(5, "errorDescription");
            sKeys.put(6, "index");
            sKeys.put(7, "isOpen");
            sKeys.put(8, "item");
            sKeys.put(9, "mPayType");
            sKeys.put(10, "mResource");
            sKeys.put(11, "mWithdrawWay");
            sKeys.put(12, "resource");
            sKeys.put(13, "seeVideo");
            sKeys.put(14, "type");
            sKeys.put(15, "userRankBean");
            sKeys.put(16, "vm");
            sKeys.put(17, "withdrawWay");
        }
    }

    /**
     * Inverse of the tag checks in getDataBinder: each key here must be exactly the tag string
     * tested in the matching switch case, or getLayoutId and getDataBinder disagree on which
     * layout a tag names.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

        static {
            sKeys.put("layout/fragment_tool_charge_anim_0", R.layout.fragment_tool_charge_anim);
            sKeys.put("layout/fragment_tool_home_0", R.layout.fragment_tool_home);
            sKeys.put("layout/item_select_video_list_0", R.layout.item_select_video_list);
            sKeys.put("layout/tool_fragment_local_video_preview_0", R.layout.tool_fragment_local_video_preview);
            sKeys.put("layout/tool_fragment_local_video_select_0", R.layout.tool_fragment_local_video_select);
            sKeys.put("layout/tool_fragment_main_wallpaper_0", R.layout.tool_fragment_main_wallpaper);
            sKeys.put("layout/tool_fragment_video_detail_0", R.layout.tool_fragment_video_detail);
            sKeys.put("layout/tool_fragment_video_list_0", R.layout.tool_fragment_video_list);
            sKeys.put("layout/tool_fragment_video_type_0", R.layout.tool_fragment_video_type);
            sKeys.put("layout/tool_fragment_wallpaper_detail_0", R.layout.tool_fragment_wallpaper_detail);
            sKeys.put("layout/tool_fragment_wallpaper_list_0", R.layout.tool_fragment_wallpaper_list);
        }
    }
}
