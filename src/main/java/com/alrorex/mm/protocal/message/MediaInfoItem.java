/*
 * Keeps one media record of int, float and string fields and converts it to and from a tagged wire
 * form through one dispatch method keyed by dispatchID. Branch 1 totals the encoded size, branch 0
 * writes the fields, branch 2 walks a byte array and hands each tag to readField, and branch 3
 * stores the value for one tag into a given target. Branches 0 and 1 cover the same tags in the
 * same ascending order with the same null tests. A field added to one of them must also be added
 * to the other and to branch 3.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

/**
 * No field uses tag 14. It is absent from sizing and writing, and an incoming tag 14 reaches the
 * -1 branch of the field reader.
 */
public final class MediaInfoItem extends ProtoMessage {
    /**
     * code, mediaType, sizeBytes and retainCount, like scale, carry no null or zero test, so their
     * tags appear in every write even when the value is 0.
     */
    public int code;
    public int mediaType;
    public String name;
    public float scale;
    public String url;
    public String path;
    public String md5;
    public String mimeType;
    public String caption;
    public String author;
    public String source;
    public String description;
    public String keyword;
    public String extra;
    public String token;
    public int sizeBytes;
    public int retainCount;
    public String fileSignature;

    @Override
    protected final int dispatch(int dispatchID, Object... args) throws IOException {
        // -1 survives only when dispatchID is not 0 to 3, or when branch 3 meets a tag it does not
        // list; every other path sets 0 or a running size.
        int result = -1;

        // Sizing writes nothing and only sums terms. For example, a record whose only non-null
        // string is url sums the five unconditional tags 1, 2, 4, 17 and 18 plus tag 5.
        if (dispatchID == 1) {
            // compute serialized size
            result = 0;
            // field 1: code
            result += b.a.a.a_2.bI(1, this.code);
            // field 2: mediaType
            result += b.a.a.a_2.bI(2, this.mediaType);
            // field 3: name
            if (this.name != null) {
                // Only null is tested, so an empty string is still counted and written under its
                // tag.
                result += b.a.a.b.b.a_2.M(3, this.name);
            }
            // field 4: scale
            result += b.a.a.b.b.a_2.te(4) + 4;
            // field 5: url
            if (this.url != null) {
                result += b.a.a.b.b.a_2.M(5, this.url);
            }
            // field 6: path
            if (this.path != null) {
                result += b.a.a.b.b.a_2.M(6, this.path);
            }
            // field 7: md5
            if (this.md5 != null) {
                result += b.a.a.b.b.a_2.M(7, this.md5);
            }
            // field 8: mimeType
            if (this.mimeType != null) {
                result += b.a.a.b.b.a_2.M(8, this.mimeType);
            }
            // field 9: caption
            if (this.caption != null) {
                result += b.a.a.b.b.a_2.M(9, this.caption);
            }
            // field 10: author
            if (this.author != null) {
                result += b.a.a.b.b.a_2.M(10, this.author);
            }
            // field 11: source
            if (this.source != null) {
                result += b.a.a.b.b.a_2.M(11, this.source);
            }
            // field 12: description
            if (this.description != null) {
                result += b.a.a.b.b.a_2.M(12, this.description);
            }
            // field 13: keyword
            if (this.keyword != null) {
                result += b.a.a.b.b.a_2.M(13, this.keyword);
            }
            // field 15: extra
            if (this.extra != null) {
                result += b.a.a.b.b.a_2.M(15, this.extra);
            }
            // field 16: token
            if (this.token != null) {
                result += b.a.a.b.b.a_2.M(16, this.token);
            }
            // field 17: sizeBytes
            result += b.a.a.a_2.bI(17, this.sizeBytes);
            // field 18: retainCount
            result += b.a.a.a_2.bI(18, this.retainCount);
            // field 19: fileSignature
            if (this.fileSignature != null) {
                result += b.a.a.b.b.a_2.M(19, this.fileSignature);
            }
        } else if (dispatchID == 2) {
            // parse from a byte array
            byte[] array = (byte[]) args[0];
            // Nothing is cleared before parsing, so a reused instance keeps its old values for
            // every tag missing from this array.
            b.a.a.a.a_2 parser = new b.a.a.a.a_2(array, this.unknownTagHandler);

            // The loop continues while blo() returns a positive value, passing that value as the
            // tag. When readField returns false, blp() is called and the loop goes on rather than
            // stopping.
            for (int fieldTag = parser.blo(); fieldTag > 0; fieldTag = parser.blo()) {
                if (!readField(parser, this, fieldTag)) {
                    parser.blp();
                }
            }
            result = 0;
        } else if (dispatchID == 0) {
            // serialize
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];

            output.bP(1, this.code);
            output.bP(2, this.mediaType);
            if (this.name != null) {
                output.L(3, this.name);
            }
            // scale is always written. Its size term is te(4) plus a fixed 4, so its share of the
            // total does not change with the value.
            output.c(4, this.scale);
            if (this.url != null) {
                output.L(5, this.url);
            }
            if (this.path != null) {
                output.L(6, this.path);
            }
            if (this.md5 != null) {
                output.L(7, this.md5);
            }
            if (this.mimeType != null) {
                output.L(8, this.mimeType);
            }
            if (this.caption != null) {
                output.L(9, this.caption);
            }
            if (this.author != null) {
                output.L(10, this.author);
            }
            if (this.source != null) {
                output.L(11, this.source);
            }
            if (this.description != null) {
                output.L(12, this.description);
            }
            if (this.keyword != null) {
                output.L(13, this.keyword);
            }
            if (this.extra != null) {
                output.L(15, this.extra);
            }
            if (this.token != null) {
                output.L(16, this.token);
            }
            output.bP(17, this.sizeBytes);
            output.bP(18, this.retainCount);
            if (this.fileSignature != null) {
                output.L(19, this.fileSignature);
            }
            result = 0;
        } else if (dispatchID == 3) {
            // parse a single field
            b.a.a.a.a_2 parser = (b.a.a.a.a_2) args[0];
            // The target comes from args[1], not this, so one call can fill another instance.
            // args[2] must be a boxed Integer for the cast to succeed.
            MediaInfoItem target = (MediaInfoItem) args[1];
            int tag = ((Integer) args[2]).intValue();

            // Each listed tag overwrites its field, so a tag repeated in the input keeps its last
            // value: tag 7 read twice leaves md5 holding the second string.
            if (tag == 1) {
                target.code = parser.blg();
                result = 0;
            } else if (tag == 2) {
                target.mediaType = parser.blg();
                result = 0;
            } else if (tag == 3) {
                target.name = parser.bli();
                result = 0;
            } else if (tag == 4) {
                // Tag 4 alone is read with bll() instead of the blg() used for the int tags,
                // pairing with the c(4, ...) call that writes scale.
                target.scale = parser.bll();
                result = 0;
            } else if (tag == 5) {
                target.url = parser.bli();
                result = 0;
            } else if (tag == 6) {
                target.path = parser.bli();
                result = 0;
            } else if (tag == 7) {
                target.md5 = parser.bli();
                result = 0;
            } else if (tag == 8) {
                target.mimeType = parser.bli();
                result = 0;
            } else if (tag == 9) {
                target.caption = parser.bli();
                result = 0;
            } else if (tag == 10) {
                target.author = parser.bli();
                result = 0;
            } else if (tag == 11) {
                target.source = parser.bli();
                result = 0;
            } else if (tag == 12) {
                target.description = parser.bli();
                result = 0;
            } else if (tag == 13) {
                target.keyword = parser.bli();
                result = 0;
            } else if (tag == 15) {
                target.extra = parser.bli();
                result = 0;
            } else if (tag == 16) {
                target.token = parser.bli();
                result = 0;
            } else if (tag == 17) {
                target.sizeBytes = parser.blg();
                result = 0;
            } else if (tag == 18) {
                target.retainCount = parser.blg();
                result = 0;
            } else if (tag == 19) {
                target.fileSignature = parser.bli();
                result = 0;
            } else {
                // Any tag not listed above, such as 0, 14 or 20, leaves -1 and does not change the
                // target.
                result = -1;
            }
        }
        return result;
    }
}
