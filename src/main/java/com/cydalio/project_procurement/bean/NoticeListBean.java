package com.cydalio.project_procurement.bean;

/**
 * Answer of the notice list: a page of the user's notices.
 */
public class NoticeListBean extends AnswerBean<NoticeListBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        /** A notice in the list: the fields of NoticeInfoBean's notice. */
        public static class ListBean extends NoticeInfoBean.DataBean {
        }
    }
}
