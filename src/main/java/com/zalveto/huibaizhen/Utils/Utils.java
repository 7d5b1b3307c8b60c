package com.zalveto.huibaizhen.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.reconsitution.Item;
import com.zalveto.huibaizhen.model.transfer.InventoryInfo;
import com.zalveto.huibaizhen.model.transfer.InventoryItemInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用工具
 */
public class Utils {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    /** .NET JSON dates: "/Date(1583800000000)/", optionally with a zone such as "+0800". */
    private static final Pattern NET_DATE = Pattern.compile("/Date\\((-?\\d+)([+-]\\d{4})?\\)/");
    private static final int REQUEST_LOCATION = 1001;
    /** Minimum time between two accepted taps on the same view. */
    private static final long COOLING_MILLIS = 5000L;

    public static String getCurrentTime() {
        return CommonUtils.formattedToday(DATE_TIME);
    }

    public static String getCurrentDate() {
        return CommonUtils.formattedToday(DATE);
    }

    public static String getGuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * "/Date(ms)/" becomes "yyyy-MM-dd HH:mm:ss"; any other text, such as "2020-03-10T08:00:00",
     * is returned as it is.
     */
    public static String formatDateString(String date) {
        if (date == null) {
            return "";
        }
        Matcher matcher = NET_DATE.matcher(date);
        if (matcher.find()) {
            return new SimpleDateFormat(DATE_TIME).format(new Date(Long.parseLong(matcher.group(1))));
        }
        return date;
    }

    /**
     * A date in milliseconds, plain or in the "/Date(ms)/" form, as "yyyy-MM-dd HH:mm:ss"; other
     * text is returned as it is.
     */
    public static String longToDate(String millis) {
        if (millis != null && millis.trim().matches("-?\\d+")) {
            return new SimpleDateFormat(DATE_TIME).format(new Date(Long.parseLong(millis.trim())));
        }
        return formatDateString(millis);
    }

    /**
     * Drops the digits: "01饮料" gives "饮料".
     */
    public static String replaceDigit(String str) {
        return str == null ? null : str.replaceAll("\\d", "");
    }

    /**
     * Writes the text to a log file named by today's date under the app's file directory and
     * returns its path.
     */
    public static String getPath(String content) {
        return getPath(content, "log_" + getCurrentDate());
    }

