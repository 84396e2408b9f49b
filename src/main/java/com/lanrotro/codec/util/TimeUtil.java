/*
 * Converts times for the codec, turning the current local time into six BCD bytes with seconds
 * first, and a Unix timestamp in seconds into a formatted string in a given time zone.
 */
package com.lanrotro.codec.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtil {

    public static byte[] parseCurrentDateTime2ByteArr() {
        //Current time as BCD bytes of yyMMddHHmmss, seconds first
        String timestr = new SimpleDateFormat("yyMMddHHmmss")
                .format(new Date());
        byte[] bts = new byte[6];
        // Parsing each two-digit decimal field as hex yields BCD, so minute "37" becomes 0x37;
        // filling from index 5 down leaves seconds in bts[0].
        bts[5] = Byte.valueOf(timestr.substring(0, 2), 16);
        bts[4] = Byte.valueOf(timestr.substring(2, 4), 16);
        bts[3] = Byte.valueOf(timestr.substring(4, 6), 16);
        bts[2] = Byte.valueOf(timestr.substring(6, 8), 16);
        bts[1] = Byte.valueOf(timestr.substring(8, 10), 16);
        bts[0] = Byte.valueOf(timestr.substring(10, 12), 16);
        return bts;
    }


    //convert linux Unix时标，返回返回日期
    public static String unixTimeStamp2Date(
            Long unixTimeStamp,
            String dateFormat,
            TimeZone timeZone
    ) {

        if (dateFormat == null || dateFormat.isEmpty())
            dateFormat = "yyyy-MM-dd HH:mm:ss";

        // Date expects milliseconds, so seconds are multiplied by 1000, e.g. 1555069560 becomes
        // 1555069560000.
        Long timestamp = unixTimeStamp * 1000;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        simpleDateFormat.setTimeZone(timeZone);
        String date = simpleDateFormat.format(new java.util.Date(timestamp));
        return date;
    }
}
