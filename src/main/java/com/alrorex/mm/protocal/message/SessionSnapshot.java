/*
 * Serializes and parses a sixteen-field snapshot through the mode-switched dispatch method. The
 * fields are an inherited nested ChatMessageItem in field 1, optional strings in fields 2 and 7,
 * repeated nested messages in fields 4 and 10, and eleven ints. Mode 0 writes every field in
 * ascending order, and mode 1 sums the same entries under the same null tests. Mode 2 empties the
 * two lists and scans a byte array, and mode 3 stores one decoded field, appending to the lists
 * for fields 4 and 10 instead of replacing them.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SessionSnapshot extends ProtoBaseInfo {
    public int createTime;
    /**
     * detailList receives RangeItem objects from field 10, and itemList receives Dimensions
     * objects from field 4. Both start empty and are raw LinkedLists, so element types are not
     * checked at compile time.
     */
    public LinkedList detailList = new LinkedList();
    public int expireTime;
    public int flag;
    public String extraInfo;
    public LinkedList itemList = new LinkedList();
    public int pageSize;
    public int priority;
    public int scene;
    public int status;
    public String targetName;
    public int totalCount;
    public int unreadCount;
    public int updateTime;
    public int version;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int i, Object... objArr) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) objArr[0];
            if (deviceInfo != null) {
                writer.bM(1, deviceInfo.computeSize());
                deviceInfo.writeTo(writer);
            }
            if (targetName != null) {
                writer.L(2, targetName);
            }
            writer.bP(3, this.scene);
            // Both list fields pass the constant 8 to d here, and mode 1 passes the same 8 to c.
            // Changing one side without the other makes the computed size disagree with the
            // written bytes.
            writer.d(4, 8, this.itemList);
            writer.bP(5, this.totalCount);
            writer.bP(6, this.unreadCount);
            if (this.extraInfo != null) {
                writer.L(7, this.extraInfo);
            }
            // The remaining ints are written unconditionally, whatever their value.
            writer.bP(8, this.status);
            writer.bP(9, this.priority);
            writer.d(10, 8, this.detailList);
            writer.bP(11, this.createTime);
            writer.bP(12, this.updateTime);
            writer.bP(13, this.expireTime);
            writer.bP(14, this.version);
            writer.bP(15, this.pageSize);
            writer.bP(16, this.flag);
            return 0;
        } else if (i == 1) {
            // The size starts from the nested field 1 entry when deviceInfo is set, and from zero
            // otherwise.
            int size;
            if (deviceInfo != null) {
                size = b.a.a.a_2.bJ(1, deviceInfo.computeSize()) + 0;
            } else {
                size = 0;
            }
            // partialSize covers fields 2 through 6. It includes the targetName term only when
            // that string is non-null.
            int partialSize = (targetName != null ? size + b.a.a.b.b.a_2.M(2, targetName) : size)
                    + b.a.a.a_2.bI(3, this.scene) + b.a.a.a_2.c(4, 8, this.itemList)
                    + b.a.a.a_2.bI(5, this.totalCount) + b.a.a.a_2.bI(6, this.unreadCount);
            // This adds field 7 only when extraInfo is non-null, then fields 8 through 16, in the
            // same order as mode 0.
            return (this.extraInfo != null ? partialSize + b.a.a.b.b.a_2.M(7, this.extraInfo) : partialSize)
                    + b.a.a.a_2.bI(8, this.status) + b.a.a.a_2.bI(9, this.priority)
                    + b.a.a.a_2.c(10, 8, this.detailList) + b.a.a.a_2.bI(11, this.createTime)
                    + b.a.a.a_2.bI(12, this.updateTime) + b.a.a.a_2.bI(13, this.expireTime)
                    + b.a.a.a_2.bI(14, this.version) + b.a.a.a_2.bI(15, this.pageSize)
                    + b.a.a.a_2.bI(16, this.flag);
        } else if (i == 2) {
            byte[] bArr = (byte[]) objArr[0];
            // Both lists are cleared first because fields 4 and 10 append rather than assign.
            // Without this, reparsing into an object that already holds two Dimensions and
            // decoding three more would leave five.
            this.itemList.clear();
            this.detailList.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(bArr, unknownTagHandler);
            // Decoding continues until blo returns a tag of zero or less. A tag that parseField
            // does not claim goes to blp.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) objArr[0];
            SessionSnapshot sessionSnapshot = (SessionSnapshot) objArr[1];
            int fieldNumber = ((Integer) objArr[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    LinkedList list = reader.sW(fieldNumber);
                    int size = list.size();
                    // deviceInfo is overwritten for each entry, so only the last ChatMessageItem
                    // remains.
                    for (int i2 = 0; i2 < size; i2++) {
                        byte[] bArr2 = (byte[]) list.get(i2);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bArr2, unknownTagHandler);
                        // read nested fields until parseField reports the end
                        for (boolean z = true; z; z = chatMessageItem.parseField(nestedReader, chatMessageItem, nestedReader.blo())) {
                        }
                        sessionSnapshot.deviceInfo = chatMessageItem;
                    }
                    return 0;
                case 2:
                    sessionSnapshot.targetName = reader.bli();
                    return 0;
                case 3:
                    sessionSnapshot.scene = reader.blg();
                    return 0;
                case 4:
                    LinkedList list2 = reader.sW(fieldNumber);
                    int size2 = list2.size();
                    // Each field 4 entry becomes a new Dimensions appended to itemList, keeping
                    // input order. Repeated occurrences of the field accumulate.
                    for (int i3 = 0; i3 < size2; i3++) {
                        byte[] bArr3 = (byte[]) list2.get(i3);
                        Dimensions dimensions = new Dimensions();
                        b.a.a.a.a_2 nestedReader2 = new b.a.a.a.a_2(bArr3, unknownTagHandler);
                        for (boolean z2 = true; z2; z2 = dimensions.parseField(nestedReader2, dimensions, nestedReader2.blo())) {
                        }
                        sessionSnapshot.itemList.add(dimensions);
                    }
                    return 0;
                case 5:
                    sessionSnapshot.totalCount = reader.blg();
                    return 0;
                case 6:
                    sessionSnapshot.unreadCount = reader.blg();
                    return 0;
                case 7:
                    sessionSnapshot.extraInfo = reader.bli();
                    return 0;
                case 8:
                    sessionSnapshot.status = reader.blg();
                    return 0;
                case 9:
                    sessionSnapshot.priority = reader.blg();
                    return 0;
                case 10:
                    LinkedList list3 = reader.sW(fieldNumber);
                    int size3 = list3.size();
                    // Field 10 entries become RangeItem objects appended to detailList in the
                    // order they are decoded.
                    for (int i4 = 0; i4 < size3; i4++) {
                        byte[] bArr4 = (byte[]) list3.get(i4);
                        RangeItem rangeItem = new RangeItem();
                        b.a.a.a.a_2 nestedReader3 = new b.a.a.a.a_2(bArr4, unknownTagHandler);
                        for (boolean z3 = true; z3; z3 = rangeItem.parseField(nestedReader3, rangeItem, nestedReader3.blo())) {
                        }
                        sessionSnapshot.detailList.add(rangeItem);
                    }
                    return 0;
                case 11:
                    sessionSnapshot.createTime = reader.blg();
                    return 0;
                case 12:
                    sessionSnapshot.updateTime = reader.blg();
                    return 0;
                case 13:
                    sessionSnapshot.expireTime = reader.blg();
                    return 0;
                case 14:
                    sessionSnapshot.version = reader.blg();
                    return 0;
                case 15:
                    sessionSnapshot.pageSize = reader.blg();
                    return 0;
                case 16:
                    sessionSnapshot.flag = reader.blg();
                    return 0;
                // Field numbers below 1 or above 16 return -1.
                default:
                    return -1;
            }
        }
    }
}
