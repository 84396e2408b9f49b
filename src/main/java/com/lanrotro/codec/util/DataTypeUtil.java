package com.lanrotro.codec.util;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.text.DecimalFormat;

/**
 * Byte and hex conversions. The 2/4/8-byte readers and intToByte follow the host's native byte
 * order, but shortToByte and the Reverse helpers always put the low byte first.
 */
public class DataTypeUtil {
    /**
     * Reads 2 bytes starting at startpos as a short in native byte order.
     *
     * @param value    source bytes
     * @param startpos offset of the first byte
     * @return the short value
     */
    public static short byteToShort(byte[] value, int startpos) {
        byte[] tmp = new byte[2];
        System.arraycopy(value, startpos, tmp, 0, 2);
        ByteBuffer buffer = ByteBuffer.wrap(tmp);
        // Native order makes the result depend on the host. Bytes FC FF give -4 on little-endian
        // hardware and -769 (0xFCFF) on big-endian.
        buffer.order(ByteOrder.nativeOrder());
        ShortBuffer shortBuffer = buffer.asShortBuffer();
        return shortBuffer.get();
    }

    /**
     * Reads 8 bytes starting at startpos as a long in native byte order.
     *
     * @param value    source bytes
     * @param startpos offset of the first byte
     * @return the long value
     */
    public static long byteToLong(byte[] value, int startpos) {
        byte[] tmp = new byte[8];
        System.arraycopy(value, startpos, tmp, 0, 8);
        ByteBuffer buffer = ByteBuffer.wrap(tmp);
        buffer.order(ByteOrder.nativeOrder());
        LongBuffer longBuffer = buffer.asLongBuffer();
        return longBuffer.get();
    }

    /**
     * Reads 4 bytes starting at startpos as an int in native byte order.
     *
     * @param value    source bytes
     * @param startpos offset of the first byte
     * @return the int value
     */
    public static int byteToInt(byte[] value, int startpos) {
        byte[] tmp = new byte[4];
        System.arraycopy(value, startpos, tmp, 0, 4);
        ByteBuffer buffer = ByteBuffer.wrap(tmp);
        buffer.order(ByteOrder.nativeOrder());
        IntBuffer intBuffer = buffer.asIntBuffer();
        return intBuffer.get();
    }

    /**
     * Converts an int to bytes in native byte order.
     *
     * @param value int value
     * @return 4-byte array
     */
    public static byte[] intToByte(int value) {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(ByteOrder.nativeOrder());
        byte[] ret = new byte[4];
        IntBuffer intBuffer = buffer.asIntBuffer();
        intBuffer.put(value);
        buffer.get(ret);
        return ret;
    }

    //↓换成低字节在前
    public static byte[] shortToByte(int value) {
        byte[] bts = new byte[2];
        bts[0] = (byte) (value);
        bts[1] = (byte) (value >> 8);
        return bts;
    }

    public static String btsToStrHighLowConvertion(byte[] bts, int beginindex, int btslen) {
        String str = "";
        for (int i = beginindex; i < bts.length && i < btslen + beginindex; i++) {
            // Prepending each byte reverses the order: {0x34, 0x12} gives "1234". The loop stops
            // at the array end, so an overlong btslen yields a shorter string.
            str = String.format("%02X", bts[i]) + str;
        }
        return str;
    }

