/*
 * Checks HolidayUtils on 2026 dates: each kind of day gets its description and one work flag from
 * all three Date methods, and the numeric isNeedWork takes months from one and rolls overflowing
 * days into the next month.
 */
package com.cocos.game.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HolidayUtilsTest {

    private static Date date(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        // Calendar months count from zero, hence month - 1; noon keeps the date clear of midnight,
        // while seconds and milliseconds keep the current time's values.
        cal.set(year, month - 1, day, 12, 0);
        return cal.getTime();
    }

    /**
     * All three answers must agree for the one day.
     */
    private static void assertDay(Date day, String desc, boolean work) {
        assertEquals(desc, HolidayUtils.getDayStatusDesc(day));
        assertEquals(work, HolidayUtils.getIsWorkDay(day));
        assertEquals(work, HolidayUtils.isNeedWork(day));
    }

    @Test
    public void eachKindOfDayGetsItsAnswer() {
        assertDay(date(2026, 10, 1), "20261001 法定节假日，休息", false);
        assertDay(date(2026, 10, 10), "20261010 调休工作日，需上班", true);
        assertDay(date(2026, 10, 17), "20261017 周末，休息", false);
        assertDay(date(2026, 10, 14), "20261014 正常工作日，需上班", true);
    }

    @Test
    public void isNeedWorkByNumbersTakesMonthsFromOneAndRollsDays() {
        // 2 means February: the 16th is in the Spring Festival, while March 16th is a Monday.
        assertFalse(HolidayUtils.isNeedWork(2026, 2, 16));
        // September 32nd is October 2nd, a holiday; September 30th is a Wednesday.
        assertFalse(HolidayUtils.isNeedWork(2026, 9, 32));
    }
}
