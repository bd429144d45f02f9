package com.android.jidian.client.pub;

/**
 * The service's addresses. They come from the system property "jidian.server" (for example
 * http://127.0.0.1:8080), so that a run points the app at its backend.
 */
public class PubFunction {
    public static final String server = System.getProperty("jidian.server", "http://127.0.0.1:8080");
    public static String api = server + "/api/";
    public static String app = server + "/app/";
    /**
     * Scheme and host of the upload service, set from the upload address that the server hands out.
     */
    public static String upload = server;
}
