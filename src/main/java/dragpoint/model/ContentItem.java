/*
 * Item with a type, rank, state and duration plus three display strings, filling in the ItemInfo
 * getters that BaseItem does not cover. Time and count come from BaseItem.
 */
package dragpoint.model;

/**
 * @describe 内容item
 */

public class ContentItem extends BaseItem {
    public int type;// 类型
    public int rank;// 等级
    public String title;// 标题
    public String subtitle;// 副标题
    public String content;// 内容
    /**
     * Set to 1 by the field initializer, so the no-argument constructor leaves state at 1 while
     * the other numbers start at 0.
     */
    public int state = 1;// 状态
    public long duration;

    public ContentItem() {
    }

    /**
     * Sets every field of this class; time, priority and count stay at their BaseItem defaults.
     */
    public ContentItem(int type, int rank, String title, String subtitle, String content, int state, long duration) {
        this.type = type;
        this.rank = rank;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.duration = duration;
        this.state = state;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getRank() {
        return rank;
    }

    @Override
    public void setState(int state) {
        this.state = state;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public int getState() {
        return state;
    }

    public String getContent() {
        return content;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
