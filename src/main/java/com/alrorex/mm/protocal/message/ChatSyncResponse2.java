/*
 * Encodes, sizes and decodes a tagged message with ten fields, all through one dispatch method
 * that picks its step by cmd. Tag 1 carries the inherited userInfo as a nested ContactItem and is
 * required: writing throws b_2 when it is null, and parsing throws the same after the whole buffer
 * is read if no tag 1 arrived. Tags 2, 4, 5 and 7 are ints. Tags 3, 6 and 8 are repeated nested
 * messages held in items, contacts and chats, and tags 9 and 10 are optional single nested
 * messages. Parsing passes each tag to parseField, and the cmd 3 branch fills one field of the
 * object in args[1].
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ChatSyncResponse2 extends ProtoBase {
    /**
     * Tag 2, written on every call even when 0, and read with blg.
     */
    public int count;
    public int flags;
    public int status;
    public int version;
    /**
     * Repeated tag 3. Each element is parsed as a ProfileInfo10 and appended in wire order. The
     * list is raw, so only the parse code fixes the element type.
     */
    public LinkedList items = new LinkedList();
    /**
     * Repeated tag 6, holding ArticleInfo elements.
     */
    public LinkedList contacts = new LinkedList();
    /**
     * Repeated tag 8, holding ProfileFields elements.
     */
    public LinkedList chats = new LinkedList();
    /**
     * Optional tag 9. It is written and counted in the size only when non-null, and a later tag 9
     * payload replaces it.
     */
    public StringTriple extraInfo;
    /**
     * Optional tag 10, with the same null handling as extraInfo.
     */
    public StringPairMessage2 userInfo3;

    // cmd 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int cmd, Object... args) throws IOException {
        int result = 0;
        if (cmd == 0) {
            // args[0] must be the b.a.a.c.a_2 writer, or the cast fails with ClassCastException
            // before anything is written.
            b.a.a.c.a_2 buf = (b.a.a.c.a_2) args[0];
            if (this.userInfo != null) {
                if (this.userInfo != null) {
                    buf.bM(1, this.userInfo.computeSize());
                    this.userInfo.writeTo(buf);
                }
                // Tags 2 through 8 are emitted unconditionally and in ascending order. The cmd 1
                // branch adds one term for each of these calls, so the two branches must be
                // changed together or the computed size stops matching the written bytes.
                buf.bP(2, this.count);
                buf.d(3, 8, this.items);
                buf.bP(4, this.flags);
                buf.bP(5, this.status);
                buf.d(6, 8, this.contacts);
                buf.bP(7, this.version);
                buf.d(8, 8, this.chats);
                if (this.extraInfo != null) {
                    buf.bM(9, this.extraInfo.computeSize());
                    this.extraInfo.writeTo(buf);
                }
                if (this.userInfo3 != null) {
                    buf.bM(10, this.userInfo3.computeSize());
                    this.userInfo3.writeTo(buf);
                }
                return 0;
            }
            // Reached only when userInfo is null, so a message without tag 1 can't be serialized.
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (cmd == 1) {
            // Sums the length of each field under the same null tests as cmd 0. A null userInfo
            // adds nothing here instead of throwing, so sizing succeeds where writing would fail.
            int size = 0;
            if (this.userInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            int size2 = size + b.a.a.a_2.bI(2, this.count) + b.a.a.a_2.c(3, 8, this.items) + b.a.a.a_2.bI(4, this.flags) + b.a.a.a_2.bI(5, this.status) + b.a.a.a_2.c(6, 8, this.contacts) + b.a.a.a_2.bI(7, this.version) + b.a.a.a_2.c(8, 8, this.chats);
            if (this.extraInfo != null) {
                size2 += b.a.a.a_2.bJ(9, this.extraInfo.computeSize());
            }
            if (this.userInfo3 != null) {
                // Example: with extraInfo null and userInfo3 set, the result is the tag 1 term,
                // the seven unconditional terms for tags 2–8, and the tag 10 term.
                return size2 + b.a.a.a_2.bJ(10, this.userInfo3.computeSize());
            }
            return size2;
        } else if (cmd == 2) {
            byte[] buffer = (byte[]) args[0];
            // Only the three lists are cleared, so reparsing into the same object doesn't pile up
            // old elements. The int and nested fields keep earlier values unless the buffer
            // carries their tags.
            this.items.clear();
            this.contacts.clear();
            this.chats.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, unknownTagHandler);
            // Runs while blo returns a positive value. When parseField returns false for that
            // value, blp is called on the reader before the next one is fetched.
            for (int take = reader.blo(); take > 0; take = reader.blo()) {
                if (!parseField(reader, this, take)) {
                    reader.blp();
                }
            }
            // Checked only after the loop ends, so tag 1 may appear anywhere in the buffer.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (cmd == 3) {
            b.a.a.a.a_2 reader2 = (b.a.a.a.a_2) args[0];
            // Values go into args[1], not necessarily this. args[2] is the tag boxed as an
            // Integer.
            ChatSyncResponse2 result2 = (ChatSyncResponse2) args[1];
            int tag = ((Integer) args[2]).intValue();
            switch (tag) {
                case 1:
                    // sW yields the tag's payloads as a list of byte arrays. Each payload gets its
                    // own ContactItem and a fresh reader that shares unknownTagHandler.
                    LinkedList devsList = reader2.sW(tag);
                    int len = devsList.size();
                    for (int i2 = 0; i2 < len; i2++) {
                        byte[] buff = (byte[]) devsList.get(i2);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 reader3 = new b.a.a.a.a_2(buff, unknownTagHandler);
                        // read fields until parseField reports no more
                        for (boolean more = true; more; more = item.parseField(reader3, item, reader3.blo())) {
                        }
                        // Assigned inside the loop, so with two tag 1 payloads the second
                        // ContactItem replaces the first.
                        result2.userInfo = item;
                    }
                    break;
                case 2:
                    result2.count = reader2.blg();
                    break;
                case 3:
                    LinkedList devsList2 = reader2.sW(tag);
                    int len2 = devsList2.size();
                    for (int i3 = 0; i3 < len2; i3++) {
                        byte[] buff2 = (byte[]) devsList2.get(i3);
                        // Same nested parse as tag 1, but every element is appended, so two
                        // payloads give two ProfileInfo10 entries in items.
                        ProfileInfo10 item2 = new ProfileInfo10();
                        b.a.a.a.a_2 reader4 = new b.a.a.a.a_2(buff2, unknownTagHandler);
                        // The first pass of this loop body is empty. After it, parseField keeps
                        // receiving the next blo value until it returns false.
                        for (boolean more = true; more; more = item2.parseField(reader4, item2, reader4.blo())) {
                        }
                        result2.items.add(item2);
                    }
                    break;
                case 4:
                    result2.flags = reader2.blg();
                    break;
                case 5:
                    result2.status = reader2.blg();
                    break;
                case 6:
                    LinkedList devsList3 = reader2.sW(tag);
                    int len3 = devsList3.size();
                    for (int i4 = 0; i4 < len3; i4++) {
                        byte[] buff3 = (byte[]) devsList3.get(i4);
                        ArticleInfo item3 = new ArticleInfo();
                        b.a.a.a.a_2 reader5 = new b.a.a.a.a_2(buff3, unknownTagHandler);
                        for (boolean more = true; more; more = item3.parseField(reader5, item3, reader5.blo())) {
                        }
                        // Each ArticleInfo is appended, so contacts grows by one per tag 6
                        // payload.
                        result2.contacts.add(item3);
                    }
                    break;
                case 7:
                    result2.version = reader2.blg();
                    break;
                case 8:
                    LinkedList devsList4 = reader2.sW(tag);
                    int len4 = devsList4.size();
                    for (int i5 = 0; i5 < len4; i5++) {
                        byte[] buff4 = (byte[]) devsList4.get(i5);
                        ProfileFields item4 = new ProfileFields();
                        b.a.a.a.a_2 reader6 = new b.a.a.a.a_2(buff4, unknownTagHandler);
                        for (boolean more = true; more; more = item4.parseField(reader6, item4, reader6.blo())) {
                        }
                        // Each ProfileFields is appended to chats in the order the payloads
                        // arrive.
                        result2.chats.add(item4);
                    }
                    break;
                case 9:
                    LinkedList devsList5 = reader2.sW(tag);
                    int len5 = devsList5.size();
                    for (int i6 = 0; i6 < len5; i6++) {
                        byte[] buff5 = (byte[]) devsList5.get(i6);
                        StringTriple item5 = new StringTriple();
                        b.a.a.a.a_2 reader7 = new b.a.a.a.a_2(buff5, unknownTagHandler);
                        for (boolean more = true; more; more = item5.parseField(reader7, item5, reader7.blo())) {
                        }
                        // As with tag 1, the last tag 9 payload wins.
                        result2.extraInfo = item5;
                    }
                    break;
                case 10:
                    LinkedList devsList6 = reader2.sW(tag);
                    int len6 = devsList6.size();
                    for (int i7 = 0; i7 < len6; i7++) {
                        byte[] buff6 = (byte[]) devsList6.get(i7);
                        StringPairMessage2 item6 = new StringPairMessage2();
                        b.a.a.a.a_2 reader8 = new b.a.a.a.a_2(buff6, unknownTagHandler);
                        for (boolean more = true; more; more = item6.parseField(reader8, item6, reader8.blo())) {
                        }
                        // The last tag 10 payload is the one kept.
                        result2.userInfo3 = item6;
                    }
                    break;
                default:
                    // Unknown tags return -1. Every handled tag leaves result at 0.
                    result = -1;
                    break;
            }
        } else {
            // Any cmd outside 0–3 returns -1.
            result = -1;
        }
        return result;
    }
}
