/*
 * Carries a result code, a list of TextPairResponse entries and the inherited deviceInfo, encoded
 * through a four-branch dispatch. Branch 1 sizes tags 1 to 3 and branch 0 writes them in that
 * order. Branch 2 empties the list and feeds each tag to readField. Branch 3 decodes tag 1 into a
 * ChatMessageItem and tag 3 into new list entries.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class MessageListResponse extends ProtoBaseInfo {
    public int resultCode;
    /**
     * A raw LinkedList. Branches 0 and 1 both pass it with the arguments 3 and 8, and those must
     * stay identical for size and output to agree.
     */
    public LinkedList items = new LinkedList();

    @Override
    protected final int dispatch(int dispatchID, Object... args) throws IOException {
        int result = -1;

        if (dispatchID == 1) {
            // compute serialized size
            result = 0;
            if (this.deviceInfo != null) {
                result += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            result += b.a.a.a_2.bI(2, this.resultCode);
            result += b.a.a.a_2.c(3, 8, this.items);
        } else if (dispatchID == 2) {
            // parse from a byte array
            byte[] array = (byte[]) args[0];
            // Emptying items first stops a reparse from appending to old entries; deviceInfo and
            // resultCode are not reset here.
            this.items.clear();
            b.a.a.a.a_2 parser = new b.a.a.a.a_2(array, this.unknownTagHandler);

            for (int fieldTag = parser.blo(); fieldTag > 0; fieldTag = parser.blo()) {
                if (!readField(parser, this, fieldTag)) {
                    parser.blp();
                }
            }
            result = 0;
        } else if (dispatchID == 0) {
            // serialize
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];

            if (this.deviceInfo != null) {
                output.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }
            output.bP(2, this.resultCode);
            output.d(3, 8, this.items);
            result = 0;
        } else if (dispatchID == 3) {
            // parse a single field
            b.a.a.a.a_2 parser = (b.a.a.a.a_2) args[0];
            MessageListResponse target = (MessageListResponse) args[1];
            int tag = ((Integer) args[2]).intValue();

            if (tag == 1) {
                // Every element from sW(tag) is parsed, yet each assignment replaces deviceInfo,
                // so with two tag-1 entries only the second remains.
                LinkedList list = parser.sW(tag);
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    byte[] data = (byte[]) list.get(i);
                    ChatMessageItem msg = new ChatMessageItem();
                    b.a.a.a.a_2 itemParser = new b.a.a.a.a_2(data, this.unknownTagHandler);
                    boolean continueParsing = true;
                    // This loop ends at the first false from readField; unlike the outer loop it
                    // has no positive-tag test and no blp() call.
                    while (continueParsing) {
                        int itemTag = itemParser.blo();
                        continueParsing = msg.readField(itemParser, msg, itemTag);
                    }
                    target.deviceInfo = msg;
                }
                result = 0;
            } else if (tag == 2) {
                target.resultCode = parser.blg();
                result = 0;
            } else if (tag == 3) {
                LinkedList list = parser.sW(tag);
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    byte[] data = (byte[]) list.get(i);
                    TextPairResponse msg = new TextPairResponse();
                    b.a.a.a.a_2 itemParser = new b.a.a.a.a_2(data, this.unknownTagHandler);
                    boolean continueParsing = true;
                    while (continueParsing) {
                        int itemTag = itemParser.blo();
                        continueParsing = msg.readField(itemParser, msg, itemTag);
                    }
                    // Entries are appended in input order, so three tag-3 entries yield three
                    // items.
                    target.items.add(msg);
                }
                result = 0;
            } else {
                result = -1;
            }
        }
        return result;
    }
}
