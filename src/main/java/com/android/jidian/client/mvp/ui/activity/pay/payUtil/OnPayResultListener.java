/*
 * Callback for the three outcomes of a payment: success, error with a message, or cancellation.
 */
package com.android.jidian.client.mvp.ui.activity.pay.payUtil;

public interface OnPayResultListener {
    void onPaySuccess();
    void onPayError(String msg);
    void onPayCancel();
}
