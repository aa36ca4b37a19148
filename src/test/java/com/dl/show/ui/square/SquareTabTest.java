package com.dl.show.ui.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dl.show.ui.MainActivity;
import com.dl.show.ui.personal.dynamic.details.DynamicDetailEntity;
import com.dl.show.ui.personal.dynamic.details.SubjectTalkDynamicDetailsActivity;
import com.dl.show.ui.personal.release.PublishUpdatesActivity;
import com.dl.show.ui.square.dynamics.SquareDynamicsFragment;
import com.dorberix.live.show.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hn.common.easyPhotos.models.album.entity.CommonPhoto;
import com.hn.common.easyPhotos.ui.CommonEasyPhotosActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Popups;
import testing.Roles;
import testing.Ui;

/** The square tab: the feed, likes and comments, topic pages, and publishing posts. */
public class SquareTabTest extends AppTest {

    /** Another user posts; returns the post's id. */
    private int post(String token, String content, int topicId) throws Exception {
        String reply = server.request(token, "POST", "/v1/dynamic/add",
                "{\"type\":0,\"content\":\"" + content + "\",\"topic_id\":" + topicId + ",\"is_open\":1}");
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();
    }

    private MainActivity openSquare() {
        return launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("position", 2));
    }

    private static List<Object> feed(MainActivity main, int postId) {
        View page = Ui.fragment(main.getSupportFragmentManager(), SquareDynamicsFragment.class).getView();
        assertTrue(await(() -> Ui.rows(page).stream().anyMatch(o -> ((DynamicDetailEntity) o).id == postId), 10_000));
        return Ui.rows(page);
    }

    /** Opens the publish screen from the square's publish button and its menu entry. */
    private PublishUpdatesActivity openPublish(MainActivity main, String entry) {
        nextStarted();
        Ui.tap(main.findViewById(R.id.tvPostUpdates));
        assertTrue(await(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing(), 10_000));
        Popups.pick(entry);
        return launch(PublishUpdatesActivity.class, nextStarted());
    }

    /** The album returns these files as the user's picks, for the request the screen made. */
    private static void pickInAlbum(Activity screen, long durationMs, String... paths) {
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        ArrayList<CommonPhoto> picked = new ArrayList<>();
        for (String path : paths) {
            picked.add(new CommonPhoto(path, durationMs));
        }
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked));
    }

    /**
     * The phone has just recorded a video of this length (into its media store, as a camera app does); the
     * album the screen opened lists the phone's videos, newest first, and the user taps that one.
     */
    private void pickNewVideo(Activity screen, String name, long durationMs) throws Exception {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        row.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        row.put(MediaStore.Video.Media.DURATION, durationMs);
        Uri video = app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        try (OutputStream out = app.getContentResolver().openOutputStream(video)) {
            out.write(new byte[2048]);
        }
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        CommonEasyPhotosActivity album = launch(CommonEasyPhotosActivity.class, asked);
        Ui.tap(Ui.view(album.getWindow().getDecorView(), RecyclerView.class).getChildAt(0));
        shadowOf(screen).receiveResult(asked, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
    }

    private File picture() throws Exception {
        File f = new File(app.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private JsonArray myPosts() throws Exception {
        String token = UserManager.INSTANCE.getAccessToken();
        return JsonParser.parseString(server.request(token, "POST", "/v1/dynamic/infobyuser",
                "{\"user_id\":" + UserManager.INSTANCE.getUserId() + "}")).getAsJsonObject().getAsJsonArray("data");
    }

    /**
     * The square lists everyone's posts, newest first; a tap below them does nothing, a pull shows a post made since
     * under the one topic header it had.
     */
    @Test
    public void feedListsPostsNewestFirst() throws Exception {
        String token = server.signIn("13900000056");
        int first = post(token, "第一条动态", 0);
        int second = post(token, "第二条动态", 0);
        AppLogin.loginAs(server, app, "13800000056");
        MainActivity main = openSquare();
        List<Object> rows = feed(main, first);
        assertEquals(second, ((DynamicDetailEntity) rows.get(0)).id);
        assertEquals("第一条动态", ((DynamicDetailEntity) rows.get(1)).content);
        assertEquals(server.userIdOfPhone("13900000056"), String.valueOf(((DynamicDetailEntity) rows.get(1)).user_id));

        int third = post(token, "第三条动态", 0);
        View page = Ui.fragment(main.getSupportFragmentManager(), SquareDynamicsFragment.class).getView();
        DynamicViewModel model = new ViewModelProvider(Ui.fragment(main.getSupportFragmentManager(), SquareDynamicsFragment.class)).get(DynamicViewModel.class);
        idle(1500); // the user looks at the list first; a load-more footer that showed asks for page 2 meanwhile (1 s after it shows)
        assertTrue(await(() -> model.getDisposables().size() == 2 || model.getDynamicList().getValue().isEmpty(), 10_000)); // it asked only for the topics and page 1, or page 2's (empty) answer has come
        Ui.touchBottom(page);
        Ui.pull(page.findViewById(R.id.recyclerViewList));
        feed(main, third);
        await(() -> false, 1_000); // the topics, asked for with the posts, arrive
        RecyclerView list = Ui.recycler(page);
        int headers = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            headers += list.getChildAt(i).findViewById(R.id.viewPager) != null && Ui.onScreen(list.getChildAt(i)) ? 1 : 0;
        }
        assertEquals(1, headers);
    }

    /**
     * A like and a comment from the feed reach the post; an empty comment is refused. A finger on the post's 更多 offers
     * 举报, on its 打招呼 opens the chat with its author; the user's own post shows neither, nor their words.
     */
    @Test
    public void likeAndCommentReachThePost() throws Exception {
        String token = server.signIn("13900000057");
        AppLogin.loginAs(server, app, "13800000057");
        post(UserManager.INSTANCE.getAccessToken(), "我的动态", 0);
        int id = post(token, "来点赞吧", 0);
        MainActivity main = openSquare();
        DynamicDetailEntity row = (DynamicDetailEntity) feed(main, id).get(0);
        View page = Ui.fragment(main.getSupportFragmentManager(), SquareDynamicsFragment.class).getView();
        View own = Ui.rowView(Ui.recycler(page), feed(main, id).get(1));
        assertTrue(!Popups.text(own, "更多").isShown() && !Popups.text(own, "打招呼").isShown()); // his own post: the words go with their pictures
        View item = Ui.rowView(Ui.recycler(page), row);
        postOffersReportAndHello(item);

        Ui.tap(item.findViewById(R.id.mLinGiveNum));
        assertTrue(await(() -> row.is_like == 1, 10_000));
        assertEquals(1, Roles.data(server.request(token, "POST", "/v1/dynamic/detail", "{\"id\":" + id + "}")).get("like_num").getAsInt());

        Ui.tap(item.findViewById(R.id.mLinCommentNum));
        idle(500);
        DialogFragment comments = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DynamicCommentDialogFragment");
        View sheet = comments.getView();
        Ui.tap(sheet.findViewById(R.id.tvMakeComment));
        assertEquals("不能发布空评论喔~", ShadowToast.getTextOfLatestToast());
        Ui.tap(sheet.findViewById(R.id.edtReleaseContent));
        ((TextView) sheet.findViewById(R.id.edtReleaseContent)).setText("写得真好");
        Thread.sleep(1100);
        Ui.tap(sheet.findViewById(R.id.tvMakeComment));
        assertTrue(await(() -> "评论成功！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        JsonObject list = Roles.data(server.request(token, "POST", "/v1/dynamic/commentlist", "{\"id\":" + id + "}"));
        assertEquals("写得真好", list.getAsJsonArray("list").get(0).getAsJsonObject().get("content").getAsString());

        androidx.recyclerview.widget.RecyclerView replies = Ui.recycler(sheet); // the comment's like: its count goes up
        assertTrue(await(() -> Ui.rows(replies).size() == 1, 10_000));
        Ui.tap(Ui.rowView(replies, Ui.rows(replies).get(0)).findViewById(R.id.mLinGiveNum));
        assertTrue(await(() -> "1".equals(((TextView) Ui.rowView(replies, Ui.rows(replies).get(0)).findViewById(R.id.tvDynamicZan)).getText().toString()), 10_000));
    }

    /** A tap on a topic in the square's header opens its page, which shows the topic's posts and 参与话题. */
    @Test
    public void topicPageListsItsPosts() throws Exception {
        String token = server.signIn("13900000058");
        int inTopic = post(token, "我家的猫", 2);
        post(token, "别的话题", 1);
        AppLogin.loginAs(server, app, "13800000058");
        MainActivity main = openSquare();
        feed(main, inTopic);
        View page = Ui.fragment(main.getSupportFragmentManager(), SquareDynamicsFragment.class).getView();
        assertTrue(await(() -> Popups.text(page, "晒晒我的宠物") != null, 10_000));
        nextStarted();
        Ui.touch((View) Popups.text(page, "晒晒我的宠物").getParent());
        Intent opened = nextStarted();
        assertEquals(SubjectTalkDynamicDetailsActivity.class.getName(), opened.getComponent().getClassName());
        SubjectTalkDynamicDetailsActivity topic = launch(SubjectTalkDynamicDetailsActivity.class, opened);
        View screen = topic.getWindow().getDecorView();
        assertTrue(await(() -> Ui.rows(screen).stream().anyMatch(o -> ((DynamicDetailEntity) o).id == inTopic), 10_000));
        assertEquals(1, Ui.rows(screen).size());
        androidx.recyclerview.widget.RecyclerView posts = Ui.recycler(screen);
        assertTrue(posts.getChildCount() > 0 && posts.getChildAt(0).getGlobalVisibleRect(new android.graphics.Rect()));
        Ui.tap(topic.findViewById(R.id.tvParticipateTopic));
    }

    /**
     * A real-named user publishes a picture post: the pictures picked show side by side, one taken out by its delete
     * icon, which shows its mark and says what it does; the other is uploaded and the post is on the server.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void publishPicturePost() throws Exception {
        AppLogin.loginAs(server, app, "13800000059");
        Roles.realName(server, UserManager.INSTANCE.getAccessToken(), UserManager.INSTANCE.getUserId());
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        PublishUpdatesActivity publish = openPublish(openSquare(), "发布图片");

        Ui.tap(publish.findViewById(R.id.tvRelease));
        assertEquals("发布内容不能为空！", ShadowToast.getTextOfLatestToast());
        assertNotNull(Popups.text(publish.getWindow().getDecorView(), "图片/视频"));
        TextView emoticons = Popups.text(publish.getWindow().getDecorView(), "表情");
        Legible.assertReadable(emoticons);
        Ui.touch(emoticons); // a finger on the word lands on its square
        assertEquals(View.VISIBLE, publish.findViewById(R.id.more_publish_groups).getVisibility());
        Ui.tap(publish.findViewById(R.id.imgSelectPicture));
        Popups.pick("从相册选择");
        idle(500);
        pickInAlbum(publish, 0, picture().getPath(), picture().getPath());
        idle(500);
        RecyclerView picked = publish.findViewById(R.id.multiImageView);
        assertEquals(2, picked.getChildCount());
        assertTrue(Ui.onScreen(picked.getChildAt(0).findViewById(R.id.imgSelectPic)) && Ui.onScreen(picked.getChildAt(1).findViewById(R.id.imgSelectPic)));
        View delete = picked.getChildAt(1).findViewById(R.id.imgDeletePic);
        assertEquals("删除", String.valueOf(delete.getContentDescription()));
        Legible.assertIconStandsOut(delete);
        Ui.tap(delete);
        idle(500);
        assertEquals(1, picked.getAdapter().getItemCount());
        ((TextView) publish.findViewById(R.id.edtReleaseContent)).setText("今天的晚霞");
        Thread.sleep(1100);
        Ui.tap(publish.findViewById(R.id.tvRelease));
        assertTrue(await(() -> "发布动态成功！".equals(ShadowToast.getTextOfLatestToast()), 10_000));

        JsonObject mine = myPosts().get(0).getAsJsonObject();
        assertEquals("今天的晚霞", mine.get("content").getAsString());
        assertEquals(1, mine.getAsJsonArray("url").size());
        String url = mine.getAsJsonArray("url").get(0).getAsString();
        assertNotNull(server.storedObject(url.substring(url.indexOf("/media/") + 7)));
        assertTrue(publish.isFinishing());
    }

    /** Publishing needs real-name verification: without it the square offers the verification instead. */
    @Test
    public void publishingWithoutRealNameAsksForVerification() {
        AppLogin.loginAs(server, app, "13800000061");
        MainActivity main = openSquare();
        Ui.tap(main.findViewById(R.id.tvPostUpdates));
        assertTrue(await(() -> Popups.text(lastDialogView(main), "前往验证") != null, 10_000));
    }

    private static View lastDialogView(MainActivity main) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d == null ? new View(main) : d.getWindow().getDecorView();
    }

    /**
     * A video picked from the phone's videos in the album is uploaded and posted for review; one
     * over 60 s is refused. (Recording one in PostVideoActivity needs a camera, which this machine lacks.)
     */
    @Test
    public void publishVideoPost() throws Exception {
        AppLogin.loginAs(server, app, "13800000060");
        Roles.realName(server, UserManager.INSTANCE.getAccessToken(), UserManager.INSTANCE.getUserId());
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PublishUpdatesActivity publish = openPublish(openSquare(), "发布视频");
        RecyclerView topics = publish.findViewById(R.id.recyclerViewTalk);
        assertTrue(await(() -> topics.getChildCount() > 0, 10_000)); // the topics show: the screen's settings (the video limits with them) have come

        Ui.tap(publish.findViewById(R.id.imgSelectVideo));
        idle(500);
        pickNewVideo(publish, "long.mp4", 61_000);
        assertEquals("上传视频时长限制最多60S，视频大小50M", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1100);
        Ui.tap(publish.findViewById(R.id.imgSelectVideo));
        idle(500);
        pickNewVideo(publish, "clip.mp4", 12_000);
        ((TextView) publish.findViewById(R.id.edtReleaseContent)).setText("周末的海边");
        Thread.sleep(1100);
        Ui.tap(publish.findViewById(R.id.tvRelease));
        assertTrue(await(() -> "动态已提交成功，需审核通过后才能展示动态内容。".equals(ShadowToast.getTextOfLatestToast()), 10_000));

        JsonObject mine = myPosts().get(0).getAsJsonObject();
        assertEquals(2, mine.get("type").getAsInt());
        assertEquals(1, mine.getAsJsonArray("url").size());
        String url = mine.getAsJsonArray("url").get(0).getAsString();
        assertEquals(2048, java.nio.file.Files.size(server.storedObject(url.substring(url.indexOf("/media/") + 7)))); // the video itself
    }
}
