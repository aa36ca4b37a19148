/*
 * Logs a user in, opens their own page through the chat navigator, and drives the profile editor
 * and photo wall against the test server, checking both what the screens show and what the server
 * stores. Album picks and crops never run: the helpers find the recorded activity-for-result start
 * and feed a result back to the screen that made it. An upload counts as saved once the profile's
 * image URL names a key, after "/media/", that the server holds as a stored object. The photos are
 * blank 64×64 PNGs, and the last check looks for exactly that blank bitmap on the reopened wall.
 */
package com.dl.show.ui.personal.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.dl.show.ui.OssViewModel;
import com.dl.show.ui.personal.NewPersonalPageActivity;
import com.dorberix.live.show.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hn.common.ConfigModelProvider;
import com.hn.common.easyPhotos.models.album.entity.CommonPhoto;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.im.ChatNavigator;
import app.startup.AppBootstrap;
import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Popups;
import testing.Ui;

/** Edit my profile (name, avatar upload) and my photo wall, from my own page. */
public class EditProfileTest extends AppTest {

    /** The extra that carries uCrop's output (UCrop.EXTRA_OUTPUT_URI, package-private). */
    private static final String CROP_OUTPUT = "com.yalantis.ucrop.OutputUri";

    /**
     * Waits for a non-empty title, which is taken as the sign that the profile has loaded, so
     * callers can tap the page's buttons straight away.
     */
    private NewPersonalPageActivity openOwnPage(String me) {
        ChatNavigator.INSTANCE.openPersonalPage(me, 0);
        NewPersonalPageActivity page = launch(NewPersonalPageActivity.class, nextStarted());
        assertTrue(await(() -> ((TextView) page.findViewById(R.id.tv_title)).getText().length() > 0, 10_000));
        return page;
    }

    /**
     * Reads the logged-in user's profile as the server holds it, using the current access token,
     * and returns its "data" object.
     */
    private JsonObject detail() throws Exception {
        return JsonParser.parseString(server.request(UserManager.INSTANCE.getAccessToken(), "GET", "/v1/user/detail", null))
                .getAsJsonObject().getAsJsonObject("data");
    }

    /** A photo in the app's storage, as the album picker hands it over. */
    private File photo(String name) throws Exception {
        // Lives in the app's cache dir; calling this again with the same name rewrites the file.
        File f = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A new ARGB_8888 bitmap is all transparent pixels, so the stored photo is blank; the
            // reopened photo wall is checked for exactly that.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The screen this activity started last for the named activity class (null if none). */
    private static ShadowActivity.IntentForResult started(Activity from, String className) {
        // Each getNextStartedActivityForResult call takes one recorded start off the queue. Starts
        // for other classes are therefore dropped, and the first match still queued is returned.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
            if (r.intent.getComponent() != null && r.intent.getComponent().getClassName().equals(className)) {
                return r;
            }
        }
        return null;
    }

