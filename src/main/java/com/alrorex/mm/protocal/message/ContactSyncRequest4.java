/*
 * Encodes, measures and decodes a tagged-field request made of a ContactItem user entry (field 1),
 * an ItemDetail device entry (field 3), several optional strings, two page integers and a list of
 * IntegerListHolder entries (field 8). dispatch picks the job by cmd: 0 writes to the writer in
 * args[0], 1 returns the encoded size, 2 parses a byte array into this object, and 3 decodes one
 * tagged field into the object in args[1]. cmd 2 walks the field numbers and hands each one to
 * parseField. Fields 1 and 3 are required on both write and parse.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class ContactSyncRequest4 extends ProtoBase {
    public String ID;
    public ItemDetail deviceInfo;
    public String nickname;
    public String avatarUrl;
    public int pageSize;
    public int pageIndex;
    public java.util.LinkedList contacts = new java.util.LinkedList();
    public String region;
    public String language;
    public String signature;

    // cmd 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field into args[1]
    @Override
    protected final int dispatch(int cmd, Object... args) throws IOException {
        // Writing checks the two required entries first, so a missing one throws before any byte
        // reaches the writer.
        if (cmd == 0) {
            b.a.a.c.a_2 w = (b.a.a.c.a_2) args[0];
            if (userInfo == null || deviceInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                w.writeMessageHeader(1, userInfo.computeSize());
                userInfo.writeTo(w);
            }
            if (ID != null) {
                w.writeString(2, ID);
            }
            if (deviceInfo != null) {
                w.writeMessageHeader(3, deviceInfo.computeSize());
                deviceInfo.writeTo(w);
            }
            if (nickname != null) {
                w.writeString(4, nickname);
            }
            if (avatarUrl != null) {
                w.writeString(5, avatarUrl);
            }
            // The page integers have no null state, so they are written even when they hold 0, and
            // cmd 1 counts them unconditionally for the same reason.
            w.writeInt(6, pageSize);
            w.writeInt(7, pageIndex);
            w.d(8, 8, contacts);
            if (region != null) {
                w.writeString(9, region);
            }
            if (language != null) {
                w.writeString(10, language);
            }
            if (signature != null) {
                w.writeString(11, signature);
            }
            return 0;
        } else if (cmd == 1) {
            // Each term here matches a write in cmd 0 under the same field number and the same
            // null guard, so a field added to one branch must be added to the other or the size
            // will disagree with the written bytes. No required-field check runs here, so a size
            // can be computed for an object that cmd 0 would reject.
            int size = 0;
            if (userInfo != null) {
                size += b.a.a.a_2.bJ(1, userInfo.computeSize());
            }
            if (ID != null) {
                size += b.a.a.b.b.a_2.M(2, ID);
            }
            if (deviceInfo != null) {
                size += b.a.a.a_2.bJ(3, deviceInfo.computeSize());
            }
            if (nickname != null) {
                size += b.a.a.b.b.a_2.M(4, nickname);
            }
            if (avatarUrl != null) {
                size += b.a.a.b.b.a_2.M(5, avatarUrl);
            }
            size += b.a.a.a_2.bI(6, pageSize);
            size += b.a.a.a_2.bI(7, pageIndex);
            size += b.a.a.a_2.c(8, 8, contacts);
            if (region != null) {
                size += b.a.a.b.b.a_2.M(9, region);
            }
            if (language != null) {
                size += b.a.a.b.b.a_2.M(10, language);
            }
            if (signature != null) {
                size += b.a.a.b.b.a_2.M(11, signature);
            }
            return size;
        } else if (cmd == 2) {
            byte[] data = (byte[]) args[0];
            // The list is cleared because field 8 appends, and reparsing into the same object
            // would otherwise keep the old entries. Other fields are not reset, so a field absent
            // from data keeps its earlier value.
            contacts.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
            // Field numbers are read until the reader yields one that is not positive. When
            // parseField returns false, the field is skipped so the loop moves on to the next
            // field.
            for (int type = reader.nextFieldNumber(); type > 0; type = reader.nextFieldNumber()) {
                if (!parseField(reader, this, type)) {
                    reader.skipField();
                }
            }
            // This check runs only after the whole array is consumed, so on failure the object may
            // already hold the fields that were present.
            if (userInfo == null || deviceInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (cmd == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ContactSyncRequest4 obj = (ContactSyncRequest4) args[1];
            int tag = (Integer) args[2];
            switch (tag) {
                case 1: {
                    // The nested entries come back as byte arrays, and each is parsed into a fresh
                    // ContactItem and assigned, so if several arrive the last one is kept. The
                    // inner loop runs for as long as the item's parseField returns true.
                    java.util.LinkedList items = reader.sW(tag);
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        byte[] buf = (byte[]) items.get(i);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(buf, tagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.parseField(sub, item, sub.nextFieldNumber());
                        }
                        obj.userInfo = item;
                    }
                    break;
                }
                case 2:
                    obj.ID = reader.readString();
                    break;
                case 3: {
                    java.util.LinkedList items = reader.sW(tag);
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        byte[] buf = (byte[]) items.get(i);
                        ItemDetail item = new ItemDetail();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(buf, tagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.parseField(sub, item, sub.nextFieldNumber());
                        }
                        obj.deviceInfo = item;
                    }
                    break;
                }
                case 4:
                    obj.nickname = reader.readString();
                    break;
                case 5:
                    obj.avatarUrl = reader.readString();
                    break;
                case 6:
                    obj.pageSize = reader.readInt();
                    break;
                case 7:
                    obj.pageIndex = reader.readInt();
                    break;
                // Unlike fields 1 and 3, each nested entry here is appended, so two field-8
                // entries yield a list of two IntegerListHolder objects.
                case 8: {
                    java.util.LinkedList items = reader.sW(tag);
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        byte[] buf = (byte[]) items.get(i);
                        IntegerListHolder item = new IntegerListHolder();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(buf, tagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.parseField(sub, item, sub.nextFieldNumber());
                        }
                        obj.contacts.add(item);
                    }
                    break;
                }
                case 9:
                    obj.region = reader.readString();
                    break;
                case 10:
                    obj.language = reader.readString();
                    break;
                case 11:
                    obj.signature = reader.readString();
                    break;
                default:
                    // An unrecognised tag returns -1 without reading anything from the reader.
                    return -1;
            }
            return 0;
        }
        // Any cmd outside 0 to 3 gets -1.
        return -1;
    }
}
