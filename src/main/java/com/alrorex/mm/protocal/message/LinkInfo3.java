/*
 * Holds a link's title, desc, url and info as four string fields. Each field has a chaining setter
 * that also raises a public xxxSet flag. Op 0 and op 1 cover fields 1 to 4 in the same order and
 * with the same null tests. Op 2 reads the data field by field, and op 3 stores one string and
 * raises its flag.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class LinkInfo3 extends ProtoMessage {

    /**
     * Each xxxSet flag records that a value was assigned, either by a setter or by op 3. Nothing
     * here resets the flags, and neither writing nor sizing reads them.
     */
    public boolean titleSet = false;
    private String title;
    public boolean descSet = false;
    private String desc;
    public boolean urlSet = false;
    private String url;
    public boolean infoSet = false;
    private String info;

    /**
     * Returns this so calls can be chained, e.g. new LinkInfo3().setTitle(t).setUrl(u). A null
     * argument still sets titleSet to true.
     */
    public final LinkInfo3 setTitle(String title) {
        this.title = title;
        this.titleSet = true;
        return this;
    }

    public final String getTitle() {
        return this.title;
    }

    public final LinkInfo3 setDesc(String desc) {
        this.desc = desc;
        this.descSet = true;
        return this;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final LinkInfo3 setUrl(String url) {
        this.url = url;
        this.urlSet = true;
        return this;
    }

    public final String getUrl() {
        return this.url;
    }

    public final LinkInfo3 setInfo(String info) {
        this.info = info;
        this.infoSet = true;
        return this;
    }

    public final String getInfo() {
        return this.info;
    }

    // op 0: write, 1: compute size, 2: parse, 3: read one field
    @Override
    protected final int dispatch(int op, Object ... args) throws IOException {
        if(op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // Every field is written only when it is non-null. A field set to null through its
            // setter is left out even though its flag is true.
            if(this.title != null) {
                writer.L(1, this.title);
            }

            if(this.desc != null) {
                writer.L(2, this.desc);
            }

            if(this.url != null) {
                writer.L(3, this.url);
            }

            if(this.info != null) {
                writer.L(4, this.info);
            }

            return 0;
        } else {
            int num;
            if(op == 1) {
                // Each test here mirrors the matching test in op 0, so the size matches what op 0
                // writes. If all four fields are null, the result is 0.
                num = 0;
                if(this.title != null) {
                    num = 0 + b.a.a.b.b.a_2.M(1, this.title);
                }

                if(this.desc != null) {
                    num += b.a.a.b.b.a_2.M(2, this.desc);
                }

                if(this.url != null) {
                    num += b.a.a.b.b.a_2.M(3, this.url);
                }

                if(this.info != null) {
                    num += b.a.a.b.b.a_2.M(4, this.info);
                }

                return num;
            } else if(op == 2) {
                byte[] data = (byte[])args[0];
                b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);

                // Reading stops when blo returns zero or less, and unhandled fields are passed to
                // blp. Nothing is cleared before the loop, so fields missing from the data keep
                // their earlier values.
                for(num = reader.blo(); num > 0; num = reader.blo()) {
                    boolean handled = this.readField(reader, this, num);
                    if(!handled) {
                        reader.blp();
                    }
                }

                return 0;
            } else if(op == 3) {
                b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
                LinkInfo3 target = (LinkInfo3)args[1];
                num = ((Integer)args[2]).intValue();
                switch(num) {
                    case 1:
                        // Each case stores the string and raises its flag, so after a parse the
                        // flags show which of fields 1 to 4 were present.
                        target.title = reader.bli();
                        target.titleSet = true;
                        return 0;
                    case 2:
                        target.desc = reader.bli();
                        target.descSet = true;
                        return 0;
                    case 3:
                        target.url = reader.bli();
                        target.urlSet = true;
                        return 0;
                    case 4:
                        target.info = reader.bli();
                        target.infoSet = true;
                        return 0;
                    // Field numbers outside 1 to 4 give -1.
                    default:
                        return -1;
                }
            } else {
                return -1;
            }
        }
    }
}
