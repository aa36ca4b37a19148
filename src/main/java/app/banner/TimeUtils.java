/*
 * Converts between epoch milliseconds and date strings, and computes countdown seconds from a
 * server timestamp string. Server strings are parsed with parseDateTime, which returns 0 on bad
 * input. Both countdown methods return the server time plus the countdown minus the current time.
 * logCountdownSeconds also logs its inputs, and in debug builds it writes them to the log helper
 * and shows a toast.
 */
package app.banner;

import android.text.format.DateUtils;
import android.util.Log;

import com.hn.common.BaseApplication;

import app.common.core.AppConfig;
import app.util.log.LogHelper;
import app.util.CommonUtil;
import app.util.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 时间工具类
 */
public class TimeUtils {
    /**
     * 计算服务器传来的时间比本地时间 相差的秒数.
     */
    public static int diffSeconds(String strServerTime, int semSeconds) {
        // Both sides are truncated to whole seconds. If the server text cannot be parsed it
        // becomes 0, and the result is then a large negative number.
        long serverLong = parseDateTime(strServerTime) / 1000;
        long clientLong = System.currentTimeMillis() / 1000;
        System.out.println("showPKView8001-serviceLong=" + serverLong);
        System.out.println("showPKView8001-clientLong=" + clientLong);
        // Example: a server time 100 seconds behind the device clock with semSeconds 300 gives 300
        // - 100 = 200.
        return (int) (serverLong + semSeconds - clientLong);
    }

    /**
     * 友好的显示时间
     */
    public static String friendlyTime(long millis) {
        long nowTime = System.currentTimeMillis();
        long cha = nowTime - millis;
        // A millis value in the future gives a negative difference and also lands here.
        if (cha < 60 * 1000) {
            return "刚刚";
        }
        if (cha < 60 * 60 * 1000) {
            // The third argument is the minimum resolution, so spans under an hour are reported in
            // whole minutes and spans under a day in whole hours.
            return DateUtils.getRelativeTimeSpanString(millis, nowTime,
                    60 * 1000).toString();
        }
        if (cha < 24 * 60 * 60 * 1000) {
            return DateUtils.getRelativeTimeSpanString(millis, nowTime,
                    60 * 60 * 1000).toString();
        } else {
            // Anything a day old or more is shown as an absolute date in the default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
            return sdf.format(new Date(millis));
        }
    }

    /**
     * 格式化时间
     */
    public static String formatMillis(final long millis, final String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(millis));
    }

    /**
     * 格式化时间
     */
    public static String formatMillisPattern(final long millis, final String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date(millis));
    }

    /**
     * 获取北京时间
     */
    public static String nowGmt8() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        // Fixing the zone to UTC+8 makes the output the same whatever zone the device is set to.
        df.setTimeZone(TimeZone.getTimeZone("GMT+08"));// 设置北京时间
        return df.format(new Date());// new Date()为获取当前系统时间
    }

    /**
     * 获取北京时间
     */
    public static String nowWithPattern(String pattern) {
        SimpleDateFormat df = new SimpleDateFormat(pattern);//设置日期格式
        df.setTimeZone(TimeZone.getTimeZone("GMT+08"));// 设置北京时间
        return df.format(new Date());// new Date()为获取当前系统时间
    }

    public static String getSystemTime(String pattern) { return nowWithPattern(pattern); }

    public static String formatNow(String pattern) { return nowWithPattern(pattern); }

    /**
     * These shared formatters use the device's default time zone, unlike nowGmt8 and
     * nowWithPattern.
     */
    public static final SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm");

    public static final SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("MM-dd HH:mm");

    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static final SimpleDateFormat dateOnlyFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static String formatWith(final long time, final SimpleDateFormat format) {
        return format.format(new Date(time));
    }

    public static String formatDate(final long time) {
        return formatWith(time, dateOnlyFormat);
    }


    /**
     * 计算倒计时时间
     * <p>
     * strServerTime 系统时间
     * int semSeconds 倒计时时长(秒)
     */
    public static int logCountdownSeconds(String strServerTime, int semSeconds) {
        long serverLong = parseDateTime(strServerTime) / 1000;
        // The device time is formatted as UTC+8 text and parsed back in the default zone, which is
        // the same way the server string is read, so both values are compared as UTC+8 wall-clock
        // text.
        String strClientTime = TimeUtils.nowGmt8();
        long clientLong = parseDateTime(strClientTime) / 1000;
        int time = (int) (serverLong + semSeconds - clientLong);
        StringBuffer strBuffer = new StringBuffer("");
        strBuffer.append("倒计时时间=").append(semSeconds).append(" | ");
        strBuffer.append("系统时间=").append(strServerTime).append(" | ");
        strBuffer.append("手机时间=").append(strClientTime).append(" | ");
        strBuffer.append("倒计时=").append(time);
        Log.e("发起PK创建时间", strBuffer.toString());
        // Only debug configurations get the extra log line and the on-screen toast.
        if (AppConfig.ServerUrls.isDebug()) {
            LogHelper.log(strBuffer.toString());
            ToastUtil.showMessageToast(BaseApplication.getInstance(), strBuffer.toString());
        }
        return time;
    }

    /**
     * 格式化分钟:秒
     */
    public static String formatMinutesSeconds(final long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        // UTC removes any zone offset so the value reads as a plain duration in seconds. For
        // example, 125 becomes "02:05". Only minutes and seconds are shown, so 3605 becomes
        // "00:05".
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(time * 1000);
    }

    public static long parseDateTime(final String date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 if the text does not match "yyyy-MM-dd HH:mm:ss".
        long millionSeconds = 0;
        try {
            millionSeconds = df.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    public static long parseDate(final String dateTime) {
        if (CommonUtil.isEmpty(dateTime)) {
            return 0;
        }
        // Keeps only the text before the first space, so the time part is dropped and the result
        // is midnight of that day in the default zone.
        String date = dateTime.split(" ")[0];
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        long millionSeconds = 0;
        try {
            millionSeconds = df.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }
}
