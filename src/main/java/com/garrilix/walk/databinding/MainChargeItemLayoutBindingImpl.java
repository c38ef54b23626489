/*
 * Concrete binding that finds the layout's views and holds no bound variables. A static table
 * gives each view id a slot number. The public constructor has ViewDataBinding.mapBindings walk
 * the root and fill a 59-slot array from that table. The private constructor then casts each slot
 * and hands it to the superclass in its parameter order, keeping slot 0 as the root. mDirtyFlags
 * is the only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it, each inside a block synchronized on this instance, while setVariable and onFieldChange
 * return fixed values.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public class MainChargeItemLayoutBindingImpl extends MainChargeItemLayoutBinding {

    /**
     * Null means mapBindings has no included layouts with their own bindings to resolve inside
     * this hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 58 with no repeats; slot 0 is left for the root view, which does not
     * appear in this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The root ConstraintLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds.put(R.id.main_user_info_lay, 1);
        sViewsWithIds.put(R.id.guideline1, 2);
        sViewsWithIds.put(R.id.step_lay, 3);
        sViewsWithIds.put(R.id.battery_view, 4);
        sViewsWithIds.put(R.id.coinFlowEffectView, 5);
        sViewsWithIds.put(R.id.guideline3, 6);
        sViewsWithIds.put(R.id.guideline4, 7);
        sViewsWithIds.put(R.id.task_lay_left_top, 8);
        sViewsWithIds.put(R.id.task_gold_left_top, 9);
        sViewsWithIds.put(R.id.task_gold_left_top_tag, 10);
        sViewsWithIds.put(R.id.guide_3_left_top_position, 11);
        sViewsWithIds.put(R.id.task_name_left_top, 12);
        sViewsWithIds.put(R.id.task_lay_left_bottom, 13);
        sViewsWithIds.put(R.id.guide_3_left_bottom_position, 14);
        sViewsWithIds.put(R.id.task_gold_left_bottom, 15);
        sViewsWithIds.put(R.id.task_gold_left_bottom_tag, 16);
        sViewsWithIds.put(R.id.task_name_left_bottom, 17);
        sViewsWithIds.put(R.id.task_lay_right_top, 18);
        sViewsWithIds.put(R.id.guide_3_right_top_position, 19);
        sViewsWithIds.put(R.id.task_gold_right_top, 20);
        sViewsWithIds.put(R.id.task_gold_right_top_tag, 21);
        sViewsWithIds.put(R.id.task_name_right_top, 22);
        sViewsWithIds.put(R.id.task_lay_right_bottom, 23);
        sViewsWithIds.put(R.id.guide_4_right_top_position, 24);
        sViewsWithIds.put(R.id.task_gold_right_bottom, 25);
        sViewsWithIds.put(R.id.task_gold_right_bottom_tag, 26);
        sViewsWithIds.put(R.id.task_name_right_bottom, 27);
        sViewsWithIds.put(R.id.count_down_lay_1, 28);
        sViewsWithIds.put(R.id.count_down_img_1, 29);
        sViewsWithIds.put(R.id.count_down_view_1, 30);
        sViewsWithIds.put(R.id.count_down_tips_1, 31);
        sViewsWithIds.put(R.id.clickCashRedLav, 32);
        sViewsWithIds.put(R.id.clickCashRedTipsTv, 33);
        sViewsWithIds.put(R.id.guideline2, 34);
        sViewsWithIds.put(R.id.clickGetGoldLay, 35);
        sViewsWithIds.put(R.id.guide_1_position, 36);
        sViewsWithIds.put(R.id.clickGetGoldTv, 37);
        sViewsWithIds.put(R.id.clickGetGoldTv2, 38);
        sViewsWithIds.put(R.id.clickGetGoldShouZhiTv, 39);
        sViewsWithIds.put(R.id.iv_disable_charge_get_gold, 40);
        sViewsWithIds.put(R.id.unClickGetGoldTv, 41);
        // This id maps to slot 42, and the constructor passes bindings[42] into the
        // chargeGoldHintTv parameter, so the field name and the view id differ.
        sViewsWithIds.put(R.id.chargeGoldHintTextView, 42);
        sViewsWithIds.put(R.id.chargeGoldAnimationTv, 43);
        sViewsWithIds.put(R.id.stepClickGetGoldBtn, 44);
        sViewsWithIds.put(R.id.chb_img, 45);
        sViewsWithIds.put(R.id.qd_img, 46);
        sViewsWithIds.put(R.id.charge_img, 47);
        sViewsWithIds.put(R.id.uidTv, 48);
        sViewsWithIds.put(R.id.top_bar_lay, 49);
        sViewsWithIds.put(R.id.withdraw_lay, 50);
        sViewsWithIds.put(R.id.guide_2_position, 51);
        sViewsWithIds.put(R.id.goldCoinIv, 52);
        sViewsWithIds.put(R.id.userGoldTv, 53);
        sViewsWithIds.put(R.id.withdrawTv, 54);
        sViewsWithIds.put(R.id.helpTv, 55);
        sViewsWithIds.put(R.id.feedback_tv, 56);
        sViewsWithIds.put(R.id.cl_main, 57);
        sViewsWithIds.put(R.id.vf_app_flow, 58);
    }

    /**
     * 59 is the array size: 58 table slots plus slot 0 for the root. For example, the view with id
     * R.id.battery_view lands in bindings[4] and becomes the batteryView field.
     */
    public MainChargeItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; each cast below must match the real class of the view in that
     * slot, or a ClassCastException is thrown here.
     */
    private MainChargeItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is consistent
        // with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.garrilix.walk.home.view.HomeBatteryView) bindings[4]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (com.airbnb.lottie.LottieAnimationView) bindings[32]
            , (com.hjq.shape.view.ShapeTextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.airbnb.lottie.LottieAnimationView) bindings[39]
            , (com.airbnb.lottie.LottieAnimationView) bindings[37]
            , (com.airbnb.lottie.LottieAnimationView) bindings[38]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (cn.iwgang.countdownview.CountdownView) bindings[30]
            , (com.hjq.shape.view.ShapeTextView) bindings[56]
            , (android.widget.ImageView) bindings[52]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (com.garrilix.common.widget.StatusBarHeightView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ViewFlipper) bindings[58]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[50]
            , (com.hjq.shape.view.ShapeTextView) bindings[54]
            );
        // Kept here because the superclass constructor takes no root-layout argument of this kind.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears whatever tag the root view was inflated with before setRootTag stores this
        // binding on it, so the binding can later be found from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first binding pass, which in this class only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending, so setting 1 here is enough; the write is
                // locked to match the reads and clears in the other methods.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so the scheduled rebind does not run while this instance's
        // monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, giving true from invalidateAll until
        // executeBindings has cleared the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions to evaluate, so the only work is clearing the flag so
        // that hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // nonzero while a rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
