/*
 * Tests the find tab of MainActivity and CommonFindActivity, the web page it opens for an
 * activity, including the JavaScript bridge the page registers under the name "Android". start can
 * grant location and feed a fixed position to the location manager before building MainActivity.
 * find searches every window's view tree, so views in popups are found too. bridge pulls the
 * registered bridge object out of the page's WebView so that tests call it as page script would.
 * The tests cover opening adverts and activity pages, each bridge call, a missing location or
 * advert, refusals by the bridge, links to other sites and a picked picture without a file path.
 */
package com.android.jidian.client.mvp.ui.activity.main.mainFindFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.jidian.client.AppTest;
import com.android.jidian.client.Pictures;
import com.android.jidian.client.R;
import com.android.jidian.client.mvp.ui.activity.H5.commonfind.CommonFindActivity;
import com.android.jidian.client.mvp.ui.activity.main.MainActivity;
import com.android.jidian.client.mvp.ui.dialog.SelectNavigationModeDialog;
import com.android.jidian.client.pub.PubFunction;
import com.android.jidian.client.util.MapUtil;
import com.android.jidian.client.util.PreferenceManager;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.UploadApi;

public class MainFindFragmentTest extends AppTest {

    private MainActivity start(boolean located) {
        PreferenceManager.putBoolean(RuntimeEnvironment.getApplication(), "splashAgree", true);
        if (located) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(39.9);
            location.setLongitude(116.4);
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(location);
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The shown view with this id in any window (a popup's content is a namespace of its own, out of
     * findViewById's reach).
     */
    private View find(int id) {
        // Returns the first match in the order the windows are listed, or null when no window
        // shows the id.
        for (View root : windows()) {
            View view = find(root, id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static View find(View view, int id) {
        // Only shown views count, so a hidden view with the same id elsewhere is skipped.
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        // The search is depth first: children are visited in order and the first match ends it. A
        // view that is not a ViewGroup has no children to visit.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private CommonFindActivity.JSApi bridge(CommonFindActivity page) {
        // The cast gives the test direct access to the methods the page exposes to its script.
        return (CommonFindActivity.JSApi) shadowOf(page.webView).getJavascriptInterface("Android");
    }

    @Test
    public void advertAndFindTabOpenActivityPagesWhoseBridgeDoesEachCall() throws Exception {
        loginAs("13800000001");
        MainActivity main = start(true);
        // The advert appears once location and adverts have loaded. Waiting for its drawable as
        // well makes sure the picture has finished loading before the tap.
        waitUntil(() -> find(R.id.ivImage) != null && ((ImageView) find(R.id.ivImage)).getDrawable() != null);
        click(find(R.id.ivImage));
        Intent advert = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonFindActivity.class.getName(), advert.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/h5/activity/1.html", advert.getStringExtra("url"));
        // The advert is dismissed before the find tab, p_3, is opened.
        click(find(R.id.ivClose));
        click(main.findViewById(R.id.p_3));
        // the activities around the user: Beijing's two, not Shanghai's
        waitUntil(() -> find(R.id.rvList) != null && ((RecyclerView) find(R.id.rvList)).getChildCount() == 2);
        // The second row's picture loads separately from the row itself, so the test waits for it
        // before tapping.
        waitUntil(() -> ((ImageView) ((RecyclerView) find(R.id.rvList)).getChildAt(1)).getDrawable() != null);
        click(((RecyclerView) find(R.id.rvList)).getChildAt(1));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("邀请好友得换电券", opened.getStringExtra("title"));

        // Building the page from the started intent gives it the title and url that the find tab
        // chose.
        CommonFindActivity page = Robolectric.buildActivity(CommonFindActivity.class, opened).setup().get();
        assertEquals("邀请好友得换电券", page.tvTitle.getText().toString());
        assertEquals(server.baseUrl() + "/h5/activity/2.html", shadowOf(page.webView).getLastLoadedUrl());
        // Each call removes one recorded intent, and the loop stops when the call returns null.
        while (shadowOf(page).getNextStartedActivityForResult() != null) {
            // drops the screens started so far: the camera's comes next
        }
        CommonFindActivity.JSApi bridge = bridge(page);
        // onClickCopy puts the text on the clipboard and confirms it with a toast.
        bridge.onClickCopy("JD2024");
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("JD2024", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // showDialog shows the given text in a dialog that the confirm button closes.
        bridge.showDialog("好友完成首次换电后得券");
        waitUntil(() -> findText("好友完成首次换电后得券") != null);
        click(findText("确定"));

        // camera is passed to Pictures.fromCamera with the page, and its click listener plays the
        // page's tap by calling takePhoto with the callback name onPhoto.
        View camera = new View(page);
        // Emptying the static upload address lets the listener wait until the page has fetched a
        // new one.
        PubFunction.upload = "";
        // the photo comes back once the page has its upload address, as a user's would
        camera.setOnClickListener(v -> {
            bridge.takePhoto("onPhoto");
            waitUntil(() -> !PubFunction.upload.isEmpty());
        });
        Pictures.fromCamera(page, camera);
        // The page reports the upload by loading a javascript: URL that calls the named callback
        // with the file url as its first quoted argument.
        waitUntil(() -> shadowOf(page.webView).getLastLoadedUrl().startsWith("javascript:onPhoto('"));
        // Splitting on the quote character: for javascript:onPhoto('X') index 1 is X, the uploaded
        // file's url.
        String furl = shadowOf(page.webView).getLastLoadedUrl().split("'")[1];
        // The server stored the file for user "1" with type "find".
        assertEquals("find", server.state().area(UploadApi.class).file(server.state().users.get("1"), furl).type);

        // sendMsg asks the server to issue an SMS code for the given phone.
        bridge.sendMsg("13900000002");
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(server.state().smsCodes.get("13900000002"));

        // Only this map package is installed, so the choice dialog hides the buttons for the
        // others, as the check on one of them shows.
        PackageInfo amap = new PackageInfo();
        amap.packageName = MapUtil.PN_GAODE_MAP;
        shadowOf(page.getPackageManager()).installPackage(amap);
        bridge.startNavigation("东单换电站", "东单北大街1号", "39.9087", "116.4178");
        // Running the main looper lets the dialog fragment tagged "navigation" be added before the
        // test looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        SelectNavigationModeDialog choice = (SelectNavigationModeDialog) page.getSupportFragmentManager().findFragmentByTag("navigation");
        assertEquals(View.GONE, choice.btnOpenBaiduMap.getVisibility());
        click(choice.btnOpenGaoDeMap);
        Intent navigation = shadowOf(page).getNextStartedActivity();
        assertEquals(MapUtil.PN_GAODE_MAP, navigation.getPackage());
        // The destination coordinates and the name go into the URI, with the name and the address
        // joined without a separator before they are encoded.
        assertTrue(navigation.getDataString().contains("dlat=39.9087&dlon=116.4178&dname=" + Uri.encode("东单换电站东单北大街1号")));

        // callPhone shows the number in a dialog, and confirming starts ACTION_DIAL, which opens
        // the dialer with the number filled in.
        bridge.callPhone("4008001234");
        waitUntil(() -> findText("4008001234") != null);
        click(findText("呼叫"));
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }

    @Test
    public void withoutLocationOrAdvertsTheFindTabSaysSoAndNoAdvertShows() {
        // An empty adverts array in the seed leaves no advert to show.
        server.state().seed.add("adverts", new JsonArray());
        MainActivity main = start(false);
        click(main.findViewById(R.id.p_3));
        // Without location permission the find tab answers with a toast asking the user to turn
        // location on.
        waitUntil(() -> "请开启定位后重试".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing signals that no advert will come, so the test lets 1.5 seconds pass and then
        // checks that none was shown.
        long end = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(find(R.id.ivImage));
    }

    @Test
    public void theBridgeRefusesABadPhoneAnUploadWhileLoggedOutAndNavigationWithoutAMapApp() {
        // The page is opened directly with no user logged in, so the bridge's upload is refused.
        CommonFindActivity page = Robolectric.buildActivity(CommonFindActivity.class,
                new Intent().putExtra("title", "新用户专享").putExtra("url", server.baseUrl() + "/h5/activity/1.html")).setup().get();
        // A five-digit number is refused with a toast asking for a valid phone.
        bridge(page).sendMsg("12345");
        waitUntil(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        bridge(page).takePhoto("onPhoto");
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        bridge(page).startNavigation("东单换电站", "东单北大街1号", "39.9087", "116.4178");
        // With no map app installed, a toast is shown and no choice dialog is added.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先安装高德、百度或腾讯地图", ShadowToast.getTextOfLatestToast());
        assertNull(page.getSupportFragmentManager().findFragmentByTag("navigation"));
    }

    @Test
    public void aLinkToAnotherSiteOpensOutsideThePageAndItsBridge() {
        String url = server.baseUrl() + "/h5/activity/1.html";
        CommonFindActivity page = Robolectric.buildActivity(CommonFindActivity.class,
                new Intent().putExtra("title", "新用户专享").putExtra("url", url)).setup().get();
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        // A link on the same server loads inside the WebView.
        client.shouldOverrideUrlLoading(page.webView, server.baseUrl() + "/h5/activity/2.html");
        assertEquals(server.baseUrl() + "/h5/activity/2.html", shadowOf(page.webView).getLastLoadedUrl());
        // A link to another host is not loaded in the page, so it stays away from the bridge; it
        // goes out as an ACTION_VIEW intent instead.
        client.shouldOverrideUrlLoading(page.webView, "https://elsewhere.example/page.html");
        assertEquals(server.baseUrl() + "/h5/activity/2.html", shadowOf(page.webView).getLastLoadedUrl());
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/page.html", browser.getDataString());
    }

    @Test
    public void aPickedPictureWithoutAFilePathLeavesThePageUp() throws Exception {
        CommonFindActivity page = Robolectric.buildActivity(CommonFindActivity.class,
                new Intent().putExtra("title", "新用户专享").putExtra("url", server.baseUrl() + "/h5/activity/1.html")).setup().get();
        View album = new View(page);
        // The album view's listener starts the photo flow through the bridge.
        album.setOnClickListener(v -> bridge(page).takePhoto("onPhoto"));
        // the server answers nothing while the test holds it: the upload address has not come
        synchronized (server) {
            // The pick comes back as content with no file path, and the page reports it with an
            // error toast while the upload address has still not arrived.
            Pictures.fromAlbumAsContent(page, album);
            assertEquals("出错了，请重新选择~", ShadowToast.getTextOfLatestToast());
        }
        // The failed pick leaves the page open.
        assertFalse(page.isFinishing());
    }
}
