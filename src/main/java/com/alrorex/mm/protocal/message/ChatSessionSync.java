/*
 * Encodes and decodes a message made of an optional nested message in the inherited deviceInfo
 * field, two int times and two BufferMessage sub-messages, through one methodId-keyed dispatch.
 * sessionInfo (field 4) is required: write mode throws before emitting anything if it is null, and
 * whole-buffer parsing throws after consuming all tags if it never arrived. extraInfo (field 5) is
 * optional and is omitted when null. Write mode and size mode walk fields 1 to 5 in the same order
 * and under the same null tests, so the computed size matches the bytes written.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;


public final class ChatSessionSync extends ProtoBaseInfo {
    /**
     * Field 3; written and sized on every call.
     */
    public int endTime;
    /**
     * Field 5, optional; when null it is left out of both the written bytes and the size.
     */
    public BufferMessage extraInfo;
    /**
     * Field 4 and required; its absence throws in write mode and in whole-buffer parsing, but not
     * in size mode.
     */
    public BufferMessage sessionInfo;
    /**
     * Field 2; written and sized on every call.
     */
    public int startTime;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: parse a single field
    @Override
    protected final int dispatch(int methodId, Object... args) throws IOException {
        int ret = 0;
        b.a.a.a.a_2 reader;
        boolean visible;
        if (methodId == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The check runs before deviceInfo or the times are written, so the writer receives
            // nothing when sessionInfo is missing.
            if (this.sessionInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.deviceInfo != null) {
                writer.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            // startTime and endTime are passed to the writer unconditionally, whatever their
            // values.
            writer.bP(2, this.startTime);
            writer.bP(3, this.endTime);
            if (this.sessionInfo != null) {
                writer.writeMessageHeader(4, this.sessionInfo.computeSize());
                this.sessionInfo.writeTo(writer);
            }
            // extraInfo is optional, so a null value just omits field 5.
            if (this.extraInfo != null) {
                writer.writeMessageHeader(5, this.extraInfo.computeSize());
                this.extraInfo.writeTo(writer);
            }
        } else if (methodId == 1) {
            // Size mode adds one term per present message field and the two int terms; it does not
            // throw on a null sessionInfo.
            ret = 0;
            if (this.deviceInfo != null) {
                ret = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            ret = (ret + b.a.a.a_2.bI(2, this.startTime)) + b.a.a.a_2.bI(3, this.endTime);
            if (this.sessionInfo != null) {
                ret += b.a.a.a_2.bJ(4, this.sessionInfo.computeSize());
            }
            if (this.extraInfo != null) {
                ret += b.a.a.a_2.bJ(5, this.extraInfo.computeSize());
            }
        } else if (methodId == 2) {
            byte[] buf = (byte[]) args[0];
            reader = new b.a.a.a.a_2(buf, this.unknownFields);
            int tag = reader.readTag();
            // Reading continues until readTag yields 0 or less; tags that parseField does not
            // accept are skipped so later fields are still reached.
            while (tag > 0) {
                if (!parseField(reader, this, tag)) {
                    reader.skipField();
                }
                tag = reader.readTag();
            }
            // The required field is checked only after the whole buffer has been read.
            if (this.sessionInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (methodId == 3) {
            reader = (b.a.a.a.a_2) args[0];
            // Fields are set on the instance in args[1], which may differ from this.
            ChatSessionSync ChatSessionSync = (ChatSessionSync) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            LinkedList list;
            int length;
            ChatMessageItem ChatMessageItem;
            BufferMessage BufferMessage;
            switch (fieldNumber) {
                case 1:
                    // Payloads are decoded as ChatMessageItem into deviceInfo; the last one wins.
                    list = reader.sW(fieldNumber);
                    length = list.size();
                    for (int i = 0; i < length; i++) {
                        visible = true;
                        byte[] bytes = (byte[]) list.get(i);
                        ChatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 reader2 = new b.a.a.a.a_2(bytes, this.unknownFields);
                        while (visible) {
                            visible = ChatMessageItem.parseField(reader2, ChatMessageItem, reader2.readTag());
                        }
                        ChatSessionSync.deviceInfo = ChatMessageItem;
                    }
                    break;
                case 2:
                    // Fields 2 and 3 overwrite the times with each occurrence.
                    ChatSessionSync.startTime = reader.blg();
                    break;
                case 3:
                    ChatSessionSync.endTime = reader.blg();
                    break;
                case 4:
                    // Fields 4 and 5 decode the same way, into a fresh BufferMessage per payload,
                    // and differ only in which field receives it; the last payload wins and an
                    // empty list leaves the field unchanged.
                    list = reader.sW(fieldNumber);
                    length = list.size();
                    for (int i = 0; i < length; i++) {
                        visible = true;
                        byte[] bytes = (byte[]) list.get(i);
                        BufferMessage = new BufferMessage();
                        b.a.a.a.a_2 reader2 = new b.a.a.a.a_2(bytes, this.unknownFields);
                        while (visible) {
                            visible = BufferMessage.parseField(reader2, BufferMessage, reader2.readTag());
                        }
                        ChatSessionSync.sessionInfo = BufferMessage;
                    }
                    break;
                case 5:
                    // A new BufferMessage is created here as well, so extraInfo never shares an
                    // instance with sessionInfo.
                    list = reader.sW(fieldNumber);
                    length = list.size();
                    for (int i = 0; i < length; i++) {
                        visible = true;
                        byte[] bytes = (byte[]) list.get(i);
                        BufferMessage = new BufferMessage();
                        b.a.a.a.a_2 reader2 = new b.a.a.a.a_2(bytes, this.unknownFields);
                        while (visible) {
                            visible = BufferMessage.parseField(reader2, BufferMessage, reader2.readTag());
                        }
                        ChatSessionSync.extraInfo = BufferMessage;
                    }
                    break;
                default:
                    // Unknown field numbers return -1.
                    ret = -1;
                    break;
            }
        } else {
            ret = -1;
        }
        return ret;
    }
}
