/*
 * Drives the bank-card list screen against the stub server in the two modes set by the
 * isNeedReturnData extra. As a plain list, a long press deletes a card after a confirm dialog. As
 * a picker, tapping a row posts a sticky CashApplyEvent that carries the chosen card, and the
 * screen then finishes. Results are read back from the default EventBus and from the screen's own
 * views, and each step waits with waitUntil because server replies arrive asynchronously.
 */
package com.android.jidian.client.mvp.ui.activity.cash.bankCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.android.jidian.client.mvp.ui.activity.cash.WalletTest;
import com.android.jidian.client.mvp.ui.activity.cash.cashApply.CashApplyEvent;
import com.android.jidian.client.mvp.ui.activity.userInfo.PersonalInfoAuthentication;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class BankCardListActivityTest extends WalletTest {

    /**
     * Runs the screen through its full setup lifecycle; pick sets isNeedReturnData, which makes a
     * row tap return the card.
     */
    private BankCardListActivity open(boolean pick) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BankCardListActivity.class).putExtra("isNeedReturnData", pick);
        return Robolectric.buildActivity(BankCardListActivity.class, intent).setup().get();
    }

    @Test
    public void listsDeletesAndPicksPayoutAccounts() {
        BankCardListActivity list = open(false);
        // Waits for both the count label and the rows, so the rows exist before they are read or
        // clicked; the default user has two cards in the stub data.
        waitUntil(() -> "2张".contentEquals(list.tvCardAmount.getText()) && list.rvCardList.getChildCount() == 2);
        assertNotNull(findText("银行卡号：6225880112345678"));
        // This user has no Alipay account bound, so the entry still offers binding.
        assertEquals("点击绑定", list.tvAliPayNum.getText().toString());
        // The long press opens the delete confirmation, and clicking the confirm text sends the
        // delete request.
        list.rvCardList.getChildAt(0).performLongClick();
        click(findText("确定"));
        waitUntil(() -> "1张".contentEquals(list.tvCardAmount.getText()));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Deleting also posts a sticky event, so a cash-apply screen opened later can drop the
        // removed card.
        assertEquals(CashApplyEvent.DELETE_BANK_CARD, EventBus.getDefault().getStickyEvent(CashApplyEvent.class).getEvent());

        // The picker sees the server state after the deletion, so only the card numbered
        // 6222020200112233 remains.
        BankCardListActivity picker = open(true);
        waitUntil(() -> picker.rvCardList.getChildCount() == 1);
        click(picker.rvCardList.getChildAt(0));
        CashApplyEvent event = EventBus.getDefault().getStickyEvent(CashApplyEvent.class);
        assertEquals(CashApplyEvent.CHOOSE_BANK_CARD, event.getEvent());
        // The event carries the card row itself, so the receiver gets the number and not just a
        // position.
        assertEquals("6222020200112233", event.getData().getCardno());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void unverifiedUserIsSentToAuthentication() {
        // Logs in a user with no cards; the test expects both binding entries to lead to
        // PersonalInfoAuthentication.
        loginAs("13900000002");
        BankCardListActivity list = open(false);
        waitUntil(() -> list.nullDataPanel.getVisibility() == View.VISIBLE);
        assertEquals("0张", list.tvCardAmount.getText().toString());
        click(list.tvBindCard);
        // getNextStartedActivity consumes the intent, so the next check sees only the one started
        // by the Alipay entry.
        assertEquals(PersonalInfoAuthentication.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        click(list.llAliPay);
        assertEquals(PersonalInfoAuthentication.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLongPressOnlyOffersTheDeletion() {
        BankCardListActivity picker = open(true);
        waitUntil(() -> picker.rvCardList.getChildCount() == 2);
        View row = picker.rvCardList.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // The touch is sent by hand, not through performLongClick, so the later UP also reaches
        // the click handling; idling the main looper for the long-press timeout plus 100 ms lets
        // the long-press callback run first.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        // Runs anything the UP posted, so a wrongly fired pick would already have finished the
        // screen before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText("确定"));
        assertFalse(picker.isFinishing());
    }
}
