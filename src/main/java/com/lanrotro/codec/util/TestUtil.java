/*
 * Runs two utility calls by hand: it formats a fixed Unix timestamp in UTC, discarding the string,
 * then prints a short decoded from two bytes.
 */
package com.lanrotro.codec.util;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;
import java.util.TimeZone;

public class TestUtil {

    public static void main(String[] args) throws JsonProcessingException, IOException {

        TimeUtil.unixTimeStamp2Date(1555069560l, "yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("GMT+00:00"));

        byte[] bts = new byte[2];
        bts[0] = -4;
        bts[1] = -1;

        // The bytes 0xFC, 0xFF are read in native order: little-endian gives 0xFFFC and prints -4,
        // while big-endian gives 0xFCFF and prints -769.
        System.out.println(DataTypeUtil.byteToShort(bts, 0));
    }
}