    /** The user picks "从相册选择" and then this photo in the album. */
    private void pickFromAlbum(Activity screen, File photo) {
        // Grants the storage permissions and READ_MEDIA_IMAGES before the menu pick, so a
        // permission check on the way to the album finds them granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
        Popups.pick("从相册选择");
        idle(300);
        // The album activity is matched by class name alone.
        ShadowActivity.IntentForResult album = started(screen, "com.hn.common.easyPhotos.ui.CommonEasyPhotosActivity");
        assertNotNull("album not opened", album);
        ArrayList<CommonPhoto> picked = new ArrayList<>();
        picked.add(new CommonPhoto(photo.getPath(), 0));
        // Delivers a list of one photo under the album's result key, as if the user had chosen it
        // and confirmed.
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked));
        idle(300);
    }

    @Test
    public void renameAndUploadAvatar() throws Exception {
        String me = AppLogin.loginAs(server, app, "13800000069");
        Ui.tap(openOwnPage(me).findViewById(R.id.tvNewEditData));
        EditNewUserProfileActivity edit = launch(EditNewUserProfileActivity.class, nextStarted());
        TextView name = edit.findViewById(R.id.tvEditUserName);
        // A new account's name defaults to "用户" followed by its id.
        assertTrue(await(() -> name.getText().toString().equals("用户" + me), 10_000));

        Ui.tap(name);
        EditUserNameActivity rename = launch(EditUserNameActivity.class, nextStarted());
        // The price label reads 免费 here, so the rename itself costs nothing; the rename card is
        // tried next and refused.
        assertTrue(await(() -> "免费".contentEquals(((TextView) rename.findViewById(R.id.tvGoldCoins)).getText()), 10_000));
        Ui.tap(rename.findViewById(R.id.delCheckBox));
        assertTrue(toast("改名卡不足！")); // no rename card to use
        assertTrue(!Popups.shows(rename.getWindow().getDecorView(), "清除")); // nothing to clear in the empty field
        ((TextView) rename.findViewById(R.id.editUserName)).setText("小");
        assertTrue(await(() -> Popups.shows(rename.getWindow().getDecorView(), "清除"), 10_000)); // shown once the field holds a name
        Ui.touch(Popups.text(rename.getWindow().getDecorView(), "清除")); // a finger on the word lands on the clear square
        assertEquals("", Ui.text(rename, R.id.editUserName));
        ((TextView) rename.findViewById(R.id.editUserName)).setText("小明");
        // Completing closes the rename screen; the edit screen and the server must both show the
        // new name.
        Ui.tap(rename.findViewById(R.id.butComplete));
        assertTrue(await(rename::isFinishing, 10_000));
        assertEquals("小明", name.getText().toString());
        assertEquals("小明", detail().get("user_name").getAsString());

        // The avatar tap opens the menu that pickFromAlbum then chooses from.
        Ui.tap(edit.findViewById(R.id.mRelativeUserImg));
        pickFromAlbum(edit, photo("avatar.png"));
        // A one-element array lets the lambda hand the found start back, because a lambda can only
        // capture effectively final locals.
        ShadowActivity.IntentForResult[] cropping = new ShadowActivity.IntentForResult[1];
        assertTrue(await(() -> (cropping[0] = started(edit, "com.yalantis.ucrop.UCropActivity")) != null, 10_000));
        ShadowActivity.IntentForResult crop = cropping[0];
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // The crop screen expects its output at this URI; the photo is written again and moved
        // there, so the edit screen receives a real cropped file.
        Uri cropped = crop.intent.getParcelableExtra(CROP_OUTPUT);
        photo("avatar.png").renameTo(new File(cropped.getPath()));
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(CROP_OUTPUT, cropped));
        // Until the upload lands, "image" can be absent and getAsString throws; the catch counts
        // that as not yet done.
        assertTrue(await(() -> {
            try {
                return detail().get("image").getAsString().contains("/media/");
            } catch (Exception e) {
                return false;
            }
        }, 10_000));
        String key = detail().get("image").getAsString().replaceFirst(".*/media/", "");
        assertNotNull("upload not stored: " + key, server.storedObject(key));
    }

    @Test
    public void photoWallNeedsAPhotoThenSavesTheUpload() throws Exception {
        String me = AppLogin.loginAs(server, app, "13800000070");
        NewPersonalPageActivity page = openOwnPage(me);
        Ui.tap(page.findViewById(R.id.mRelayoutBackgroundMap));
        EditPhotoWallActivity wall = launch(EditPhotoWallActivity.class, nextStarted());
        // The screen loads my wall (a late answer would replace the photos added meanwhile) and the upload key first.
        EditUserProfileViewModel profile = new ViewModelProvider(wall).get(EditUserProfileViewModel.class);
        OssViewModel oss = new ViewModelProvider(wall).get(OssViewModel.class);
        // Both loads must finish before any tap. A late profile would replace photos added
        // meanwhile, and the upload needs its token.
        assertTrue(await(() -> profile.getUserProfile().getValue() != null && oss.getOssToken().getValue() != null, 10_000));
        Ui.tap(wall.findViewById(R.id.butSubmitReview));
        // Submitting with no photo only shows a toast.
        assertEquals("请上传背景图照片！", ShadowToast.getTextOfLatestToast());

        View root = wall.getWindow().getDecorView();
        // Lays the window out so the grid's add cell exists before it is searched for.
        Popups.layout(root);
        View add = wall.findViewById(R.id.iv_bg);
        // The image may carry no click listener of its own, so the loop climbs to the nearest
        // ancestor that has one.
        while (!add.hasOnClickListeners()) {
            add = (View) add.getParent();
        }
        Ui.tap(add);
        pickFromAlbum(wall, photo("wall.png"));
        Thread.sleep(1100); // a button takes one click a second (real time)
        Ui.tap(wall.findViewById(R.id.butSubmitReview));
        assertTrue(await(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // The saved wall's first entry; its "data" field is the uploaded photo's URL.
        String url = detail().getAsJsonArray("image_arr").get(0).getAsJsonObject().get("data").getAsString();
        assertNotNull(url, server.storedObject(url.replaceFirst(".*/media/", "")));

        // Opened again, the wall shows the saved photo from the server.
        AppBootstrap.INSTANCE.init(); // the config the welcome screen loads: the media host
        // Waits for a media host, which the wall needs to build the saved photo's address.
        assertTrue(await(() -> !ConfigModelProvider.INSTANCE.getOssUrl().isEmpty(), 10_000));
        Ui.tap(page.findViewById(R.id.mRelayoutBackgroundMap));
        EditPhotoWallActivity again = launch(EditPhotoWallActivity.class, nextStarted());
        // The wall is laid out again on each poll until its photo cell is bound and its image has
        // loaded.
        assertTrue(await(() -> {
            Popups.layout(again.getWindow().getDecorView());
            ImageView shown = again.findViewById(R.id.iv_photo);
            return shown != null && shown.getDrawable() instanceof RoundedDrawable // the blank photo, not the grey placeholder
                    && ((RoundedDrawable) shown.getDrawable()).getSourceBitmap().getPixel(10, 10) == Color.TRANSPARENT;
        }, 10_000));
    }
}
