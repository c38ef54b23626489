/*
 * Concrete binding for the home screen: it maps thirteen view slots, sets three HTML titles that
 * depend on no variable, formats the charge number from the view model's LiveData and sends two
 * button clicks to the controller. Setters and LiveData changes OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes the bits and clears them under the lock, then runs only
 * the blocks whose mask overlaps them. The bits are 0x1 for the data LiveData, 0x2 for vm, 0x4 for
 * controller and 0x8 for the static part.
 */
package com.garrilix.llcd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.llcd.R;
import com.garrilix.llcd.BR;

import unnamed.BindingClickListener;

public class FragmentToolHomeBindingImpl extends FragmentToolHomeBinding implements BindingClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take slots 7 to 12. Slots 1 to 6 are filled from the layout's binding
        // tags, and slot 0 is the root NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_status_bar, 7);
        sViewsWithIds.put(R.id.lav_charge, 8);
        sViewsWithIds.put(R.id.scl_charge_anim_type, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.scl_custom_charge_anim, 11);
        sViewsWithIds.put(R.id.scl_charge_anim, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final AppCompatTextView tvChargeNumber;
    @NonNull
    private final AppCompatTextView tvAppName;
    @NonNull
    private final ShapeTextView tvCustomChargeAnim;
    @NonNull
    private final ShapeTextView tvChargeAnim;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both listeners are one BindingClickListener type told apart by source id: 1 for the custom
     * animation button and 2 for the animation button. _internalCallbackOnClick switches on that
     * id.
     */
    private final android.view.View.OnClickListener mCallback1;

    public FragmentToolHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentToolHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single LiveData
        // registered under id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[12]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[9]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.chargeAnimTitle.setTag(null);
        this.customChargeAnimTitle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChargeNumber = (AppCompatTextView) bindings[1];
        this.tvChargeNumber.setTag(null);
        this.tvAppName = (AppCompatTextView) bindings[2];
        this.tvAppName.setTag(null);
        this.tvCustomChargeAnim = (ShapeTextView) bindings[4];
        this.tvCustomChargeAnim.setTag(null);
        this.tvChargeAnim = (ShapeTextView) bindings[6];
        this.tvChargeAnim.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        // The listeners are created before invalidateAll, so the first pass has them ready to
        // attach.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the static bit is enough for a full first pass, because 0x8 also
                // lies inside the 0xb mask of the charge number block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass runs, since the field starts with all bits set
            // and invalidateAll then narrows it to 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than vm and controller, so a caller can tell an unknown
        // variable from one that was set.
        if (BR.vm == variableId) {
            setVm((com.garrilix.llcd.viewmodel.ToolHomeViewModel) variable);
        }
        else if (BR.controller == variableId) {
            setController((com.garrilix.llcd.ui.fragment.ToolHomeFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrilix.llcd.viewmodel.ToolHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies inside 0xb, so a new view model makes the next pass read its data again and
            // format the charge number again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.garrilix.llcd.ui.fragment.ToolHomeFragment.ClickHandler Controller) {
        this.mController = Controller;
        synchronized(this) {
            // 0x4 lies outside both masks, 0xb and 0x8, so changing the controller runs no binding
            // block; clicks pick it up through mController.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; no other id is
                // observed.
                return onChangeVmData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<java.lang.String> VmData, int fieldId) {
        // Only the whole-object change id marks the data dirty; returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String vmDataGetValue = null;
        com.garrilix.llcd.viewmodel.ToolHomeViewModel vm = mVm;
        CharSequence vmDataResourcesGetString01NoColorVmDataGetValue = null;
        LiveData<java.lang.String> vmData = null;

        // The flags are copied and cleared together under the lock, so flags set by another thread
        // during the pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xb is 0x1, 0x2 and 0x8 combined. For example, after setVm dirtyFlags is 0x2, and 0x2 &
        // 0xb is 0x2, so this block runs.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.data
                    vmData = vm.getData();
                }
                // Called even when vmData is null, so that a replaced or removed view model stops
                // being observed. LiveData updates reach this binding only once a lifecycle owner
                // has been set on it.
                updateLiveDataRegistration(0, vmData);


                // If vm is null, its data is null or the data holds no value, null is passed as
                // the format argument of charge_number.
                if (vmData != null) {
                    // read vm.data.getValue()
                    vmDataGetValue = vmData.getValue();
                }


                // read @string/charge_number
                vmDataResourcesGetString01NoColorVmDataGetValue = android.text.Html.fromHtml(tvChargeNumber.getResources().getString(R.string.charge_number, vmDataGetValue),android.text.Html.FROM_HTML_MODE_LEGACY);
        }
        // Runs on the first pass and after invalidateAll; the titles and listeners depend on no
        // variable.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setText(this.chargeAnimTitle, android.text.Html.fromHtml(chargeAnimTitle.getResources().getString(R.string.charge_anim_title),android.text.Html.FROM_HTML_MODE_LEGACY));
            TextViewBindingAdapter.setText(this.customChargeAnimTitle, android.text.Html.fromHtml(customChargeAnimTitle.getResources().getString(R.string.custom_charge_anim_title),android.text.Html.FROM_HTML_MODE_LEGACY));
            TextViewBindingAdapter.setText(this.tvAppName, android.text.Html.fromHtml(tvAppName.getResources().getString(R.string.home_app_name, tvAppName.getResources().getString(R.string.app_name)),android.text.Html.FROM_HTML_MODE_LEGACY));
            this.tvCustomChargeAnim.setOnClickListener(mCallback1);
            this.tvChargeAnim.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Applies the text computed in the first block, after the static texts and listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChargeNumber, vmDataResourcesGetString01NoColorVmDataGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // controller
        com.garrilix.llcd.ui.fragment.ToolHomeFragment.ClickHandler controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // With no controller set, a click does nothing.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {








            // The ids come from the listener constructors: 1 is the custom animation button and
            // calls requestLocalVideoAccess; 2 is the animation button and calls openVideoTypes.
            switch(sourceId) {
                case 1: {
                    controller.requestLocalVideoAccess();

                    break;
                }
                case 2: {
                    controller.openVideoTypes();

                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.data
        flag 1 (0x2L): vm
        flag 2 (0x4L): controller
        flag 3 (0x8L): null
    flag mapping end*/
}
