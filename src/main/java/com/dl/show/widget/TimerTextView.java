/*
 * A countdown label. setTimes loads hours, minutes and seconds from list indexes 0 to 2. start
 * runs this view as a Runnable that ticks once and reposts itself every second while run is true
 * and any field is above zero. stop, or reaching zero, shows 00:00:00 and drops pending callbacks.
 */
package com.dl.show.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;

public class TimerTextView extends TextView implements Runnable{

    public long mHour;    //小时
    public long mMinute;  //分钟
    public long mSecond;  //秒

    public boolean run = false;

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Borrows across fields, e.g. 1:00:00 becomes 0:59:59.
     */
    public final void tick() {
        mSecond--;
        if (mSecond < 0) {
            mMinute--;
            mSecond = 59;
            if (mMinute < 0) {
                mMinute = 59;
                mHour--;
                if(mHour < 0){
                    mHour = 23;
                }
            }
        }
    }

    /** 开始倒计时 */
    public void start() {
        run = true;
        this.run();
    }

    /** 停止计时 */
    public void stop(){
        run = false;
        this.setText("剩余时间："+"00:00:00");
        removeCallbacks(this);
    }

    @Override
    public void run() {
        if (run) {
            if (mHour > 0 || mMinute > 0 || mSecond > 0) {
                tick();
                // Fields print without zero padding, so 0 h 5 min 9 s reads 0:5:9.
                this.setText("剩余时间："+mHour + ":" + mMinute + ":" + mSecond);
                postDelayed(this, 1000L);
            }else{
                //倒计时结束
                this.setText("剩余时间："+"00:00:00");
                removeCallbacks(this);
            }
        } else {
            this.setText("剩余时间："+"00:00:00");
            removeCallbacks(this);
        }
    }

    /**
     * 设置数据
     */
    public void setTimes(ArrayList<Long> list) {
        this.mHour = list.get(0);
        this.mMinute = list.get(1);
        this.mSecond = list.get(2);
    }
}
