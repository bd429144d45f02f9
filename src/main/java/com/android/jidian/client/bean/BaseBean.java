package com.android.jidian.client.bean;

/**
 * The envelope of every answer: status "1" is success, msg the server's message.
 */
public class BaseBean {
    public String status;
    public String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isOk() {
        return "1".equals(status);
    }
}
