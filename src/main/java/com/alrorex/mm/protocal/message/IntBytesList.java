/*
 * Holds an integer index (tag 1) and a list of items (tag 2), and mode 0 writes both with no
 * required-field check. The constructor creates the list, parsing clears it before reading, and
 * reading tag 2 replaces the list with one built from a fresh reader over that field's bytes.
 * Unknown tags and unknown modes give -1.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class IntBytesList extends ProtoMessage {
	public int index;
	public LinkedList items;

	// 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field
	@Override
	protected final int dispatch(int methodId, Object... objArgs) throws IOException {
		if (methodId == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) objArgs[0];
            writer.bP(1, this.index);
            writer.b(2, this.items);
        } else if (methodId == 1) {
            return (0 + b.a.a.a_2.bI(1, this.index)) + b.a.a.a_2.a(2, this.items);
        } else {
            if (methodId == 2) {
                byte[] data = (byte[]) objArgs[0];
                // Clearing needs items to be non-null; if it was set to null, parsing throws
                // NullPointerException here.
                this.items.clear();
                b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
                for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                    if (!parseField(reader, this, tag)) {
                        reader.blp();
                    }
                }
                return 0;
            } else if (methodId == 3) {
                b.a.a.a.a_2 fieldReader = (b.a.a.a.a_2) objArgs[0];
                IntBytesList intBytesList = (IntBytesList) objArgs[1];
                switch (((Integer) objArgs[2]).intValue()) {
                    case 1:
                        intBytesList.index = fieldReader.blg();
                        return 0;
                    case 2:
                        // This replaces the list object rather than appending to it, so a second
                        // tag 2 in the input discards the entries from the first.
                        intBytesList.items = new b.a.a.a.a_2(fieldReader.bln().getBytes(), unknownTagHandler).blh();
                        return 0;
                    default:
                        return -1;
                }
            } else {
                return -1;
            }
        }
        return 0;
	}

	/**
	 * Starts with an empty list, so modes 0, 1 and 2 have a list to work with before any parse.
	 */
	public IntBytesList() {
		this.items = new LinkedList();
	}
}
