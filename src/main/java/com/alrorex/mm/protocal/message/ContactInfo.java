/*
 * Holds two optional strings, name as field 1 and address as field 2, and serializes them through
 * one dispatch method whose key picks writing, sizing, whole-buffer parsing or single-field
 * reading. The write and size branches visit the fields in the same order and both skip a null
 * field, so they account for the same fields. No field is required, so an instance with both
 * strings null writes nothing and sizes to zero.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class ContactInfo extends com.alrorex.mm.proto.ProtoMessage {
    public String name;
    public String address;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int dispatchKey, Object... argsKey) throws IOException {
        // ret starts at 0, so when both strings are null the size branch returns 0.
        int ret = 0;
        if (dispatchKey == 0) {
            b.a.a.c.a_2 outStream = (b.a.a.c.a_2) argsKey[0];
            if (this.name != null) {
                outStream.L(1, this.name);
            }
            if (this.address != null) {
                outStream.L(2, this.address);
            }
            return 0;
        } else if (dispatchKey == 1) {
            if (this.name != null) {
                ret = 0 + b.a.a.b.b.a_2.M(1, this.name);
            }
            if (this.address != null) {
                ret += b.a.a.b.b.a_2.M(2, this.address);
            }
            return ret;
        } else if (dispatchKey == 2) {
            byte[] data = (byte[]) argsKey[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownFields);
            // The loop ends at the first field number that is zero or below; a number that
            // populateField does not take is handed to reader.blp() instead of being stored.
            for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo()) {
                if (!populateField(reader, this, fieldNumber)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (dispatchKey == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) argsKey[0];
            ContactInfo contactInfo = (ContactInfo) argsKey[1];
            int intValue = ((Integer) argsKey[2]).intValue();
            // This branch fills the message passed as argsKey[1], not necessarily this, with the
            // field number boxed in argsKey[2]; any number other than 1 or 2 returns -1.
            switch (intValue) {
                case 1:
                    contactInfo.name = reader.bli();
                    return 0;
                case 2:
                    contactInfo.address = reader.bli();
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
