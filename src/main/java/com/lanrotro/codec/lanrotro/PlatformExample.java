package com.lanrotro.codec.lanrotro;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lanrotro.codec.util.DataTypeUtil;

/**
 * Stands in for the IoT platform, which is not part of this project: it hands one frame or one
 * JSON message to ProtocolAdapter, as the platform does, and prints what comes back.
 * Usage: decode <frame in hex> | encode <json>
 */
public class PlatformExample {

	public static void main(String[] args) throws Exception {
		ProtocolAdapter adapter = new ProtocolAdapter();
		if (args.length == 2 && args[0].equals("decode")) {
			System.out.println(adapter.decode(DataTypeUtil.parseHexStr2ByteArr(args[1])));
		} else if (args.length == 2 && args[0].equals("encode")) {
			byte[] frame = adapter.encode((ObjectNode) new ObjectMapper().readTree(args[1]));
			System.out.println(frame == null ? null : DataTypeUtil.parseByte2HexStrHasSpace(frame));
		} else {
			System.out.println("usage: decode <frame in hex> | encode <json>");
		}
	}
}
