/*
 * Shows an app-update prompt as a centered dialog with a transparent background, taking the
 * version and message from an UpdateInfoBean and reporting OK and close taps to an
 * UpdateDialogListener. onCreateView reads the bean's is_force value to decide whether the dialog
 * can be cancelled and whether the close icon appears, and onResume fills the texts from it, so
 * the bean should arrive through showWithInfo. The showing flag is raised when the views are built
 * and cleared on dismiss. show falls back to a state-loss-tolerant add when a normal show throws.
 */
package com.common.setting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.common.setting.R;
import com.garrilix.common.bean.UpdateInfoBean;

import java.lang.reflect.Field;

import unnamed.UpdateDialogListener;

/**
 * 用于更新版本提示弹出框
 */
public class Update1DialogFragment extends DialogFragment implements View.OnClickListener {

    private boolean showing;
    private Dialog dialog;
    private Activity activity;
    LinearLayout okButtonLayout;
    TextView exitAppSubText,versionText;
    private ImageView closeIcon;
    private UpdateDialogListener listener;
    private UpdateInfoBean updateInfo;

    /**
     * 创建Fragment
     */
    public static Update1DialogFragment newInstance() {
        Update1DialogFragment fragment = new Update1DialogFragment();
        Bundle args = new Bundle();
        //暂没有参数传入
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 初始化view
     */
    private void initViews(View root) {
        hideTitleDivider();
        showing = true;
        okButtonLayout = root.findViewById(R.id.ok_btn_layout);
        TextView exitAppStr = root.findViewById(R.id.exit_app_str);
        exitAppSubText = root.findViewById(R.id.exit_app_str2);
        versionText = root.findViewById(R.id.tv_version);
        okButtonLayout.setOnClickListener(this);
        closeIcon = root.findViewById(R.id.closeIv);
        closeIcon.setOnClickListener(this);

        // The close icon is shown only when update data exists and is_force is not 1, so a forced
        // update, or a dialog with no data, has no close control.
        if(updateInfo!=null){
            if(updateInfo.getIs_force()==1){
                closeIcon.setVisibility(View.GONE);
            }else {
                closeIcon.setVisibility(View.VISIBLE);
            }
        }else {
            closeIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏dialog的title分隔线
     */
    private void hideTitleDivider() {
        // dialog is set in onCreateView before initViews calls this; when it is null there is no
        // window to adjust.
        if (dialog == null) {
            return;

        }

        try {
            int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = dialog.findViewById(dividerId);
            // If no divider view is found, the null makes this line throw; the catch below logs it
            // and the dialog carries on.
            divider.setBackgroundColor(Color.TRANSPARENT);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按钮点击事件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The two ids are checked separately; each only forwards to the listener if one is set,
        // and neither closes the dialog itself.
        if (id == R.id.ok_btn_layout) {
            if(listener!=null)
                listener.onOkClick();
        }
        if (id == R.id.closeIv) {
            if(listener!=null)
                listener.onCloseClick();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 设置弹出框的位置、背景颜色
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialog = getDialog();
        activity = getActivity();
        // A forced update (is_force 1) is not closed by touching outside or pressing back.
        final boolean cancelable = updateInfo == null || updateInfo.getIs_force() != 1;
        // Cancel rules and window styling apply only when both the dialog and its host activity
        // exist.
        if (dialog != null && activity != null) {
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setCancelable(cancelable);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            window.setDimAmount(0.4f);
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View root = inflater.inflate(R.layout.dialog_update_app, container, false);
        initViews(root);
        getDialog().setOnKeyListener(new Dialog.OnKeyListener() {

            @Override

            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Back dismisses through dismissSafely, except for a forced update.
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    // Back is always consumed: a cancellable dialog closes, a forced one stays
                    // open and swallows the key.
                    if (cancelable) dismissSafely(); // 隐藏dialog

                    return true; // true:自己处理返回键

                }

                return false; // false:系统处理返回键

            }

        });

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * dialog dismiss 监听
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the flag on dismissal of the dialog, including outside touches, so isShowing
        // stays accurate.
        showing = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Texts are filled only when the bean, its version name and its message are all present;
        // otherwise the layout defaults stay. Example: version name 2.1 is shown as v2.1.
        if (updateInfo!=null && updateInfo.getVersionname()!=null && updateInfo.getMessage()!=null){
            versionText.setText("v"+updateInfo.getVersionname());
            exitAppSubText.setText(""+updateInfo.getMessage());
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            // Removing this fragment first avoids adding it twice when show is called again while
            // it is still added; if either step throws, for instance after state was saved, the
            // state-loss-tolerant path is used.
            ft.remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            showAllowingStateLoss(manager, tag);
        }
    }

    public void setListener(UpdateDialogListener listener) {
        this.listener = listener;
    }

    public void dismissSafely() {
        showing = false;
        try {
            dismissAllowingStateLoss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void showWithInfo(FragmentManager manager, String tag, UpdateInfoBean updateInfo){
        // show only commits a fragment transaction that runs later, so updateInfo, set right after
        // it, is normally in place before onCreateView and onResume read it.
        show(manager,tag);
        this.updateInfo = updateInfo;

    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        //DialogFragment源码中setDismissed的逻辑，保证show后dialog可以正常dismiss
        try {
            // Sets the same flags DialogFragment.show sets, mDismissed false and mShownByMe true,
            // so a later dismiss works; if a field is missing the error is logged and the add
            // still goes ahead.
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMeField.setAccessible(true);
            shownByMeField.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // commitAllowingStateLoss lets the add go through after onSaveInstanceState, at the risk
        // of it being lost if the state is restored.
        ft.commitAllowingStateLoss();
    }


    public boolean isShowing() {
        return showing;
    }
}
