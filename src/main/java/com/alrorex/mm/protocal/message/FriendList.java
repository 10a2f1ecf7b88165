/*
 * Holds a required userInfo entry, an integer status and a list of TimedRecord entries, and moves
 * them to and from a tagged field stream through one dispatch method chosen by an op code. Writing
 * and size computation walk fields 1, 2 and 3 under the same conditions, so the size from op 1
 * matches what op 0 emits. Parsing hands each field number to parseField, and op 3 decodes one
 * field number into the instance passed as args[1]. A missing userInfo makes both writing and
 * parsing throw.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

public final class FriendList extends ProtoBase {
    /**
     * Filled only by appending in op 3; op 2 empties it first, so parsing into a reused instance
     * does not keep entries from earlier data.
     */
    public LinkedList<TimedRecord> friends = new LinkedList();
    public int status;

    public FriendList() {
    }

    // op 0 writes the fields, 1 computes the serialized size, 2 parses a byte array, 3 reads one field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        int value;
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // Checked before anything is written, so a message without field 1 fails before this
            // method emits any of its fields.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            // Status is always written, zero included, unlike field 1, which is written only when
            // present.
            writer.writeInt(2, this.status);
            writer.d(3, 8, this.friends);
            return 0;
        } else if (i == 1) {
            if (this.userInfo != null) {
                // Unlike op 0, this branch does not throw when userInfo is null; field 1 then
                // simply contributes nothing to the total.
                value = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
            } else {
                value = 0;
            }
            return ((value + b.a.a.a_2.bI(2, this.status)) + b.a.a.a_2.c(3, 8, this.friends));
        } else if (i == 2) {
            byte[] data = (byte[])args[0];
            // Only the list is reset; status and userInfo keep earlier values when the new data
            // lacks those fields.
            this.friends.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            // A result of zero or less from nextField ends the loop; fields that parseField
            // rejects are skipped so later fields are still read.
            for (value = reader.nextField(); value > 0; value = reader.nextField()) {
                if (!parseField(reader, this, value)) {
                    reader.skipField();
                }
            }
            // The required-field rule is applied after the whole buffer is consumed, so field 1
            // may appear anywhere in the data.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (i == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            FriendList friendList = (FriendList)args[1];
            value = ((Integer)args[2]).intValue();
            Iterator it;
            switch (value) {
                case 1:
                    // Each byte array is parsed into a fresh ContactItem and assigned in turn, so
                    // with two occurrences of field 1 the second one wins.
                    it = reader.sW(value).iterator();
                    while (it.hasNext()) {
                        byte[] bytes = (byte[])it.next();
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bytes, this.unknownTagHandler);
                        boolean hasMore = true;
                        // Stops at the first field that parseField returns false for, with no
                        // skipField call.
                        while (hasMore) {
                            int field = nestedReader.nextField();
                            hasMore = contactItem.parseField(nestedReader, contactItem, field);
                        }
                        friendList.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    friendList.status = reader.readInt();
                    return 0;
                case 3:
                    it = reader.sW(value).iterator();
                    while (it.hasNext()) {
                        byte[] bytes = (byte[])it.next();
                        TimedRecord timedRecord = new TimedRecord();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.unknownTagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            int field = itemReader.nextField();
                            hasMore = timedRecord.parseField(itemReader, timedRecord, field);
                        }
                        // Appended in reading order, so three occurrences of field 3 add three
                        // records after any already in the list.
                        friendList.friends.add(timedRecord);
                    }
                    return 0;
            }
            // -1 marks a field number this message does not define; the outer else uses the same
            // value for an unknown op.
            return -1;
        } else {
            return -1;
        }
    }
}
