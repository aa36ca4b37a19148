/*
 * Delete-button click handler for one grid cell. It holds the adapter, the entity and the position
 * bound at bind time, and hands the actual removal to DelayedRemoveTask.
 */
package com.hn.common.widget.image;

import android.os.Handler;
import android.view.View;

public class DeleteClickListener implements View.OnClickListener {
    public final MyMultiImageViewAdapter adapter;
    public final MultiImageEntity entity;
    public final int position;

    public DeleteClickListener(MyMultiImageViewAdapter adapter, MultiImageEntity entity, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Handler() binds to the calling thread's looper, so the removal runs on the UI thread 500
        // ms after the tap.
        new Handler().postDelayed(new DelayedRemoveTask(DeleteClickListener.this), 500L);
    }
}
