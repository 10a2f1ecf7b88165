/*
 * Converts DeviceRequest to and from a tagged binary form. Its only field is the inherited
 * userInfo, a required ContactItem under tag 1. One dispatch method covers size (opCode 1), write
 * (0), parse (2) and single-field read (3). Parsing hands each tag to populateField, and fails at
 * the end if tag 1 never arrived.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class DeviceRequest extends ProtoBase {
    // opCode 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        int result = 0;
        if (opCode == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // With no userInfo, the write throws before the writer is used, so callers must set
            // the field first.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                writer.bM(1, userInfo.computeSize());
                userInfo.writeFields(writer);
            }
        } else if (opCode == 1) {
            // The size is only the tag-1 size of the nested item. A null userInfo gives 0, even
            // though writing would then throw.
            result = userInfo != null ? b.a.a.a_2.bJ(1, userInfo.computeSize()) + 0 : 0;
        } else if (opCode == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, readerConfig);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!populateField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // Input without tag 1 throws b.a.a.b_2 even though the loop itself finished.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (opCode == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            DeviceRequest target = (DeviceRequest) args[1];
            int tag = (Integer) args[2];
            switch (tag) {
                case 1:
                    {
                        LinkedList list = reader.sW(tag);
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            byte[] bytes = (byte[]) list.get(i);
                            ContactItem contactItem = new ContactItem();
                            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, readerConfig);
                            // read fields until populateField reports no more
                            for (boolean more = true; more; more = contactItem.populateField(itemReader, contactItem, itemReader.blo())) {}
                            // Repeated tag-1 entries replace each other, so the last decoded
                            // ContactItem is kept.
                            target.userInfo = contactItem;
                        }
                        break;
                    }
                default:
                    // Any tag other than 1 gives -1.
                    result = -1;
                    break;
            }
        } else {
            result = -1;
        }
        return result;
    }
}
