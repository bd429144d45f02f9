// Stand-in for UpdateAppUtils (the update dialog), written for this project from its callers; not
// the library's code.
package update;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

import model.UpdateConfig;

/**
 * The update dialog of {@link UpdateAppUtils}. The download button fetches the apk with
 * HttpURLConnection on a background thread into the configured directory (file name: the url's
 * last path segment, else update.apk), shows the progress on the button and reports start,
 * progress, finish and error to the UpdateDownloadListener on the main thread. After a finished
 * download, when the MD5 check is on and the server sent Content-MD5, the Md5CheckResultListener
 * hears whether the file matches it. A failed download can be retried with the same button.
 */
public class UpdateAppActivity extends Activity {

    private final Handler main = new Handler(Looper.getMainLooper());
    private UpdateAppUtils update;
    private TextView sure;
    private boolean downloading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        update = UpdateAppUtils.getInstance();
        UpdateConfig config = update.updateConfig;
        TextView title;
        TextView content;
        View cancel;
        int layout = update.uiConfig.getCustomLayoutId();
        if ("CUSTOM".equals(update.uiConfig.getUiType()) && layout != 0) {
            setContentView(layout);
            title = findViewById(id("tv_update_title"));
            content = findViewById(id("tv_update_content"));
            sure = findViewById(id("btn_update_sure"));
            cancel = findViewById(id("btn_update_cancel"));
            if (sure == null) throw new IllegalStateException("The update layout needs a btn_update_sure");
        } else {
            LinearLayout box = new LinearLayout(this);
            box.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (20 * getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad, pad, pad);
            title = new TextView(this);
            title.setTextSize(18);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            content = new TextView(this);
            content.setPadding(0, pad / 2, 0, pad / 2);
            Button later = new Button(this);
            later.setText("以后再说");
            cancel = later;
            sure = new Button(this);
            sure.setText("立即更新");
            box.addView(title);
            box.addView(content);
            box.addView(sure);
            box.addView(cancel);
            setContentView(box);
        }
        if (title != null) title.setText(update.title);
        if (content != null) {
            content.setText(update.content);
            if (config.isCheckWifi() && !onWifi()) content.append("\n当前不是WiFi网络，下载将使用移动数据");
        }
        if (cancel != null) {
            cancel.setVisibility(config.isForce() ? View.GONE : View.VISIBLE);
            cancel.setOnClickListener(v -> finish());
        }
        setFinishOnTouchOutside(!config.isForce());
        sure.setOnClickListener(v -> download());
    }

    @Override
    public void onBackPressed() {
        if (!update.updateConfig.isForce()) super.onBackPressed();
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getPackageName());
    }

    private boolean onWifi() {
        try {
            NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (SecurityException e) {
            return true; // the network state is not ours to read: say nothing
        }
    }

    private void download() {
        if (downloading) return;
        downloading = true;
        final UpdateAppUtils u = update;
        final String path = u.updateConfig.getApkSavePath();
        final File dir = path != null ? new File(path) : getFilesDir();
        sure.setEnabled(false);
        sure.setText("下载中");
        if (u.downloadListener != null) u.downloadListener.onStart();
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(u.apkUrl).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + u.apkUrl);
                }
                long total = connection.getContentLength();
                String name = new File(connection.getURL().getPath()).getName();
                if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
                File file = new File(dir, name.isEmpty() ? "update.apk" : name);
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int shown = -1;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        md5.update(buffer, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : -1;
                        if (percent != shown && percent >= 0) {
                            shown = percent;
                            main.post(() -> progress(u, percent));
                        }
                    }
                }
                String expected = connection.getHeaderField("Content-MD5");
                String actual = Base64.encodeToString(md5.digest(), Base64.NO_WRAP);
                main.post(() -> finished(u, expected == null ? null : expected.trim().equals(actual)));
            } catch (Exception e) {
                main.post(() -> failed(u, e));
            } finally {
                if (connection != null) connection.disconnect();
            }
        }, "update-download").start();
        if (!u.updateConfig.isAlwaysShowDownLoadDialog()) finish();
    }

    private void progress(UpdateAppUtils u, int percent) {
        sure.setText("下载中 " + percent + "%");
        if (u.downloadListener != null) u.downloadListener.onDownload(percent);
    }

    /**
     * This stub only leaves the downloaded apk in the save directory and never opens the
     * installer, whereas UpdateAppUtils starts the apk's installation once the download finishes.
     */
    private void finished(UpdateAppUtils u, Boolean md5Matches) {
        downloading = false;
        sure.setText("下载完成");
        if (u.downloadListener != null) u.downloadListener.onFinish();
        if (u.updateConfig.isNeedCheckMd5() && md5Matches != null && u.md5Listener != null) {
            u.md5Listener.onResult(md5Matches);
        }
    }

    private void failed(UpdateAppUtils u, Exception e) {
        downloading = false;
        sure.setEnabled(true);
        sure.setText("下载失败，点击重试");
        if (u.downloadListener != null) u.downloadListener.onError(e);
    }
}
