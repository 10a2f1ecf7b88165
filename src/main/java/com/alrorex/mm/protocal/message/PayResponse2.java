/*
 * Encodes and decodes a response built on ProtoBaseInfo. It holds an inherited deviceInfo entry
 * (field 1), a HeaderInfo held in body (field 2), an int resultCode (field 3) and an ItemDetail
 * held in header (field 4). body and header are required for both writing and parsing, and a
 * missing one throws b.a.a.b_2; deviceInfo is optional. Nested entries are written as their
 * computeSize() given to bM followed by writeTo, and read by running each entry's bytes through a
 * fresh nested reader.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PayResponse2 extends ProtoBaseInfo {

    /**
     * Wire field 2 and required; despite its name it holds a HeaderInfo.
     */
    public HeaderInfo body;
    /**
     * Wire field 3, written on every call even when zero.
     */
    public int resultCode;
    /**
     * Wire field 4 and required; it holds an ItemDetail.
     */
    public ItemDetail header;

    // op 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int temp = 0;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            boolean missingFields = false;

            // deviceInfo is not part of this check, so a response without it still writes fields 2
            // to 4.
            if (this.body == null || this.header == null) {
                missingFields = true;
            }
            if (!missingFields) {
                // Field order 1 to 4 is kept, which puts resultCode between the two required
                // nested entries.
                if (this.deviceInfo != null) {
                    writer.bM(1, this.deviceInfo.computeSize());
                    this.deviceInfo.writeTo(writer);
                }
                if (this.body != null) {
                    writer.bM(2, this.body.computeSize());
                    this.body.writeTo(writer);
                }
                writer.bP(3, this.resultCode);
                if (this.header != null) {
                    writer.bM(4, this.header.computeSize());
                    this.header.writeTo(writer);
                }
            } else {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (op == 1) {
            // Sizing skips absent nested entries instead of throwing; for example, with only
            // resultCode set it returns that bI term alone.
            if (this.deviceInfo != null) {
                temp += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.body != null) {
                temp += b.a.a.a_2.bJ(2, this.body.computeSize());
            }
            temp += b.a.a.a_2.bI(3, this.resultCode);
            if (this.header != null) {
                temp += b.a.a.a_2.bJ(4, this.header.computeSize());
            }
        } else if (op == 2) {
            byte[] rawData = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(rawData, unknownTagHandler);
            for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.blp();
                }
            }
            boolean missingFields = false;

            // Runs after all input is read, so input lacking field 2 or 4 throws even though
            // deviceInfo and resultCode may already be stored.
            if (this.body == null || this.header == null) {
                missingFields = true;
            }
            if (missingFields) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            PayResponse2 message = (PayResponse2) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();

            switch (fieldNumber) {
                case 1:
                    // Field-1 entries are parsed as ChatMessageItem and stored in the inherited
                    // deviceInfo, and with repeated entries the last one remains.
                    LinkedList deviceList = reader.sW(1);
                    for (int i = 0; i < deviceList.size(); i++) {
                        byte[] bytes = (byte[]) deviceList.get(i);
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 innerReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            int fn = innerReader.blo();
                            hasMore = item.parseField(innerReader, item, fn);
                        }
                        message.deviceInfo = item;
                    }
                    break;
                case 2:
                    // Each field-2 entry becomes a new HeaderInfo assigned to body; its nested
                    // loop stops at the first false from parseField.
                    LinkedList bodyList = reader.sW(2);
                    for (int i = 0; i < bodyList.size(); i++) {
                        byte[] bytes = (byte[]) bodyList.get(i);
                        HeaderInfo item = new HeaderInfo();
                        b.a.a.a.a_2 innerReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            int fn = innerReader.blo();
                            hasMore = item.parseField(innerReader, item, fn);
                        }
                        message.body = item;
                    }
                    break;
                case 3:
                    message.resultCode = reader.blg();
                    break;
                case 4:
                    // Field 4 builds an ItemDetail into header, the reverse pairing of type and
                    // name from field 2.
                    LinkedList headerList = reader.sW(4);
                    for (int i = 0; i < headerList.size(); i++) {
                        byte[] bytes = (byte[]) headerList.get(i);
                        ItemDetail item = new ItemDetail();
                        b.a.a.a.a_2 innerReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            int fn = innerReader.blo();
                            hasMore = item.parseField(innerReader, item, fn);
                        }
                        message.header = item;
                    }
                    break;
                default:
                    // Unknown numbers return -1 and leave the message untouched.
                    return -1;
            }
        } else {
            // Op codes other than 0 to 3 return -1.
            return -1;
        }
        return temp;
    }
}
