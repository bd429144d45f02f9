/*
 * Declares one custom permission name as a compile-time string constant.
 */
package com.android.jidian.client;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.android.jidian.client.permission.JPUSH_MESSAGE";
    }
}
