/*
 * Converts this message to and from a numbered-field encoding through one dispatch method chosen
 * by op. Op 1 sums sizes and op 0 writes fields 1 to 8 in order, op 2 loops tags from a byte array
 * into parseField, and op 3 sets one field of a given instance. No field is required, so neither
 * op 0 nor op 2 throws for a missing one.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class ImageInfo2 extends ProtoBaseInfo {
    public float scaleX;
    public float scaleY;
    public int Width;
    public int Height;
    public String url;
    public int quality;
    public int rotation;

    // dispatch handles serialization (0), size calculation (1), parsing (2) and single-field reads (3)
    @Override
    protected final int dispatch(int op, Object... params) throws IOException {
        int result = 0;
        if (op == 1) {
            if (deviceInfo != null) {
                result = (0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()));
            }
            // floats take a fixed four bytes after the tag
            result += (b.a.a.b.b.a_2.te(2) + 4);
            result += (b.a.a.b.b.a_2.te(3) + 4);
            // Width and Height are summed regardless of value, unlike url, which adds nothing
            // while null.
            result += b.a.a.a_2.bI(4, this.Width) + b.a.a.a_2.bI(5, this.Height);
            if (this.url != null) {
                result += b.a.a.b.b.a_2.M(6, this.url);
            }
            result += b.a.a.a_2.bI(7, this.quality);
            result += b.a.a.a_2.bI(8, this.rotation);
        } else if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) params[0];
            if (deviceInfo != null) {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            // The floats go to c while the ints go to bP, and op 3 reads them back with bll rather
            // than blg, so a field moved between the two kinds must change in the size sum, the
            // write and the read.
            writer.c(2, this.scaleX);
            writer.c(3, this.scaleY);
            writer.bP(4, this.Width);
            writer.bP(5, this.Height);
            if (this.url != null) {
                writer.L(6, this.url);
            }
            writer.bP(7, this.quality);
            writer.bP(8, this.rotation);
        } else if (op == 2) {
            byte[] buffer = (byte[]) params[0];
            // No lists are cleared and no required check follows, so parsing ends when the tag
            // loop does; a fresh object fed an empty buffer keeps its Java defaults.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, unknownFields);
            while (true) {
                int tag = reader.blo();
                if (tag <= 0) break;
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) params[0];
            ImageInfo2 target = (ImageInfo2) params[1];
            int field = (Integer) params[2];
            switch (field) {
                case 1: {
                    java.util.LinkedList list = reader.sW(field);
                    int count = list.size();
                    for (int i = 0; i < count; i++) {
                        byte[] data = (byte[]) list.get(i);
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(data, unknownFields);
                        boolean cont = true;
                        while (cont) {
                            int t = sub.blo();
                            cont = item.parseField(sub, item, t);
                        }
                        // Each field-1 entry replaces deviceInfo, so only the last is kept.
                        target.deviceInfo = item;
                    }
                } break;
                case 2:
                    target.scaleX = reader.bll();
                    break;
                case 3:
                    target.scaleY = reader.bll();
                    break;
                case 4:
                    target.Width = reader.blg();
                    break;
                case 5:
                    target.Height = reader.blg();
                    break;
                case 6:
                    target.url = reader.bli();
                    break;
                case 7:
                    target.quality = reader.blg();
                    break;
                case 8:
                    target.rotation = reader.blg();
                    break;
                default:
                    // A field number with no case, e.g. 9, returns -1 and leaves target unchanged.
                    result = -1;
                    break;
            }
        } else {
            // An op outside 0 to 3 returns -1.
            return -1;
        }
        return result;
    }
}
