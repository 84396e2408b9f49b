package com.lanrotro.codec.util;

public class CheckUtil {

    //Frame checksum: the low byte of the sum of len bytes from start
    public static byte getAccumulationAndCheck(byte[] bts, int start, int len) {
        int sum = 0;
        for (int i = start; i < start + len; i++) {
            sum += bts[i] & 0xFF;
        }
        return (byte) sum;
    }
}
