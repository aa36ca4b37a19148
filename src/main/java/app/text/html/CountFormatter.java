/*
 * Shortens a count string for display. Empty or non-digit input gives "0", and four-character
 * input is returned unchanged. Values under 1000 are shown as they are. Larger values are divided
 * by 10000 and given a "w" suffix, cut to at most two decimals.
 */
package app.text.html;

import app.util.CommonUtil;

import java.math.BigDecimal;

public class CountFormatter {
    /**
     * 将数量格式化显示  大于10000，变为万单位，小于万则直接显示
     */
    public static String formatCount(String mCount) {
        String formatCount = mCount;
        String mStrCount = "";
        String mUnit = "";
        if (CommonUtil.isEmpty(mCount)) {
            return "0";
        }
        // This check runs before the digit check, so four-character input such as "abcd" comes
        // back as it is.
        if (mCount.length() == 4) {
            return mCount;
        }
        try {
            StringBuffer stringBuffer = new StringBuffer();
            if (!isDigits(mCount)) {
                return "0";
            }
            BigDecimal thousand = new BigDecimal("1000");//千位
            BigDecimal decimal = new BigDecimal("10000");//万位
            BigDecimal BigSs = new BigDecimal("100000000");//亿位（没做太大数兼容）
            BigDecimal countDecimal = new BigDecimal(mCount);
            if (countDecimal.compareTo(thousand) == -1) {//小于1000个的位数 直接展示
                mUnit = "";
                mStrCount = countDecimal.toString();
            } else if ((countDecimal.compareTo(decimal) == 0 || countDecimal.compareTo(decimal) == 1) || countDecimal.compareTo(BigSs) == -1) {//1W,1Y
                mUnit = "w";
                BigDecimal resultdecimal = countDecimal.divide(decimal);
                String resultstr = resultdecimal.toString();
                mStrCount = resultstr;
            }
            if (!"".equals(mStrCount)) {
                int index = mStrCount.indexOf(".");
                // A whole quotient such as 20000 / 10000 = 2 gives "2w".
                if (index == -1) {
                    stringBuffer.append(mStrCount);
                    stringBuffer.append(mUnit);
                } else {
                    if (!mStrCount.equals("0")) {
                        //最多保留两位小数
                        stringBuffer.append(mStrCount.substring(0, Math.min(index + 3, mStrCount.length())));
                        stringBuffer.append(mUnit);
                    } else {
                        stringBuffer.append(mStrCount.substring(0, index));
                        stringBuffer.append(mUnit);
                    }

                }
            }
            formatCount = stringBuffer.toString();
            if (formatCount.length() == 0) {
                formatCount = "0";
            }

        } catch (Exception e) {
            // On any exception the method returns the original input, because formatCount started
            // as that value.
            e.printStackTrace();
        }
        return formatCount;
    }

    /**
     * Scans from the last character back to the first and stops at the first non-digit. An empty
     * string passes.
     */
    public static boolean isDigits(String str) {
        int sz = str.length();
        for (int i = --sz; i >= 0; i--) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
