/*
 * Inflates each popup's generated view binding with the application's inflater under Robolectric.
 * For each binding it asserts that one named view is non-null, so a layout missing a view that its
 * binding expects fails here.
 */
package com.quavazo.xingksg.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each popup binding inflates its layout and finds every view it names, or bind throws.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupBindingsTest {

    @Test
    public void everyPopupLayoutHoldsTheViewsOfItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        assertNotNull(PopupDoubleBinding.inflate(inflater).tvTimesDouble);
        assertNotNull(PopupNowReceiveBinding.inflate(inflater).tvTimes);
        assertNotNull(PopupQqBinding.inflate(inflater).rlJoin);
        assertNotNull(PopupQrCodeBinding.inflate(inflater).ivQrCode);
        assertNotNull(PopupRecordBinding.inflate(inflater).rvRecord);
        assertNotNull(PopupWechatBinding.inflate(inflater).tvTime);
    }
}
