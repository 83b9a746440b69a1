package com.cydalio.project_procurement.bean;

/**
 * Body of the phone change (//api/sys/user/updatephone): the new phone and the SMS code sent to it.
 */
public class UpdatephoneBean {
    private String phone;
    private String code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
