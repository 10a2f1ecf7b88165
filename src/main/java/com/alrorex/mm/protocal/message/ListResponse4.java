/*
 * Carries an optional title string as field 1 and a list of ContactEntry objects as field 2. Write
 * and size pass the whole list to d and c with the same field number and extra argument. Decoding
 * clears entries and reads tags from the byte array until a non-positive one. For field 2 it
 * builds one ContactEntry from each byte array and appends it.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ListResponse4 extends com.alrorex.mm.proto.ProtoMessage {
    
    public String title;
    public LinkedList entries;
    
    public ListResponse4() {
        // Initialized here because dispatch calls methods on entries without checking for null.
        this.entries = new LinkedList();
    }
    
    @Override
    protected final int dispatch(final int method, final Object... messages) throws IOException {
        // 序列化
        if (method == 0) {
            final b.a.a.c.a_2 stream = (b.a.a.c.a_2) messages[0];
            if (this.title != null) stream.L(1, this.title);
            stream.d(2, 8, this.entries);
            return 0;
        }
        
        // 大小
        if (method == 1) {
            int size = 0;
            if (this.title != null) size += b.a.a.b.b.a_2.M(1, this.title);
            size += b.a.a.a_2.c(2, 8, this.entries);
            return size;
        }
        
        // 反序列化
        if (method == 2) {
            final byte[] bytes = (byte[]) messages[0];
            // Without this clear, reparsing the object would add the new entries after the old
            // ones. title keeps its earlier value unless field 1 is present.
            this.entries.clear();
            final b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) reader.blp();
            }
            return 0;
        }
        
        // 取值
        if (method == 3) {
            final b.a.a.a.a_2 reader = (b.a.a.a.a_2) messages[0];
            final ListResponse4 obj = (ListResponse4) messages[1];
            final int num = (int) messages[2];
            switch (num) {
                case 1: obj.title = reader.bli(); return 0;
                case 2:
                    final LinkedList entries = reader.sW(num);
                    final int entry_count = entries.size();
                    for (int i = 0; i < entry_count; ++i) {
                        final byte[] entry_bytes = (byte[]) entries.get(i);
                        final ContactEntry entry = new ContactEntry();
                        boolean entry_result = true;
                        final b.a.a.a.a_2 entry_reader = new b.a.a.a.a_2(entry_bytes, unknownTagHandler);
                        // Each nested parse ends at the first tag for which
                        // ContactEntry.parseField returns false.
                        while (entry_result) {
                            entry_result = entry.parseField(entry_reader, entry, entry_reader.blo());
                        }
                        obj.entries.add(entry);
                    }
                    return 0;
            }
            return -1;
        }
        return -1;
    }
}
