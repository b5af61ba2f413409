/*
 * Gson target for the player answer: a code plus a nested data record. Power and amount have
 * setters, so the copy held on GenieApplication can change in place after power is spent or
 * earned.
 */
package com.quavazo.xingksg.bean;

import java.io.Serializable;

/**
 * The player record: id, account, power and the money that power is worth.
 */
public class PlayerBean implements Serializable {

    private Integer code;
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private String playerId;
        private String userAccount;
        /**
         * These fields are primitives, so a field missing from the JSON reads as 0 rather than
         * null.
         */
        private int powerValue;
        private float playerAmount;

        public String getPlayerId() {
            return playerId;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public int getPowerValue() {
            return powerValue;
        }

        public void setPowerValue(int powerValue) {
            this.powerValue = powerValue;
        }

        public float getPlayerAmount() {
            return playerAmount;
        }

        public void setPlayerAmount(float playerAmount) {
            this.playerAmount = playerAmount;
        }
    }
}
