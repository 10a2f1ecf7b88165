/*
 * Carries nine int fields, a title string, a required ItemDetail header and four lists as fields 1
 * to 15, and converts them through the opcode dispatch. Writing throws b_2 before emitting
 * anything when header is null, then writes every field in tag order. Sizing counts the same
 * fields but does not check header. Parsing clears all four lists, feeds each tag to readField,
 * and repeats the header check once the buffer is read. Fields 6 and 11 hold DeviceInfo entries;
 * fields 12 and 13 hold ItemList3 entries.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class SyncResponse7 extends ProtoMessage {

    /**
     * The four lists are fields 6, 11, 12 and 13, in that order. Each starts empty and is cleared
     * at the start of every parse.
     */
    public LinkedList itemsA = new LinkedList<>();
    public LinkedList itemsB = new LinkedList<>();
    public LinkedList itemsC = new LinkedList<>();
    public LinkedList itemsD = new LinkedList<>();
    /**
     * Field 8 is required; this is enforced on write and after parse.
     */
    public ItemDetail header;
    /**
     * Written last as field 15, after status at field 14; declaration order here does not follow
     * tag order.
     */
    public int errorCode;
    public int type;
    public int flags;
    public int count;
    public int offset;
    public int limit;
    public String title;
    public int startTime;
    public int endTime;
    public int status;

    @Override
    protected final int dispatch(int opcode, Object... args) throws IOException {
        b.a.a.a.a_2 parser;
        int tag;

        switch (opcode) {
            case 0:
                b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
                // Checked before the first write, so a missing header leaves the writer untouched.
                if (header == null) {
                    throw new b.a.a.b_2("Not all required fields were included");
                }
                out.bP(1, type);
                out.bP(2, flags);
                out.bP(3, count);
                out.bP(4, offset);
                out.bP(5, limit);
                // The 8 passed with each list field is the same in the write and size calls; both
                // must change together.
                out.d(6, 8, itemsA);
                if (title != null) {
                    out.L(7, title);
                }
                if (header != null) {
                    out.bM(8, header.computeSize());
                    header.writeTo(out);
                }
                // startTime and endTime follow header at tags 9 and 10, although they are declared
                // near the end of the field list.
                out.bP(9, startTime);
                out.bP(10, endTime);
                out.d(11, 8, itemsB);
                out.d(12, 8, itemsC);
                out.d(13, 8, itemsD);
                out.bP(14, status);
                out.bP(15, errorCode);
                return 0;
            case 1:
                // Mirrors case 0 term for term: nine bI terms, one c term per list, M for title
                // when set and bJ for header when set. With title and header null and all lists
                // empty, the total is the nine bI terms plus four c terms over empty lists.
                int size = b.a.a.a_2.bI(1, type);
                size += b.a.a.a_2.bI(2, flags);
                size += b.a.a.a_2.bI(3, count);
                size += b.a.a.a_2.bI(4, offset);
                size += b.a.a.a_2.bI(5, limit);
                size += b.a.a.a_2.c(6, 8, itemsA);
                if (title != null) {
                    size += b.a.a.b.b.a_2.M(7, title);
                }
                if (header != null) {
                    size += b.a.a.a_2.bJ(8, header.computeSize());
                }
                size += b.a.a.a_2.bI(9, startTime);
                size += b.a.a.a_2.bI(10, endTime);
                size += b.a.a.a_2.c(11, 8, itemsB);
                size += b.a.a.a_2.c(12, 8, itemsC);
                size += b.a.a.a_2.c(13, 8, itemsD);
                size += b.a.a.a_2.bI(14, status);
                return size + b.a.a.a_2.bI(15, errorCode);
            case 2:
                byte[] data = (byte[]) args[0];
                // Clearing all four lists first stops a reused instance from collecting entries
                // across parses; header, title and the ints are not reset.
                itemsA.clear();
                itemsB.clear();
                itemsC.clear();
                itemsD.clear();
                parser = new b.a.a.a.a_2(data, tagHandler);
                for (tag = parser.blo(); tag > 0; tag = parser.blo()) {
                    if (!readField(parser, this, tag)) {
                        parser.blp();
                    }
                }
                // Because the check runs after the whole buffer is read, field 8 may appear
                // anywhere in the input. If it is absent, b_2 is thrown even though the other
                // fields were already stored.
                if (header == null) {
                    throw new b.a.a.b_2("Not all required fields were included");
                }
                return 0;
            case 3:
                b.a.a.a.a_2 in = (b.a.a.a.a_2) args[0];
                SyncResponse7 self = (SyncResponse7) args[1];
                int fieldNum = ((Integer) args[2]).intValue();
                switch (fieldNum) {
                    case 1:
                        self.type = in.blg();
                        return 0;
                    case 2:
                        self.flags = in.blg();
                        return 0;
                    case 3:
                        self.count = in.blg();
                        return 0;
                    case 4:
                        self.offset = in.blg();
                        return 0;
                    case 5:
                        self.limit = in.blg();
                        return 0;
                    case 6:
                        // Each entry that sW returns for field 6 becomes a new DeviceInfo appended
                        // to itemsA, so three entries add three items.
                        LinkedList localobj_a = in.sW(fieldNum);
                        int localobj_len_a = localobj_a.size();
                        for (int i = 0; i < localobj_len_a; i++) {
                            DeviceInfo obj = new DeviceInfo();
                            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) localobj_a.get(i), tagHandler);
                            boolean isValid = true;
                            // An entry is read while readField returns true. The first false ends
                            // it, without the blp step that the top-level loop uses.
                            while (isValid) {
                                int curTag = reader.blo();
                                isValid = obj.readField(reader, obj, curTag);
                            }
                            self.itemsA.add(obj);
                        }
                        return 0;
                    case 7:
                        self.title = in.bli();
                        return 0;
                    case 8:
                        // Unlike the list fields, header keeps only the last decoded entry when
                        // field 8 arrives more than once.
                        LinkedList localobj_b = in.sW(fieldNum);
                        int localobj_len_b = localobj_b.size();
                        for (int j = 0; j < localobj_len_b; j++) {
                            ItemDetail obj2 = new ItemDetail();
                            b.a.a.a.a_2 reader2 = new b.a.a.a.a_2((byte[]) localobj_b.get(j), tagHandler);
                            boolean isValid2 = true;
                            while (isValid2) {
                                int curTag2 = reader2.blo();
                                isValid2 = obj2.readField(reader2, obj2, curTag2);
                            }
                            self.header = obj2;
                        }
                        return 0;
                    case 9:
                        self.startTime = in.blg();
                        return 0;
                    case 10:
                        self.endTime = in.blg();
                        return 0;
                    case 11:
                        // Field 11 fills itemsB with DeviceInfo entries in the same way as field
                        // 6.
                        LinkedList localobj_c = in.sW(fieldNum);
                        int localobj_len_c = localobj_c.size();
                        for (int k = 0; k < localobj_len_c; k++) {
                            DeviceInfo obj3 = new DeviceInfo();
                            b.a.a.a.a_2 reader3 = new b.a.a.a.a_2((byte[]) localobj_c.get(k), tagHandler);
                            boolean isValid3 = true;
                            while (isValid3) {
                                int curTag3 = reader3.blo();
                                isValid3 = obj3.readField(reader3, obj3, curTag3);
                            }
                            self.itemsB.add(obj3);
                        }
                        return 0;
                    case 12:
                        // Fields 12 and 13 decode ItemList3 entries into itemsC and itemsD
                        // respectively.
                        LinkedList localobj_d = in.sW(fieldNum);
                        int localobj_len_d = localobj_d.size();
                        for (int m = 0; m < localobj_len_d; m++) {
                            ItemList3 obj4 = new ItemList3();
                            b.a.a.a.a_2 reader4 = new b.a.a.a.a_2((byte[]) localobj_d.get(m), tagHandler);
                            boolean isValid4 = true;
                            while (isValid4) {
                                int curTag4 = reader4.blo();
                                isValid4 = obj4.readField(reader4, obj4, curTag4);
                            }
                            self.itemsC.add(obj4);
                        }
                        return 0;
                    case 13:
                        LinkedList localobj_e = in.sW(fieldNum);
                        int localobj_len_e = localobj_e.size();
                        for (int n = 0; n < localobj_len_e; n++) {
                            ItemList3 obj5 = new ItemList3();
                            b.a.a.a.a_2 reader5 = new b.a.a.a.a_2((byte[]) localobj_e.get(n), tagHandler);
                            boolean isValid5 = true;
                            while (isValid5) {
                                int curTag5 = reader5.blo();
                                isValid5 = obj5.readField(reader5, obj5, curTag5);
                            }
                            self.itemsD.add(obj5);
                        }
                        return 0;
                    case 14:
                        self.status = in.blg();
                        return 0;
                    case 15:
                        self.errorCode = in.blg();
                        return 0;
                    // Unknown field numbers return -1, and the outer default does the same for
                    // unknown opcodes.
                    default:
                        return -1;
                }
            default:
                return -1;
        }
    }
}
