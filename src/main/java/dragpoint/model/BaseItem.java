/*
 * Base class for queued items with a time, a priority and a count. Items sort by time with the
 * earliest first, and clone gives a field-by-field copy through Object.clone.
 */
package dragpoint.model;

import androidx.annotation.NonNull;

/**
 * @describe item基类
 */

public abstract class BaseItem implements ItemInfo, Cloneable {
    /** 时间 */
    public long time;

    /** 优先级 */
    public int priority;

    /** 数量 */
    public int count = 0;

    @Override
    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public void setCount(int count){
        this.count = count;
    }

    /**
     * 先进先出，即根据time来排序
     */
    @Override
    public int compareTo(@NonNull ItemInfo o) {
        // Earlier time sorts first. The long times are compared directly.
        return Long.compare(this.getTime(), o.getTime());
    }

    /**
     * Priority has no part in compareTo; sorting uses time alone.
     */
    public int getPriority() {
        return priority;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
