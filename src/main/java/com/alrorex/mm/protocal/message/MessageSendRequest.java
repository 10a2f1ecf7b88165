/*
 * Holds a request with the inherited deviceInfo, a clientId string, two ints, a nested
 * CounterStats and a long msgId, numbered 1 to 6, converted by dispatch. Mode 0 writes them in
 * number order, mode 1 sums a matching term per field, mode 2 parses a byte array tag by tag, and
 * mode 3 stores one tag's value into args[1]. No field is required. Each kind of field uses its
 * own helpers: strings use L, M and bli; ints use bP, bI and blg; the long uses j, h and blm;
 * nested objects use bM with computeSize, bJ and sW.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class MessageSendRequest extends ProtoBaseInfo {
    public CounterStats chatRoomInfo;
    public String clientId;
    public long msgId;
    public int opType;
    public int sceneType;

    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeFields(writer);
            }
            if (this.clientId != null) {
                writer.L(2, this.clientId);
            }
            // opType, sceneType and msgId have no null state and are written every time, even when
            // 0.
            writer.bP(3, this.opType);
            writer.bP(4, this.sceneType);
            if (this.chatRoomInfo != null) {
                writer.bM(5, this.chatRoomInfo.computeSize());
                this.chatRoomInfo.writeFields(writer);
            }
            // msgId is the only long here, so it goes through j, with h in mode 1 and blm in mode
            // 3.
            writer.j(6, this.msgId);
            return 0;
        } else if (i == 1) {
            int i2 = 0;
            if (this.deviceInfo != null) {
                i2 = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.clientId != null) {
                i2 += b.a.a.b.b.a_2.M(2, this.clientId);
            }
            // Both int terms are added in one step, which gives the same sum as adding them one
            // after the other.
            i2 = (i2 + b.a.a.a_2.bI(3, this.opType)) + b.a.a.a_2.bI(4, this.sceneType);
            if (this.chatRoomInfo != null) {
                i2 += b.a.a.a_2.bJ(5, this.chatRoomInfo.computeSize());
            }
            return i2 + b.a.a.a_2.h(6, this.msgId);
        } else if (i == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            // Tags are read until blo() gives 0 or less; any tag readField refuses goes to
            // reader.blp().
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            MessageSendRequest messageSendRequest = (MessageSendRequest) args[1];
            int intValue = ((Integer) args[2]).intValue();
            int size;
            // Cases 1 and 5 parse lists of nested entries, while 2 to 4 and 6 read single values.
            switch (intValue) {
                case 1:
                    LinkedList list = reader.sW(intValue);
                    size = list.size();
                    for (intValue = 0; intValue < size; intValue++) {
                        byte[] itemData = (byte[]) list.get(intValue);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, unknownTagHandler);
                        for (boolean more = true; more; more = chatMessageItem.readField(itemReader, chatMessageItem, itemReader.blo())) {
                        }
                        messageSendRequest.deviceInfo = chatMessageItem;
                    }
                    return 0;
                case 2:
                    messageSendRequest.clientId = reader.bli();
                    return 0;
                case 3:
                    messageSendRequest.opType = reader.blg();
                    return 0;
                case 4:
                    messageSendRequest.sceneType = reader.blg();
                    return 0;
                case 5:
                    // Each field 5 entry becomes a new CounterStats, so with two entries the
                    // second replaces the first in chatRoomInfo.
                    LinkedList statsList = reader.sW(intValue);
                    size = statsList.size();
                    for (intValue = 0; intValue < size; intValue++) {
                        byte[] statsData = (byte[]) statsList.get(intValue);
                        CounterStats counterStats = new CounterStats();
                        b.a.a.a.a_2 statsReader = new b.a.a.a.a_2(statsData, unknownTagHandler);
                        for (boolean more = true; more; more = counterStats.readField(statsReader, counterStats, statsReader.blo())) {
                        }
                        messageSendRequest.chatRoomInfo = counterStats;
                    }
                    return 0;
                case 6:
                    messageSendRequest.msgId = reader.blm();
                    return 0;
                // Any other tag returns -1 and leaves the target as it was.
                default:
                    return -1;
            }
        }
    }
}
