package com.quavazo.xingksg.bean;

import java.io.Serializable;

/**
 * The player's QR code: a code with the link the code encodes as data.
 */
public class QrCodeBean implements Serializable {

    private Integer code;
    private String data;

    public Integer getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
