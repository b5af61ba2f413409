/*
 * Robolectric tests of launch against the GameServer that TestServer starts. One test follows
 * login to the main screen and then to withdraw. The other checks that a refused code keeps the
 * user on login with a toast. Requests finish asynchronously, so each step waits through
 * TestServer.await before asserting.
 */
package com.quavazo.xingksg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.quavazo.xingksg.game.MySurfaceView;
import com.quavazo.xingksg.viewmodel.LoginViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import gameserver.GameServer;
import wechat.WeChatSignIn;

/**
 * Starts the app as a user does: the launcher logs in, the main screen shows the game and opens
 * the withdraw screen. This is also the README's way to start the app here.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Reading SERVER runs TestServer's static block, which starts the server and sets genie.server
     * before any activity sends a request.
     */
    private final GameServer server = TestServer.SERVER;

    @Test
    public void loginOpensMainScreenWhichOpensWithdraw() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_login).performClick();
        // Only the PlayerBean observer calls finish, so isFinishing shows that both network steps
        // have completed.
        TestServer.await(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(GenieApplication.getInstance().getPlayerBean().getData().getPlayerId());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(main.findViewById(R.id.rl_withdraw));
        ViewGroup screen = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(MySurfaceView.class, screen.getChildAt(0).getClass());
        // Waiting for the ad config lets the request made in onCreate finish before the next
        // assertions.
        TestServer.await(() -> GenieApplication.getInstance().getAdConfigBean() != null);
        main.findViewById(R.id.rl_withdraw).performClick();
        assertEquals(WithdrawActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedLoginStaysWithToast() {
        String code = WeChatSignIn.requestCode();
        // The marked code must itself be sent to the server. Clicking the button would ask
        // WeChatSignIn for a new code, so the view model is called directly.
        server.markAbnormal(code);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        new ViewModelProvider(login).get(LoginViewModel.class).wechatLogin(code);
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(login.getString(R.string.account_exception), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
