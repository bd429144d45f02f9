// Stand-in for UpdateAppUtils (model.UpdateConfig), written for this project from its callers; not
// the library's code.
package model;

/** How an update is fetched; see update.UpdateAppUtils. */
public class UpdateConfig {

    private boolean checkWifi;
    private boolean needCheckMd5;
    private int notifyImgRes;
    private String apkSavePath;
    private boolean alwaysShowDownLoadDialog;
    private boolean force;

    /** Notes in the dialog when the device is not on Wi-Fi. */
    public void setCheckWifi(boolean checkWifi) {
        this.checkWifi = checkWifi;
    }

    public boolean isCheckWifi() {
        return checkWifi;
    }

    /** Checks the download's MD5 against the server's Content-MD5 and tells the Md5CheckResultListener. */
    public void setNeedCheckMd5(boolean needCheckMd5) {
        this.needCheckMd5 = needCheckMd5;
    }

    public boolean isNeedCheckMd5() {
        return needCheckMd5;
    }

    /** Icon for a download notification; kept, as this stand-in posts no notification. */
    public void setNotifyImgRes(int notifyImgRes) {
        this.notifyImgRes = notifyImgRes;
    }

    public int getNotifyImgRes() {
        return notifyImgRes;
    }

    /** Directory the apk is saved in (default: the app's files directory). */
    public void setApkSavePath(String apkSavePath) {
        this.apkSavePath = apkSavePath;
    }

    public String getApkSavePath() {
        return apkSavePath;
    }

    /** Keeps the dialog open, showing the progress, while the apk downloads; else it closes. */
    public void setAlwaysShowDownLoadDialog(boolean alwaysShowDownLoadDialog) {
        this.alwaysShowDownLoadDialog = alwaysShowDownLoadDialog;
    }

    public boolean isAlwaysShowDownLoadDialog() {
        return alwaysShowDownLoadDialog;
    }

    /** A forced update's dialog has no cancel and cannot be closed by back or an outside tap. */
    public void setForce(boolean force) {
        this.force = force;
    }

    public boolean isForce() {
        return force;
    }
}
