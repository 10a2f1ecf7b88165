/*
 * Pairs a required ChatRoomDetail in field 1 with an optional DeviceInfo in field 2, both nested
 * messages. Writing throws before emitting anything when request is null, and parsing throws after
 * reading all fields if field 1 never arrived. Sizing adds one part for each nested message that
 * is present, from that message's computeSize, which writing also calls just before writeTo.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ExtraRequest extends com.alrorex.mm.proto.ProtoMessage {
    public ChatRoomDetail request;
    public DeviceInfo extra;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int dispatchKey, Object... argsKey) throws IOException {
        if (dispatchKey == 0) {
            b.a.a.c.a_2 outStream = (b.a.a.c.a_2) argsKey[0];
            // Failing here first means no partial output is produced when the required request is
            // missing.
            if (this.request == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.request != null) {
                outStream.bM(1, this.request.computeSize());
                this.request.writeTo(outStream);
            }
            if (this.extra != null) {
                outStream.bM(2, this.extra.computeSize());
                this.extra.writeTo(outStream);
            }
            return 0;
        } else if (dispatchKey == 1) {
            // An absent extra adds nothing, so an instance with only request set sizes to field
            // 1's part alone.
            int ret = 0;
            if (this.request != null) {
                ret = 0 + b.a.a.a_2.bJ(1, this.request.computeSize());
            }
            if (this.extra != null) {
                ret += b.a.a.a_2.bJ(2, this.extra.computeSize());
            }
            return ret;
        } else if (dispatchKey == 2) {
            byte[] data = (byte[]) argsKey[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownFields);
            for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo()) {
                if (!populateField(reader, this, fieldNumber)) {
                    reader.blp();
                }
            }
            // All fields are read before this check, so the position of field 1 in the input does
            // not matter, only whether it appears.
            if (this.request == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (dispatchKey == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) argsKey[0];
            ExtraRequest extra = (ExtraRequest) argsKey[1];
            int num = ((Integer) argsKey[2]).intValue();
            // num is the field number; any value other than 1 or 2 returns -1.
            switch (num) {
                case 1:
                    // Each element becomes a ChatRoomDetail; repeated occurrences overwrite
                    // request, so the last one is kept.
                    LinkedList list = reader.sW(num);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        byte[] raw = (byte[]) list.get(i);
                        ChatRoomDetail roomDetail = new ChatRoomDetail();
                        b.a.a.a.a_2 innerParser = new b.a.a.a.a_2(raw, this.unknownFields);
                        boolean cont = true;
                        // populateField is called on the nested reader until it returns false,
                        // which ends reading of this item.
                        while (cont) {
                            cont = roomDetail.populateField(innerParser, roomDetail, innerParser.blo());
                        }
                        extra.request = roomDetail;
                    }
                    return 0;
                case 2:
                    // Same pattern for DeviceInfo: the last decoded element ends up in extra.
                    LinkedList list2 = reader.sW(num);
                    int size2 = list2.size();
                    for (int j = 0; j < size2; j++) {
                        byte[] raw2 = (byte[]) list2.get(j);
                        DeviceInfo deviceInfo = new DeviceInfo();
                        b.a.a.a.a_2 innerParser2 = new b.a.a.a.a_2(raw2, this.unknownFields);
                        boolean cont2 = true;
                        while (cont2) {
                            cont2 = deviceInfo.populateField(innerParser2, deviceInfo, innerParser2.blo());
                        }
                        extra.extra = deviceInfo;
                    }
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
