/*
 * Covers the withdrawal form, which loads a default payout card and the withdrawable balance from
 * the server and caps the typed sum at that balance. The user can swap the card through
 * BankCardListActivity in picker mode, then submit. The first test enters from the wallet screen
 * and afterwards checks the server's stored balance and payout record. The second checks each
 * refusal in the order the form applies them. The third feeds unreadable or failing data and
 * checks that the loading dialog closes and the generic network toast shows.
 */
package com.android.jidian.client.mvp.ui.activity.cash.cashApply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.jidian.client.R;
import com.android.jidian.client.mvp.ui.activity.cash.WalletTest;
import com.android.jidian.client.mvp.ui.activity.cash.bankCard.BankCardListActivity;
import com.android.jidian.client.mvp.ui.activity.cash.cashList.CashListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import stubserver.WalletApi;

public class CashApplyActivityTest extends WalletTest {

    @Test
    public void withdrawsASumToTheChosenAccount() {
        // Starting from the wallet checks that its withdraw button targets CashApplyActivity; that
        // same intent then builds the form, so any extras carry over.
        CashListActivity wallet = Robolectric.buildActivity(CashListActivity.class).setup().get();
        waitUntil(() -> "300.00元".contentEquals(wallet.tvCashNum.getText()));
        click(wallet.tvToCash);
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(CashApplyActivity.class.getName(), next.getComponent().getClassName());
        CashApplyActivity apply = Robolectric.buildActivity(CashApplyActivity.class, next).setup().get();
        // The card label is the bank name plus the last four digits of the number, so
        // 6225880112345678 shows as 5678.
        waitUntil(() -> "招商银行(5678)".contentEquals(apply.tvBankCard.getText()) && apply.tvCashAmount.getText().toString().contains("300.00"));

        click(apply.findViewById(R.id.llBankCard));
        // The card list is built from the intent the form started, so it opens in picker mode.
        // Choosing row 1 posts the sticky event the form reads, and the form's label updates
        // without the form being rebuilt.
        BankCardListActivity accounts = Robolectric.buildActivity(BankCardListActivity.class, shadowOf(apply).getNextStartedActivity()).setup().get();
        waitUntil(() -> accounts.rvCardList.getChildCount() == 2);
        click(accounts.rvCardList.getChildAt(1));
        assertTrue(accounts.isFinishing());
        assertEquals("中国工商银行(2233)", apply.tvBankCard.getText().toString());

        // Tapping the total fills the field with the whole balance.
        click(apply.tvCashTotal);
        assertEquals("300.00", apply.etMoney.getText().toString());
        // A sum typed above the balance is pulled back to 300.00, so the field never holds more
        // than the balance.
        apply.etMoney.setText("500");
        assertEquals("300.00", apply.etMoney.getText().toString());
        apply.etMoney.setText("50");
        click(apply.tvSubmit);
        waitUntil(apply::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // After withdrawing 50, the stub balance falls from 300.00 to 250.00. User 1's payout
        // record names the card picked in the list, not the default one.
        assertEquals("250.00", server.state().userByPhone("13800000001").seed.getAsJsonObject("info").get("realmoney").getAsString());
        assertEquals("6222020200112233", server.state().area(WalletApi.class).records.get("1").get(0).get("goto_account").getAsString());
    }

    @Test
    public void withdrawalIsRefusedWithoutSumOrAccountOrAboveTheServersBalance() {
        CashApplyActivity activity = Robolectric.buildActivity(CashApplyActivity.class).setup().get();
        waitUntil(() -> "招商银行(5678)".contentEquals(activity.tvBankCard.getText()) && activity.tvCashAmount.getText().toString().contains("300.00"));
        // With an empty field the form refuses before any request is made.
        click(activity.tvSubmit);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // Lowering the server's balance after the form loaded 300.00 lets 50 pass the local cap,
        // so only the server's check refuses it.
        server.state().userByPhone("13800000001").seed.getAsJsonObject("info").addProperty("realmoney", "10.00");
        activity.etMoney.setText("50");
        click(activity.tvSubmit);
        waitUntil(() -> "提现金额超出可提现余额".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        // An empty card list for user 1 makes the form show its no-card label. The sum of 5 is
        // under the new balance of 10.00, so the only refusal left is the missing card.
        server.state().area(WalletApi.class).cards.put("1", new ArrayList<>());
        CashApplyActivity noAccount = Robolectric.buildActivity(CashApplyActivity.class).setup().get();
        waitUntil(() -> "暂无银行卡".contentEquals(noAccount.tvBankCard.getText()) && noAccount.tvCashAmount.getText().toString().contains("10.00"));
        noAccount.etMoney.setText("5");
        click(noAccount.tvSubmit);
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedRequestTakesItsLoadingDialogAway() {
        JsonObject card = new JsonObject();
        // An object where the id should be a string makes the card list unreadable to the app's
        // parser, which shows the generic network toast.
        card.add("id", new JsonObject());
        card.addProperty("type", "1");
        card.addProperty("bankname", "招商银行");
        card.addProperty("cardno", "6225880112345678");
        server.state().area(WalletApi.class).cards.put("1", new ArrayList<>(Collections.singletonList(card)));
        // an account list that the app cannot read
        Robolectric.buildActivity(CashApplyActivity.class).setup();
        waitUntil(() -> "无网络链接，请检查您的网络设置！".equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog opened for the request must close on failure as well as on success.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // an account without its holder's name, which the server fails on when paying out
        card.addProperty("id", "1");
        // Clearing toasts means the later wait can only match a toast from this second round.
        ShadowToast.reset();
        CashApplyActivity apply = Robolectric.buildActivity(CashApplyActivity.class).setup().get();
        waitUntil(() -> "招商银行(5678)".contentEquals(apply.tvBankCard.getText()) && apply.tvCashAmount.getText().toString().contains("300.00")
                && !ShadowDialog.getLatestDialog().isShowing());
        apply.etMoney.setText("50");
        click(apply.tvSubmit);
        waitUntil(() -> "无网络链接，请检查您的网络设置！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
