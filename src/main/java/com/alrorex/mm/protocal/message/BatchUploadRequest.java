/*
 * Encodes and decodes a batch-upload request through one dispatch method whose first argument
 * picks the operation. Code 0 writes each present field to the writer in args[0] in ascending
 * field-number order. Code 1 adds up a per-field value, using the same numbers and null checks.
 * Code 2 parses a byte array tag by tag, handing each tag to readField, whose three arguments
 * match those code 3 unpacks. Code 3 stores one decoded field into the target in args[1] by the
 * number in args[2], and gives each nested field its own reader fed until its readField returns
 * false.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * Has no required fields: code 0 writes each nested part and each string only when non-null, and
 * neither code 0 nor code 2 throws for a missing one.
 */
public final class BatchUploadRequest extends ProtoBaseInfo {

    /**
     * Field 9; code 0 writes it and code 1 counts it even when it is 0, so the two stay in step.
     */
    public int version;
    /**
     * Field 2; like version, it is always written, including the value 0.
     */
    public int opType;
    
    /**
     * Field numbers follow the dispatch order, not the declaration order: token 3, userName 4,
     * uploadInfo 5, deviceInfo2 6, extra 7, payload 8.
     */
    public DeviceInfo uploadInfo;
    public DeviceInfo deviceInfo2;
    public BufferMessage payload;
    public String token;
    public String userName;
    public DeviceInfo extra;

    @Override
    protected final int dispatch(int method, Object... args) throws IOException {
        int value = 0;

        if (method == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // Field 1 comes from the inherited deviceInfo, and code 1 counts it under the same
            // number from the same computeSize result.
            if (deviceInfo != null) {
                output.bM(1, deviceInfo.computeSize());
                deviceInfo.writeTo(output);
            }

            output.bP(2, opType);
            if (token != null) {
            	output.L(3, token);
            }
            if (userName != null) {
            	output.L(4, userName);
            }
            if (uploadInfo != null) {
            	output.bM(5, uploadInfo.computeSize());
            	uploadInfo.writeTo(output);
            }
            if (deviceInfo2 != null) {
            	output.bM(6, deviceInfo2.computeSize());
            	deviceInfo2.writeTo(output);
            }
            if (extra != null) {
            	output.bM(7, extra.computeSize());
            	extra.writeTo(output);
            }
            if (payload != null) {
            	output.bM(8, payload.computeSize());
            	payload.writeTo(output);
            }
            output.bP(9, version);
            return value;
        } else if (method == 1) {
            // Each term mirrors a write in code 0, so a field added to one branch but not the
            // other makes this total disagree with what code 0 emits. With every reference field
            // null, the total is bI(2, opType) + bI(9, version).
            value = 0;
            if (deviceInfo != null) {
                value = 0 + b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }
            value += b.a.a.a_2.bI(2, opType);
            if (token != null) {
                value += b.a.a.b.b.a_2.M(3, token);
            }
            if (userName != null) {
                value += b.a.a.b.b.a_2.M(4, userName);
            }
            if (uploadInfo != null) {
                value += b.a.a.a_2.bJ(5, uploadInfo.computeSize());
            }
            if (deviceInfo2 != null) {
                value += b.a.a.a_2.bJ(6, deviceInfo2.computeSize());
            }
            if (extra != null) {
                value += b.a.a.a_2.bJ(7, extra.computeSize());
            }
            if (payload != null) {
                value += b.a.a.a_2.bJ(8, payload.computeSize());
            }
            value += b.a.a.a_2.bI(9, version);
            return value;
        } else if (method == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            // Reads tags until the reader yields zero or less, and returns 0 from inside the loop.
            // A tag that readField rejects goes to blp and does not stop the parse.
            while (true) {
                int ret = reader.blo();
                if (ret <= 0) {
                    return 0;
                }
                if (!readField(reader, this, ret)) {
                    reader.blp();
                }
            }
        } else if (method == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            BatchUploadRequest target = (BatchUploadRequest) args[1];
            // Returns 0 for field numbers 1 to 9 and -1 for any other number.
            switch ((Integer) args[2]) {
            case 1:
                // Each entry listed for field 1 is parsed into a new ChatMessageItem and assigned
                // in turn, so with two entries the second is kept. An empty list leaves deviceInfo
                // unchanged.
                LinkedList items = reader.sW(1);
                for (int i = 0, length = items.size(); i < length; i++) {
                    byte[] temp = (byte[]) items.get(i);
                    ChatMessageItem ci = new ChatMessageItem();
                    b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(temp, unknownTagHandler);
                    boolean result = true;
                    // The item takes tags until its readField returns false, which ends this
                    // item's parse.
                    while (result) {
                        int intValue = itemReader.blo();
                        result = ci.readField(itemReader, ci, intValue);
                    }
                    target.deviceInfo = ci;
                }
                return 0;
            case 2:
                target.opType = reader.blg();
                return 0;
            case 3:
                target.token = reader.bli();
                return 0;
            case 4:
                target.userName = reader.bli();
                return 0;
                
            // Fields 5, 6 and 7 are all DeviceInfo and use the same loop, in which the last entry
            // wins.
            case 5:
            	LinkedList li = reader.sW(5);
            	for (int i = 0 , length = li.size(); i< length; i++) {
            		  byte[] temp = (byte[]) li.get(i);
            		  DeviceInfo dev = new DeviceInfo();
            		  b.a.a.a.a_2 adapter = new b.a.a.a.a_2(temp, unknownTagHandler);
            		  boolean rt = true;
            		  while(rt) {
            			  rt = dev.readField(adapter, dev, adapter.blo());
            		  }
            		  target.uploadInfo = dev;
            	}
            	return 0;
            case 6:
            	LinkedList li6 = reader.sW(6);
                	for (int i = 0 , length = li6.size(); i< length; i++) {
                		  byte[] temp = (byte[]) li6.get(i);
                		  DeviceInfo dev = new DeviceInfo();
                		  b.a.a.a.a_2 adapter = new b.a.a.a.a_2(temp, unknownTagHandler);
                		  boolean rt = true;
                		  while(rt) {
                			  rt = dev.readField(adapter, dev, adapter.blo());
                		  }
                		  target.deviceInfo2 = dev;
                	}
            	return 0;
            case 7:
            	LinkedList li7 = reader.sW(7);
                	for (int i = 0 , length = li7.size(); i< length; i++) {
                		  byte[] temp = (byte[]) li7.get(i);
                		  DeviceInfo dev = new DeviceInfo();
                		  b.a.a.a.a_2 adapter = new b.a.a.a.a_2(temp, unknownTagHandler);
                		  boolean rt = true;
                		  while(rt) {
                			  rt = dev.readField(adapter, dev, adapter.blo());
                		  }
                		  target.extra = dev;
                	}
            	return 0;
            // Field 8 decodes into a BufferMessage rather than a DeviceInfo.
            case 8:
            	LinkedList li8 = reader.sW(8);
                	for (int i = 0 , length = li8.size(); i< length; i++) {
                		  byte[] temp = (byte[]) li8.get(i);
                		  BufferMessage dev = new BufferMessage();
                		  b.a.a.a.a_2 adapter = new b.a.a.a.a_2(temp, unknownTagHandler);
                		  boolean rt = true;
                		  while(rt) {
                			  rt = dev.readField(adapter, dev, adapter.blo());
                		  }
                		  target.payload = dev;
                	}
            	return 0;
            case 9:
            	
            	target.version = reader.blg();
            	return 0;
            default:
                return -1;
            	
            }
        } else {
            // Operation codes other than 0 to 3 return -1.
            return -1;
        }
    }
}
