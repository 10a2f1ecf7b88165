/*
 * Holds a count, an optional token, a list of ItemInfo3 records and the inherited deviceInfo, and
 * converts them through the opcode dispatch. Writing and sizing use the same field order: 1
 * deviceInfo, 2 count, 3 records, 4 nextToken, with deviceInfo and nextToken skipped when null.
 * Parsing clears records and then feeds each tag to readField. The branches for fields 1 and 3
 * decode nested messages from the byte arrays that sW returns.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ListResponse2 extends ProtoBaseInfo {

    public int count;
    public String nextToken;
    public LinkedList records = new LinkedList<>();

    @Override
    protected final int dispatch(int varId, Object... args) throws IOException {
        switch (varId) {
            case 0: {
                // Serialize (writing mode)
                b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
                // deviceInfo is declared in ProtoBaseInfo. Its computeSize result goes out with
                // tag 1 ahead of the nested bytes, and case 1 counts the same size through bJ, so
                // the two branches must stay in step.
                if (deviceInfo != null) {
                    out.bM(1, deviceInfo.computeSize());
                    deviceInfo.writeTo(out);
                }
                out.bP(2, count);
                // The 8 passed with field 3 also appears in the matching size call; changing one
                // without the other breaks the size total.
                out.d(3, 8, records);
                if (nextToken != null) {
                    out.L(4, nextToken);
                }
                return 0;
            }

            case 1: {
                // Compute size
                int total = 0;
                if (deviceInfo != null) {
                    total += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
                }
                total += b.a.a.a_2.bI(2, count);
                total += b.a.a.a_2.c(3, 8, records);
                if (nextToken != null) {
                    total += b.a.a.b.b.a_2.M(4, nextToken);
                }
                return total;
            }

            case 2: {
                // Deserialize from byte array (args[0])
                byte[] buffer = (byte[]) args[0];
                // Only records is cleared; count, nextToken and deviceInfo keep their old values
                // when the new buffer leaves them out.
                records.clear();
                b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, tagHandler);
                for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                    if (!readField(reader, this, tag)) {
                        reader.blp();
                    }
                }
                return 0;
            }

            case 3: {
                // Read one field (args[0]=reader, args[1]=target, args[2]=fieldNum)
                b.a.a.a.a_2 in = (b.a.a.a.a_2) args[0];
                ListResponse2 self = (ListResponse2) args[1];
                int fieldNum = (Integer) args[2];

                switch (fieldNum) {
                    case 1: {
                        // Each entry that sW returns for field 1 is parsed into a fresh BaseHeader
                        // and assigned to deviceInfo, so with two entries the second replaces the
                        // first.
                        LinkedList localobj = in.sW(fieldNum);
                        int len = localobj.size();
                        for (int i = 0; i < len; i++) {
                            BaseHeader locItem = new BaseHeader();
                            b.a.a.a.a_2 iter = new b.a.a.a.a_2((byte[]) localobj.get(i), tagHandler);
                            boolean isErr = true;
                            // An entry is read for as long as readField returns true. The first
                            // false result ends it, and no blp call follows.
                            while (isErr) {
                                int curTag = iter.blo();
                                isErr = locItem.readField(iter, locItem, curTag);
                            }
                            self.deviceInfo = locItem;
                        }
                        return 0;
                    }

                    case 2: {
                        self.count = in.blg();
                        return 0;
                    }

                    case 3: {
                        LinkedList localobj = in.sW(fieldNum);
                        int len = localobj.size();
                        for (int i = 0; i < len; i++) {
                            ItemInfo3 locItem = new ItemInfo3();
                            b.a.a.a.a_2 iter = new b.a.a.a.a_2((byte[]) localobj.get(i), tagHandler);
                            boolean isErr = true;
                            while (isErr) {
                                int curTag = iter.blo();
                                isErr = locItem.readField(iter, locItem, curTag);
                            }
                            self.records.add(locItem);
                        }
                        return 0;
                    }

                    case 4: {
                        self.nextToken = in.bli();
                        return 0;
                    }

                    default: {
                        return -1;
                    }
                }
            }

            default: {
                return -1;
            }
        }
    }
}
