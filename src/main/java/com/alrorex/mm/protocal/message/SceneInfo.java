/*
 * Carries an optional nested ChatMessageItem in field 1, int fields 2 and 4, and an optional
 * string in field 3, converted by dispatch according to its type argument: 0 writes into the
 * buffer in args[0], 1 returns the summed size, 2 parses a byte array, and 3 reads a single
 * numbered field into args[1].
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SceneInfo extends ProtoBaseInfo {
	public int scene; // field 2
	public String content; // field 3
	public int flag; // field 4

	@Override
    protected final int dispatch(final int type, final Object... args) throws IOException {
        int ret = -1;
        if (type == 0) { // write fields
            final b.a.a.c.a_2 buffer = (b.a.a.c.a_2) args[0];
            if (deviceInfo != null) {
                buffer.bM(1, deviceInfo.computeSize());
                deviceInfo.writeTo(buffer);
            }
            // scene and flag are written whether or not they are 0, with the optional content
            // between them, in field order 2, 3, 4.
            buffer.bP(2, scene);
            if (content != null) {
                buffer.L(3, content);
            }            
            buffer.bP(4, flag);
            ret = 0;
        } else if (type == 1) { // compute size
            // The size starts at 0 and adds one term per field under the same conditions as the
            // write branch, so a new object with nothing set still counts fields 2 and 4.
            ret = 0;
            if (deviceInfo != null) {
                ret += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }
            ret += b.a.a.a_2.bI(2, scene);
            if (content != null) {
            	ret += b.a.a.b.b.a_2.M(3, content);
            }
            ret += b.a.a.a_2.bI(4, flag);
        } else if (type == 2) { // parse bytes
            final byte[] data = (byte[]) args[0];
            final b.a.a.a.a_2 adapter = new b.a.a.a.a_2(data, unknownTagHandler);
            boolean done;
            for (int sz = adapter.blo(); sz > 0; sz = adapter.blo()) {
                done = readField(adapter, this, sz);
                if (!done) {
                    adapter.blp();
                }
            }
            ret = 0;
        } else if (type == 3) { // read one field
            final b.a.a.a.a_2 adapter = (b.a.a.a.a_2) args[0];
            final SceneInfo ret2 = (SceneInfo) args[1];
            final int cmd = (Integer) args[2];
            // Field 1 keeps only the last ChatMessageItem decoded, fields 2 to 4 are overwritten
            // on each occurrence, and any other number returns -1.
            switch (cmd) {
                case 1: {
                    final LinkedList entries = adapter.sW(cmd);

                    for (int i = 0, size = entries.size(); i < size; i++) {
                        final byte[] t = (byte[]) entries.get(i);
                        final ChatMessageItem tmp = new ChatMessageItem();
                        final b.a.a.a.a_2 tmpadapter = new b.a.a.a.a_2(t, unknownTagHandler);
                        boolean done2 = true;

                        for (int tag = 0; done2; tag = tmpadapter.blo(), done2 = tmp.readField(tmpadapter, tmp, tag));

                        ret2.deviceInfo = tmp;
                    }
                    ret = 0;
                    break;
                }
                case 2:
                	ret2.scene = adapter.blg();
                	ret = 0;
                	break;
                case 3:
                	ret2.content = adapter.bli();
                	ret = 0;
                	break;
                case 4:
                	ret2.flag = adapter.blg();
                	ret = 0;
                	break;
            }
        }
        return ret;
    }
}
