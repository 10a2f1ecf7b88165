/*
 * Encodes and decodes a list message with a required userInfo submessage at field 1 and a repeated
 * list of ItemEntry messages at field 2. Its one dispatch method chooses by mode code between
 * writing, size summing, whole-array parsing and decoding one field into a given instance. A
 * missing userInfo makes both writing and whole-array parsing throw b_2, but only counts as 0 in
 * the size. Each parsed group is built by repeatedly calling ItemEntry.readField on a nested
 * reader.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemGroupList extends ProtoBase {
    /**
     * ItemEntry objects from field 2; emptied at the start of each whole-array parse.
     */
    public LinkedList groups = new LinkedList();

    // 0: write, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int i, Object... objArr) throws IOException {
        int length;
        if (i == 0) {
            b.a.a.c.a_2 protoWriter = (b.a.a.c.a_2) objArr[0];
            // Required-field guard: writing throws before emitting anything when userInfo is null.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                protoWriter.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(protoWriter);
            }
            protoWriter.d(2, 8, this.groups);
            return 0;
        } else if (i == 1) {
            if (this.userInfo != null) {
                // With userInfo null the size is just the groups term, since this pass does not
                // enforce the required field.
                length = (b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0) + 0;
            } else {
                length = 0;
            }
            return length + b.a.a.a_2.c(2, 8, this.groups);
        } else if (i == 2) {
            byte[] bArr = (byte[]) objArr[0];
            // Case 2 appends, so clearing keeps groups from a previous parse out of the new
            // result.
            this.groups.clear();
            b.a.a.a.a_2 protoReader = new b.a.a.a.a_2(bArr, this.readerConfig);
            int tag = protoReader.nextField();
            // Reads until nextField returns zero or less; tags that readField returns false for
            // are passed to skipField.
            while (tag > 0) {
                if (!readField(protoReader, this, tag)) {
                    protoReader.skipField();
                }
                tag = protoReader.nextField();
            }
            // Run after every field is read, so userInfo may appear anywhere but must appear.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 protoReader2 = (b.a.a.a.a_2) objArr[0];
            ItemGroupList itemGroupList = (ItemGroupList) objArr[1];
            int intValue = ((Integer) objArr[2]).intValue();
            int i2;
            LinkedList list;
            int size;
            boolean hasMore;
            switch (intValue) {
                case 1:
                    // Each byte array from sW is decoded into a ContactItem by its own reader
                    // sharing readerConfig; with repeated copies the last decoded one becomes
                    // userInfo.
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
                        itemGroupList.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    // Here the repeated list is field 2, not 3: each element becomes an ItemEntry
                    // filled until readField returns false, then appended.
                    list = protoReader2.sW(intValue);
                    size = list.size();
                    for (i2 = 0; i2 < size; i2++) {
                        byte[] bArr3 = (byte[]) list.get(i2);
                        ItemEntry itemEntry = new ItemEntry();
                        b.a.a.a.a_2 protoReader4 = new b.a.a.a.a_2(bArr3, this.readerConfig);
                        hasMore = true;
                        while (hasMore) {
                            hasMore = itemEntry.readField(protoReader4, itemEntry, protoReader4.nextField());
                        }
                        itemGroupList.groups.add(itemEntry);
                    }
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
