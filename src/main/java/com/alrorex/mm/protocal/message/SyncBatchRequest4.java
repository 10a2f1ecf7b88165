/*
 * Serializes, sizes and parses a message with eleven numbered fields. The inherited userInfo, a
 * ContactItem, is field 1 and header is field 2, and both are required nested objects. profile,
 * field 5, is an optional nested object, fields 3, 6, 8 and 10 are ints, and fields 4, 7, 9 and 11
 * are repeated lists. Dispatch mode 0 writes them in field-number order to the writer in args[0],
 * mode 1 returns the matching size, mode 2 clears the lists and parses a byte array through
 * parseField, and mode 3 decodes one field into the instance in args[1]. Writing or parsing fails
 * if userInfo or header is missing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;


public final class SyncBatchRequest4 extends ProtoBase {
    /**
     * Field 2, a nested ItemDetail that is required for both writing and parsing.
     */
    public ItemDetail header;
    /**
     * Field 4, MediaRequest objects appended in input order.
     */
    public LinkedList items = new LinkedList();
    /**
     * Field 5, the only nested object that may be null without failing.
     */
    public ImageInfoPair profile;
    /**
     * Field 6; the int fields are passed to the writer unconditionally, 0 included.
     */
    public int sequence;
    /**
     * This is field 3 despite its place here, because field numbers, not declaration order, set
     * the output order.
     */
    public int priority;
    /**
     * Field 7, ImageInfoPair objects, the same type as the single profile in field 5.
     */
    public LinkedList contacts = new LinkedList();
    /**
     * Field 8 holds retryCount and field 10 holds version.
     */
    public int retryCount;
    /**
     * Field 9, MediaMetadata objects.
     */
    public LinkedList records = new LinkedList();
    public int version;
    /**
     * Field 11, ImageDetail objects.
     */
    public LinkedList tags = new LinkedList();

    @Override
    protected final int dispatch(int mode, Object... args) throws IOException {
        int result = 0;
        if (mode == 0) {
            // SERIALIZE
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Both required fields are checked before any output, so a missing header throws
            // before userInfo is written.
            if (this.userInfo == null || this.header == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            if (this.header != null) {
                writer.writeMessageHeader(2, this.header.computeSize());
                this.header.writeTo(writer);
            }
            // Writes run by field number from 1 to 11, so adding a field means adding it here, in
            // mode 1 and in mode 3.
            writer.writeInt(3, this.priority);
            writer.d(4, 8, this.items);
            // A null profile is simply left out, unlike userInfo and header.
            if (this.profile != null) {
                writer.writeMessageHeader(5, this.profile.computeSize());
                this.profile.writeTo(writer);
            }
            writer.writeInt(6, this.sequence);
            writer.d(7, 8, this.contacts);
            writer.writeInt(8, this.retryCount);
            writer.d(9, 8, this.records);
            writer.writeInt(10, this.version);
            writer.d(11, 8, this.tags);
        } else if (mode == 1) {
            // GET SIZE
            if (this.userInfo != null) {
                result = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
            }
            if (this.header != null) {
                result += b.a.a.a_2.bJ(2, this.header.computeSize());
            }
            // The size is split over two statements but keeps the write order; the profile term is
            // 0 when profile is null, because mode 0 writes nothing for it.
            result = (((result + b.a.a.a_2.bI(3, this.priority)) + b.a.a.a_2.c(4, 8, this.items)) + (this.profile != null ? b.a.a.a_2.bJ(5, this.profile.computeSize()) : 0)) + b.a.a.a_2.bI(6, this.sequence);
            return ((((result + b.a.a.a_2.c(7, 8, this.contacts)) + b.a.a.a_2.bI(8, this.retryCount)) + b.a.a.a_2.c(9, 8, this.records)) + b.a.a.a_2.bI(10, this.version)) + b.a.a.a_2.c(11, 8, this.tags);
        } else if (mode == 2) {
            // DE-SERIALIZE
            byte[] data = (byte[]) args[0];
            // The four lists are cleared so a reused instance starts empty, while the ints,
            // header, profile and userInfo keep earlier values when their fields are absent.
            this.items.clear();
            this.contacts.clear();
            this.records.clear();
            this.tags.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.skipField();
                }
            }
            // The check runs after the loop because fields 1 and 2 may arrive anywhere, and values
            // left from an earlier parse also pass it.
            if (this.userInfo == null || this.header == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (mode == 3) {
            // Deserialize each field
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SyncBatchRequest4 syncBatchRequest4 = (SyncBatchRequest4) args[1];
            int intValue = ((Integer) args[2]).intValue();
            // These locals are shared by every case below and reassigned in each one.
            LinkedList list;
            int size;
            b.a.a.a.a_2 fieldReader;
            boolean hasMore;
            switch (intValue) {
                case 1:
                    list = reader.sW(intValue);
                    size = list.size();
                    for (int index = 0; index < size; index++) {
                        byte[] data = (byte[]) list.get(index);
                        ContactItem contactItem = new ContactItem();
                        fieldReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        // The empty body is intended: parseField runs in the update clause until
                        // it returns false.
                        for (hasMore = true; hasMore; hasMore = contactItem.parseField(fieldReader, contactItem, fieldReader.nextFieldNumber())) {
                        }
                        // The single fields 1, 2 and 5 are assigned, so if the list holds two
                        // arrays the second parsed object wins.
                        syncBatchRequest4.userInfo = contactItem;
                    }
                    break;
                case 2:
                    list = reader.sW(intValue);
                    size = list.size();
                    for (int index = 0; index < size; index++) {
                        byte[] data = (byte[]) list.get(index);
                        ItemDetail itemDetail = new ItemDetail();
                        fieldReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        for (hasMore = true; hasMore; hasMore = itemDetail.parseField(fieldReader, itemDetail, fieldReader.nextFieldNumber())) {
                        }
                        syncBatchRequest4.header = itemDetail;
                    }
                    break;
                case 3:
                    syncBatchRequest4.priority = reader.readInt();
                    break;
                case 4:
                    list = reader.sW(intValue);
                    size = list.size();
                    for (int index = 0; index < size; index++) {
                        byte[] data = (byte[]) list.get(index);
                        MediaRequest mediaRequest = new MediaRequest();
                        fieldReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        for (hasMore = true; hasMore; hasMore = mediaRequest.parseField(fieldReader, mediaRequest, fieldReader.nextFieldNumber())) {
                        }
                        // The repeated fields 4, 7, 9 and 11 append, so two arrays under field 4
                        // add two MediaRequest entries.
                        syncBatchRequest4.items.add(mediaRequest);
                    }
                    break;
                case 5:
                    list = reader.sW(intValue);
                    size = list.size();
                    for (int index = 0; index < size; index++) {
                        byte[] data = (byte[]) list.get(index);
                        ImageInfoPair imageInfoPair = new ImageInfoPair();
                        fieldReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        for (hasMore = true; hasMore; hasMore = imageInfoPair.parseField(fieldReader, imageInfoPair, fieldReader.nextFieldNumber())) {
                        }
                        syncBatchRequest4.profile = imageInfoPair;
                    }
                    break;
                case 6:
                    syncBatchRequest4.sequence = reader.readInt();
                    break;
                case 7:
                    list = reader.sW(intValue);
                    size = list.size();
                    for (int index = 0; index < size; index++) {
                        byte[] data = (byte[]) list.get(index);
                        ImageInfoPair imageInfoPair2 = new ImageInfoPair();
                        fieldReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        for (hasMore = true; hasMore; hasMore = imageInfoPair2.parseField(fieldReader, imageInfoPair2, fieldReader.nextFieldNumber())) {
                        }
                        // This is the same type as field 5, but each object is appended to
                        // contacts instead of replacing profile.
                        syncBatchRequest4.contacts.add(imageInfoPair2);
                    }
                    break;
                case 8:
                    syncBatchRequest4.retryCount = reader.readInt();
                    break;
                case 9:
                    list = reader.sW(intValue);
                    size = list.size();
                    for (int index = 0; index < size; index++) {
                        byte[] data = (byte[]) list.get(index);
                        MediaMetadata mediaMetadata = new MediaMetadata();
                        fieldReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        for (hasMore = true; hasMore; hasMore = mediaMetadata.parseField(fieldReader, mediaMetadata, fieldReader.nextFieldNumber())) {
                        }
                        syncBatchRequest4.records.add(mediaMetadata);
                    }
                    break;
                case 10:
                    syncBatchRequest4.version = reader.readInt();
                    break;
                case 11:
                    list = reader.sW(intValue);
                    size = list.size();
                    for (int index = 0; index < size; index++) {
                        byte[] data = (byte[]) list.get(index);
                        ImageDetail imageDetail = new ImageDetail();
                        fieldReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        for (hasMore = true; hasMore; hasMore = imageDetail.parseField(fieldReader, imageDetail, fieldReader.nextFieldNumber())) {
                        }
                        syncBatchRequest4.tags.add(imageDetail);
                    }
                    break;
                default:
                    // Field numbers outside 1 to 11 return -1 and change nothing.
                    return -1;
            }
        } else {
            return -1;
        }
        return result;
    }

}
