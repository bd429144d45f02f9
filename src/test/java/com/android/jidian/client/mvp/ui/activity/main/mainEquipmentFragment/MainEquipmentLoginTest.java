/*
 * Tests logging in on MainActivity's home tab: SMS code login, the checks made before a code is
 * sent or a login is submitted, and fingerprint login once it has been turned on. start skips the
 * consent dialog and waits for the logged-out phone login panel. smsLogin fills in the phone,
 * requests a code, reads the code the test server issued for that phone, ticks the agreement and
 * submits, then waits for a uid to be stored. touchSensor completes the system biometric prompt,
 * so the fingerprint test runs without real hardware.
 */
package com.android.jidian.client.mvp.ui.activity.main.mainEquipmentFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.hardware.biometrics.BiometricManager;
import android.view.View;


import com.android.jidian.client.AppTest;
import com.android.jidian.client.R;
import com.android.jidian.client.mvp.ui.activity.main.MainActivity;
import com.android.jidian.client.util.PreferenceManager;
import com.android.jidian.client.util.UserInfoHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

public class MainEquipmentLoginTest extends AppTest {

    private MainEquipmentFragment start() {
        PreferenceManager.putBoolean(RuntimeEnvironment.getApplication(), "splashAgree", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> findText("手机号登录") != null);
        return (MainEquipmentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainPanel);
    }

    private void smsLogin(MainEquipmentFragment fragment, String phone) {
        fragment.edtLoginPhone.setText(phone);
        click(fragment.getNumber);
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read from the server's record for this phone, so this line must come after
        // the sent toast confirms the code was issued.
        fragment.edtVerificationCode.setText(server.state().smsCodes.get(phone));
        click(fragment.isRead);
        click(fragment.requireView().findViewById(R.id.submit));
        // Waiting on the stored uid ties the helper to the end of the login rather than to any
        // change on screen.
        waitUntil(() -> !UserInfoHelper.getInstance().getUid().isEmpty());
    }

    @Test
    public void smsLoginWithTheIssuedCodeKeepsTheUser() {
        MainEquipmentFragment fragment = start();
        smsLogin(fragment, "13800000001");
        assertEquals("1", UserInfoHelper.getInstance().getUid());
        assertEquals("13800000001", UserInfoHelper.getInstance().getPhone());
        waitUntil(() -> fragment.llLoginView.getVisibility() == View.GONE);
    }

    @Test
    public void loginIsRefusedWithoutPhoneCodeTickOrRightCode() {
        MainEquipmentFragment fragment = start();
        // The checks run in a fixed order (phone, then code, then agreement), and each submit
        // stops at the first missing item with its own toast.
        click(fragment.requireView().findViewById(R.id.submit));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Requesting a code is refused for an empty phone as well.
        click(fragment.getNumber);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        fragment.edtLoginPhone.setText("13900000002");
        click(fragment.requireView().findViewById(R.id.submit));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        fragment.edtVerificationCode.setText("000000");
        click(fragment.requireView().findViewById(R.id.submit));
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        click(fragment.isRead);
        // With the agreement ticked and a phone filled in, the code request now goes through.
        click(fragment.getNumber);
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Picks a code that cannot match the issued one: if the server issued "000000" the test
        // types "111111", and otherwise it types "000000".
        fragment.edtVerificationCode.setText(server.state().smsCodes.get("13900000002").equals("000000") ? "111111" : "000000");
        click(fragment.requireView().findViewById(R.id.submit));
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves no uid stored.
        assertTrue(UserInfoHelper.getInstance().getUid().isEmpty());
    }

    @Test
    public void fingerprintTurnedOnAfterLoginLogsInAgain() {
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        MainEquipmentFragment fragment = start();
        smsLogin(fragment, "13800000001");
        waitUntil(() -> fragment.llFingerPrintRootView.getVisibility() == View.VISIBLE);
        click(fragment.llFingerPrintRootView);
        touchSensor(fragment);
        waitUntil(() -> fragment.scFingerPrint.isChecked());

        // Clearing the stored user and refreshing the fragment returns it to the logged-out panel,
        // where the fingerprint login entry now shows.
        UserInfoHelper.getInstance().clear();
        fragment.setFragmentRefresh();
        assertEquals(View.VISIBLE, fragment.llFingerPrint.getVisibility());
        click(fragment.llFingerPrint);
        touchSensor(fragment);
        // A successful prompt logs the same user in again without any code.
        waitUntil(() -> "1".equals(UserInfoHelper.getInstance().getUid()));
    }

    /**
     * A recognised finger on the sensor, as the system's prompt reports it.
     */
    private void touchSensor(MainEquipmentFragment fragment) {
        // The prompt may appear only after the tap has been handled, so the test waits for it
        // before answering.
        waitUntil(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // Running the main looper delivers the success callback to the fragment before the caller
        // checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
