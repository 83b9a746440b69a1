package com.cydalio.project_procurement.event;

/**
 * EventBus payload: key names the event (usually the posting screen), draft carries an optional
 * value such as a count or a row position.
 */
public class MessageEvent {
    private final String key;
    private final String draft;

    public MessageEvent(String key) {
        this(key, null);
    }

    public MessageEvent(String key, String draft) {
        this.key = key;
        this.draft = draft;
    }

    public String getKey() {
        return key;
    }

    public String getDraft() {
        return draft;
    }
}
