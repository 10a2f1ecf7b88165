/*
 * Carries an optional deviceInfo sub-message from ProtoBaseInfo plus location data: five ints, two
 * floats and three optional strings, under tags 1 to 11. Through dispatch, type 0 writes, type 1
 * sizes, type 2 parses a byte array and type 3 sets one field for a tag. Numeric fields have no
 * presence check, so they are always written and sized, while the strings and deviceInfo are
 * emitted only when non-null. Parsing never rejects input for a missing field.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

@SuppressWarnings("rawtypes")
public final class LocationReport3 extends ProtoBaseInfo {

    public int timestamp;
    public float latitude;
    public float longitude;
    public int accuracy;
    public String address;
    public String city;
    public int sourceType;
    public String remark;
    public int reserved1;
    public int reserved2;

    @Override
    protected final int dispatch(int type, Object... args) throws IOException {
        if (type == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                output.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }
            // Written even when 0, so a default object still emits tags 2, 3, 4, 5, 8, 10 and 11.
            output.bP(2, this.timestamp);
            // Both floats go out through output.c and are read back with reader.bll in type 3.
            output.c(3, this.latitude);
            output.c(4, this.longitude);
            output.bP(5, this.accuracy);
            // Only the three string fields and deviceInfo may be absent from the output.
            if (this.address != null) output.L(6, this.address);
            if (this.city != null) output.L(7, this.city);
            output.bP(8, this.sourceType);
            if (this.remark != null) output.L(9, this.remark);
            output.bP(10, this.reserved1);
            output.bP(11, this.reserved2);
            return 0;
        }
        if (type == 1) {
            int size = 0;
            if (this.deviceInfo != null) size += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            size += b.a.a.a_2.bI(2, this.timestamp);
            // Each float adds a fixed 4 bytes plus the value returned for its tag, whatever the
            // float holds; latitude 0.0f and 39.9f cost the same.
            size += 4 + b.a.a.b.b.a_2.te(3);
            size += 4 + b.a.a.b.b.a_2.te(4);
            size += b.a.a.a_2.bI(5, this.accuracy);
            if (this.address != null) size += b.a.a.b.b.a_2.M(6, this.address);
            if (this.city != null) size += b.a.a.b.b.a_2.M(7, this.city);
            // The int tags go through bI here and bP in the writer; the tags used in both branches
            // must match.
            size += b.a.a.a_2.bI(8, this.sourceType);
            if (this.remark != null) size += b.a.a.b.b.a_2.M(9, this.remark);
            size += b.a.a.a_2.bI(10, this.reserved1);
            size += b.a.a.a_2.bI(11, this.reserved2);
            return size;
        }
        if (type == 2) {
            byte[] buf = (byte[]) args[0];
            b.a.a.a.a_2 input = new b.a.a.a.a_2(buf, readerConfig);
            int tag = input.blo();
            while(tag > 0) {
                // Tags readField does not accept lead to input.blp(); type 3 answers -1 for any
                // tag outside 1 to 11.
                if (!readField(input, this, tag)) {
                    input.blp();
                }
                tag = input.blo();
            }
            return 0;
        }
        if (type == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            LocationReport3 obj = (LocationReport3) args[1];
            int tag = (Integer) args[2];
            // Each tag sets exactly one field and returns 0, so a tag repeated in the input keeps
            // the last value read.
            switch (tag) {
                case 1: {
                    LinkedList list = reader.sW(tag);
                    int size = list.size();
                    // Each byte array under tag 1 becomes a new ChatMessageItem assigned to
                    // deviceInfo, so the last one is kept.
                    for (int i = 0; i < size; i++) {
                        byte[] data = (byte[]) list.get(i);
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, readerConfig);
                        boolean flag = true;
                        while (flag) {
                            int t = itemReader.blo();
                            flag = item.readField(itemReader, item, t);
                        }
                        obj.deviceInfo = item;
                    }
                    return 0;
                }
                case 2: obj.timestamp = reader.blg(); return 0;
                case 3: obj.latitude = reader.bll(); return 0;
                case 4: obj.longitude = reader.bll(); return 0;
                case 5: obj.accuracy = reader.blg(); return 0;
                case 6: obj.address = reader.bli(); return 0;
                case 7: obj.city = reader.bli(); return 0;
                case 8: obj.sourceType = reader.blg(); return 0;
                case 9: obj.remark = reader.bli(); return 0;
                case 10: obj.reserved1 = reader.blg(); return 0;
                case 11: obj.reserved2 = reader.blg(); return 0;
                default: return -1;
            }
        }
        return -1;
    }
}
