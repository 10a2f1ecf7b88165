/*
 * Holds a record of 38 tagged fields: ints, one long, strings, a byte-array field and six nested
 * messages, four of which (tags 2, 3, 5 and 6) are required. A single dispatch method sizes the
 * fields (branch 1), writes them (branch 0), parses a byte array through readField (branch 2) and
 * decodes one tag into a target (branch 3). Writing and parsing both throw b.a.a.b_2 when any
 * required block is null, while sizing does not check. Every branch handles tags in ascending
 * order, which differs from the order in which the fields are declared.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ByteArrayField;
import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

/**
 * Declaration order differs from wire order: nickname, declared first, travels as tag 18, and
 * type, declared fifth, is tag 1. The dispatch branches follow the tags.
 */
public final class MessageRecord2 extends ProtoMessage {
    public String nickname;
    public String avatarUrl;
    public String signature;
    /**
     * timestamp, tag 31, is the only long, and it uses its own calls in each branch: h when
     * sizing, j when writing and blm when reading.
     */
    public long timestamp;
    public int type;
    /**
     * headerBlock, bodyBlock, leftBlock and rightBlock (tags 2, 3, 5 and 6) are required. Branches
     * 0 and 2 throw b.a.a.b_2 if any of them is null, while the size branch counts only those
     * present.
     */
    public StringValue headerBlock;
    public StringValue bodyBlock;
    public int count;
    public StringValue leftBlock;
    public StringValue rightBlock;
    public int status;
    public int category;
    /**
     * thumbnail, tag 9, is the only ByteArrayField. It is left out when null, and otherwise sized
     * by a(9, ...), written by c(9, ...) and read by bln().
     */
    public ByteArrayField thumbnail;
    public int limit;
    public int version;
    public int offset;
    public int width;
    public int height;
    public int duration;
    public int weight;
    /**
     * extraInfo (tag 26) and itemInfo (tag 15) are optional nested messages that each branch skips
     * when null.
     */
    public ItemListResponse6 extraInfo;
    public int level;
    public String coverUrl;
    public int index;
    public int errorCode;
    public ActionInfo itemInfo;
    public int mode;
    public int pageIndex;
    public String remark;
    public int flags;
    public int retryCount;
    public String summary;
    public String footer;
    public int sortOrder;
    public String title;
    public String subtitle;
    /**
     * Inside branch 3, a local int named tag hides this field, so there the field is reached only
     * as target.tag, under wire tag 13.
     */
    public String tag;
    public String locale;

