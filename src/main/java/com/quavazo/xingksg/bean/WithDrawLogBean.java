/*
 * Gson target for the withdrawal history: a code plus one row per withdrawal, each with time,
 * amount and status text; rows stays null if the answer has no rows field.
 */
package com.quavazo.xingksg.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The withdraw log: a code with one RowsDTO per withdrawal.
 */
public class WithDrawLogBean implements Serializable {

    private Integer code;
    private List<RowsDTO> rows;

    public Integer getCode() {
        return code;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO implements Serializable {
        private String createTime;
        /**
         * This is a boxed Float, so it is null when a row lacks the field, and unboxing it then
         * throws.
         */
        private Float withdrawMoney;
        private String statusAlias;

        public String getCreateTime() {
            return createTime;
        }

        public Float getWithdrawMoney() {
            return withdrawMoney;
        }

        public String getStatusAlias() {
            return statusAlias;
        }
    }
}
