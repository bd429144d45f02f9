/*
 * Submits real-name authentication with ID photos, reached from the personal-info screen, against
 * the stub server. open() clears PubFunction.upload and waits until the starting activity sets it
 * again, so nothing is clicked before that value is in place. choosePhotos then picks the front
 * photo through the camera and the back through the album, and each wait ends when the image view
 * shows a new drawable. The first test follows a success back to the mine tab, the server's user
 * record, the stored photos and the identity view; the second walks through the checks that refuse
 * a submission, in the order they fire.
 */
package com.android.jidian.client.mvp.ui.activity.userInfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.android.jidian.client.Pictures;
import com.android.jidian.client.R;
import com.android.jidian.client.mvp.ui.activity.main.mainUserFragment.MineTabTest;
import com.android.jidian.client.pub.PubFunction;
import com.android.jidian.client.util.UserInfoHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.PersonalApi;
import stubserver.State;
import stubserver.UploadApi;

public class PersonalInfoAuthenticationTest extends MineTabTest {

    private PersonalInfoAuthentication open(Intent intent) {
        // Clearing the field first keeps the wait below from passing on a value left over from
        // before.
        PubFunction.upload = "";
        PersonalInfoAuthentication activity = Robolectric.buildActivity(PersonalInfoAuthentication.class, intent).setup().get();
        waitUntil(() -> !PubFunction.upload.isEmpty());
        return activity;
    }

    /**
     * Both ID photos, the front from the camera and the back from the album, uploaded.
     */
    private void choosePhotos(PersonalInfoAuthentication activity) throws Exception {
        // an uploaded photo replaces the add picture
        Drawable front = activity.userCardFrontImgView.getDrawable();
        Pictures.fromCamera(activity, () -> choose(activity, R.id.user_card_1, "拍照"));
        waitUntil(() -> activity.userCardFrontImgView.getDrawable() != front);
        Drawable back = activity.userCardBackImgView.getDrawable();
        Pictures.fromAlbum(activity, () -> choose(activity, R.id.user_card_2, "从相册选择"));
        waitUntil(() -> activity.userCardBackImgView.getDrawable() != back);
    }

    private void choose(PersonalInfoAuthentication activity, int card, String source) {
        click(activity.findViewById(card));
        waitUntil(() -> findText(source) != null);
        // The clickable option row is the parent of the text, so the row is what gets clicked.
        click((View) findText(source).getParent());
    }

    @Test
    public void authenticationWithBothPhotosVerifiesAndShowsTheIdentity() throws Exception {
        openMineTab("13900000009");
        assertEquals("未实名", tab.tvUserAuth.getText().toString());
        State.User user = server.state().userByPhone("13900000009");
        // The controller is kept so the screen can be paused and resumed later, which makes it
        // reload the profile.
        ActivityController<PersonalInfoActivity> info = Robolectric.buildActivity(PersonalInfoActivity.class).setup();
        waitUntil(() -> "未认证".contentEquals(info.get().authenticationView.getText()));
        // The check-identity link stays hidden until the user is authenticated.
        assertEquals(View.GONE, info.get().findViewById(R.id.tvCheck).getVisibility());
        click(info.get().authentication_panel);
        // The panel click starts the authentication activity; the recorded intent is used to open
        // it.
        PersonalInfoAuthentication activity = open(shadowOf(info.get()).getNextStartedActivity());

        activity.userNameView.setText("王五");
        activity.userIdView.setText("11010119900307123x");
        choosePhotos(activity);
        click(activity.submitView);
        waitUntil(activity::isFinishing);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", user.idAuth);
        assertEquals("王五", user.realName);
        // The lowercase x typed above ends up stored in upper case.
        assertEquals("11010119900307123X", user.idCard);
        waitUntil(() -> mineTab() != null && "已实名".contentEquals(mineTab().tvUserAuth.getText()));
        String[] photos = server.state().area(PersonalApi.class).idCardImgs.get(user.id);
        List<UploadApi.StoredFile> files = server.state().area(UploadApi.class).files;
        // The front was uploaded first, so the stored pair must equal the first two uploaded
        // files, in the order front then back.
        assertArrayEquals(new String[]{files.get(0).url, files.get(1).url}, photos);

        // Pausing and resuming makes the screen fetch the profile again, which is now
        // authenticated.
        info.pause().resume();
        waitUntil(() -> "已认证".contentEquals(info.get().authenticationView.getText()));
        assertEquals("1", UserInfoHelper.getInstance().getAuth());
        click(info.get().findViewById(R.id.tvCheck));
        PersonalInfoAuthenticationIS identity = Robolectric.buildActivity(PersonalInfoAuthenticationIS.class,
                shadowOf(info.get()).getNextStartedActivity()).setup().get();
        assertEquals("王五", identity.userNameView.getText().toString());
        assertEquals("11010119900307123X", identity.userIdView.getText().toString());
    }

    @Test
    public void authenticationIsRefusedWithoutNameIdPhotosOrAValidId() throws Exception {
        State.User user = loginAs("13900000009");
        PersonalInfoAuthentication activity = open(new Intent());
        click(activity.submitView);
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        activity.userNameView.setText("王五");
        click(activity.submitView);
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        // Ten digits are not refused at this step: the next message asks for the front photo. The
        // format error only comes after both photos are uploaded, and only after a wait.
        activity.userIdView.setText("1101011990");
        click(activity.submitView);
        assertEquals("请上传身份证正面照片", ShadowToast.getTextOfLatestToast());
        choosePhotos(activity);
        click(activity.submitView);
        waitUntil(() -> "身份证号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        // The server's user record stays unauthenticated and the screen stays open.
        assertEquals("0", user.idAuth);
        assertFalse(activity.isFinishing());
    }
}
