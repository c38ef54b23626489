/*
 * Carries withdrawal display values; most are public fields, while is_big and showCalendarRemind
 * are private and read-only through getters.
 */
package com.garrilix.common.bean.walk;

/**
 * 提现结果（提现成功弹窗展示）
 */
public class WithdrawResult {
    public String money;
    public int payType;
    public String withdraw_tips1;
    public String withdraw_tips2;
    public String detx_btn_text;
    public String waiter_url;
    public int withdrawType;
    public int btnType;
    private boolean is_big;
    private boolean showCalendarRemind;

    public boolean isIs_big() {
        return is_big;
    }

    public boolean isShowCalendarRemind() {
        return showCalendarRemind;
    }
}
