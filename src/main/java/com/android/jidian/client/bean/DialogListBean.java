package com.android.jidian.client.bean;

/**
 * One choice of a picker dialog: the name shown and the value handed back.
 */
public class DialogListBean {
    private String name;
    private String value;

    public DialogListBean() {
    }

    public DialogListBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
