package com.ralrolio.common_business;

/**
 * Binding variable ids of this module; shared names keep the app's values.
 */
public class BR {
    public static final int _all = 0;
    public static final int controller = 3;
    public static final int flag = 22;
}
