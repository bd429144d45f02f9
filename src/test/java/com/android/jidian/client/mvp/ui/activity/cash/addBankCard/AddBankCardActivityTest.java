/*
 * Tests binding a payout account as the seeded user. Type "1" is a bank card, with the account
 * type chosen on a wheel and the bank found by search; type "2" is an Alipay account. The open
 * helper waits until the server's personal info has filled in. Results are checked in the stub
 * server's card list for user "1", where the first card added lands at index 2 and the next at 3.
 * Validation toasts come in a fixed order, and the card-number check is the last, answered by the
 * server.
 */
package com.android.jidian.client.mvp.ui.activity.cash.addBankCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.android.jidian.client.R;
import com.android.jidian.client.mvp.ui.activity.cash.WalletTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.WalletApi;

public class AddBankCardActivityTest extends WalletTest {

    private AddBankCardActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBankCardActivity.class).putExtra("type", type);
        AddBankCardActivity activity = Robolectric.buildActivity(AddBankCardActivity.class, intent).setup().get();
        // Opening is done only once the name from the server is shown, so later steps see the
        // filled form.
        waitUntil(() -> "姓名:张三".contentEquals(activity.tvPersionalInfoName.getText()));
        return activity;
    }

    private void searchBank(AddBankCardActivity activity, String words, String bank) {
        click(activity.llBankAddress);
        // The search input appears only after the bank row is tapped.
        waitUntil(() -> view(R.id.input) != null);
        ((EditText) view(R.id.input)).setText(words);
        waitUntil(() -> findText(bank) != null);
        // The clickable row is the parent of the matching bank's text.
        click((View) findText(bank).getParent());
    }

    private List<JsonObject> cards() {
        return server.state().area(WalletApi.class).cards.get("1");
    }

    @Test
    public void addsABankCardFoundBySearchAndAnAlipayAccount() {
        AddBankCardActivity card = open("1");
        assertEquals("绑定银行卡", card.tvTitle.getText().toString());
        // The phone number is shown masked; the ID number is shown in full.
        assertEquals("手机号:138****0001", card.tvPersionalInfoPhone.getText().toString());
        assertEquals("身份证:110101199001011234", card.tvPersionalInfoIdCard.getText().toString());
        click(card.llType);
        // Turning the first wheel of the dialog to its last item selects 对公; confirming without
        // turning gives 对私.
        turn(wheels(findText("确定").getRootView()).get(0), true);
        click(findText("确定"));
        assertEquals("对公", card.tvType.getText().toString());
        card.tvCardNum.setText("6217000010001234567");
        searchBank(card, "工商", "中国工商银行");
        assertEquals("中国工商银行", card.tvBankAddress.getText().toString());
        click(card.findViewById(R.id.tvSubmit));
        waitUntil(card::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        JsonObject added = cards().get(2);
        assertEquals("对公", added.get("pubpriEr").getAsString());
        // The bank chosen by search is stored by its code.
        assertEquals("ICBC", added.get("bankcode").getAsString());
        assertEquals("6217000010001234567", added.get("cardno").getAsString());

        AddBankCardActivity alipay = open("2");
        assertEquals("绑定支付宝", alipay.tvTitle.getText().toString());
        alipay.etAliPayNum.setText("zhangsan@mail.example");
        click(alipay.findViewById(R.id.tvSubmit));
        waitUntil(alipay::isFinishing);
        // The Alipay account is stored as the next card, index 3.
        assertEquals("zhangsan@mail.example", cards().get(3).get("zfbname").getAsString());
    }

    @Test
    public void emptyOrWrongFieldsAreRefused() {
        AddBankCardActivity card = open("1");
        View submit = card.findViewById(R.id.tvSubmit);
        // The account type is the first field checked, then card number, then bank.
        click(submit);
        assertEquals("请选择收款账号类型", ShadowToast.getTextOfLatestToast());
        click(card.llType);
        click(findText("确定"));
        assertEquals("对私", card.tvType.getText().toString());
        click(submit);
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        card.tvCardNum.setText("1234");
        click(submit);
        assertEquals("请选择银行名称", ShadowToast.getTextOfLatestToast());
        searchBank(card, "招商", "招商银行");
        click(submit);
        // "1234" passes the local checks but is rejected after the server call, so the toast is
        // polled for and the screen stays open.
        waitUntil(() -> "请输入正确的银行卡号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(card.isFinishing());

        AddBankCardActivity alipay = open("2");
        click(alipay.findViewById(R.id.tvSubmit));
        // An Alipay binding is refused while its account field is empty.
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());
    }
}
