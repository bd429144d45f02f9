// Stand-in for Luban (top.zibin.luban.OnCompressListener), written for this project from its
// callers; not the library's code.
package top.zibin.luban;

import java.io.File;

/** Told, on the main thread, when a compression starts and what each image gave. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
