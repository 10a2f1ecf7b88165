package com.alrorex.mm.protocal.message;

import java.io.IOException;
import wire.format.codec.RequiredFieldException;
import wire.format.codec.SizeCalculator;
import wire.format.codec.input.InputReader;
import wire.format.codec.output.OutputWriter;

/**
 * userInfo (field 1) is required, both when writing and after parsing. version and records are
 * optional on the wire.
 */
public final class ItemListRequest8 extends ProtoBase {
    public int version;
    public java.util.LinkedList records = new java.util.LinkedList();

    // cmd 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field into args[1]
    @Override
    protected final int dispatch(int cmd, Object... args) throws IOException {
        if (cmd == 0) {
            OutputWriter w = (OutputWriter) args[0];
            // This throws before anything is written to w.
            if (userInfo == null) {
                throw new RequiredFieldException("Not all required fields were included");
            }
            if (userInfo != null) {
                w.writeMessageHeader(1, userInfo.computeSize());
                userInfo.writeTo(w);
            }
            // version is written even when it is 0.
            w.writeInt(2, version);
            w.writeList(3, 8, records);
            return 0;
        } else if (cmd == 1) {
            // This must stay in step with branch 0, since the total becomes this message's length
            // prefix inside an enclosing message.
            int size = 0;
            if (userInfo != null) {
                size += SizeCalculator.computeMessageSize(1, userInfo.computeSize());
            }
            size += SizeCalculator.computeIntSize(2, version);
            size += SizeCalculator.computeListSize(3, 8, records);
            return size;
        } else if (cmd == 2) {
            byte[] data = (byte[]) args[0];
            // Case 3 appends to records, so the list is emptied before each full parse. userInfo
            // and version are only overwritten when data contains them.
            records.clear();
            InputReader reader = new InputReader(data, tagHandler);
            for (int type = reader.nextFieldNumber(); type > 0; type = reader.nextFieldNumber()) {
                if (!parseField(reader, this, type)) {
                    reader.skipField();
                }
            }
            // The check runs after all fields are read, so wire order does not matter.
            if (userInfo == null) {
                throw new RequiredFieldException("Not all required fields were included");
            }
            return 0;
        } else if (cmd == 3) {
            InputReader reader = (InputReader) args[0];
            ItemListRequest8 obj = (ItemListRequest8) args[1];
            int tag = (Integer) args[2];
            switch (tag) {
                case 1: {
                    java.util.LinkedList items = reader.readMessageList(tag);
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        byte[] buf = (byte[]) items.get(i);
                        ContactItem item = new ContactItem();
                        InputReader sub = new InputReader(buf, tagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.parseField(sub, item, sub.nextFieldNumber());
                        }
                        obj.userInfo = item;
                    }
                    break;
                }
                case 2:
                    obj.version = reader.readInt();
                    break;
                case 3: {
                    java.util.LinkedList items = reader.readMessageList(tag);
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        byte[] buf = (byte[]) items.get(i);
                        NameInfo item = new NameInfo();
                        InputReader sub = new InputReader(buf, tagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.parseField(sub, item, sub.nextFieldNumber());
                        }
                        // NameInfo entries are appended in the order they appear, across all
                        // occurrences of field 3.
                        obj.records.add(item);
                    }
                    break;
                }
                default:
                    return -1;
            }
            return 0;
        }
        return -1;
    }
}
