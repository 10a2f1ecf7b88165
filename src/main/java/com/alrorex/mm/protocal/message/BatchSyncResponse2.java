/*
 * Holds a message with two int fields and four nested fields, and converts it through one dispatch
 * method whose first argument picks the mode. Mode 0 writes the fields to the writer in args[0],
 * mode 1 returns a summed total, mode 2 parses a byte array into this object, and mode 3 takes a
 * reader, a target object and a tag number and stores that tag's value in the target. The
 * inherited userInfo, locationInfo, mediaInfo and sessionInfo are required: modes 0 and 2 throw
 * b.a.a.b_2 when any is null, while mode 1 does not check them. Modes 0, 1 and 3 must use the same
 * field numbers.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchSyncResponse2 extends ProtoBase {
    public int flag;
    /**
     * Each nested field here, with the inherited userInfo, is required, so modes 0 and 2 reject
     * the object while it is null.
     */
    public ConfigItem locationInfo;
    public PageRange mediaInfo;
    public IntStatus sessionInfo;
    public int status;

    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        // Mode 0 expects a b.a.a.c.a_2 in args[0], and the required check comes first, so nothing
        // is written for an incomplete object.
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.userInfo == null || this.locationInfo == null || this.mediaInfo == null || this.sessionInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            // Fields go out in ascending number, 1 to 6. For each nested field, bM gets the field
            // number and that object's computeSize, and then writeFields emits the nested fields.
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeFields(writer);
            }
            // flag and status have no null state and are written every time, including when 0.
            writer.bP(2, this.flag);
            if (this.locationInfo != null) {
                writer.bM(3, this.locationInfo.computeSize());
                this.locationInfo.writeFields(writer);
            }
            if (this.mediaInfo != null) {
                writer.bM(4, this.mediaInfo.computeSize());
                this.mediaInfo.writeFields(writer);
            }
            if (this.sessionInfo != null) {
                writer.bM(5, this.sessionInfo.computeSize());
                this.sessionInfo.writeFields(writer);
            }
            writer.bP(6, this.status);
            return 0;
        } else if (i == 1) {
            // Mode 1 adds one term per field written in mode 0, with the same numbers: bJ with the
            // nested computeSize for objects and bI for the two ints. It skips the required check,
            // so a null nested field adds nothing.
            int total = this.userInfo != null ? 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize()) : 0;
            total += b.a.a.a_2.bI(2, this.flag);
            if (this.locationInfo != null) {
                total += b.a.a.a_2.bJ(3, this.locationInfo.computeSize());
            }
            if (this.mediaInfo != null) {
                total += b.a.a.a_2.bJ(4, this.mediaInfo.computeSize());
            }
            if (this.sessionInfo != null) {
                total += b.a.a.a_2.bJ(5, this.sessionInfo.computeSize());
            }
            return total + b.a.a.a_2.bI(6, this.status);
        } else if (i == 2) {
            // Mode 2 reads the byte array in args[0] through a reader that shares the inherited
            // unknownTagHandler. Each tag from blo() is offered to readField until blo() gives 0
            // or less. When readField returns false for a tag, reader.blp() is called before the
            // next tag.
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // Required fields are checked only after every tag has been read, so the order of tags
            // in the data does not matter.
            if (this.userInfo == null || this.locationInfo == null || this.mediaInfo == null || this.sessionInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            BatchSyncResponse2 batchSyncResponse2 = (BatchSyncResponse2) args[1];
            // i is overwritten with the tag number and later reused as the loop index inside a
            // case; by then the switch has already chosen the case.
            i = ((Integer) args[2]).intValue();
            LinkedList list;
            int size;
            switch (i) {
                case 1:
                    // The value for a nested field comes from sW as a list of byte arrays. Each
                    // entry is parsed into a new ContactItem and stored in userInfo, so with two
                    // entries the second replaces the first.
                    list = reader.sW(i);
                    size = list.size();
                    for (i = 0; i < size; i++) {
                        byte[] itemData = (byte[]) list.get(i);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, unknownTagHandler);
                        // The nested loop keeps calling readField with the next tag until it
                        // returns false; unlike mode 2, it has no blp step.
                        for (boolean more = true; more; more = contactItem.readField(itemReader, contactItem, itemReader.blo())) {
                        }
                        batchSyncResponse2.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    batchSyncResponse2.flag = reader.blg();
                    return 0;
                case 3:
                    list = reader.sW(i);
                    size = list.size();
                    for (i = 0; i < size; i++) {
                        byte[] itemData = (byte[]) list.get(i);
                        ConfigItem configItem = new ConfigItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, unknownTagHandler);
                        for (boolean more = true; more; more = configItem.readField(itemReader, configItem, itemReader.blo())) {
                        }
                        batchSyncResponse2.locationInfo = configItem;
                    }
                    return 0;
                case 4:
                    list = reader.sW(i);
                    size = list.size();
                    for (i = 0; i < size; i++) {
                        byte[] itemData = (byte[]) list.get(i);
                        PageRange pageRange = new PageRange();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, unknownTagHandler);
                        for (boolean more = true; more; more = pageRange.readField(itemReader, pageRange, itemReader.blo())) {
                        }
                        batchSyncResponse2.mediaInfo = pageRange;
                    }
                    return 0;
                case 5:
                    list = reader.sW(i);
                    size = list.size();
                    for (i = 0; i < size; i++) {
                        byte[] itemData = (byte[]) list.get(i);
                        IntStatus intStatus = new IntStatus();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, unknownTagHandler);
                        for (boolean more = true; more; more = intStatus.readField(itemReader, intStatus, itemReader.blo())) {
                        }
                        batchSyncResponse2.sessionInfo = intStatus;
                    }
                    return 0;
                case 6:
                    batchSyncResponse2.status = reader.blg();
                    return 0;
                // An unknown tag returns -1 and leaves the target unchanged.
                default:
                    return -1;
            }
        }
    }
}
