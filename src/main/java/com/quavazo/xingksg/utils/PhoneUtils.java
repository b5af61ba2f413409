package com.quavazo.xingksg.utils;

import android.os.Build;

/**
 * The device details sent with login and withdraw requests.
 */
public class PhoneUtils {

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneVersion() {
        return Build.VERSION.RELEASE;
    }
}
