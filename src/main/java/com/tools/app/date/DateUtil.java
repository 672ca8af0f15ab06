package com.tools.app.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Dates, ages and constellations. Birthdays are read as year, month, day in that order, padded or
 * not, e.g. "1997年1月7日" or "1997年01月07日".
 */
public class DateUtil {
    private static final Pattern BIRTHDAY = Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})");
    // first day of the next sign in each month; index 12 wraps back to 摩羯座
    private static final int[] SIGN_START = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /**
     * Whole years since the birthday; 0 when it cannot be read.
     */
    public static int getAge(String birthday) {
        int[] ymd = parse(birthday);
        if (ymd == null) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - ymd[0];
        int month = now.get(Calendar.MONTH) + 1;
        if (month < ymd[1] || (month == ymd[1] && now.get(Calendar.DAY_OF_MONTH) < ymd[2])) {
            age--;
        }
        return Math.max(age, 0);
    }

    /**
     * The sign of the birthday; "" when it cannot be read.
     */
    public static String getConstellation(String birthday) {
        int[] ymd = parse(birthday);
        if (ymd == null) {
            return "";
        }
        return SIGNS[ymd[2] < SIGN_START[ymd[1] - 1] ? ymd[1] - 1 : ymd[1]];
    }

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Message time: the clock time today, the date before.
     */
    public static String formatTime(long millis) {
        boolean today = formatDate(millis).equals(formatDate(System.currentTimeMillis()));
        return format(millis, today ? "HH:mm" : "yyyy-MM-dd");
    }

    public static String formatDate(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    private static int[] parse(String birthday) {
        if (birthday == null) {
            return null;
        }
        Matcher m = BIRTHDAY.matcher(birthday);
        if (!m.find()) {
            return null;
        }
        int month = Integer.parseInt(m.group(2));
        int day = Integer.parseInt(m.group(3));
        if (month < 1 || month > 12 || day < 1 || day > 31) {
            return null;
        }
        return new int[]{Integer.parseInt(m.group(1)), month, day};
    }
}
