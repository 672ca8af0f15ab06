/*
 * Robolectric tests of DateUtil. getAge must read a birthday written as year年month月day日 with or
 * without zero-padded month and day, count a year only once the birthday is reached, and give 0
 * for null. getConstellation must give an empty sign for the unset text and switch to the next
 * sign on that sign's first day.
 */
package com.tools.app.date;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    private static String birthday(LocalDate date) {
        // Unpadded form, e.g. 2004, 3 and 5 give 2004年3月5日.
        return date.getYear() + "年" + date.getMonthValue() + "月" + date.getDayOfMonth() + "日";
    }

    @Test
    public void readsEveryBirthdayFormTheAppWrites() {
        // unpadded: the login's default user and the date picker; padded: the synced user and the lists
        LocalDate born = LocalDate.now().minusYears(20);
        String padded = String.format("%d年%02d月%02d日", born.getYear(), born.getMonthValue(), born.getDayOfMonth());
        assertEquals(20, DateUtil.getAge(birthday(born)));
        assertEquals(20, DateUtil.getAge(padded));
        // Born one day after the date twenty years ago, the person is still 19 today.
        assertEquals(19, DateUtil.getAge(birthday(born.plusDays(1))));
        assertEquals(0, DateUtil.getAge(null));
        assertEquals("", DateUtil.getConstellation("未设置"));
    }

    @Test
    public void signsChangeOnTheirFirstDay() {
        String[][] cusps = {{"2000年1月19日", "摩羯座"}, {"2000年1月20日", "水瓶座"}, {"2000年3月20日", "双鱼座"},
                {"2000年3月21日", "白羊座"}, {"2000年12月21日", "射手座"}, {"2000年12月22日", "摩羯座"}};
        for (String[] cusp : cusps) {
            assertEquals(cusp[0], cusp[1], DateUtil.getConstellation(cusp[0]));
        }
    }
}
