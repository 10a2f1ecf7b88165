/*
 * Describes a batch request, converted to and from bytes by an op-coded dispatch over tags 1 to
 * 14. It needs an inherited userInfo and a location: op 0 throws before writing if either is null,
 * and op 2 throws after parsing if either is still unset. Op 1 computes the size without that
 * check. Op 3 decodes tags 1, 3, 7 and 9 from nested byte arrays into ContactItem, ResultCode2,
 * SyncItemInfo and IntFieldsMessage objects. Tags 1 and 7 fill single fields, while tags 3 and 9
 * append to the entries and records lists.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncBatchRequest extends ProtoBase {
    /**
     * Holds ResultCode2 objects added by op 3 for tag 3, and is written and sized under tag 3.
     */
    public LinkedList entries = new LinkedList();
    /**
     * This field is required; it is written as a nested message under tag 7.
     */
    public SyncItemInfo location;
    public int maxCount;
    public int mode;
    public int scene;
    public int sessionId;
    public long timestamp;
    public int width;
    public int height;
    public int quality;
    public int delay;
    /**
     * Holds IntFieldsMessage objects added by op 3 for tag 9, and is written and sized under tag
     * 9.
     */
    public LinkedList records = new LinkedList();
    public int source;

    // op 0: write fields, 1: compute size, 2: parse bytes, 3: read one field by tag
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int baseSize;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The required-field check comes before any write, so a failing call writes nothing to
            // the writer.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            } else if (this.location != null) {
                if (this.userInfo != null) {
                    // The nested size is passed to bM along with tag 1 before the body goes out
                    // through writeTo on the same writer.
                    writer.bM(1, this.userInfo.computeSize());
                    this.userInfo.writeTo(writer);
                }
                writer.bP(2, this.sessionId);
                writer.d(3, 8, this.entries);
                writer.bP(4, this.scene);
                // timestamp is a long, so it goes through j here and h in op 1; every int field
                // uses bP and bI instead.
                writer.j(5, this.timestamp);
                writer.bP(6, this.mode);
                if (this.location != null) {
                    writer.bM(7, this.location.computeSize());
                    this.location.writeTo(writer);
                }
                writer.bP(8, this.source);
                writer.d(9, 8, this.records);
                writer.bP(10, this.width);
                writer.bP(11, this.height);
                writer.bP(12, this.quality);
                writer.bP(13, this.delay);
                writer.bP(14, this.maxCount);
                return 0;
            } else {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (op == 1) {
            // The size is computed even when required fields are null, in which case those tags
            // are simply left out of the total.
            if (this.userInfo != null) {
                baseSize = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
            } else {
                baseSize = 0;
            }
            // The terms keep the tag order of op 0, with one term for each field that op 0 writes.
            int size = baseSize + b.a.a.a_2.bI(2, this.sessionId) + b.a.a.a_2.c(3, 8, this.entries) + b.a.a.a_2.bI(4, this.scene) + b.a.a.a_2.h(5, this.timestamp) + b.a.a.a_2.bI(6, this.mode);
            if (this.location != null) {
                size += b.a.a.a_2.bJ(7, this.location.computeSize());
            }
            return size + b.a.a.a_2.bI(8, this.source) + b.a.a.a_2.c(9, 8, this.records) + b.a.a.a_2.bI(10, this.width) + b.a.a.a_2.bI(11, this.height) + b.a.a.a_2.bI(12, this.quality) + b.a.a.a_2.bI(13, this.delay) + b.a.a.a_2.bI(14, this.maxCount);
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            // Both lists are cleared before parsing, so a reused object does not keep entries from
            // an earlier message; the scalar fields are not reset.
            this.entries.clear();
            this.records.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // These checks run only after every tag has been read, so a message missing tag 1 or
            // tag 7 is still fully parsed into this object before the exception is thrown.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            } else if (this.location != null) {
                return 0;
            } else {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SyncBatchRequest syncBatchRequest = (SyncBatchRequest) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    // sW is given the same tag number that the switch matched on.
                    LinkedList list = reader.sW(intValue);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        byte[] data2 = (byte[]) list.get(i);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data2, this.unknownTagHandler);
                        boolean more = true;
                        while (more) {
                            more = contactItem.parseField(itemReader, contactItem, itemReader.blo());
                        }
                        // userInfo is overwritten on each pass, so if sW returns three byte
                        // arrays, the ContactItem from the third one is kept.
                        syncBatchRequest.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    syncBatchRequest.sessionId = reader.blg();
                    return 0;
                case 3:
                    LinkedList list2 = reader.sW(intValue);
                    int size2 = list2.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        byte[] data3 = (byte[]) list2.get(i2);
                        ResultCode2 resultCode2 = new ResultCode2();
                        b.a.a.a.a_2 itemReader2 = new b.a.a.a.a_2(data3, this.unknownTagHandler);
                        boolean more2 = true;
                        while (more2) {
                            more2 = resultCode2.parseField(itemReader2, resultCode2, itemReader2.blo());
                        }
                        // Unlike tag 1, each decoded ResultCode2 is appended, so repeated tag-3
                        // data adds entries.
                        syncBatchRequest.entries.add(resultCode2);
                    }
                    return 0;
                case 4:
                    syncBatchRequest.scene = reader.blg();
                    return 0;
                case 5:
                    syncBatchRequest.timestamp = reader.blm();
                    return 0;
                case 6:
                    syncBatchRequest.mode = reader.blg();
                    return 0;
                case 7:
                    LinkedList list3 = reader.sW(intValue);
                    int size3 = list3.size();
                    for (int i3 = 0; i3 < size3; i3++) {
                        byte[] data4 = (byte[]) list3.get(i3);
                        SyncItemInfo syncItemInfo = new SyncItemInfo();
                        b.a.a.a.a_2 itemReader3 = new b.a.a.a.a_2(data4, this.unknownTagHandler);
                        boolean more3 = true;
                        while (more3) {
                            more3 = syncItemInfo.parseField(itemReader3, syncItemInfo, itemReader3.blo());
                        }
                        // Like tag 1, only the last SyncItemInfo decoded for tag 7 is kept in
                        // location.
                        syncBatchRequest.location = syncItemInfo;
                    }
                    return 0;
                case 8:
                    syncBatchRequest.source = reader.blg();
                    return 0;
                case 9:
                    LinkedList list4 = reader.sW(intValue);
                    int size4 = list4.size();
                    for (int i4 = 0; i4 < size4; i4++) {
                        byte[] data5 = (byte[]) list4.get(i4);
                        IntFieldsMessage intFieldsMessage = new IntFieldsMessage();
                        b.a.a.a.a_2 itemReader4 = new b.a.a.a.a_2(data5, this.unknownTagHandler);
                        boolean more4 = true;
                        while (more4) {
                            more4 = intFieldsMessage.parseField(itemReader4, intFieldsMessage, itemReader4.blo());
                        }
                        syncBatchRequest.records.add(intFieldsMessage);
                    }
                    return 0;
                case 10:
                    syncBatchRequest.width = reader.blg();
                    return 0;
                case 11:
                    syncBatchRequest.height = reader.blg();
                    return 0;
                case 12:
                    syncBatchRequest.quality = reader.blg();
                    return 0;
                case 13:
                    syncBatchRequest.delay = reader.blg();
                    return 0;
                case 14:
                    syncBatchRequest.maxCount = reader.blg();
                    return 0;
                default:
                    // Unmatched tags return -1 and change nothing.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
