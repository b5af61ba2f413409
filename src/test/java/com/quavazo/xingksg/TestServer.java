package com.quavazo.xingksg;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quavazo.xingksg.bean.PlayerBean;
import com.quavazo.xingksg.viewmodel.LoginViewModel;
import com.quavazo.xingksg.viewmodel.MainViewModel;

import gameserver.GameServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The stand-in game server on 127.0.0.1 that every test talks to, and a wait for its answers.
 */
public final class TestServer {
    public static final GameServer SERVER = new GameServer();

    static {
        try {
            System.setProperty("genie.server", SERVER.start());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private TestServer() {
    }

    /**
     * Logs the player of this WeChat code in as LoginActivity and MainActivity do, storing the
     * user, the ad config and the player, after it has earned the power of some ads.
     */
    public static void login(String code, int ads) {
        LoginViewModel login = new LoginViewModel();
        login.wechatLogin(code);
        await(() -> login.getUserBean().getValue() != null);
        login.getPlayerInfo();
        await(() -> login.getPlayerBean().getValue() != null);
        GenieApplication.getInstance().setPlayerBean(login.getPlayerBean().getValue());
        MainViewModel main = new MainViewModel();
        main.getAdConfig();
        await(() -> main.getAdConfigBean().getValue() != null);
        GenieApplication.getInstance().setAdConfigBean(main.getAdConfigBean().getValue());
        for (int i = 1; i <= ads; i++) {
            int power = 100 * i;
            main.alterPlayerPowerValue("ad" + i);
            await(() -> main.getPowerBean().getValue() != null && main.getPowerBean().getValue().getPowerValue() == power);
        }
        PlayerBean before = login.getPlayerBean().getValue();
        login.getPlayerInfo();
        await(() -> login.getPlayerBean().getValue() != before);
        GenieApplication.getInstance().setPlayerBean(login.getPlayerBean().getValue());
    }

    /** Runs the main looper until done holds, since answers reach the main thread. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }
}
