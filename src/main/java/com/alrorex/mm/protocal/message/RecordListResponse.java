/*
 * Encodes a response with a required inherited userInfo message in field 1, an int status in field
 * 2 and a repeated list of DeviceInfo records in field 3. Writing and parsing both throw on a
 * missing userInfo, writing before emitting anything and parsing after all fields are read.
 * Parsing clears records first and then appends each decoded DeviceInfo in input order, while
 * field 1 keeps only its last occurrence.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class RecordListResponse extends ProtoBase {
    public int status;
    public LinkedList records = new LinkedList();

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int dispatchKey, Object... args) throws IOException {
        if (dispatchKey == 0) {
            b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
            // The check precedes any output, so nothing of this message is written when userInfo
            // is missing.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                out.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(out);
            }
            out.bP(2, this.status);
            // The same 8 is passed with field 3 here and in the sizing call, keeping both branches
            // in step for the records list.
            out.d(3, 8, this.records);
            return 0;
        } else if (dispatchKey == 1) {
            int sum = 0;
            if (this.userInfo != null) {
                sum = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            // Example: with userInfo null the size is the status part plus the records part;
            // status counts even at zero.
            return (sum + b.a.a.a_2.bI(2, this.status)) + b.a.a.a_2.c(3, 8, this.records);
        } else if (dispatchKey == 2) {
            byte[] bytes = (byte[]) args[0];
            // Clearing records is needed because case 3 only appends to the list.
            this.records.clear();
            b.a.a.a.a_2 parser = new b.a.a.a.a_2(bytes, this.unknownFields);
            for (int fieldNumber = parser.blo(); fieldNumber > 0; fieldNumber = parser.blo()) {
                if (!populateField(parser, this, fieldNumber)) {
                    parser.blp();
                }
            }
            // Checked after the loop: when userInfo is absent the exception is thrown even though
            // status and records are already filled in.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (dispatchKey == 3) {
            b.a.a.a.a_2 parser2 = (b.a.a.a.a_2) args[0];
            RecordListResponse response = (RecordListResponse) args[1];
            int num = ((Integer) args[2]).intValue();
            switch (num) {
                case 1:
                    LinkedList list = parser2.sW(num);
                    int size = list.size();
                    // Each pass replaces userInfo, so of several field-1 items only the last
                    // remains.
                    for (int i = 0; i < size; i++) {
                        byte[] raw = (byte[]) list.get(i);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 innerParser = new b.a.a.a.a_2(raw, this.unknownFields);
                        boolean cont = true;
                        while (cont) {
                            cont = item.populateField(innerParser, item, innerParser.blo());
                        }
                        response.userInfo = item;
                    }
                    return 0;
                case 2:
                    response.status = parser2.blg();
                    return 0;
                case 3:
                    LinkedList list2 = parser2.sW(num);
                    int size2 = list2.size();
                    // Records are appended rather than replaced, so two field-3 entries in the
                    // input give a two-item list.
                    for (int j = 0; j < size2; j++) {
                        byte[] raw2 = (byte[]) list2.get(j);
                        DeviceInfo deviceItem = new DeviceInfo();
                        b.a.a.a.a_2 innerParser2 = new b.a.a.a.a_2(raw2, this.unknownFields);
                        boolean cont2 = true;
                        while (cont2) {
                            cont2 = deviceItem.populateField(innerParser2, deviceItem, innerParser2.blo());
                        }
                        response.records.add(deviceItem);
                    }
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
