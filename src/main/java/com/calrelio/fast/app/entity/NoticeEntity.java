package com.calrelio.fast.app.entity;

/**
 * Carries only a title, read through getTitle.
 */
public class NoticeEntity {
    private String title;

    public String getTitle() {
        return title;
    }
}
