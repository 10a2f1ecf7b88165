/*
 * Carries a 22-field record, mostly optional strings plus several ints and two nested messages,
 * through a single dispatch method selected by op code. Op 0 writes, op 1 sums the encoded size,
 * op 2 parses a whole buffer, and op 3 stores one tagged field into the message in args[1]. Field
 * numbers run 1 to 22 in declaration order. The nested mediaInfo (tag 16) and attachment (tag 19)
 * are written with their computed size ahead of their body. They are read back by building a fresh
 * StatusRecord or ErrorResult and feeding it tags from a reader over the nested bytes. No branch
 * checks for a required field.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class FeedDetail extends ProtoMessage {
    public int type;
    public String localId;
    public String content;
    public String thumbUrl;
    public int mediaType;
    public String sourceUrl;
    public int width;
    public String md5;
    public String sha1;
    public String caption;
    public int height;
    public String location;
    public int duration;
    public int fileSize;
    public String format;
    public StatusRecord mediaInfo;
    public String extra;
    public String extraTag;
    public ErrorResult attachment;
    public String creator;
    public String owner;
    public String groupId;
    
    // op 0 writes the fields, 1 returns the encoded size, 2 parses a byte array, 3 reads one field into args[1]
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 arguments = (b.a.a.c.a_2) args[0];
            // The int fields type, mediaType, width, height, duration and fileSize are always
            // written, even when zero. Every string and nested message is written only when
            // non-null.
            arguments.bP(1, this.type);
            if (this.localId != null) {
                arguments.L(2, this.localId);
            }
            if (this.content != null) {
                arguments.L(3, this.content);
            }
            if (this.thumbUrl != null) {
                arguments.L(4, this.thumbUrl);
            }
            arguments.bP(5, this.mediaType);
            if (this.sourceUrl != null) {
                arguments.L(6, this.sourceUrl);
            }
            arguments.bP(7, this.width);
            if (this.md5 != null) {
                arguments.L(8, this.md5);
            }
            if (this.sha1 != null) {
                arguments.L(9, this.sha1);
            }
            if (this.caption != null) {
                arguments.L(10, this.caption);
            }
            arguments.bP(11, this.height);
            if (this.location != null) {
                arguments.L(12, this.location);
            }
            arguments.bP(13, this.duration);
            arguments.bP(14, this.fileSize);
            if (this.format != null) {
                arguments.L(15, this.format);
            }
            // bM first receives the nested size from mediaInfo.computeSize(). writeTo then emits
            // mediaInfo's own fields into the same object from args[0], so the size comes ahead of
            // the body.
            if (this.mediaInfo != null) {
                arguments.bM(16, this.mediaInfo.computeSize());
                this.mediaInfo.writeTo(arguments);
            }
            if (this.extra != null) {
                arguments.L(17, this.extra);
            }
            if (this.extraTag != null) {
                arguments.L(18, this.extraTag);
            }
            // attachment follows the same size-then-body order as mediaInfo, under tag 19.
            if (this.attachment != null) {
                arguments.bM(19, this.attachment.computeSize());
                this.attachment.writeTo(arguments);
            }
            if (this.creator != null) {
                arguments.L(20, this.creator);
            }
            if (this.owner != null) {
                arguments.L(21, this.owner);
            }
            if (this.groupId != null) {
                arguments.L(22, this.groupId);
            }
            return 0;
        } else if (op == 1) {
            // Each guard here matches the corresponding guard in op 0, so the total counts exactly
            // the fields op 0 writes. A field added to or removed from one branch needs the same
            // change in the other.
            int size = b.a.a.a_2.bI(1, this.type) + 0;
            if (this.localId != null) {
                size += b.a.a.b.b.a_2.M(2, this.localId);
            }
            if (this.content != null) {
                size += b.a.a.b.b.a_2.M(3, this.content);
            }
            if (this.thumbUrl != null) {
                size += b.a.a.b.b.a_2.M(4, this.thumbUrl);
            }
            size += b.a.a.a_2.bI(5, this.mediaType);
            if (this.sourceUrl != null) {
                size += b.a.a.b.b.a_2.M(6, this.sourceUrl);
            }
            size += b.a.a.a_2.bI(7, this.width);
            if (this.md5 != null) {
                size += b.a.a.b.b.a_2.M(8, this.md5);
            }
            if (this.sha1 != null) {
                size += b.a.a.b.b.a_2.M(9, this.sha1);
            }
            if (this.caption != null) {
                size += b.a.a.b.b.a_2.M(10, this.caption);
            }
            size += b.a.a.a_2.bI(11, this.height);
            if (this.location != null) {
                size += b.a.a.b.b.a_2.M(12, this.location);
            }
            size = (size + b.a.a.a_2.bI(13, this.duration)) + b.a.a.a_2.bI(14, this.fileSize);
            if (this.format != null) {
                size += b.a.a.b.b.a_2.M(15, this.format);
            }
            if (this.mediaInfo != null) {
                // Nested messages are sized with bJ on their computeSize(), paired with the bM
                // call used when writing them.
                size += b.a.a.a_2.bJ(16, this.mediaInfo.computeSize());
            }
            if (this.extra != null) {
                size += b.a.a.b.b.a_2.M(17, this.extra);
            }
            if (this.extraTag != null) {
                size += b.a.a.b.b.a_2.M(18, this.extraTag);
            }
            if (this.attachment != null) {
                size += b.a.a.a_2.bJ(19, this.attachment.computeSize());
            }
            if (this.creator != null) {
                size += b.a.a.b.b.a_2.M(20, this.creator);
            }
            if (this.owner != null) {
                size += b.a.a.b.b.a_2.M(21, this.owner);
            }
            // groupId is the last field, so its size is added directly in the return instead of
            // falling through to the final return.
            if (this.groupId != null) {
                return size + b.a.a.b.b.a_2.M(22, this.groupId);
            }
            return size;
        } else if (op == 2) {
            byte[] buf = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buf, this.unknownTagHandler);
            // Parsing clears no field first, so on a reused object every field absent from the
            // buffer keeps its earlier value.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            FeedDetail message = (FeedDetail) args[1];
            // The tag is kept in a variable because the nested cases pass it to reader.sW.
            int tag = ((Integer) args[2]).intValue();
            switch (tag) {
                case 1:
                    message.type = reader.blg();
                    break;
                case 2:
                    message.localId = reader.bli();
                    break;
                case 3:
                    message.content = reader.bli();
                    break;
                case 4:
                    message.thumbUrl = reader.bli();
                    break;
                case 5:
                    message.mediaType = reader.blg();
                    break;
                case 6:
                    message.sourceUrl = reader.bli();
                    break;
                case 7:
                    message.width = reader.blg();
                    break;
                case 8:
                    message.md5 = reader.bli();
                    break;
                case 9:
                    message.sha1 = reader.bli();
                    break;
                case 10:
                    message.caption = reader.bli();
                    break;
                case 11:
                    message.height = reader.blg();
                    break;
                case 12:
                    message.location = reader.bli();
                    break;
                case 13:
                    message.duration = reader.blg();
                    break;
                case 14:
                    message.fileSize = reader.blg();
                    break;
                case 15:
                    message.format = reader.bli();
                    break;
                case 16:
                    // sW returns a list of byte arrays for this tag. Each array is parsed into a
                    // new StatusRecord and assigned in turn, so when there are several arrays only
                    // the last one parsed remains in mediaInfo.
                    LinkedList mediaInfoBuffers = reader.sW(tag);
                    int mediaInfoCount = mediaInfoBuffers.size();
                    for (int index = 0; index < mediaInfoCount; index++) {
                        byte[] mediaInfoBytes = (byte[]) mediaInfoBuffers.get(index);
                        StatusRecord record = new StatusRecord();
                        b.a.a.a.a_2 recordReader = new b.a.a.a.a_2(mediaInfoBytes, this.unknownTagHandler);
                        boolean hasMore = true;
                        // Unlike the op 2 loop, this loop stops only when readField returns false
                        // for a tag read from recordReader. There is no tag check and no blp call
                        // here.
                        while (hasMore) {
                            int innerTag = recordReader.blo();
                            hasMore = record.readField(recordReader, record, innerTag);
                        }
                        message.mediaInfo = record;
                    }
                    break;
                case 17:
                    message.extra = reader.bli();
                    break;
                case 18:
                    message.extraTag = reader.bli();
                    break;
                case 19:
                    // Same pattern as tag 16: each buffer becomes a fresh ErrorResult, and each
                    // one parsed replaces attachment, so the last one wins.
                    LinkedList attachmentBuffers = reader.sW(tag);
                    int attachmentCount = attachmentBuffers.size();
                    for (int index = 0; index < attachmentCount; index++) {
                        byte[] attachmentBytes = (byte[]) attachmentBuffers.get(index);
                        ErrorResult result = new ErrorResult();
                        b.a.a.a.a_2 resultReader = new b.a.a.a.a_2(attachmentBytes, this.unknownTagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            int innerTag = resultReader.blo();
                            hasMore = result.readField(resultReader, result, innerTag);
                        }
                        message.attachment = result;
                    }
                    break;
                case 20:
                    message.creator = reader.bli();
                    break;
                case 21:
                    message.owner = reader.bli();
                    break;
                case 22:
                    message.groupId = reader.bli();
                    break;
                // Unknown tags return -1 and leave the message unchanged.
                default:
                    return -1;
            }
            return 0;
        }
        return -1;
    }
}
