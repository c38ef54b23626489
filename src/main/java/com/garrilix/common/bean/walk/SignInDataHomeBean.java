/*
 * Holds one list of day entries; all fields are public and today alone has a setter.
 */
package com.garrilix.common.bean.walk;

import java.util.List;

/**
 * 首页签到数据
 */
public class SignInDataHomeBean {
    public List<DailyGold> daily_gold;

    public static class DailyGold {
        public int day;
        public boolean is_today;
        public int is_signed;
        /**
         * Integer, unlike the other counts, so it can be null.
         */
        public Integer jlsp_num;
        public int itemType;
        /** 今天是第几天（用于区分已过、今天、未到） */
        public int today;

        public void setToday(int today) {
            this.today = today;
        }
    }
}
