/*
 * Tests the shop tab of MainActivity and GoodsDetailActivity against the goods seeded on the test
 * server. openShop stores consent, grants location, simulates a position and taps the shop tab, so
 * the goods listed depend on where the device is. At 116.4, 39.9 there are three goods and a top
 * advert; at 121.47, 31.23 there are two goods and no advert. row, text and next read an adapter
 * row, a text inside it and the next started intent. The tests cover listing and opening goods,
 * the detail screen, another position, identity verification, a logged-out user and the row
 * styling defaults.
 */
package com.android.jidian.client.mvp.ui.activity.main.mainShopFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.jidian.client.AppTest;
import com.android.jidian.client.R;
import com.android.jidian.client.mvp.ui.activity.goodsDetail.GoodsDetailActivity;
import com.android.jidian.client.mvp.ui.activity.main.MainActivity;
import com.android.jidian.client.mvp.ui.activity.main.mainEquipmentFragment.MainEquipmentFragment;
import com.android.jidian.client.mvp.ui.activity.pay.PayByOrderSubmitActivity;
import com.android.jidian.client.mvp.ui.activity.userInfo.PersonalInfoAuthentication;
import com.android.jidian.client.util.PreferenceManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The shop tab and the goods detail, from the started app.
 */
public class MainShopTest extends AppTest {
    /**
     * Set by openShop and read by next, so every intent checked comes from the activity that hosts
     * the shop.
     */
    private MainActivity activity;

