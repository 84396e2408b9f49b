/*
 * Decodes one binary frame from a water or heat meter into instance fields and then into a Jackson
 * JSON tree. The constructor checks the frame, decrypting it with AES when the plain checks fail
 * and its length is a multiple of 16, and passes a valid frame to decodeDataContent. That method
 * picks a decoder from the bytes at offsets 4 and 6: periodic data reports, single alarm reports,
 * event frames (curves or alarm batches) or replies to read-parameter commands. The decoders share
 * state only through the instance fields. Callers build one instance per frame and then call
 * toJsonNode, which reads those fields, derives a few values and returns the tree, or null if
 * anything throws while it is built.
 */
package com.lanrotro.codec.lanrotro;

import co.nstant.in.cbor.CborDecoder;
import co.nstant.in.cbor.CborException;
import co.nstant.in.cbor.model.Array;
import co.nstant.in.cbor.model.DataItem;
import co.nstant.in.cbor.model.MajorType;
import co.nstant.in.cbor.model.NegativeInteger;
import co.nstant.in.cbor.model.UnsignedInteger;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lanrotro.codec.dto.CoreNetWorkParam;
import com.lanrotro.codec.dto.DataCurve;
import com.lanrotro.codec.dto.HotMeterAlarmDTO;
import com.lanrotro.codec.dto.MeterAlarmDTO;
import com.lanrotro.codec.dto.MeterVersion;
import com.lanrotro.codec.dto.RawDataDTO;
import com.lanrotro.codec.dto.ReportTimeDistribution;
import com.lanrotro.codec.dto.ResultObject;
import com.lanrotro.codec.dto.RunningLogDTO;
import com.lanrotro.codec.dto.SingalParam;
import com.lanrotro.codec.dto.WaterMeterAlarmStatusDTO;
import com.lanrotro.codec.util.AES;
import com.lanrotro.codec.util.CheckUtil;
import com.lanrotro.codec.util.DataTypeUtil;
import com.lanrotro.codec.util.JsonUtil;
import com.lanrotro.codec.util.TimeUtil;
import com.lanrotro.common.recource.MeterOrder;
import com.lanrotro.common.recource.ValueDefine;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

public class ReportProcess {

	/**
	 * Reports whether a report or event frame carried a dtag record; check it before calling
	 * getDtag.
	 */
	public boolean getContainDtag() {
		return isContainDtag;
	}

	/**
	 * Unboxes dtag, which stays null unless a dtag was decoded, so calling this while
	 * getContainDtag is false throws NullPointerException.
	 */
	public int getDtag() {
		return dtag;
	}

	/** The 16-character AES key of encrypted frames, shared with CmdProcess. */
	static final String AES_KEY = "REPLACE_WITH_KEY";

	/**
	 * Set by the 0278 record of data reports, and by the alarm and event decoders when bytes 15
	 * and 16 are 0x02 and 0x79.
	 */
	private boolean isContainDtag = false;
	/**
	 * Two hex digits of byte 5, followed for report and event frames by the
	 * btsToStrHighLowConvertion text of bytes 7 to 10; it stays null when no frame was decoded.
	 */
	private String identifier;
	private Integer dtag;
	/**
	 * Starts as deviceReq and becomes deviceRsp only for command replies; toJsonNode picks its
	 * output branch from this together with orderType.
	 */
	private String msgType = "deviceReq";
	/**
	 * 1 when the frame's more-data byte equals 0x1F, else 0; for compressed reports toJsonNode
	 * overwrites it from the package counters.
	 */
	private int hasMore = 0;
	/**
	 * Starts at 1 and is set to 0 only for a recognised 0xBB/0xBA reply; decodeDataContent copies
	 * it into result at the end.
	 */
	private int errcode = 1;
	/**
	 * Created only in the 0xBB/0xBA reply branch; parseCommunicationStatistics and parseResetInfo
	 * write into it, so they may only run after that branch has created it, and the log-level
	 * reply replaces it outright.
	 */
	private ObjectNode responseNode = null;
	private Integer signalStrength;
	private Integer dailyActivityTime;
	private String swVersion;
	private Integer batteryVoltage;
	private String imsi;
	private Integer meterType;
	/**
	 * Hex text of the plain frame, or of the decrypted bytes for an encrypted frame; the alarm
	 * decoders copy it into each alarm they build.
	 */
	private String originalData;
	/**
	 * Hex text of the received cipher bytes; it stays null for plain frames, which is how
	 * toJsonNode and decodeReportMeterAlarm know to leave it out.
	 */
	private String cryptographicData;
	private String timeOfReading;
	private Integer internalTemperature;
	/**
	 * Not read from the frame; toJsonNode derives it from the positive and negative cumulative
	 * flows.
	 */
	private Double cumulativeFlow;
	private Integer cumulativeWorkTime;
	private Double positiveCumulativeFlow;
	private Double negativeCumulativeFlow;
	private String rawData;
	private RawDataDTO rawDataDto;
	private Integer dailyUseHeatTime;
	private Integer dailyUseColdTime;
	private Double cumulativeHeat;
	private Double cumulativeCold;
	private Double dailyUseHeat;
	private Double dailyUseCold;
	private Double peakInstantHeat;
	private String peakInstantHeatTime;
	private Double lowestInstantHeat;
	private String lowestInstantHeatTime;
	/**
	 * Each interval list below is appended by every matching record, so two records of the same
	 * kind in one frame yield one combined list, while the Integer period fields beside them keep
	 * the last period read.
	 */
	private List<Double> intervalHeat = new ArrayList<Double>();
	private Integer heatInterval;
	private List<Double> supplyWaterTemp = new ArrayList<Double>();
	private Integer supplyWaterTempInterval;
	private List<Double> reverseWaterTemp = new ArrayList<Double>();
	private Integer reverseWaterTempInterval;
	private List<Double> supplyWaterPress = new ArrayList<Double>();
	private Integer supplyWaterPressInterval;
	private List<Double> reverseWaterPress = new ArrayList<Double>();
	private Integer reverseWaterPressInterval;
	/**
	 * Collects alarms from the 3778 record of data reports, from single alarm reports and from
	 * event alarm batches.
	 */
	private List<MeterAlarmDTO> alarmList = new ArrayList<MeterAlarmDTO>();
	private List<RunningLogDTO> logList = new ArrayList<RunningLogDTO>();
	/**
	 * Flags from the four status bytes of a data report: this object is filled for any meter type
	 * other than 0x07, the water-meter object below for type 0x07.
	 */
	HotMeterAlarmDTO hotMeterStatusDTO = new HotMeterAlarmDTO();
	WaterMeterAlarmStatusDTO alarmStatusDTO = new WaterMeterAlarmStatusDTO();
	Integer dailyUseWaterTime;
	Integer dailyReverseUseWaterTime;
	private Integer reverseCumulativeWorkTime;
	Double dailyFlow;
	Double dailyReverseFlow;
	Double peakFlowRate;
	String peakFlowRateTime;
	Double lowestFlowRate;
	String lowestFlowRateTime;
	Double peakReverseFlowRate;
	String peakReverseFlowRateTime;
	Double lowestReverseFlowRate;
	String lowestReverseFlowRateTime;
	List<Double> intervalFlow = new ArrayList<Double>();
	private Integer flowIntervral;
	List<Double> reverseIntervalFlow = new ArrayList<Double>();
	private Integer reverseFlowIntervral;
	List<Double> press = new ArrayList<Double>();
	private Integer pressInteveral;
	List<Double> temperature = new ArrayList<Double>();
	private Integer temperatureInterval;

	/**
	 * Two-byte value read from reply frames; toJsonNode outputs it only when isContaindMid is
	 * true.
	 */
	private int mid = 0;

	/**
	 * Set wherever mid is read, including error replies, so that toJsonNode knows a mid exists.
	 */
	private boolean isContaindMid = false;

	/**
	 * Reply name looked up in cmdRspNameMap; both the decode switch and toJsonNode's body switch
	 * dispatch on it.
	 */
	private String rsp;

	/**
	 * Copy of errcode taken at the end of decodeDataContent; it stays null when that method
	 * returned early, and replies handled by the default case of toJsonNode output it as their
	 * result.
	 */
	private Integer result;

	// 数据的OrderType
	private byte orderType;

	/**
	 * Empty until the IMEI reply fills it.
	 */
	private String imei = "";

	/**
	 * Filled only by the meter-version reply and serialised as that reply's result.
	 */
	private MeterVersion meterVer = new MeterVersion();

	/**
	 * 返回响应的值，用于设置数值类型的响应
	 */
	private Integer responseValue;

	// event parameter
	private static final byte EVENT_CURVE = 0x03;

	/**
	 * Event-type values compared with byte 19 in decodeEventContent: 0x03 selects the curve
	 * decoder and this value the alarm-batch decoder.
	 */
	private static final byte EVENT_ALARM = 0x04;

	/**
	 * Replaced by decodeEventCurve's result for curve events; toJsonNode serialises it for curve
	 * reports.
	 */
	private DataCurve dataCurve = new DataCurve();

	/**
	 * True for 0xD5 data reports; it enables the 0110 record, makes the 0278 record also fill the
	 * package counters, and switches on the package step in toJsonNode.
	 */
	private Boolean isCompress = false;

	/**
	 * Package counters from the 0278 record of compressed reports: the record's first value byte
	 * is the current package and the second the total; toJsonNode sets hasMore to 0 when they
	 * match.
	 */
	private Integer totalPackages;

	private Integer currentPackage;

	/**
	 * Number of interval points in this package, read from the 0110 record; it sizes the bitmap
	 * there, the loop over intervalUsed and the package time offset in toJsonNode.
	 */
	private Integer currentPackageNum;

	/**
	 * Start time of this package, computed by toJsonNode and emitted only for compressed reports.
	 */
	private String packageBeginTime;

	/**
	 * Per-interval fractions decoded from the 0110 record; toJsonNode multiplies each by dailyFlow
	 * to build intervalFlow.
	 */
	private List<Double> intervalUsed = new ArrayList<Double>();
	/**
	 * the construct method
	 * @param binaryData the origin content
	 * @throws JsonProcessingException throw JsonProcessingException
	 * @throws IOException throw IOException
	 * @throws CloneNotSupportedException throw CloneNotSupportedException
	 * @throws CborException throw CborException
	 */
	public ReportProcess(byte[] binaryData)
			throws JsonProcessingException, IOException, CloneNotSupportedException, CborException {
		// Length field from bytes 1 and 2, low byte first: bytes 0x20 and 0x00 give 32, so a plain
		// frame must be 38 bytes long with its check byte at offset 36.
		int bytelength = (binaryData[2] & 0xff) << 8 | (binaryData[1] & 0xff);

		// A plain frame needs 0x68 at offsets 0 and 3, a total length of bytelength + 6, and a
		// CheckUtil value over bytelength bytes from offset 4 equal to the byte right after them;
		// the length test comes before the check-byte read so that index stays in range, and the
		// final byte is not tested on this path.
		if (binaryData[0] == 0x68 && binaryData[3] == 0x68 && binaryData.length - 6 == bytelength
				&& binaryData[bytelength + 4] == CheckUtil.getAccumulationAndCheck(binaryData, 4, bytelength)) {
			// donot encryption
			originalData = DataTypeUtil.parseByte2HexStrNoSpace(binaryData);
			decodeDataContent(binaryData);
		} else if (binaryData.length % 16 == 0) {
			// Input that fails the plain checks and whose length is a multiple of 16 is treated as
			// AES cipher text under AES_KEY; a valid plain frame of such a length never reaches
			// here because the first branch is tested first.
			cryptographicData = DataTypeUtil.parseByte2HexStrNoSpace(binaryData);
			byte[] decrypted = AES.decrypt(binaryData, AES_KEY);

			// On this path originalData holds the decrypted bytes, while the cipher text went to
			// cryptographicData, so the output can carry both.
			originalData = DataTypeUtil.parseByte2HexStrNoSpace(decrypted);
			bytelength = (decrypted[2] & 0xff) << 8 | (decrypted[1] & 0xff);
			if (decrypted[0] == 0x68 && decrypted[3] == 0x68) {
				// Decrypted data can run past the frame, for example with padding to the block
				// size, so the frame length is recomputed from its own length field, 0x16 must be
				// its last byte, and only that many bytes are copied and decoded. A failed check
				// decodes nothing.
				int frameRealLen = bytelength + 6;
				if (frameRealLen <= decrypted.length && decrypted[frameRealLen - 1] == 0x16
						&& decrypted[bytelength + 4] == CheckUtil.getAccumulationAndCheck(decrypted, 4, bytelength)) {
					byte[] byteToParse = new byte[frameRealLen];
					System.arraycopy(decrypted, 0, byteToParse, 0, frameRealLen);
					decodeDataContent(byteToParse);
				}
			}
		} else {
			// Neither a plain frame nor a block multiple: only the hex text is kept and no field
			// is decoded, so identifier stays null.
			originalData = DataTypeUtil.parseByte2HexStrNoSpace(binaryData);
		}
	}

