/*
 * Holds one paged response of draw options: totals and page count, a status code and message, and
 * the rows that DrawAdapter shows. Each RowsDTO pairs raw values with display strings, and the
 * adapter reads only the alias strings. Serialization takes in the rows list, so at run time that
 * list must be a serializable implementation.
 */
package com.quavazo.xingksg.bean;

import java.io.Serializable;
import java.util.List;

public class DrawBean implements Serializable {


    /**
     * Leaves every field null, including rows, so code reading getRows must handle null.
     */
    public DrawBean() {
    }

    /**
     * Stores the given list itself, not a copy, so later changes to the caller's list show up
     * here.
     */
    public DrawBean(Integer total, Integer pages, List<RowsDTO> rows, Integer code, String msg) {
        this.total = total;
        this.pages = pages;
        this.rows = rows;
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        // Includes the rows list, which prints through each RowsDTO.toString, so a long page gives
        // a long string.
        return "DrawBean{" +
                "total=" + total +
                ", pages=" + pages +
                ", rows=" + rows +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }

    private Integer total;
    private Integer pages;
    /**
     * Declared as List, which is not Serializable, so serializing fails with
     * NotSerializableException unless the list object is, for example, an ArrayList.
     */
    private List<RowsDTO> rows;
    private Integer code;
    private String msg;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getPages() {
        return pages;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    /**
     * Returns the stored list itself; it can be handed straight to DrawAdapter, which shows it
     * live.
     */
    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * One draw option; both the raw amount and count and their display strings are kept side by
     * side.
     */
    public static class RowsDTO implements Serializable {
        @Override
        public String toString() {
            return "RowsDTO{" +
                    "adDrawId='" + adDrawId + '\'' +
                    ", drawMoney='" + drawMoney + '\'' +
                    ", drawNum='" + drawNum + '\'' +
                    ", drawMoneyAlias='" + drawMoneyAlias + '\'' +
                    ", drawNumAlias='" + drawNumAlias + '\'' +
                    ", click=" + click +
                    '}';
        }

        private String adDrawId;
        /**
         * A primitive float, so it reads 0.0 when never set, unlike the boxed fields, which read
         * null.
         */
        private float drawMoney;
        private String drawNum;
        /**
         * Display text bound directly to a TextView by DrawAdapter, with no formatting in between.
         */
        private String drawMoneyAlias;
        private String drawNumAlias;
        /**
         * Boxed Boolean, so getClick can return null, and unboxing it in an if test then throws
         * NullPointerException.
         */
        private Boolean click;

        public String getAdDrawId() {
            return adDrawId;
        }

        public void setAdDrawId(String adDrawId) {
            this.adDrawId = adDrawId;
        }

        public float getDrawMoney() {
            return drawMoney;
        }

        public void setDrawMoney(float drawMoney) {
            this.drawMoney = drawMoney;
        }

        public String getDrawNum() {
            return drawNum;
        }

        public void setDrawNum(String drawNum) {
            this.drawNum = drawNum;
        }

        public String getDrawMoneyAlias() {
            return drawMoneyAlias;
        }

        public void setDrawMoneyAlias(String drawMoneyAlias) {
            this.drawMoneyAlias = drawMoneyAlias;
        }

        public String getDrawNumAlias() {
            return drawNumAlias;
        }

        public void setDrawNumAlias(String drawNumAlias) {
            this.drawNumAlias = drawNumAlias;
        }

        public Boolean getClick() {
            return click;
        }

        public void setClick(Boolean click) {
            this.click = click;
        }
    }
}
