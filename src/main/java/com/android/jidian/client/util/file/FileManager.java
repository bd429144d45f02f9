package com.android.jidian.client.util.file;

import com.android.jidian.client.MyApplication;

import java.io.File;

/**
 * The app's own file folders (no storage permission needed).
 */
public class FileManager {
    private static final FileManager instance = new FileManager();

    public static FileManager getInstance() {
        return instance;
    }

    /**
     * The app's external files folder, or its internal one where there is no external storage.
     */
    public String getRootPath() {
        File root = MyApplication.getContext().getExternalFilesDir(null);
        return (root != null ? root : MyApplication.getContext().getFilesDir()).getPath();
    }
}
