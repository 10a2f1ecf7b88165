/*
 * Serializes, sizes and parses a seventeen-field sync request through one dispatch method chosen
 * by op. The request holds integers, a long at field 9, optional strings, and four lists at fields
 * 5, 6, 11 and 17. op 0 writes every field in number order, and op 1 sums the same fields under
 * the same null checks so the size matches the output. op 2 clears the lists and reads a buffer,
 * and op 3 decodes a single field into the object from args[1].
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class SyncRequest17 extends ProtoMessage {
    public int sceneId;
    public int subScene;
    public int reqType;
    public String content;
    public LinkedList<ScalarMessage> sessions;
    public LinkedList<NamedValue> contacts;
    public int pageIndex;
    public int count;
    public long timestamp;
    public int flags;
    public LinkedList<Long> msgIds;
    public int retryCount;
    public int status;
    public String token;
    public String extra;
    public int version;
    public LinkedList<StringValue> mediaItems;

    /**
     * All four lists start empty, so op 0, op 1 and op 2 can pass or clear them without a null
     * check.
     */
    public SyncRequest17() {
        this.sessions = new LinkedList();
        this.contacts = new LinkedList();
        this.msgIds = new LinkedList();
        this.mediaItems = new LinkedList();
    }

    // op 0 writes, 1 computes the size, 2 parses raw bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        byte[] raw;
        b.a.a.a.a_2 reader;
        LinkedList ret;
        int size;
        int i;
        ScalarMessage scalarMessage;
        byte[] buf;
        NamedValue namedValue;
        StringValue stringValue;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            writer.writeInt(1, this.sceneId);
            writer.writeInt(2, this.subScene);
            writer.writeInt(3, this.reqType);
            if (this.content != null) {
                writer.writeString(4, this.content);
            }
            writer.d(5, 8, this.sessions);
            writer.d(6, 8, this.contacts);
            writer.writeInt(7, this.pageIndex);
            writer.writeInt(8, this.count);
            // timestamp is the only long scalar and has its own write call, paired with h in op 1
            // and blm in op 3.
            writer.j(9, this.timestamp);
            writer.writeInt(10, this.flags);
            // msgIds is written with a different second argument from the three message lists, and
            // op 3 reads it back one Long for each occurrence of field 11.
            writer.d(11, 3, this.msgIds);
            writer.writeInt(12, this.retryCount);
            writer.writeInt(13, this.status);
            if (this.token != null) {
                writer.writeString(14, this.token);
            }
            if (this.extra != null) {
                writer.writeString(15, this.extra);
            }
            writer.writeInt(16, this.version);
            writer.d(17, 8, this.mediaItems);
            return 0;
        } else if (op == 1) {
            int size2 = ((0 + b.a.a.a_2.bI(1, this.sceneId)) + b.a.a.a_2.bI(2, this.subScene)) + b.a.a.a_2.bI(3, this.reqType);
            if (this.content != null) {
                size2 += b.a.a.b.b.a_2.M(4, this.content);
            }
            // A single expression adds the remaining fields in the order op 0 writes them; token
            // and extra add zero when null, matching the skipped writes.
            return ((((((((((((size2 + b.a.a.a_2.c(5, 8, this.sessions)) + b.a.a.a_2.c(6, 8, this.contacts)) + b.a.a.a_2.bI(7, this.pageIndex)) + b.a.a.a_2.bI(8, this.count)) + b.a.a.a_2.h(9, this.timestamp)) + b.a.a.a_2.bI(10, this.flags)) + b.a.a.a_2.c(11, 3, this.msgIds)) + b.a.a.a_2.bI(12, this.retryCount)) + b.a.a.a_2.bI(13, this.status)) + (this.token != null ? b.a.a.b.b.a_2.M(14, this.token) : 0)) + (this.extra != null ? b.a.a.b.b.a_2.M(15, this.extra) : 0)) + b.a.a.a_2.bI(16, this.version)) + b.a.a.a_2.c(17, 8, this.mediaItems);
        } else if (op == 2) {
            raw = (byte[]) args[0];
            // Only the lists are cleared, so repeated entries do not accumulate across parses of
            // the same object; scalar and string fields keep their earlier values unless the input
            // carries them.
            this.sessions.clear();
            this.contacts.clear();
            this.msgIds.clear();
            this.mediaItems.clear();
            reader = new b.a.a.a.a_2(raw, unknownTagHandler);
            // i doubles as the field number here; a value of zero or less ends parsing, and a
            // false result from readField skips the field.
            for (i = reader.nextField(); i > 0; i = reader.nextField()) {
                if (!readField(reader, this, i)) {
                    reader.skipField();
                }
            }
            return 0;
        } else if (op == 3) {
            reader = (b.a.a.a.a_2) args[0];
            // The target object comes from args[1], not this, and args[2] holds the field number
            // as an Integer.
            SyncRequest17 syncRequest = (SyncRequest17) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    syncRequest.sceneId = reader.readInt();
                    return 0;
                case 2:
                    syncRequest.subScene = reader.readInt();
                    return 0;
                case 3:
                    syncRequest.reqType = reader.readInt();
                    return 0;
                case 4:
                    syncRequest.content = reader.readString();
                    return 0;
                case 5:
                    // Each byte-array element of the returned list is parsed into a new
                    // ScalarMessage and appended, so n elements add n sessions.
                    ret = reader.sW(fieldNumber);
                    size = ret.size();
                    for (i = 0; i < size; i++) {
                        buf = (byte[]) ret.get(i);
                        scalarMessage = new ScalarMessage();
                        // The local reader is reassigned to the nested reader; the case returns
                        // right after the loop, so no later read in this call goes through the
                        // outer reader.
                        reader = new b.a.a.a.a_2(buf, unknownTagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            // Reading continues until readField returns false for the nested
                            // message.
                            hasMore = scalarMessage.readField(reader, scalarMessage, reader.nextField());
                        }
                        syncRequest.sessions.add(scalarMessage);
                    }
                    return 0;
                case 6:
                    ret = reader.sW(fieldNumber);
                    size = ret.size();
                    for (i = 0; i < size; i++) {
                        // The local raw variable is reused as the element buffer, which is then
                        // parsed into a NamedValue the same way as sessions.
                        raw = (byte[]) ret.get(i);
                        namedValue = new NamedValue();
                        reader = new b.a.a.a.a_2(raw, unknownTagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            hasMore = namedValue.readField(reader, namedValue, reader.nextField());
                        }
                        syncRequest.contacts.add(namedValue);
                    }
                    return 0;
                case 7:
                    syncRequest.pageIndex = reader.readInt();
                    return 0;
                case 8:
                    syncRequest.count = reader.readInt();
                    return 0;
                case 9:
                    syncRequest.timestamp = reader.blm();
                    return 0;
                case 10:
                    syncRequest.flags = reader.readInt();
                    return 0;
                case 11:
                    // Each occurrence of field 11 adds one value, so msgIds grows in input order.
                    syncRequest.msgIds.add(Long.valueOf(reader.blm()));
                    return 0;
                case 12:
                    syncRequest.retryCount = reader.readInt();
                    return 0;
                case 13:
                    syncRequest.status = reader.readInt();
                    return 0;
                case 14:
                    syncRequest.token = reader.readString();
                    return 0;
                case 15:
                    syncRequest.extra = reader.readString();
                    return 0;
                case 16:
                    syncRequest.version = reader.readInt();
                    return 0;
                case 17:
                    // Field 17 follows the same pattern as field 5, producing StringValue entries
                    // appended to mediaItems.
                    ret = reader.sW(fieldNumber);
                    size = ret.size();
                    for (i = 0; i < size; i++) {
                        buf = (byte[]) ret.get(i);
                        stringValue = new StringValue();
                        reader = new b.a.a.a.a_2(buf, unknownTagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            hasMore = stringValue.readField(reader, stringValue, reader.nextField());
                        }
                        syncRequest.mediaItems.add(stringValue);
                    }
                    return 0;
                default:
                    // An unknown field number within op 3 returns -1.
                    return -1;
            }
        } else {
            // Any op other than 0 to 3 yields -1.
            return -1;
        }
    }
}
