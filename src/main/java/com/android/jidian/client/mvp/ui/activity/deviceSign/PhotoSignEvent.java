/*
 * Holds an event code and, optionally, a file path; SIGN_SUCCESS (1) is the only code defined
 * here, and the one-argument constructor leaves filePath null.
 */
package com.android.jidian.client.mvp.ui.activity.deviceSign;

public class PhotoSignEvent {
    public static int SIGN_SUCCESS = 1;
    private int event;
    private String filePath;

    public PhotoSignEvent(int event) {
        this.event = event;
    }

    public PhotoSignEvent(int event, String filePath) {
        this.event = event;
        this.filePath = filePath;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
