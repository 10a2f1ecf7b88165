/*
 * Encodes and decodes a record whose one required part is info (field 2). It also holds the
 * inherited deviceInfo at field 1, two ints and six optional strings. Op 0 writes, op 1 computes
 * the matching size, op 2 parses a byte array through parseField, and op 3 fills one numbered
 * field of a given target. The ints quality and rank have no presence test, so they are passed to
 * the writer and counted on every call, zero included.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class MediaInfo extends ProtoBaseInfo {

    public int quality;
    public int rank;
    public ItemDetail info;
    public String footer;
    public String iconUrl;
    public String subtitle;
    public String thumbUrl;
    public String title;
    public String url;

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 bb = (b.a.a.c.a_2) args[0];
            // Only info is required. A null deviceInfo is simply left out of the output.
            if (info == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (deviceInfo != null) {
                bb.bM(1, deviceInfo.computeSize());
                deviceInfo.writeTo(bb);
            }
            if (info != null) {
                bb.bM(2, info.computeSize());
                info.writeTo(bb);
            }
            // quality is passed unconditionally and sits between the nested parts and the strings
            // in field order.
            bb.bP(3, quality);
            if (url != null) {
                bb.L(4, url);
            }
            if (title != null) {
                bb.L(5, title);
            }
            if (iconUrl != null) {
                bb.L(6, iconUrl);
            }
            if (subtitle != null) {
                bb.L(7, subtitle);
            }
            if (thumbUrl != null) {
                bb.L(8, thumbUrl);
            }
            if (footer != null) {
                bb.L(9, footer);
            }
            bb.bP(10, rank);
            return 0;
        } else if (op == 1) {
            // Op 1 mirrors op 0 field for field. Adding a field to one without the other makes the
            // size disagree with the written bytes.
            int size = 0 + 0;
            if (deviceInfo != null) {
                size += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }
            if (info != null) {
                size += b.a.a.a_2.bJ(2, info.computeSize());
            }
            size += b.a.a.a_2.bI(3, quality);
            if (url != null) {
                size += b.a.a.b.b.a_2.M(4, url);
            }
            if (title != null) {
                size += b.a.a.b.b.a_2.M(5, title);
            }
            if (iconUrl != null) {
                size += b.a.a.b.b.a_2.M(6, iconUrl);
            }
            if (subtitle != null) {
                size += b.a.a.b.b.a_2.M(7, subtitle);
            }
            if (thumbUrl != null) {
                size += b.a.a.b.b.a_2.M(8, thumbUrl);
            }
            if (footer != null) {
                size += b.a.a.b.b.a_2.M(9, footer);
            }
            // rank's term is added in the return expression, matching its place as the last field
            // op 0 writes.
            return size + b.a.a.a_2.bI(10, rank);
        } else if (op == 2) {
            b.a.a.a.a_2 bb2 = new b.a.a.a.a_2((byte[]) args[0], tagHandler);
            for (int header = bb2.blo(); header > 0; header = bb2.blo()) {
                if (!parseField(bb2, this, header)) {
                    bb2.blp();
                }
            }
            // Decoding throws b.a.a.b_2 when no field-2 entry was seen, even if every other field
            // parsed.
            if (info == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            MediaInfo mediaInfo = (MediaInfo) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    // Field 1 decodes each nested byte array into a new ChatMessageItem and stores
                    // it in the inherited deviceInfo. With several entries, the last one is kept.
                    LinkedList bb3 = reader.sW(1);
                    int size2 = bb3.size();
                    for (int i = 0; i < size2; i++) {
                        byte[] bb4 = (byte[]) bb3.get(i);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bb4, tagHandler);
                        boolean z = true;
                        while (z) {
                            z = chatMessageItem.parseField(nestedReader, chatMessageItem, nestedReader.blo());
                        }
                        mediaInfo.deviceInfo = chatMessageItem;
                    }
                    return 0;
                case 2:
                    bb3 = reader.sW(2);
                    size2 = bb3.size();
                    for (int i = 0; i < size2; i++) {
                        byte[] bb4 = (byte[]) bb3.get(i);
                        ItemDetail itemDetail = new ItemDetail();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bb4, tagHandler);
                        boolean z = true;
                        while (z) {
                            z = itemDetail.parseField(nestedReader, itemDetail, nestedReader.blo());
                        }
                        mediaInfo.info = itemDetail;
                    }
                    return 0;
                case 3:
                    // Int fields 3 and 10 are read with reader.blg(), and string fields 4 to 9
                    // with reader.bli().
                    mediaInfo.quality = reader.blg();
                    return 0;
                case 4:
                    mediaInfo.url = reader.bli();
                    return 0;
                case 5:
                    mediaInfo.title = reader.bli();
                    return 0;
                case 6:
                    mediaInfo.iconUrl = reader.bli();
                    return 0;
                case 7:
                    mediaInfo.subtitle = reader.bli();
                    return 0;
                case 8:
                    mediaInfo.thumbUrl = reader.bli();
                    return 0;
                case 9:
                    mediaInfo.footer = reader.bli();
                    return 0;
                case 10:
                    mediaInfo.rank = reader.blg();
                    return 0;
                // Any other field number returns -1.
                default:
                    return -1;
            }
        }
    }
}
