/*
 * Holds a link's title, desc, subtitle, url and an int count. Each field has a chaining setter
 * that also raises a matching public xxxSet flag. Op 0 writes fields 1 to 5 in that order, and op
 * 1 adds up exactly the same fields. Op 2 reads the data field by field, and op 3 stores one field
 * and raises its flag, so after a parse the flags show which fields arrived.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class LinkDetail extends ProtoMessage {

    /**
     * Each xxxSet flag records that a value was assigned, either by a setter or by op 3. All flags
     * start false and nothing here ever clears them.
     */
    public boolean titleSet = false;
    private String title;
    public boolean descSet = false;
    private String desc;
    public boolean subtitleSet = false;
    private String subtitle;
    public boolean urlSet = false;
    private String url;
    public boolean countSet = false;
    private int count;

    /**
     * Returns this so calls can be chained, e.g. new LinkDetail().setTitle(t).setCount(3). Passing
     * null still sets titleSet to true.
     */
    public final LinkDetail setTitle(String title) {
        this.title = title;
        this.titleSet = true;
        return this;
    }

    public final String getTitle() {
        return this.title;
    }

    public final LinkDetail setDesc(String desc) {
        this.desc = desc;
        this.descSet = true;
        return this;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final LinkDetail setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        this.subtitleSet = true;
        return this;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final LinkDetail setUrl(String url) {
        this.url = url;
        this.urlSet = true;
        return this;
    }

    public final String getUrl() {
        return this.url;
    }

    public final LinkDetail setCount(int count) {
        this.count = count;
        this.countSet = true;
        return this;
    }

    public final int getCount() {
        return this.count;
    }

    // op 0: write, 1: compute size, 2: parse, 3: read one field
    @Override
    protected final int dispatch(int op, Object ... args) throws IOException {
        if(op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // The string fields are written based on a null check, not on their flag. After
            // setTitle(null), titleSet is true but no field 1 is written.
            if(this.title != null) {
                writer.L(1, this.title);
            }

            if(this.desc != null) {
                writer.L(2, this.desc);
            }

            if(this.subtitle != null) {
                writer.L(3, this.subtitle);
            }

            if(this.url != null) {
                writer.L(4, this.url);
            }

            // count is the only field controlled by its flag. An unset count is left out, while
            // setCount(0) writes field 5 with the value 0.
            if(this.countSet) {
                writer.bP(5, this.count);
            }

            return 0;
        } else {
            int num;
            if(op == 1) {
                // Each test here mirrors the matching test in op 0, so the total equals what op 0
                // writes. Any change to one branch must be made to the other as well.
                num = 0;
                if(this.title != null) {
                    num = 0 + b.a.a.b.b.a_2.M(1, this.title);
                }

                if(this.desc != null) {
                    num += b.a.a.b.b.a_2.M(2, this.desc);
                }

                if(this.subtitle != null) {
                    num += b.a.a.b.b.a_2.M(3, this.subtitle);
                }

                if(this.url != null) {
                    num += b.a.a.b.b.a_2.M(4, this.url);
                }

                if(this.countSet) {
                    num += b.a.a.a_2.bI(5, this.count);
                }

                return num;
            } else if(op == 2) {
                byte[] data = (byte[])args[0];
                b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);

                // Fields are read until blo returns zero or less, and unhandled fields go to blp.
                // Nothing is reset first, so values and flags from before the parse stay in place
                // when their field is missing.
                for(num = reader.blo(); num > 0; num = reader.blo()) {
                    boolean handled = this.readField(reader, this, num);
                    if(!handled) {
                        reader.blp();
                    }
                }

                return 0;
            } else if(op == 3) {
                b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
                LinkDetail target = (LinkDetail)args[1];
                num = ((Integer)args[2]).intValue();
                switch(num) {
                    case 1:
                        // Each case stores the value and raises its flag. For example, data
                        // holding only fields 1 and 5 leaves descSet, subtitleSet and urlSet as
                        // they were, which is false on a new object.
                        target.title = reader.bli();
                        target.titleSet = true;
                        return 0;
                    case 2:
                        target.desc = reader.bli();
                        target.descSet = true;
                        return 0;
                    case 3:
                        target.subtitle = reader.bli();
                        target.subtitleSet = true;
                        return 0;
                    case 4:
                        target.url = reader.bli();
                        target.urlSet = true;
                        return 0;
                    case 5:
                        target.count = reader.blg();
                        target.countSet = true;
                        return 0;
                    // Any field number outside 1 to 5 gives -1.
                    default:
                        return -1;
                }
            } else {
                return -1;
            }
        }
    }
}
