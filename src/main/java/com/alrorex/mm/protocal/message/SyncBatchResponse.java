/*
 * Encodes and decodes a sixteen-field response that mixes ints, strings and a long with nested
 * messages. Fields 3 to 5 hold three required StringValue messages and field 13 an optional
 * BufferMessage. Two repeated lists hold StringValue and ValueMessage entries. Writing and parsing
 * both enforce the three required messages, while sizing never does. Parsing clears the two lists
 * first and then stores fields by number through readField and the action 3 switch, which appends
 * list entries and overwrites single ones.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class SyncBatchResponse extends ProtoMessage {
    public int errorCode;
    public String sessionKey;
    public StringValue baseResponse;
    public StringValue deviceInfo;
    public StringValue sessionInfo;
    public int totalCount;
    public int pageIndex;
    public String message;
    public int status;
    public int hasMore;
    /**
     * Both lists are initialised at construction, so they start empty rather than null, and action
     * 2 clears them in place. After a parse, itemList holds StringValue entries and extraList
     * holds ValueMessage entries.
     */
    public LinkedList itemList = new LinkedList<>();
    public LinkedList extraList = new LinkedList<>();
    public BufferMessage pushInfo;
    public int nextIndex;
    public int retCode;
    public long serverTime;

    // action 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int action, Object... args) throws IOException {
        if (action == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];

            // The required check runs before the first write, so a response missing field 3, 4 or
            // 5 throws with nothing written. For example, baseResponse and deviceInfo set with
            // sessionInfo null still throws.
            if (baseResponse == null || deviceInfo == null || sessionInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            // errorCode comes first and has no presence test, like every int field here.
            writer.writeInt(1, this.errorCode);
            if (this.sessionKey != null) {
                writer.writeString(2, this.sessionKey);
            }

            if (baseResponse != null) {
                writer.writeMessageHeader(3, baseResponse.computeSize());
                this.baseResponse.writeTo(writer);
            }
            if (deviceInfo != null) {
                writer.writeMessageHeader(4, deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            if (sessionInfo != null) {
                writer.writeMessageHeader(5, sessionInfo.computeSize());
                this.sessionInfo.writeTo(writer);
            }

            writer.writeInt(6, this.totalCount);
            writer.writeInt(7, this.pageIndex);

            if (this.message != null) {
                writer.writeString(8, this.message);
            }

            writer.writeInt(9, this.status);
            writer.writeInt(10, this.hasMore);

            // Each list is passed whole, with the same constant 8 that the size branch passes for
            // it; an empty list goes through the same call.
            writer.d(11, 8, this.itemList);
            writer.d(12, 8, this.extraList);

            // pushInfo is the one optional nested message. When it is null, field 13 is left out
            // entirely.
            if (pushInfo != null) {
                writer.writeMessageHeader(13, pushInfo.computeSize());
                this.pushInfo.writeTo(writer);
            }

            writer.writeInt(14, this.nextIndex);
            writer.writeInt(15, this.retCode);

            // serverTime is the only long field and has its own writer call, matched by a_2.h in
            // action 1.
            writer.j(16, this.serverTime);

            return 0;
        } else if (action == 1) {
            //Calc Size
            int ret = 0;
            // This branch mirrors action 0 term by term but has no required-field check. Null
            // nested messages add nothing, so a size comes back even for a response that action 0
            // would reject.
            ret += b.a.a.a_2.bI(1, this.errorCode);
            if (this.sessionKey != null) {
                ret += b.a.a.b.b.a_2.M(2, this.sessionKey);
            }

            if (baseResponse != null) {
                ret += b.a.a.a_2.bJ(3, baseResponse.computeSize());
            }
            if (deviceInfo != null) {
                ret += b.a.a.a_2.bJ(4, deviceInfo.computeSize());
            }
            if (sessionInfo != null) {
                ret += b.a.a.a_2.bJ(5, sessionInfo.computeSize());
            }

            ret += b.a.a.a_2.bI(6, this.totalCount);
            ret += b.a.a.a_2.bI(7, this.pageIndex);

            if (this.message != null) {
                ret += b.a.a.b.b.a_2.M(8, this.message);
            }

            ret += b.a.a.a_2.bI(9, this.status);
            ret += b.a.a.a_2.bI(10, this.hasMore);

            // List terms are computed from the full lists with the same arguments as their writes,
            // so the lists must not change between sizing and writing.
            ret += b.a.a.a_2.c(11, 8, this.itemList);
            ret += b.a.a.a_2.c(12, 8, this.extraList);

            if (pushInfo != null) {
                ret += b.a.a.a_2.bJ(13, pushInfo.computeSize());
            }

            ret += b.a.a.a_2.bI(14, this.nextIndex);
            ret += b.a.a.a_2.bI(15, this.retCode);

            ret += b.a.a.a_2.h(16, this.serverTime);

            return 0 + ret;
        } else if (action == 2) {
            //Parse Data
            byte[] buffer = (byte[]) args[0];
            // Cases 11 and 12 only append, so clearing first keeps entries from an earlier parse
            // of the same object out of the result. Scalars and single messages are not reset and
            // keep their old values where the input lacks them.
            this.itemList.clear();
            this.extraList.clear();

            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, unknownTagHandler);

            for (int i = reader.nextFieldNumber(); i > 0; i = reader.nextFieldNumber()) {
                if (!readField(reader, this, i)) {
                    reader.skipField();
                }
            }

            // The check runs after all input is consumed, so the required fields may appear in any
            // order. A response lacking any of them throws even though its other fields were
            // already stored.
            if (baseResponse == null || deviceInfo == null || sessionInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }

            return 0;
        } else if (action == 3) {
            // args carries the reader, the target response and the boxed field number. All stores
            // go to the target, not necessarily this.
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SyncBatchResponse syncBatchResponse = (SyncBatchResponse) args[1];
            int tag = ((Integer) args[2]).intValue();

            switch (tag) {
                case 1:
                    syncBatchResponse.errorCode = reader.readInt();
                    // Each known case returns 0 directly; only a number that matches no case falls
                    // out of the switch to -1.
                    return 0;
                case 2:
                    syncBatchResponse.sessionKey = reader.readString();
                    return 0;
                case 3:
                    // Each nested entry for field 3 gets a fresh StringValue and its own reader.
                    // The assignments replace one another, so of two entries only the second
                    // remains. Fields 4, 5 and 13 follow the same pattern with their own types.
                    LinkedList buf = reader.readMessages(tag);
                    int size = buf.size();

                    for (int i = 0; i < size; i++) {
                        byte[] data = (byte[]) buf.get(i);

                        StringValue stringValue = new StringValue();
                        b.a.a.a.a_2 reader2 = new b.a.a.a.a_2(data, unknownTagHandler);
                        // The inner loop ends at the first false from readField and has no guard
                        // on the field number.
                        for (boolean isNext = true; isNext; ) {
                            int tag2 = reader2.nextFieldNumber();

                            isNext = stringValue.readField(reader2, stringValue, tag2);
                        }

                        syncBatchResponse.baseResponse = stringValue;
                    }

                    return 0;
                case 4:
                    buf = reader.readMessages(tag);
                    size = buf.size();

                    for (int i = 0; i < size; i++) {
                        byte[] data = (byte[]) buf.get(i);

                        StringValue stringValue = new StringValue();
                        b.a.a.a.a_2 reader2 = new b.a.a.a.a_2(data, unknownTagHandler);
                        for (boolean isNext = true; isNext; ) {
                            int tag2 = reader2.nextFieldNumber();

                            isNext = stringValue.readField(reader2, stringValue, tag2);
                        }

                        syncBatchResponse.deviceInfo = stringValue;
                    }

                    return 0;
                case 5:
                    buf = reader.readMessages(tag);
                    size = buf.size();

                    for (int i = 0; i < size; i++) {
                        byte[] data = (byte[]) buf.get(i);

                        StringValue stringValue = new StringValue();
                        b.a.a.a.a_2 reader2 = new b.a.a.a.a_2(data, unknownTagHandler);
                        for (boolean isNext = true; isNext; ) {
                            int tag2 = reader2.nextFieldNumber();

                            isNext = stringValue.readField(reader2, stringValue, tag2);
                        }

                        syncBatchResponse.sessionInfo = stringValue;
                    }

                    return 0;
                case 6:
                    syncBatchResponse.totalCount = reader.readInt();
                    return 0;
                case 7:
                    syncBatchResponse.pageIndex = reader.readInt();
                    return 0;
                case 8:
                    syncBatchResponse.message = reader.readString();
                    return 0;
                case 9:
                    syncBatchResponse.status = reader.readInt();
                    return 0;
                case 10:
                    syncBatchResponse.hasMore = reader.readInt();
                    return 0;
                case 11:
                    buf = reader.readMessages(tag);
                    size = buf.size();

                    for (int i = 0; i < size; i++) {
                        byte[] data = (byte[]) buf.get(i);

                        StringValue stringValue = new StringValue();
                        b.a.a.a.a_2 reader2 = new b.a.a.a.a_2(data, unknownTagHandler);
                        for (boolean isNext = true; isNext; ) {
                            int tag2 = reader2.nextFieldNumber();

                            isNext = stringValue.readField(reader2, stringValue, tag2);
                        }

                        // Unlike fields 3 to 5, every decoded entry is appended. Three nested
                        // entries add three items to whatever the list already held.
                        syncBatchResponse.itemList.add(stringValue);
                    }

                    return 0;
                case 12:
                    buf = reader.readMessages(tag);
                    size = buf.size();

                    for (int i = 0; i < size; i++) {
                        byte[] data = (byte[]) buf.get(i);

                        // Field 12 entries are ValueMessage instances, not StringValue as in field
                        // 11.
                        ValueMessage stringValue = new ValueMessage();
                        b.a.a.a.a_2 reader2 = new b.a.a.a.a_2(data, unknownTagHandler);
                        for (boolean isNext = true; isNext; ) {
                            int tag2 = reader2.nextFieldNumber();

                            isNext = stringValue.readField(reader2, stringValue, tag2);
                        }

                        syncBatchResponse.extraList.add(stringValue);
                    }

                    return 0;
                case 13:
                    buf = reader.readMessages(tag);
                    size = buf.size();

                    for (int i = 0; i < size; i++) {
                        byte[] data = (byte[]) buf.get(i);

                        BufferMessage stringValue = new BufferMessage();
                        b.a.a.a.a_2 reader2 = new b.a.a.a.a_2(data, unknownTagHandler);
                        for (boolean isNext = true; isNext; ) {
                            int tag2 = reader2.nextFieldNumber();

                            isNext = stringValue.readField(reader2, stringValue, tag2);
                        }

                        syncBatchResponse.pushInfo = stringValue;
                    }

                    return 0;
                case 14:
                    syncBatchResponse.nextIndex = reader.readInt();
                    return 0;
                case 15:
                    syncBatchResponse.retCode = reader.readInt();
                    return 0;
                case 16:
                    // This is the only long-valued read in the switch, paired with the long write
                    // for field 16.
                    syncBatchResponse.serverTime = reader.blm();
                    return 0;
            }
            // Any number outside 1 to 16 returns -1 without reading.
            return -1;
        } else {
            return -1;
        }
    }
}
