package com.android.jidian.client.bean;

/**
 * A shop item's look (the bgtext of ShopRentBuyBean's goods): subtitle, picture and theme colour.
 */
public class ShopRentBuyBgTextBean {
    private StitleBean stitle;
    private String bg_img02;
    private String them_color;

    public StitleBean getStitle() {
        return stitle;
    }

    public String getBg_img02() {
        return bg_img02;
    }

    public String getThem_color() {
        return them_color;
    }

    public static class StitleBean {
        private String name;
        private String color;

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }
    }
}
