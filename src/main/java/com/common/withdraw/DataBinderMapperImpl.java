/*
 * Resolves this module's two dialog layouts to their binding classes. getDataBinder goes from
 * layout id to a local code, checks the root tag and calls the constructor, while getLayoutId goes
 * from tag to layout id. Both lookup tables are filled once in static initializers and only read
 * afterwards.
 */
package com.common.withdraw;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.withdraw.databinding.DialogWithdrawBindPayBindingImpl;
import com.common.withdraw.databinding.DialogWithdrawSelectPayTypeBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's layout resource ids to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes start at 1 because SparseIntArray.get gives 0 for a layout not in the table, which
     * getDataBinder reads as a layout it does not handle.
     */
    private static final int LAYOUT_DIALOGWITHDRAWBINDPAY = 1;

    private static final int LAYOUT_DIALOGWITHDRAWSELECTPAYTYPE = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_bind_pay, LAYOUT_DIALOGWITHDRAWBINDPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_select_pay_type, LAYOUT_DIALOGWITHDRAWSELECTPAYTYPE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.dialog_withdraw_select_pay_type maps to 2, so the view's tag must then
        // equal "layout/dialog_withdraw_select_pay_type_0"; an unknown id gives 0 and null is
        // returned.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root without a tag cannot be checked against its layout, so it is rejected with an
            // exception.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGWITHDRAWBINDPAY: {
                    // A tag naming another variant throws instead of falling through to null.
                    if ("layout/dialog_withdraw_bind_pay_0".equals(tag)) {
                        return new DialogWithdrawBindPayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_withdraw_bind_pay is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGWITHDRAWSELECTPAYTYPE: {
                    if ("layout/dialog_withdraw_select_pay_type_0".equals(tag)) {
                        return new DialogWithdrawSelectPayTypeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_withdraw_select_pay_type is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * No multi-root binding here; null for any layout id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one not in sKeys, yields 0.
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

    /**
     * Nested, so the map is built on the first getLayoutId call with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/dialog_withdraw_bind_pay_0", R.layout.dialog_withdraw_bind_pay);
            sKeys.put("layout/dialog_withdraw_select_pay_type_0", R.layout.dialog_withdraw_select_pay_type);
        }
    }
}
