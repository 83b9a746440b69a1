/*
 * Holds twelve string fields, String1 through String6 and six more, each behind a getter and
 * setter with no checks. Every value, numeric-looking or not, is stored and returned as the exact
 * text given, and each starts null.
 */
package com.cydalio.project_procurement.bean;

public class ZhongbiaoContentMainBiaoListBean {
    private String String1;
    private String String2;
    private String String3;
    private String String4;
    private String String5;
    private String String6;
    /**
     * From zhongbiaojine on, setters write through this. because parameter and field share one
     * name.
     */
    private String zhongbiaojine;
    private String xiafulv;
    private String feilv;
    private String youhuilv;
    private String youhuichanpin;
    private String youhuijia;

    public String getString1() {
        return String1;
    }

    /**
     * The parameter string1 differs from the field String1 only in case, and Java is
     * case-sensitive, so the bare assignment writes the field; renaming the parameter to String1
     * would make it a self-assignment that leaves the field null.
     */
    public void setString1(String string1) {
        String1 = string1;
    }

    public String getString2() {
        return String2;
    }

    public void setString2(String string2) {
        String2 = string2;
    }

    public String getString3() {
        return String3;
    }

    public void setString3(String string3) {
        String3 = string3;
    }

    public String getString4() {
        return String4;
    }

    public void setString4(String string4) {
        String4 = string4;
    }

    public String getString5() {
        return String5;
    }

    public void setString5(String string5) {
        String5 = string5;
    }

    public String getString6() {
        return String6;
    }

    public void setString6(String string6) {
        String6 = string6;
    }

    public String getZhongbiaojine() {
        return zhongbiaojine;
    }

    public void setZhongbiaojine(String zhongbiaojine) {
        this.zhongbiaojine = zhongbiaojine;
    }

    public String getXiafulv() {
        return xiafulv;
    }

    public void setXiafulv(String xiafulv) {
        this.xiafulv = xiafulv;
    }

    public String getFeilv() {
        return feilv;
    }

    public void setFeilv(String feilv) {
        this.feilv = feilv;
    }

    public String getYouhuilv() {
        return youhuilv;
    }

    public void setYouhuilv(String youhuilv) {
        this.youhuilv = youhuilv;
    }

    public String getYouhuichanpin() {
        return youhuichanpin;
    }

    public void setYouhuichanpin(String youhuichanpin) {
        this.youhuichanpin = youhuichanpin;
    }

    public String getYouhuijia() {
        return youhuijia;
    }

    public void setYouhuijia(String youhuijia) {
        this.youhuijia = youhuijia;
    }
}
