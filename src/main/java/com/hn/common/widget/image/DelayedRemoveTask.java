/*
 * Performs the delayed part of deleting one grid image: it reports the deletion to the adapter's
 * matching listener, then removes the item from the adapter.
 */
package com.hn.common.widget.image;

public class DelayedRemoveTask implements Runnable {
    public final DeleteClickListener clickListener;

    public DelayedRemoveTask(DeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {

        // A URL image goes to the URL listener when one is set; anything else goes to the id
        // listener if set. The removal happens either way.
        if (clickListener.adapter.urlDeleteListener != null && clickListener.entity.isUrl) {
            clickListener.adapter.urlDeleteListener.onUrlDelete(clickListener.entity.ossPath);
        } else if (clickListener.adapter.idDeleteListener != null) {
            clickListener.adapter.idDeleteListener.onIdDelete(clickListener.entity.id);
        }

        clickListener.adapter.remove(clickListener.position);
    }
}
