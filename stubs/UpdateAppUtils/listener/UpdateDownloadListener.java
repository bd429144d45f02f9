// Stand-in for UpdateAppUtils (listener.UpdateDownloadListener), written for this project from its
// callers; not the library's code.
package listener;

/** Told, on the main thread, how the download of an update goes. */
public interface UpdateDownloadListener {
    void onStart();

    /** Percent done, 0 to 100; only when the server gives the length. */
    void onDownload(int progress);

    void onFinish();

    void onError(Throwable e);
}
