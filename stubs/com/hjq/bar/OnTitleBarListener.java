// Stands in for hjq TitleBar's OnTitleBarListener: the title bar's click callback.
package com.hjq.bar;

public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {}
}
