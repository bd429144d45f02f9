package com.android.jidian.client.bean;

/**
 * One entry of the mine tab's tool list: its title and icon.
 */
public class MineToolsBean {
    private final String title;
    private final int icon;

    public MineToolsBean(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
