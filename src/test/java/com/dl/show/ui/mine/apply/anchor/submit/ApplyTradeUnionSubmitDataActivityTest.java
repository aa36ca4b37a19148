/*
 * Drives the guild and anchor application screens under Robolectric against a test server, signing
 * users in and checking both what the screens show and what the server stored. The helpers type,
 * choose and pickPhoto all act on the shared form field, so a test must assign form to the
 * launched screen before calling them. pickPhoto writes a real PNG into the cache directory,
 * answers the album request with it and waits for the picture to change. The submitting tests then
 * read the saved step back from the server with the user's token.
 */
package com.dl.show.ui.mine.apply.anchor.submit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dl.show.ui.MainActivity;
import com.dl.show.ui.mine.apply.ApplyFamilyActivity;
import com.dl.show.ui.mine.apply.anchor.ApplyAnchorExamineActivity;
import com.dl.show.ui.mine.apply.family.ApplyFamilyExamineActivity;
import com.dorberix.live.show.R;
import com.google.gson.JsonObject;
import com.hn.common.easyPhotos.models.album.entity.CommonPhoto;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Popups;
import testing.Roles;
import testing.Ui;

/**
 * A real-named user applies for a guild from the Mine tab: the form checks its fields, uploads the
 * bank account holder's ID card and sends the application, which then waits for review.
 */
public class ApplyTradeUnionSubmitDataActivityTest extends AppTest {

    /**
     * The screen the helpers act on; it stays null until a test assigns it, so a helper called
     * earlier fails.
     */
    private Activity form;

