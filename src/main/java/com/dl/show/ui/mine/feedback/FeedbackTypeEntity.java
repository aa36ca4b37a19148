/*
 * Holds a feedback category option. The constructor sets only the title, so isClick starts false
 * until other code sets it.
 */
package com.dl.show.ui.mine.feedback;

import java.io.Serializable;

public class FeedbackTypeEntity implements Serializable {
    public String title;
    public boolean isClick;

    public FeedbackTypeEntity(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "FeedbackTypeEntity{" +
                "title='" + title + '\'' +
                ", isClick=" + isClick +
                '}';
    }
}
