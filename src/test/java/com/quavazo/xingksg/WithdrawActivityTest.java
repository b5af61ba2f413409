/*
 * Robolectric tests of WithdrawActivity after TestServer.login has made a fresh player with a
 * chosen number of ad rewards. The helpers open the screen once its three options are laid out,
 * tap an option's image, take and clear the latest toast, and fetch the newest popup. The tests
 * check power after withdrawing, the record and QQ popups, and the count of ad dialogs.
 */
package com.quavazo.xingksg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

/**
 * The withdraw screen with a logged-in player: options, withdrawals, the record, QQ and ads.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    private WithdrawActivity open(int ads) {
        // A random code gives each test its own player, so withdrawals and records do not carry
        // over between tests.
        TestServer.login(UUID.randomUUID().toString(), ads);
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        RecyclerView options = activity.findViewById(R.id.rv_withdraw);
        TestServer.await(() -> options.getChildCount() == 3);
        return activity;
    }

    private static void tapOption(WithdrawActivity activity, int index) {
        RecyclerView options = activity.findViewById(R.id.rv_withdraw);
        options.getChildAt(index).findViewById(R.id.iv_withdraw).performClick();
    }

    private static String awaitToast() {
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        // Clearing the toast makes the next awaitToast wait for a new toast instead of returning
        // this one again.
        ShadowToast.reset();
        return text;
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void withdrawChangesPowerAndIsLoggedInTheRecord() {
        WithdrawActivity activity = open(4);
        TextView power = activity.findViewById(R.id.tv_power_value);
        // Four ads at 100 power each make 400, shown as 0.4元.
        assertEquals("400=0.4元", power.getText().toString());
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        tapOption(activity, 0);
        assertEquals("提现成功，0.3元审核中", awaitToast());
        // Option 0 costs 300 power here: 400 falls to 100 in both the label and the player stored
        // on GenieApplication.
        assertEquals("100=0.1元", power.getText().toString());
        assertEquals(100, GenieApplication.getInstance().getPlayerBean().getData().getPowerValue());
        tapOption(activity, 0);
        // The remaining 100 power is also too little, but the answer is the withdraw-time tip.
        assertEquals(activity.getString(R.string.withdraw_time_tip), awaitToast());

        activity.findViewById(R.id.tv_record).performClick();
        TestServer.await(() -> popup() != null && popup().isShowing());
        RecyclerView rows = popup().getContentView().findViewById(R.id.rv_record);
        // Only the accepted withdrawal is logged; the refused second tap adds no row.
        assertEquals(1, rows.getAdapter().getItemCount());
        // Opening the record adds a second ad dialog to the one shown when the screen opened.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        popup().getContentView().findViewById(R.id.iv_close).performClick();
        assertFalse(popup().isShowing());

        // The QQ popup opened over the record closes the record, and its close icon closes itself.
        PopupWindow first = popup();
        activity.findViewById(R.id.tv_record).performClick();
        // first holds the closed record popup, so the wait can tell the newly opened popup apart
        // from it.
        TestServer.await(() -> popup() != first && popup().isShowing());
        PopupWindow record = popup();
        activity.findViewById(R.id.iv_qq).performClick();
        assertFalse(record.isShowing());
        popup().getContentView().findViewById(R.id.iv_close).performClick();
        assertFalse(popup().isShowing());
    }

    @Test
    public void optionThePowerDoesNotCoverToastsTheServersMessage() {
        WithdrawActivity activity = open(1);
        tapOption(activity, 0);
        // With 100 power the message asks for 200 more, matching option 0's 300-power cost above.
        assertEquals("能量不足，还差200能量", awaitToast());
        // A refused withdrawal leaves the displayed power unchanged.
        assertEquals("100=0.1元", ((TextView) activity.findViewById(R.id.tv_power_value)).getText().toString());
    }

    @Test
    public void qqPopupJoinsTheGroupAndCloses() {
        WithdrawActivity activity = open(0);
        activity.findViewById(R.id.iv_qq).performClick();
        View content = popup().getContentView();
        assertTrue(popup().isShowing());
        content.findViewById(R.id.rl_join).performClick();
        // The join tap starts an activity with a QQ deep link; only its prefix and suffix are
        // checked.
        String join = shadowOf(activity).getNextStartedActivity().getDataString();
        assertTrue(join, join.startsWith("mqqopensdkapi://bizAgent/qm/qr?url=") && join.endsWith("%26k%3DYOUR_QQ_GROUP_KEY"));
        content.findViewById(R.id.iv_close).performClick();
        assertFalse(popup().isShowing());
        // One ad when the screen opens, one with the popup and one when it closes.
        assertEquals(3, ShadowDialog.getShownDialogs().size());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
