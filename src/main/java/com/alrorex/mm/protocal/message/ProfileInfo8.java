/*
 * Holds a profile record: an optional nested ChatMessageItem in field 1 and eight optional strings
 * in fields 2 to 9, moved to and from the wire by dispatch. Type 0 writes each non-null field in
 * field order, type 1 sums the sizes of the same non-null fields, type 2 walks a byte array and
 * routes each field through readField, and type 3 assigns one decoded field to the object in
 * args[1]. No field is required, so neither writing nor parsing throws for missing fields.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ProfileInfo8 extends ProtoBaseInfo {
    public String userName; // field 2
    public String nickName; // field 3
    public String signature; // field 4
    public String country; // field 5
    public String province; // field 6
    public String city; // field 7
    public String alias; // field 8
    public String avatarUrl; // field 9
    
    @Override
    protected final int dispatch(final int type, final Object... args) throws IOException {
        int ret = -1;
        if (type == 0) { // write fields
            final b.a.a.c.a_2 buffer = (b.a.a.c.a_2) args[0];
            // Every field in this class is guarded by a null check, so a freshly built object with
            // nothing set writes no fields and sizes to 0.
            if (deviceInfo != null) {
                buffer.bM(1, deviceInfo.computeSize());
                deviceInfo.writeTo(buffer);
            }
            if (userName != null) {
                buffer.L(2, userName);
            }
            if (nickName != null) {
                buffer.L(3, nickName);
            }
            if (signature != null) {
                buffer.L(4, signature);
            }
            if (country != null) {
                buffer.L(5, country);
            }
            if (province != null) {
                buffer.L(6, province);
            }
            if (city != null) {
                buffer.L(7, city);
            }
            if (alias != null) {
                buffer.L(8, alias);
            }
            if (avatarUrl != null) {
                buffer.L(9, avatarUrl);
            }
            ret = 0;
        } else if (type == 1) { // compute size
            ret = 0;
            // Each term must use the same field number and null condition as the matching write
            // above; for example, if only city is set, just the field 7 term is added.
            if (deviceInfo != null) {
                ret += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }
            if (userName != null) {
                ret += b.a.a.b.b.a_2.M(2, userName);
            }
            if (nickName != null) {
                ret += b.a.a.b.b.a_2.M(3, nickName);
            }
            if (signature != null) {
                ret += b.a.a.b.b.a_2.M(4, signature);
            }
            if (country != null) {
                ret += b.a.a.b.b.a_2.M(5, country);
            }
            if (province != null) {
                ret += b.a.a.b.b.a_2.M(6, province);
            }
            if (city != null) {
                ret += b.a.a.b.b.a_2.M(7, city);
            }
            if (alias != null) {
                ret += b.a.a.b.b.a_2.M(8, alias);
            }
            if (avatarUrl != null) {
                ret += b.a.a.b.b.a_2.M(9, avatarUrl);
            }
        } else if (type == 2) { // parse bytes
            final byte[] data = (byte[]) args[0];
            final b.a.a.a.a_2 adapter = new b.a.a.a.a_2(data, unknownTagHandler);
            boolean done;
            // Parsing runs on this object, so fields not present in data keep whatever they held
            // before rather than being reset to null.
            for (int sz = adapter.blo(); sz > 0; sz = adapter.blo()) {
                done = readField(adapter, this, sz);
                if (!done) {
                    adapter.blp();
                }
            }
            ret = 0;
        } else if (type == 3) { // read one field
            final b.a.a.a.a_2 adapter = (b.a.a.a.a_2) args[0];
            final ProfileInfo8 ret2 = (ProfileInfo8) args[1];
            final int cmd = (Integer) args[2];
            switch (cmd) {
            	case 1: {
                	final LinkedList entries = adapter.sW(cmd);
                	for (int i = 0, size = entries.size(); i < size; i++) {
                		final byte[] t = (byte[]) entries.get(i);
                		final ChatMessageItem tmp = new ChatMessageItem();
                		final b.a.a.a.a_2 tmpadapter = new b.a.a.a.a_2(t, unknownTagHandler);
                		boolean done2 = true;
                		// The update clause does the work: it fetches the next value from
                		// tmpadapter.blo() and passes it to the ChatMessageItem's own readField,
                		// repeating until that call returns false.
                		for (int tag = 0; done2; tag = tmpadapter.blo(), done2 = tmp.readField(tmpadapter, tmp, tag));
                		// Repeated field 1 entries replace one another, and only the last ends up
                		// in deviceInfo.
                		ret2.deviceInfo = tmp;
                	}
                	ret = 0;
                	break;
            	}
                // Cases 2 to 9 each take the value from adapter.bli() into the string field of the
                // same number; an unmatched field number leaves ret at -1.
                case 2:
                    ret2.userName = adapter.bli();
                    ret = 0;
                    break;
                case 3:
                    ret2.nickName = adapter.bli();
                    ret = 0;
                    break;
                case 4:
                    ret2.signature = adapter.bli();
                    ret = 0;
                    break;
                case 5:
                    ret2.country = adapter.bli();
                    ret = 0;
                    break;
                case 6:
                    ret2.province = adapter.bli();
                    ret = 0;
                    break;
                case 7:
                    ret2.city = adapter.bli();
                    ret = 0;
                    break;
                case 8:
                    ret2.alias = adapter.bli();
                    ret = 0;
                    break;
                case 9:
                    ret2.avatarUrl = adapter.bli();
                    ret = 0;
                    break;
            }
        }
        return ret;
    }
}
