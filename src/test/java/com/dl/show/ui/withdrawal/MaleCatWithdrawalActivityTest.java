/*
 * Drives a voice anchor's withdrawal from the revenue screen against the backend replacement. The
 * first tap on the withdraw control asks for an online contract, and declining closes that dialog.
 * A second tap leads to the signing screen, where an SMS code read from the server completes the
 * contract. Later taps open the withdrawal screen directly; the test checks its request on the
 * server and the fee on the record page. Each screen's data arrives from network calls, so every
 * check on it waits up to ten seconds.
 */
package com.dl.show.ui.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dl.show.ui.mine.voiceeanchor.RevenueTabActivity;
import com.dl.show.ui.mine.voiceeanchor.room.VoiceAnchorRoomRevenueActivity;
import com.dl.show.ui.withdrawal.signing.OnlineSigningActivity;
import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.user.UserManager;
import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Popups;
import testing.Ui;
import testing.Roles;

/**
 * From the revenue page a voice anchor signs the withdrawal contract online (a code sent to their
 * phone confirms it), then withdraws their income less the 8% fee.
 */
public class MaleCatWithdrawalActivityTest extends AppTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void signTheContractThenWithdraw() throws Exception {
        String phone = "13800000098";
        String me = AppLogin.loginAs(server, app, phone);
        String token = UserManager.INSTANCE.getAccessToken();
        Roles.voiceAnchor(server, token, me, "13900000098");
        Roles.giftInVoiceRoom(server, token, me, "13700000098");
        VoiceAnchorRoomRevenueActivity revenue = launch(VoiceAnchorRoomRevenueActivity.class,
                new Intent(app, VoiceAnchorRoomRevenueActivity.class));
        // The intent taken here is dropped, so the intents read later are those started by the
        // taps.
        nextStarted();

        // The total fills in only after the screen's request returns, so the test waits for it
        // before the first tap.
        assertTrue(await(() -> !Ui.text(revenue, R.id.tvTotalRevenue).isEmpty(), 10_000));
        Ui.tap(revenue.findViewById(R.id.tvExpenditureDetails));
        assertTrue(await(() -> Popups.dialogWith(R.id.mStvDialogDefine) != null, 10_000));
        android.app.Dialog sign = Popups.dialogWith(R.id.mStvDialogDefine);
        assertNotNull(Popups.text(sign.getWindow().getDecorView(), "提现前请先完成在线电子签约"));
        // The dialog's buttons carry their labels as hints, so getHint, not getText, is compared
        // here and for the confirm button below.
        assertEquals("暂不签约", ((TextView) sign.findViewById(R.id.mStvDialogCancel)).getHint().toString());
        Ui.tap(sign.findViewById(R.id.mStvDialogCancel));
        assertFalse(sign.isShowing());
        Thread.sleep(1100); // a button takes one click a second (real time)
        Ui.tap(revenue.findViewById(R.id.tvExpenditureDetails));
        assertTrue(await(() -> Popups.dialogWith(R.id.mStvDialogDefine) != null, 10_000));
        sign = Popups.dialogWith(R.id.mStvDialogDefine);
        assertEquals("立即签约", ((TextView) sign.findViewById(R.id.mStvDialogDefine)).getHint().toString());
        Ui.tap(sign.findViewById(R.id.mStvDialogDefine));
        OnlineSigningActivity signing = launch(OnlineSigningActivity.class, nextStarted());
        // The real name is filled from the server's reply, so the account and code are entered
        // only after it shows.
        assertTrue(await(() -> Ui.text(signing, R.id.tvRealName).equals("张三"), 10_000));
        ((TextView) signing.findViewById(R.id.etAlipayAccount)).setText("zhangsan@example.com");
        Ui.tap(signing.findViewById(R.id.tvSignCode));
        assertTrue(await(() -> !signing.findViewById(R.id.tvSignCode).isEnabled(), 10_000)); // the code was sent: resend waits
        Legible.assertReadable(signing.findViewById(R.id.tvSignCode));
        ((TextView) signing.findViewById(R.id.etCaptcha)).setText(server.lastSmsCode(phone));
        ((CheckBox) signing.findViewById(R.id.checkBox)).setChecked(true);
        // Signing needs the code from the latest SMS the server sent to this phone, and the ticked
        // agreement box.
        Ui.tap(signing.findViewById(R.id.tvSigning));
        assertTrue(await(() -> "签约成功！".equals(ShadowToast.getTextOfLatestToast()), 10_000));

        Thread.sleep(1100); // a button takes one click a second (real time)
        Ui.tap(revenue.findViewById(R.id.tvExpenditureDetails));
        // Once signed, the same control starts the withdrawal screen instead of the dialog;
        // awaitStarted waits for that start.
        MaleCatWithdrawalActivity screen = launch(MaleCatWithdrawalActivity.class, awaitStarted());
        // Worked numbers: 9.90 available, fee 9.90 × 8% = 0.792, shown as 0.79, so 9.90 − 0.79 =
        // 9.11 reaches the account.
        assertTrue(await(() -> Ui.text(screen, R.id.tvMoney).equals("9.90元"), 10_000));
        assertEquals("9.11元", Ui.text(screen, R.id.tvActualMoney));
        assertEquals("zhangsan@example.com", Ui.text(screen, R.id.tvChangeBindingMsg));
        Ui.tap(screen.findViewById(R.id.tvSigning));
        assertTrue(await(() -> Ui.text(screen, R.id.tvSigning).equals("提现中"), 10_000));
        // The server's list stores the amount as the string 9.9, without the trailing zero the
        // screen shows.
        assertTrue(server.request(token, "GET", "/v1/user/withdrawlist", null).contains("\"money\":\"9.9\""));

        Ui.tap(screen.findViewById(R.id.tvChangeBinding)); // binding another account asks for a new code, not within the minute
        MaleCatBindAccountActivity bind = open(MaleCatBindAccountActivity.class, nextStarted());
        ((TextView) bind.findViewById(R.id.edtAlipayAccount)).setText("lisi@example.com");
        Ui.tap(bind.findViewById(R.id.tvSignCode));
        // The refusal arrives as a toast after the request, so the test waits for its text; the
        // resend control must stay readable afterwards.
        assertTrue(await(() -> toast("验证码发送过于频繁，请稍后再试"), 10_000));
        Legible.assertReadable(bind.findViewById(R.id.tvSignCode));

        Ui.tap(screen.findViewById(R.id.tvWithdrawalRecord)); // the record shows the fee announced, and no failure
        View record = shown(open(RevenueTabActivity.class, nextStarted()), MaleCatWithdrawalRecordFragment.class).requireView();
        assertTrue(await(() -> Ui.rows(record).size() == 1, 10_000));
        RecyclerView rows = Ui.recycler(record);
        View row = Ui.rowView(rows, Ui.rows(rows).get(0));
        // The record repeats the fee and net amount from the withdrawal screen; a hidden
        // description means no failure reason is shown.
        assertEquals("0.79元", ((TextView) row.findViewById(R.id.tvRateMoney)).getText().toString());
        assertEquals("9.11元", ((TextView) row.findViewById(R.id.tvActualMoney)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tvDescription).getVisibility());
    }
}
