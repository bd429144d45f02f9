package com.android.jidian.client.net;

/**
 * The upload service, on the address that the server hands out for each upload.
 */
public interface AppUploadImgService {
}
