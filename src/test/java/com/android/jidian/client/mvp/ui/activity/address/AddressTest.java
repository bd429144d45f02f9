/*
 * Robolectric tests of the address list and the add/edit form against the stub server's address
 * store for user "1". Each test registers itself on the EventBus to collect PayOrderInitPayEvent
 * posts, which is how the list reports a picked address, or none, back to an order. Rows are
 * reached by adapter position through the layout manager. List changes are awaited with settle,
 * which moves the looper clock while polling. The form tests walk the validation toasts in their
 * fixed order and then check the stored JSON.
 */
package com.android.jidian.client.mvp.ui.activity.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.jidian.client.AppTest;
import com.android.jidian.client.R;
import com.android.jidian.client.bean.event.PayOrderInitPayEvent;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.AddressApi;

/**
 * The address list and the add / edit form against the stub server.
 */
public class AddressTest extends AppTest {
    /**
     * Every PayOrderInitPayEvent posted during the test, in order; the last entry is the list's
     * most recent report.
     */
    public final List<PayOrderInitPayEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(PayOrderInitPayEvent event) {
        events.add(event);
    }

    @Before
    public void listen() {
        // Registration must happen before the activity is built, or the events it posts while
        // starting would be missed.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        // Unregistering after each test keeps the bus from delivering later posts to a finished
        // test instance.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Lets time pass on the main looper (the refresh layout animates) until the condition holds.
     */
    private void settle(BooleanSupplier condition) {
        waitUntil(() -> {
            // Each poll advances the main looper's clock by 50 ms, so delayed work such as the
            // refresh animation runs before the condition is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    private static View row(AddressListActivity activity, int position) {
        // findViewByPosition returns null for a position that is not laid out, so callers may get
        // null.
        return activity.rvList.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View row, int id) {
        // A null row yields null instead of throwing, so a settle condition on an absent row is
        // simply false and polling continues.
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    private List<JsonObject> stored() {
        // The stored address JSON list for user "1"; its size counts the addresses left on the
        // server.
        return server.state().area(AddressApi.class).addresses.get("1");
    }

    @Test
    public void listEditsAddsDeletesAndPicks() {
        loginAs("13800000001");
        AddressListActivity activity = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        // The seeded user starts with two addresses.
        settle(() -> activity.rvList.getChildCount() == 2);
        // The detail line is province-city-district joined by dashes, then two spaces and the
        // street.
        assertEquals("北京市-北京市-朝阳区  建国路88号", text(row(activity, 0), R.id.tvAddressDetail));
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.tvDefault).getVisibility());
        assertEquals(View.GONE, row(activity, 1).findViewById(R.id.tvDefault).getVisibility());

        click(row(activity, 1).findViewById(R.id.llEdit));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddressAddEditActivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries the row's address id; the second row holds address "2".
        assertEquals("2", edit.getStringExtra("datid"));
        click(activity.tvSubmit);
        // The add button opens the same form with an empty id, which puts it in add mode.
        assertEquals("", shadowOf(activity).getNextStartedActivity().getStringExtra("datid"));

        // Deleting the first row after confirming leaves one row on screen and one address on the
        // server.
        click(row(activity, 0).findViewById(R.id.lldelete));
        click(findText("确定"));
        settle(() -> activity.rvList.getChildCount() == 1 && "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, stored().size());

        // Tapping the remaining row picks it: the list finishes and posts SELECT_ADDRESS carrying
        // that address's fields.
        click(row(activity, 0).findViewById(R.id.ml));
        assertTrue(activity.isFinishing());
        PayOrderInitPayEvent picked = events.get(events.size() - 1);
        assertEquals(PayOrderInitPayEvent.SELECT_ADDRESS, picked.getEvent());
        assertEquals("2", picked.getAddrid());
        assertEquals("李四", picked.getUname());
        assertEquals("13900000002", picked.getUphone());
        assertEquals("漕溪北路1号", picked.getUaddress());
        assertEquals("徐汇区", picked.getRegiName());
    }

    @Test
    public void withoutAddressesTheListShowsNoneAndClosingPicksNone() {
        // A seeded user without addresses gets the no-data image and a toast.
        loginAs("13900000009");
        ActivityController<AddressListActivity> controller = Robolectric.buildActivity(AddressListActivity.class).setup();
        settle(() -> controller.get().ivNoData.getVisibility() == View.VISIBLE);
        assertEquals("暂无收货地址", ShadowToast.getTextOfLatestToast());
        // Destroying the list without a pick still posts an event, whose empty address id means
        // nothing was picked.
        controller.pause().stop().destroy();
        assertEquals("", events.get(events.size() - 1).getAddrid());
    }

    @Test
    public void editFillsTheFormAndTheListShowsTheChangeWithOneDefault() {
        loginAs("13800000001");
        ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class).setup();
        settle(() -> list.get().rvList.getChildCount() == 2);
        click(row(list.get(), 1).findViewById(R.id.llEdit));
        // The list is paused as if covered by the form, which is built from the intent the list
        // started.
        list.pause();
        AddressAddEditActivity form = Robolectric.buildActivity(AddressAddEditActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        // The form fills its fields from the server asynchronously, so the name is polled for.
        waitUntil(() -> "李四".equals(form.etName.getText().toString()));
        assertEquals("上海市-上海市-徐汇区", form.tvAddressDetail.getText().toString());

        form.etName.setText("王五");
        click(form.findViewById(R.id.llAddressDetail));
        // Confirming the area picker without turning it sets 北京市-北京市-东城区.
        click(findText("确定"));
        assertEquals("北京市-北京市-东城区", form.tvAddressDetail.getText().toString());
        // Ticking the check makes this address the default; afterwards it must be the only row
        // marked default.
        click(form.llCheck);
        click(form.tvSubmit);
        waitUntil(form::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // The test relies on the list reloading when it resumes, then polls until the new name
        // shows in row 1.
        list.resume();
        settle(() -> "王五".equals(text(row(list.get(), 1), R.id.tvName)));
        assertEquals("北京市-北京市-东城区  漕溪北路1号", text(row(list.get(), 1), R.id.tvAddressDetail));
        assertEquals(View.VISIBLE, row(list.get(), 1).findViewById(R.id.tvDefault).getVisibility());
        assertEquals(View.GONE, row(list.get(), 0).findViewById(R.id.tvDefault).getVisibility());
    }

    @Test
    public void emptyFieldsAndAMissingAreaAreRefusedThenTheAddressIsAdded() {
        loginAs("13800000001");
        // An empty datid opens the form in add mode.
        Intent add = new Intent(RuntimeEnvironment.getApplication(), AddressAddEditActivity.class).putExtra("datid", "");
        AddressAddEditActivity form = Robolectric.buildActivity(AddressAddEditActivity.class, add).setup().get();
        // The name, phone and street checks run without a server call, so each toast can be
        // asserted right after the click.
        click(form.tvSubmit);
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        form.etName.setText("赵六");
        click(form.tvSubmit);
        assertEquals("请输入收货人手机号", ShadowToast.getTextOfLatestToast());
        form.etPhoneNum.setText("13700000003");
        click(form.tvSubmit);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        form.etAddressDetail.setText("人民路1号");
        click(form.tvSubmit);
        // The missing-area refusal is polled for instead of asserted at once, and the form must
        // stay open.
        waitUntil(() -> "请选择所在地区".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());

        click(form.findViewById(R.id.llAddressDetail));
        click(findText("确定"));
        click(form.tvSubmit);
        waitUntil(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The new address is appended as the third stored entry, index 2.
        assertEquals(3, stored().size());
        assertEquals("赵六", stored().get(2).get("uname").getAsString());
    }
}
