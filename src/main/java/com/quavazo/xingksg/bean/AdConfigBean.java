/*
 * Gson fills code and the nested data, whose only field is the interstitial placement id; with no
 * setters, callers can read values but not change them.
 */
package com.quavazo.xingksg.bean;

import java.io.Serializable;

/**
 * The ad configuration: the placement id of the interstitial ad.
 */
public class AdConfigBean implements Serializable {

    private Integer code;
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private String interstitialPlacementId;

        public String getInterstitialPlacementId() {
            return interstitialPlacementId;
        }
    }
}
