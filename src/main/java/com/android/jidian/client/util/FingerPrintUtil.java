/*
 * Shows a biometric prompt when the device can authenticate with a weak biometric and reports each
 * outcome to the caller's FingerPrintListener. showFingerPrint first calls isSupportBioMetric, and
 * on false it calls unSupportFingerPrint instead of showing anything. The anonymous
 * AuthenticationCallback maps known error codes to Chinese user messages before passing them on,
 * while success and a rejected print go straight through. Any exception thrown while building or
 * starting the prompt is reported as an error with code 0 and a generic message.
 */
package com.android.jidian.client.util;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

public class FingerPrintUtil {
    public static void showFingerPrint(FragmentActivity fragmentActivity, String title, String subTitle, FingerPrintListener fingerPrintListener) {
        try {
            if (isSupportBioMetric(fragmentActivity)) { //如果终端支持指纹识别
                BiometricPrompt biometricPrompt = new BiometricPrompt(fragmentActivity, new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) { //无法识别
                        super.onAuthenticationError(errorCode, errString);
                        Log.d("tester0123", "onAuthenticationError: ");
                        // errorText starts empty, so ERROR_NO_BIOMETRICS and any code missing from
                        // the switch reach the listener with an empty message. One such code is
                        // ERROR_NEGATIVE_BUTTON, which is sent when the user presses the "取消"
                        // button set below, so callers must handle empty text.
                        String errorText = "";
                        switch (errorCode) {
                            case BiometricPrompt.ERROR_CANCELED:
                                //验证被取消。当调用了{@link BiometricPrompt#cancelAuthentication()}执行了
                                errorText = "取消验证";
                                break;
                            case BiometricPrompt.ERROR_HW_UNAVAILABLE:
                                //当前无法使用硬件
                                errorText = "目前不可用，稍后再试";
                                break;
                            case BiometricPrompt.ERROR_LOCKOUT:
                                //尝试次数过多，暂时锁定
                                errorText = "验证失败，请稍后再试";
                                break;
                            case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
                                //{@link android.hardware.biometrics.BiometricPrompt#ERROR_LOCKOUT}
                                //此模式更严重，涉及到永久锁定-不允许重试
                                errorText = "错误次数过多，请锁定并解锁设备再试";
                                break;
                            case BiometricPrompt.ERROR_NO_BIOMETRICS:
                                //无法识别，因为用户没有注册任何数据
                                errorText = "";
                                break;
                            case BiometricPrompt.ERROR_NO_SPACE:
                                //没有足够的存储空间来完成操作
                                errorText = "设备可用存储空间不足";
                                break;
                            case BiometricPrompt.ERROR_TIMEOUT:
                                //生物识别超时。用户需要重试。
                                errorText = "验证超时";
                                break;
                            case BiometricPrompt.ERROR_USER_CANCELED:
                                //用户通过应用程序手动取消了身份验证
                                errorText = "用户取消了验证";
                                break;
                        }
                        // The raw code is passed along with the text, so the listener can still
                        // tell apart errors whose text is empty.
                        fingerPrintListener.onAuthenticationError(errorCode, errorText);
                    }

                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) { //特征值识别成功
                        super.onAuthenticationSucceeded(result);
                        Log.d("tester0123", "onAuthenticationSucceeded: ");
                        fingerPrintListener.onAuthenticationSucceeded(); //识别成功
                    }

                    @Override
                    public void onAuthenticationFailed() { //不是本人录入的特征值
                        super.onAuthenticationFailed();
                        Log.d("tester0123", "onAuthenticationFailed: ");
                        // The prompt stays open after a rejected print, so this can fire several
                        // times before a final success or error callback.
                        fingerPrintListener.onAuthenticationFailed();
                    }
                });
                //设置显示信息
                BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                        .setTitle(title)
                        .setSubtitle(subTitle)
                        .setDescription("")
                        .setNegativeButtonText("取消") //必选,否则会报异常
                        .build();
                // authenticate only shows the prompt and returns at once; the results come later
                // through the callback built above.
                biometricPrompt.authenticate(promptInfo);
            } else { //不支持指纹识别
                fingerPrintListener.unSupportFingerPrint();
            }
        } catch (Exception e) {
            // Code 0 is used for every exception caught here, so the listener gets the same code
            // and text whatever the cause.
            fingerPrintListener.onAuthenticationError(0, "出现问题了");
        }
    }

    public static boolean isSupportBioMetric(Context context) {
        BiometricManager biometricManager = BiometricManager.from(context);
        // Only BIOMETRIC_SUCCESS counts. Any other status, such as no hardware or no enrolled
        // biometrics, returns false, and showFingerPrint then takes the unSupportFingerPrint path.
        return biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /**
     * For one prompt, onAuthenticationFailed may be called repeatedly before one
     * onAuthenticationError or onAuthenticationSucceeded. unSupportFingerPrint is called in place
     * of showing a prompt.
     */
    public interface FingerPrintListener {
        //指纹识别不成功回调
        void onAuthenticationError(int errorCode, String errorText);

        //指纹识别成功回调
        void onAuthenticationSucceeded();

        //指纹识别失败
        void onAuthenticationFailed();

        //不支持指纹识别
        void unSupportFingerPrint();
    }
}
