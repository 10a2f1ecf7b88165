/*
 * Encodes and decodes a message with eleven numbered fields: an optional nested ChatMessageItem at
 * field 1, a required nested BufferMessage (config) at field 9, strings at fields 2, 4, 5 and 11,
 * and ints at fields 3, 6, 7, 8 and 10. One dispatch method chooses by op between writing, sizing,
 * whole-buffer parsing and single-field reading. The writer and the sizer emit and count the
 * fields in ascending number under the same null checks. The parser loops over tags and afterwards
 * rejects input that lacked field 9, while other fields absent from the buffer keep their prior
 * values.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * channel, priority, sceneType, delay and version carry no presence flag, so they are emitted and
 * counted on every call, including when they are 0.
 */
public final class DeviceReport extends ProtoBaseInfo {  public BufferMessage config;  public int delay;  public int priority;  public int sceneType;  public int channel;  public String imageUrl;  public String remark;  public String avatar;  public String sessionKey;  public int version;  /* op: 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field */  @Override  protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // config is checked before any output, so a missing field 9 throws with nothing of
            // this message written. deviceInfo at field 1 is optional here.
            if (this.config == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.deviceInfo != null) {
                // The nested size goes out first, then the body, so the size must agree with what
                // writeTo produces.
                output.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }
            if (this.sessionKey != null) {
                output.L(2, this.sessionKey);
            }
            // Fields are written in ascending number, with ints and strings interleaved.
            output.bP(3, this.channel);
            if (this.avatar != null) {
                output.L(4, this.avatar);
            }
            if (this.imageUrl != null) {
                output.L(5, this.imageUrl);
            }
            output.bP(6, this.priority);
            output.bP(7, this.sceneType);
            output.bP(8, this.delay);
            if (this.config != null) {
                output.bM(9, this.config.computeSize());
                this.config.writeTo(output);
            }
            // The int at field 10 is written after the nested config.
            output.bP(10, this.version);
            if (this.remark != null) {
                output.L(11, this.remark);
            }
            return 0;
        } else if (op == 1) {
            if (this.deviceInfo != null) {
                // Each field's size is added under the same condition op 0 uses to write it. For
                // example, with config set and deviceInfo and all four strings null, the result is
                // the sizes of fields 3, 6, 7, 8, 9 and 10.
                i = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            }
            if (this.sessionKey != null) {
                i += b.a.a.b.b.a_2.M(2, this.sessionKey);
            }
            i += b.a.a.a_2.bI(3, this.channel);
            if (this.avatar != null) {
                i += b.a.a.b.b.a_2.M(4, this.avatar);
            }
            if (this.imageUrl != null) {
                i += b.a.a.b.b.a_2.M(5, this.imageUrl);
            }
            i = ((i + b.a.a.a_2.bI(6, this.priority)) + b.a.a.a_2.bI(7, this.sceneType)) + b.a.a.a_2.bI(8, this.delay);
            if (this.config != null) {
                // Field 9's contribution is computed from config.computeSize(), the same value op
                // 0 passes before the nested body.
                i += b.a.a.a_2.bJ(9, this.config.computeSize());
            }
            i += b.a.a.a_2.bI(10, this.version);
            if (this.remark != null) {
                // Field 11 is the last field, so its size is added straight into the return value.
                return i + b.a.a.b.b.a_2.M(11, this.remark);
            }
            return i;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 localBlobDataDecoder = new b.a.a.a.a_2(data, tagHandler);
            for (i = localBlobDataDecoder.blo(); i > 0; i = localBlobDataDecoder.blo()) {
                if (!parseField(localBlobDataDecoder, this, i)) {
                    localBlobDataDecoder.blp();
                }
            }
            // Field 9 is required on input as well as on output. Without it, the parse throws
            // after all the other fields have already been stored.
            if (this.config != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            DeviceReport msg = (DeviceReport) args[1];
            int field = ((Integer) args[2]).intValue();
            switch (field) {
                case 1:
                    // Field 1 arrives as a list of encoded ChatMessageItem byte arrays. Each is
                    // decoded into a new item and assigned, so the last one is kept and an empty
                    // list leaves deviceInfo unchanged.
                    LinkedList itemList = reader.sW(field);
                    i = itemList.size();
                    for (field = 0; field < i; field++) {
                        byte[] data = (byte[]) itemList.get(field);
                        ChatMessageItem localItem = new ChatMessageItem();
                        b.a.a.a.a_2 localReader = new b.a.a.a.a_2(data, tagHandler);
                        // This loop feeds tags to the item's parseField until the first false
                        // result.
                        for (boolean done = true; done; done = localItem.parseField(localReader, localItem, localReader.blo())) {
                        }
                        msg.deviceInfo = localItem;
                    }
                    return 0;
                case 2:
                    msg.sessionKey = reader.bli();
                    return 0;
                case 3:
                    msg.channel = reader.blg();
                    return 0;
                case 4:
                    msg.avatar = reader.bli();
                    return 0;
                case 5:
                    msg.imageUrl = reader.bli();
                    return 0;
                case 6:
                    msg.priority = reader.blg();
                    return 0;
                case 7:
                    msg.sceneType = reader.blg();
                    return 0;
                case 8:
                    msg.delay = reader.blg();
                    return 0;
                case 9:
                    // The nested BufferMessage at field 9 follows the same pattern: a new instance
                    // per byte array, with the last one kept. Assigning config here is what lets
                    // op 2's required check pass.
                    LinkedList configList = reader.sW(field);
                    i = configList.size();
                    for (field = 0; field < i; field++) {
                        byte[] data = (byte[]) configList.get(field);
                        BufferMessage localBufferMessage = new BufferMessage();
                        b.a.a.a.a_2 localReader = new b.a.a.a.a_2(data, tagHandler);
                        for (boolean done = true; done; done = localBufferMessage.parseField(localReader, localBufferMessage, localReader.blo())) {
                        }
                        msg.config = localBufferMessage;
                    }
                    return 0;
                case 10:
                    msg.version = reader.blg();
                    return 0;
                case 11:
                    msg.remark = reader.bli();
                    return 0;
                default:
                    // -1 marks a field number this message does not define.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
