/*
 * Carries an upload request built from an inherited deviceInfo message, several strings, three
 * ints and two nested messages, location and thumbnail, converted through the same four-way
 * dispatch. On writing, each nested message puts its computeSize() value under its field number,
 * followed by its own writeTo output. The size branch counts a nested message through bJ using
 * that same size. On reading, each nested field collects its raw byte chunks with reader.sW and
 * parses every chunk into a fresh instance, keeping the last one.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class MediaUploadRequest extends ProtoBaseInfo {

    public int requestType;
    public String name;
    public String title;
    public String description;
    public String url;
    public int flags;
    public DeviceInfo location;
    public ItemDetail thumbnail;
    public int timestamp;
    public String token;
    public String signature;

    // op 0: write fields, 1: compute serialized size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if(op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // deviceInfo is inherited from ProtoBaseInfo; when it is null nothing is written for
            // field 1, and the empty then-branches throughout this method only serve to skip null
            // fields.
            if(this.deviceInfo == null) {
            }
            else {
                // The nested size is emitted before the nested bytes, so computeSize must describe
                // exactly what writeTo then produces.
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }

            // requestType, flags and timestamp are written on every call with no null test, placed
            // among the other fields in field-number order.
            writer.bP(2, this.requestType);
            if(this.name == null) {
            }
            else {
                writer.L(3, this.name);
            }

            if(this.title == null) {
            }
            else {
                writer.L(4, this.title);
            }

            if(this.description == null) {
            }
            else {
                writer.L(5, this.description);
            }

            if(this.url == null) {
            }
            else {
                writer.L(6, this.url);
            }

            writer.bP(7, this.flags);
            if(this.location == null) {
            }
            else {
                writer.bM(8, this.location.computeSize());
                this.location.writeTo(writer);
            }

            if(this.thumbnail == null) {
            }
            else {
                writer.bM(9, this.thumbnail.computeSize());
                this.thumbnail.writeTo(writer);
            }

            writer.bP(10, this.timestamp);
            if(this.token == null) {
            }
            else {
                writer.L(11, this.token);
            }

            if(this.signature == null) {
            }
            else {
                writer.L(12, this.signature);
            }
        }
        else if(op == 1) {
            if(this.deviceInfo == null) {
                op = 0;
            }
            else {
                // op becomes the running total, starting from the deviceInfo term or 0; bJ
                // receives the nested message's own size, the same value the write branch emits
                // ahead of it.
                op = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            }

            op += b.a.a.a_2.bI(2, this.requestType);
            if(this.name != null) {
                op += b.a.a.b.b.a_2.M(3, this.name);
            }

            if(this.title != null) {
                op += b.a.a.b.b.a_2.M(4, this.title);
            }

            if(this.description != null) {
                op += b.a.a.b.b.a_2.M(5, this.description);
            }

            if(this.url != null) {
                op += b.a.a.b.b.a_2.M(6, this.url);
            }

            // Like requestType and timestamp, flags is counted on every call, so an instance with
            // every reference null sizes to just these three int terms.
            op += b.a.a.a_2.bI(7, this.flags);
            if(this.location != null) {
                op += b.a.a.a_2.bJ(8, this.location.computeSize());
            }

            if(this.thumbnail != null) {
                op += b.a.a.a_2.bJ(9, this.thumbnail.computeSize());
            }

            op += b.a.a.a_2.bI(10, this.timestamp);
            if(this.token != null) {
                op += b.a.a.b.b.a_2.M(11, this.token);
            }

            if(this.signature != null) {
                i = op + b.a.a.b.b.a_2.M(12, this.signature);
            }
            else {
                i = op;
            }
        }
        else if(op == 2) {
            byte[] bytes = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, unknownTagHandler);
            for(op = reader.blo(); op > 0; op = reader.blo()) {
                if(!this.parseField(reader, this, op)) {
                    reader.blp();
                }
            }
        }
        else if(op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            MediaUploadRequest target = (MediaUploadRequest)args[1];
            // The field number is stored back into op so the nested cases can pass it to
            // reader.sW.
            op = ((Integer)args[2]).intValue();
            switch(op) {
                case 1: {
                    // reader.sW(op) yields a list of byte arrays for this field, and each one is
                    // parsed into a new ChatMessageItem assigned to the inherited deviceInfo. With
                    // several chunks the last one wins, and with an empty list the field keeps
                    // whatever it held.
                    LinkedList list = reader.sW(op);
                    int size = list.size();
                    for(int index = 0; index < size; ++index) {
                        byte[] data = (byte[])list.get(index);
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 nested = new b.a.a.a.a_2(data, unknownTagHandler);
                        boolean more = true;
                        while(more) {
                            // Parsing of a chunk continues only while parseField returns true; the
                            // first false result ends it, whatever value nested.blo() produced.
                            more = item.parseField(nested, item, nested.blo());
                        }

                        target.deviceInfo = item;
                    }

                    break;
                }
                case 2: {
                    target.requestType = reader.blg();
                    break;
                }
                case 3: {
                    target.name = reader.bli();
                    break;
                }
                case 4: {
                    target.title = reader.bli();
                    break;
                }
                case 5: {
                    target.description = reader.bli();
                    break;
                }
                case 6: {
                    target.url = reader.bli();
                    break;
                }
                case 7: {
                    target.flags = reader.blg();
                    break;
                }
                case 8: {
                    // Field 8 follows the same chunk pattern, building a DeviceInfo from each
                    // chunk and storing it in location.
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
                case 9: {
                    // Field 9 repeats the pattern with ItemDetail, storing the last parsed chunk
                    // in thumbnail.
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
                case 10: {
                    target.timestamp = reader.blg();
                    break;
                }
                case 11: {
                    target.token = reader.bli();
                    break;
                }
                case 12: {
                    target.signature = reader.bli();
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
