/*
 * Encodes and decodes an entry with an int status at field 1, strings name, url and token at
 * fields 2, 4 and 5, and an optional SyncRequest18 submessage at field 3. One dispatch method
 * switches by mode between writing, size summing, whole-array parsing and decoding one field into
 * a target instance. No field is required: status is always written and every other field only
 * when non-null. Modes 0, 2 and 3 share a final return of 0, while mode 1 returns its size
 * directly.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ItemEntry extends ProtoMessage {
    public SyncRequest18 detail;
    public String name;
    public int status;
    public String token;
    public String url;

    // 0: write, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int i, Object... objArr) throws IOException {
        int size;
        if (i == 0) {
            b.a.a.c.a_2 protoWriter = (b.a.a.c.a_2) objArr[0];
            // status has no null state, so it is written every time, even when 0.
            protoWriter.writeInt(1, this.status);
            if (this.name != null) {
                protoWriter.writeString(2, this.name);
            }
            if (this.detail != null) {
                protoWriter.writeMessageHeader(3, this.detail.computeSize());
                this.detail.writeTo(protoWriter);
            }
            if (this.url != null) {
                protoWriter.writeString(4, this.url);
            }
            if (this.token != null) {
                protoWriter.writeString(5, this.token);
            }
        } else if (i == 1) {
            // Mirrors the write order: status always counts, then only non-null fields; for
            // example, with only name set the result is bI(1, status) plus M(2, name).
            size = b.a.a.a_2.bI(1, this.status) + 0;
            if (this.name != null) {
                size += b.a.a.b.b.a_2.M(2, this.name);
            }
            if (this.detail != null) {
                size += b.a.a.a_2.bJ(3, this.detail.computeSize());
            }
            if (this.url != null) {
                size += b.a.a.b.b.a_2.M(4, this.url);
            }
            if (this.token != null) {
                size += b.a.a.b.b.a_2.M(5, this.token);
            }
            return size + 0;
        } else if (i == 2) {
            byte[] bArr = (byte[]) objArr[0];
            // No field is reset beforehand, so when an instance is reused, fields absent from the
            // new bytes keep their earlier values.
            b.a.a.a.a_2 protoReader = new b.a.a.a.a_2(bArr, this.readerConfig);
            int tag = protoReader.nextField();
            // Tags are read until nextField gives zero or less; when readField returns false for a
            // tag, skipField is called.
            while (tag > 0) {
                if (!readField(protoReader, this, tag)) {
                    protoReader.skipField();
                }
                tag = protoReader.nextField();
            }
        } else if (i == 3) {
            b.a.a.a.a_2 protoReader2 = (b.a.a.a.a_2) objArr[0];
            ItemEntry itemEntry = (ItemEntry) objArr[1];
            int intValue = ((Integer) objArr[2]).intValue();
            switch (intValue) {
                case 1:
                    itemEntry.status = protoReader2.readInt();
                    break;
                case 2:
                    itemEntry.name = protoReader2.readString();
                    break;
                case 3:
                    // Each byte array from sW is decoded into a new SyncRequest18 by a reader
                    // sharing readerConfig, calling readField until it returns false; the last one
                    // decoded becomes detail.
                    LinkedList list = protoReader2.sW(intValue);
                    size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        byte[] bArr2 = (byte[]) list.get(i2);
                        SyncRequest18 syncRequest18 = new SyncRequest18();
                        b.a.a.a.a_2 protoReader3 = new b.a.a.a.a_2(bArr2, this.readerConfig);
                        boolean hasMore = true;
                        while (hasMore) {
                            hasMore = syncRequest18.readField(protoReader3, syncRequest18, protoReader3.nextField());
                        }
                        itemEntry.detail = syncRequest18;
                    }
                    break;
                case 4:
                    itemEntry.url = protoReader2.readString();
                    break;
                case 5:
                    itemEntry.token = protoReader2.readString();
                    break;
                // Tag 0 or any tag above 5 returns -1; handled tags break out to the shared
                // success return.
                default:
                    return -1;
            }
        } else {
            return -1;
        }
        return 0;
    }
}
