/*
 * Carries an upload result: an inherited userInfo message, a header message, width, height, path,
 * mediaType, md5, optional location, preview, thumbnail and extra messages, and a status int,
 * converted through the four-way dispatch. userInfo and header are required. Writing throws
 * b.a.a.b_2 before emitting anything if either is null, and parsing throws the same after
 * consuming all input if either was never set. Nested messages are written as their computeSize()
 * value followed by their writeTo output, and on reading each is rebuilt from every byte chunk
 * returned by reader.sW, with the last chunk of a field winning.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class MediaUploadResponse extends ProtoBase {

    public String description;
    public ItemDetail header;
    public int width;
    public int height;
    public String path;
    public int mediaType;
    public String md5;
    public DeviceInfo location;
    public ItemDetail preview;
    public ItemDetail thumbnail;
    public ItemList8 extra;
    public int status;

    // op 0: write fields, 1: compute serialized size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if(op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // The check comes first so a missing required field fails before any byte reaches the
            // writer; the message does not say which field was missing.
            if(this.userInfo == null || this.header == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }

            // userInfo comes from ProtoBase; after the check above it is known to be non-null
            // here, as is header for field 3.
            if(this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }

            if(this.description != null) {
                writer.L(2, this.description);
            }

            if(this.header != null) {
                writer.bM(3, this.header.computeSize());
                this.header.writeTo(writer);
            }

            // width, height, mediaType and status are written on every call with no null test, so
            // they appear even when 0.
            writer.bP(4, this.width);
            writer.bP(5, this.height);
            if(this.path != null) {
                writer.L(6, this.path);
            }

            writer.bP(7, this.mediaType);
            if(this.md5 != null) {
                writer.L(8, this.md5);
            }

            if(this.location != null) {
                writer.bM(9, this.location.computeSize());
                this.location.writeTo(writer);
            }

            if(this.preview != null) {
                writer.bM(10, this.preview.computeSize());
                this.preview.writeTo(writer);
            }

            if(this.thumbnail != null) {
                writer.bM(11, this.thumbnail.computeSize());
                this.thumbnail.writeTo(writer);
            }

            if(this.extra != null) {
                writer.bM(12, this.extra.computeSize());
                this.extra.writeTo(writer);
            }

            writer.bP(13, this.status);
        }
        else if(op == 1) {
            // The size branch applies no required-field check, so it returns a total even when
            // userInfo or header is null; op is reused as the running sum.
            if(this.userInfo == null) {
                op = 0;
            }
            else {
                op = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
            }

            if(this.description != null) {
                op += b.a.a.b.b.a_2.M(2, this.description);
            }

            if(this.header != null) {
                op += b.a.a.a_2.bJ(3, this.header.computeSize());
            }

            // Example: with only userInfo and header set and every other reference null, the total
            // is the bJ terms for fields 1 and 3 plus the bI terms for fields 4, 5, 7 and 13,
            // which are counted on every call.
            op += b.a.a.a_2.bI(4, this.width) + b.a.a.a_2.bI(5, this.height);
            if(this.path != null) {
                op += b.a.a.b.b.a_2.M(6, this.path);
            }

            op += b.a.a.a_2.bI(7, this.mediaType);
            if(this.md5 != null) {
                op += b.a.a.b.b.a_2.M(8, this.md5);
            }

            if(this.location != null) {
                op += b.a.a.a_2.bJ(9, this.location.computeSize());
            }

            if(this.preview != null) {
                op += b.a.a.a_2.bJ(10, this.preview.computeSize());
            }

            if(this.thumbnail != null) {
                op += b.a.a.a_2.bJ(11, this.thumbnail.computeSize());
            }

            if(this.extra != null) {
                op += b.a.a.a_2.bJ(12, this.extra.computeSize());
            }

            // status is the final field and is counted unconditionally, so the sum goes straight
            // into i.
            i = op + b.a.a.a_2.bI(13, this.status);
        }
        else if(op == 2) {
            byte[] bytes = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, unknownTagHandler);
            // Each positive value from reader.blo() is handed to parseField as a field number on
            // this; when parseField returns false, reader.blp() is called before the next read.
            for(op = reader.blo(); op > 0; op = reader.blo()) {
                if(!this.parseField(reader, this, op)) {
                    reader.blp();
                }
            }

            // Required fields are checked only after the whole byte array is consumed, so they may
            // appear anywhere in the input; fields already filled stay on this when the exception
            // is thrown.
            if(this.userInfo == null || this.header == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        }
        else if(op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            MediaUploadResponse target = (MediaUploadResponse)args[1];
            // The field number is kept in op so the nested cases can pass it to reader.sW.
            op = ((Integer)args[2]).intValue();
            switch(op) {
                case 1: {
                    // Each chunk from reader.sW becomes a new ContactItem stored in the inherited
                    // userInfo; several chunks leave the last one, and an empty list leaves
                    // userInfo as it was.
                    LinkedList list = reader.sW(op);
                    int size = list.size();
                    for(int index = 0; index < size; ++index) {
                        byte[] data = (byte[])list.get(index);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 nested = new b.a.a.a.a_2(data, unknownTagHandler);
                        boolean more = true;
                        while(more) {
                            // A chunk's parsing ends at the first false result from parseField.
                            more = item.parseField(nested, item, nested.blo());
                        }

                        target.userInfo = item;
                    }

                    break;
                }
                case 2: {
                    target.description = reader.bli();
                    break;
                }
                case 3: {
                    LinkedList list = reader.sW(op);
                    int size = list.size();
                    for(int index = 0; index < size; ++index) {
                        byte[] data = (byte[])list.get(index);
                        // header is rebuilt the same way as an ItemDetail, and this assignment is
                        // what lets the required-field check after parsing succeed.
                        ItemDetail item = new ItemDetail();
                        b.a.a.a.a_2 nested = new b.a.a.a.a_2(data, unknownTagHandler);
                        boolean more = true;
                        while(more) {
                            more = item.parseField(nested, item, nested.blo());
                        }

                        target.header = item;
                    }

                    break;
                }
                case 4: {
                    target.width = reader.blg();
                    break;
                }
                case 5: {
                    target.height = reader.blg();
                    break;
                }
                case 6: {
                    target.path = reader.bli();
                    break;
                }
                case 7: {
                    target.mediaType = reader.blg();
                    break;
                }
                case 8: {
                    target.md5 = reader.bli();
                    break;
                }
                case 9: {
                    // Fields 9 to 12 repeat the chunk pattern with DeviceInfo into location,
                    // ItemDetail into preview, ItemDetail into thumbnail and ItemList8 into extra.
                    LinkedList list = reader.sW(op);
                    int size = list.size();
                    for(int index = 0; index < size; ++index) {
                        byte[] data = (byte[])list.get(index);
                        DeviceInfo item = new DeviceInfo();
                        b.a.a.a.a_2 nested = new b.a.a.a.a_2(data, unknownTagHandler);
                        boolean more = true;
                        while(more) {
                            more = item.parseField(nested, item, nested.blo());
                        }

                        target.location = item;
                    }

                    break;
                }
                case 10: {
                    LinkedList list = reader.sW(op);
                    int size = list.size();
                    for(int index = 0; index < size; ++index) {
                        byte[] data = (byte[])list.get(index);
                        ItemDetail item = new ItemDetail();
                        b.a.a.a.a_2 nested = new b.a.a.a.a_2(data, unknownTagHandler);
                        boolean more = true;
                        while(more) {
                            more = item.parseField(nested, item, nested.blo());
                        }

                        target.preview = item;
                    }

                    break;
                }
                case 11: {
                    LinkedList list = reader.sW(op);
                    int size = list.size();
                    for(int index = 0; index < size; ++index) {
                        byte[] data = (byte[])list.get(index);
                        ItemDetail item = new ItemDetail();
                        b.a.a.a.a_2 nested = new b.a.a.a.a_2(data, unknownTagHandler);
                        boolean more = true;
                        while(more) {
                            more = item.parseField(nested, item, nested.blo());
                        }

                        target.thumbnail = item;
                    }

                    break;
                }
                case 12: {
                    LinkedList list = reader.sW(op);
                    int size = list.size();
                    for(int index = 0; index < size; ++index) {
                        byte[] data = (byte[])list.get(index);
                        ItemList8 item = new ItemList8();
                        b.a.a.a.a_2 nested = new b.a.a.a.a_2(data, unknownTagHandler);
                        boolean more = true;
                        while(more) {
                            more = item.parseField(nested, item, nested.blo());
                        }

                        target.extra = item;
                    }

                    break;
                }
                case 13: {
                    target.status = reader.blg();
                    break;
                }
                default: {
                    // An unrecognised field number returns -1 and leaves the target untouched.
                    i = -1;
                    break;
                }
            }
        }
        else {
            i = -1;
        }

        return i;
    }
}
