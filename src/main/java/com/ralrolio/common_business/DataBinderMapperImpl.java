package com.ralrolio.common_business;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.databinding.DialogNineLotteryCloseBindingImpl;
import com.ralrolio.common_business.databinding.DialogNineWithdrawSuccessBindingImpl;
import com.ralrolio.common_business.databinding.FragmentNineLotteryZfbBindingImpl;
import com.ralrolio.common_business.databinding.FragmentRedEnvelopRainSignBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's layout resource ids to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_DIALOGNINELOTTERYCLOSE = 1;

    private static final int LAYOUT_DIALOGNINEWITHDRAWSUCCESS = 2;

    private static final int LAYOUT_FRAGMENTNINELOTTERYZFB = 3;

    private static final int LAYOUT_FRAGMENTREDENVELOPRAINSIGN = 4;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nine_lottery_close, LAYOUT_DIALOGNINELOTTERYCLOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nine_withdraw_success, LAYOUT_DIALOGNINEWITHDRAWSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nine_lottery_zfb, LAYOUT_FRAGMENTNINELOTTERYZFB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_envelop_rain_sign, LAYOUT_FRAGMENTREDENVELOPRAINSIGN);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGNINELOTTERYCLOSE: {
                    if ("layout/dialog_nine_lottery_close_0".equals(tag)) {
                        return new DialogNineLotteryCloseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_nine_lottery_close is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGNINEWITHDRAWSUCCESS: {
                    if ("layout/dialog_nine_withdraw_success_0".equals(tag)) {
                        return new DialogNineWithdrawSuccessBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_nine_withdraw_success is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNINELOTTERYZFB: {
                    if ("layout/fragment_nine_lottery_zfb_0".equals(tag)) {
                        return new FragmentNineLotteryZfbBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_nine_lottery_zfb is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREDENVELOPRAINSIGN: {
                    if ("layout/fragment_red_envelop_rain_sign_0".equals(tag)) {
                        return new FragmentRedEnvelopRainSignBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_red_envelop_rain_sign is invalid. Received: " + tag);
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
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/dialog_nine_lottery_close_0", R.layout.dialog_nine_lottery_close);
            sKeys.put("layout/dialog_nine_withdraw_success_0", R.layout.dialog_nine_withdraw_success);
            sKeys.put("layout/fragment_nine_lottery_zfb_0", R.layout.fragment_nine_lottery_zfb);
            sKeys.put("layout/fragment_red_envelop_rain_sign_0", R.layout.fragment_red_envelop_rain_sign);
        }
    }
}