    /**
     * Sets the text directly rather than key by key; the view must be a TextView or the cast
     * fails.
     */
    private void type(int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    /** Taps the field and picks the option at this place in the list it offers. */
    private void choose(int id, int option) {
        Ui.tap(form.findViewById(id));
        // Gives the option list time to show before the latest dialog is read; the cast below
        // assumes that dialog is an AlertDialog.
        idle(300);
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks with no row view, passing the option as both position and id, so option 0 picks
        // the first entry.
        list.getListView().performItemClick(null, option, option);
        idle(300);
    }

    /** Taps the picture and picks a photo from the album for it. */
    private void pickPhoto(int id, String name) throws Exception {
        // The file goes into the app's cache directory, and a repeated name overwrites the earlier
        // file.
        File photo = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A small 64 by 40 PNG at full quality gives the form a real image file to decode and
            // show.
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView picture = form.findViewById(id);
        // Kept so the wait below can tell a newly set image from the one shown before the pick.
        Drawable placeholder = picture.getDrawable();
        Ui.tap(picture);
        idle(300);
        // Picks the album entry from the photo source menu that the tap opened.
        Popups.pick("从相册选择");
        idle(300);
        // The album is started for a result, and its request intent is needed so the answer below
        // goes back to that request.
        ShadowActivity.IntentForResult album = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull("album not opened", album);
        ArrayList<CommonPhoto> picked = new ArrayList<>();
        picked.add(new CommonPhoto(photo.getPath(), 0));
        // Delivers RESULT_OK with a one-item list holding the photo's path, as the album would
        // after a single pick.
        shadowOf(form).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked));
        // Passes only once the view shows a drawable other than the placeholder, within ten
        // seconds.
        assertTrue("photo not taken", await(() -> picture.getDrawable() != null && picture.getDrawable() != placeholder, 10_000));
    }

    /**
     * An anchor application naming a guild is reviewed by that guild, as the review screen then says; the word 上传 on the form's cover
     * slot reads and offers the album for the cover, and its tapped signing row reads, told from the other by more than hue.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void guildSignedApplicationIsReviewedByTheGuild() throws Exception {
        String leader = server.signIn("13900000094");
        // Makes that account head a guild and returns the guild's number, which the application
        // then names.
        String guildNo = Roles.guildLeader(server, leader, server.userIdOfPhone("13900000094"), "星光公会", 1);
        String me = AppLogin.loginAs(server, app, "13800000094");
        // Applies through the server with the app user's token, so the review screen has a guild
        // application to report.
        Roles.applyToGuild(server, UserManager.INSTANCE.getAccessToken(), me, guildNo);
        ApplyAnchorExamineActivity examine = launch(ApplyAnchorExamineActivity.class, new Intent(app, ApplyAnchorExamineActivity.class));
        assertTrue(await(() -> Ui.text(examine, R.id.tvOfficialTitle).equals("提交成功，请联系相应公会审核"), 10_000));
        ApplyAnchorSubmitDataActivity anchorForm = launch(ApplyAnchorSubmitDataActivity.class, new Intent(app, ApplyAnchorSubmitDataActivity.class));
        // Tapping selects the guild signing row, so the checks below compare its selected look
        // with the unselected official row.
        Ui.tap(anchorForm.findViewById(R.id.mLinSigningGuild));
        Legible.assertReadable(anchorForm.findViewById(R.id.mLinSigningGuild));
        Legible.assertStatesDiffer(anchorForm.findViewById(R.id.mLinSigningGuild), anchorForm.findViewById(R.id.mLinOfficialSigning));
        // The upload label on the cover slot, found by its text anywhere in the window.
        TextView upload = Popups.text(anchorForm.getWindow().getDecorView(), "上传");
        Legible.assertReadable(upload);
        Ui.touch(upload); // a finger on the word lands on the slot
        // The touch opens a popup whose content is laid out before searching, so the album entry
        // can be found.
        assertNotNull(Popups.text(Popups.laidOut(shadowOf(app).getLatestPopupWindow().getContentView()), "从相册选择"));
    }

    /**
     * Walks the multi-step guild form from the Mine tab to submission, then checks what the server
     * saved and how approval changes the Mine tab.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void applicationIsSentForReview() throws Exception {
        String me = AppLogin.loginAs(server, app, "13800000094");
        String token = UserManager.INSTANCE.getAccessToken();
        // Marks the account as real-named on the server before the Mine tab is opened.
        Roles.realName(server, token, me);
        // Storage and media-image permissions are granted up front, so the photo picks later need
        // no permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("position", 4));
        RecyclerView grid = main.findViewById(R.id.recyclerViewOther);
        // Waits until the grid offers service 6, the entry tapped below.
        assertTrue(await(() -> Roles.offers(grid, 6), 10_000));
        assertTrue(!main.findViewById(R.id.mLinFamilyId).isShown()); // no guild yet: the head shows no guild number
        // Consumes any intent already started, so the one awaited next comes from the service tap.
        nextStarted();
        Roles.tapService(grid, 6);
        form = launch(ApplyTradeUnionSubmitDataActivity.class, awaitStarted());
        // Choosing corporate and then individual leaves individual selected, so the checks compare
        // a reselected row with a deselected one.
        Ui.tap(form.findViewById(R.id.mLinCorporateAccount));
        Ui.tap(form.findViewById(R.id.mLinIndividualAccount));
        Legible.assertReadable(form.findViewById(R.id.mLinIndividualAccount)); // 个人账户, chosen again
        Legible.assertStatesDiffer(form.findViewById(R.id.mLinIndividualAccount), form.findViewById(R.id.mLinCorporateAccount));

        // Next with every field empty is refused with the guild-type toast, so guild type is
        // checked before the other fields.
        Ui.tap(form.findViewById(R.id.tvNextStep));
        assertEquals("请选择公会类型！", ShadowToast.getTextOfLatestToast());
        // Index 0 is the first guild type, which the server later reports as cate_type 1.
        choose(R.id.mTvLiveType, 0);
        type(R.id.edtGuildName, "星光公会");
        type(R.id.edtPhone, "13000000094");
        Ui.tap(form.findViewById(R.id.mLinOpeningArea));
        // The area dialog may take a moment; the wait needs it showing with its address title.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Popups.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "选择地址") != null, 10_000));
        // Confirming without scrolling accepts the default area, which the field shows as one
        // joined string.
        Popups.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("北京市北京市东城区", ((TextView) form.findViewById(R.id.tvOpeningArea)).getText().toString());
        // The first bank in the list, which the server stores as 中国工商银行.
        choose(R.id.mLinShowBank, 0);
        type(R.id.edtApplyBankDeposit, "工商银行北京东城支行");
        type(R.id.editBankNum, "102100000013");
        type(R.id.edtApplyBankCard, "6222020000000000000");
        type(R.id.edtAccountName, "张三");
        type(R.id.edtOpeningIDCard, "110101199001010011");
        type(R.id.editBankPhone, "13000000094");
        // Both sides of the account holder's ID card; each pick waits until its image shows.
        pickPhoto(R.id.imgFrontOfIDCard, "front.png");
        pickPhoto(R.id.imgIDVerso, "back.png");
        Thread.sleep(1100); // a button takes one click a second (real time)
        Ui.tap(form.findViewById(R.id.tvNextStep));

        // Each poll takes the next started intent, until the family review screen starts or
        // fifteen seconds pass.
        assertTrue(await(() -> {
            Intent next = nextStarted();
            return next != null && next.getComponent().getClassName().equals(ApplyFamilyExamineActivity.class.getName());
        }, 15_000));
        JsonObject sent = Roles.data(server.request(token, "GET", "/v1/guild/stepinfo?type=1", null));
        assertEquals("星光公会", sent.get("guild_name").getAsString());
        assertEquals("1", sent.get("cate_type").getAsString());
        assertEquals("中国工商银行", sent.get("bank_type").getAsString());
        String front = sent.get("bank_idcard_front").getAsString();
        // Everything up to /media/ is stripped from the URL to get the stored object's key; null
        // means the upload never reached storage.
        assertNotNull("ID card not uploaded: " + front, server.storedObject(front.replaceFirst(".*/media/", "")));
        // Right after submission, before any approval, the user info carries auditGuild 0.
        assertTrue(server.request(token, "GET", "/v1/user/info?uid=" + me, null).contains("\"auditGuild\":0"));
        String guildNo = server.approveGuild(me); // once approved, the Mine tab's head shows the guild's number, which reads on the page
        MainActivity approved = launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("position", 4));
        // The guild number must both match and be on screen within ten seconds.
        assertTrue(await(() -> Ui.text(approved, R.id.tvFamilyId).equals(guildNo) && Ui.onScreen(approved.findViewById(R.id.tvFamilyId)), 10_000));
        Legible.assertReadable(approved.findViewById(R.id.tvFamilyId));
    }

    /** The one-page guild form sends the guild's introduction with the application. */
    @Test
    public void guildFormSendsTheIntroduction() throws Exception {
        String me = AppLogin.loginAs(server, app, "13800000095");
        String token = UserManager.INSTANCE.getAccessToken();
        Roles.realName(server, token, me);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
        // Opened directly rather than from the Mine tab, and assigned to form so the helpers act
        // on it.
        form = launch(ApplyFamilyActivity.class, new Intent(app, ApplyFamilyActivity.class));
        type(R.id.edtGuildName, "月光公会");
        type(R.id.edtName, "张三");
        type(R.id.edtPhone, "13000000095");
        type(R.id.edtIDCard, "110101199001010011");
        type(R.id.edtAccountName, "张三");
        type(R.id.edtBankCode, "6222020000000000000");
        choose(R.id.tvShowBank, 0);
        type(R.id.edtBankName, "工商银行北京东城支行");
        // The introduction that the server should hand back as notice.
        type(R.id.edtNotice, "唱歌跳舞的公会");
        // This form takes only the business licence picture.
        pickPhoto(R.id.imgBusinessLicense, "license.png");
        Thread.sleep(1100); // a button takes one click a second (real time)
        Ui.tap(form.findViewById(R.id.butSubmit));
        // The screen finishing within fifteen seconds stands for a successful submit.
        assertTrue(await(() -> form.isFinishing(), 15_000));
        JsonObject sent = Roles.data(server.request(token, "GET", "/v1/guild/stepinfo?type=1", null));
        assertEquals("月光公会", sent.get("guild_name").getAsString());
        assertEquals("唱歌跳舞的公会", sent.get("notice").getAsString());
    }
}