	/**
	 * decode the body
	 * @param binaryData the origin content
	 * @throws JsonProcessingException throw JsonProcessingException
	 * @throws IOException throw IOException
	 * @throws CloneNotSupportedException throw CloneNotSupportedException
	 * @throws CborException throw CborException
	 */
	private void decodeDataContent(byte[] binaryData)
			throws JsonProcessingException, IOException, CloneNotSupportedException, CborException {
		// The mapper is only used to create responseNode for replies.
		ObjectMapper mapper = new ObjectMapper();
		identifier = String.format("%02X", binaryData[5]);
		// Byte 4 and byte 6 select the decoder: 0xD3/0x72 plain data report, 0xD5/0x72 compressed
		// data report, 0xD3 or 0xD5 with 0x73 a single alarm report, 0xD3/0x76 an event frame, and
		// 0x08/0x78 a command reply; anything else leaves errcode at 1.
		if (binaryData[4] == (byte) 0xD3 && binaryData[6] == 0x72) {
			msgType = "deviceReq";
			orderType = MeterOrder.METER_DATA_REPORT;
			identifier += DataTypeUtil.btsToStrHighLowConvertion(binaryData, 7, 4);
			decodeMeterReportData(binaryData);
		} else if (binaryData[4] == (byte) 0xD5 && binaryData[6] == 0x72) {
			msgType = "deviceReq";
			orderType = MeterOrder.METER_DATA_REPORT;
			identifier += DataTypeUtil.btsToStrHighLowConvertion(binaryData, 7, 4);
			isCompress = true;
			decodeMeterReportData(binaryData);
		} else if ((binaryData[4] == (byte) 0xD3 || binaryData[4] == (byte) 0xD5) && binaryData[6] == 0x73) {
			msgType = "deviceReq";
			orderType = MeterOrder.METER_ALARM_REPORT;
			identifier += DataTypeUtil.btsToStrHighLowConvertion(binaryData, 7, 4);
			decodeReportMeterAlarm(binaryData);
		} else if (binaryData[4] == (byte) 0xD3 && binaryData[6] == 0x76) {
			msgType = "deviceReq";
			identifier += DataTypeUtil.btsToStrHighLowConvertion(binaryData, 7, 4);
			// orderType is not set here; decodeEventContent sets it from the event byte.
			decodeEventContent(binaryData);
		} else if (binaryData[4] == 0x08 && binaryData[6] == 0x78) {
			orderType = MeterOrder.SET_METER_PARAM_RESPONSE;
			msgType = "deviceRsp";
			// Reply frames carry their more-data byte at offset 7, where report frames use offset
			// 19 and alarm and event frames offset 14.
			if (binaryData[7] != 0x1F) {
				hasMore = 0;
			} else {
				hasMore = 1;
			}
			if (binaryData[8] == (byte) 0xBB || binaryData[8] == (byte) 0xBA) {
				responseNode = mapper.createObjectNode();
				// Bytes 8 and 9 form the lookup key as hex text parsed base 16: 0xBB and 0x12
				// become BB12, which is 47890. An unknown key returns at once, leaving rsp and
				// result null and errcode at 1.
				int orderID = Integer.valueOf(DataTypeUtil.parseByteArr2HexStrNoSpace(binaryData, 8, 2), 16);
				if (!ValueDefine.getInstance().cmdRspNameMap.containsKey(orderID)) {
					return;
				}
				rsp = ValueDefine.getInstance().cmdRspNameMap.get(orderID);
				errcode = 0;
				msgType = "deviceRsp";
				// For 0xBB replies a mid exists only when the frame is exactly 14 bytes, read at
				// offset 10; no payload is decoded for 0xBB.
				if (binaryData[8] == (byte) 0xBB) {
					if (binaryData.length == 14) {
						isContaindMid = true;
						mid = DataTypeUtil.byteToShort(binaryData, 10) & 0xFFFF;
					}
				} else if (binaryData[8] == (byte) 0xBA) {
					isContaindMid = true;
					// 0xBA replies end with mid, check byte and end byte, so mid sits four bytes
					// from the end: in a 20-byte frame, offsets 16 and 17.
					mid = DataTypeUtil.byteToShort(binaryData, binaryData.length - 1 - 3) & 0xFFFF;
					// Each case reads its payload from offset 10 onward; a name from cmdRspNameMap
					// that is not listed here only gets mid and errcode.
					switch (rsp) {
					case "READ_SIM_INFO_RSP":
						// Eight bytes give sixteen hex digits; the first is dropped to leave
						// fifteen.
						String imsi = DataTypeUtil.parseByteArr2HexStrNoSpace(binaryData, 10, 8).substring(1);
						responseNode.put("IMSI", imsi);
						// ICCID is read only from frames of at least 42 bytes, which cover offsets
						// 18 to 37 plus mid, check and end byte. The scan stops at the first zero
						// byte: a zero at offset 36 gives 18 bytes, a zero at 18 gives none, and
						// with no zero end reaches 38 so all twenty bytes are used.
						if (binaryData.length >= 42) {
							// ICCID
							int end = 18;
							for (int m = 18; m < 38; m++) {
								end++;
								if (binaryData[m] == 0) {
									end = m;
									break;
								}
							}
							if (end > 18) {
								String iccid = DataTypeUtil.parseString2AsciiHexBytes(binaryData, 18, end - 18);
								responseNode.put("ICCID", iccid);
							}
						}
						break;
					case "READ_IP_PORT_RSP":
						// Four address bytes are printed unsigned and joined with dots, then two
						// unsigned 16-bit ports follow at offsets 14 and 16.
						String IP = Integer.toString(binaryData[10] & 0xFF) + "." + Integer.toString(binaryData[11] & 0xFF)
								+ "." + Integer.toString(binaryData[12] & 0xFF) + "."
								+ Integer.toString(binaryData[13] & 0xFF);
						int cctcPort = (DataTypeUtil.byteToShort(binaryData, 14)) & 0xFFFF;
						// 数据端口
						int dcPort = (DataTypeUtil.byteToShort(binaryData, 16)) & 0xFFFF;
						responseNode.put("IP", IP);
						responseNode.put("cctcPort", cctcPort);
						responseNode.put("dcPort", dcPort);
						break;
					case "READ_APN_RSP":
						String apn = "";
						// 0xFF in the first APN byte means no APN and is shown as --; otherwise
						// 0x53 bytes from offset 10 are read as text and trimmed.
						if ((binaryData[10] & 0xFF) == 0xFF) {
							apn = "--";
						} else {
							apn = DataTypeUtil.parseString2AsciiHexBytes(binaryData, 10, 0x53).trim();
						}
						responseNode.put("apn", apn);
						break;
					case "READ_PLMN_RSP":
						// Byte 10 is a zero/non-zero switch, and the PLMN is 17 bytes of text from
						// offset 11.
						String enable = binaryData[10] == 0 ? "disable" : "enable";
						String PLMN = DataTypeUtil.parseString2AsciiHexBytes(binaryData, 11, 17).trim();
						responseNode.put("enable", enable);
						responseNode.put("PLMN", PLMN);
						break;
					case "READ_METER_VERSION_RSP":
						// Each byte pair prints unsigned as V<major>.<minor>, so bytes 2 and 5
						// give V2.5; the module and reserved strings are 25 and 11 bytes decoded
						// with the platform charset and trimmed, which needs a frame of at least
						// 50 bytes.
						String softwareVer = "V" + Integer.toString(binaryData[10] & 0xFF) + "."
								+ Integer.toString(binaryData[11] & 0xFF);

						String hwVer = "V" + Integer.toString(binaryData[12] & 0xFF) + "."
								+ Integer.toString(binaryData[13] & 0xFF);
						String moduleVer = new String(binaryData, 14, 25).trim();
						String reservedVer = new String(binaryData, 39, 11).trim();
						meterVer.setHwVer(hwVer);
						meterVer.setSoftWareVer(softwareVer);
						meterVer.setModuleVer(moduleVer);
						meterVer.setReservedVer(reservedVer);
						break;
					case "READ_METER_REPORTING_TIME_RSP":
						// Two bytes from offset 10 become hex text through
						// btsToStrHighLowConvertion and are parsed base 16; the other
						// single-number cases read one unsigned byte or an unsigned 16-bit value,
						// and toJsonNode prints all of them with a min suffix, or 30s for zero.
						responseValue = Integer.valueOf(DataTypeUtil.btsToStrHighLowConvertion(binaryData, 10, 2), 16);
						break;
					case "READ_MAX_RESENDING_TIMES_RSP":
						responseValue = binaryData[10] & 0xFF;
						break;
					case "READ_SMALL_RESENDING_PERIOD_RSP":
						responseValue = DataTypeUtil.byteToShort(binaryData, 10) & 0xFFFF;
						break;
					case "READ_MAX_RESENDING_PERIOD_RSP":
						responseValue = binaryData[10] & 0xFF;
						break;
					case "READ_WATING_RESPONSE_TIME_RSP":
						responseValue = binaryData[10] & 0xFF;
						break;
					case "READ_METER_TIMING_SWITCH_RSP":
						responseValue = binaryData[10] & 0xFF;
						break;
					case "READ_DATA_SAVING_INTERVAL_RSP":
						responseValue = binaryData[10] & 0xFF;
						break;
					case "READ_TIMEOUT_TIME_RSP":
						// 超时时间
						int PSMTime = binaryData[10] & 0xFF;
						int totalTimeOut = DataTypeUtil.byteToShort(binaryData, 11) & 0xFFFF;
						int networkTimeOut = binaryData[13] & 0xFF;
						responseNode.put("PSMTime", PSMTime);
						responseNode.put("totalTimeOut", totalTimeOut);
						responseNode.put("networkTimeOut", networkTimeOut);

						if (binaryData.length >= 18) {
							int resetTimeOut = DataTypeUtil.byteToShort(binaryData, 14) & 0xFFFF;
							responseNode.put("continueUnsucessfulReset", resetTimeOut);
						}

						if (binaryData.length >= 24) {
							int value = DataTypeUtil.byteToShort(binaryData, 16) & 0xFFFF;
							responseNode.put("incrementNetWorkingTime", value);
							value = DataTypeUtil.byteToShort(binaryData, 18) & 0xFFFF;
							responseNode.put("networkAbnormalConnectTime", value);
							value = binaryData[20] & 0xFF;
							responseNode.put("networkAbnormalRetryCount", value);
							value = binaryData[21] & 0xFF;
							responseNode.put("networkAbnormalRetryDays", value);
						}

						break;
					case "READ_NB-IoT_SWITCH_RSP":
						responseValue = binaryData[10] & 0xFF;
						break;
					case "READ_PRESS_MUTATION_PARAM_RSP":
						responseValue = DataTypeUtil.byteToShort(binaryData, 10) & 0xFFFF;
						break;
					case "READ_LONG_TIME_FLOW_PARAM_RSP":
						responseValue = DataTypeUtil.byteToShort(binaryData, 10) & 0xFFFF;
						break;
					case "READ_NETWORK_CONNECTION_MODE_RSP":
						// Bytes 10 and 11 are zero/non-zero switches; frames of 17 bytes or more
						// also carry a cell reselection switch at offset 12.
						String scramblingCode = binaryData[10] == 0 ? "Close" : "Open";
						String connectingMode = binaryData[11] == 0 ? "Manual" : "Automatic";
						responseNode.put("scramblingCode", scramblingCode);
						responseNode.put("connectingMode", connectingMode);

						if (binaryData.length >= 17) {
							String cellReselection = binaryData[12] == 0 ? "Do not reselect" : "Reselect";
							responseNode.put("cellReselection", cellReselection);
						}

						break;
					case "READ_NUM_OF_IMMEDIATE_ALARM_RSP":
						responseValue = binaryData[10] & 0xFF;
						break;
					case "READ_RESET_INFO_RSP":
						// parseResetInfo and parseCommunicationStatistics write into responseNode,
						// which exists by now because this branch created it.
						parseResetInfo(binaryData);
						break;
					case "READ_SINGLE_METER_LOG_RSP":
						// One log record at fixed offsets goes into logList; toJsonNode outputs
						// the list as an array for both log replies.
						RunningLogDTO runlog = parseRunningLog(binaryData);
						logList.add(runlog);
						break;
					case "GET_METER_LOG_RSP":
						// Byte 10 must equal the record count implied by the length: the frame
						// minus 15 bytes (ten header bytes, the count, mid, check and end byte)
						// must split into whole 12-byte records, so two records need a 39-byte
						// frame. A mismatch adds no records and no mid.
						if (binaryData[10] == (binaryData.length - 15) / 12
								&& ((binaryData.length - 15) % 12) == 0) {
							int midIndex = 0;
							// Record i starts at 11 + 12i: serial number (2 bytes), date and time
							// (3 bytes each, as hex text with 20 prefixed and T and Z markers),
							// state, a byte split into begin main and sub step nibbles, then end
							// main and end sub step.
							for (int i = 0; i < (binaryData.length - 15) / 12; i++) {
								runlog = new RunningLogDTO();
								runlog.setLogSerialNum(DataTypeUtil.byteToShort(binaryData, 11 + 12 * i));
								String logTime = "20"
										+ DataTypeUtil.parseByteArr2HexStrNoSpace(binaryData, 13 + 12 * i, 3) + "T";
								logTime += DataTypeUtil.parseByteArr2HexStrNoSpace(binaryData, 13 + 12 * i + 3, 3) + "Z";
								runlog.setLogTime(logTime);
								runlog.setState(binaryData[13 + 12 * i + 6]);
								runlog.setBeginMainStep((binaryData[13 + 12 * i + 7] >> 4) & 0x0F);
								runlog.setBeginSubStep(binaryData[13 + 12 * i + 7] & 0x0F);
								runlog.setEndMainStep(binaryData[13 + 12 * i + 8]);
								runlog.setEndSubStep(binaryData[13 + 12 * i + 9]);
								midIndex = 13 + 12 * i + 10;
								logList.add(runlog);
							}
							// midIndex ends just past the last record at 11 + 12n, which equals
							// length minus 4 whenever the count check passed with n of at least
							// one; with zero records it stays 0 and no mid is set.
							if (midIndex == binaryData.length - 1 - 3) {
								isContaindMid = true;
								mid = DataTypeUtil.byteToShort(binaryData, midIndex) & 0xFFFF;
							}

						}
						break;
					case "READ_TIME_ZONE_RSP":
						// Byte 10 gives East for zero and West otherwise; byte 11 is the zone
						// number and byte 12 the summer-time switch.
						int timeZone = binaryData[10] & 0xFF;
						int zoneNum = binaryData[11] & 0xFF;
						String summerTimeEnable = binaryData[12] == 0 ? "disable" : "enable";
						responseNode.put("timeZone", timeZone == 0 ? "East" : "West");
						responseNode.put("zoneNum", zoneNum);
						responseNode.put("summerTimeEnable", summerTimeEnable);
						break;
					case "READ_REPORT_START_END_TIME_RSP":
						// Month and day bytes are printed as two-digit unsigned decimals followed
						// by the 月 and 日 characters.
						responseNode.put("startTime", String.format("%02d", binaryData[10] & 0xFF) + "月"
								+ String.format("%02d", binaryData[11] & 0xFF) + "日");
						responseNode.put("endTime", String.format("%02d", binaryData[12] & 0xFF) + "月"
								+ String.format("%02d", binaryData[13] & 0xFF) + "日");
						break;
					case "READ_CUSTOM_CURVE_RSP":
						// Begin and end times print as HH:MM from decimal bytes, the period gets a
						// min suffix, and curve count and data type are unsigned bytes.
						responseNode.put("beginTime", String.format("%02d", binaryData[10] & 0xFF) + ":"
								+ String.format("%02d", binaryData[11] & 0xFF));
						responseNode.put("endTime", String.format("%02d", binaryData[12] & 0xFF) + ":"
								+ String.format("%02d", binaryData[13] & 0xFF));
						responseNode.put("collectingPeriod", (binaryData[14] & 0xFF) + "min");
						int curveNum = binaryData[15] & 0xFF;
						responseNode.put("curveNum", curveNum);
						responseNode.put("dataType", binaryData[16] & 0xFF);
						break;
					case "READ_METER_IMEI_RSP":
						// Fifteen bytes from offset 10 become the IMEI with the platform charset;
						// toJsonNode outputs the string as the result.
						imei = new String(binaryData, 10, 15);
						break;
					case "READ_COMMUNICATION_STATISTICS_RSP":
						parseCommunicationStatistics(binaryData);
						break;
					case "READ_LOG_LEVEL_RSP":
						// Here responseNode is replaced by a node built from a ResultObject
						// holding the state and log-level bytes.
						ResultObject resultObj = new ResultObject();
						resultObj.setState(binaryData[10]);
						resultObj.setLogLevel(binaryData[11]);
						responseNode = JsonUtil.jsonObj2ObjectNode(resultObj);
						break;
					case "READ_DAILY_BILL_TIME_RSP":
						responseValue = DataTypeUtil.byteToShort(binaryData, 10) & 0xFFFF;
						break;
					case "READ_REVERSE_WATER_PRESSURE_CONDITION_RSP":
						// Pressure thresholds are unsigned 16-bit and durations single bytes, in
						// alarm and clear pairs for the high then low side over offsets 10 to 21;
						// the temperature case below uses single bytes for all eight values.
						responseNode.put("thresholdForAlarmHigh",
								DataTypeUtil.byteToShort(binaryData, 10) & 0xFFFF);
						responseNode.put("durationTimeForAlarmHigh", binaryData[12] & 0xFF);
						responseNode.put("thresholdForCleanHigh",
								DataTypeUtil.byteToShort(binaryData, 13) & 0xFFFF);
						responseNode.put("durationTimeForCleanHigh", binaryData[15] & 0xFF);
						responseNode.put("thresholdForAlarmLow",
								DataTypeUtil.byteToShort(binaryData, 16) & 0xFFFF);
						responseNode.put("durationTimeForAlarmLow", binaryData[18] & 0xFF);
						responseNode.put("thresholdForCleanLow",
								DataTypeUtil.byteToShort(binaryData, 19) & 0xFFFF);
						responseNode.put("durationTimeForCleanLow", binaryData[21] & 0xFF);
						break;
					case "READ_REVERSE_WATER_TEMPERATURE_CONDITION_RSP":
						responseNode.put("thresholdForAlarmHigh", binaryData[10] & 0xFF);
						responseNode.put("durationTimeForAlarmHigh", binaryData[11] & 0xFF);
						responseNode.put("thresholdForCleanHigh", binaryData[12] & 0xFF);
						responseNode.put("durationTimeForCleanHigh", binaryData[13] & 0xFF);
						responseNode.put("thresholdForAlarmLow", binaryData[14] & 0xFF);
						responseNode.put("durationTimeForAlarmLow", binaryData[15] & 0xFF);
						responseNode.put("thresholdForCleanLow", binaryData[16] & 0xFF);
						responseNode.put("durationTimeForCleanLow", binaryData[17] & 0xFF);
						break;
					case "READ_LOCK_FREQUENCY_RSP":
						String state = binaryData[10] == 0 ? "disable" : "enable";
						// Frequency is unsigned 16-bit at offset 11; frames of at least 19 bytes
						// add a PCI at offset 13, where 0x1111 is shown as disable.
						int frequency = (DataTypeUtil.byteToShort(binaryData, 11)) & 0xFFFF;
						responseNode.put("state", state);
						responseNode.put("frequency", frequency);
						if (19 <= binaryData.length) {
							int pci = DataTypeUtil.byteToShort(binaryData, 13) & 0xFFFF;
							if (pci == 0x1111) {
								responseNode.put("pci", "disable");
							} else {
								responseNode.put("pci", pci);
							}
						}
						break;
					default:
						break;
					}

				}
			} else if (binaryData[8] == (byte) 0xFB || binaryData[8] == (byte) 0xFA) {
				// 错误响应：按对应的 0xBB/0xBA 命令查找响应名
				byte[] bts = new byte[2];
				// An error reply's byte 8 is mapped to its success counterpart, 0xFB to 0xBB and
				// 0xFA to 0xBA, and combined with byte 9 so it shares the success reply's name;
				// errcode stays 1 and mid comes from four bytes before the end.
				if (binaryData[8] == (byte) 0xFB) {
					bts[0] = (byte) 0xBB;
				} else {
					bts[0] = (byte) 0xBA;
				}
				bts[1] = binaryData[9];
				int order = Integer.valueOf(DataTypeUtil.parseByteArr2HexStrNoSpace(bts, 0, 2), 16);
				if (!ValueDefine.getInstance().cmdRspNameMap.containsKey(order)) {
					return;
				}
				rsp = ValueDefine.getInstance().cmdRspNameMap.get(order);
				errcode = 1;
				msgType = "deviceRsp";
				isContaindMid = true;
				mid = DataTypeUtil.byteToShort(binaryData, binaryData.length - 1 - 3) & 0xFFFF;
			}
		} else {
			// Unknown type or function bytes decode nothing and only leave errcode at 1.
			errcode = 1;
		}
		// Reached by every frame that did not return early.
		result = errcode;
		// After every branch, byte 9 alone is also looked up in the same map, and a hit replaces
		// rsp, so for reply frames this lookup runs after the two-byte one and takes precedence.
		if (ValueDefine.getInstance().cmdRspNameMap.containsKey(binaryData[9] & 0xFF)) {
			rsp = ValueDefine.getInstance().cmdRspNameMap.get(binaryData[9] & 0xFF);
		}
	}

