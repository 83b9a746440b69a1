/*
 * Static helpers that check a stored login expiry and translate between the numeric string codes
 * the app uses and their Chinese display labels. checkLogin compares a millisecond timestamp kept
 * in SPUtils under Config.EXPIRE with the current clock. Every other method is a switch over a
 * fixed set of string cases. An unknown value gives an empty string, so callers must treat "" as
 * "no match". A null argument throws NullPointerException, because Java's switch on a String calls
 * hashCode first. The Text2Id methods invert their Id2Text partners, so a label and its code must
 * be edited in both places together.
 */
package com.cydalio.project_procurement.utils;

import android.content.Context;
import android.util.Log;

import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.common.Config;

public class MyUtils {

    /**
     * 检查当前登录状态
     */
    public static boolean checkLogin(Context context) {
        Log.i("Login", "检查登录是否过期");
        // The stored expiry is read as a string with "" as the default, so a missing key and an
        // empty value both mean not logged in.
        String expire = (String) SPUtils.get(context, Config.EXPIRE, "");

        // Milliseconds since the epoch, the same unit the stored expiry must use for the
        // comparison to hold.
        long now = System.currentTimeMillis();
        String nowStr = String.valueOf(now);

        Log.i("Login", "expire=" + expire);
        Log.i("Login", "now=" + now);

        // Empty expiry skips parsing and returns false. A non-numeric stored value makes
        // Long.parseLong throw NumberFormatException, which propagates to the caller.
        if (!StringUtil.isEmpty(expire)) {
            // The test is strict: with expire "5000", a time of 4999 returns true, but 5000 or
            // later returns false.
            if (now < Long.parseLong(expire)) {
                Log.i("Login", "登录未过期");
                return true;
            } else {
                Log.i("Login", "登录过期");
                return false;
            }
        } else {
            Log.i("Login", "登录过期/第一次登录");
            return false;
        }

    }

    /**
     * 根据搜索类型名称获取id
     */
    public static String getSearchIntent2Id(String name) {
        // Maps a search category label to its request id: purchase intention gives "1", purchase
        // intention change gives "2", and planned project gives "3". Any other label gives "", so
        // a caller cannot tell a bad label from an empty id.
        String searchIntent2Id;
        switch (name) {
            case "采购意向":
                searchIntent2Id = "1";
                break;
            case "采购意向变更":
                searchIntent2Id = "2";
                break;
            case "拟建项目":
                searchIntent2Id = "3";
                break;
            default:
                searchIntent2Id = "";
        }
        return searchIntent2Id;
    }

    /**
     * 根据需求状态id获取text
     */
    public static String getConsultStatusId2Text(String id) {
        // Codes "4" and "6" both map to the same "completed" label, so this mapping cannot be
        // reversed uniquely. For example, "4" and "6" each return 已完成.
        String text;
        switch (id) {
            case "1":
                text = "已申请";
                break;
            case "2":
                text = "已同意";
                break;
            case "3":
                text = "已拒绝";
                break;
            case "4":
                text = "已完成";
                break;
            case "5":
                text = "已取消";
                break;
            case "6":
                text = "已完成";
                break;
            default:
                text = "";
        }
        return text;
    }

    /**
     * Purchase category: "1" is goods and "2" is services.
     */
    public static String getPurchaseId2Text(String id){
        String text;
        switch (id) {
            case "1":
                text = "货物";
                break;
            case "2":
                text = "服务";
                break;
            default:
                text = "";
        }
        return text;
    }

    /**
     * 根据是否求职者id获取text
     */
    public static String getQiuzhiStatusId2Text(String id) {
        // Job-seeker status: "0" means still seeking and "1" means seeking ended.
        // getQiuzhiStatusBtnId2Text uses the same codes for the action button, whose label offers
        // the opposite state.
        String text;
        switch (id) {
            case "0":
                text = "求职中";
                break;
            case "1":
                text = "求职结束";
                break;
            default:
                text = "";
        }
        return text;
    }

    /**
     * 根据是否求职者id获取按钮text
     */
    public static String getQiuzhiStatusBtnId2Text(String id) {
        // For the button, "0" (seeking) shows "stop seeking" and "1" (ended) shows "resume
        // seeking". Each label is the action that would switch to the other code.
        String text;
        switch (id) {
            case "0":
                text = "停止求职";
                break;
            case "1":
                text = "继续求职";
                break;
            default:
                text = "";
        }
        return text;
    }

    /**
     * 招聘类型
     */
    public static String getZhaopinTypeId2Text(String id) {
        // "1" maps to individual and "2" to enterprise. getPurchaseFromId2Text uses the same codes
        // and labels, and getQiuzhiPersonTypeId2Text reuses "1" with a different "2".
        String text;
        switch (id) {
            case "1":
                text = "个人";
                break;
            case "2":
                text = "企业";
                break;
            default:
                text = "";
        }
        return text;
    }

    /**
     * 采购机构
     */
    public static String getPurchaseFromId2Text(String id) {
        // Same code-to-label table as getZhaopinTypeId2Text, kept as a separate method.
        String text;
        switch (id) {
            case "1":
                text = "个人";
                break;
            case "2":
                text = "企业";
                break;
            default:
                text = "";
        }
        return text;
    }

    /**
     * 求职机构
     */
    public static String getQiuzhiPersonTypeId2Text(String id) {
        // "1" is individual and "2" is a labour contractor or team.
        String text;
        switch (id) {
            case "1":
                text = "个人";
                break;
            case "2":
                text = "包工头/团队";
                break;
            default:
                text = "";
        }
        return text;
    }

