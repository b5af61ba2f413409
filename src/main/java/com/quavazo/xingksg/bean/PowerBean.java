/*
 * Holds a response made of a message, a status code and a power value, all boxed and so null until
 * set. The full constructor stores them in that order, and toString prints them for logging.
 */
package com.quavazo.xingksg.bean;

import java.io.Serializable;

public class PowerBean implements Serializable {

    public PowerBean() {
    }

    public PowerBean(String msg, Integer code, Integer powerValue) {
        this.msg = msg;
        this.code = code;
        this.powerValue = powerValue;
    }

    @Override
    public String toString() {
        return "PowerBean{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", powerValue=" + powerValue +
                '}';
    }

    private String msg;
    /**
     * Null when absent, so it should be compared with equals or null-checked before unboxing.
     */
    private Integer code;
    private Integer powerValue;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Unboxing to int throws NullPointerException if the value was never set.
     */
    public Integer getPowerValue() {
        return powerValue;
    }

    public void setPowerValue(Integer powerValue) {
        this.powerValue = powerValue;
    }
}
