/*
 * Robolectric tests of the private chat screen reached from another user's page. Each test signs
 * in the other user through the server object, logs me in, sets up the relation between us, opens
 * their page with openPageOf and taps its message button. The tests then check three things: the
 * message history and sending, a block that stops the chat from opening, and the more-menu
 * unfollow.
 */
package com.dl.module.im.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.dl.show.ui.personal.NewPersonalPageActivity;
import com.dorberix.live.show.R;
import com.tencent.imsdk.v2.IMHub;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.im.ChatNavigator;
import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Popups;
import testing.Ui;

/** Private chat, opened from the other user's page ("私信"). */
public class ChatMessageActivityTest extends AppTest {

    /**
     * Opens the given user's page through ChatNavigator and waits until its send-message view
     * exists, because each test taps that view next.
     */
    private NewPersonalPageActivity openPageOf(String userId) {
        ChatNavigator.INSTANCE.openPersonalPage(userId, 0);
        NewPersonalPageActivity page = launch(NewPersonalPageActivity.class, nextStarted());
        assertTrue(await(() -> page.findViewById(R.id.mLinSendMessage) != null, 10_000));
        return page;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chatShowsTheirMessageAndSendsTheReply() throws Exception {
        server.signIn("13900000063");
        String other = server.userIdOfPhone("13900000063");
        String me = AppLogin.loginAs(server, app, "13800000063");
        // Their message exists before the chat opens, so it must appear from the loaded history.
        IMHub.get().sendC2CText(other, me, "在吗？");

        Ui.tap(openPageOf(other).findViewById(R.id.mLinSendMessage));
        ChatMessageActivity screen = launch(ChatMessageActivity.class, awaitStarted());
        View root = screen.getWindow().getDecorView();
        Popups.layout(root);
        assertNotNull(Popups.text(root, "在吗？"));

        Ui.view(root, EditText.class).setText("在的，你好");
        Popups.tap(root, "发送");
        idle(200);
        // Messages are read from the other user's side, in conversation c2c_<my id>, so the reply
        // is checked where they receive it.
        List<V2TIMMessage> theirs = IMHub.get().getMessages(other, "c2c_" + me);
        assertEquals("在的，你好", theirs.get(theirs.size() - 1).getTextElem().getText());
        Legible.assertReadable(Popups.text(root, "在的，你好")); // white on my bubble, as the window lays it out
        // Laid out again after sending, so the reply must still be found once the list is redrawn.
        Popups.layout(root);
        assertNotNull(Popups.text(root, "在的，你好"));
    }

    /** A user who blocked me can't be messaged: the page refuses with the server's message. */
    @Test
    public void blockedByThemNoChatOpens() throws Exception {
        String token = server.signIn("13900000064");
        String other = server.userIdOfPhone("13900000064");
        String me = AppLogin.loginAs(server, app, "13800000064");
        server.request(token, "POST", "/v1/im/black", "{\"blackUid\":\"" + me + "\"}");

        Ui.tap(openPageOf(other).findViewById(R.id.mLinSendMessage));
        assertTrue(await(() -> "对方已将你拉黑".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // No screen may start after the refusal toast.
        assertNull(nextStarted());
    }

    /** Mutual followers: the chat's ⋯ menu offers 取消关注, which unfollows them. */
    @Test
    public void moreMenuUnfollowsAMutualFollower() throws Exception {
        String token = server.signIn("13900000163");
        String other = server.userIdOfPhone("13900000163");
        String me = AppLogin.loginAs(server, app, "13800000163");
        server.request(token, "POST", "/v1/live/follow", "{\"followedUid\":\"" + me + "\"}");
        // Each follows the other, my request going out with the app's own access token, which
        // makes us mutual followers.
        server.request(UserManager.INSTANCE.getAccessToken(), "POST", "/v1/live/follow", "{\"followedUid\":\"" + other + "\"}");

        Ui.tap(openPageOf(other).findViewById(R.id.mLinSendMessage));
        ChatMessageActivity screen = launch(ChatMessageActivity.class, awaitStarted());
        Ui.tap(Ui.view(screen.getWindow().getDecorView(), TitleBarLayout.class).getRightIcon());
        assertTrue(await(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing(), 10_000));
        Popups.pick("取消关注");
        // Their fan list, read with their token, turns empty once my follow is gone.
        assertTrue(await(() -> reply(token, "POST", "/v1/live/fanslist", "{}").contains("\"list\":[]"), 10_000));
    }
}