    /**
     * Starts the app at this location and opens the shop tab.
     */
    private MainShopFragment openShop(double lng, double lat) {
        // The parameters come longitude first, so openShop(116.4, 39.9) sets latitude 39.9.
        PreferenceManager.putBoolean(RuntimeEnvironment.getApplication(), "splashAgree", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(lng);
        location.setLatitude(lat);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(location);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(R.id.p_2));
        // The shop fragment is picked by its type from the activity's fragments; if none matches,
        // the test fails with an AssertionError.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainShopFragment) {
                return (MainShopFragment) fragment;
            }
        }
        throw new AssertionError("no shop tab");
    }

    private View row(MainShopFragment shop, int position) {
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // so callers wait for the row count first.
        return shop.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shopListsTheGoodsAndOpensTheirDetailOrOrder() {
        loginAs("13800000001");
        MainShopFragment shop = openShop(116.4, 39.9);
        waitUntil(() -> shop.recyclerView.getChildCount() == 3);
        assertEquals(View.VISIBLE, shop.ivTopAdv.getVisibility());
        waitUntil(() -> shop.ivTopAdv.getDrawable() != null);
        assertEquals("电池月租套餐", text(row(shop, 0), R.id.tvGoodsTitle));
        // The price and its unit are held in separate views.
        assertEquals("199", text(row(shop, 0), R.id.tvGoodsPrice));
        assertEquals("元/月", text(row(shop, 0), R.id.tvGoodsUnit));
        assertEquals("一块电池 随时换电", text(row(shop, 0), R.id.tvGoodsContent));

        // The third goods price changes on the server, and a pull-to-refresh must show the new
        // value in row 2.
        server.state().seed.getAsJsonObject("order").getAsJsonArray("goods").get(2).getAsJsonObject().addProperty("price", "35");
        shop.smartRefreshLayout.autoRefresh();
        waitUntil(() -> "35".equals(text(row(shop, 2), R.id.tvGoodsPrice)));

        // Tapping a goods row opens its detail with gid "1" and opt jdrent.
        click(row(shop, 0));
        Intent detail = next();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("gid"));
        assertEquals("jdrent", detail.getStringExtra("opt"));
        // The top advert skips the detail and goes straight to the order screen for the same
        // goods.
        click(shop.ivTopAdv);
        Intent advert = next();
        assertEquals(PayByOrderSubmitActivity.class.getName(), advert.getComponent().getClassName());
        assertEquals("1", advert.getStringExtra("gid"));
        assertEquals("jdrent", advert.getStringExtra("opt"));
        // The third row goes straight to the order, unlike the first; the order screen then loads
        // the goods title from the server.
        click(row(shop, 2));
        PayByOrderSubmitActivity order = Robolectric.buildActivity(PayByOrderSubmitActivity.class, next()).setup().get();
        waitUntil(() -> "骑行头盔".equals(order.tvPackageTitle.getText().toString()));
    }

    @Test
    public void goodsDetailShowsTheItemsImagesAndGoesOnToTheOrder() {
        loginAs("13800000001");
        MainShopFragment shop = openShop(116.4, 39.9);
        waitUntil(() -> shop.recyclerView.getChildCount() == 3);
        click(row(shop, 1));
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, next()).setup().get();
        // The detail shows one image in its image list.
        waitUntil(() -> detail.llImage.getChildCount() == 1);
        click(detail.tvNextStep);
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayByOrderSubmitActivity.class.getName(), order.getComponent().getClassName());
        // The second goods is bought, so the order carries opt jdbuy rather than jdrent.
        assertEquals("2", order.getStringExtra("gid"));
        assertEquals("jdbuy", order.getStringExtra("opt"));
    }

    @Test
    public void elsewhereTheShopShowsThatPlacesGoodsWithoutAnAdvert() {
        loginAs("13800000001");
        MainShopFragment shop = openShop(121.47, 31.23);
        // Another position gets a different goods list, and the top advert is hidden.
        waitUntil(() -> shop.recyclerView.getChildCount() == 2);
        assertEquals("换电月卡", text(row(shop, 0), R.id.tvGoodsTitle));
        assertEquals(View.GONE, shop.ivTopAdv.getVisibility());
    }

    @Test
    public void anUnverifiedUserIsAskedToVerifyFirst() {
        // This user has not verified their identity, so ordering first asks for verification.
        loginAs("13900000009");
        MainShopFragment shop = openShop(116.4, 39.9);
        waitUntil(() -> shop.recyclerView.getChildCount() == 3);
        click(row(shop, 2));
        waitUntil(() -> findText("请先进行实名认证") != null);
        // Cancelling the request starts no screen.
        click(findText("取消"));
        assertNull(next());
        click(shop.ivTopAdv);
        waitUntil(() -> findText("请先进行实名认证") != null);
        // Confirming opens the verification screen.
        click(findText("确定"));
        assertEquals(PersonalInfoAuthentication.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aLoggedOutUserGetsNoGoodsUntilLoggedInOnTheHomeTab() {
        MainShopFragment shop = openShop(116.4, 39.9);
        // While logged out, a refresh ends with a login toast and the empty panel, and no rows.
        shop.smartRefreshLayout.autoRefresh();
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, shop.mullDataPanel.getVisibility());
        assertEquals(0, shop.recyclerView.getAdapter().getItemCount());

        // Logging in on the home tab, p_1, fills the already created shop tab with three goods
        // without the test refreshing it.
        click(activity.findViewById(R.id.p_1));
        MainEquipmentFragment home = (MainEquipmentFragment) activity.getSupportFragmentManager().getFragments().get(0);
        home.edtLoginPhone.setText("13800000001");
        click(home.getNumber);
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        home.edtVerificationCode.setText(server.state().smsCodes.get("13800000001"));
        click(home.isRead);
        click(home.requireView().findViewById(R.id.submit));
        waitUntil(() -> shop.recyclerView.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, shop.mullDataPanel.getVisibility());
    }

    @Test
    public void aGoodsRowWithoutPictureSizeOrColoursTakesTheLayoutsOwn() {
        loginAs("13800000001");
        MainShopFragment shop = openShop(116.4, 39.9);
        waitUntil(() -> shop.recyclerView.getChildCount() == 3);
        TextView title = row(shop, 0).findViewById(R.id.tvGoodsTitle);
        // The seeded first goods row brings its own title colour, #D7A64A.
        assertEquals(Color.parseColor("#D7A64A"), title.getCurrentTextColor());
        JsonObject rent = server.state().seed.getAsJsonObject("shop").getAsJsonArray("cities").get(0).getAsJsonObject()
                .getAsJsonArray("goods").get(0).getAsJsonObject();
        // Adding an image without a size and emptying the colour makes the row fall back to the
        // layout's own colour, #333333, while the content text stays the same.
        rent.addProperty("image", "/img/rent.png");
        rent.addProperty("color", "");
        shop.smartRefreshLayout.autoRefresh();
        waitUntil(() -> ((TextView) row(shop, 0).findViewById(R.id.tvGoodsTitle)).getCurrentTextColor() == Color.parseColor("#333333"));
        assertEquals("一块电池 随时换电", text(row(shop, 0), R.id.tvGoodsContent));
    }
}
