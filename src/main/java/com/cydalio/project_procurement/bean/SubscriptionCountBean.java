/*
 * Models a response with an int code, a message and a data object of seven int counters. Each
 * counter is stored and returned as is through its own accessor, with no total or derived value.
 */
package com.cydalio.project_procurement.bean;

public class SubscriptionCountBean {

    private int code;
    /**
     * Null until setData, so callers need a null check before reading the counters.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The counters are declared alphabetically, not in numeric order, and all default to 0, so an
     * unset counter reads like a count of zero. Summing them is left to callers; e.g. 2 and 3 in
     * two counters give 5 only if added outside.
     */
    public static class DataBean {
        private int fiveNotReadNum;
        private int fourNotReadNum;
        private int oneNotReadNum;
        private int sevenNotReadNum;
        private int sixNotReadNum;
        private int threeNotReadNum;
        private int twoNotReadNum;

        /**
         * Each accessor reads or writes its own int directly, with no range check, so negative
         * values are kept as set.
         */
        public int getFiveNotReadNum() {
            return fiveNotReadNum;
        }

        public void setFiveNotReadNum(int fiveNotReadNum) {
            this.fiveNotReadNum = fiveNotReadNum;
        }

        public int getFourNotReadNum() {
            return fourNotReadNum;
        }

        public void setFourNotReadNum(int fourNotReadNum) {
            this.fourNotReadNum = fourNotReadNum;
        }

        public int getOneNotReadNum() {
            return oneNotReadNum;
        }

        public void setOneNotReadNum(int oneNotReadNum) {
            this.oneNotReadNum = oneNotReadNum;
        }

        public int getSevenNotReadNum() {
            return sevenNotReadNum;
        }

        public void setSevenNotReadNum(int sevenNotReadNum) {
            this.sevenNotReadNum = sevenNotReadNum;
        }

        public int getSixNotReadNum() {
            return sixNotReadNum;
        }

        public void setSixNotReadNum(int sixNotReadNum) {
            this.sixNotReadNum = sixNotReadNum;
        }

        public int getThreeNotReadNum() {
            return threeNotReadNum;
        }

        public void setThreeNotReadNum(int threeNotReadNum) {
            this.threeNotReadNum = threeNotReadNum;
        }

        public int getTwoNotReadNum() {
            return twoNotReadNum;
        }

        public void setTwoNotReadNum(int twoNotReadNum) {
            this.twoNotReadNum = twoNotReadNum;
        }
    }
}
