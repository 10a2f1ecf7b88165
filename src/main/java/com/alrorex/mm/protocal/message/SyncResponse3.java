/*
 * Combines the inherited optional deviceInfo (a ChatMessageItem) with a required ItemList2 and a
 * required SceneConfig, as fields 1, 2 and 3. Writing checks both required members before any
 * output, then puts out each present nested message as its computed size followed by its body.
 * Sizing adds the matching terms from each nested computeSize. Parsing walks the tags and
 * afterwards throws b.a.a.b_2 if either required member is still null. Each nested field is
 * rebuilt by running its type's parseField over the raw bytes that sW returns.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncResponse3 extends ProtoBaseInfo {
    /**
     * Both members start null and must be assigned before writeTo, or it throws.
     */
    public ItemList2 itemList;
    public SceneConfig sceneConfig;
    // deviceInfo (ChatMessageItem) is from DeviceBase

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            // writeTo
            b.a.a.c.a_2 w = (b.a.a.c.a_2) args[0];
            // itemList is tested first, so when both are null the exception comes from that test;
            // both throws carry the same message.
            if (itemList == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            } else if (sceneConfig == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            } else {
                // deviceInfo is optional. When it is null, field 1 is left out here and, through
                // the matching test in the size branch, out of the total.
                if (deviceInfo != null) {
                    w.bM(1, deviceInfo.computeSize());
                    deviceInfo.writeTo(w);
                }
                if (itemList != null) {
                    w.bM(2, itemList.computeSize());
                    itemList.writeTo(w);
                }
                if (sceneConfig != null) {
                    w.bM(3, sceneConfig.computeSize());
                    sceneConfig.writeTo(w);
                }
            }
            return 0;
        } else if (op == 1) {
            // getSerializedSize
            int size = 0;
            // Sizing never throws, even when a required member is null, so it can give a total for
            // an object that writeTo would reject.
            if (deviceInfo != null) {
                size += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }
            if (itemList != null) {
                size += b.a.a.a_2.bJ(2, itemList.computeSize());
            }
            if (sceneConfig != null) {
                size += b.a.a.a_2.bJ(3, sceneConfig.computeSize());
            }
            return size;
        } else if (op == 2) {
            // parseFrom
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            int tag = reader.blo();
            while (tag > 0) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
                tag = reader.blo();
            }
            // Because these checks come after the loop, fields 2 and 3 may arrive in any order.
            // Data lacking either one still throws here, after the fields that were present have
            // already been stored on this object.
            if (itemList == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            } else if (sceneConfig == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        }
        if (op == 3) {
            // parseField
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SyncResponse3 target = (SyncResponse3) args[1];
            int fieldNumber = (Integer) args[2];

            switch (fieldNumber) {
                case 1:
                    // field 1 -> deviceInfo (ChatMessageItem)
                    LinkedList raw = reader.sW(fieldNumber);
                    for (int i = 0; i < raw.size(); i++) {
                        byte[] data = (byte[]) raw.get(i);
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 subReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        // parses until the first field that is not handled
                        boolean more = true;
                        while (more) {
                            more = item.parseField(subReader, item, subReader.blo());
                        }
                        // With several arrays for field 1, each becomes a new ChatMessageItem and
                        // the last one replaces the earlier ones in deviceInfo.
                        target.deviceInfo = item;
                    }
                    return 0;
                case 2:
                    // field 2 -> itemList
                    LinkedList raw2 = reader.sW(fieldNumber);
                    for (int i = 0; i < raw2.size(); i++) {
                        byte[] data = (byte[]) raw2.get(i);
                        // Each ItemList2 is new, so its items list starts empty and holds only the
                        // elements read from this array.
                        ItemList2 item = new ItemList2();
                        b.a.a.a.a_2 subReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.parseField(subReader, item, subReader.blo());
                        }
                        target.itemList = item;
                    }
                    return 0;
                case 3:
                    // field 3 -> sceneConfig
                    LinkedList raw3 = reader.sW(fieldNumber);
                    for (int i = 0; i < raw3.size(); i++) {
                        byte[] data = (byte[]) raw3.get(i);
                        SceneConfig item = new SceneConfig();
                        b.a.a.a.a_2 subReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        boolean more = true;
                        while (more) {
                            // As with the other nested fields, this loop makes no blp call. A
                            // SceneConfig therefore stops reading at the first tag its parseField
                            // does not accept.
                            more = item.parseField(subReader, item, subReader.blo());
                        }
                        target.sceneConfig = item;
                    }
                    return 0;
                default:
                    return -1;
            }
        }
        return -1;
    }
}
