/*
 * Drives ProtocolAdapter end to end with hand-built frames. Helpers assemble a body from int
 * arrays, wrap it in the 68 L L 68 … checksum 16 envelope, and can AES-encrypt it before it goes
 * to decode. The decoded JSON is parsed again and searched by serviceId. Encode tests feed JSON
 * written with single quotes and compare the returned bytes as spaced hex. The answer helper links
 * the two sides: it puts an uplink frame, Base64-encoded, into a cloudRsp request, so those tests
 * check that the reply echoes values such as the dtag from that frame.
 */
package com.lanrotro.codec.lanrotro;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lanrotro.codec.util.DataTypeUtil;
import com.lanrotro.codec.util.TestUtil;
import org.junit.Test;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Base64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ProtocolAdapterTest {
    /**
     * ProtocolAdapter builds a new ReportProcess or CmdProcess on every call, so the adapter
     * itself carries nothing from one call to the next.
     */
    private final ProtocolAdapter adapter = new ProtocolAdapter();
    private final ObjectMapper mapper = new ObjectMapper();

    // records of a data report: cumulative flow 12.345, daily flow 0.1 and reverse 0, dtag 0x1234,
    // one alarm record (lowFlowAlarm, status 1)
    private static final int[] FLOW = {0x04, 0x13, 0x39, 0x30, 0, 0};
    /**
     * The value byte 100 uses the same scale code 13 that turns FLOW's 12345 into 12.345, so it
     * reads as 100 × 10^-3 = 0.1.
     */
    private static final int[] DAILY = {0x48, 0x13, 100, 0, 0, 0, 0, 0, 0, 0};
    /**
     * The dtag value 0x1234 is stored low byte first as 34 12, and the answer tests expect those
     * same two bytes echoed back.
     */
    private static final int[] DTAG = {0x02, 0x79, 0x34, 0x12};
    /**
     * The layout matches DAILY but holds E8 03 = 1000, which scale code 13 makes 1.0, so the
     * percentage ratios in the compressed tests give round results.
     */
    private static final int[] COMPRESSED_DAILY = {0x48, 0x13, 0xE8, 0x03, 0, 0, 0, 0, 0, 0};
    private static final int[] ALARM = {0x37, 0x7F, 0x01, 0x00, 0x00, 0x08, 0x17, 0x12, 0x26, 0x01, 0x01};

    /** 68 L L 68, the body, its checksum (low byte of the sum) and 16. */
    static byte[] frame(int... body) {
        // The envelope adds six bytes around the body: two start bytes 68, two length bytes, the
        // checksum and the end byte 16. For example, an 8-byte body gives a 14-byte frame.
        byte[] f = new byte[body.length + 6];
        f[0] = 0x68;
        // The length is the body size with the low byte first, so a 9-byte body gives 09 00, as in
        // the encode tests.
        f[1] = (byte) body.length;
        f[2] = (byte) (body.length >> 8);
        f[3] = 0x68;
        int sum = 0;
        for (int i = 0; i < body.length; i++) {
            f[4 + i] = (byte) body[i];
            // The sum is taken over the int values, not signed bytes, so values above 0x7F count
            // at full size, as in CheckUtil.getAccumulationAndCheck. Only the low byte is kept.
            sum += body[i];
        }
        f[f.length - 2] = (byte) sum;
        f[f.length - 1] = 0x16;
        return f;
    }

    static int[] cat(int[]... parts) {
        // Each part is appended in order, and the array grows by copying. Called with no parts,
        // cat returns an empty array.
        int[] all = new int[0];
        for (int[] p : parts) {
            int n = all.length;
            all = Arrays.copyOf(all, n + p.length);
            System.arraycopy(p, 0, all, n, p.length);
        }
        return all;
    }

    /** Body of a data report from meter 0112345678, read at 2026-12-17 10:20:30, alarm status byte 01. */
    static int[] report(int control, int meterType, int more, int[]... records) {
        // The header holds, in order, the control byte at index 0, address bytes, the meter type
        // at index 10, the more byte at index 15, then the IMSI, the reading-time bytes and the
        // battery bytes 6C 0E.
        int[] head = {control, 0x01, 0x72, 0x78, 0x56, 0x34, 0x12, 0, 0, 0x10, meterType, 0, 0, 0, 0, more, 0,
                0x90, 0x78, 0x56, 0x34, 0x12, 0x00, 0x60, 0x04, 0x30, 0x20, 0x10, 0x17, 0x12, 0x26,
                0x14, 0x3C, 0x00, 0x6C, 0x0E, 0x19};
        // Records follow the header directly, and the four-byte trailer comes last. The trailer's
        // first byte, 01, is the alarm status that the tests read as lowFlowAlarm 1.
        return cat(head, cat(records), new int[]{0x01, 0, 0, 0});
    }

    /** Body of an alarm report (73) or event (76) header: meter type 7, dtag 0x1234, then rest. */
    static int[] event(int order, int... rest) {
        // The order byte sits at index 2 and the meter type 07 at index 9. The prefix ends with
        // the DTAG bytes 02 79 34 12, so alarm and event answers echo 34 12 just as data-report
        // answers do.
        return cat(new int[]{0xD3, 0x01, order, 0x78, 0x56, 0x34, 0x12, 0, 0, 0x07, 0x0F, 0x02, 0x79, 0x34, 0x12}, rest);
    }

    static byte[] aes(byte[] plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        // This uses the same key constant as ReportProcess, so decode can decrypt what it
        // produces.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(ReportProcess.AES_KEY.getBytes("US-ASCII"), "AES"));
        // NoPadding needs whole 16-byte blocks, so the frame is zero-filled to the next multiple
        // of 16, and at least one byte is always added: 50 bytes become 64, and 48 bytes also
        // become 64. The zeros survive decryption, which is why decodesEncryptedReport checks
        // originalData with startsWith.
        return cipher.doFinal(Arrays.copyOf(plain, (plain.length / 16 + 1) * 16));
    }

    /** The decoded JSON as the platform reads it: serviceData put as POJO is a tree again. */
    JsonNode decode(byte[] frame) throws Exception {
        return mapper.readTree(adapter.decode(frame).toString());
    }

    JsonNode service(JsonNode decoded, String serviceId) {
        // If the decoded JSON has no data key, get returns null and the loop throws, so call this
        // only on frames that decode to data.
        for (JsonNode n : decoded.get("data")) {
            if (n.get("serviceId").asText().equals(serviceId)) {
                return n.get("serviceData");
            }
        }
        // This returns null when no entry has the serviceId, which decodesHeatMeterReport expects
        // for WaterMeter.
        return null;
    }

    ObjectNode json(String text) throws Exception {
        // Every apostrophe becomes a double quote, so values written in these strings cannot
        // contain one.
        return (ObjectNode) mapper.readTree(text.replace('\'', '"'));
    }

    static String hex(byte[] bts) {
        return bts == null ? null : DataTypeUtil.parseByte2HexStrHasSpace(bts);
    }

    /**
     * The 10-second limit makes a decode that never returns fail this test instead of stalling the
     * run.
     */
    @Test(timeout = 10000)
    public void decodesWaterMeterReport() throws Exception {
        // Control D3 with meter type 07 gives a water-meter report, and the more byte 0F yields
        // hasMore 0.
        JsonNode out = decode(frame(report(0xD3, 0x07, 0x0F, FLOW, DAILY, DTAG, ALARM)));
        assertEquals("0112345678", out.get("identifier").asText());
        assertEquals("deviceReq", out.get("msgType").asText());
        assertEquals(0, out.get("hasMore").asInt());
        JsonNode meter = service(out, "Meter");
        assertEquals("460001234567890", meter.get("imsi").asText());
        // The header's battery bytes 6C 0E, read low byte first, give 0x0E6C = 3692.
        assertEquals(3692, meter.get("batteryVoltage").asInt());
        JsonNode water = service(out, "WaterMeter");
        assertEquals("20261217T102030Z", water.get("timeOfReading").asText());
        // FLOW holds 39 30, which read low byte first is 0x3039 = 12345, and scale code 13 makes
        // it 12.345. The test asserts this with zero tolerance.
        assertEquals(12.345, water.get("cumulativeFlow").asDouble(), 0);
        assertEquals(0.1, water.get("dailyFlow").asDouble(), 0);
        // No extension record was sent, yet rawDataNode is still present as JSON null rather than
        // missing.
        assertTrue(water.get("rawDataNode").isNull());
        assertEquals(1, service(out, "WaterMeterAlarmStatus").get("lowFlowAlarm").asInt());
        JsonNode alarm = service(out, "WaterMeterAlarm");
        assertEquals("lowFlowAlarm", alarm.get("alarmName").asText());
        assertEquals("20261217T080000Z", alarm.get("timestamp").asText());
        assertEquals(1, alarm.get("status").asInt());
        // an interval-use record belongs to compressed reports; a plain one ends the records read
        int[] ratios = {0x01, 0x10, 0, 0, 1, 0, 0x01, 0x45};
        water = service(decode(frame(report(0xD3, 0x07, 0x0F, FLOW, ratios, DAILY))), "WaterMeter");
        assertEquals(12.345, water.get("cumulativeFlow").asDouble(), 0);
        // The dailyFlow key is present but holds null, because the DAILY record after the ratios
        // record is never read.
        assertTrue(water.get("dailyFlow").isNull());
    }

    @Test
    public void decodesExtensionRecordOfWaterReport() throws Exception {
        int[] raw = {0x0F, 0x7F, 0x04, 0xF6, 0xFF, 0x21, 0x02};
        JsonNode water = service(decode(frame(report(0xD3, 0x07, 0x0F, FLOW, raw))), "WaterMeter");
        assertEquals("F6FF2102", water.get("rawData").asText());
        // F6 FF read low byte first as a signed 16-bit value is 0xFFF6 = -10. The byte 21 comes
        // back as the hex text "21", not the number 33, and 02 is the count.
        assertEquals(-10, water.get("rawDataNode").get("snr").asInt());
        assertEquals("21", water.get("rawDataNode").get("version").asText());
        assertEquals(2, water.get("rawDataNode").get("mutiReportingCount").asInt());
    }

    @Test
    public void decodesHeatMeterReport() throws Exception {
        // These are the same value bytes as FLOW but with scale code 05, so 12345 × 10^-1 =
        // 1234.5.
        int[] heat = {0x04, 0x05, 0x39, 0x30, 0, 0};
        // Meter type 01 sends the values to the HotMeter services, and no WaterMeter service
        // appears.
        JsonNode out = decode(frame(report(0xD3, 0x01, 0x0F, heat, DTAG)));
        assertEquals(1, service(out, "Meter").get("meterType").asInt());
        assertEquals(1234.5, service(out, "HotMeter").get("cumulativeHeat").asDouble(), 0);
        assertEquals(1, service(out, "HotMeterAlarmStatus").get("lowFlowAlarm").asInt());
        assertNull(service(out, "WaterMeter"));
    }

    @Test
    public void decodesCompressedReport() throws Exception {
        // interval 0 (30 s), 3 values, bitmap 101: ratios 0x45 (5%) and 0x2A (1%), the middle one 0
        int[] ratios = {0x01, 0x10, 0, 0, 3, 0, 0x05, 0x45, 0x2A};
        int[] packages = {0x02, 0x79, 0x01, 0x01};
        // Control D5, in place of D3, marks the report as compressed.
        JsonNode out = decode(frame(report(0xD5, 0x07, 0x0F, COMPRESSED_DAILY, ratios, packages)));
        JsonNode water = service(out, "WaterMeter");
        assertTrue(water.get("isCompress").asBoolean());
        assertEquals(1, water.get("totalPackages").asInt());
        // For package 1, the package begins at midnight on the day before the reading date
        // 2026-12-17.
        assertEquals("20261216T000000Z", water.get("packageBeginTime").asText());
        // COMPRESSED_DAILY gives 1000 × 10^-3 = 1.0. Five percent of that is 0.05 and one percent
        // is 0.01, with 0.0 where the bitmap bit is clear.
        assertEquals("[0.05,0.0,0.01]", water.get("intervalFlow").toString());
        // Package 1 of 1 (the bytes 01 01 after 02 79) leaves hasMore at 0.
        assertEquals(0, out.get("hasMore").asInt());
    }

    @Test
    public void compressedReportHasMoreUntilLastPackage() throws Exception {
        int[] ratios = {0x01, 0x10, 1, 0, 2, 0, 0x03, 0x45, 0x45};
        int[] packages = {0x02, 0x79, 0x02, 0x03};
        JsonNode out = decode(frame(report(0xD5, 0x07, 0x0F, COMPRESSED_DAILY, ratios, packages)));
        // Package 2 of 3 sets hasMore to 1 even though the more byte is 0F, which by itself gives
        // 0.
        assertEquals(1, out.get("hasMore").asInt());
        // package 2 of 3 with 2 values of 60 s each starts 120 s into the day before
        assertEquals("20261216T000200Z", service(out, "WaterMeter").get("packageBeginTime").asText());
    }

    @Test
    public void decodesAlarmReport() throws Exception {
        // Order byte 73 marks an alarm report. Code 03 is expected as tamperAlarm, and the time
        // bytes 00 30 09 17 12 26 as 09:30:00 on 2026-12-17.
        JsonNode out = decode(frame(event(0x73, 0x00, 0x30, 0x09, 0x17, 0x12, 0x26, 0x03, 0x01)));
        JsonNode alarm = out.get("data").get(0);
        assertEquals("WaterMeterAlarm", alarm.get("serviceId").asText());
        assertEquals("tamperAlarm", alarm.get("serviceData").get("alarmName").asText());
        assertEquals("20261217T093000Z", alarm.get("serviceData").get("timestamp").asText());
    }

    @Test
    public void namesWaterAlarmCode22ReserveAlarm22() throws Exception {
        // Code 22 is expected back as reserveAlarm22, with the decimal code appended to the name.
        JsonNode out = decode(frame(event(0x73, 0x00, 0x30, 0x09, 0x17, 0x12, 0x26, 22, 0x01)));
        assertEquals("reserveAlarm22", out.get("data").get(0).get("serviceData").get("alarmName").asText());
    }

    @Test
    public void decodesCurveEvent() throws Exception {
        // begin 1765929600 (2025-12-17 00:00:00 UTC), interval 15, interval flow only, scale 10^-3,
        // CBOR [[1000, 2000]]
        JsonNode out = decode(frame(event(0x76, 0x03, 0x80, 0xF2, 0x41, 0x69, 15, 0x01, 0x02, 0x13,
                0x81, 0x82, 0x19, 0x03, 0xE8, 0x19, 0x07, 0xD0)));
        JsonNode curve = out.get("data").get(0);
        assertEquals("WaterMeterCurve", curve.get("serviceId").asText());
        assertEquals("20251217T000000Z", curve.get("serviceData").get("timeOfBegin").asText());
        assertEquals(15, curve.get("serviceData").get("dataInterval").asInt());
        // Each value is scaled by 10^-3 before it is listed, so 1000 becomes 1.0 and 2000 becomes
        // 2.0.
        assertEquals("[1.0,2.0]", curve.get("serviceData").get("intervalFlow").toString());
    }

    @Test
    public void decodesAlarmEvent() throws Exception {
        // one lowBatteryAlarm, status 1, detail: threshold 3.60 V, current 3.40 V
        JsonNode out = decode(frame(event(0x76, 0x04, 0x01, 0x80, 0xF2, 0x41, 0x69, 0x04, 0x01, 0x04,
                0x68, 0x01, 0x54, 0x01)));
        JsonNode alarm = out.get("data").get(0).get("serviceData");
        assertEquals("lowBatteryAlarm", alarm.get("alarmName").asText());
        // alarmDetail keeps the raw detail bytes as hex text alongside the parsed node. The bytes
        // 68 01 and 54 01, read low byte first, are 360 and 340, which divided by 100 give 3.6 and
        // 3.4.
        assertEquals("68015401", alarm.get("alarmDetail").asText());
        assertEquals(3.6, alarm.get("alarmDetailNode").get("thresholdForBatteryAlarm").asDouble(), 0);
        assertEquals(3.4, alarm.get("alarmDetailNode").get("currentValue").asDouble(), 0);
        // an unknown alarm id (40) is passed over, and the tamperAlarm after it is read
        out = decode(frame(event(0x76, 0x04, 0x02, 0x80, 0xF2, 0x41, 0x69, 40, 0x01, 0x00,
                0x80, 0xF2, 0x41, 0x69, 0x03, 0x01, 0x00)));
        // The tamperAlarm is expected as the second data entry.
        assertEquals("tamperAlarm", out.get("data").get(1).get("serviceData").get("alarmName").asText());
    }

    @Test
    public void decodesSetReply() throws Exception {
        // After 08 01 78 come the more byte 0F, BB for a set reply, command A4 (which
        // encodesSetCommand sends as 3B A4), and the mid 07 00, read low byte first as 7.
        JsonNode out = decode(frame(0x08, 0x01, 0x78, 0x0F, 0xBB, 0xA4, 0x07, 0x00));
        assertEquals("deviceRsp", out.get("msgType").asText());
        assertEquals(0, out.get("errcode").asInt());
        assertEquals(7, out.get("mid").asInt());
        assertEquals("SET_REPORT_PERIOD_RSP", out.get("body").get("rsp").asText());
        assertEquals(0, out.get("body").get("result").asInt());
    }

    @Test
    public void decodesReadReplies() throws Exception {
        // BA marks a read reply. For command BA, the value bytes 01 and 02 map to enable and
        // warning, and 09 00 is mid 9.
        JsonNode out = decode(frame(0x08, 0x01, 0x78, 0x0F, 0xBA, 0xBA, 0x01, 0x02, 0x09, 0x00));
        assertEquals("READ_LOG_LEVEL_RSP", out.get("body").get("rsp").asText());
        assertEquals("{\"state\":\"enable\",\"logLevel\":\"warning\"}", out.get("body").get("result").toString());
        assertEquals(9, out.get("mid").asInt());
        out = decode(frame(0x08, 0x01, 0x78, 0x0F, 0xBA, 0xAA, 0x00, 0x09, 0x00));
        // For command AA, the single value byte maps to a period text: 0 gives 30s and 5 gives
        // 5min.
        assertEquals("30s", out.get("body").get("result").asText());
        out = decode(frame(0x08, 0x01, 0x78, 0x0F, 0xBA, 0xAA, 0x05, 0x09, 0x00));
        assertEquals("5min", out.get("body").get("result").asText());
    }

    @Test
    public void readsReverseWaterPressureDurationsUnsigned() throws Exception {
        // Each C8 must read as 200; as a signed byte it would be -56. E8 03 is 1000.
        JsonNode out = decode(frame(0x08, 0x01, 0x78, 0x0F, 0xBA, 0xD7,
                0xE8, 0x03, 0xC8, 0xE8, 0x03, 0xC8, 0x64, 0x00, 0xC8, 0x64, 0x00, 0xC8, 0x09, 0x00));
        JsonNode result = out.get("body").get("result");
        assertEquals(1000, result.get("thresholdForAlarmHigh").asInt());
        assertEquals(200, result.get("durationTimeForAlarmHigh").asInt());
        assertEquals(200, result.get("durationTimeForCleanLow").asInt());
    }

    @Test
    public void readsLockFrequencyStateDisable() throws Exception {
        // The state byte 00 maps to disable, and 10 27 read low byte first is 0x2710 = 10000.
        JsonNode out = decode(frame(0x08, 0x01, 0x78, 0x0F, 0xBA, 0xBB, 0x00, 0x10, 0x27, 0x09, 0x00));
        assertEquals("disable", out.get("body").get("result").get("state").asText());
        assertEquals(10000, out.get("body").get("result").get("frequency").asInt());
    }

    @Test
    public void readsShortResetInfoReply() throws Exception {
        // The position 02 and the count 05 are followed by the timestamp bytes 26 12 17 10 20 30
        // in reading order, and nothing comes after them.
        JsonNode out = decode(frame(0x08, 0x01, 0x78, 0x0F, 0xBA, 0xDF, 0x02, 0x05, 0x26, 0x12, 0x17, 0x10, 0x20, 0x30));
        JsonNode result = out.get("body").get("result");
        assertEquals(2, result.get("current position").asInt());
        assertEquals(5, result.get("reset count").asInt());
        assertEquals("2026-12-17 10:20:30", result.get("timeStamp").asText());
        // A reply that ends after the timestamp has no reset information key at all, rather than
        // an empty one.
        assertFalse(result.has("reset information"));
    }

    @Test
    public void decodesErrorReply() throws Exception {
        // FB differs from BB only by bit 0x40, which is expected to give errcode 1 and result 1
        // under the same command name.
        JsonNode out = decode(frame(0x08, 0x01, 0x78, 0x0F, 0xFB, 0xA4, 0x07, 0x00));
        assertEquals("SET_REPORT_PERIOD_RSP", out.get("body").get("rsp").asText());
        assertEquals(1, out.get("errcode").asInt());
        assertEquals(1, out.get("body").get("result").asInt());
    }

    @Test
    public void decodesEncryptedReport() throws Exception {
        byte[] plain = frame(report(0xD3, 0x07, 0x0F, FLOW, DTAG));
        byte[] encrypted = aes(plain);
        JsonNode out = decode(encrypted);
        JsonNode meter = service(out, "Meter");
        // startsWith is used because the decrypted data keeps the zero padding that aes() added
        // after the frame.
        assertTrue(meter.get("originalData").asText().startsWith(hex(plain).replace(" ", "")));
        // cryptographicData is expected to be the whole received ciphertext in hex, padding
        // included.
        assertEquals(hex(encrypted).replace(" ", ""), meter.get("cryptographicData").asText());
        assertEquals(12.345, service(out, "WaterMeter").get("cumulativeFlow").asDouble(), 0);
    }

    @Test
    public void answersEncryptedReportWithItsDtag() throws Exception {
        // The reply echoes the dtag from the decrypted frame and begins with plain 68 0E 00 68, so
        // the reply itself is not encrypted.
        byte[] out = answer(aes(frame(report(0xD3, 0x07, 0x0F, FLOW, DTAG))));
        assertEquals("68 0E 00 68 00 01 51 0F 01 00", hex(Arrays.copyOf(out, 10)));
        assertEquals("34 12", hex(Arrays.copyOfRange(out, 16, 18)));
    }

    @Test
    public void rejectsFrameWithWrongChecksum() throws Exception {
        byte[] f = frame(report(0xD3, 0x07, 0x0F, FLOW));
        // Raising the checksum byte by one makes it disagree with the body sum.
        f[f.length - 2]++;
        JsonNode out = decode(f);
        // A bad checksum is expected to give no data and a null identifier, rather than an
        // exception.
        assertFalse(out.has("data"));
        assertTrue(out.get("identifier").isNull());
    }

    @Test
    public void readsHasMoreFlag() throws Exception {
        assertEquals(1, decode(frame(report(0xD3, 0x07, 0x1F, FLOW))).get("hasMore").asInt());
        // The more byte 1F, in place of 0F, gives hasMore 1 in both a data report and a command
        // reply.
        assertEquals(1, decode(frame(0x08, 0x01, 0x78, 0x1F, 0xBB, 0xA4, 0x07, 0x00)).get("hasMore").asInt());
    }

    @Test
    public void scalesValuesByTheirVif() throws Exception {
        // Scale code 14 turns 12345 into 123.45, and code 17 turns it into 123450.0, so each step
        // of one in the code multiplies by 10.
        JsonNode water = service(decode(frame(report(0xD3, 0x07, 0x0F, new int[]{0x04, 0x14, 0x39, 0x30, 0, 0}))), "WaterMeter");
        assertEquals(123.45, water.get("positiveCumulativeFlow").asDouble(), 0);
        water = service(decode(frame(report(0xD3, 0x07, 0x0F, new int[]{0x04, 0x17, 0x39, 0x30, 0, 0}))), "WaterMeter");
        assertEquals(123450.0, water.get("positiveCumulativeFlow").asDouble(), 0);
        // reverse flow is taken off the forward flow
        int[] reverse = {0x84, 0x10, 0x13, 0xE8, 0x03, 0, 0};
        water = service(decode(frame(report(0xD3, 0x07, 0x0F, FLOW, reverse))), "WaterMeter");
        // The reverse record holds 0x03E8 = 1000 at scale code 13, which is 1.0, so 12.345 − 1.0 =
        // 11.345. The 1e-9 tolerance absorbs the floating-point error of the subtraction.
        assertEquals(11.345, water.get("cumulativeFlow").asDouble(), 1e-9);
    }

    @Test
    public void encodesSetCommand() throws Exception {
        byte[] out = adapter.encode(json("{'identifier':'0112345678','msgType':'cloudReq','serviceId':'WaterMeter',"
                + "'cmd':'SET_REPORT_PERIOD','hasMore':0,'mid':7,'paras':{'value':24}}"));
        // The 9-byte body is 53, 01 51, more byte 0F, 3B for a set, command A4, the value 24 =
        // 0x18, and mid 07 00. The body sum is 0x1B2, and its low byte B2 is the checksum.
        assertEquals("68 09 00 68 53 01 51 0F 3B A4 18 07 00 B2 16", hex(out));
    }

    @Test
    public void encodesReadCommands() throws Exception {
        byte[] out = adapter.encode(json("{'identifier':'0112345678','msgType':'cloudReq','serviceId':'WaterMeter',"
                + "'cmd':'READ_MAX_RESENDING_TIMES','hasMore':0,'mid':7}"));
        // A read carries no value, so the body shrinks to 8 bytes and the length byte to 08.
        assertEquals("68 08 00 68 53 01 51 0F 3A AA 07 00 9F 16", hex(out));
        out = adapter.encode(json("{'identifier':'0112345678','msgType':'cloudReq','serviceId':'HotMeter',"
                + "'cmd':'READ_SINGLE_METER_LOG','hasMore':1,'mid':7,'paras':{'value':3}}"));
        // hasMore 1 turns the more byte into 1F, and the value 3 follows command CF as a single
        // byte.
        assertEquals("68 09 00 68 53 01 51 1F 3A CF 03 07 00 D7 16", hex(out));
    }

    @Test
    public void returnsNullForCommandWithoutItsParameter() throws Exception {
        // SET_REPORT_PERIOD with no value in paras gives null rather than a frame.
        assertNull(adapter.encode(json("{'identifier':'0112345678','msgType':'cloudReq','serviceId':'WaterMeter',"
                + "'cmd':'SET_REPORT_PERIOD','hasMore':0,'paras':{}}")));
        // An unknown command name also gives null.
        assertNull(adapter.encode(json("{'identifier':'0112345678','msgType':'cloudReq','serviceId':'WaterMeter',"
                + "'cmd':'NO_SUCH_COMMAND','hasMore':0,'paras':{}}")));
    }

    /**
     * The uplink frame goes in Base64 as the request of a cloudRsp, so encode builds the
     * acknowledgement for that frame.
     */
    byte[] answer(byte[] request) throws Exception {
        return adapter.encode(json("{'identifier':'0112345678','msgType':'cloudRsp','hasMore':0,'errcode':0,'request':'"
                + Base64.getEncoder().encodeToString(request) + "'}"));
    }

    @Test
    public void answersReportAlarmAndEvent() throws Exception {
        byte[] out = answer(frame(report(0xD3, 0x07, 0x0F, FLOW, DTAG)));
        // A data-report answer is 20 bytes: a 14-byte body (0E 00) plus the six envelope bytes.
        assertEquals(20, out.length);
        // A data report is answered with type 01. Below, an alarm report (73) is answered with 02
        // and an event (76) with 04.
        assertEquals("68 0E 00 68 00 01 51 0F 01 00", hex(Arrays.copyOf(out, 10)));
        assertEquals("34 12", hex(Arrays.copyOfRange(out, 16, 18)));
        int sum = 0;
        // Summing signed bytes still gives the right low byte, because the cast to byte discards
        // everything above it.
        for (int i = 4; i < 18; i++) sum += out[i];
        assertEquals((byte) sum, out[18]);
        out = answer(frame(event(0x73, 0x00, 0x30, 0x09, 0x17, 0x12, 0x26, 0x03, 0x01)));
        assertEquals("68 08 00 68 00 01 51 0F 02 00 34 12 A9 16", hex(out));
        out = answer(frame(event(0x76, 0x04, 0x01, 0x80, 0xF2, 0x41, 0x69, 0x03, 0x01, 0x00)));
        assertEquals("68 08 00 68 00 01 51 0F 04 00 34 12 AB 16", hex(out));
    }

    @Test
    public void answerChecksFrameLength() throws Exception {
        byte[] f = frame(event(0x73, 0x00, 0x30, 0x09, 0x17, 0x12, 0x26, 0x03, 0x01));
        // One extra byte after the end byte makes the length field disagree with the frame, so no
        // answer is built.
        assertNull(answer(Arrays.copyOf(f, f.length + 1)));
        // A three-byte fragment cannot hold a frame, and it also gives null.
        assertNull(answer(new byte[]{0x68, 0x00, 0x00}));
    }

    @Test
    public void testUtilPrintsMinusFour() throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // System.out is captured into a buffer. The finally block restores the original stream
        // even if TestUtil throws, so later tests still print normally.
        System.setOut(new PrintStream(buf, true));
        try {
            TestUtil.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        // The output is trimmed before comparing, so the trailing newline that println adds does
        // not matter.
        assertEquals("-4", buf.toString().trim());
    }
}
