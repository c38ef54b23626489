package com.garrilix.answer;

/**
 * Binding variable ids of this module; shared names keep the app's values.
 */
public class BR {
    public static final int _all = 0;
    public static final int click = 2;
    public static final int item = 8;
    public static final int type = 14;
    public static final int result = 18;
    public static final int viewModel = 19;
}
