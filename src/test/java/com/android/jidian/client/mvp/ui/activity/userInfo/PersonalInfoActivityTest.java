/*
 * Drives the personal-info screen under Robolectric against the stub server that the MineTabTest
 * base provides. One test logs in, reads the loaded profile, turns on fingerprint login, opens the
 * user agreement, refreshes and cancels the account; the other two check refusals. Every test
 * opens the screen through open(), which waits for the profile to arrive before any field is read.
 * Cancellation goes through askCode, and its code is read back from the server's record of sent
 * SMS codes; the fingerprint switch is checked against the token kept in preferences under the
 * equipment fragment's key.
 */
package com.android.jidian.client.mvp.ui.activity.userInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.android.jidian.client.R;
import com.android.jidian.client.mvp.ui.activity.main.mainEquipmentFragment.MainEquipmentFragment;
import com.android.jidian.client.mvp.ui.activity.main.mainUserFragment.MineTabTest;
import com.android.jidian.client.util.PreferenceManager;
import com.android.jidian.client.util.UserInfoHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

public class PersonalInfoActivityTest extends MineTabTest {

    private PersonalInfoActivity open() {
        PersonalInfoActivity activity = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        // The screen loads the profile asynchronously, so a filled phone field is the sign that
        // the data has arrived and the other fields can be asserted.
        waitUntil(() -> activity.phoneView.length() > 0);
        return activity;
    }

    private String fingerPrintToken() {
        // With the empty default, isEmpty() is true both when no token was ever stored and when it
        // has been removed.
        return PreferenceManager.getString(RuntimeEnvironment.getApplication(), MainEquipmentFragment.FINGER_PRINT_TOKEN, "");
    }

    /**
     * The cancellation dialog's code box, after asking for the code.
     */
    private EditText askCode(PersonalInfoActivity activity) {
        click(activity.logout);
        waitUntil(() -> findText("获取验证码") != null);
        View getCode = findText("获取验证码");
        click(getCode);
        // Waiting for the sent toast means the server has recorded the code in smsCodes before any
        // test reads it from there.
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // the code box sits next to the get-code button
        return ((View) getCode.getParent()).findViewById(R.id.inputView);
    }

    @Test
    public void personalInfoFingerprintRefreshAndCancellationLogsOut() {
        openMineTab("13800000001");
        View homeLogin = main.findViewById(R.id.llLoginView);
        // The home login panel is hidden while a user is logged in; after the cancellation below
        // it must be visible again.
        assertEquals(View.GONE, homeLogin.getVisibility());

        PersonalInfoActivity activity = open();
        assertEquals("张三", activity.content.getText().toString());
        assertEquals("13800000001", activity.phoneView.getText().toString());
        assertEquals("已认证", activity.authenticationView.getText().toString());
        assertNotNull(activity.circleImageView.getDrawable());
        assertFalse(activity.scFingerPrint.isChecked());

        click(activity.scFingerPrint);
        waitUntil(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // Runs the success callback the prompt posted to the main thread, so the switch and the
        // stored token can be checked right after.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.scFingerPrint.isChecked());
        assertEquals(UserInfoHelper.getInstance().getToken(), fingerPrintToken());

        click(activity.findViewById(R.id.tvLeagl));
        assertEquals(server.baseUrl() + "/app/Service/userAgree.html", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        server.state().users.get("1").realName = "张三丰";
        activity.smartRefreshLayout.autoRefresh();
        // The name only changes if the pull-to-refresh fetches the profile again from the server,
        // where it was just altered.
        waitUntil(() -> "张三丰".contentEquals(activity.content.getText()));

        // Types in the code the server actually sent, so the confirmation below is accepted.
        askCode(activity).setText(server.state().smsCodes.get("13800000001"));
        click(findText("确认注销"));
        waitUntil(activity::isFinishing);
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertFalse(server.state().users.containsKey("1"));
        assertTrue(UserInfoHelper.getInstance().getUid().isEmpty());
        assertTrue(fingerPrintToken().isEmpty());
        assertEquals(View.VISIBLE, homeLogin.getVisibility());
        // the mine tab, open behind, keeps nothing of the user who is gone
        assertEquals("", mineTab().tvUserName.getText().toString());
        assertEquals(0, mineTab().rv_mine_tools.getAdapter().getItemCount());
    }

    @Test
    public void cancellationIsRefusedWithoutTheRightCode() {
        loginAs("13800000001");
        PersonalInfoActivity activity = open();
        EditText code = askCode(activity);
        // With the code box still empty the refusal comes at once, without a server call, so no
        // wait is needed.
        click(findText("确认注销"));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        String sent = server.state().smsCodes.get("13800000001");
        // Any code except the one sent: if the server sent 000000 the box gets 111111, otherwise
        // it gets 000000.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        click(findText("确认注销"));
        // A wrong code is only refused after a server round trip, hence the wait; nothing on the
        // server or in the session may change.
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.state().users.containsKey("1"));
        assertEquals("1", UserInfoHelper.getInstance().getUid());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void fingerprintSwitchNeedsASensorAndTurnsOff() {
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        loginAs("13800000001");
        PersonalInfoActivity activity = open();
        click(activity.scFingerPrint);
        assertEquals("当前设备不支持指纹识别", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.scFingerPrint.isChecked());
        assertTrue(fingerPrintToken().isEmpty());

        // A token stored directly, with no prompt, is enough to make the reopened screen show the
        // switch as on.
        PreferenceManager.putString(RuntimeEnvironment.getApplication(), MainEquipmentFragment.FINGER_PRINT_TOKEN, "kept");
        PersonalInfoActivity again = open();
        assertTrue(again.scFingerPrint.isChecked());
        // Turning the switch off needs no prompt, even with no sensor: the click clears the stored
        // token at once.
        click(again.scFingerPrint);
        assertFalse(again.scFingerPrint.isChecked());
        assertTrue(fingerPrintToken().isEmpty());
    }
}
