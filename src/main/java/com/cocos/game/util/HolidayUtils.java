/*
 * Sorts a calendar day into a working day or a rest day for one year's schedule. Each check
 * formats the Date as a yyyyMMdd string and looks it up in two fixed sets, statutory rest days and
 * make-up working days, and falls back to a Saturday/Sunday test. Make-up working days take
 * priority over holidays and weekends, and holidays over weekends; getIsWorkDay, isNeedWork and
 * getDayStatusDesc all follow that order. A date outside the listed year matches neither set, so
 * only the weekend rule decides it.
 */
package com.cocos.game.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class HolidayUtils {
    /**
     * Entries must stay in yyyyMMdd form to match the output of getDateStr, or lookups silently
     * miss.
     */
    private static final Set<String> HOLIDAY_2026 = new HashSet<String>() {{
        // 元旦
        add("20260101");
        add("20260102");
        add("20260103");

        // 春节
        add("20260215");
        add("20260216");
        add("20260217");
        add("20260218");
        add("20260219");
        add("20260220");
        add("20260221");
        add("20260222");
        add("20260223");

        // 清明节
        add("20260404");
        add("20260405");
        add("20260406");

        // 劳动节
        add("20260501");
        add("20260502");
        add("20260503");
        add("20260504");
        add("20260505");

        // 端午节
        add("20260619");
        add("20260620");
        add("20260621");

        // 中秋节
        add("20260925");
        add("20260926");
        add("20260927");

        // 国庆节（10月1日-7日 共7天）
        add("20261001");
        add("20261002");
        add("20261003");
        add("20261004");
        add("20261005");
        add("20261006");
        add("20261007");
    }};

    // 调休上班日
    private static final Set<String> WORK_REST_DAY_2026 = new HashSet<String>() {{
        add("20260104");

        add("20260214");

        add("20260228");

        add("20260509");

        add("20260920");

        add("20261010");
    }};

    // 格式化为YYYYMMDD
    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

    // 通过Date获取日期字符串（YYYYMMDD）
    public static String getDateStr(Date date) {
        return sdf.format(date);
    }

    // 通过Date获取完整的日期状态描述
    public static String getDayStatusDesc(Date date) {
        String dateStr = getDateStr(date);
        // Same priority as getIsWorkDay: a make-up working day that falls on a weekend is reported
        // as a working day.
        if (isWorkRestDay(date)) {
            return dateStr + " 调休工作日，需上班";
        } else if (isHoliday(date)) {
            return dateStr + " 法定节假日，休息";
        } else if (isWeekend(date)) {
            return dateStr + " 周末，休息";
        } else {
            return dateStr + " 正常工作日，需上班";
        }
    }


    /**
     * 通过 Date 计算是否为需要上班的日期
     * （调休工作日 或 正常工作日）
     *
     * @return true = 需要上班，false = 休息
     */
    public static boolean getIsWorkDay(Date date) {
        boolean isWorkDay;
        // 第一优先级：调休工作日（周末也需要上班）
        if (isWorkRestDay(date)) {
            isWorkDay = true;
        } else {
            // 第二优先级：法定节假日、周末 都休息
            isWorkDay = !isHoliday(date) && !isWeekend(date);
        }
        DebugUtil.i("test", "是否为工作日：" + isWorkDay);
        return isWorkDay;
    }

    // 2026年是否是【法定节假日】（纯休息日）
    public static boolean isHoliday(Date date) {
        return HOLIDAY_2026.contains(getDateStr(date));
    }

    // 是否为【需要上班】的日期（调休+正常工作日 都要上班）
    public static boolean isNeedWork(Date date) {
        if (isWorkRestDay(date)) {
            return true;
        }
        if (isHoliday(date)) {
            return false;
        }
        if (isWeekend(date)) {
            return false;
        }
        return true;
    }

    // 是否周末
    public static boolean isWeekend(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int week = cal.get(Calendar.DAY_OF_WEEK);
        // Compares against the SUNDAY and SATURDAY constants directly, so the locale's first day
        // of the week does not change the result.
        return week == Calendar.SUNDAY || week == Calendar.SATURDAY;
    }

    // 是否调休工作日
    public static boolean isWorkRestDay(Date date) {
        return WORK_REST_DAY_2026.contains(getDateStr(date));
    }

    // 按年、月（1-12）、日判断是否需要上班
    public static boolean isNeedWork(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, so month 3 becomes field value 2. The time fields keep
        // the current time, which does not change the day string, and the lenient calendar rolls
        // day 32 of month 1 over to day 1 of month 2.
        cal.set(year, month - 1, day);
        return isNeedWork(cal.getTime());
    }
}
