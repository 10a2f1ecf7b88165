/*
 * Holds a page index and a list of TimedEvent entries and converts them to and from bytes through
 * one dispatch method selected by opCode. Writing (0) and sizing (1) handle field 1, the page
 * index, and then field 2, the event list. Parsing (2) clears the list, pulls keys from a fresh
 * parser and hands each one to parseField, which leads back into dispatch as opCode 3. In opCode
 * 3, each byte array under key 2 becomes its own TimedEvent, decoded with its own parser and
 * appended to items.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

import com.alrorex.mm.proto.ProtoMessage;

public final class EventBatch extends ProtoMessage {
    /**
     * Elements added by opCode 3 are TimedEvent objects; opCode 2 empties the list first, so
     * parsing twice into one object does not mix old and new events.
     */
    public LinkedList items = new LinkedList();
    public int pageIndex;

    // opCode 0: write, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        if (opCode == 0) {
            b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
            out.bP(1, pageIndex);
            out.d(2, 8, items);
            return 0;
        } else if (opCode == 1) {
            // bI is called for pageIndex unconditionally, mirroring the unconditional bP in opCode
            // 0, so the size tracks what is written.
            return 0 + b.a.a.a_2.bI(1, pageIndex) + b.a.a.a_2.c(2, 8, items);
        } else if (opCode == 2) {
            byte[] data = (byte[]) args[0];
            items.clear();
            b.a.a.a.a_2 inputParser = new b.a.a.a.a_2(data, unknownTagHandler);
            // Keys are read until blo yields zero or less; when parseField returns false, blp is
            // called on the parser before the next key is read.
            for (int key = inputParser.blo(); key > 0; key = inputParser.blo()) {
                if (!parseField(inputParser, this, key)) {
                    inputParser.blp();
                }
            }
            return 0;
        } else if (opCode == 3) {
            b.a.a.a.a_2 inputParser = (b.a.a.a.a_2) args[0];
            EventBatch instance = (EventBatch) args[1];
            int key = ((Integer) args[2]).intValue();
            LinkedList list;
            byte[] buffer;
            int size;
            boolean flag;
            TimedEvent event;
            b.a.a.a.a_2 eventParser;
            switch (key) {
                case 1:
                    instance.pageIndex = inputParser.blg();
                    return 0;
                case 2:
                    // sW gives a list of byte arrays for this key, and one TimedEvent is built per
                    // array, so two arrays append two events.
                    list = inputParser.sW(key);
                    size = list.size();
                    for (int i = 0; i < size; i++) {
                        buffer = (byte[]) list.get(i);
                        event = new TimedEvent();
                        eventParser = new b.a.a.a.a_2(buffer, unknownTagHandler);
                        flag = true;
                        // Each next key from eventParser is fed into event.parseField, and the
                        // loop stops at the first call that returns false.
                        while (flag) {
                            flag = event.parseField(eventParser, event, eventParser.blo());
                        }
                        instance.items.add(event);
                    }
                    return 0;
                // Keys other than 1 and 2 return -1.
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
