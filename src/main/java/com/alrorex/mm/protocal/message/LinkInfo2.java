/*
 * Carries a link's title, description, URL, info text and an integer type, each optional with its
 * own public has-flag. They are converted through a four-mode dispatch: write to args[0], total
 * per-field helper values, scan a byte array, or store one field on args[1]. The strings are
 * written and counted only when non-null. type is written only when hasType is set, so setType(0)
 * is written while a never-set type is not.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class LinkInfo2 extends ProtoMessage {
    public boolean hasDesc = false;
    public boolean hasInfo = false;
    public boolean hasTitle = false;
    public boolean hasType = false;
    public boolean hasUrl = false;
    private String desc;
    private String info;
    private String title;
    private int type;
    private String url;

    public final LinkInfo2 setTitle(String title) {
        this.title = title;
        this.hasTitle = true;
        return this;
    }

    public final String getTitle() {
        return this.title;
    }

    public final LinkInfo2 setDesc(String desc) {
        this.desc = desc;
        this.hasDesc = true;
        return this;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final LinkInfo2 setUrl(String url) {
        this.url = url;
        this.hasUrl = true;
        return this;
    }

    public final String getUrl() {
        return this.url;
    }

    public final LinkInfo2 setInfo(String info) {
        this.info = info;
        this.hasInfo = true;
        return this;
    }

    public final String getInfo() {
        return this.info;
    }

    public final LinkInfo2 setType(int type) {
        this.type = type;
        this.hasType = true;
        return this;
    }

    public final int getType() {
        return this.type;
    }

    // 0: write fields, 1: compute serialized size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        // Together, sum and total form the mode 1 result: sum gathers the four string fields, and
        // total adds type on top.
        int total = 0;
        int sum;
        b.a.a.a.a_2 reader;
        LinkInfo2 linkInfo2;
        // Mode 0 passes the fields in tag order 1 to 5. Mode 1 tests exactly the same conditions,
        // so the two branches stay consistent.
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.title != null) {
                writer.L(1, this.title);
            }
            if (this.desc != null) {
                writer.L(2, this.desc);
            }
            if (this.url != null) {
                writer.L(3, this.url);
            }
            if (this.info != null) {
                writer.L(4, this.info);
            }
            if (this.hasType) {
                writer.bP(5, this.type);
            }
            return 0;
        } else if (i == 1) {
            if (this.title != null) {
                // Example: with only title set and hasType false, the result is M(1, title),
                // because the else branches leave sum and total at zero otherwise.
                sum = b.a.a.b.b.a_2.M(1, this.title) + 0;
            } else {
                sum = 0;
            }
            if (this.desc != null) {
                sum += b.a.a.b.b.a_2.M(2, this.desc);
            }
            if (this.url != null) {
                sum += b.a.a.b.b.a_2.M(3, this.url);
            }
            if (this.info != null) {
                sum += b.a.a.b.b.a_2.M(4, this.info);
            }
            if (this.hasType) {
                total = sum + b.a.a.a_2.bI(5, this.type);
            } else {
                total = sum;
            }
            return total;
        } else if (i == 2) {
            // Parsing loops on blo() while the tag is positive and calls blp() whenever readField
            // returns false.
            reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            // Mode 3 fills args[1], not necessarily this. A repeated field number overwrites the
            // earlier value and sets the flag again.
            reader = (b.a.a.a.a_2) args[0];
            linkInfo2 = (LinkInfo2) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    linkInfo2.title = reader.bli();
                    linkInfo2.hasTitle = true;
                    return 0;
                case 2:
                    linkInfo2.desc = reader.bli();
                    linkInfo2.hasDesc = true;
                    return 0;
                case 3:
                    linkInfo2.url = reader.bli();
                    linkInfo2.hasUrl = true;
                    return 0;
                case 4:
                    linkInfo2.info = reader.bli();
                    linkInfo2.hasInfo = true;
                    return 0;
                case 5:
                    linkInfo2.type = reader.blg();
                    linkInfo2.hasType = true;
                    return 0;
                default:
                    // Field numbers other than 1 to 5 return -1 with no change.
                    return -1;
            }
        }
    }
}
