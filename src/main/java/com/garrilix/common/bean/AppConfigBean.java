/*
 * Holds app settings as private fields with only some accessors: rta_money and auto_jump_time can
 * be read, rta_is_tx and newConfig only written, and is_show_zfb_sign_in both. UserDataBean nests
 * read-only user values.
 */
package com.garrilix.common.bean;

/**
 * 应用配置（服务端下发）
 */
public class AppConfigBean {
    private String rta_money;
    private boolean rta_is_tx;
    private boolean is_show_zfb_sign_in;
    private boolean newConfig;
    private int auto_jump_time;

    public String getRta_money() {
        return rta_money;
    }

    public void setRta_is_tx(boolean rta_is_tx) {
        this.rta_is_tx = rta_is_tx;
    }

    public boolean isIs_show_zfb_sign_in() {
        return is_show_zfb_sign_in;
    }

    public void setIs_show_zfb_sign_in(boolean is_show_zfb_sign_in) {
        this.is_show_zfb_sign_in = is_show_zfb_sign_in;
    }

    public void setNewConfig(boolean newConfig) {
        this.newConfig = newConfig;
    }

    public int getAuto_jump_time() {
        return auto_jump_time;
    }

    public static class UserDataBean {
        /**
         * Defaults to an empty string, so getMoney returns "" rather than null when money is never
         * set.
         */
        private String money = "";
        private int nuser_red_switch;
        private int nuser_red_time;

        public String getMoney() {
            return money;
        }

        /**
         * Named in camel case while its field and sibling getter keep underscores.
         */
        public int getNuserRedSwitch() {
            return nuser_red_switch;
        }

        public int getNuser_red_time() {
            return nuser_red_time;
        }
    }
}
