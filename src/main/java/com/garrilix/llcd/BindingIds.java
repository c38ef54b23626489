/*
 * Integer ids for binding variables, matching the mapper's name table.
 */
package com.garrilix.llcd;

public class BindingIds {
    public final static int click = 2;
    public final static int all = 0;
    public final static int vm = 16;
    public final static int controller = 3;
}
