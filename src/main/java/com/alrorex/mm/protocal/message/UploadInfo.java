/*
 * Encodes and decodes a message of fifteen optional fields: seven strings, four ints and four
 * nested messages, none of them required, so neither op 0 nor op 2 throws for missing data. Op 0
 * writes tags 1 to 15 in order, skipping each null string or nested message but always writing the
 * int tags 3, 4, 12 and 13. Op 1 applies the same null tests, so its total matches what op 0
 * writes. Op 2 feeds each tag to readField, and op 3 routes one tag to a string read, an int read
 * or a nested decode.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class UploadInfo extends ProtoMessage {
    public String id; 

    public String name; 

    public int kind; 

    public int duration; 

    public String path; 

    /**
     * Tag 6, decoded as a LocationInfo7; when it is null the tag is left out.
     */
    public LocationInfo7 thumb; 

    public ShareLinkPayload image; 

    public GroupEntry video; 

    public String url; 

    public String hash; 

    public String md5; 

    public int width; 

    public int height; 

    public String remark; 

    /**
     * Tag 15, a nested ContactDetail written last.
     */
    public com.alrorex.mm.protocal.message.ContactDetail extra; 

    // op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Null strings are skipped here and in op 1, so decoding that output into a fresh
            // instance leaves those fields null.
            if (this.id != null) {
                writer.L(1, this.id);
            }
            if (this.name != null) {
                writer.L(2, this.name);
            }
            writer.bP(3, this.kind);
            writer.bP(4, this.duration);
            if (this.path != null) {
                writer.L(5, this.path);
            }
            // For each nested message, the length from computeSize goes to writer.bM before
            // writeTo writes the body, and op 1 sizes the same pair with bJ.
            if (this.thumb != null) {
                writer.bM(6, this.thumb.computeSize());
                this.thumb.writeTo(writer);
            }
            if (this.image != null) {
                writer.bM(7, this.image.computeSize());
                this.image.writeTo(writer);
            }
            if (this.video != null) {
                writer.bM(8, this.video.computeSize());
                this.video.writeTo(writer);
            }
            if (this.url != null) {
                writer.L(9, this.url);
            }
            if (this.hash != null) {
                writer.L(10, this.hash);
            }
            if (this.md5 != null) {
                writer.L(11, this.md5);
            }
            writer.bP(12, this.width);
            writer.bP(13, this.height);
            if (this.remark != null) {
                writer.L(14, this.remark);
            }
            if (this.extra != null) {
                writer.bM(15, this.extra.computeSize());
                this.extra.writeTo(writer);
            }
            return 0;
        } else if (i == 1) {
            // Each optional term is added only under the same null test that op 0 uses. For
            // example, a fresh instance with only id set sizes to the id term plus the four int
            // terms for tags 3, 4, 12 and 13.
            int length = this.id != null ? b.a.a.b.b.a_2.M(1, this.id) + 0 : 0;
            if (this.name != null) {
                length += b.a.a.b.b.a_2.M(2, this.name);
            }
            int length2 = length + b.a.a.a_2.bI(3, this.kind) + b.a.a.a_2.bI(4, this.duration);
            if (this.path != null) {
                length2 += b.a.a.b.b.a_2.M(5, this.path);
            }
            if (this.thumb != null) {
                length2 += b.a.a.a_2.bJ(6, this.thumb.computeSize());
            }
            if (this.image != null) {
                length2 += b.a.a.a_2.bJ(7, this.image.computeSize());
            }
            if (this.video != null) {
                length2 += b.a.a.a_2.bJ(8, this.video.computeSize());
            }
            if (this.url != null) {
                length2 += b.a.a.b.b.a_2.M(9, this.url);
            }
            if (this.hash != null) {
                length2 += b.a.a.b.b.a_2.M(10, this.hash);
            }
            // md5 is folded in inline before the width and height terms are added; the result
            // equals the separate if blocks used for the other strings.
            int length3 = (this.md5 != null ? length2 + b.a.a.b.b.a_2.M(11, this.md5) : length2) + b.a.a.a_2.bI(12, this.width) + b.a.a.a_2.bI(13, this.height);
            if (this.remark != null) {
                length3 += b.a.a.b.b.a_2.M(14, this.remark);
            }
            return this.extra != null ? length3 + b.a.a.a_2.bJ(15, this.extra.computeSize()) : length3;
        } else if (i == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.tagHandler);
            // No required check follows the loop and no field is reset, so tags absent from data
            // leave the current values in place.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            UploadInfo UploadInfo = (UploadInfo) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    UploadInfo.id = reader.bli();
                    return 0;
                case 2:
                    UploadInfo.name = reader.bli();
                    return 0;
                case 3:
                    UploadInfo.kind = reader.blg();
                    return 0;
                case 4:
                    UploadInfo.duration = reader.blg();
                    return 0;
                case 5:
                    UploadInfo.path = reader.bli();
                    return 0;
                case 6:
                    // Each occurrence of tag 6 is decoded into a new LocationInfo7 and assigned,
                    // so the last one wins; tags 7, 8 and 15 below follow the same pattern for
                    // their own types.
                    LinkedList list = reader.sW(intValue);
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        byte[] itemData = (byte[]) list.get(i2);
                        LocationInfo7 locationInfo7 = new LocationInfo7();
                        b.a.a.a.a_2 fieldReader = new b.a.a.a.a_2(itemData, this.tagHandler);
                        // The loop body is empty: readField keeps consuming tags from fieldReader
                        // until it returns false.
                        for (boolean more = true; more; more = locationInfo7.readField(fieldReader, locationInfo7, fieldReader.blo())) {
                        }
                        UploadInfo.thumb = locationInfo7;
                    }
                    return 0;
                case 7:
                    LinkedList list2 = reader.sW(intValue);
                    int size2 = list2.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        byte[] itemData2 = (byte[]) list2.get(i3);
                        ShareLinkPayload appInfo = new ShareLinkPayload();
                        b.a.a.a.a_2 fieldReader2 = new b.a.a.a.a_2(itemData2, this.tagHandler);
                        for (boolean more2 = true; more2; more2 = appInfo.readField(fieldReader2, appInfo, fieldReader2.blo())) {
                        }
                        UploadInfo.image = appInfo;
                    }
                    return 0;
                case 8:
                    LinkedList list3 = reader.sW(intValue);
                    int size3 = list3.size();
                    for (int i4 = 0; i4 < size3; i4++) {
                        byte[] itemData3 = (byte[]) list3.get(i4);
                        GroupEntry bTSIDInfo = new GroupEntry();
                        b.a.a.a.a_2 fieldReader3 = new b.a.a.a.a_2(itemData3, this.tagHandler);
                        for (boolean more3 = true; more3; more3 = bTSIDInfo.readField(fieldReader3, bTSIDInfo, fieldReader3.blo())) {
                        }
                        UploadInfo.video = bTSIDInfo;
                    }
                    return 0;
                // The string tags 9, 10, 11 and 14 are read with reader.bli, and the int tags 12
                // and 13 with reader.blg.
                case 9:
                    UploadInfo.url = reader.bli();
                    return 0;
                case 10:
                    UploadInfo.hash = reader.bli();
                    return 0;
                case 11:
                    UploadInfo.md5 = reader.bli();
                    return 0;
                case 12:
                    UploadInfo.width = reader.blg();
                    return 0;
                case 13:
                    UploadInfo.height = reader.blg();
                    return 0;
                case 14:
                    UploadInfo.remark = reader.bli();
                    return 0;
                case 15:
                    LinkedList list4 = reader.sW(intValue);
                    int size4 = list4.size();
                    for (int i5 = 0; i5 < size4; i5++) {
                        byte[] itemData4 = (byte[]) list4.get(i5);
                        ContactDetail songInfo = new ContactDetail();
                        b.a.a.a.a_2 fieldReader4 = new b.a.a.a.a_2(itemData4, this.tagHandler);
                        for (boolean more4 = true; more4; more4 = songInfo.readField(fieldReader4, songInfo, fieldReader4.blo())) {
                        }
                        UploadInfo.extra = songInfo;
                    }
                    return 0;
                default:
                    // Tags outside 1 to 15 return -1.
                    return -1;
            }
        }
    }
}
