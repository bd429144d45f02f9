// Stand-in for UpdateAppUtils (listener.Md5CheckResultListener), written for this project from its
// callers; not the library's code.
package listener;

/** Told whether a downloaded update's MD5 matches the one its server sent (Content-MD5). */
public interface Md5CheckResultListener {
    void onResult(boolean result);
}
