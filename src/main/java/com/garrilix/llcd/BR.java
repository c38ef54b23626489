/*
 * Integer ids for data binding variables, numbered 0 to 17 in name order, with _all first.
 */
package com.garrilix.llcd;

/**
 * Binding variable ids; the values match InnerBrLookup in DataBinderMapperImpl.
 */
public class BR {
    /**
     * Id 0, _all, stands for every property in change notifications.
     */
    public static final int _all = 0;
    public static final int callback = 1;
    public static final int click = 2;
    public static final int controller = 3;
    public static final int errorDes = 4;
    public static final int errorDescription = 5;
    public static final int index = 6;
    public static final int isOpen = 7;
    public static final int item = 8;
    public static final int mPayType = 9;
    public static final int mResource = 10;
    public static final int mWithdrawWay = 11;
    public static final int resource = 12;
    public static final int seeVideo = 13;
    public static final int type = 14;
    public static final int userRankBean = 15;
    public static final int vm = 16;
    public static final int withdrawWay = 17;
}