	/**
	 * decode data of report flow data
	 * @param binaryData the origin content
	 * @throws JsonProcessingException throw JsonProcessingException
	 * @throws IOException throw IOException
	 * @throws CloneNotSupportedException throw CloneNotSupportedException
	 */
	private void decodeMeterReportData(byte[] binaryData)
			throws JsonProcessingException, IOException, CloneNotSupportedException {

		// Fixed header of a data report: software version at 13 printed as a signed decimal, meter
		// type at 14, more-data flag at 19, IMSI at 21 to 28, reading time at 29 to 34, signal at
		// 35, unsigned 16-bit values at 36 and 38, and a signed internal temperature at 40.
		if (binaryData[19] != 0x1F) {
			hasMore = 0;
		} else {
			hasMore = 1;
		}
		swVersion = Integer.toString(binaryData[13]);
		meterType = binaryData[14] & 0xFF;
		// Sixteen hex digits with the first dropped, as in the SIM reply.
		imsi = DataTypeUtil.btsToStrHighLowConvertion(binaryData, 21, 8).substring(1);
		signalStrength = binaryData[35] & 0xFF;
		dailyActivityTime = (DataTypeUtil.byteToShort(binaryData, 36)) & 0xFFFF;
		batteryVoltage = (DataTypeUtil.byteToShort(binaryData, 38)) & 0xFFFF;
		// Bytes 29 to 31 give the time and 32 to 34 the date, producing 20 + date + T + time + Z;
		// toJsonNode parses this text with yyyyMMdd'T'HHmmss'Z' for compressed reports, so each
		// part must come out as six digits.
		timeOfReading = DataTypeUtil.btsToStrHighLowConvertion(binaryData, 29, 3) + "Z";
		timeOfReading = "20" + DataTypeUtil.btsToStrHighLowConvertion(binaryData, 32, 3) + "T" + timeOfReading;
		internalTemperature = (int) binaryData[40];
		// Variable records start at offset 0x29 (41), right after the fixed header.
		int index = 0x29;
		// The status bytes are the four bytes before the check and end byte, from length minus 6
		// to length minus 3; type 0x07 decodes them as water-meter flags and any other type as
		// heat-meter flags.
		if (meterType == 0x07) {
			decodeWaterMeterAlarmStatus(binaryData, binaryData.length - 6);
		} else {
			decodeHotMeterAlarmStatus(binaryData, binaryData.length - 6);
		}
		// Records run up to the status bytes. Each case advances index by its own record size; an
		// unknown key sets index to the length because its size cannot be known, so every later
		// record is skipped.
		while (index < binaryData.length - 6) {
			// A dif byte without the 0x80 bit uses a two-byte key of dif and vif; with the bit
			// set, the else branch keys on dif, dife and vif.
			if ((binaryData[index] & 0x80) == 0) {
				int dif = binaryData[index];
				int vif = binaryData[index + 1];
				// The key is dif shifted up eight bits ORed with vif's 0x78 bits, so vif's low
				// three scale bits and its 0x80 bit drop out: dif 0x04 and vif 0x13 give 0x410,
				// which padding turns into 0410.
				String casetype = Integer.toHexString(dif << 8 | vif & 0x78);
				while (casetype.length() < 4) {
					casetype = "0" + casetype;
				}
				casetype = casetype.substring(casetype.length() - 4, casetype.length()).toUpperCase();
				int scale;
				Integer ivalue;
				Long lvalue;
				int vife = 0;
				switch (casetype) {

				// 热量
				case "0400":
					// A 4-byte integer at index + 2; the scale is vif's low three bits minus 6, so
					// vif 0x03 gives -3 and a raw 12345 becomes 12.345, rounded to three places by
					// formatingDoubleValueScale, while non-negative scales multiply without
					// rounding.
					ivalue = DataTypeUtil.byteToInt(binaryData, index + 2);
					scale = (vif & 0x07) - 3 - 3;
					if (scale < 0) {
						cumulativeHeat = DataTypeUtil.formatingDoubleValueScale(ivalue * Math.pow(10, scale),
								Math.abs(scale));
					} else {
						cumulativeHeat = ivalue * Math.pow(10, scale);
					}
					index += 6;
					break;
				// 热量
				case "0408":
					// Same layout as 0400, but the scaled value is divided by 3.6, and a
					// non-negative scale is rounded to one place.
					ivalue = DataTypeUtil.byteToInt(binaryData, index + 2);
					scale = (vif & 0x07) - 6;
					if (scale < 0) {
						cumulativeHeat = DataTypeUtil.formatingDoubleValueScale(ivalue * Math.pow(10, scale) / 3.6,
								Math.abs(scale));
					} else {
						cumulativeHeat = DataTypeUtil.formatingDoubleValueScale(ivalue * Math.pow(10, scale) / 3.6, 1);
					}
					index += 6;
					break;
				// 正向流量
				case "0410":
					ivalue = DataTypeUtil.byteToInt(binaryData, index + 2);
					scale = (vif & 0x07) - 6;
					if (scale < 0) {
						positiveCumulativeFlow = DataTypeUtil.formatingDoubleValueScale(ivalue * Math.pow(10, scale),
								Math.abs(scale));
					} else {
						positiveCumulativeFlow = ivalue * Math.pow(10, scale);
					}
					index += 6;
					break;
				// 累计工作时间
				case "0420":
					// Only a vif with the 0x04 bit and low bits 0x02 sets cumulativeWorkTime,
					// keeping the low 16 bits of the 4-byte value; any other vif still advances
					// six bytes.
					if ((vif & 0x04) == 0x04) {
						ivalue = DataTypeUtil.byteToInt(binaryData, index + 2) & 0xFFFF;
						if ((vif & 0x03) == 0x02) {
							cumulativeWorkTime = ivalue;
						}
					}
					index += 6;
					break;
				// 热量
				case "0700":
					// The 07xx keys carry an 8-byte value and so advance ten bytes instead of six;
					// otherwise they match the 04xx cases.
					lvalue = DataTypeUtil.byteToLong(binaryData, index + 2);
					scale = (vif & 0x07) - 3 - 3;
					if (scale < 0) {
						cumulativeHeat = DataTypeUtil.formatingDoubleValueScale(lvalue * Math.pow(10, scale),
								Math.abs(scale));
					} else {
						cumulativeHeat = lvalue * Math.pow(10, scale);
					}
					index += 10;
					break;
				// 热量
				case "0708":
					lvalue = DataTypeUtil.byteToLong(binaryData, index + 2);
					scale = (vif & 0x07) - 6;
					if (scale < 0) {
						cumulativeHeat = DataTypeUtil.formatingDoubleValueScale(lvalue * Math.pow(10, scale) / 3.6,
								Math.abs(scale));
					} else {
						cumulativeHeat = DataTypeUtil.formatingDoubleValueScale(lvalue * Math.pow(10, scale) / 3.6, 1);
					}
					index += 10;
					break;
				// 正向流量
				case "0710":
					lvalue = DataTypeUtil.byteToLong(binaryData, index + 2);
					scale = (vif & 0x07) - 6;
					if (scale < 0) {
						positiveCumulativeFlow = DataTypeUtil.formatingDoubleValueScale(lvalue * Math.pow(10, scale),
								Math.abs(scale));
					} else {
						positiveCumulativeFlow = lvalue * Math.pow(10, scale);
					}
					index += 10;
					break;
				// 压缩上报的间隔用量比例
				case "0110":
					// The 0110 record is read only in compressed reports and only without the 0x80
					// vif bit; otherwise index jumps to the end and no later record is read.
					if (isCompress) {
						if ((vif & 0x80) != 0x80) {
							// A stored period of zero becomes 30, any other value is multiplied by
							// 60, so 30 becomes 1800.
							flowIntervral = DataTypeUtil.byteToShort(binaryData, index + 2) * 1;
							if (flowIntervral == 0) {
								flowIntervral = 30;
							} else {
								flowIntervral = flowIntervral * 60;
							}
							int bytescount = 0;
							// The point count at index + 4 sizes a bitmap of count / 8 bytes
							// rounded up, so 10 points need 2 bytes; a count of zero ends the
							// record after its six fixed bytes.
							currentPackageNum = DataTypeUtil.byteToShort(binaryData, index + 4) & 0xFFFF;
							if (currentPackageNum == 0) {
								index += 6;
								break;
							}
							if (currentPackageNum % 8 == 0) {
								bytescount = currentPackageNum / 8;
							} else {
								bytescount = currentPackageNum / 8 + 1;
							}
							int realcount = 0;
							// Bit m of bitmap byte i covers point i*8 + m. A set bit consumes the
							// next value byte after the bitmap and a clear bit records 0.0;
							// realcount counts the consumed bytes so the record ends at index + 6
							// + bytescount + realcount.
							for (int i = 0; i < bytescount; i++) {
								byte rate = binaryData[index + 6 + i];
								for (int m = 0; m < 8; m++) {
									if (i * 8 + m < currentPackageNum) {
										if (((rate >> m) & 0x01) > 0) {
											// Each value byte holds a 5-bit mantissa and, above
											// it, an exponent: 0x4A has mantissa 10 and exponent
											// 2, giving 10 * 10^(2-1) / 1000 = 0.1.
											Double percent = 1.0
													* (binaryData[index + 6 + bytescount + realcount] & 0x1f)
													* Math.pow(10,
															(binaryData[index + 6 + bytescount + realcount] >> 5) - 1)
													/ 1000.0;
											intervalUsed.add(percent);
											realcount++;
										} else {
											intervalUsed.add(0.0);
										}
									}
								}
							}
							index = index + 6 + bytescount + realcount;
						} else {
							index = binaryData.length;
						}
					} else {
						index = binaryData.length;
					}
					break;
				// 间隔热量
				case "0200":
					// With the 0x80 vif bit, a vife byte follows whose low nibble picks a
					// multiplier of 60, 3600 or 86400 (1 otherwise) for the 16-bit period at index
					// + 3, the count is at index + 5 and values start at index + 6. Without it,
					// the count is at index + 2, values start at index + 3 and no period is
					// stored.
					if ((vif & 0x80) == 0x80) {
						vife = binaryData[index + 2];
						int rate = 0x01;
						switch (vife & 0x0F) {
						case 0x05:
							rate = 60;
							break;
						case 0x06:
							rate = 3600;
							break;
						case 0x07:
							rate = 86400;
							break;
						default:
							break;

						}
						// For example, vife low nibble 0x05 with a stored period of 15 gives 15 *
						// 60 = 900.
						heatInterval = DataTypeUtil.byteToShort(binaryData, index + 3) * rate;
						int heatcount = binaryData[index + 5] & 0xFF;
						for (int i = 0; i < heatcount; i++) {
							// Heat interval values are read as signed 16-bit, while the flow
							// interval values mask to unsigned.
							ivalue = (int) DataTypeUtil.byteToShort(binaryData, index + 6 + 2 * i);
							scale = (vif & 0x07) - 3 - 3;
							if (scale < 0) {
								intervalHeat.add(DataTypeUtil.formatingDoubleValueScale(ivalue * Math.pow(10, scale),
										Math.abs(scale)));
							} else {
								intervalHeat.add(ivalue * Math.pow(10, scale));
							}
						}
						// The record is six fixed bytes plus two per value, so three values
						// advance twelve bytes.
						index = index + 2 * heatcount + 6;
					} else {
						int count = binaryData[index + 2] & 0xFF;
						for (int i = 0; i < count; i++) {
							ivalue = (int) DataTypeUtil.byteToShort(binaryData, index + 3 + 2 * i);
							scale = (vif & 0x07) - 3 - 3;
							if (scale < 0) {
								intervalHeat.add(DataTypeUtil.formatingDoubleValueScale(ivalue * Math.pow(10, scale),
										Math.abs(scale)));
							} else {
								intervalHeat.add(ivalue * Math.pow(10, scale));
							}
						}
						index = index + 2 * count + 3;
					}
					break;
				// 间隔热量
				case "0208":
					if ((vif & 0x80) == 0x80) {
						vife = binaryData[index + 2];
						int rate = 0x01;
						switch (vife & 0x0F) {
						case 0x05:
							rate = 60;
							break;
						case 0x06:
							rate = 3600;
							break;
						case 0x07:
							rate = 86400;
							break;
						default:
							break;

						}
						heatInterval = DataTypeUtil.byteToShort(binaryData, index + 3) * rate;
						int count = binaryData[index + 5] & 0xFF;
						for (int i = 0; i < count; i++) {
							ivalue = (int) DataTypeUtil.byteToShort(binaryData, index + 6 + 2 * i);
							scale = (vif & 0x07) - 3 - 3;
							if (scale < 0) {
								intervalHeat.add(DataTypeUtil.formatingDoubleValueScale(
										ivalue * Math.pow(10, scale) / 3.6, Math.abs(scale)));
							} else {
								intervalHeat.add(DataTypeUtil.formatingDoubleValueScale(
										ivalue * Math.pow(10, scale) / 3.6, 1));
							}
						}
						index = index + 2 * count + 6;
					} else {
						int count = binaryData[index + 2] & 0xFF;
						for (int i = 0; i < count; i++) {
							ivalue = (int) DataTypeUtil.byteToShort(binaryData, index + 3 + 2 * i);
							scale = (vif & 0x07) - 3 - 3;
							if (scale < 0) {
								intervalHeat.add(DataTypeUtil.formatingDoubleValueScale(
										ivalue * Math.pow(10, scale) / 3.6, Math.abs(scale)));
							} else {
								intervalHeat.add(DataTypeUtil.formatingDoubleValueScale(
										ivalue * Math.pow(10, scale) / 3.6, 1));
							}
						}
						index = index + 2 * count + 3;
					}
					break;
				// Only a vif with the 0x04 bit and low bits 0x01 sets dailyUseWaterTime; the
				// record is always four bytes.
				case "0220":
					if ((vif & 0x04) == 0x04) {
						ivalue = DataTypeUtil.byteToShort(binaryData, index + 2) & 0xFFFF;
						if ((vif & 0x03) == 0x01) {
							dailyUseWaterTime = ivalue;
						}
					}
					index += 4;
					break;
				// 间隔流量
				case "0210":
					if ((vif & 0x80) == 0x80) {
						vife = binaryData[index + 2];
						int rate = 0x01;
						switch (vife & 0x0F) {
						case 0x05:
							rate = 60;
							break;
						case 0x06:
							rate = 3600;
							break;
						case 0x07:
							rate = 86400;
							break;
						default:
							break;

						}
						flowIntervral = DataTypeUtil.byteToShort(binaryData, index + 3) * rate;
						int count = binaryData[index + 5] & 0xFF;
						for (int i = 0; i < count; i++) {
							// Flow interval values are unsigned 16-bit with the flow scale, vif's
							// low three bits minus 6.
							ivalue = (DataTypeUtil.byteToShort(binaryData, index + 6 + 2 * i)) & 0xFFFF;
							scale = (vif & 0x07) - 6;
							if (scale < 0) {
								intervalFlow
										.add(DataTypeUtil.formatingDoubleValueScale(
												ivalue * Math.pow(10, scale), Math.abs(scale)));
							} else {
								intervalFlow.add(ivalue * Math.pow(10, scale));
							}
						}
						index = index + 2 * count + 6;
					} else {
						int count = binaryData[index + 2] & 0xFF;
						for (int i = 0; i < count; i++) {
							ivalue = (DataTypeUtil.byteToShort(binaryData, index + 3 + 2 * i)) & 0xFFFF;
							scale = (vif & 0x07) - 6;
							if (scale < 0) {
								intervalFlow
										.add(DataTypeUtil.formatingDoubleValueScale(
												ivalue * Math.pow(10, scale), Math.abs(scale)));
							} else {
								intervalFlow.add(ivalue * Math.pow(10, scale));
							}
						}
						index = index + 2 * count + 3;
					}
					break;
				// 间隔温度
				case "0258":
					if ((vif & 0x80) == 0x80) {
						vife = binaryData[index + 2];
						int rate = 0x01;
						switch (vife & 0x0F) {
						case 0x05:
							rate = 60;
							break;
						case 0x06:
							rate = 3600;
							break;
						case 0x07:
							rate = 86400;
							break;
						default:
							break;

						}
						// The vif 0x04 bit picks the side: clear means supply temperature (the
						// single temperature list for type 0x07), set means reverse temperature.
						// The scale is only vif's low two bits minus 3, so 0x01 gives two decimals
						// and 0x02 one.
						int tempcount = binaryData[index + 5] & 0xFF;

						if ((vif & 0x04) == 0x00) {
							if ((vif & 0x03) == 0x01 || (vif & 0x03) == 0x02) {
								for (int i = 0; i < tempcount; i++) {
									ivalue = (DataTypeUtil.byteToShort(binaryData, index + 6 + 2 * i)) & 0xFFFF;
									scale = (vif & 0x03) - 3;
									if (meterType == 0x07) {
										temperatureInterval = DataTypeUtil.byteToShort(binaryData, index + 3) * rate;
										if (scale < 0) {
											temperature.add(DataTypeUtil.formatingDoubleValueScale(
													ivalue * Math.pow(10, scale), Math.abs(scale)));
										} else {
											temperature.add(ivalue * Math.pow(10, scale));
										}
									} else {
										supplyWaterTempInterval = DataTypeUtil.byteToShort(binaryData, index + 3)
												* rate;
										if (scale < 0) {
											supplyWaterTemp.add(DataTypeUtil.formatingDoubleValueScale(
													ivalue * Math.pow(10, scale), Math.abs(scale)));
										} else {
											supplyWaterTemp.add(ivalue * Math.pow(10, scale));
										}
									}
								}
							}
						} else {
							if ((vif & 0x04) == 0x04) {
								reverseWaterTempInterval = DataTypeUtil.byteToShort(binaryData, index + 3) * rate;
								for (int i = 0; i < tempcount; i++) {
									ivalue = (DataTypeUtil.byteToShort(binaryData, index + 6 + 2 * i)) & 0xFFFF;
									scale = (vif & 0x03) - 3;
									if (scale < 0) {
										reverseWaterTemp.add(DataTypeUtil.formatingDoubleValueScale(
												ivalue * Math.pow(10, scale), Math.abs(scale)));
									} else {
										reverseWaterTemp.add(ivalue * Math.pow(10, scale));
									}
								}
							}
						}
						// The record length is counted from tempcount whether or not the values
						// were kept, so unstored values are still stepped over.
						index = index + 2 * tempcount + 6;
					} else {
						int tempcount = binaryData[index + 2] & 0xFF;
						if ((vif & 0x04) == 0x00) {
							if ((vif & 0x03) == 0x01) {
								for (int i = 0; i < tempcount; i++) {
									ivalue = (DataTypeUtil.byteToShort(binaryData, index + 3 + 2 * i)) & 0xFFFF;
									scale = (vif & 0x03) - 3;
									if (meterType == 0x07) {
										if (scale < 0) {
											temperature.add(DataTypeUtil.formatingDoubleValueScale(
													ivalue * Math.pow(10, scale), Math.abs(scale)));
										} else {
											temperature.add(ivalue * Math.pow(10, scale));
										}
									} else {
										if (scale < 0) {
											supplyWaterTemp.add(DataTypeUtil.formatingDoubleValueScale(
													ivalue * Math.pow(10, scale), Math.abs(scale)));
										} else {
											supplyWaterTemp.add(ivalue * Math.pow(10, scale));
										}
									}
								}
							} else if ((vif & 0x03) == 0x02) {
								// Without the vife byte, low bits 0x02 always fill the temperature
								// list whatever the meter type, while 0x01 follows the meter type
								// as above.
								for (int i = 0; i < tempcount; i++) {
									ivalue = (DataTypeUtil.byteToShort(binaryData, index + 3 + 2 * i)) & 0xFFFF;
									scale = (vif & 0x03) - 3;
									if (scale < 0) {
										temperature.add(DataTypeUtil.formatingDoubleValueScale(
												ivalue * Math.pow(10, scale), Math.abs(scale)));
									} else {
										temperature.add(ivalue * Math.pow(10, scale));
									}
								}
							}
						} else {
							if ((vif & 0x04) == 0x04) {
								for (int i = 0; i < tempcount; i++) {
									ivalue = (DataTypeUtil.byteToShort(binaryData, index + 3 + 2 * i)) & 0xFFFF;
									scale = (vif & 0x03) - 3;
									if (scale < 0) {
										reverseWaterTemp.add(DataTypeUtil.formatingDoubleValueScale(
												ivalue * Math.pow(10, scale), Math.abs(scale)));
									} else {
										reverseWaterTemp.add(ivalue * Math.pow(10, scale));
									}
								}
							}
						}
						index = index + 2 * tempcount + 3;
					}
					break;
				// 间隔压力
				case "0268":
					if ((vif & 0x80) == 0x80) {
						vife = binaryData[index + 2];
						int rate = 0x01;
						switch (vife & 0x0F) {
						case 0x05:
							rate = 60;
							break;
						case 0x06:
							rate = 3600;
							break;
						case 0x07:
							rate = 86400;
							break;
						default:
							break;

						}
						// Pressure follows the same layout: type 0x07 fills press and its period,
						// other types the supply pressure, and values with the 0x04 vif bit set
						// are stepped over without being stored.
						if (meterType == 0x07) {
							pressInteveral = DataTypeUtil.byteToShort(binaryData, index + 3) * rate;
						} else {
							supplyWaterPressInterval = DataTypeUtil.byteToShort(binaryData, index + 3) * rate;
						}

						int presscount = binaryData[index + 5] & 0xFF;

						if ((vif & 0x04) == 0x00) {
							for (int i = 0; i < presscount; i++) {
								ivalue = (DataTypeUtil.byteToShort(binaryData, index + 6 + 2 * i)) & 0xFFFF;
								scale = (vif & 0x03) - 3;
								if (scale < 0) {
									if (meterType == 0x07) {
										press.add(DataTypeUtil.formatingDoubleValueScale(ivalue * Math.pow(10, scale),
												Math.abs(scale)));
									} else {
										supplyWaterPress
												.add(DataTypeUtil.formatingDoubleValueScale(ivalue * Math.pow(10, scale),
														Math.abs(scale)));
									}
								} else {
									if (meterType == 0x07) {
										press.add(ivalue * Math.pow(10, scale));
									} else {
										supplyWaterPress.add(ivalue * Math.pow(10, scale));
									}
								}
							}
						}
						index = index + 2 * presscount + 6;
					} else {
						int presscount = binaryData[index + 2] & 0xFF;
						if ((vif & 0x04) == 0x00) {
							for (int i = 0; i < presscount; i++) {
								ivalue = (DataTypeUtil.byteToShort(binaryData, index + 3 + 2 * i)) & 0xFFFF;
								scale = (vif & 0x03) - 3;
								if (scale < 0) {
									if (meterType == 0x07) {
										press.add(DataTypeUtil.formatingDoubleValueScale(ivalue * Math.pow(10, scale),
												Math.abs(scale)));
									} else {
										supplyWaterPress
												.add(DataTypeUtil.formatingDoubleValueScale(ivalue * Math.pow(10, scale),
														Math.abs(scale)));
									}
								} else {
									if (meterType == 0x07) {
										press.add(ivalue * Math.pow(10, scale));
									} else {
										supplyWaterPress.add(ivalue * Math.pow(10, scale));
									}
								}
							}
						}
						index = index + 2 * presscount + 3;
					}
					break;
				// dtag及分包信息
				case "0278":
					// Only vif low bits 0x01 carry a dtag, read as unsigned 16-bit at index + 2;
					// compressed reports also read those same two bytes one by one as current and
					// total package numbers. The record is four bytes either way.
					if ((vif & 0x07) == 0x01) {
						isContainDtag = true;
						dtag = DataTypeUtil.byteToShort(binaryData, index + 2) & 0xFFFF;
						if (isCompress) {
							currentPackage = binaryData[index + 2] & 0xFF;
							totalPackages = binaryData[index + 3] & 0xFF;
						}
					}
					index += 4;
					break;
				case "0F78": // 扩展协议
					// 0F78 is a length-prefixed block: the byte at index + 2 gives its size and
					// the record spans that size plus three. Only a vif of 0x7F is decoded,
					// through decodeRawData on a copy of the block; other vif values are only
					// skipped.
					int rawcount = binaryData[index + 2] & 0xFF;
					if (binaryData[index + 1] == 0x7F) {
						rawData = DataTypeUtil.parseByteArr2HexStrNoSpace(binaryData, index + 3, rawcount);
						byte[] rawBinaryData = new byte[rawcount];
						System.arraycopy(binaryData, index + 3, rawBinaryData, 0, rawcount);
						rawDataDto = decodeRawData(rawBinaryData);
					}
					index = index + rawcount + 3;
					break;
				case "1728": // 最高瞬时热量及发生时间
					// Peak and lowest records hold a signed 16-bit value at index + 2 followed by
					// a time at + 4 and a date at + 7, formatted like timeOfReading; each record
					// is ten bytes.
					ivalue = (int) DataTypeUtil.byteToShort(binaryData, index + 2);
					scale = (vif & 0x07) - 3 - 3;
					if (scale < 0) {
						peakInstantHeat = DataTypeUtil.formatingDoubleValueScale(ivalue * Math.pow(10, scale),
								Math.abs(scale));
					} else {
						peakInstantHeat = ivalue * Math.pow(10, scale);
					}
					String peaktimestr = DataTypeUtil.btsToStrHighLowConvertion(binaryData, index + 4, 3) + "Z";
					peaktimestr = "20" + DataTypeUtil.btsToStrHighLowConvertion(binaryData, index + 7, 3) + "T"
							+ peaktimestr;
					peakInstantHeatTime = peaktimestr;
					index += 10;
					break;
				case "1730": // 最高瞬时热量及发生时间
					ivalue = (int) DataTypeUtil.byteToShort(binaryData, index + 2);
					scale = (vif & 0x07) - 6;
					if (scale < 0) {
						peakInstantHeat = DataTypeUtil.formatingDoubleValueScale(
								ivalue * Math.pow(10, scale) / 3.6, Math.abs(scale));
					} else {
						peakInstantHeat = DataTypeUtil.formatingDoubleValueScale(
								ivalue * Math.pow(10, scale) / 3.6, 1);
					}
					peakInstantHeatTime = DataTypeUtil.btsToStrHighLowConvertion(binaryData, index + 4, 3) + "Z";
					peakInstantHeatTime = "20" + DataTypeUtil.btsToStrHighLowConvertion(binaryData, index + 7, 3)
							+ "T" + peakInstantHeatTime;
					index += 10;
					break;
				case "1738": // 最高流速及发生时间
					ivalue = (DataTypeUtil.byteToShort(binaryData, index + 2)) & 0xFFFF;
					scale = (vif & 0x07) - 6;
					if (scale < 0) {
						peakFlowRate = DataTypeUtil.formatingDoubleValueScale(ivalue * Math.pow(10, scale),
								Math.abs(scale));
					} else {
						peakFlowRate = ivalue * Math.pow(10, scale);
					}
					peakFlowRateTime = DataTypeUtil.btsToStrHighLowConvertion(binaryData, index + 4, 3) + "Z";
					peakFlowRateTime = "20" + DataTypeUtil.btsToStrHighLowConvertion(binaryData, index + 7, 3) + "T"
							+ peakFlowRateTime;

					index += 10;
					break;
				case "2728": // 最低瞬时热量及发生时间
					ivalue = (int) DataTypeUtil.byteToShort(binaryData, index + 2);
					scale = (vif & 0x07) - 3 - 3;
					if (scale < 0) {
						lowestInstantHeat = DataTypeUtil.formatingDoubleValueScale(ivalue * Math.pow(10, scale),
								Math.abs(scale));
					} else {
						lowestInstantHeat = ivalue * Math.pow(10, scale);
					}
					lowestInstantHeatTime = DataTypeUtil.btsToStrHighLowConvertion(binaryData, index + 4, 3) + "Z";
					lowestInstantHeatTime = "20" + DataTypeUtil.btsToStrHighLowConvertion(binaryData, index + 7, 3)
							+ "T" + lowestInstantHeatTime;
					index += 10;
					break;
				case "2730": // 最低瞬时热量及发生时间
					ivalue = (int) DataTypeUtil.byteToShort(binaryData, index + 2);
					scale = (vif & 0x07) - 6;
					if (scale < 0) {
						lowestInstantHeat = DataTypeUtil.formatingDoubleValueScale(
								ivalue * Math.pow(10, scale) / 3.6, Math.abs(scale));
					} else {
						lowestInstantHeat = DataTypeUtil.formatingDoubleValueScale(
								ivalue * Math.pow(10, scale) / 3.6, 1);
					}
					lowestInstantHeatTime = DataTypeUtil.btsToStrHighLowConvertion(binaryData, index + 4, 3) + "Z";
					lowestInstantHeatTime = "20" + DataTypeUtil.btsToStrHighLowConvertion(binaryData, index + 7, 3)
							+ "T" + lowestInstantHeatTime;
					index += 10;
					break;
				case "2738": // 最低流速及发生时间
					ivalue = (DataTypeUtil.byteToShort(binaryData, index + 2)) & 0xFFFF;
					scale = (vif & 0x07) - 6;
					if (scale < 0) {
						lowestFlowRate = DataTypeUtil.formatingDoubleValueScale(ivalue * Math.pow(10, scale),
								Math.abs(scale));
					} else {
						lowestFlowRate = ivalue * Math.pow(10, scale);
					}
					lowestFlowRateTime = DataTypeUtil.btsToStrHighLowConvertion(binaryData, index + 4, 3) + "Z";
					lowestFlowRateTime = "20" + DataTypeUtil.btsToStrHighLowConvertion(binaryData, index + 7, 3) + "T"
							+ lowestFlowRateTime;
					index += 10;
					break;
				case "3778":
					// The alarm list record needs vif 0x7F; the byte at index + 2 counts 8-byte
					// entries of time, date, alarm id and status, so two alarms take 19 bytes.
					// Names come from the water or hot map by meter type and stay unset for
					// unknown ids; any other vif ends parsing.
					if (vif == 0x7F) {
						int repAlarmCount = binaryData[index + 2] & 0xFF;
						for (int m = 0; m < repAlarmCount; m++) {
							MeterAlarmDTO meterAlarm = new MeterAlarmDTO();
							// 告警时间 和解析表计上报告警的的时间戳一样
							String timestamp = DataTypeUtil.btsToStrHighLowConvertion(binaryData, index + 8 * m + 3, 3)
									+ "Z";
							timestamp = "20"
									+ DataTypeUtil.btsToStrHighLowConvertion(binaryData, index + 8 * m + 6, 3) + "T"
									+ timestamp;
							int alarmId = binaryData[index + 8 * m + 9] & 0xFF;
							if (meterType == 0x07) {
								if (ValueDefine.getInstance().waterAlarmTypeMap.containsKey(alarmId)) {
									meterAlarm.setAlarmName(ValueDefine.getInstance().waterAlarmTypeMap.get(alarmId));
								}
							} else {
								if (ValueDefine.getInstance().hotAlarmTypeMap.containsKey(alarmId)) {
									meterAlarm.setAlarmName(ValueDefine.getInstance().hotAlarmTypeMap.get(alarmId));
								}
							}
							meterAlarm.setTimestamp(timestamp);
							meterAlarm.setStatus(binaryData[index + 8 * m + 10]);
							alarmList.add(meterAlarm);
						}
						index = index + 8 * repAlarmCount + 3;
					} else {
						index = binaryData.length;
					}
					break;
				case "4420": // 累计工作时间/每日使用热水、冷水时间
					// With the vif 0x04 bit, low bits 0x02 give the cumulative work time from the
					// low 16 bits of a 4-byte value, and 0x01 give two signed 16-bit daily times,
					// heat use then cold use.
					if ((vif & 0x04) == 0x04) {
						ivalue = DataTypeUtil.byteToInt(binaryData, index + 2) & 0xFFFF;
						if ((vif & 0x03) == 0x02) {
							cumulativeWorkTime = ivalue;
						} else if ((vif & 0x03) == 0x01) {
							dailyUseHeatTime = (int) DataTypeUtil.byteToShort(binaryData, index + 2);
							dailyUseColdTime = (int) DataTypeUtil.byteToShort(binaryData, index + 4);
						}
					}
					index += 6;
					break;
				case "4708": // 每日使用热量、每日使用冷量
					// Two 4-byte values back to back, heat at index + 2 and cold at index + 6,
					// share one scale; the 4708 form divides both by 3.6 and the 4700 form does
					// not.
					lvalue = (long) DataTypeUtil.byteToInt(binaryData, index + 2);
					scale = (vif & 0x07) - 3 - 3;
					if (scale < 0) {
						dailyUseHeat = DataTypeUtil.formatingDoubleValueScale(lvalue * Math.pow(10, scale) / 3.6,
								Math.abs(scale));
						lvalue = (long) DataTypeUtil.byteToInt(binaryData, index + 6);
						dailyUseCold = DataTypeUtil.formatingDoubleValueScale(lvalue * Math.pow(10, scale) / 3.6,
								Math.abs(scale));
					} else {
						dailyUseHeat = DataTypeUtil.formatingDoubleValueScale(lvalue * Math.pow(10, scale) / 3.6, 1);
						lvalue = (long) DataTypeUtil.byteToInt(binaryData, index + 6);
						dailyUseCold = DataTypeUtil.formatingDoubleValueScale(lvalue * Math.pow(10, scale) / 3.6, 1);
					}
					index += 10;
					break;
				case "4700": // 每日使用热量、每日使用冷量
					lvalue = (long) DataTypeUtil.byteToInt(binaryData, index + 2);
					scale = (vif & 0x07) - 3 - 3;
					if (scale < 0) {
						dailyUseHeat = DataTypeUtil.formatingDoubleValueScale(lvalue * Math.pow(10, scale),
								Math.abs(scale));
						lvalue = (long) DataTypeUtil.byteToInt(binaryData, index + 6);
						dailyUseCold = DataTypeUtil.formatingDoubleValueScale(lvalue * Math.pow(10, scale),
								Math.abs(scale));
					} else {
						dailyUseHeat = lvalue * Math.pow(10, scale);
						lvalue = (long) DataTypeUtil.byteToInt(binaryData, index + 6);
						dailyUseCold = lvalue * Math.pow(10, scale);
					}
					index += 10;
					break;
				case "4810": // 每日流量、每日逆向流量
					// Daily forward and reverse flow are two 4-byte values at index + 2 and index
					// + 6 sharing the flow scale; the record is ten bytes.
					ivalue = DataTypeUtil.byteToInt(binaryData, index + 2);
					scale = (vif & 0x07) - 6;
					if (scale < 0) {
						dailyFlow = DataTypeUtil.formatingDoubleValueScale(ivalue * Math.pow(10, scale),
								Math.abs(scale));
						ivalue = DataTypeUtil.byteToInt(binaryData, index + 6);
						dailyReverseFlow = DataTypeUtil.formatingDoubleValueScale(ivalue * Math.pow(10, scale),
								Math.abs(scale));
					} else {
						dailyFlow = ivalue * Math.pow(10, scale);
						ivalue = DataTypeUtil.byteToInt(binaryData, index + 6);
						dailyReverseFlow = DataTypeUtil.formatingDoubleValueScale(ivalue * Math.pow(10, scale),
								Math.abs(scale));
					}
					index += 10;
					break;
				default:
					index = binaryData.length;
					break;

				}
			} else {
				// Extended records: a dif with 0x80 set is followed by dife and then vif, so
				// values start one byte later than in the short form and each record is one byte
				// longer.
				int dif = binaryData[index];
				int dife = binaryData[index + 1];
				int vif = binaryData[index + 2];
				// dif is a negative byte here, so shifting it sign-extends and toHexString gives
				// eight digits: dif 0x84, dife 0x10 and vif 0x13 give ff841010, and keeping the
				// last six yields 841010.
				String casetype = Integer.toHexString(dif << 16 | dife << 8 | vif & 0x78);
				int scale;
				Integer ivalue;
				Long lvalue;
				int vife = 0;
				casetype = casetype.substring(casetype.length() - 6, casetype.length()).toUpperCase();
				switch (casetype) {
				// 累计冷量
				case "841000":
					// Cumulative cold uses the heat scale rule on four bytes at index + 3; the
					// record is seven bytes.
					ivalue = DataTypeUtil.byteToInt(binaryData, index + 3) & 0xFFFFFFFF;
					scale = (vif & 0x07) - 3 - 3;
					if (scale < 0) {
						cumulativeCold = DataTypeUtil.formatingDoubleValueScale(ivalue * Math.pow(10, scale),
								Math.abs(scale));
					} else {
						cumulativeCold = ivalue * Math.pow(10, scale);
					}
					index += 7;
					break;
				case "841008":
					ivalue = DataTypeUtil.byteToInt(binaryData, index + 3) & 0xFFFFFFFF;
					scale = (vif & 0x07) - 3 - 3;
					if (scale < 0) {
						cumulativeCold = DataTypeUtil.formatingDoubleValueScale(ivalue * Math.pow(10, scale) / 3.6,
								Math.abs(scale));
					} else {
						cumulativeCold = ivalue * Math.pow(10, scale) / 3.6;
					}
					index += 7;
					break;
				// 逆向累计流量 延申数据状态
				case "841010":
					ivalue = DataTypeUtil.byteToInt(binaryData, index + 3);
					scale = (vif & 0x07) - 6;
					if (scale < 0) {
						negativeCumulativeFlow = DataTypeUtil.formatingDoubleValueScale(ivalue * Math.pow(10, scale),
								Math.abs(scale));
					} else {
						negativeCumulativeFlow = ivalue * Math.pow(10, scale);
					}
					index += 7;
					break;
				// 逆向间隔流量
				case "821010":
					// Reverse interval flow mirrors 0210 shifted by one byte: vife at index + 3,
					// period at + 4, count at + 6 and values from + 7.
					if ((vif & 0x80) == 0x80) {
						vife = binaryData[index + 3];
						int rate = 0x01;
						switch (vife & 0x0F) {
						case 0x05:
							rate = 60;
							break;
						case 0x06:
							rate = 3600;
							break;
						case 0x07:
							rate = 86400;
							break;
						default:
							break;

						}
						reverseFlowIntervral = DataTypeUtil.byteToShort(binaryData, index + 4) * rate;
						int count = binaryData[index + 6] & 0xFF;
						for (int i = 0; i < count; i++) {
							ivalue = (DataTypeUtil.byteToShort(binaryData, index + 7 + 2 * i)) & 0xFFFF;
							scale = (vif & 0x07) - 6;
							if (scale < 0) {
								reverseIntervalFlow
										.add(DataTypeUtil.formatingDoubleValueScale(
												ivalue * Math.pow(10, scale), Math.abs(scale)));
							} else {
								reverseIntervalFlow.add(ivalue * Math.pow(10, scale));
							}
						}
						index = index + 2 * count + 7;
					} else {
						int count = binaryData[index + 3] & 0xFF;
						for (int i = 0; i < count; i++) {
							ivalue = (DataTypeUtil.byteToShort(binaryData, index + 4 + 2 * i)) & 0xFFFF;
							scale = (vif & 0x07) - 6;
							if (scale < 0) {
								reverseIntervalFlow
										.add(DataTypeUtil.formatingDoubleValueScale(
												ivalue * Math.pow(10, scale), Math.abs(scale)));
							} else {
								reverseIntervalFlow.add(ivalue * Math.pow(10, scale));
							}
						}
						index = index + 2 * count + 4;
					}
					break;
				case "821020":
					// A vif with the 0x04 bit and low bits 0x01 sets the daily reverse use time;
					// the record is five bytes.
					if ((vif & 0x04) == 0x04) {
						ivalue = (DataTypeUtil.byteToShort(binaryData, index + 3)) & 0xFFFF;
						if ((vif & 0x03) == 0x01) {
							dailyReverseUseWaterTime = ivalue;
						}
					}
					index += 5;
					break;
				case "871000": // 累计冷量
					// The 87xx keys hold 8-byte values and span eleven bytes.
					lvalue = DataTypeUtil.byteToLong(binaryData, index + 3);
					scale = (vif & 0x07) - 6;
					if (scale < 0) {
						cumulativeCold = DataTypeUtil.formatingDoubleValueScale(lvalue * Math.pow(10, scale),
								Math.abs(scale));
					} else {
						cumulativeCold = lvalue * Math.pow(10, scale);
					}
					index += 11;
					break;
				case "871008": // 累计冷量
					lvalue = DataTypeUtil.byteToLong(binaryData, index + 3);
					scale = (vif & 0x07) - 6;
					if (scale < 0) {
						cumulativeCold = DataTypeUtil.formatingDoubleValueScale(lvalue * Math.pow(10, scale) / 3.6,
								Math.abs(scale));
					} else {
						cumulativeCold = DataTypeUtil.formatingDoubleValueScale(lvalue * Math.pow(10, scale) / 3.6, 1);
					}
					index += 11;
					break;
				case "871010": // 逆向累计流量
					lvalue = DataTypeUtil.byteToLong(binaryData, index + 3);
					scale = (vif & 0x07) - 6;
					if (scale < 0) {
						negativeCumulativeFlow = DataTypeUtil.formatingDoubleValueScale(lvalue * Math.pow(10, scale),
								Math.abs(scale));
					} else {
						negativeCumulativeFlow = lvalue * Math.pow(10, scale);
					}
					index += 11;
					break;
				case "C41020": // 逆向累计工作时间
					// The reverse work time keeps the low 16 bits of the 4-byte value, and only
					// for vif low bits 0x02.
					if ((vif & 0x04) == 0x04) {
						ivalue = DataTypeUtil.byteToInt(binaryData, index + 3) & 0xFFFF;
						if ((vif & 0x03) == 0x02) {
							reverseCumulativeWorkTime = ivalue;
						}
					}
					index += 7;
					break;
				// 最高逆向流速及发生时间
				case "971038":
					// Reverse peak and lowest rates: unsigned 16-bit value at index + 3, time at +
					// 5 and date at + 8, eleven bytes in all.
					ivalue = (DataTypeUtil.byteToShort(binaryData, index + 3)) & 0xFFFF;
					scale = (vif & 0x07) - 6;
					if (scale < 0) {
						peakReverseFlowRate = DataTypeUtil.formatingDoubleValueScale(ivalue * Math.pow(10, scale),
								Math.abs(scale));
					} else {
						peakReverseFlowRate = ivalue * Math.pow(10, scale);
					}
					peakReverseFlowRateTime = DataTypeUtil.btsToStrHighLowConvertion(binaryData, index + 5, 3) + "Z";
					peakReverseFlowRateTime = "20" + DataTypeUtil.btsToStrHighLowConvertion(binaryData, index + 8, 3)
							+ "T" + peakReverseFlowRateTime;
					index += 11;
					break;
				// 最低逆向流速及发生时间
				case "A71038":
					ivalue = (DataTypeUtil.byteToShort(binaryData, index + 3)) & 0xFFFF;
					scale = (vif & 0x07) - 6;
					if (scale < 0) {
						lowestReverseFlowRate = DataTypeUtil.formatingDoubleValueScale(
								ivalue * Math.pow(10, scale), Math.abs(scale));
					} else {
						lowestReverseFlowRate = ivalue * Math.pow(10, scale);
					}
					lowestReverseFlowRateTime = DataTypeUtil.btsToStrHighLowConvertion(binaryData, index + 5, 3)
							+ "Z";
					lowestReverseFlowRateTime = "20"
							+ DataTypeUtil.btsToStrHighLowConvertion(binaryData, index + 8, 3) + "T"
							+ lowestReverseFlowRateTime;
					index += 11;
					break;
				default:
					index = binaryData.length;
					break;
				}

			}
		}
	}

