/*
 * Encodes and decodes a message with a required userInfo submessage at field 1, an int type at
 * field 2 and a repeated list of ItemDetail messages at field 3. One dispatch method switches on a
 * mode code to write the fields, sum their encoded size, parse a whole byte array, or decode one
 * tagged field into a target instance. Whole-array parsing reads tags in a loop and hands each to
 * readField. Both writing and whole-array parsing throw when userInfo is absent.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchItemsRequest extends ProtoBase {
    /**
     * Filled only by field 3 during parsing, where each decoded ItemDetail is appended; mode 2
     * empties it first.
     */
    public LinkedList itemList = new LinkedList();
    public int type;

    // 0: write, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int i, Object... objArr) throws IOException {
        int length;
        if (i == 0) {
            b.a.a.c.a_2 protoWriter = (b.a.a.c.a_2) objArr[0];
            // userInfo is required, so writing throws b_2 before any byte of this message is
            // emitted when it is missing.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                protoWriter.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(protoWriter);
            }
            protoWriter.writeInt(2, this.type);
            protoWriter.d(3, 8, this.itemList);
            return 0;
        } else if (i == 1) {
            // Unlike mode 0, the size pass does not reject a missing userInfo; that field just
            // adds 0, so a size is returned even for a message that would fail to write.
            if (this.userInfo != null) {
                length = ((b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0) + 0) + 0;
            } else {
                length = 0;
            }
            return (length + b.a.a.a_2.bI(2, this.type)) + b.a.a.a_2.c(3, 8, this.itemList);
        } else if (i == 2) {
            byte[] bArr = (byte[]) objArr[0];
            // Case 3 only appends, so clearing here stops a reused instance from carrying items
            // over from an earlier parse.
            this.itemList.clear();
            b.a.a.a.a_2 protoReader = new b.a.a.a.a_2(bArr, this.readerConfig);
            int tag = protoReader.nextField();
            // Tags are read until nextField yields zero or less; when readField returns false for
            // a tag, skipField is called and the loop moves on to the next tag.
            while (tag > 0) {
                if (!readField(protoReader, this, tag)) {
                    protoReader.skipField();
                }
                tag = protoReader.nextField();
            }
            // The required check runs only after every field is read, so the position of field 1
            // in the bytes does not matter.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 protoReader2 = (b.a.a.a.a_2) objArr[0];
            BatchItemsRequest batchItemsRequest = (BatchItemsRequest) objArr[1];
            // The field number picks the case; for example tag 2 reads an int into type, while tag
            // 4 reaches default and returns -1.
            int intValue = ((Integer) objArr[2]).intValue();
            int i2;
            LinkedList list;
            int size;
            boolean hasMore;
            switch (intValue) {
                case 1:
                    // Each element of the list from sW is the raw bytes of one submessage, decoded
                    // by a fresh reader that shares readerConfig; readField is fed successive tags
                    // until it returns false. If several copies arrive, each is decoded and the
                    // last becomes userInfo.
                    list = protoReader2.sW(intValue);
                    size = list.size();
                    for (i2 = 0; i2 < size; i2++) {
                        byte[] bArr2 = (byte[]) list.get(i2);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 protoReader3 = new b.a.a.a.a_2(bArr2, this.readerConfig);
                        hasMore = true;
                        while (hasMore) {
                            hasMore = contactItem.readField(protoReader3, contactItem, protoReader3.nextField());
                        }
                        batchItemsRequest.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    batchItemsRequest.type = protoReader2.readInt();
                    return 0;
                case 3:
                    // Same nested decode as field 1, but each ItemDetail is added to itemList
                    // instead of replacing the previous one.
                    list = protoReader2.sW(intValue);
                    size = list.size();
                    for (i2 = 0; i2 < size; i2++) {
                        byte[] bArr3 = (byte[]) list.get(i2);
                        ItemDetail itemDetail = new ItemDetail();
                        b.a.a.a.a_2 protoReader4 = new b.a.a.a.a_2(bArr3, this.readerConfig);
                        hasMore = true;
                        while (hasMore) {
                            hasMore = itemDetail.readField(protoReader4, itemDetail, protoReader4.nextField());
                        }
                        batchItemsRequest.itemList.add(itemDetail);
                    }
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
