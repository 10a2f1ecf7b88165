/*
 * Encodes a request with a required inherited userInfo message as field 1, two int times as fields
 * 2 and 3, and an optional label as field 4. Writing and parsing both throw when userInfo is
 * missing: writing does so before emitting anything, parsing only after every field has been read.
 * Sizing adds the same parts in the same order as writing, with both times counted even when zero.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class DataRequest extends ProtoBase {
    public int startTime;
    public int endTime;
    public String label;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int dispatchKey, Object... argsKey) throws IOException {
        if (dispatchKey == 0) {
            b.a.a.c.a_2 outStream = (b.a.a.c.a_2) argsKey[0];
            // The required check runs before any output, so a failing write emits nothing for this
            // message.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                // Both computeSize and writeTo of userInfo are called here, so the nested message
                // is walked twice on each write.
                outStream.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(outStream);
            }
            // Both times are written unconditionally, even at zero, and the sizing branch adds
            // them unconditionally too, keeping the two branches in step.
            outStream.bP(2, this.startTime);
            outStream.bP(3, this.endTime);
            if (this.label != null) {
                outStream.L(4, this.label);
                return 0;
            }
            return 0;
        } else if (dispatchKey == 1) {
            int userInfoSize;
            int total;
            if (this.userInfo != null) {
                userInfoSize = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
            } else {
                userInfoSize = 0;
            }
            // Example: with label null, total is just userInfo's part plus the two time parts; a
            // label adds its own part on top.
            int withTimes = userInfoSize + b.a.a.a_2.bI(2, this.startTime) + b.a.a.a_2.bI(3, this.endTime);
            if (this.label != null) {
                total = withTimes + b.a.a.b.b.a_2.M(4, this.label);
            } else {
                total = withTimes;
            }
            return total;
        } else if (dispatchKey == 2) {
            byte[] data = (byte[]) argsKey[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownFields);
            for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo()) {
                if (!populateField(reader, this, fieldNumber)) {
                    reader.blp();
                }
            }
            // The check comes after the loop, so field 1 may appear anywhere in the input; if it
            // never appears the call throws even though the times and label have already been set
            // on this object.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (dispatchKey == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) argsKey[0];
            DataRequest dataRequest = (DataRequest) argsKey[1];
            int intValue = ((Integer) argsKey[2]).intValue();
            switch (intValue) {
                case 1:
                    // Each list element is decoded as one ContactItem and every pass overwrites
                    // userInfo, so when several arrive only the last one is kept.
                    LinkedList items = reader.sW(intValue);
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        byte[] itemBytes = (byte[]) items.get(i);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemBytes, this.unknownFields);
                        boolean more = true;
                        // populateField is called on the nested reader until it returns false,
                        // which ends reading of this item.
                        while (more) {
                            more = contactItem.populateField(itemReader, contactItem, itemReader.blo());
                        }
                        dataRequest.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    dataRequest.startTime = reader.blg();
                    return 0;
                case 3:
                    dataRequest.endTime = reader.blg();
                    return 0;
                case 4:
                    dataRequest.label = reader.bli();
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
