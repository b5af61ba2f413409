/*
 * Runs the view models against TestServer's local game server and waits with TestServer.await for
 * their asynchronous answers. Successful calls are checked through the values the view models
 * publish, and refusals through the latest Robolectric toast. The ad reward is also checked
 * through the decrypted payload the server recorded last. The final test points the genie.server
 * property at port 1 on the local host to reach RetrofitUtils' onError path.
 */
package com.quavazo.xingksg.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavazo.xingksg.GenieApplication;
import com.quavazo.xingksg.R;
import com.quavazo.xingksg.TestServer;
import com.quavazo.xingksg.bean.PlayerBean;
import com.quavazo.xingksg.bean.UserBean;
import com.quavazo.xingksg.utils.RetrofitUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.UUID;

/**
 * The view models' server calls against the stand-in server, and the codes they toast.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewModelsTest {

    /**
     * The player the app holds after login; the payload checks compare the server's copy against
     * its id and account.
     */
    private static PlayerBean.DataDTO player() {
        return GenieApplication.getInstance().getPlayerBean().getData();
    }

    @Test
    public void adRewardSendsItsPayloadEncryptedAndRaisesPower() {
        // A random code makes the server create a new player with 0 power, so one ad reward yields
        // exactly 100.
        TestServer.login(UUID.randomUUID().toString(), 0);
        MainViewModel viewModel = new MainViewModel();
        viewModel.alterPlayerPowerValue("ad-7");
        TestServer.await(() -> viewModel.getPowerBean().getValue() != null);
        assertEquals(100, viewModel.getPowerBean().getValue().getPowerValue().intValue());
        // lastPayload is the plaintext the server decrypted with this player's key. Matching
        // fields show the app encrypted the payload it was meant to send.
        JsonObject payload = new JsonParser().parse(TestServer.SERVER.lastPayload()).getAsJsonObject();
        assertEquals("ad-7", payload.get("adId").getAsString());
        assertEquals(player().getPlayerId(), payload.get("playerId").getAsString());
        assertEquals(player().getUserAccount(), payload.get("userAccount").getAsString());
    }

    @Test
    public void boxAndQrCodePublishTheServersAnswers() {
        TestServer.login(UUID.randomUUID().toString(), 0);
        MainViewModel viewModel = new MainViewModel();
        viewModel.openBox();
        viewModel.getQrCode();
        TestServer.await(() -> viewModel.getBoxBean().getValue() != null && viewModel.getQrCodeBean().getValue() != null);
        int power = viewModel.getBoxBean().getValue().getPowerValue();
        // The server grants 10 + nextInt(41), that is 10 to 50, per box, and a new player starts
        // at 0, so the published power must fall in that range.
        assertTrue(power >= 10 && power <= 50);
        assertTrue(viewModel.getQrCodeBean().getValue().getData().endsWith("playerId=" + player().getPlayerId()));
    }

    @Test
    public void refusedLoginToastsTheServersMessage() {
        LoginViewModel viewModel = new LoginViewModel();
        // The server refuses an empty code with code 500 and this message; the view model toasts
        // it and publishes no user.
        viewModel.wechatLogin("");
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("code不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(viewModel.getUserBean().getValue());
    }

    @Test
    public void abnormalAccountsWithdrawalToastsTheAccountException() {
        String code = UUID.randomUUID().toString();
        // Login comes before the code is marked abnormal, because an abnormal code cannot log in.
        // The later withdrawal is refused with code 2000, and the toast shows the app's
        // account_exception string rather than the server's message.
        TestServer.login(code, 3);
        TestServer.SERVER.markAbnormal(code);
        WithdrawViewModel viewModel = new WithdrawViewModel();
        viewModel.withdraw("1");
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(GenieApplication.getInstance().getString(R.string.account_exception), ShadowToast.getTextOfLatestToast());
        assertNull(viewModel.getWithDrawBean().getValue());
    }

    @Test
    public void unreachableServerReachesOnError() {
        // The old value is put back in finally, so the other tests keep their server address.
        String server = System.getProperty("genie.server");
        System.setProperty("genie.server", "http://127.0.0.1:1/");
        try {
            String[] error = new String[1];
            // The test expects genie.server to take precedence over the base URL given here, so
            // the request cannot connect and only onError is called.
            RetrofitUtils.getHttpUtils("https://server.example/").doGet("app/player/adConfig", new HashMap<>(), new RetrofitUtils.CallBack<UserBean>() {
                @Override
                public void onSuccess(UserBean result) {
                    fail();
                }

                @Override
                public void onError(String message) {
                    error[0] = message;
                }
            });
            // Passes once onError has supplied any message; reaching onSuccess fails the test
            // instead.
            TestServer.await(() -> error[0] != null);
        } finally {
            System.setProperty("genie.server", server);
        }
    }
}
