package com.dl.show.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import testing.AppLogin;
import testing.AppTest;
import testing.Ui;

/** Job 88: the activity centre lists the backend's activity pages and opens one in its titled web view. */
public class CenterActivityTest extends AppTest {

    @Test
    public void listsActivitiesAndOpensOne() {
        AppLogin.loginAs(server, app, "13800000088");
        CenterActivity screen = launch(CenterActivity.class, new Intent(app, CenterActivity.class));
        RecyclerView list = Ui.recycler(screen.getWindow().getDecorView());
        assertTrue(await(() -> Ui.rows(list).size() == 3, 10_000));

        nextStarted();
        Ui.rowView(list, Ui.rows(list).get(0)).performClick();
        idle(300);
        assertEquals(CenterTitleActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
