/*
 * Bundles three required nested messages with an int retry count, and converts the bundle by
 * opType. Field 1 is a ContactItem held in the inherited userInfo, field 2 an EventBatch and field
 * 3 an ItemDetail. Writing (0) and parsing (2) both throw b.a.a.b_2 when any of the three is null,
 * while sizing (1) counts whatever is present without that check. In mode 3, each nested message
 * is parsed from its own byte array through its readField.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * Extends ProtoBase rather than ProtoMessage; userInfo is not declared here and comes from the
 * superclass chain.
 */
public final class SyncBundle extends ProtoBase {
    public int retryCount;                // field 4: int32
    public ItemDetail statInfo;           // field 3: ItemDetail (required)
    public EventBatch userInfo2;          // field 2: EventBatch (required)
    // field 1: userInfo (ContactItem, required), inherited

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int result = 0;

        if (op == 0) {
            // Marshal
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];

            // The check runs before any bytes are written, so a missing field leaves the stream
            // untouched rather than half-written.
            if (userInfo == null || userInfo2 == null || statInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }

            if (userInfo != null) {
                // computeSize() is passed to bM before writeTo emits the nested bytes, and mode 1
                // counts the same pair through bJ with the same size.
                writer.bM(1, userInfo.computeSize());
                userInfo.writeTo(writer);
            }
            if (userInfo2 != null) {
                writer.bM(2, userInfo2.computeSize());
                userInfo2.writeTo(writer);
            }
            if (statInfo != null) {
                writer.bM(3, statInfo.computeSize());
                statInfo.writeTo(writer);
            }
            writer.bP(4, retryCount);
            return 0;

        } else if (op == 1) {
            // Compute serialized size
            if (userInfo != null)
                result += b.a.a.a_2.bJ(1, userInfo.computeSize());
            if (userInfo2 != null)
                result += b.a.a.a_2.bJ(2, userInfo2.computeSize());
            if (statInfo != null)
                result += b.a.a.a_2.bJ(3, statInfo.computeSize());
            // Mode 1 does not enforce the required fields, so it can size an incomplete bundle
            // that mode 0 would refuse to write.
            result += b.a.a.a_2.bI(4, retryCount);
            return result;

        } else if (op == 2) {
            // Deserialize from wire bytes
            byte[] wireData = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(wireData, this.unknownTagHandler);
            // Tags are read until blo() gives 0 or less, with blp() for each refused tag; the
            // required check runs only after every tag is consumed.
            for (int key = reader.blo(); key > 0; key = reader.blo()) {
                if (!readField(reader, this, key)) {
                    reader.blp();
                }
            }

            // Validate required fields
            if (userInfo == null || userInfo2 == null || statInfo == null) {
                // Values left from an earlier parse also satisfy this check, since mode 2 does not
                // reset any field.
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;

        } else if (op == 3) {
            // Read individual field
            b.a.a.a.a_2 fieldReader = (b.a.a.a.a_2) args[0];
            SyncBundle bundle = (SyncBundle) args[1];
            int fieldKey = (Integer) args[2];
            int itemCount, idx;

            switch (fieldKey) {
                case 1: {
                    // Each byte array here becomes a fresh ContactItem, and every pass replaces
                    // bundle.userInfo; with two entries only the second is kept, and with none the
                    // field stays as it was.
                    LinkedList<byte[]> items = fieldReader.sW(fieldKey);
                    ContactItem item;
                    b.a.a.a.a_2 nestedReader;
                    itemCount = items.size();
                    for (idx = 0; idx < itemCount; idx++) {
                        byte[] itemData = items.get(idx);
                        item = new ContactItem();
                        nestedReader = new b.a.a.a.a_2(itemData, this.unknownTagHandler);
                        boolean hasNext = true;
                        // Stops at the first tag the nested readField refuses, with no
                        // positive-tag test and no blp() call.
                        while (hasNext) {
                            int nestedKey = nestedReader.blo();
                            hasNext = item.readField(nestedReader, item, nestedKey);
                        }
                        bundle.userInfo = item;
                    }
                    return 0;
                }
                case 2: {
                    LinkedList<byte[]> items = fieldReader.sW(fieldKey);
                    EventBatch item;
                    b.a.a.a.a_2 nestedReader;
                    itemCount = items.size();
                    for (idx = 0; idx < itemCount; idx++) {
                        byte[] itemData = items.get(idx);
                        item = new EventBatch();
                        nestedReader = new b.a.a.a.a_2(itemData, this.unknownTagHandler);
                        boolean hasNext = true;
                        while (hasNext) {
                            int nestedKey = nestedReader.blo();
                            hasNext = item.readField(nestedReader, item, nestedKey);
                        }
                        // Same replace-on-each-entry rule as field 1, so the last EventBatch entry
                        // is the one kept.
                        bundle.userInfo2 = item;
                    }
                    return 0;
                }
                case 3: {
                    LinkedList<byte[]> items = fieldReader.sW(fieldKey);
                    ItemDetail item;
                    b.a.a.a.a_2 nestedReader;
                    itemCount = items.size();
                    for (idx = 0; idx < itemCount; idx++) {
                        byte[] itemData = items.get(idx);
                        item = new ItemDetail();
                        nestedReader = new b.a.a.a.a_2(itemData, this.unknownTagHandler);
                        boolean hasNext = true;
                        while (hasNext) {
                            int nestedKey = nestedReader.blo();
                            hasNext = item.readField(nestedReader, item, nestedKey);
                        }
                        bundle.statInfo = item;
                    }
                    return 0;
                }
                case 4: {
                    bundle.retryCount = fieldReader.blg();
                    return 0;
                }
                default:
                    return -1;
            }
        }
        return -1;
    }
}