    /**
     * Only uppercase hex digits map to 0..15. Lowercase or other characters give -1.
     */
    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * Null or empty input returns null. Shorter strings are left-padded with zeros and longer ones
     * cut to their first 10 digits. "123" becomes "0000000123", stored reversed as {0x23, 0x01,
     * 0x00, 0x00, 0x00}.
     */
    public static byte[] getMeterAddr(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        while (hexString.length() < 10)
            hexString = "0" + hexString;
        hexString = hexString.substring(0, 10);
        char[] hexChars = hexString.toCharArray();
        byte[] addr = new byte[5];
        for (int i = 0; i < 5; i++) {
            int pos = i * 2;
            addr[4 - i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return addr;
    }

    //Rounds a float to the given number of decimal places
    public static float formatingFloatValueScale(float orgValue, int scale) {
        // scale 2 gives pow 100: 3.14159 becomes round(314.159) = 314, then 3.14.
        int pow = (int) Math.pow(10, scale);
        return Math.round(orgValue * pow) / (float) pow;
    }

    //Formats a float with the given DecimalFormat pattern
    public static String getFloatStrByDecimalFormat(float orgValue, String format) {
        DecimalFormat decimalFormat = new DecimalFormat(format);
        return decimalFormat.format(orgValue);
    }

    //Formats a double with the given DecimalFormat pattern
    public static String getDoubleStrByDecimalFormat(double orgValue, String format) {
        DecimalFormat decimalFormat = new DecimalFormat(format);
        return decimalFormat.format(orgValue);
    }

    //Rounds a double to the given number of decimal places
    public static double formatingDoubleValueScale(double orgValue, int scale) {
        // Same as the float version, but Math.round on a double returns a long.
        int pow = (int) Math.pow(10, scale);
        return Math.round(orgValue * pow) / (double) pow;
    }

    public static String parseByte2HexStrHasSpace(byte[] buf) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < buf.length; i++) {
            // The 0xFF mask stops negative bytes from sign-extending into "ffffffxx", and single
            // digits are zero-padded, so each byte is always two characters.
            String hex = Integer.toHexString(buf[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex.toUpperCase() + " ");
        }
        // trim drops the trailing space. An empty array gives "".
        return sb.toString().trim();
    }

    public static String parseByteArr2HexStrHasSpace(byte[] buf, int startIndex, int length) {
        StringBuffer sb = new StringBuffer();
        // No bounds clipping: startIndex + length past the array end throws.
        for (int i = startIndex; i < startIndex + length; i++) {
            String hex = Integer.toHexString(buf[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex.toUpperCase() + " ");
        }
        return sb.toString().trim();
    }

    public static String parseByte2HexStrNoSpace(byte[] buf) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < buf.length; i++) {
            String hex = Integer.toHexString(buf[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex.toUpperCase());
        }
        return sb.toString();
    }

    public static String parseByteArr2HexStrNoSpace(byte[] buf, int startIndex, int length) {
        StringBuffer sb = new StringBuffer();
        for (int i = startIndex; i < startIndex + length; i++) {
            String hex = Integer.toHexString(buf[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex.toUpperCase());
        }
        return sb.toString();
    }


    /**
     * Converts a hex string to a byte array.
     *
     * @param hexStr hex string, e.g. "AD35D5"
     * @return byte array, or null for an empty string
     */
    public static byte[] parseHexStr2ByteArr(String hexStr) {
        // Null input throws, and an odd final character is ignored. "AD35D5" gives {0xAD, 0x35,
        // 0xD5}. Non-hex characters throw NumberFormatException.
        if (hexStr.length() < 1)
            return null;
        byte[] result = new byte[hexStr.length() / 2];
        for (int i = 0; i < hexStr.length() / 2; i++) {
            int high = Integer.parseInt(hexStr.substring(i * 2, i * 2 + 1), 16);
            int low = Integer.parseInt(hexStr.substring(i * 2 + 1, i * 2 + 2), 16);
            result[i] = (byte) (high * 16 + low);
        }
        return result;
    }

    /**
     * Same reversal as btsToStrHighLowConvertion, clipped at the array end.
     */
    public static String parseByteArr2HexStrReverse(byte[] bts, int beginindex, int btslen) {
        String str = "";
        for (int i = beginindex; i < bts.length && i < btslen + beginindex; i++) {
            str = String.format("%02X", bts[i]) + str;
        }
        return str;
    }

    /**
     * Reverses the whole array: {0x01, 0x02} gives "0201".
     */
    public static String parseByteArr2HexStrReverse(byte[] bts) {
        String str = "";
        for (int i = 0; i < bts.length; i++) {
            str = String.format("%02X", bts[i]) + str;
        }
        return str;
    }

    /**
     * Converts each character of a string to its ASCII byte.
     *
     * @param ascll - source string
     * @return ASCII bytes
     */
    public static byte[] parseString2AsciiHexBytes(String ascll) {

        byte[] bts = new byte[ascll.length()];

        for (int i = 0; i < ascll.length(); i++) {
            int ch = ascll.charAt(i);
            // The cast keeps only the low 8 bits, so characters above 0xFF lose their high byte.
            bts[i] = (byte) ch;
        }
        return bts;
    }

    //Decodes count bytes from index as an ASCII string
    public static String parseString2AsciiHexBytes(byte[] ascll, int index, int count) {
        try {
            byte[] bts = new byte[count];
            System.arraycopy(ascll, index, bts, 0, count);
            // If decoding throws UnsupportedEncodingException, the method returns "--" instead.
            return new String(bts, "ascii");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "--";
    }

}
