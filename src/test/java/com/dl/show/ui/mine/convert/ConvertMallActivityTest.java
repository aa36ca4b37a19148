/*
 * Checks the path from the web task page to the exchange mall and on to an item's exchange and
 * give dialogs. The bridge call "convertMall" must produce a start of ConvertMallActivity, whose
 * first row's start button must open ConvertDialogActivity. Its give button must open
 * GiveConvertDialogActivity. Each dialog is launched from the intent the previous screen recorded,
 * and both must pass the readability check before the exchange dialog is closed.
 */
package com.dl.show.ui.mine.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dl.show.ui.web.BaseWebActivity;
import com.dorberix.live.show.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import app.ui.widget.JsBridge;
import testing.AppLogin;
import testing.AppTest;
import testing.Legible;
import testing.Popups;
import testing.Ui;

/** The web pages open the exchange mall; an item opens its exchange dialog, which leads to giving it (both readable panels) and closes by its word 关闭. */
public class ConvertMallActivityTest extends AppTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void exchangeMallOpensItsDialogs() {
        AppLogin.loginAs(server, app, "13800000083");
        BaseWebActivity web = launch(BaseWebActivity.class, new Intent(app, BaseWebActivity.class)
                .putExtra("webTitle", "活动").putExtra("webUrl", "/h5/sign#/task"));
        // Takes the start the web screen recorded while opening, so the next nextStarted returns
        // the one the bridge call causes.
        nextStarted();
        new JsBridge(web).startFunction("convertMall");
        Intent started = nextStarted();
        // The bridge must route "convertMall" to the mall screen; comparing class names checks the
        // target without resolving the intent.
        assertEquals(ConvertMallActivity.class.getName(), started.getComponent().getClassName());

        ConvertMallActivity mall = launch(ConvertMallActivity.class, started);
        RecyclerView list = Ui.recycler(mall.getWindow().getDecorView());
        // An empty mall would leave no row to tap, so the test fails here rather than on a missing
        // view.
        assertTrue(Ui.rows(list).size() > 0);
        Ui.tap(Ui.rowView(list, Ui.rows(list).get(0)).findViewById(R.id.butStart));
        // Gives the tap's posted work time to run before the started intent is read.
        idle(300);
        Intent dialog = nextStarted();
        assertEquals(ConvertDialogActivity.class.getName(), dialog.getComponent().getClassName());
        ConvertDialogActivity exchange = launch(ConvertDialogActivity.class, dialog);
        Legible.assertReadable(exchange.getWindow().getDecorView());
        Ui.tap(exchange.findViewById(R.id.tvGiveGood));
        idle(300);
        GiveConvertDialogActivity give = open(GiveConvertDialogActivity.class, nextStarted());
        Legible.assertReadable(give.getWindow().getDecorView());
        Ui.touch(Popups.text(exchange.getWindow().getDecorView(), "关闭")); // a finger on the word lands on the close square
        // Touching the close word must finish the exchange dialog itself, not only hide the give
        // panel above it.
        assertTrue(exchange.isFinishing());
    }
}