	/**
	 * the report data message
	 * @param binaryData the origin content
	 * @throws JsonProcessingException throw JsonProcessingException
	 * @throws IOException throw IOException
	 * @throws CloneNotSupportedException throw CloneNotSupportedException
	 */
	private void decodeReportMeterAlarm(byte[] binaryData)
			throws JsonProcessingException, IOException, CloneNotSupportedException {
		// Alarm report layout: meter type at 13 as a signed byte, more-data flag at 14, a dtag
		// when bytes 15 and 16 are 0x02 and 0x79, alarm time at 19 to 24, alarm id at 25 and
		// status at 26. One frame yields exactly one alarm.
		meterType = (int) binaryData[13];

		if (binaryData[14] != 0x1F) {
			hasMore = 0;
		} else {
			hasMore = 1;
		}
		if (binaryData[15] == 0x02 && binaryData[16] == 0x79) {
			isContainDtag = true;
			dtag = DataTypeUtil.byteToShort(binaryData, 17) & 0xFFFF;
		}

		MeterAlarmDTO waterAlarm = new MeterAlarmDTO();
		String alarmTime = DataTypeUtil.btsToStrHighLowConvertion(binaryData, 19, 3) + "Z";
		alarmTime = "20" + DataTypeUtil.btsToStrHighLowConvertion(binaryData, 22, 3) + "T" + alarmTime;
		// Type 0x07 names the alarm from the water map and any other type from the hot map; an id
		// missing from the map leaves the name unset.
		if (meterType == 0X07) {
			if (ValueDefine.getInstance().waterAlarmTypeMap.containsKey(binaryData[25] & 0xFF)) {
				waterAlarm.setAlarmName(ValueDefine.getInstance().waterAlarmTypeMap.get(binaryData[25] & 0xFF));
			}
		} else {
			if (ValueDefine.getInstance().hotAlarmTypeMap.containsKey(binaryData[25] & 0xFF)) {
				waterAlarm.setAlarmName(ValueDefine.getInstance().hotAlarmTypeMap.get(binaryData[25] & 0xFF));
			}
		}
		waterAlarm.setTimestamp(alarmTime);
		waterAlarm.setStatus(binaryData[26]);
		// The alarm carries the frame's hex text, and the cipher text only when the frame arrived
		// encrypted.
		waterAlarm.setOriginalData(originalData);
		if (cryptographicData != null) {
			waterAlarm.setCryptographicData(cryptographicData);
		}
		alarmList.add(waterAlarm);
	}

