package com.quavazo.xingksg.bean;

import java.io.Serializable;

/**
 * The WeChat login result: a code and msg, the token sent as Authorization, and the player's id
 * with the private key that encrypts payloads.
 */
public class UserBean implements Serializable {

    private Integer code;
    private String msg;
    private String token;
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private String playerId;
        private String privateKey;

        public String getPlayerId() {
            return playerId;
        }

        public String getPrivateKey() {
            return privateKey;
        }
    }
}
