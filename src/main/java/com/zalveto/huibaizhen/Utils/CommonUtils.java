/*
 * Static helpers that format Date values and convert date strings from one SimpleDateFormat
 * pattern to another. Most converters parse with one pattern and pass the Date to formatDate for
 * the second, so the input must match the parse pattern. They differ in the pattern they parse
 * with and in how they fail: several throw ParseException, changeDateFormat returns null,
 * previousDate with a pattern returns the current time, and timeDifference returns 0. Each call
 * builds its own SimpleDateFormat with the default locale and time zone.
 */
package com.zalveto.huibaizhen.Utils;

import com.zalveto.huibaizhen.logutil.L;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonUtils {
    public static final String DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
    public static final String DATE_FORMAT_YYYY_MM_DD1 = "yyyy年MM月dd日";
    public static final String DATE_FORMAT_YYYY_MM_DD2 = "yyyy/MM/dd";
    public static final String DATE_FORMAT_MM_DD_YYYY = "MM/dd/yyyy";
    public static final String DATE_FORMAT_YYYY_MM_DD3 = "yyyyMMdd";
    public static final String DATE_FORMAT_YYYY_MM_DD4 = "yyyy.MM.dd";

    public static final String DATE_FORMAT_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    /**
     * Holds the date, hour and minute with Chinese markers and has no seconds field; currentDate
     * formats with it.
     */
    public static final String DATE_FORMAT_YYYY_MM_DD_HH_MM_SS = "yyyy年MM月dd日 HH点mm分";
    /**
     * Same pattern as DATE_FORMAT_YYYY_MM_DD3.
     */
    public static final String DATE_FORMAT_YYYYMMDD = "yyyyMMdd";
    /**
     * Has two spaces between the date and the time.
     */
    public static final String DATE_FORMAT_YYYY_MM_DD_HH_MM_SS1 = "yyyy-MM-dd  HH:mm:ss";
    public static final String DATE_FORMAT_YYYY_MM_DD_HH_MM_SS2 = "yyyy年MM月dd日 HH:mm:ss";
    /**
     * Holds only the date; dateToString1 parses with it.
     */
    public static final String DATE_FORMAT_YYYY_MM_DD_HH_MM_SS3 = "yyyy-MM-dd";
    /**
     * A literal T sits between date and time; dateToString parses with it.
     */
    public static final String DATE_FORMAT_MMDD_T = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String DATE_FORMAT_YYYY_MM_DD_HH_MM1 = "yyyy/MM/dd HH:mm:ss";
    public static final String DATE_FORMAT_MMDD = "MM月dd日";

    /**
     * 将date 按格式转成字符串
     */
    public static String formatDate(Date date,String FORMAT) {
        // A new formatter on each call, so no formatter instance is shared between callers.
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT);
        return formatter.format(date);
    }

    public static String currentDate() {
        return formatDate(new Date(),DATE_FORMAT_YYYY_MM_DD_HH_MM_SS);
    }

    public static Date today() {
        return new Date();
    }


    public static String formattedToday(String FORMAT) {
        return formatDate(today(),FORMAT);
    }

    /**
     * Input must match DATE_FORMAT_MMDD_T; a string that does not parse throws ParseException to
     * the caller.
     */
    public static String dateToString (String strDate,String FORMAT) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_MMDD_T);
        Date date =  dateFormat.parse(strDate);
        return formatDate(date ,FORMAT);
    }
    public static String dateToString1 (String strDate,String FORMAT) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD_HH_MM_SS3);
        Date date =  dateFormat.parse(strDate);
        return formatDate(date ,FORMAT);
    }
    public static String dateToString2 (String strDate,String FORMAT) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD_HH_MM_SS1);
        Date date =  dateFormat.parse(strDate);
        return formatDate(date ,FORMAT);
    }
    public static String dateToString3 (String strDate,String FORMAT) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD);
        Date date =  dateFormat.parse(strDate);
        return formatDate(date ,FORMAT);
    }

    /**
     * Parses eight-digit yyyyMMdd input.
     */
    public static String stringDateToString (String strDate,String FORMAT) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_YYYYMMDD);
        Date date =  dateFormat.parse(strDate);
        return formatDate(date ,FORMAT);
    }

    public static String stringDateToString (String strDate,String FormatOld,String FormatNew) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(FormatOld);
        Date date =  dateFormat.parse(strDate);
        return formatDate(date ,FormatNew);
    }

    public static Date previousDate (String strDate) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD);
        Date date =  dateFormat.parse(strDate);
        return  date;
    }
    /**
     * Any failure, including a null or malformed string or pattern, gives the current time instead
     * of an exception.
     */
    public static Date previousDate (String strDate,String formmator) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(formmator);
            Date date =  dateFormat.parse(strDate);
            return  date;
        }catch (Exception e){
            return new Date();
        }
    }

    /**
     * Treats the long as epoch milliseconds and formats it as yyyyMMdd.
     */
    public static String conversionDate (long strDate) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD3);
        return  dateFormat.format(strDate);
    }


    public static String changeDateFormat(String date,String oldFormat,String newFormat) {
        // A null date returns null before any parsing; a parse failure is logged and also returns
        // null.
        if(date ==null){
            return null;
        }
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(oldFormat);
            Date d = formatter.parse(date);
            return formatDate(d, newFormat);
        } catch (ParseException e) {
            L.e(e.getMessage());
            return null;
        }
    }

    public static int timeDifference(String startTime,String endTime,String format) {
        SimpleDateFormat format1 = new SimpleDateFormat(format);
        try {
            Date d1 = format1.parse(startTime);
            Date d2 = format1.parse(endTime);
            long diff = d2.getTime() - d1.getTime();
            // Counts whole days, cut toward zero: with format HH:mm, 08:00 to 20:00 is 12 hours
            // and gives 0; an end before the start gives a negative count.
            long days = diff / (1000 * 60 * 60 * 24);

            return (int) days;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException, so 0 also stands for input that did not parse.
        return 0;
    }
}