	/**
	 * decode the Event message
	 * @param binaryData the origin content
	 * @throws JsonProcessingException throw JsonProcessingException
	 * @throws IOException throw IOException
	 * @throws CloneNotSupportedException throw CloneNotSupportedException
	 * @throws CborException throw CborException
	 */
	private void decodeEventContent(byte[] binaryData)
			throws JsonProcessingException, IOException, CloneNotSupportedException, CborException {
		// Event frames share the alarm report header; byte 19 then selects the decoder and with it
		// orderType, and any other event value leaves orderType at its default.
		meterType = (int) binaryData[13];

		if (binaryData[14] != 0x1F) {
			hasMore = 0;
		} else {
			hasMore = 1;
		}
		if (binaryData[15] == 0x02 && binaryData[16] == 0x79) {
			isContainDtag = true;
			dtag = DataTypeUtil.byteToShort(binaryData, 17) & 0xFFFF;
		}
		switch (binaryData[19]) {
		case EVENT_CURVE:
			orderType = MeterOrder.METER_EVENT_CURVE_REPORT;
			dataCurve = decodeEventCurve(binaryData);
			break;
		case EVENT_ALARM:
			orderType = MeterOrder.METER_EVENT_ALARM_REPORT;
			decodeEventAlarm(binaryData);
			break;
		default:
			break;
		}
	}

