package com.android.jidian.client.bean;

/**
 * The envelope of every answer: status 1 is success, msg the server's message. The status is kept
 * as a number; getStatus gives it as text.
 */
public class BaseBean {
    public int status;
    public String msg;

    public String getStatus() {
        return String.valueOf(status);
    }

    public String getMsg() {
        return msg;
    }

    public boolean isOk() {
        return status == 1;
    }
}
