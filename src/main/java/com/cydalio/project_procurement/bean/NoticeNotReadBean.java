package com.cydalio.project_procurement.bean;

/**
 * Answer of the unread notice count.
 */
public class NoticeNotReadBean extends AnswerBean<Integer> {
}
