/*
 * Shows the about-us screen. initView captures the host activity, passes this fragment to the
 * binding as its proxy, and makes the status bar translucent in light mode. initData writes the
 * app version and shows a settings list only when items were passed in.
 */
package com.common.setting.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.common.setting.R;
import com.common.setting.databinding.FragmentAboutUsBinding;
import com.common.setting.uitls.UserSettingListHelper;
import com.garrilix.common.utils.AppInfoUtils;
import com.garrilix.mvvm.base.BaseDbFragment;

import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

import unnamed.StatusBarUtils;
import unnamed.SettingBean;

/**
 * 关于我们
 */
public class AboutUsFragment extends BaseDbFragment<BaseViewModel, FragmentAboutUsBinding> {
    private List<SettingBean.Item> items;
    private Activity activity;

    public AboutUsFragment(List<SettingBean.Item> items) {
        this.items = items;
    }

    /**
     * Leaves items null, so initData hides the list.
     */
    public AboutUsFragment() {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        activity = getActivity();
        getMDatabind().setProxy(this);
        setupStatusBar();
    }

    @Override
    public void initData() {
        super.initData();
        // Relies on the activity captured in initView; a version name of 1.2 is shown as V1.2.
        getMDatabind().versionText.setText("V" + AppInfoUtils.getVersionName(activity));

        if (items != null && items.size() > 0) {
            getMDatabind().recyclerView.setVisibility(View.VISIBLE);
            // The cast assumes the host is an AppCompatActivity.
            UserSettingListHelper.INSTANCE.setupLogOutList(this, (AppCompatActivity) activity, items, getMDatabind().recyclerView);
        } else {
            getMDatabind().recyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_about_us;
    }


    /**
     * 设置状态栏样式
     */
    protected void setupStatusBar() {
        //状态栏变透明
        StatusBarUtils.setTranslucentStatusBar(activity);
        StatusBarUtils.setLightMode(activity);
    }
    /**
     * 关闭当前Activity
     */
    public void closeActivity() {
        // activity is only set in initView, so before that there is nothing to finish.
        if (activity == null) {
            return;

        }
        activity.finish();

    }
}
