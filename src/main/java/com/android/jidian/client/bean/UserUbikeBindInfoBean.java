/*
 * Holds one bike's bind data in a DataBean of strings: hasphoto, img1 to img5 and the note, read
 * through getters only.
 */
package com.android.jidian.client.bean;

/**
 * A bike's bind state: hasphoto ("2" photos already submitted), the four photos and the signature
 * (img1..img5) and the user notice.
 */
public class UserUbikeBindInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as a string, so the check against "2" is a text comparison.
         */
        private String hasphoto;
        /**
         * These are five separate fields rather than a list, so code that handles the pictures in
         * turn must call each getter.
         */
        private String img1;
        private String img2;
        private String img3;
        private String img4;
        private String img5;
        private String note;

        public String getHasphoto() {
            return hasphoto;
        }

        public String getImg1() {
            return img1;
        }

        public String getImg2() {
            return img2;
        }

        public String getImg3() {
            return img3;
        }

        public String getImg4() {
            return img4;
        }

        public String getImg5() {
            return img5;
        }

        public String getNote() {
            return note;
        }
    }
}