	/**
	 * decode the original data of Alarm
	 * @param binaryData the origin content
	 * @throws CborException throw CborException
	 */
	private void decodeEventAlarm(byte[] binaryData) throws CborException {
		// Byte 20 counts the alarms and entries start at 21: a 4-byte time, alarm id, status,
		// detail length and that many detail bytes.
		int repAlarmCount = binaryData[20] & 0xFF;
		int index = 21;
		for (int m = 0; m < repAlarmCount; m++) {
			MeterAlarmDTO meterAlarm = new MeterAlarmDTO();
			// The four time bytes become hex text through btsToStrHighLowConvertion, are parsed
			// base 16, then formatted by TimeUtil in UTC as yyyyMMddHHmmss and split into date, T,
			// time and Z.
			Long alarmTime = Long.valueOf(DataTypeUtil.btsToStrHighLowConvertion(binaryData, index, 4), 16);
			// 时间戳转时间字符串
			String timeStr = TimeUtil.unixTimeStamp2Date(alarmTime, "yyyyMMddHHmmss", TimeZone.getTimeZone("GMT+00:00"));
			StringBuilder strBuilder = new StringBuilder(timeStr.substring(0, 8));
			strBuilder.append("T").append(timeStr.substring(8, 14)).append("Z");

			meterAlarm.setTimestamp(strBuilder.toString());
			int alarmId = binaryData[index + 4] & 0xFF;
			// The detail length is read as a signed byte; Math.max below keeps a negative value
			// from moving index backwards.
			int detailLength = binaryData[index + 6];
			// Only water meters (type 0x07) with a known id get name, status, frame hex and
			// decoded detail; every other entry is still added but carries only its timestamp.
			if (meterType == 0x07) {
				if (ValueDefine.getInstance().waterAlarmTypeMap.containsKey(alarmId)) {
					meterAlarm.setAlarmName(ValueDefine.getInstance().waterAlarmTypeMap.get(alarmId));
					meterAlarm.setStatus(binaryData[index + 5]);
					meterAlarm.setOriginalData(originalData);
					if (detailLength > 0) {
						// decode alarmDetail
						byte[] detail = new byte[detailLength];
						System.arraycopy(binaryData, index + 7, detail, 0, detailLength);
						meterAlarm.setAlarmDetailNode(DeocdeAlarmDetail.decodeAlarm(detail, alarmId));
						meterAlarm.setAlarmDetail(
								DataTypeUtil.parseByteArr2HexStrNoSpace(binaryData, index + 7, detailLength));
					}
				}
			}
			// Each entry takes seven fixed bytes plus its detail, so five detail bytes put the
			// next entry twelve bytes later.
			index = index + 7 + Math.max(detailLength, 0);
			alarmList.add(meterAlarm);
		}

	}

	/**
	 * decode original data of curve
	 * @param binaryData the original curve binary data
	 * @return
	 * @throws CborException throw CborException
	 */
	private DataCurve decodeEventCurve(byte[] binaryData) throws CborException {
		DataCurve dataCurve = new DataCurve();
		// The whole frame's hex text is kept on the curve.
		dataCurve.setOrignalData(DataTypeUtil.parseByteArr2HexStrNoSpace(binaryData, 0, binaryData.length));
		Long beginTime = Long.valueOf(DataTypeUtil.btsToStrHighLowConvertion(binaryData, 20, 4), 16);
		// 时间戳转时间字符串
		String timeStr = TimeUtil.unixTimeStamp2Date(beginTime, "yyyyMMddHHmmss", TimeZone.getTimeZone("GMT+00:00"));
		StringBuilder strBuilder = new StringBuilder(timeStr.substring(0, 8));
		strBuilder.append("T").append(timeStr.substring(8, 14)).append("Z");

		dataCurve.setTimeOfBegin(strBuilder.toString());
		// Byte 24 is the data interval and byte 25 a mask whose bits 0 to 3 flag interval flow,
		// instantaneous flow, temperature and pressure; present types get consecutive positions in
		// bit order, so mask 0x05 gives interval flow position 0 and temperature position 1.
		dataCurve.setDataInterval(binaryData[24] & 0xFF);
		int dataTypeNum = 0;
		int intervalFlowIndex = -1;
		int instantlFlowIndex = -1;
		int temperatureIndex = -1;
		int pressIndex = -1;

		for (int i = 0; i <= 3; i++) {
			switch (i) {
			case 0x00:
				if (((binaryData[25] >> i) & 0x01) > 0) {
					intervalFlowIndex = dataTypeNum;
					dataTypeNum++;
				}
				break;
			case 0x01:
				if (((binaryData[25] >> i) & 0x01) > 0) {
					instantlFlowIndex = dataTypeNum;
					dataTypeNum++;
				}
				break;
			case 0x02:
				if (((binaryData[25] >> i) & 0x01) > 0) {
					temperatureIndex = dataTypeNum;
					dataTypeNum++;
				}
				break;
			case 0x03:
				if (((binaryData[25] >> i) & 0x01) > 0) {
					pressIndex = dataTypeNum;
					dataTypeNum++;
				}
				break;
			default:
				break;
			}
		}

		// 数据内容偏移
		int beginIndex = 27 + dataTypeNum;
		// Byte 26 is not read; from offset 27 there is one scale byte per present type, and the
		// CBOR payload runs from there to just before the check and end bytes, so mask 0x05 puts
		// scale bytes at 27 and 28 and starts CBOR at 29.
		byte[] cborBinary = new byte[binaryData.length - beginIndex - 2];
		System.arraycopy(binaryData, beginIndex, cborBinary, 0, binaryData.length - beginIndex - 2);

		ByteArrayInputStream bais = new ByteArrayInputStream(cborBinary);

		List<DataItem> datalist = new CborDecoder(bais).decode();

		// The payload must decode to a single CBOR array with one element per present type;
		// otherwise the curve keeps only its hex, begin time and interval.
		if (datalist.size() == 1) {
			DataItem arrayItem = datalist.get(0);
			if (arrayItem.getMajorType() == MajorType.ARRAY) {
				List<DataItem> dataArrayList = ((Array) arrayItem).getDataItems();

				if (dataTypeNum == dataArrayList.size()) {
					if (intervalFlowIndex >= 0 && dataArrayList.get(0).getMajorType() == MajorType.ARRAY) {
						// Flow series use the scale byte's low three bits minus 6, temperature and
						// pressure its low two bits minus 3. Integer items are scaled through
						// intValue, and any other CBOR item becomes a null entry, so each list
						// keeps one entry per item.
						int scale = (binaryData[27 + intervalFlowIndex] & 0x07) - 6;
						// 获取该列表中的间隔流量
						List<DataItem> intervalFlowItems = ((Array) dataArrayList.get(intervalFlowIndex)).getDataItems();
						List<Double> flowList = new ArrayList<Double>();
						for (int i = 0; i < intervalFlowItems.size(); i++) {
							if (intervalFlowItems.get(i).getMajorType() == MajorType.UNSIGNED_INTEGER) {
								BigInteger flow = ((UnsignedInteger) intervalFlowItems.get(i))
										.getValue();
								flowList.add(flow.intValue() * Math.pow(10, scale));
							} else if (intervalFlowItems.get(i).getMajorType() == MajorType.NEGATIVE_INTEGER) {
								BigInteger flow = ((NegativeInteger) intervalFlowItems.get(i))
										.getValue();
								flowList.add(flow.intValue() * Math.pow(10, scale));
							} else {
								flowList.add(null);
							}
						}
						dataCurve.setIntervalFlow(flowList);
					}
					if (instantlFlowIndex >= 0 && dataArrayList.get(0).getMajorType() == MajorType.ARRAY) {
						int scale = (binaryData[27 + instantlFlowIndex] & 0x07) - 6;
						List<DataItem> instantFlowItems = ((Array) dataArrayList.get(instantlFlowIndex))
								.getDataItems();
						List<Double> flowList = new ArrayList<Double>();
						for (int i = 0; i < instantFlowItems.size(); i++) {
							if (instantFlowItems.get(i).getMajorType() == MajorType.UNSIGNED_INTEGER) {
								BigInteger flow = ((UnsignedInteger) instantFlowItems.get(i))
										.getValue();
								flowList.add(flow.intValue() * Math.pow(10, scale));
							} else if (instantFlowItems.get(i).getMajorType() == MajorType.NEGATIVE_INTEGER) {
								BigInteger flow = ((NegativeInteger) instantFlowItems.get(i))
										.getValue();
								flowList.add(flow.intValue() * Math.pow(10, scale));
							} else {
								flowList.add(null);
							}
						}
						dataCurve.setInstantlFlow(flowList);
					}

					if (temperatureIndex >= 0 && dataArrayList.get(0).getMajorType() == MajorType.ARRAY) {
						int scale = (binaryData[27 + temperatureIndex] & 0x03) - 3;
						List<DataItem> temperatureItems = ((Array) dataArrayList.get(temperatureIndex)).getDataItems();
						List<Double> temperatureList = new ArrayList<Double>();
						for (int i = 0; i < temperatureItems.size(); i++) {
							if (temperatureItems.get(i).getMajorType() == MajorType.UNSIGNED_INTEGER) {
								BigInteger flow = ((UnsignedInteger) temperatureItems.get(i))
										.getValue();
								temperatureList.add(flow.intValue() * Math.pow(10, scale));
							} else if (temperatureItems.get(i).getMajorType() == MajorType.NEGATIVE_INTEGER) {
								BigInteger flow = ((NegativeInteger) temperatureItems.get(i))
										.getValue();
								temperatureList.add(flow.intValue() * Math.pow(10, scale));
							} else {
								temperatureList.add(null);
							}
						}
						dataCurve.setTemperature(temperatureList);
					}

					if (pressIndex >= 0 && dataArrayList.get(pressIndex).getMajorType() == MajorType.ARRAY) {
						int scale = (binaryData[27 + pressIndex] & 0x03) - 3;
						List<DataItem> pressItems = ((Array) dataArrayList.get(pressIndex)).getDataItems();
						List<Double> pressList = new ArrayList<Double>();
						for (int i = 0; i < pressItems.size(); i++) {
							if (pressItems.get(i).getMajorType() == MajorType.UNSIGNED_INTEGER) {
								BigInteger flow = ((UnsignedInteger) pressItems.get(i))
										.getValue();
								pressList.add(flow.intValue() * Math.pow(10, scale));
							} else if (pressItems.get(i).getMajorType() == MajorType.NEGATIVE_INTEGER) {
								BigInteger flow = ((NegativeInteger) pressItems.get(i))
										.getValue();
								pressList.add(flow.intValue() * Math.pow(10, scale));
							} else {
								pressList.add(null);
							}
						}
						dataCurve.setPressure(pressList);
					}
				}
			}
		}
		return dataCurve;
	}

