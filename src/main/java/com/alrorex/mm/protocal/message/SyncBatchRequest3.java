/*
 * Encodes a fifteen-field request with numbers 1 to 15, written in ascending order. It holds two
 * strings, two byte buffers, a nested StringValue under 13 and ten ints. Only the strings, the
 * buffers and the nested message are optional; every int is emitted on each write. The size branch
 * repeats the write branch term by term. Decoding feeds each field number through readField, and
 * action 3 is the switch that stores one field.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ByteArrayField;
import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class SyncBatchRequest3 extends ProtoMessage {
    public String title;
    public String description;
    public ByteArrayField thumbBuffer;
    public int thumbWidth;
    public ByteArrayField coverBuffer;
    public int pageSize;
    public int type;
    public int version;
    public int duration;
    public int retryCount;
    public int flags;
    public int priority;
    public StringValue extraInfo;
    public int startTime;
    public int endTime;

    // action 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int action, Object... args) throws IOException {
        if (action == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];

            // For the reference fields, null decides presence: a null field's number never appears
            // in the output.
            if (this.title != null) {
                writer.writeString(1, this.title);
            }
            if (this.description != null) {
                writer.writeString(2, this.description);
            }
            // Buffers go to writer.c here and are counted in action 1 by a_2.a under the same
            // field number.
            if (this.thumbBuffer != null) {
                writer.c(3, this.thumbBuffer);
            }

            // thumbWidth sits between the two buffers because fields are emitted strictly in
            // number order: 3, 4, 5.
            writer.writeInt(4, this.thumbWidth);

            if (this.coverBuffer != null) {
                writer.c(5, this.coverBuffer);
            }

            // Fields 6 to 12 are ints with no presence test, so each one is passed to the writer
            // on every call whatever its value.
            writer.writeInt(6, this.pageSize);
            writer.writeInt(7, this.type);
            writer.writeInt(8, this.version);
            writer.writeInt(9, this.duration);
            writer.writeInt(10, this.retryCount);
            writer.writeInt(11, this.flags);
            writer.writeInt(12, this.priority);

            // The nested message is framed by a header carrying its computed size and then writes
            // its own fields. Both values come from the same extraInfo state, so it must not
            // change in between.
            if (this.extraInfo != null) {
                writer.writeMessageHeader(13, this.extraInfo.computeSize());
                this.extraInfo.writeTo(writer);
            }

            writer.writeInt(14, this.startTime);
            writer.writeInt(15, this.endTime);

            return 0;
        } else if (action == 1) {
            //Calc Size
            int ret = 0;
            // Terms follow the same order and conditions as the writes in action 0. A field added
            // to one branch but not the other makes the returned size disagree with the bytes
            // written.
            if (this.title != null) {
                ret += b.a.a.b.b.a_2.M(1, this.title);
            }
            if (this.description != null) {
                ret += b.a.a.b.b.a_2.M(2, this.description);
            }
            if (this.thumbBuffer != null) {
                ret += b.a.a.a_2.a(3, this.thumbBuffer);
            }

            ret += b.a.a.a_2.bI(4, this.thumbWidth);

            if (this.coverBuffer != null) {
                ret += b.a.a.a_2.a(5, this.coverBuffer);
            }

            ret += b.a.a.a_2.bI(6, this.pageSize);
            ret += b.a.a.a_2.bI(7, this.type);
            ret += b.a.a.a_2.bI(8, this.version);
            ret += b.a.a.a_2.bI(9, this.duration);
            ret += b.a.a.a_2.bI(10, this.retryCount);
            ret += b.a.a.a_2.bI(11, this.flags);
            ret += b.a.a.a_2.bI(12, this.priority);

            // This term uses a fresh computeSize call, the same value action 0 puts in the field
            // 13 header.
            if (this.extraInfo != null) {
                ret += b.a.a.a_2.bJ(13, this.extraInfo.computeSize());
            }

            ret += b.a.a.a_2.bI(14, this.startTime);
            ret += b.a.a.a_2.bI(15, this.endTime);

            return 0 + ret;
        } else if (action == 2) {
            //Parse Data
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);

            // Reading stops when nextFieldNumber gives zero or less, and numbers readField rejects
            // are skipped. Nothing resets the object first, so fields missing from the input keep
            // their earlier values.
            for (int i = reader.nextFieldNumber(); i > 0; i = reader.nextFieldNumber()) {
                if (!readField(reader, this, i)) {
                    reader.skipField();
                }
            }

            return 0;
        } else if (action == 3) {
            // args carries the reader, the target object and the boxed field number. Values are
            // stored on the target, which need not be this.
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SyncBatchRequest3 syncBatchRequest = (SyncBatchRequest3) args[1];
            int tag = ((Integer) args[2]).intValue();

            switch (tag) {
                case 1:
                    syncBatchRequest.title = reader.readString();
                    break;
                case 2:
                    syncBatchRequest.description = reader.readString();
                    break;
                case 3:
                    // Fields 3 and 5 are the only ones read through reader.bln.
                    syncBatchRequest.thumbBuffer = reader.bln();
                    break;
                case 4:
                    syncBatchRequest.thumbWidth = reader.readInt();
                    break;
                case 5:
                    syncBatchRequest.coverBuffer = reader.bln();
                    break;
                case 6:
                    syncBatchRequest.pageSize = reader.readInt();
                    break;
                case 7:
                    syncBatchRequest.type = reader.readInt();
                    break;
                case 8:
                    syncBatchRequest.version = reader.readInt();
                    break;
                case 9:
                    syncBatchRequest.duration = reader.readInt();
                    break;
                case 10:
                    syncBatchRequest.retryCount = reader.readInt();
                    break;
                case 11:
                    syncBatchRequest.flags = reader.readInt();
                    break;
                case 12:
                    syncBatchRequest.priority = reader.readInt();
                    break;
                case 13:
                    // readMessages returns the raw bytes of each nested entry for field 13. Each
                    // entry is decoded into a new StringValue and assigned in turn, so with
                    // several entries only the last is kept.
                    LinkedList buf = reader.readMessages(tag);
                    int size = buf.size();

                    for (int i = 0; i < size; i++) {
                        byte[] data = (byte[]) buf.get(i);

                        StringValue contactItem = new StringValue();
                        b.a.a.a.a_2 reader2 = new b.a.a.a.a_2(data, unknownTagHandler);
                        // The loop ends at the first false from readField and does not check the
                        // field number itself.
                        for (boolean isNext = true; isNext; ) {
                            int tag2 = reader2.nextFieldNumber();

                            isNext = contactItem.readField(reader2, contactItem, tag2);
                        }

                        syncBatchRequest.extraInfo = contactItem;
                    }

                    break;
                case 14:
                    syncBatchRequest.startTime = reader.readInt();
                    break;
                case 15:
                    syncBatchRequest.endTime = reader.readInt();
                    break;
                // A number outside 1 to 15 returns -1 without consuming input.
                default:
                    return -1;
            }

            return 0;
        } else {
            return -1;
        }
    }
}
