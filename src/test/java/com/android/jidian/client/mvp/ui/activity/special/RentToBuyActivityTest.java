/*
 * Checks the rent-to-buy screen against the stub server for two users. The first has a monthly
 * rental and sees three plans, of which only the first can be bought. Tapping that plan starts the
 * order screen for goods 2 with option jdbuy, while tapping a plan still short of months starts
 * nothing. The second user has no rental, gets a toast and sees an empty list.
 */
package com.android.jidian.client.mvp.ui.activity.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.jidian.client.AppTest;
import com.android.jidian.client.R;
import com.android.jidian.client.mvp.ui.activity.pay.PayByOrderSubmitActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.android.jidian.client.mvp.ui.activity.deviceList.DeviceListActivityTest.text;

/**
 * Rent to buy: the plans the months rented allow, and the order of one.
 */
public class RentToBuyActivityTest extends AppTest {

    @Test
    public void theAllowedPlanOpensTheOrderAndTheOthersDoNot() {
        loginAs("13800000001");
        RentToBuyActivity activity = Robolectric.buildActivity(RentToBuyActivity.class).setup().get();
        // Three laid-out rows mark the plan list as loaded.
        waitUntil(() -> activity.rvList.getChildCount() == 3);
        assertEquals("当前套餐:电池月租套餐", activity.tvFeeText.getText().toString());
        assertEquals("立即购买", text(activity.rvList.getChildAt(0), R.id.tvRightText));
        // Row 1 still needs one more rented month, so tapping it starts nothing.
        assertEquals("还差1个月", text(activity.rvList.getChildAt(1), R.id.tvRightText));
        click(activity.rvList.getChildAt(1));
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(activity.rvList.getChildAt(0));
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayByOrderSubmitActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("2", order.getStringExtra("gid"));
        assertEquals("jdbuy", order.getStringExtra("opt"));
    }

    @Test
    public void aUserWithoutARentalHasNoPlans() {
        // This user has no rental, so no plans are listed.
        loginAs("13900000061");
        RentToBuyActivity activity = Robolectric.buildActivity(RentToBuyActivity.class).setup().get();
        waitUntil(() -> "您当前没有租赁套餐".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, activity.rvList.getAdapter().getItemCount());
    }
}
