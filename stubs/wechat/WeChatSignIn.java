package wechat;

import java.util.UUID;

/**
 * Stand-in for WeChat sign-in, which cannot be had here: the real SDK asks the WeChat app to
 * authorise and hands back a one-time auth code. This gives a new code at once.
 */
public class WeChatSignIn {

    public static String requestCode() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
