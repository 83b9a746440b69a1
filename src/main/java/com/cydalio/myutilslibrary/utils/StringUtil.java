package com.cydalio.myutilslibrary.utils;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static string, list and date helpers.
 */
public class StringUtil {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();
    /** Leading year-month-day of a date or date-time string, e.g. "2023-05-06 12:30:00" or "2023/5/6". */
    private static final Pattern YMD = Pattern.compile("^(\\d{4})[-/.](\\d{1,2})[-/.](\\d{1,2})(?:\\D.*)?$");
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    private StringUtil() {
    }

    /** True for null or "". Whitespace is not treated as empty. */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** True for null or a value whose text is "" (amounts the server sends as numbers). */
    public static boolean isEmpty(Object value) {
        return value == null || value.toString().length() == 0;
    }

    /** True for a null or empty list. */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Today plus {@code days} (negative for the past), as yyyy-MM-dd. For example, -7 gives the
     * date one week before today.
     */
    public static String beforeAfterDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    /**
     * Hex form of the UTF-8 bytes, two upper-case hex digits per byte, e.g. "a.jpg" gives
     * "612E6A7067". The same input always gives the same output; null gives "".
     */
    public static String str2HexStr(String str) {
        if (str == null) {
            return "";
        }
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return sb.toString();
    }

    /** The current time as yyyyMMddHHmmssSSS (digits only, safe in an OSS object key). */
    public static String getTimeStr() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
    }

    /**
     * Removes every whitespace character, anywhere in the string (spaces, tabs, line breaks,
     * full-width and no-break spaces). Null gives "".
     */
    public static String trimAll(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Joins with "," and nothing else, e.g. [a, b, c] gives "a,b,c". Null or empty gives "".
     * {@link #strToList(String)} is the inverse.
     */
    public static String listToStr(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /** Splits on ","; see {@link #splitStrToList(String, String)}. */
    public static List<String> strToList(String str) {
        return splitStrToList(str, ",");
    }

    /**
     * Splits on the literal separator into a new mutable ArrayList. Empty fields are kept, also at
     * the end, so "a##b#" with "#" gives [a, "", b, ""]. Null or "" gives an empty list.
     */
    public static List<String> splitStrToList(String str, String separator) {
        if (isEmpty(str)) {
            return new ArrayList<>();
        }
        if (isEmpty(separator)) {
            List<String> single = new ArrayList<>();
            single.add(str);
            return single;
        }
        return new ArrayList<>(Arrays.asList(str.split(Pattern.quote(separator), -1)));
    }

    /**
     * Year-month-day as yyyy-MM-dd, from a date or date-time string ("2023-05-06 12:30:00",
     * "2023/5/6") or from epoch milliseconds ("1683347400000", local time zone). Anything else is
     * returned unchanged.
     */
    public static String getDate_nyr(String date) {
        if (isEmpty(date)) {
            return date;
        }
        String s = date.trim();
        Matcher m = YMD.matcher(s);
        if (m.matches()) {
            int month = Integer.parseInt(m.group(2));
            int day = Integer.parseInt(m.group(3));
            if (month >= 1 && month <= 12 && day >= 1 && day <= 31) {
                return String.format(Locale.US, "%s-%02d-%02d", m.group(1), month, day);
            }
            return date;
        }
        if (s.matches("\\d{8}")) {
            SimpleDateFormat in = new SimpleDateFormat("yyyyMMdd", Locale.US);
            in.setLenient(false);
            try {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(in.parse(s));
            } catch (ParseException e) {
                return date;
            }
        }
        if (s.matches("\\d{9,14}")) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(Long.parseLong(s)));
        }
        return date;
    }

    /**
     * Metres to display text, as PoiAroundAdapter formats: under 1000 whole metres ("850m"),
     * otherwise kilometres with one decimal ("1.3km", default locale). Non-numbers are returned
     * unchanged.
     */
    public static String m2km(String distance) {
        if (isEmpty(distance)) {
            return distance;
        }
        double metres;
        try {
            metres = Double.parseDouble(distance.trim());
        } catch (NumberFormatException e) {
            return distance;
        }
        if (Double.isNaN(metres) || Double.isInfinite(metres)) {
            return distance;
        }
        long rounded = Math.round(metres);
        if (rounded < 1000) {
            return rounded + "m";
        }
        return String.format("%.1f", rounded / 1000.0) + "km";
    }

    /** True when {@code term} is already in the search history. */
    public static boolean getSearchInfo(List<String> history, String term) {
        return history != null && history.contains(term);
    }

    /** True for 11 digits starting with 1, e.g. "13800138000". */
    public static boolean isMobile(String str) {
        return str != null && MOBILE.matcher(str).matches();
    }
}
