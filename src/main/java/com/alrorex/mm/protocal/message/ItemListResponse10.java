/*
 * Models a response with an error code, a list of ListItem records (tag 2), paging and descriptive
 * fields, and a second list of KeyValueEntry records (tag 16), all moved through one dispatch
 * method keyed by op code. Op 0 writes every int and both lists unconditionally, and strings only
 * when non-null. Op 1 sums the same fields under the same conditions. Op 2 clears both lists, then
 * applies tags until the reader yields zero or less. Op 3 stores a single tag into the message in
 * args[1]. No branch checks for a required field.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ItemListResponse10 extends ProtoMessage {
    public int errorCode;
    /**
     * items and extraItems are created empty with the object. dispatch only clears and appends to
     * them and never reassigns them.
     */
    public LinkedList items = new LinkedList();
    public int offset;
    public int totalCount;
    public String title;
    public String description;
    public String url;
    public String coverUrl;
    public int sceneType;
    public String userName;
    public String token;
    public int startTime;
    public int endTime;
    public String remark;
    public int flags;
    public LinkedList extraItems = new LinkedList();
    
    // op 0 writes the fields, 1 returns the encoded size, 2 parses a byte array, 3 reads one field into args[1]
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 arguments = (b.a.a.c.a_2) args[0];
            arguments.bP(1, this.errorCode);
            // Fields go out in tag order, from 1 to 16. The lists sit at tags 2 and 16 and are
            // passed to d even when empty.
            arguments.d(2, 8, this.items);
            arguments.bP(3, this.offset);
            arguments.bP(4, this.totalCount);
            if (this.title != null) {
                arguments.L(5, this.title);
            }
            if (this.description != null) {
                arguments.L(6, this.description);
            }
            if (this.url != null) {
                arguments.L(7, this.url);
            }
            if (this.coverUrl != null) {
                arguments.L(8, this.coverUrl);
            }
            arguments.bP(9, this.sceneType);
            if (this.userName != null) {
                arguments.L(10, this.userName);
            }
            if (this.token != null) {
                arguments.L(11, this.token);
            }
            arguments.bP(12, this.startTime);
            arguments.bP(13, this.endTime);
            if (this.remark != null) {
                arguments.L(14, this.remark);
            }
            arguments.bP(15, this.flags);
            arguments.d(16, 8, this.extraItems);
            return 0;
        } else if (op == 1) {
            // The first four tags are summed in one expression, and the later guards match op 0
            // field by field. A field added to either branch must be added to the other in the
            // same way.
            int size = b.a.a.a_2.bI(1, this.errorCode) + 0 + b.a.a.a_2.c(2, 8, this.items) + b.a.a.a_2.bI(3, this.offset) + b.a.a.a_2.bI(4, this.totalCount);
            if (this.title != null) {
                size += b.a.a.b.b.a_2.M(5, this.title);
            }
            if (this.description != null) {
                size += b.a.a.b.b.a_2.M(6, this.description);
            }
            if (this.url != null) {
                size += b.a.a.b.b.a_2.M(7, this.url);
            }
            if (this.coverUrl != null) {
                size += b.a.a.b.b.a_2.M(8, this.coverUrl);
            }
            size += b.a.a.a_2.bI(9, this.sceneType);
            if (this.userName != null) {
                size += b.a.a.b.b.a_2.M(10, this.userName);
            }
            if (this.token != null) {
                size += b.a.a.b.b.a_2.M(11, this.token);
            }
            size = (size + b.a.a.a_2.bI(12, this.startTime)) + b.a.a.a_2.bI(13, this.endTime);
            if (this.remark != null) {
                size += b.a.a.b.b.a_2.M(14, this.remark);
            }
            // flags and extraItems close the sum unconditionally, just as op 0 ends with them.
            return (size + b.a.a.a_2.bI(15, this.flags)) + b.a.a.a_2.c(16, 8, this.extraItems);
        } else if (op == 2) {
            byte[] buf = (byte[]) args[0];
            // Both lists are cleared because tags 2 and 16 append. Scalar and string fields are
            // not reset and keep earlier values when their tags are absent from the buffer.
            this.items.clear();
            this.extraItems.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buf, this.unknownTagHandler);
            // A tag that readField does not accept is passed to reader.blp(), and then the next
            // tag is read.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ItemListResponse10 message = (ItemListResponse10) args[1];
            int tag = ((Integer) args[2]).intValue();
            switch (tag) {
                case 1:
                    message.errorCode = reader.blg();
                    break;
                case 2:
                    // Each byte array for tag 2 becomes a new ListItem, filled from its own reader
                    // until readField returns false, and is then appended. Several arrays add
                    // several items in order.
                    LinkedList itemBuffers = reader.sW(tag);
                    int itemCount = itemBuffers.size();
                    for (int index = 0; index < itemCount; index++) {
                        byte[] itemBytes = (byte[]) itemBuffers.get(index);
                        ListItem item = new ListItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemBytes, this.unknownTagHandler);
                        boolean continueInner = true;
                        while (continueInner) {
                            int innerTag3 = itemReader.blo();
                            continueInner = item.readField(itemReader, item, innerTag3);
                        }
                        message.items.add(item);
                    }
                    break;
                case 3:
                    message.offset = reader.blg();
                    break;
                case 4:
                    message.totalCount = reader.blg();
                    break;
                case 5:
                    message.title = reader.bli();
                    break;
                case 6:
                    message.description = reader.bli();
                    break;
                case 7:
                    message.url = reader.bli();
                    break;
                case 8:
                    message.coverUrl = reader.bli();
                    break;
                case 9:
                    message.sceneType = reader.blg();
                    break;
                case 10:
                    message.userName = reader.bli();
                    break;
                case 11:
                    message.token = reader.bli();
                    break;
                case 12:
                    message.startTime = reader.blg();
                    break;
                case 13:
                    message.endTime = reader.blg();
                    break;
                case 14:
                    message.remark = reader.bli();
                    break;
                case 15:
                    message.flags = reader.blg();
                    break;
                case 16:
                    // Same pattern as tag 2, but each array becomes a KeyValueEntry appended to
                    // extraItems.
                    LinkedList extraBuffers = reader.sW(tag);
                    int extraCount = extraBuffers.size();
                    for (int index = 0; index < extraCount; index++) {
                        byte[] extraBytes = (byte[]) extraBuffers.get(index);
                        KeyValueEntry entry = new KeyValueEntry();
                        b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(extraBytes, this.unknownTagHandler);
                        boolean continueInner16 = true;
                        while (continueInner16) {
                            int innerTag16 = entryReader.blo();
                            continueInner16 = entry.readField(entryReader, entry, innerTag16);
                        }
                        message.extraItems.add(entry);
                    }
                    break;
                default:
                    // Tags below 1 or above 16 land here and return -1 without changing the
                    // message.
                    return -1;
            }
            return 0;
        }
        return -1;
    }
}
