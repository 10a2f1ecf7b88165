/*
 * Carries one content entry of 18 strings, four ints and two lists of LinkCard2 children, and
 * converts it through the dispatch modes. Mode 0 writes every field in ascending field-number
 * order, and mode 1 sums the encoded sizes of the same fields. Mode 2 empties both lists, then
 * parses a byte array tag by tag through readField. Mode 3 stores one field by number; for fields
 * 13 and 14 it builds each child by feeding that child's own bytes through LinkCard2's readField.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

public final class ContentItem extends ProtoMessage {
    /**
     * Raw list that mode 3 fills with LinkCard2 objects; it starts non-null, so modes 0 and 1 pass
     * it on with no null test.
     */
    public LinkedList attachments = new LinkedList();    // field 14: LinkCard2
    public String authorName;             // field 16: byte[] (string)
    public String category;               // field 23: byte[]
    public String contentId;              // field 10: byte[] (string)
    public String content;                // field 12: byte[] (string)
    public String coverUrl;               // field 15: byte[] (string)
    public String description;            // field 9: byte[]
    public int duration;                  // field 18: int32
    public String extra;                  // field 19: byte[]
    public String fromUser;               // field 3: byte[]
    public String imageUrl;               // field 4: byte[]
    /**
     * Handled like attachments but bound to field 13; since both lists hold LinkCard2, only the
     * field number keeps them apart.
     */
    public LinkedList images = new LinkedList();         // field 13: LinkCard2
    public int imageWidth;                // field 5: int32
    public String linkUrl;                // field 2: byte[]
    public String msgId;                  // field 1: byte[]
    public int msgType;                   // field 6: int32
    public int score;                     // field 22: int32
    public String sourceName;             // field 20: byte[]
    public String sourceUrl;              // field 21: byte[]
    public String summary;                // field 11: byte[]
    public String tag;                    // field 24: byte[]
    public String thumbUrl;               // field 7: byte[]
    public String title;                  // field 8: byte[]
    public String toUser;                 // field 17: byte[]

    /**
     * Return values are 0 when modes 0, 2 or 3 succeed, the byte total in mode 1, and -1 for an
     * unknown mode or field number.
     */
    @Override
    protected final int dispatch(int opType, Object... args) throws IOException {
        int result = 0;

        if (opType == 0) {
            // Serialize: write fields to output stream
            b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];

            // Each string is written only when non-null; mode 1 tests the same fields in the same
            // order so that its total matches the bytes this branch emits.
            if (this.msgId != null) {
                out.L(1, this.msgId);
            }
            if (this.linkUrl != null) {
                out.L(2, this.linkUrl);
            }
            if (this.fromUser != null) {
                out.L(3, this.fromUser);
            }
            if (this.imageUrl != null) {
                out.L(4, this.imageUrl);
            }
            // imageWidth and msgType, like duration and score further down, go to bP on every
            // call, so an unset int is still passed as 0.
            out.bP(5, this.imageWidth);
            out.bP(6, this.msgType);
            if (this.thumbUrl != null) {
                out.L(7, this.thumbUrl);
            }
            if (this.title != null) {
                out.L(8, this.title);
            }
            if (this.description != null) {
                out.L(9, this.description);
            }
            if (this.contentId != null) {
                out.L(10, this.contentId);
            }
            if (this.summary != null) {
                out.L(11, this.summary);
            }
            if (this.content != null) {
                out.L(12, this.content);
            }
            // Both lists are handed over even when empty, and mode 1 passes the same field number,
            // list and second argument to c so the two branches agree.
            out.d(13, 8, this.images);
            out.d(14, 8, this.attachments);
            if (this.coverUrl != null) {
                out.L(15, this.coverUrl);
            }
            if (this.authorName != null) {
                out.L(16, this.authorName);
            }
            if (this.toUser != null) {
                out.L(17, this.toUser);
            }
            out.bP(18, this.duration);
            if (this.extra != null) {
                out.L(19, this.extra);
            }
            if (this.sourceName != null) {
                out.L(20, this.sourceName);
            }
            if (this.sourceUrl != null) {
                out.L(21, this.sourceUrl);
            }
            out.bP(22, this.score);
            if (this.category != null) {
                out.L(23, this.category);
            }
            if (this.tag != null) {
                out.L(24, this.tag);
            }
            return 0;

        } else if (opType == 1) {
            // Compute serialized size
            if (this.msgId != null) {
                result += b.a.a.b.b.a_2.M(1, this.msgId);
            }
            if (this.linkUrl != null) {
                result += b.a.a.b.b.a_2.M(2, this.linkUrl);
            }
            if (this.fromUser != null) {
                result += b.a.a.b.b.a_2.M(3, this.fromUser);
            }
            if (this.imageUrl != null) {
                result += b.a.a.b.b.a_2.M(4, this.imageUrl);
            }
            result += b.a.a.a_2.bI(5, this.imageWidth);
            result += b.a.a.a_2.bI(6, this.msgType);
            if (this.thumbUrl != null) {
                result += b.a.a.b.b.a_2.M(7, this.thumbUrl);
            }
            if (this.title != null) {
                result += b.a.a.b.b.a_2.M(8, this.title);
            }
            if (this.description != null) {
                result += b.a.a.b.b.a_2.M(9, this.description);
            }
            if (this.contentId != null) {
                result += b.a.a.b.b.a_2.M(10, this.contentId);
            }
            if (this.summary != null) {
                result += b.a.a.b.b.a_2.M(11, this.summary);
            }
            if (this.content != null) {
                result += b.a.a.b.b.a_2.M(12, this.content);
            }
            // Uses the same field number and list as the write in mode 0; changing one call
            // without the other makes the reported size disagree with the written bytes.
            result += b.a.a.a_2.c(13, 8, this.images);
            result += b.a.a.a_2.c(14, 8, this.attachments);
            if (this.coverUrl != null) {
                result += b.a.a.b.b.a_2.M(15, this.coverUrl);
            }
            if (this.authorName != null) {
                result += b.a.a.b.b.a_2.M(16, this.authorName);
            }
            if (this.toUser != null) {
                result += b.a.a.b.b.a_2.M(17, this.toUser);
            }
            result += b.a.a.a_2.bI(18, this.duration);
            if (this.extra != null) {
                result += b.a.a.b.b.a_2.M(19, this.extra);
            }
            if (this.sourceName != null) {
                result += b.a.a.b.b.a_2.M(20, this.sourceName);
            }
            if (this.sourceUrl != null) {
                result += b.a.a.b.b.a_2.M(21, this.sourceUrl);
            }
            result += b.a.a.a_2.bI(22, this.score);
            if (this.category != null) {
                result += b.a.a.b.b.a_2.M(23, this.category);
            }
            if (this.tag != null) {
                result += b.a.a.b.b.a_2.M(24, this.tag);
            }
            return result;

        } else if (opType == 2) {
            // Deserialize: read from byte array
            byte[] data = (byte[]) args[0];
            // Only the two lists are reset before parsing; strings and ints keep any earlier
            // values, so reusing an object on bytes that omit title leaves the old title in place.
            this.images.clear();
            this.attachments.clear();

            b.a.a.a.a_2 in = new b.a.a.a.a_2(data, this.unknownTagHandler);
            // Tags are read until blo() gives 0 or less; readField decides whether each tag is
            // taken, and blp() is called for each one it refuses.
            for (int tag = in.blo(); tag > 0; tag = in.blo()) {
                if (!readField(in, this, tag)) {
                    in.blp();
                }
            }
            return 0;

        } else if (opType == 3) {
            // Read individual field
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            // The target is args[1], so values land on whichever instance the caller passes, which
            // need not be this.
            ContentItem item = (ContentItem) args[1];
            int fieldNum = (Integer) args[2];

            // Scalar cases overwrite on a repeat, so the last occurrence of a field number wins;
            // cases 13 and 14 append instead.
            switch (fieldNum) {
                case 1: {
                    item.msgId = reader.bli();
                    break;
                }
                case 2: {
                    item.linkUrl = reader.bli();
                    break;
                }
                case 3: {
                    item.fromUser = reader.bli();
                    break;
                }
                case 4: {
                    item.imageUrl = reader.bli();
                    break;
                }
                case 5: {
                    item.imageWidth = reader.blg();
                    break;
                }
                case 6: {
                    item.msgType = reader.blg();
                    break;
                }
                case 7: {
                    item.thumbUrl = reader.bli();
                    break;
                }
                case 8: {
                    item.title = reader.bli();
                    break;
                }
                case 9: {
                    item.description = reader.bli();
                    break;
                }
                case 10: {
                    item.contentId = reader.bli();
                    break;
                }
                case 11: {
                    item.summary = reader.bli();
                    break;
                }
                case 12: {
                    item.content = reader.bli();
                    break;
                }
                case 13: {
                    // Entries of this list are cast to byte[], one per child; each becomes a new
                    // LinkCard2 appended to images in list order, so two entries add two cards.
                    LinkedList nestedList = reader.sW(fieldNum);
                    Iterator iter = nestedList.iterator();
                    while (iter.hasNext()) {
                        byte[] nestedData = (byte[]) iter.next();
                        LinkCard2 nested = new LinkCard2();
                        // The child reader is built with this object's unknownTagHandler, the same
                        // one mode 2 passes when parsing the parent.
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(nestedData, this.unknownTagHandler);
                        boolean parsed = true;
                        // Unlike the top-level loop in mode 2, this loop stops at the first tag
                        // readField refuses, with no tag > 0 test and no blp() call.
                        while (parsed) {
                            int nestedTag = nestedReader.blo();
                            parsed = nested.readField(nestedReader, nested, nestedTag);
                        }
                        // The child is appended once its loop ends, whether or not every tag was
                        // taken.
                        item.images.add(nested);
                    }
                    break;
                }
                case 14: {
                    // Mirrors case 13 but appends to attachments.
                    LinkedList nestedList = reader.sW(fieldNum);
                    Iterator iter = nestedList.iterator();
                    while (iter.hasNext()) {
                        byte[] nestedData = (byte[]) iter.next();
                        LinkCard2 nested = new LinkCard2();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(nestedData, this.unknownTagHandler);
                        boolean parsed = true;
                        while (parsed) {
                            int nestedTag = nestedReader.blo();
                            parsed = nested.readField(nestedReader, nested, nestedTag);
                        }
                        item.attachments.add(nested);
                    }
                    break;
                }
                case 15: {
                    item.coverUrl = reader.bli();
                    break;
                }
                case 16: {
                    item.authorName = reader.bli();
                    break;
                }
                case 17: {
                    item.toUser = reader.bli();
                    break;
                }
                case 18: {
                    // duration, like the other int fields, is read with blg(), while the strings
                    // use bli().
                    item.duration = reader.blg();
                    break;
                }
                case 19: {
                    item.extra = reader.bli();
                    break;
                }
                case 20: {
                    item.sourceName = reader.bli();
                    break;
                }
                case 21: {
                    item.sourceUrl = reader.bli();
                    break;
                }
                case 22: {
                    item.score = reader.blg();
                    break;
                }
                case 23: {
                    item.category = reader.bli();
                    break;
                }
                case 24: {
                    item.tag = reader.bli();
                    break;
                }
                // Any field number outside 1 to 24 returns -1 and leaves the object unchanged.
                default:
                    return -1;
            }
            return 0;
        }
        // opType values other than 0 to 3 return -1 with no effect.
        return -1;
    }
}
