/*
 * Serializes and parses a record of three nested messages: the inherited userInfo, decoded as a
 * ContactItem under field 1, pageInfo as a ConfigItem under field 2, and extInfo as an IntStatus
 * under field 3. One dispatch method serves every operation, chosen by opCode: 0 writes to a
 * writer, 1 sums one term per present field, 2 parses a whole byte array into this object, and 3
 * decodes a single field into a given target. All three fields are required both when writing and
 * after parsing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchSyncRequest7 extends ProtoBase {
    public IntStatus extInfo;
    public ConfigItem pageInfo;

    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        // i starts at zero and serves either as the running total in opCode 1 or as the list index
        // in opCode 3, never both in one call.
        int i = 0;
        if (opCode == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The required check runs before any header is written, so a missing field throws
            // without this method emitting partial output.
            if (userInfo == null || pageInfo == null || extInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                writer.writeMessageHeader(1, userInfo.computeSize());
                userInfo.writeTo(writer);
            }
            if (pageInfo != null) {
                writer.writeMessageHeader(2, pageInfo.computeSize());
                pageInfo.writeTo(writer);
            }
            if (extInfo != null) {
                writer.writeMessageHeader(3, extInfo.computeSize());
                extInfo.writeTo(writer);
            }
            return 0;
        } else if (opCode == 1) {
            if (userInfo != null) {
                // Adds one term per present field under the same null tests as the write branch,
                // so the sum covers exactly the fields opCode 0 emits.
                i = 0 + b.a.a.a_2.bJ(1, userInfo.computeSize());
            }
            if (pageInfo != null) {
                i += b.a.a.a_2.bJ(2, pageInfo.computeSize());
            }
            if (extInfo != null) {
                i += b.a.a.a_2.bJ(3, extInfo.computeSize());
            }
            return i;
        } else if (opCode == 2) {
            byte[] data = (byte[]) args[0];
            BatchSyncRequest7 batchSyncRequest7 = this;
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
            // Reads field numbers until one is zero or negative; when readField reports false for
            // a number, reader.blp() is called before moving on.
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!batchSyncRequest7.readField(reader, batchSyncRequest7, fieldNumber)) {
                    reader.blp();
                }
            }
            // The required check comes after the loop, so on failure this object still keeps
            // whatever fields were assigned before the exception.
            if (userInfo != null && pageInfo != null && extInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (opCode != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            BatchSyncRequest7 target = (BatchSyncRequest7) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    // Each element of the returned list is a byte array decoded into a fresh
                    // ContactItem and assigned in turn, so with two elements the second one ends
                    // up in userInfo.
                    LinkedList userItems = reader.sW(intValue);
                    int userCount = userItems.size();
                    while (i < userCount) {
                        byte[] userData = (byte[]) userItems.get(i);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 userReader = new b.a.a.a.a_2(userData, tagHandler);
                        boolean hasMore = true;
                        // Keeps feeding field numbers to the nested object until its readField
                        // returns false.
                        while (hasMore) {
                            hasMore = contactItem.readField(userReader, contactItem, userReader.nextFieldNumber());
                        }
                        target.userInfo = contactItem;
                        i++;
                    }
                    return 0;
                case 2:
                    LinkedList pageItems = reader.sW(intValue);
                    int pageCount = pageItems.size();
                    while (i < pageCount) {
                        byte[] pageData = (byte[]) pageItems.get(i);
                        ConfigItem configItem = new ConfigItem();
                        b.a.a.a.a_2 pageReader = new b.a.a.a.a_2(pageData, tagHandler);
                        boolean hasMorePage = true;
                        while (hasMorePage) {
                            hasMorePage = configItem.readField(pageReader, configItem, pageReader.nextFieldNumber());
                        }
                        target.pageInfo = configItem;
                        i++;
                    }
                    return 0;
                case 3:
                    LinkedList extItems = reader.sW(intValue);
                    int extCount = extItems.size();
                    while (i < extCount) {
                        byte[] extData = (byte[]) extItems.get(i);
                        IntStatus intStatus = new IntStatus();
                        b.a.a.a.a_2 extReader = new b.a.a.a.a_2(extData, tagHandler);
                        boolean hasMoreExt = true;
                        while (hasMoreExt) {
                            hasMoreExt = intStatus.readField(extReader, intStatus, extReader.nextFieldNumber());
                        }
                        target.extInfo = intStatus;
                        i++;
                    }
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