    /**
     * Writes the text to the file of that name (".txt" added) under the app's file directory and
     * returns its path; null when the write fails.
     */
    public static String getPath(String content, String fileName) {
        File dir = new File(FileUtil.EXTERNAL_FILE_DIR, "log");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName.replaceAll("[\\\\/:*?\"<>| ]", "_") + ".txt");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file, true);
            out.write((content + "\n").getBytes("UTF-8"));
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The yyyy-MM-dd date the given number of days before a yyyy-MM-dd date: ("2020-03-10", 1)
     * gives "2020-03-09".
     */
    public static String getBeforeDate(String date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getDateTimeForDate(date, DATE));
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat(DATE).format(calendar.getTime());
    }

    /**
     * Parses the text in the pattern; null when it does not match.
     */
    public static Date getDateTimeForDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getDateTimeForDate(Date date, String pattern) {
        return CommonUtils.formatDate(date, pattern);
    }

    /**
     * Days from the start to the end date, both yyyy-MM-dd; negative when the end comes first.
     */
    public static long getTimeDifference(String startDate, String endDate) {
        Calendar start = Calendar.getInstance();
        start.setTime(getDateTimeForDate(startDate, DATE));
        Calendar end = Calendar.getInstance();
        end.setTime(getDateTimeForDate(endDate, DATE));
        // Noon on both days keeps a daylight-saving hour from changing the count.
        start.set(Calendar.HOUR_OF_DAY, 12);
        end.set(Calendar.HOUR_OF_DAY, 12);
        return (end.getTimeInMillis() - start.getTimeInMillis()) / (24L * 60 * 60 * 1000);
    }

    /**
     * Yesterday to today as one label, for example "2020-03-09至2020-03-10".
     */
    public static String yesterdayTToday(String pattern) {
        String[] dates = yesterdayTTodayArray(pattern);
        return dates[0] + StringFinalUtils.FRONTTOBACK + dates[1];
    }

    /**
     * {yesterday, today} in the pattern.
     */
    public static String[] yesterdayTTodayArray(String pattern) {
        Calendar calendar = Calendar.getInstance();
        String today = new SimpleDateFormat(pattern).format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = new SimpleDateFormat(pattern).format(calendar.getTime());
        return new String[]{yesterday, today};
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The device's first IPv4 address that is not the loopback; "" when it has none.
     */
    public static String getIPAddress(Context context) {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces != null && interfaces.hasMoreElements()) {
                for (InetAddress address : Collections.list(interfaces.nextElement().getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The hardware address of wlan0, or else of the first interface that has one, as
     * "AA:BB:CC:DD:EE:FF"; "" when none has one.
     */
    public static String macAddress() throws SocketException {
        NetworkInterface wlan = NetworkInterface.getByName("wlan0");
        byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
        Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
        while ((mac == null || mac.length == 0) && interfaces != null && interfaces.hasMoreElements()) {
            mac = interfaces.nextElement().getHardwareAddress();
        }
        if (mac == null || mac.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : mac) {
            if (sb.length() > 0) {
                sb.append(':');
            }
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    /**
     * An amount with two places for printing: "12.5" gives "12.50"; blank gives "0.00".
     */
    public static String moneyFormat(String money) {
        return BigDecimalUtils.format(money).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * A discount rate as a price text with two places: 0.85 gives "0.85".
     */
    public static String formatPercent(float rate) {
        return new BigDecimal(Float.toString(rate)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * An axis amount in whole units, padded on the left to the given width so that every label is
     * as wide as the largest: (85.4f, 4) gives "  85".
     */
    public static String float2RMB(float value, int width) {
        String text = String.valueOf(Math.round(value));
        StringBuilder sb = new StringBuilder();
        for (int i = text.length(); i < width; i++) {
            sb.append(' ');
        }
        return sb.append(text).toString();
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Number of decimal digits: 0 gives 1, 1234 gives 4.
     */
    public static int sizeOfInt(int x) {
        return String.valueOf(Math.abs((long) x)).length();
    }

    /**
     * Downloads and decodes an image; null when that fails.
     */
    public static Bitmap getHttpBitmap(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(12000);
            InputStream in = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True when the location permissions are granted; otherwise an activity asks for them and
     * false is returned.
     */
    public static boolean checkPermissionLocation(Context context) {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                if (context instanceof Activity) {
                    ActivityCompat.requestPermissions((Activity) context, permissions, REQUEST_LOCATION);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Tap guard: false for a tap on the same view within 5 s of the last accepted one.
     */
    public static boolean coolingTime(View sender) {
        Long lastTime = (Long) sender.getTag();
        if (lastTime != null && System.currentTimeMillis() - lastTime < COOLING_MILLIS) {
            return false;
        }
        sender.setTag(Long.valueOf(System.currentTimeMillis()));
        return true;
    }

    /**
     * True when every text is filled in.
     */
    public static boolean stringEmpty(String... strings) {
        for (String s : strings) {
            if (s == null || s.trim().length() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * The goods ids joined with commas, "5,7,9"; null for a null list.
     */
    public static String stringItemIds(List<Item> items) {
        if (items == null) {
            return null;
        }
        StringBuilder itemIds = new StringBuilder();
        for (Item item : items) {
            if (itemIds.length() > 0) {
                itemIds.append(",");
            }
            itemIds.append(item.getGoodsId());
        }
        return itemIds.toString();
    }

    /**
     * Groups stock rows by goods number, in the order the numbers first appear; empty for null.
     */
    public static List<InventoryItemInfo> dellWithInv(List<InventoryInfo> inventoryInfos) {
        Map<String, InventoryItemInfo> groups = new LinkedHashMap<>();
        if (inventoryInfos != null) {
            for (InventoryInfo info : inventoryInfos) {
                String goodsNo = String.valueOf(info.getGoodsNo());
                InventoryItemInfo group = groups.get(goodsNo);
                if (group == null) {
                    group = new InventoryItemInfo();
                    group.setGoodsNo(goodsNo);
                    group.setInventoryList(new ArrayList<InventoryInfo>());
                    groups.put(goodsNo, group);
                }
                group.getInventoryList().add(info);
            }
        }
        return new ArrayList<>(groups.values());
    }

    /**
     * Puts the text on the clipboard and says so.
     */
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            T.showShort(context, context.getString(R.string.copy_success));
        }
    }
}
