/*
 * Holds one past-event card: a title, a count, a date string and an image URL, all set once
 * through the constructor. It has no code, msg or setters, so it is built in code, not read from a
 * response wrapper.
 */
package com.cyvavex.kwc.model;

/**
 * 往期回顾
 */
public class PreReviewsBean {

    private String title;
    private int count;
    private String date;
    private String imageUrl;

    /**
     * The count is an int, so it cannot be null; the three Strings can be.
     */
    public PreReviewsBean(String title, int count, String date, String imageUrl) {
        this.title = title;
        this.count = count;
        this.date = date;
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public String getDate() {
        return date;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