	/**
	 * 解析热表告警状态
	 * @param binaryData 原始内容
	 * @param index 开始的位置
	 */
	private void decodeHotMeterAlarmStatus(byte[] binaryData, int index) {

		// Bit i of each status byte maps to one flag; set bits switch flags to 1 and nothing
		// resets them. For heat meters the fourth byte is read only for bits 0 and 1 and the third
		// only for bits 2 to 7; 0x09 in the first byte sets the low-flow and low-battery flags.
		for (int i = 0; i < 8; i++) {
			switch (i) {
			case 0:
				if ((binaryData[index] & (int) (Math.pow(2, i))) > 0) {
					hotMeterStatusDTO.setLowFlowAlarm(1);
				}
				if ((binaryData[index + 1] & (int) (Math.pow(2, i))) > 0) {
					hotMeterStatusDTO.setSupplyLowPressureAlarm(1);
				}
				if ((binaryData[index + 3] & (int) (Math.pow(2, i))) > 0) {
					hotMeterStatusDTO.setReversePressureSensorFault(1);
				}
				break;
			case 1:
				if ((binaryData[index] & (int) (Math.pow(2, i))) > 0) {
					hotMeterStatusDTO.setHighFlowAlarm(1);
				}
				if ((binaryData[index + 1] & (int) (Math.pow(2, i))) > 0) {
					hotMeterStatusDTO.setSupplyHighTemperatureAlarm(1);
				}
				if ((binaryData[index + 3] & (int) (Math.pow(2, i))) > 0) {
					hotMeterStatusDTO.setCloseValveHasThermalPower(1);
				}
				break;
			case 2:
				if ((binaryData[index] & (int) (Math.pow(2, i))) > 0) {
					hotMeterStatusDTO.setTamperAlarm(1);
				}
				if ((binaryData[index + 1] & (int) (Math.pow(2, i))) > 0) {
					hotMeterStatusDTO.setSupplyLowTemperatureAlarm(1);
				}
				if ((binaryData[index + 2] & (int) (Math.pow(2, i))) > 0) {
					hotMeterStatusDTO.setReverseHighPressureAlarm(1);
				}
				break;
			case 3:
				if ((binaryData[index] & (int) (Math.pow(2, i))) > 0) {
					hotMeterStatusDTO.setLowBatteryAlarm(1);
				}
				if ((binaryData[index + 1] & (int) (Math.pow(2, i))) > 0) {
					hotMeterStatusDTO.setInnerErrorAlarm(1);
				}
				if ((binaryData[index + 2] & (int) (Math.pow(2, i))) > 0) {
					hotMeterStatusDTO.setReverseLowPressureAlarm(1);
				}
				break;
			case 4:
				if ((binaryData[index] & (int) (Math.pow(2, i))) > 0) {
					hotMeterStatusDTO.setBatteryRunOutAlarm(1);
				}
				if ((binaryData[index + 1] & (int) (Math.pow(2, i))) > 0) {
					hotMeterStatusDTO.setStorageFault(1);
				}
				if ((binaryData[index + 2] & (int) (Math.pow(2, i))) > 0) {
					hotMeterStatusDTO.setReverseHighTemperatureAlarm(1);
				}
				break;
			case 5:
				if ((binaryData[index] & (int) (Math.pow(2, i))) > 0) {
					hotMeterStatusDTO.setHighInternalTemperature(1);
				}
				if ((binaryData[index + 1] & (int) (Math.pow(2, i))) > 0) {
					hotMeterStatusDTO.setSupplyTempratureSensorFault(1);
				}
				if ((binaryData[index + 2] & (int) (Math.pow(2, i))) > 0) {
					hotMeterStatusDTO.setReverseLowTemperatureAlarm(1);
				}
				break;
			case 6:
				if ((binaryData[index] & (int) (Math.pow(2, i))) > 0) {
					hotMeterStatusDTO.setReverseFlowAlarm(1);
				}
				if ((binaryData[index + 1] & (int) (Math.pow(2, i))) > 0) {
					hotMeterStatusDTO.setInnerTempratureSensorFault(1);
				}
				if ((binaryData[index + 2] & (int) (Math.pow(2, i))) > 0) {
					hotMeterStatusDTO.setDismantleMeterAlarm(1);
				}
				break;
			case 7:
				if ((binaryData[index] & (int) (Math.pow(2, i))) > 0) {
					hotMeterStatusDTO.setSupplyHighPressureAlarm(1);
				}
				if ((binaryData[index + 1] & (int) (Math.pow(2, i))) > 0) {
					hotMeterStatusDTO.setSupplyPressureSensorFault(1);
				}
				if ((binaryData[index + 2] & (int) (Math.pow(2, i))) > 0) {
					hotMeterStatusDTO.setReverseTempratureSensorFault(1);
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 解析水表告警状态
	 * @param binaryData 原始内容
	 * @param index 开始位置
	 */
	private void decodeWaterMeterAlarmStatus(byte[] binaryData, int index) {
		// Water meters read all four status bytes at every bit position; as for heat meters, bit 0
		// of the first byte is low flow and bit 3 low battery.
		for (int i = 0; i < 8; i++) {
			switch (i) {
			case 0:
				if ((binaryData[index] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setLowFlowAlarm(1);
				}
				if ((binaryData[index + 1] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setLowPressureAlarm(1);
				}
				if ((binaryData[index + 2] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setLongTimeFlowAlarm(1);
				}
				if ((binaryData[index + 3] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setReserveAlarm25(1);
				}
				break;
			case 1:
				if ((binaryData[index] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setHighFlowAlarm(1);
				}
				if ((binaryData[index + 1] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setHighTemperatureAlarm(1);
				}
				if ((binaryData[index + 2] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setPressureMutationAlarm(1);
				}
				if ((binaryData[index + 3] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setReserveAlarm26(1);
				}
				break;
			case 2:
				if ((binaryData[index] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setTamperAlarm(1);
				}
				if ((binaryData[index + 1] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setLowTemperatureAlarm(1);
				}
				if ((binaryData[index + 2] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setReserveAlarm19(1);
				}
				if ((binaryData[index + 3] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setLowReverseFlowAlarm(1);
				}
				break;
			case 3:
				if ((binaryData[index] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setLowBatteryAlarm(1);
				}
				if ((binaryData[index + 1] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setInnerErrorAlarm(1);
				}
				if ((binaryData[index + 2] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setReserveAlarm20(1);
				}
				if ((binaryData[index + 3] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setHighReverseFlowAlarm(1);
				}
				break;
			case 4:
				if ((binaryData[index] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setBatteryRunOutAlarm(1);
				}
				if ((binaryData[index + 1] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setStorageFault(1);
				}
				if ((binaryData[index + 2] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setReserveAlarm21(1);
				}
				if ((binaryData[index + 3] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setCommunicationAlarm(1);
				}
				break;
			case 5:
				if ((binaryData[index] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setHighInternalTemperature(1);
				}
				if ((binaryData[index + 1] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setWaterTempratureSensorFault(1);
				}
				if ((binaryData[index + 2] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setReserveAlarm22(1);
				}
				if ((binaryData[index + 3] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setPsmAlarm(1);
				}
				break;
			case 6:
				if ((binaryData[index] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setReverseFlowAlarm(1);
				}
				if ((binaryData[index + 1] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setInnerTempratureSensorFault(1);
				}
				if ((binaryData[index + 2] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setReserveAlarm23(1);
				}
				if ((binaryData[index + 3] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setReserveAlarm31(1);
				}
				break;
			case 7:
				if ((binaryData[index] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setHighPressureAlarm(1);
				}
				if ((binaryData[index + 1] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setPressureSensorFault(1);
				}
				if ((binaryData[index + 2] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setReserveAlarm24(1);
				}
				if ((binaryData[index + 3] & (int) (Math.pow(2, i))) > 0) {
					alarmStatusDTO.setReserveAlarm32(1);
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 解析表计通讯统计
	 * @param binaryData 原始内容
	 */
	private void parseCommunicationStatistics(byte[] binaryData) {
		// Seven unsigned 16-bit counters sit at offsets 10 to 23; frames longer than 44 bytes also
		// carry a 4-byte activation time at 24 and nine more 16-bit counters from 28 to 45. The
		// keys are plain phrases used directly as JSON field names.
		responseNode.put("number of messages sent", DataTypeUtil.byteToShort(binaryData, 10) & 0xFFFF);
		responseNode.put("successful send times", DataTypeUtil.byteToShort(binaryData, 12) & 0xFFFF);
		responseNode.put("number of once sent successfully", DataTypeUtil.byteToShort(binaryData, 14) & 0xFFFF);
		responseNode.put("number of twice sent successfully", DataTypeUtil.byteToShort(binaryData, 16) & 0xFFFF);
		responseNode.put("number of thrice sent successfully", DataTypeUtil.byteToShort(binaryData, 18) & 0xFFFF);
		responseNode.put("send failure count", DataTypeUtil.byteToShort(binaryData, 20) & 0xFFFF);
		responseNode.put("number of received messages", DataTypeUtil.byteToShort(binaryData, 22) & 0xFFFF);
		if (44 < binaryData.length) {
			responseNode.put("cumulative activation time", DataTypeUtil.byteToInt(binaryData, 24) & 0xFFFFFFFF);
			responseNode.put("number of report", DataTypeUtil.byteToShort(binaryData, 28) & 0xFFFF);
			responseNode.put("number of report successful", DataTypeUtil.byteToShort(binaryData, 30) & 0xFFFF);
			responseNode.put("number of setting params failure", DataTypeUtil.byteToShort(binaryData, 32) & 0xFFFF);
			responseNode.put("number of base station connection failure",
					DataTypeUtil.byteToShort(binaryData, 34) & 0xFFFF);
			responseNode.put("number of core network registration failure",
					DataTypeUtil.byteToShort(binaryData, 36) & 0xFFFF);
			responseNode.put("Number of IoT platform registration failure",
					DataTypeUtil.byteToShort(binaryData, 38) & 0xFFFF);

			responseNode.put("send data error count", DataTypeUtil.byteToShort(binaryData, 40) & 0xFFFF);
			responseNode.put("send zero data count", DataTypeUtil.byteToShort(binaryData, 42) & 0xFFFF);
			responseNode.put("receive nothing count", DataTypeUtil.byteToShort(binaryData, 44) & 0xFFFF);
		}
	}

	/**
	 * 复位信息
	 * @param binaryData 原始二进制数据
	 */
	private void parseResetInfo(byte[] binaryData) {
		// A 20-byte frame holds one reset time at offset 12; any other length is read as five
		// 7-byte entries from offset 12, each a six-byte time and the state before reset, which
		// needs at least 47 bytes.
		responseNode.put("current position", binaryData[10] & 0xFF);
		responseNode.put("reset count", binaryData[11] & 0xFF);
		if (20 == binaryData.length) {
			responseNode.put("timeStamp", parseTimeStampFromBytes(binaryData, 12));
			return;
		}
		ObjectMapper mapper = new ObjectMapper();
		ArrayNode arrNode = mapper.createArrayNode();

		ObjectNode on1 = mapper.createObjectNode();
		on1.put("timeStamp1", parseTimeStampFromBytes(binaryData, 12));
		on1.put("state1 before reset", binaryData[18]);
		arrNode.add(on1);

		ObjectNode on2 = mapper.createObjectNode();
		on2.put("timeStamp2", parseTimeStampFromBytes(binaryData, 19));
		on2.put("state2 before reset", binaryData[25]);
		arrNode.add(on2);

		ObjectNode on3 = mapper.createObjectNode();
		on3.put("timeStamp3", parseTimeStampFromBytes(binaryData, 26));
		on3.put("state3 before reset", binaryData[32]);
		arrNode.add(on3);

		ObjectNode on4 = mapper.createObjectNode();
		on4.put("timeStamp4", parseTimeStampFromBytes(binaryData, 33));
		on4.put("state4 before reset", binaryData[39]);
		arrNode.add(on4);

		ObjectNode on5 = mapper.createObjectNode();
		on5.put("timeStamp5", parseTimeStampFromBytes(binaryData, 40));
		on5.put("state5 before reset", binaryData[46]);
		arrNode.add(on5);

		responseNode.put("reset information", arrNode);
	}

	/**
	 * 解析运行日志
	 * @param binaryData 原始二进制数据
	 * @return
	 */
	private RunningLogDTO parseRunningLog(byte[] binaryData) {
		// Fixed part: serial number at 10, date at 12 to 14 and time at 15 to 17 as hex text,
		// state at 18, a begin-step byte split into high and low nibbles, and end steps at 20 and
		// 21.
		RunningLogDTO runlog = new RunningLogDTO();
		runlog.setLogSerialNum(DataTypeUtil.byteToShort(binaryData, 10));
		String logTime = "20" + DataTypeUtil.parseByteArr2HexStrNoSpace(binaryData, 12, 3) + "T";
		logTime += DataTypeUtil.parseByteArr2HexStrNoSpace(binaryData, 15, 3) + "Z";
		runlog.setLogTime(logTime);
		runlog.setState(binaryData[18]);
		runlog.setBeginMainStep((binaryData[19] >> 4) & 0x0F);
		runlog.setBeginSubStep(binaryData[19] & 0x0F);
		runlog.setEndMainStep(binaryData[20]);
		runlog.setEndSubStep(binaryData[21]);
		// Frames longer than 37 bytes add a collection date, report result, a timing breakdown,
		// radio parameters and core-network parameters at fixed offsets.
		if (37 < binaryData.length) {
			// The date bytes are printed as signed two-digit decimals, not as hex like the log
			// time.
			runlog.setCollectingTime(
					"20" + String.format("%02d", binaryData[22]) + "-" + String.format("%02d", binaryData[23]) + "-"
							+ String.format("%02d", binaryData[24]));

			if (ValueDefine.getInstance().reportStateAndReson.containsKey(binaryData[25] & 0xFF)) {
				runlog.setReportResult(ValueDefine.getInstance().reportStateAndReson.get(binaryData[25] & 0xFF));
			}

			ReportTimeDistribution reportTimeDistribution = new ReportTimeDistribution();
			reportTimeDistribution.setBootToNetWork(DataTypeUtil.byteToShort(binaryData, 26) & 0xFFFF);
			reportTimeDistribution
					.setBootToBaseStationConnectedSuccessfully(DataTypeUtil.byteToShort(binaryData, 28) & 0xFFFF);
			reportTimeDistribution
					.setBootToCoreNetworkAttachedSuccessfully(DataTypeUtil.byteToShort(binaryData, 30) & 0xFFFF);
			reportTimeDistribution
					.setBootToIoTPlatformSuccessfullyRegistered(DataTypeUtil.byteToShort(binaryData, 32) & 0xFFFF);
			reportTimeDistribution.setBootToEnterIDLEState(DataTypeUtil.byteToShort(binaryData, 34) & 0xFFFF);
			reportTimeDistribution.setBootToEnterPSMState(DataTypeUtil.byteToShort(binaryData, 36) & 0xFFFF);
			reportTimeDistribution.setTimeBetweenSendAndResponse(DataTypeUtil.byteToShort(binaryData, 38) & 0xFFFF);
			reportTimeDistribution.setSendCount(binaryData[40] & 0xFF);
			reportTimeDistribution.setReceiveSettingParamCount(binaryData[41] & 0xFF);
			runlog.setReportTimeDistribution(reportTimeDistribution);

			SingalParam singleParam = new SingalParam();
			singleParam.setSignalPower((int) DataTypeUtil.byteToShort(binaryData, 42));
			singleParam.setTotalPower((int) DataTypeUtil.byteToShort(binaryData, 44));
			singleParam.setTxPower((int) DataTypeUtil.byteToShort(binaryData, 46));
			// Each 4-byte field is copied into the start of a zeroed 8-byte buffer so byteToLong
			// can read it as a long.
			byte[] bts = new byte[8];
			System.arraycopy(binaryData, 48, bts, 0, 4);
			singleParam.setTxTime(DataTypeUtil.byteToLong(bts, 0));
			bts = new byte[8];
			System.arraycopy(binaryData, 52, bts, 0, 4);
			singleParam.setRxTime(DataTypeUtil.byteToLong(bts, 0));
			bts = new byte[8];
			System.arraycopy(binaryData, 56, bts, 0, 4);
			singleParam.setCellId(DataTypeUtil.byteToLong(bts, 0));
			singleParam.setEcl(binaryData[60] & 0xFF);
			singleParam.setSnr(DataTypeUtil.byteToShort(binaryData, 61));
			bts = new byte[8];
			System.arraycopy(binaryData, 63, bts, 0, 4);
			singleParam.setEarfcn(DataTypeUtil.byteToLong(bts, 0));
			singleParam.setPci(DataTypeUtil.byteToShort(binaryData, 67) & 0xFFFF);
			singleParam.setRsrq((int) DataTypeUtil.byteToShort(binaryData, 69));
			singleParam.setOperatorMode(binaryData[71] & 0xFF);
			singleParam.setCurrentBand(binaryData[72] & 0xFF);
			runlog.setSingalParam(singleParam);

			CoreNetWorkParam coreNetWorkParam = new CoreNetWorkParam();
			coreNetWorkParam.setStat(binaryData[73] & 0xFF);
			coreNetWorkParam.setTac(DataTypeUtil.byteToShort(binaryData, 74) & 0xFFFF);
			coreNetWorkParam.setAct(DataTypeUtil.byteToShort(binaryData, 76) & 0xFFFF);
			coreNetWorkParam.setCauseType(DataTypeUtil.byteToShort(binaryData, 78) & 0xFFFF);
			coreNetWorkParam.setRejectCause(DataTypeUtil.byteToShort(binaryData, 80) & 0xFFFF);
			coreNetWorkParam.setActiveTime(binaryData[82] & 0xFF);
			coreNetWorkParam.setPeriodicTau(binaryData[83] & 0xFF);
			runlog.setCoreNetWorkParam(coreNetWorkParam);

			runlog.setErrCode(DataTypeUtil.byteToShort(binaryData, 84) & 0xFFFF);

			if (ValueDefine.getInstance().nmStatusMap.containsKey(binaryData[86] & 0xFF)) {
				runlog.setNmStatus(ValueDefine.getInstance().nmStatusMap.get(binaryData[86] & 0xFF));
			}
		}
		return runlog;
	}

	/**
	 * 解析扩展内容
	 * @param rawData 原始内容
	 * @return
	 */
	public RawDataDTO decodeRawData(byte[] rawData) {
		RawDataDTO rawDataDto = new RawDataDTO();

		// Fields are filled only as far as the block reaches, each guarded by the length covering
		// its last byte: a 7-byte block fills snr through coverage grade, PCI needs 9 bytes, and
		// an empty or 1-byte block returns an empty DTO.
		if (rawData.length >= 2) {
			rawDataDto.setSnr(DataTypeUtil.byteToShort(rawData, 0));
		}
		if (rawData.length >= 3) {
			rawDataDto.setVersion(DataTypeUtil.parseByteArr2HexStrNoSpace(rawData, 2, 1));
		}
		if (rawData.length >= 4) {
			rawDataDto.setMutiReportingCount(rawData[3] & 0xFF);
		}
		if (rawData.length >= 6) {
			rawDataDto.setSendPower(DataTypeUtil.byteToShort(rawData, 4) & 0xFFFF);
		}
		if (rawData.length >= 7) {
			rawDataDto.setCoverageGrade(rawData[6] & 0xFF);
		}
		if (rawData.length >= 9) {
			rawDataDto.setPci(DataTypeUtil.byteToShort(rawData, 7) & 0xFFFF);
		}
		if (rawData.length >= 11) {
			rawDataDto.setBootToNetWork(DataTypeUtil.byteToShort(rawData, 9) & 0xFFFF);
		}
		if (rawData.length >= 13) {
			rawDataDto
					.setBootToBaseStationConnectedSuccessfully(DataTypeUtil.byteToShort(rawData, 11) & 0xFFFF);
		}
		if (rawData.length >= 15) {
			rawDataDto.setBootToCoreNetworkAttachedSuccessfully(
					DataTypeUtil.byteToShort(rawData, 13) & 0xFFFF);
		}
		if (rawData.length >= 17) {
			rawDataDto.setBootToIoTPlatformSuccessfullyRegistered(
					DataTypeUtil.byteToShort(rawData, 15) & 0xFFFF);
		}
		if (rawData.length >= 19) {
			rawDataDto.setCurrentTimeOrFailedTime(DataTypeUtil.byteToShort(rawData, 17) & 0xFFFF);
		}
		if (rawData.length >= 20) {
			if (ValueDefine.getInstance().reportStateAndReson.containsKey(rawData[19] & 0xFF)) {
				rawDataDto.setReportStateAndReason(
						ValueDefine.getInstance().reportStateAndReson.get(rawData[19] & 0xFF));
			}
		}
		if (rawData.length >= 22) {
			rawDataDto.setErrCode(DataTypeUtil.parseByteArr2HexStrNoSpace(rawData, 20, 2));
		}
		if (rawData.length >= 23) {
			if (ValueDefine.getInstance().nmStatusMap.containsKey(rawData[22] & 0xFF)) {
				rawDataDto.setNmStatus(ValueDefine.getInstance().nmStatusMap.get(rawData[22] & 0xFF));
			}
		}

		return rawDataDto;
	}

	/**
	 * 根据二进制数据解析时间戳
	 * @param bts 原始二进制数据
	 * @param index 起始位置
	 * @return
	 */
	private String parseTimeStampFromBytes(byte[] bts, int index) {
		// Calendar starts from the current time in the default zone; every field down to the
		// second is then set, and the output format drops the milliseconds.
		Calendar ca = Calendar.getInstance();
		// Each byte's two hex digits are read back as a decimal number, so 0x23 yields 23 and the
		// year becomes 2023; a byte with a hex letter digit makes Byte.valueOf throw
		// NumberFormatException.
		int year = 2000 + (Byte.valueOf(String.format("%02X", bts[index])) & 0xFF);
		ca.set(Calendar.YEAR, year);
		int month = Byte.valueOf(String.format("%02X", bts[index += 1])) & 0xFF;
		// Calendar 的月份从 0 开始
		ca.set(Calendar.MONTH, month - 1);
		int day = Byte.valueOf(String.format("%02X", bts[index += 1])) & 0xFF;
		ca.set(Calendar.DAY_OF_MONTH, day);
		int hour = Byte.valueOf(String.format("%02X", bts[index += 1])) & 0xFF;
		ca.set(Calendar.HOUR_OF_DAY, hour);
		int minute = Byte.valueOf(String.format("%02X", bts[index += 1])) & 0xFF;
		ca.set(Calendar.MINUTE, minute);
		int second = Byte.valueOf(String.format("%02X", bts[index += 1])) & 0xFF;
		ca.set(Calendar.SECOND, second);
		String timestr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(ca.getTime());
		return timestr;
	}

	/**
	 * to JsonNode
	 * @return
	 */
	public ObjectNode toJsonNode() {
		// The whole build runs in one try: any exception, such as a field missing for the
		// compressed-report step, is printed and null is returned instead of a partial tree.
		try {

			ObjectMapper mapper = new ObjectMapper();

			ObjectNode root = mapper.createObjectNode();
			ArrayNode arrynode = mapper.createArrayNode();

			root.put("identifier", identifier);

			root.put("msgType", msgType);

			// Compressed reports derive hasMore from the package counters, overriding the frame's
			// flag: package 3 of 3 gives 0, package 2 of 3 gives 1.
			if (isCompress) {
				if (Objects.equals(currentPackage, totalPackages)) {
					hasMore = 0;
				} else {
					hasMore = 1;
				}

				// The package start is midnight, default time zone, of the day before the reading,
				// moved forward by all earlier packages: package 3 with 24 points at period 1800
				// adds 1800 * 2 * 24 = 86400 seconds, one day.
				SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
				Date datetime = df.parse(timeOfReading);
				Calendar cal = Calendar.getInstance();
				cal.setTime(datetime);
				cal.add(Calendar.DATE, -1);
				cal.set(Calendar.HOUR_OF_DAY, 0);
				cal.set(Calendar.MINUTE, 0);
				cal.set(Calendar.SECOND, 0);

				// currentPackage, flowIntervral and currentPackageNum are unboxed here, so a
				// compressed report must have carried both the 0278 and the 0110 record.
				if (currentPackage > 1) {
					cal.add(Calendar.SECOND,
							flowIntervral * (currentPackage - 1) * currentPackageNum);
				}

				packageBeginTime = df.format(cal.getTime());

				// Each interval's usage is dailyFlow times its fraction from intervalUsed; this
				// needs dailyFlow and at least currentPackageNum fractions, and every call appends
				// to intervalFlow again, so call toJsonNode once per instance.
				BigDecimal bDdailyFlow = new BigDecimal(dailyFlow.doubleValue());
				for (int m = 0; m < currentPackageNum; m++) {

					BigDecimal bDRate = new BigDecimal(intervalUsed.get(m).doubleValue());
					intervalFlow.add(bDdailyFlow.multiply(bDRate).doubleValue());
				}
			}

			root.put("hasMore", hasMore);
			// Data reports emit a Meter service, then WaterMeter or HotMeter data by meter type,
			// the matching alarm-status flags, and one alarm entry per collected alarm.
			if (msgType.equals("deviceReq") && orderType == MeterOrder.METER_DATA_REPORT) {
				ObjectNode meter = mapper.createObjectNode();

				meter.put("serviceId", "Meter");
				ObjectNode meterData = mapper.createObjectNode();
				meterData.put("signalStrength", signalStrength);
				meterData.put("dailyActivityTime", dailyActivityTime);
				meterData.put("swVersion", swVersion);
				meterData.put("batteryVoltage", batteryVoltage);
				meterData.put("imsi", imsi);
				meterData.put("meterType", meterType);
				meterData.put("originalData", originalData);
				if (cryptographicData != null) {
					meterData.put("cryptographicData", cryptographicData);
				}
				meter.put("serviceData", meterData);
				arrynode.add(meter);

				// cumulativeFlow is positive minus negative flow when both exist, otherwise
				// whichever exists, negated when only the negative one is present; with neither it
				// stays null.
				if (positiveCumulativeFlow != null && negativeCumulativeFlow != null) {
					cumulativeFlow = positiveCumulativeFlow - negativeCumulativeFlow;
				} else if (positiveCumulativeFlow != null) {
					cumulativeFlow = positiveCumulativeFlow;
				} else if (negativeCumulativeFlow != null) {
					cumulativeFlow = 0 - negativeCumulativeFlow;
				}

				if (meterType != 0x07) {
					ObjectNode hotMeterNode = mapper.createObjectNode();
					hotMeterNode.put("serviceId", "HotMeter");
					ObjectNode hotMeterData = mapper.createObjectNode();
					hotMeterData.put("timeOfReading", timeOfReading);
					hotMeterData.put("internalTemperature", internalTemperature);
					hotMeterData.put("dailyUseHeatTime", dailyUseHeatTime);
					hotMeterData.put("dailyUseColdTime", dailyUseColdTime);
					hotMeterData.put("cumulativeWorkTime", cumulativeWorkTime);
					hotMeterData.put("cumulativeFlow", cumulativeFlow);
					hotMeterData.put("positiveCumulativeFlow", positiveCumulativeFlow);
					hotMeterData.put("negativeCumulativeFlow", negativeCumulativeFlow);
					hotMeterData.put("cumulativeHeat", cumulativeHeat);
					hotMeterData.put("cumulativeCold", cumulativeCold);
					hotMeterData.put("dailyUseHeat", dailyUseHeat);
					hotMeterData.put("dailyUseCold", dailyUseCold);
					hotMeterData.put("peakInstantHeat", peakInstantHeat);
					hotMeterData.put("peakInstantHeatTime", peakInstantHeatTime);
					hotMeterData.put("lowestInstantHeat", lowestInstantHeat);
					hotMeterData.put("lowestInstantHeatTime", lowestInstantHeatTime);
					hotMeterData.put("rawData", rawData);

					// Lists and period values are added as POJO nodes and are serialised as they
					// stand when the tree is written.
					hotMeterData.putPOJO("intervalHeat", intervalHeat);
					hotMeterData.putPOJO("heatInteveral", heatInterval);
					hotMeterData.putPOJO("supplyWaterTemp", supplyWaterTemp);
					hotMeterData.putPOJO("supplyWaterTempInterval", supplyWaterTempInterval);
					hotMeterData.putPOJO("reverseWaterTemp", reverseWaterTemp);
					hotMeterData.putPOJO("reverseWaterTempInterval", reverseWaterTempInterval);
					hotMeterData.putPOJO("supplyWaterPress", supplyWaterPress);
					hotMeterData.putPOJO("supplyWaterPressInterval", supplyWaterPressInterval);
					hotMeterData.putPOJO("reverseWaterPress", reverseWaterPress);
					hotMeterData.putPOJO("reverseWaterPressInterval", reverseWaterPressInterval);
					hotMeterData.putPOJO("reverseWaterPress", reverseWaterPress);
					hotMeterNode.put("serviceData", hotMeterData);
					arrynode.add(hotMeterNode);

					ObjectNode waterMeterAlarmStatusNode = mapper.createObjectNode();
					waterMeterAlarmStatusNode.put("serviceId", "HotMeterAlarmStatus");
					waterMeterAlarmStatusNode.put("serviceData", JsonUtil.jsonObj2ObjectNode(hotMeterStatusDTO));
					arrynode.add(waterMeterAlarmStatusNode);

					if (alarmList != null && alarmList.size() > 0) {
						for (int i = 0; i < alarmList.size(); i++) {
							ObjectNode hotMeterAlarmNode = mapper.createObjectNode();
							hotMeterAlarmNode.put("serviceId", "HotMeterAlarm");
							hotMeterAlarmNode.putPOJO("serviceData", JsonUtil.jsonObj2ObjectNode(alarmList.get(i)));
							arrynode.add(hotMeterAlarmNode);
						}
					}

					root.put("data", arrynode);
				} else {
					ObjectNode waterMeterNode = mapper.createObjectNode();
					waterMeterNode.put("serviceId", "WaterMeter");
					ObjectNode waterMeterData = mapper.createObjectNode();
					waterMeterData.put("timeOfReading", timeOfReading);
					waterMeterData.put("internalTemperature", internalTemperature);
					waterMeterData.put("dailyUseWaterTime", dailyUseWaterTime);
					if (dailyReverseFlow != null) {
						waterMeterData.put("dailyReverseFlow", dailyReverseFlow);
					}
					waterMeterData.put("cumulativeFlow", cumulativeFlow);
					waterMeterData.put("positiveCumulativeFlow", positiveCumulativeFlow);
					waterMeterData.put("negativeCumulativeFlow", negativeCumulativeFlow);
					waterMeterData.put("cumulativeWorkTime", cumulativeWorkTime);

					waterMeterData.put("dailyFlow", dailyFlow);
					waterMeterData.put("dailyReverseFlow", dailyReverseFlow);
					waterMeterData.put("peakFlowRate", peakFlowRate);
					waterMeterData.put("peakFlowRateTime", peakFlowRateTime);
					waterMeterData.put("lowestFlowRate", lowestFlowRate);
					waterMeterData.put("lowestFlowRateTime", lowestFlowRateTime);
					waterMeterData.put("peakReverseFlowRate", peakReverseFlowRate);
					waterMeterData.put("peakReverseFlowRateTime", peakReverseFlowRateTime);
					waterMeterData.put("lowestReverseFlowRate", lowestReverseFlowRate);
					waterMeterData.put("lowestReverseFlowRateTime", lowestReverseFlowRateTime);
					waterMeterData.put("reverseCumulativeWorkTime", reverseCumulativeWorkTime);
					waterMeterData.put("dailyReverseUseWaterTime", dailyReverseUseWaterTime);

					// Package fields appear only for compressed reports.
					if (isCompress) {
						waterMeterData.put("isCompress", isCompress);
						waterMeterData.put("packageBeginTime", packageBeginTime);
						waterMeterData.put("totalPackages", totalPackages);
						waterMeterData.put("currentPackage", currentPackage);
					}

					waterMeterData.put("rawData", rawData);
					// 把对象转成jsonnode
					waterMeterData.put("rawDataNode", JsonUtil.jsonObj2ObjectNode(rawDataDto));
					waterMeterData.putPOJO("intervalFlow", intervalFlow);
					waterMeterData.put("flowIntervral", flowIntervral);
					waterMeterData.putPOJO("reverseIntervalFlow", reverseIntervalFlow);
					waterMeterData.put("reverseFlowIntervral", reverseFlowIntervral);
					waterMeterData.putPOJO("temperature", temperature);
					waterMeterData.put("temperatureInterval", temperatureInterval);
					waterMeterData.putPOJO("pressure", press);
					waterMeterData.put("pressInteveral", pressInteveral);

					waterMeterNode.put("serviceData", waterMeterData);
					arrynode.add(waterMeterNode);

					ObjectNode waterMeterAlarmStatusNode = mapper.createObjectNode();
					waterMeterAlarmStatusNode.put("serviceId", "WaterMeterAlarmStatus");
					waterMeterAlarmStatusNode.put("serviceData", JsonUtil.jsonObj2ObjectNode(alarmStatusDTO));
					arrynode.add(waterMeterAlarmStatusNode);

					if (alarmList != null && alarmList.size() > 0) {
						for (int i = 0; i < alarmList.size(); i++) {
							ObjectNode waterMeterAlarmNode = mapper.createObjectNode();
							waterMeterAlarmNode.put("serviceId", "WaterMeterAlarm");
							waterMeterAlarmNode.putPOJO("serviceData",
									JsonUtil.jsonObj2ObjectNode(alarmList.get(i)));
							arrynode.add(waterMeterAlarmNode);
						}
					}
					root.put("data", arrynode);
				}
			} else if (msgType.equals("deviceRsp") && orderType == MeterOrder.SET_METER_PARAM_RESPONSE) {
				root.put("errcode", errcode);
				if (isContaindMid) {
					root.put("mid", mid);
				}
				ObjectNode body = mapper.createObjectNode();
				body.put("rsp", rsp);

				// If rsp is still null here the switch throws, and the catch returns null.
				switch (rsp) {
				case "READ_METER_VERSION_RSP": // 版本信息
					body.put("result", JsonUtil.jsonObj2ObjectNode(meterVer));
					break;

				case "READ_REVERSE_WATER_PRESSURE_CONDITION_RSP":
				case "READ_REVERSE_WATER_PRESSURE_CONDITION":
				case "READ_REVERSE_WATER_TEMPERATURE_CONDITION_RSP": // 读取逆向压力/温度告警门限/清除门限
				case "READ_SIM_INFO_RSP": // 获取sim卡信息
				case "READ_IP_PORT_RSP": // 获取ip/port
				case "READ_APN_RSP": // 获取apn
				case "READ_PLMN_RSP": // 获取plmn
				case "READ_NETWORK_CONNECTION_MODE_RSP": // 网络连接模式
				case "READ_RESET_INFO_RSP":
				case "READ_CUSTOM_CURVE_RSP":
				case "READ_CUSTOM_CURVE_PARAM_RSP":
				case "READ_TIME_ZONE_RSP":
				case "READ_REPORT_START_END_TIME_RSP":
				case "READ_COMMUNICATION_STATISTICS_RSP":
				case "READ_LOG_LEVEL_RSP":
				case "READ_LOCK_FREQUENCY_RSP":
					body.put("result", responseNode);
					break;

				case "READ_TIMEOUT_TIME_RSP": // 超时时间
					body.put("result", responseNode);
					break;
				case "READ_MAX_RESENDING_TIMES_RSP":
				case "READ_MAX_RESENDING_PERIOD_RSP":
				case "READ_SMALL_RESENDING_PERIOD_RSP":
				case "READ_WATING_RESPONSE_TIME_RSP": // 读取等待回复时间
				case "READ_METER_TIMING_SWITCH_RSP": // 读取表计定时上报开关
				case "READ_DATA_SAVING_INTERVAL_RSP":
				case "READ_METER_REPORTING_TIME_RSP":
				case "READ_NB-IoT_SWITCH_RSP": // 读取NB-IoT开关
				case "READ_NUM_OF_IMMEDIATE_ALARM_RSP":
				case "READ_PRESS_MUTATION_PARAM_RSP": // 读取压力突变开关
				case "READ_LONG_TIME_FLOW_PARAM_RSP":
				case "READ_DAILY_BILL_TIME_RSP":
					// Zero prints as 30s and any other value as <value>min, so 15 gives 15min;
					// responseValue must have been set by the matching decode case.
					if (responseValue == 0) { // 0表示30秒，其它表示分钟
						body.put("result", "30s");
					} else {
						body.put("result", responseValue + "min");
					}
					break;
				case "READ_METER_IMEI_RSP": // 获取表计IMEI
					body.put("result", imei);
					break;
				case "GET_METER_LOG_RSP":
				case "READ_SINGLE_METER_LOG_RSP":
					ArrayNode arrylognode = mapper.createArrayNode();
					if (logList.size() > 0) {
						for (int m = 0; m < logList.size(); m++) {
							arrylognode.add(JsonUtil.jsonObj2ObjectNode(logList.get(m)));
						}
					}
					body.put("result", arrylognode);
					break;
				default:
					body.put("result", result);
					break;
				}

				root.put("body", body);
			} else if (msgType.equals("deviceReq") && orderType == MeterOrder.METER_ALARM_REPORT) {
				if (alarmList != null && alarmList.size() > 0) {
					for (int i = 0; i < alarmList.size(); i++) {
						ObjectNode meterAlarmNode = mapper.createObjectNode();
						if (meterType == 0x07) {
							meterAlarmNode.put("serviceId", "WaterMeterAlarm");
						} else {
							meterAlarmNode.put("serviceId", "HotMeterAlarm");
						}
						meterAlarmNode.putPOJO("serviceData", JsonUtil.jsonObj2ObjectNode(alarmList.get(i)));
						arrynode.add(meterAlarmNode);
					}
				}
				root.put("data", arrynode);
			} else if (msgType.equals("deviceReq") && orderType == MeterOrder.METER_EVENT_CURVE_REPORT) {

				// Curve events get a service id only for type 0x07; other types emit serviceData
				// alone.
				ObjectNode meterCurveNode = mapper.createObjectNode();
				if (meterType == 0x07) {
					meterCurveNode.put("serviceId", "WaterMeterCurve");
				}
				meterCurveNode.putPOJO("serviceData", JsonUtil.jsonObj2ObjectNode(dataCurve));
				arrynode.add(meterCurveNode);
				root.put("data", arrynode);
			} else if (msgType.equals("deviceReq") && orderType == MeterOrder.METER_EVENT_ALARM_REPORT) {
				// Event alarms likewise set the service id only for type 0x07.
				if (alarmList != null && alarmList.size() > 0) {
					for (int i = 0; i < alarmList.size(); i++) {
						ObjectNode meterAlarmNode = mapper.createObjectNode();
						if (meterType == 0x07) {
							meterAlarmNode.put("serviceId", "WaterMeterAlarm");
						}

						meterAlarmNode.putPOJO("serviceData", JsonUtil.jsonObj2ObjectNode(alarmList.get(i)));
						arrynode.add(meterAlarmNode);
					}
				}
				root.put("data", arrynode);
			}

			return root;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}
}
