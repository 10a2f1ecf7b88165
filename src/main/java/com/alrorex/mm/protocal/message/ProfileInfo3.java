/*
 * Groups a name, a tag, a nested SyncBatchResponseList, two ints and a nested ItemDetail with the
 * inherited deviceInfo, and moves them to and from numbered fields 1 to 7 through a dispatch
 * selected by an operation code. No field is required, so writing skips every null reference and
 * parsing returns 0 once its loop ends. Fields 1, 4 and 7 are nested messages: each is written by
 * a bM call given its computeSize() result followed by its own writeTo, counted the same way in
 * operation 1, and rebuilt in operation 3 from the list of byte arrays the reader returns.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ProfileInfo3 extends ProtoBaseInfo {
    public String name;
    public String tag;
    public SyncBatchResponseList info;
    public int count;
    public int version;
    public ItemDetail detail;

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                output.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }
            if (this.name != null) {
                output.L(2, this.name);
            }
            if (this.tag != null) {
                output.L(3, this.tag);
            }
            // info is nested field 4 and is skipped entirely when null, both when writing and when
            // counting the size.
            if (this.info != null) {
                output.bM(4, this.info.computeSize());
                this.info.writeTo(output);
            }
            // count and version are always written, so their encoded size is included even when
            // they are zero.
            output.bP(5, this.count);
            output.bP(6, this.version);
            if (this.detail != null) {
                output.bM(7, this.detail.computeSize());
                this.detail.writeTo(output);
            }
            return 0;
        } else if (op == 1) {
            int size = 0;
            if (this.deviceInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.name != null) {
                size += b.a.a.b.b.a_2.M(2, this.name);
            }
            if (this.tag != null) {
                size += b.a.a.b.b.a_2.M(3, this.tag);
            }
            if (this.info != null) {
                size += b.a.a.a_2.bJ(4, this.info.computeSize());
            }
            // For example, with every reference null, the total is just the two int parts for
            // fields 5 and 6.
            int size2 = size + b.a.a.a_2.bI(5, this.count) + b.a.a.a_2.bI(6, this.version);
            if (this.detail != null) {
                size2 += b.a.a.a_2.bJ(7, this.detail.computeSize());
            }
            return size2;
        } else if (op == 2) {
            b.a.a.a.a_2 localBuilder = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            int op2 = localBuilder.blo();
            while (op2 > 0) {
                if (!parseField(localBuilder, this, op2)) {
                    localBuilder.blp();
                }
                op2 = localBuilder.blo();
            }
            // No required-field check exists here, so every parse that finishes its loop returns
            // 0.
            return 0;
        } else if (op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 localBuilder2 = (b.a.a.a.a_2) args[0];
            // The target comes from args[1] and the field number from args[2], so operation 3 may
            // fill an instance other than this one.
            ProfileInfo3 frontdeviceInfo = (ProfileInfo3) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    LinkedList list = localBuilder2.sW(1);
                    int j = list.size();
                    for (int i2 = 0; i2 < j; i2++) {
                        byte[] bytes = (byte[]) list.get(i2);
                        ChatMessageItem messageItem = new ChatMessageItem();
                        b.a.a.a.a_2 jumpLocalBuilder = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        // read fields until a() reports none left
                        for (boolean doEnumSet = true; doEnumSet; doEnumSet = messageItem.parseField(jumpLocalBuilder, messageItem, jumpLocalBuilder.blo())) {
                        }
                        frontdeviceInfo.deviceInfo = messageItem;
                    }
                    return 0;
                case 2:
                    frontdeviceInfo.name = localBuilder2.bli();
                    return 0;
                case 3:
                    frontdeviceInfo.tag = localBuilder2.bli();
                    return 0;
                case 4:
                    LinkedList list2 = localBuilder2.sW(4);
                    int j3 = list2.size();
                    for (int i22 = 0; i22 < j3; i22++) {
                        byte[] bytes2 = (byte[]) list2.get(i22);
                        // Field 4 decodes each returned byte array into a new
                        // SyncBatchResponseList with its own reader; the last one becomes info.
                        SyncBatchResponseList responseList = new SyncBatchResponseList();
                        b.a.a.a.a_2 jumpLocalBuilder2 = new b.a.a.a.a_2(bytes2, unknownTagHandler);
                        // read fields until a() reports none left
                        for (boolean doEnumSet2 = true; doEnumSet2; doEnumSet2 = responseList.parseField(jumpLocalBuilder2, responseList, jumpLocalBuilder2.blo())) {
                        }
                        frontdeviceInfo.info = responseList;
                    }
                    return 0;
                case 5:
                    frontdeviceInfo.count = localBuilder2.blg();
                    return 0;
                case 6:
                    frontdeviceInfo.version = localBuilder2.blg();
                    return 0;
                case 7:
                    LinkedList list3 = localBuilder2.sW(7);
                    int j4 = list3.size();
                    for (int i23 = 0; i23 < j4; i23++) {
                        byte[] bytes3 = (byte[]) list3.get(i23);
                        // Field 7 follows the same pattern with ItemDetail, so when several
                        // entries are returned only the last is kept as detail.
                        ItemDetail itemDetail = new ItemDetail();
                        b.a.a.a.a_2 jumpLocalBuilder3 = new b.a.a.a.a_2(bytes3, unknownTagHandler);
                        // read fields until a() reports none left
                        for (boolean doEnumSet3 = true; doEnumSet3; doEnumSet3 = itemDetail.parseField(jumpLocalBuilder3, itemDetail, jumpLocalBuilder3.blo())) {
                        }
                        frontdeviceInfo.detail = itemDetail;
                    }
                    return 0;
                // Any field number outside 1 to 7 returns -1 and leaves the target as it was.
                default:
                    return -1;
            }
        }
    }
}
