/*
 * Encodes and decodes a record with a required inherited userInfo and five optional parts, using
 * one dispatch method keyed by an operation code. Op 0 writes each non-null field under numbers 1
 * to 6. Op 1 sums the sizes of those same writes. Op 2 parses a byte array by passing each header
 * to parseField. Op 3 fills one field of a given target, chosen by field number. Ops 0 and 1 test
 * the same fields in the same order, so a change to one must be copied to the other or the size
 * will not match the written bytes.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import com.alrorex.mm.model.MediaDescriptor;
import java.util.LinkedList;

public final class ExtraInfo extends ProtoBase {

    public MediaDescriptor extra;
    public ExtensionInfo extension;
    public String label;
    public PayloadInfo payload;
    public StatusInfo status;

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        // Op 0: args[0] must be the b.a.a.c.a_2 writer. Fields go out in field-number order 1 to
        // 6, and the method returns 0.
        if (op == 0) {
            b.a.a.c.a_2 bb = (b.a.a.c.a_2) args[0];
            // The required check runs before anything is written, so a missing userInfo throws
            // b.a.a.b_2 before this method writes any field.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                bb.bM(1, userInfo.computeSize());
                userInfo.writeTo(bb);
            }
            // Strings and nested parts are skipped only when null, so an empty label is still
            // written.
            if (label != null) {
                bb.L(2, label);
            }
            if (extra != null) {
                bb.bM(3, extra.computeSize());
                extra.writeTo(bb);
            }
            if (payload != null) {
                bb.bM(4, payload.computeSize());
                payload.writeTo(bb);
            }
            if (status != null) {
                bb.bM(5, status.computeSize());
                status.writeTo(bb);
            }
            if (extension != null) {
                bb.bM(6, extension.computeSize());
                extension.writeTo(bb);
            }
            return 0;
        } else if (op == 1) {
            // Op 1 adds one term for each field that op 0 would write, under the same null tests,
            // so the total matches what op 0 emits. With only userInfo set, the result is the
            // single field-1 term.
            int size = 0 + 0;
            if (userInfo != null) {
                size += b.a.a.a_2.bJ(1, userInfo.computeSize());
            }
            if (label != null) {
                size += b.a.a.b.b.a_2.M(2, label);
            }
            if (extra != null) {
                size += b.a.a.a_2.bJ(3, extra.computeSize());
            }
            if (payload != null) {
                size += b.a.a.a_2.bJ(4, payload.computeSize());
            }
            if (status != null) {
                size += b.a.a.a_2.bJ(5, status.computeSize());
            }
            if (extension != null) {
                size += b.a.a.a_2.bJ(6, extension.computeSize());
            }
            return size + 0;
        } else if (op == 2) {
            // Op 2: args[0] is the encoded byte array. The loop ends at the first header that is
            // zero or negative.
            b.a.a.a.a_2 bb2 = new b.a.a.a.a_2((byte[]) args[0], tagHandler);
            for (int header = bb2.blo(); header > 0; header = bb2.blo()) {
                // When parseField returns false for a header, bb2.blp() is called before the next
                // header is read.
                if (!parseField(bb2, this, header)) {
                    bb2.blp();
                }
            }
            // The required check runs after the whole array is read, so field 1 may appear
            // anywhere in the input. If it never appears, decoding throws even though other fields
            // were parsed.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (op != 3) {
            return -1;
        } else {
            // Op 3: args[0] is the reader, args[1] is the object to fill and args[2] is an Integer
            // field number. It returns 0 when the number is handled and -1 otherwise.
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ExtraInfo extraInfo = (ExtraInfo) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    // reader.sW(1) yields a list of byte arrays. Each array is decoded into a
                    // fresh ContactItem by calling its parseField until a call returns false.
                    LinkedList bb3 = reader.sW(1);
                    int size2 = bb3.size();
                    for (int i = 0; i < size2; i++) {
                        byte[] bb4 = (byte[]) bb3.get(i);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bb4, tagHandler);
                        boolean z = true;
                        while (z) {
                            z = contactItem.parseField(nestedReader, contactItem, nestedReader.blo());
                        }
                        // The assignment happens inside the loop, so with two entries in the list
                        // userInfo ends up holding the second. An empty list leaves the field
                        // unchanged.
                        extraInfo.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    extraInfo.label = reader.bli();
                    return 0;
                case 3:
                    // Fields 3 to 6 follow the same pattern as field 1, each with its own nested
                    // type, and the last list entry wins.
                    bb3 = reader.sW(3);
                    size2 = bb3.size();
                    for (int i = 0; i < size2; i++) {
                        byte[] bb4 = (byte[]) bb3.get(i);
                        MediaDescriptor mediaDescriptor = new MediaDescriptor();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bb4, tagHandler);
                        boolean z = true;
                        while (z) {
                            z = mediaDescriptor.parseField(nestedReader, mediaDescriptor, nestedReader.blo());
                        }
                        extraInfo.extra = mediaDescriptor;
                    }
                    return 0;
                case 4:
                    bb3 = reader.sW(4);
                    size2 = bb3.size();
                    for (int i = 0; i < size2; i++) {
                        byte[] bb4 = (byte[]) bb3.get(i);
                        PayloadInfo payloadInfo = new PayloadInfo();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bb4, tagHandler);
                        boolean z = true;
                        while (z) {
                            z = payloadInfo.parseField(nestedReader, payloadInfo, nestedReader.blo());
                        }
                        extraInfo.payload = payloadInfo;
                    }
                    return 0;
                case 5:
                    bb3 = reader.sW(5);
                    size2 = bb3.size();
                    for (int i = 0; i < size2; i++) {
                        byte[] bb4 = (byte[]) bb3.get(i);
                        StatusInfo statusInfo = new StatusInfo();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bb4, tagHandler);
                        boolean z = true;
                        while (z) {
                            z = statusInfo.parseField(nestedReader, statusInfo, nestedReader.blo());
                        }
                        extraInfo.status = statusInfo;
                    }
                    return 0;
                case 6:
                    bb3 = reader.sW(6);
                    size2 = bb3.size();
                    for (int i = 0; i < size2; i++) {
                        byte[] bb4 = (byte[]) bb3.get(i);
                        ExtensionInfo extensionInfo = new ExtensionInfo();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bb4, tagHandler);
                        boolean z = true;
                        while (z) {
                            z = extensionInfo.parseField(nestedReader, extensionInfo, nestedReader.blo());
                        }
                        extraInfo.extension = extensionInfo;
                    }
                    return 0;
                // Unknown field numbers return -1 and leave every field as it was.
                default:
                    return -1;
            }
        }
    }
}
