package com.quavazo.xingksg.utils;

import android.widget.Toast;

import com.quavazo.xingksg.GenieApplication;

/**
 * Short toasts on the application context.
 */
public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(GenieApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
