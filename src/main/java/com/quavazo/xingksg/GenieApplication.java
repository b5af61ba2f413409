/*
 * Holds process-wide state: onCreate stores the running Application in a static field, and
 * getInstance hands it to code that shares the user, player and ad configuration across
 * activities. LoginActivity stores the player and MainActivity the ad configuration. Nothing here
 * loads, persists or clears these values.
 */
package com.quavazo.xingksg;

import android.app.Application;

import com.quavazo.xingksg.bean.AdConfigBean;
import com.quavazo.xingksg.bean.PlayerBean;
import com.quavazo.xingksg.bean.UserBean;

/**
 * The application singleton. It keeps the logged-in user, the player and the ad configuration
 * that every screen reads.
 */
public class GenieApplication extends Application {
    private static GenieApplication instance;
    private UserBean userBean;
    private PlayerBean playerBean;
    private AdConfigBean adConfigBean;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line runs, so callers such as ToastUtil need the
        // application to be created first.
        instance = this;
    }

    public static GenieApplication getInstance() {
        return instance;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    public PlayerBean getPlayerBean() {
        return playerBean;
    }

    public void setPlayerBean(PlayerBean playerBean) {
        this.playerBean = playerBean;
    }

    public AdConfigBean getAdConfigBean() {
        return adConfigBean;
    }

    public void setAdConfigBean(AdConfigBean adConfigBean) {
        this.adConfigBean = adConfigBean;
    }
}
