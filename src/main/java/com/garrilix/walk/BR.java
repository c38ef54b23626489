package com.garrilix.walk;

/**
 * Binding variable ids of this module; shared names keep the app's values.
 */
public class BR {
    public static final int _all = 0;
    public static final int click = 2;
    public static final int viewModel = 19;
    public static final int clickHandler = 20;
    public static final int dailyGold = 21;
}