    @Override
    protected final int dispatch(int dispatchID, Object... args) throws IOException {
        // Stays -1 for a dispatchID outside 0 to 3 and for a tag that branch 3 does not list.
        int result = -1;

        // No required field is checked here, so a size is returned even for a record that branch 0
        // would refuse to write.
        if (dispatchID == 1) {
            // compute serialized size
            result = 0;
            // field 1: type
            result += b.a.a.a_2.bI(1, this.type);
            // field 2: headerBlock
            if (this.headerBlock != null) {
                // A nested block adds bJ over its own computeSize(), so the total recurses through
                // the child. Branch 0 hands the same computeSize() to bM, and the two must change
                // together.
                result += b.a.a.a_2.bJ(2, this.headerBlock.computeSize());
            }
            // field 3: bodyBlock
            if (this.bodyBlock != null) {
                result += b.a.a.a_2.bJ(3, this.bodyBlock.computeSize());
            }
            // field 4: count
            result += b.a.a.a_2.bI(4, this.count);
            // field 5: leftBlock
            if (this.leftBlock != null) {
                result += b.a.a.a_2.bJ(5, this.leftBlock.computeSize());
            }
            // field 6: rightBlock
            if (this.rightBlock != null) {
                result += b.a.a.a_2.bJ(6, this.rightBlock.computeSize());
            }
            // field 7: status
            result += b.a.a.a_2.bI(7, this.status);
            // field 8: category
            result += b.a.a.a_2.bI(8, this.category);
            // field 9: thumbnail
            if (this.thumbnail != null) {
                result += b.a.a.a_2.a(9, this.thumbnail);
            }
            // field 10: sortOrder
            result += b.a.a.a_2.bI(10, this.sortOrder);
            // field 11: title
            if (this.title != null) {
                // Strings count only when non-null; an empty string is still included, since only
                // null is tested.
                result += b.a.a.b.b.a_2.M(11, this.title);
            }
            // field 12: subtitle
            if (this.subtitle != null) {
                result += b.a.a.b.b.a_2.M(12, this.subtitle);
            }
            // field 13: tag
            if (this.tag != null) {
                result += b.a.a.b.b.a_2.M(13, this.tag);
            }
            // field 14: flags
            result += b.a.a.a_2.bI(14, this.flags);
            // field 15: itemInfo
            if (this.itemInfo != null) {
                result += b.a.a.a_2.bJ(15, this.itemInfo.computeSize());
            }
            // field 16: limit
            result += b.a.a.a_2.bI(16, this.limit);
            // field 17: version
            result += b.a.a.a_2.bI(17, this.version);
            // field 18: nickname
            if (this.nickname != null) {
                result += b.a.a.b.b.a_2.M(18, this.nickname);
            }
            // field 19: offset
            result += b.a.a.a_2.bI(19, this.offset);
            // field 20: width
            result += b.a.a.a_2.bI(20, this.width);
            // field 21: index
            result += b.a.a.a_2.bI(21, this.index);
            // field 22: height
            result += b.a.a.a_2.bI(22, this.height);
            // field 23: duration
            result += b.a.a.a_2.bI(23, this.duration);
            // field 24: avatarUrl
            if (this.avatarUrl != null) {
                result += b.a.a.b.b.a_2.M(24, this.avatarUrl);
            }
            // field 25: weight
            result += b.a.a.a_2.bI(25, this.weight);
            // field 26: extraInfo
            if (this.extraInfo != null) {
                result += b.a.a.a_2.bJ(26, this.extraInfo.computeSize());
            }
            // field 27: remark
            if (this.remark != null) {
                result += b.a.a.b.b.a_2.M(27, this.remark);
            }
            // field 28: coverUrl
            if (this.coverUrl != null) {
                result += b.a.a.b.b.a_2.M(28, this.coverUrl);
            }
            // field 29: errorCode
            result += b.a.a.a_2.bI(29, this.errorCode);
            // field 30: mode
            result += b.a.a.a_2.bI(30, this.mode);
            // field 31: timestamp
            result += b.a.a.a_2.h(31, this.timestamp);
            // field 32: signature
            if (this.signature != null) {
                result += b.a.a.b.b.a_2.M(32, this.signature);
            }
            // field 33: pageIndex
            result += b.a.a.a_2.bI(33, this.pageIndex);
            // field 34: retryCount
            result += b.a.a.a_2.bI(34, this.retryCount);
            // field 35: summary
            if (this.summary != null) {
                result += b.a.a.b.b.a_2.M(35, this.summary);
            }
            // field 36: level
            result += b.a.a.a_2.bI(36, this.level);
            // field 37: locale
            if (this.locale != null) {
                result += b.a.a.b.b.a_2.M(37, this.locale);
            }
            // field 38: footer
            if (this.footer != null) {
                result += b.a.a.b.b.a_2.M(38, this.footer);
            }
        } else if (dispatchID == 2) {
            // parse from a byte array
            byte[] array = (byte[]) args[0];
            // Nothing is reset first, so parsing into a used instance keeps values for tags absent
            // from the array. Required blocks left from an earlier parse also still satisfy the
            // check below.
            b.a.a.a.a_2 parser = new b.a.a.a.a_2(array, this.unknownTagHandler);

            // Runs while blo() returns a positive value. When readField returns false for that
            // tag, blp() is called and the loop continues.
            for (int fieldTag = parser.blo(); fieldTag > 0; fieldTag = parser.blo()) {
                if (!readField(parser, this, fieldTag)) {
                    parser.blp();
                }
            }

            // Checked only after the whole array is consumed. On a fresh instance, input with tags
            // 2, 3 and 5 but no 6 leaves rightBlock null and throws instead of returning 0.
            if (this.headerBlock == null || this.bodyBlock == null ||
                this.leftBlock == null || this.rightBlock == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            // 0 is returned only when all four required blocks are set once the loop ends.
            result = 0;
        } else if (dispatchID == 0) {
            // serialize
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];

            // Validate required fields before serialization
            if (this.headerBlock == null || this.bodyBlock == null ||
                this.leftBlock == null || this.rightBlock == null) {
                // The check comes before the first output call, so a missing block throws without
                // any part of the record being written.
                throw new b.a.a.b_2("Not all required fields were included");
            }

            // Writes go in tag order 1 to 38, matching the size branch term for term; int fields
            // are written even when 0.
            output.bP(1, this.type);
            if (this.headerBlock != null) {
                // The child's computeSize() goes to bM before its writeTo. Tags 3, 5, 6, 15 and 26
                // use the same pair of calls, each matching its bJ term in branch 1.
                output.bM(2, this.headerBlock.computeSize());
                this.headerBlock.writeTo(output);
            }
            if (this.bodyBlock != null) {
                output.bM(3, this.bodyBlock.computeSize());
                this.bodyBlock.writeTo(output);
            }
            output.bP(4, this.count);
            if (this.leftBlock != null) {
                output.bM(5, this.leftBlock.computeSize());
                this.leftBlock.writeTo(output);
            }
            if (this.rightBlock != null) {
                output.bM(6, this.rightBlock.computeSize());
                this.rightBlock.writeTo(output);
            }
            output.bP(7, this.status);
            output.bP(8, this.category);
            if (this.thumbnail != null) {
                output.c(9, this.thumbnail);
            }
            output.bP(10, this.sortOrder);
            if (this.title != null) {
                output.L(11, this.title);
            }
            if (this.subtitle != null) {
                output.L(12, this.subtitle);
            }
            if (this.tag != null) {
                output.L(13, this.tag);
            }
            output.bP(14, this.flags);
            if (this.itemInfo != null) {
                output.bM(15, this.itemInfo.computeSize());
                this.itemInfo.writeTo(output);
            }
            output.bP(16, this.limit);
            output.bP(17, this.version);
            if (this.nickname != null) {
                output.L(18, this.nickname);
            }
            output.bP(19, this.offset);
            output.bP(20, this.width);
            output.bP(21, this.index);
            output.bP(22, this.height);
            output.bP(23, this.duration);
            if (this.avatarUrl != null) {
                output.L(24, this.avatarUrl);
            }
            output.bP(25, this.weight);
            if (this.extraInfo != null) {
                output.bM(26, this.extraInfo.computeSize());
                this.extraInfo.writeTo(output);
            }
            if (this.remark != null) {
                output.L(27, this.remark);
            }
            if (this.coverUrl != null) {
                output.L(28, this.coverUrl);
            }
            output.bP(29, this.errorCode);
            output.bP(30, this.mode);
            output.j(31, this.timestamp);
            if (this.signature != null) {
                output.L(32, this.signature);
            }
            output.bP(33, this.pageIndex);
            output.bP(34, this.retryCount);
            if (this.summary != null) {
                output.L(35, this.summary);
            }
            output.bP(36, this.level);
            if (this.locale != null) {
                output.L(37, this.locale);
            }
            if (this.footer != null) {
                output.L(38, this.footer);
            }
            result = 0;
        } else if (dispatchID == 3) {
            // parse a single field
            b.a.a.a.a_2 parser = (b.a.a.a.a_2) args[0];
            // The target is args[1], which may differ from this, and args[2] must be a boxed
            // Integer holding the wire tag.
            MessageRecord2 target = (MessageRecord2) args[1];
            int tag = ((Integer) args[2]).intValue();

            // Scalar and string tags overwrite their field, so a tag repeated in the input keeps
            // its last value.
            if (tag == 1) {
                target.type = parser.blg();
                result = 0;
            } else if (tag == 2) {
                // Each element from sW(tag) becomes a fresh StringValue assigned to headerBlock,
                // so with two elements only the second is kept. Tags 3, 5, 6, 15 and 26 follow the
                // same pattern.
                LinkedList list = parser.sW(tag);
                // count is a local list size here and hides the field count, which is set only as
                // target.count under tag 4.
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    byte[] data = (byte[]) list.get(i);
                    StringValue msg = new StringValue();
                    // The child parser takes this object's unknownTagHandler, not the target's,
                    // which matters when args[1] is another instance.
                    b.a.a.a.a_2 itemParser = new b.a.a.a.a_2(data, this.unknownTagHandler);
                    boolean continueParsing = true;
                    // Ends at the first false from readField; it neither tests for a positive tag
                    // nor calls blp() as the outer loop does.
                    while (continueParsing) {
                        int itemTag = itemParser.blo();
                        continueParsing = msg.readField(itemParser, msg, itemTag);
                    }
                    // Assignment happens only inside the loop, so an empty list from sW leaves
                    // headerBlock as it was.
                    target.headerBlock = msg;
                }
                result = 0;
            } else if (tag == 3) {
                LinkedList list = parser.sW(tag);
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    byte[] data = (byte[]) list.get(i);
                    StringValue msg = new StringValue();
                    b.a.a.a.a_2 itemParser = new b.a.a.a.a_2(data, this.unknownTagHandler);
                    boolean continueParsing = true;
                    while (continueParsing) {
                        int itemTag = itemParser.blo();
                        continueParsing = msg.readField(itemParser, msg, itemTag);
                    }
                    target.bodyBlock = msg;
                }
                result = 0;
            } else if (tag == 4) {
                target.count = parser.blg();
                result = 0;
            } else if (tag == 5) {
                LinkedList list = parser.sW(tag);
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    byte[] data = (byte[]) list.get(i);
                    StringValue msg = new StringValue();
                    b.a.a.a.a_2 itemParser = new b.a.a.a.a_2(data, this.unknownTagHandler);
                    boolean continueParsing = true;
                    while (continueParsing) {
                        int itemTag = itemParser.blo();
                        continueParsing = msg.readField(itemParser, msg, itemTag);
                    }
                    target.leftBlock = msg;
                }
                result = 0;
            } else if (tag == 6) {
                LinkedList list = parser.sW(tag);
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    byte[] data = (byte[]) list.get(i);
                    StringValue msg = new StringValue();
                    b.a.a.a.a_2 itemParser = new b.a.a.a.a_2(data, this.unknownTagHandler);
                    boolean continueParsing = true;
                    while (continueParsing) {
                        int itemTag = itemParser.blo();
                        continueParsing = msg.readField(itemParser, msg, itemTag);
                    }
                    target.rightBlock = msg;
                }
                result = 0;
            } else if (tag == 7) {
                target.status = parser.blg();
                result = 0;
            } else if (tag == 8) {
                target.category = parser.blg();
                result = 0;
            } else if (tag == 9) {
                target.thumbnail = parser.bln();
                result = 0;
            } else if (tag == 10) {
                target.sortOrder = parser.blg();
                result = 0;
            } else if (tag == 11) {
                target.title = parser.bli();
                result = 0;
            } else if (tag == 12) {
                target.subtitle = parser.bli();
                result = 0;
            } else if (tag == 13) {
                target.tag = parser.bli();
                result = 0;
            } else if (tag == 14) {
                target.flags = parser.blg();
                result = 0;
            } else if (tag == 15) {
                // Tag 15 decodes into ActionInfo rather than StringValue; again the last element
                // wins.
                LinkedList list = parser.sW(tag);
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    byte[] data = (byte[]) list.get(i);
                    ActionInfo msg = new ActionInfo();
                    b.a.a.a.a_2 itemParser = new b.a.a.a.a_2(data, this.unknownTagHandler);
                    boolean continueParsing = true;
                    while (continueParsing) {
                        int itemTag = itemParser.blo();
                        continueParsing = msg.readField(itemParser, msg, itemTag);
                    }
                    target.itemInfo = msg;
                }
                result = 0;
            } else if (tag == 16) {
                target.limit = parser.blg();
                result = 0;
            } else if (tag == 17) {
                target.version = parser.blg();
                result = 0;
            } else if (tag == 18) {
                target.nickname = parser.bli();
                result = 0;
            } else if (tag == 19) {
                target.offset = parser.blg();
                result = 0;
            } else if (tag == 20) {
                target.width = parser.blg();
                result = 0;
            } else if (tag == 21) {
                target.index = parser.blg();
                result = 0;
            } else if (tag == 22) {
                target.height = parser.blg();
                result = 0;
            } else if (tag == 23) {
                target.duration = parser.blg();
                result = 0;
            } else if (tag == 24) {
                target.avatarUrl = parser.bli();
                result = 0;
            } else if (tag == 25) {
                target.weight = parser.blg();
                result = 0;
            } else if (tag == 26) {
                // Tag 26 decodes into ItemListResponse6. If the tag is absent or its list is
                // empty, extraInfo is left unchanged rather than set to null.
                LinkedList list = parser.sW(tag);
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    byte[] data = (byte[]) list.get(i);
                    ItemListResponse6 msg = new ItemListResponse6();
                    b.a.a.a.a_2 itemParser = new b.a.a.a.a_2(data, this.unknownTagHandler);
                    boolean continueParsing = true;
                    while (continueParsing) {
                        int itemTag = itemParser.blo();
                        continueParsing = msg.readField(itemParser, msg, itemTag);
                    }
                    target.extraInfo = msg;
                }
                result = 0;
            } else if (tag == 27) {
                target.remark = parser.bli();
                result = 0;
            } else if (tag == 28) {
                target.coverUrl = parser.bli();
                result = 0;
            } else if (tag == 29) {
                target.errorCode = parser.blg();
                result = 0;
            } else if (tag == 30) {
                target.mode = parser.blg();
                result = 0;
            } else if (tag == 31) {
                target.timestamp = parser.blm();
                result = 0;
            } else if (tag == 32) {
                target.signature = parser.bli();
                result = 0;
            } else if (tag == 33) {
                target.pageIndex = parser.blg();
                result = 0;
            } else if (tag == 34) {
                target.retryCount = parser.blg();
                result = 0;
            } else if (tag == 35) {
                target.summary = parser.bli();
                result = 0;
            } else if (tag == 36) {
                target.level = parser.blg();
                result = 0;
            } else if (tag == 37) {
                target.locale = parser.bli();
                result = 0;
            } else if (tag == 38) {
                target.footer = parser.bli();
                result = 0;
            } else {
                // Any unlisted tag, for example 0 or 39, leaves -1 and does not touch the target.
                result = -1;
            }
        }
        return result;
    }
}
