/*
 * Holds a withdrawal response: message, status code, a float amount, a withdrawal id and a power
 * value. msg, code and withdrawId are objects and read null when unset, while data and powerValue
 * are primitives and read 0.
 */
package com.quavazo.xingksg.bean;

import java.io.Serializable;

public class WithDrawBean implements Serializable {

    public WithDrawBean() {
    }

    /**
     * The order of the arguments differs from the toString order: powerValue comes last here.
     */
    public WithDrawBean(String msg, Integer code, float data, String withdrawId, int powerValue) {
        this.msg = msg;
        this.code = code;
        this.data = data;
        this.withdrawId = withdrawId;
        this.powerValue = powerValue;
    }

    @Override
    public String toString() {
        // Prints msg, code, data and withdrawId; powerValue is not part of the output.
        return "WithDrawBean{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", data=" + data +
                ", withdrawId='" + withdrawId + '\'' +
                '}';
    }

    public int getPowerValue() {
        return powerValue;
    }

    public void setPowerValue(int powerValue) {
        this.powerValue = powerValue;
    }

    private String msg;
    private Integer code;
    /**
     * A float amount, so 0.0 is returned both when unset and when the amount really is zero.
     */
    private float data;
    private String withdrawId;
    /**
     * Primitive int, so an unset value reads 0 rather than null.
     */
    private int powerValue;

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

    public float getData() {
        return data;
    }

    public void setData(float data) {
        this.data = data;
    }

    public String getWithdrawId() {
        return withdrawId;
    }

    public void setWithdrawId(String withdrawId) {
        this.withdrawId = withdrawId;
    }
}
