/*
 * Sets an activity window's status bar colour from a colour resource and switches the status bar
 * icons between dark and light.
 */
package com.quavazo.xingksg.utils;

import android.app.Activity;
import android.view.View;

/**
 * Colours an activity's status bar and picks dark or light status bar text.
 */
public class StatusBarUtil {

    private final Activity activity;

    public StatusBarUtil(Activity activity) {
        this.activity = activity;
    }

    public void setColor(int colorRes) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes, activity.getTheme()));
    }

    public void setTextColor(boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // dark=true sets the light-status-bar flag, which asks for dark icons, and false clears
        // it; the other visibility flags keep their values because only that bit changes.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
