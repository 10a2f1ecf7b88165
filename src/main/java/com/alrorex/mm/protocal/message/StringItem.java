/*
 * Encodes and decodes a message with one required string, url, at field 1, through one dispatch
 * method keyed by mode code. Writing and whole-array parsing each throw b_2 when url is null or
 * absent, while the size pass gives 0 for a null url.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class StringItem extends ProtoMessage {
    public String url;

    // 0: write, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int i, Object... objArr) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 protoWriter = (b.a.a.c.a_2) objArr[0];
            // The required check comes first, so a null url throws before anything is written.
            if (this.url == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            } else if (this.url != null) {
                protoWriter.writeString(1, this.url);
            }
        } else if (i == 1) {
            int size;
            // No exception here; a null url yields a size of 0 even though writing would fail.
            if (this.url != null) {
                size = b.a.a.b.b.a_2.M(1, this.url) + 0;
            } else {
                size = 0;
            }
            return size + 0;
        } else if (i == 2) {
            byte[] bArr = (byte[]) objArr[0];
            b.a.a.a.a_2 protoReader = new b.a.a.a.a_2(bArr, this.readerConfig);
            int tag = protoReader.nextField();
            // Reads until nextField gives zero or less, skipping tags that readField returns false
            // for.
            while (tag > 0) {
                if (!readField(protoReader, this, tag)) {
                    protoReader.skipField();
                }
                tag = protoReader.nextField();
            }
            // Checked only after all tags are read, so bytes lacking field 1 fail the parse.
            if (this.url == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (i == 3) {
            b.a.a.a.a_2 protoReader2 = (b.a.a.a.a_2) objArr[0];
            StringItem stringItem = (StringItem) objArr[1];
            int intValue = ((Integer) objArr[2]).intValue();
            switch (intValue) {
                case 1:
                    stringItem.url = protoReader2.readString();
                    break;
                // Only tag 1 is handled; any other tag returns -1.
                default:
                    return -1;
            }
        } else {
            return -1;
        }
        return 0;
    }
}
