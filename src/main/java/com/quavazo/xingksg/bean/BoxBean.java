package com.quavazo.xingksg.bean;

import java.io.Serializable;

/**
 * The open-box result: a code with the power value after the box.
 */
public class BoxBean implements Serializable {

    private Integer code;
    private Integer powerValue;

    public Integer getCode() {
        return code;
    }

    public Integer getPowerValue() {
        return powerValue;
    }
}
