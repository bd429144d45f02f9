/*
 * Carries an account choice or deletion to CashApplyActivity over EventBus. event holds
 * CHOOSE_BANK_CARD or DELETE_BANK_CARD, and data holds the chosen account. The one-argument
 * constructor leaves data null, which suits a deletion because the activity reads data only for a
 * choice.
 */
package com.android.jidian.client.mvp.ui.activity.cash.cashApply;

/**
 * desc EventBus 传递状态
 */
public class CashApplyEvent {

    //选择银行卡
    public static int CHOOSE_BANK_CARD = 0x0001;
    //删除银行卡
    public static int DELETE_BANK_CARD = 0x0002;

    private int event;

    private BankMybankBean.DataBean.CardlistBean data;

    public CashApplyEvent(int ev) {
        this.event = ev;
    }

    public CashApplyEvent(int ev, BankMybankBean.DataBean.CardlistBean data) {
        this.event = ev;
        this.data = data;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }


    public BankMybankBean.DataBean.CardlistBean getData() {
        return data;
    }

    public void setData(BankMybankBean.DataBean.CardlistBean data) {
        this.data = data;
    }
}
