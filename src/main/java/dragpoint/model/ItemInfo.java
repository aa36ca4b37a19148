package dragpoint.model;

/**
 * @describe 信息类基类
 */

public interface ItemInfo extends Comparable<ItemInfo> {

    /**
     * 设置时间戳
     */
    void setTime(long time);

    /**
     * 获取时间戳
     */
    long getTime();

    /**
     * 获取等级
     */
    int getRank();

    /**
     * 获取类型
     */
    int getType();

    /**
     * 获取持续时间
     */
    long getDuration();

    /**
     * 设置状态
     * @param state 状态
     */
    void setState(int state);

    /**
     * 获取状态
     */
    int getState();

    /**
     * 设置数量
     */
    void setCount(int count);
}
