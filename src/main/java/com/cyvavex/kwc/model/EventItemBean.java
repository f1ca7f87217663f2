/*
 * Wraps a string id as an event; with no equals override, compare getId() values, not events.
 */
package com.cyvavex.kwc.model;

/**
 * EventBus 事件，id 表示事件种类，例如 "EVENTBUS_ADD_CONSULT"（新增或删除了提问）。
 */
public class EventItemBean {

    private String id;

    public EventItemBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