    /**
     * 行业
     */
    public static String getIndustryId2Text(String id) {
        // Industry codes run from "1" to "22" with no gaps, and "22" is the catch-all "other".
        // getIndustryText2Id must list the same 22 labels, character for character, or round trips
        // will yield "".
        String text;
        switch (id) {
            case "1":
                text = "农业、林业";
                break;
            case "2":
                text = "水利水电";
                break;
            case "3":
                text = "电力";
                break;
            case "4":
                text = "煤炭";
                break;
            case "5":
                text = "石油天然气";
                break;
            case "6":
                text = "公路";
                break;
            case "7":
                text = "铁路";
                break;
            case "8":
                text = "城市轨道交通";
                break;
            case "9":
                text = "民航";
                break;
            case "10":
                text = "水运";
                break;
            case "11":
                text = "冶金";
                break;
            case "12":
                text = "电子、信息工程";
                break;
            case "13":
                text = "石化、化工、医药";
                break;
            case "14":
                text = "核工业";
                break;
            case "15":
                text = "机械";
                break;
            case "16":
                text = "轻工、纺织";
                break;
            case "17":
                text = "建材";
                break;
            case "18":
                text = "建筑";
                break;
            case "19":
                text = "市政公共工程";
                break;
            case "20":
                text = "生态建设和环境工程";
                break;
            case "21":
                text = "水文地质、工程测量、岩土工程";
                break;
            case "22":
                text = "其他";
                break;
            default:
                text = "";
        }
        return text;
    }

    /**
     * 行业
     */
    public static String getIndustryText2Id(String text) {
        // Exact inverse of getIndustryId2Text. Labels must match exactly, including the Chinese
        // enumeration comma, for example "农业、林业" gives "1".
        String id;
        switch (text) {
            case "农业、林业":
                id = "1";
                break;
            case "水利水电":
                id = "2";
                break;
            case "电力":
                id = "3";
                break;
            case "煤炭":
                id = "4";
                break;
            case "石油天然气":
                id = "5";
                break;
            case "公路":
                id = "6";
                break;
            case "铁路":
                id = "7";
                break;
            case "城市轨道交通":
                id = "8";
                break;
            case "民航":
                id = "9";
                break;
            case "水运":
                id = "10";
                break;
            case "冶金":
                id = "11";
                break;
            case "电子、信息工程":
                id = "12";
                break;
            case "石化、化工、医药":
                id = "13";
                break;
            case "核工业":
                id = "14";
                break;
            case "机械":
                id = "15";
                break;
            case "轻工、纺织":
                id = "16";
                break;
            case "建材":
                id = "17";
                break;
            case "建筑":
                id = "18";
                break;
            case "市政公共工程":
                id = "19";
                break;
            case "生态建设和环境工程":
                id = "20";
                break;
            case "水文地质、工程测量、岩土工程":
                id = "21";
                break;
            case "其他":
                id = "22";
                break;
            default:
                id = "";
        }
        return id;
    }

    /**
     * 根据订阅类型id获取text
     */
    public static String getDingyueTypeId2Text(String id) {
        // Subscription types "1" to "7" cover tender notices, award notices, purchase intention,
        // planned projects, and the purchase, recruitment and job-seeking markets. Only the
        // purchase intention and planned project labels are the same text getSearchIntent2Id
        // accepts, and they map to different ids there.
        String text;
        switch (id) {
            case "1":
                text = "招标公告";
                break;
            case "2":
                text = "中标公告";
                break;
            case "3":
                text = "采购意向";
                break;
            case "4":
                text = "拟建项目";
                break;
            case "5":
                text = "采购市场";
                break;
            case "6":
                text = "招聘市场";
                break;
            case "7":
                text = "求职市场";
                break;
            default:
                text = "";
        }
        return text;
    }

    /**
     * 视频类型
     */
    public static String getVideoTypeId2Text(String id) {
        // Full video type labels: "1" is enterprise promotion video and "2" is training and study
        // video. getVideoTypeText2Id is the inverse.
        String text;
        switch (id) {
            case "1":
                text = "企业推广视频";
                break;
            case "2":
                text = "培训学习视频";
                break;
            default:
                text = "";
        }
        return text;
    }

    /**
     * 视频类型
     */
    public static String getVideoTypeText2Id(String text) {
        // Accepts only the full labels from getVideoTypeId2Text. The short labels from
        // getVideoType2Id2Text give "".
        String id;
        switch (text) {
            case "企业推广视频":
                id = "1";
                break;
            case "培训学习视频":
                id = "2";
                break;
            default:
                id = "";
        }
        return id;
    }

    /**
     * 视频类型
     */
    public static String getVideoType2Id2Text(String id) {
        // Same codes as getVideoTypeId2Text, but returns the two-character short form for compact
        // display.
        String text;
        switch (id) {
            case "1":
                text = "推广";
                break;
            case "2":
                text = "培训";
                break;
            default:
                text = "";
        }
        return text;
    }

    /**
     * 身份id和text的转换
     */
    public static String getShenfenId2Text(String id) {
        // Identity codes: "1" supplier, "2" service provider, "3" expert team. getShenfenText2Id
        // is the exact inverse.
        String text;
        switch (id) {
            case "1":
                text = "供应商";
                break;
            case "2":
                text = "服务商";
                break;
            case "3":
                text = "专家团队";
                break;
            default:
                text = "";
        }
        return text;
    }

    /**
     * 身份id和text的转换
     */
    public static String getShenfenText2Id(String text) {
        String id;
        switch (text) {
            case "供应商":
                id = "1";
                break;
            case "服务商":
                id = "2";
                break;
            case "专家团队":
                id = "3";
                break;
            default:
                id = "";
        }
        return id;
    }
}
