/*
 * Encodes, sizes and decodes a flat message of three strings: appId (field 1), which is required,
 * deviceModel (2) and systemVersion (3). Operation 0 writes, 1 sizes, 2 parses a byte array, and 3
 * assigns one field by number.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class ClientInfo extends com.alrorex.mm.proto.ProtoMessage {

    public String appId;
    public String deviceModel;
    public String systemVersion;

    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Throwing here happens before any field goes to the writer, so nothing is written
            // when appId is missing.
            if (this.appId == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.appId != null) {
                writer.L(1, this.appId);
            }
            if (this.deviceModel != null) {
                writer.L(2, this.deviceModel);
            }
            if (this.systemVersion != null) {
                writer.L(3, this.systemVersion);
            }
            return 0;
        } else if (i == 1) {
            int size = 0 + 0;
            if (this.appId != null) {
                size += b.a.a.b.b.a_2.M(1, this.appId);
            }
            if (this.deviceModel != null) {
                size += b.a.a.b.b.a_2.M(2, this.deviceModel);
            }
            if (this.systemVersion != null) {
                // The last optional field returns its sum directly; with systemVersion null, the
                // total of the first two fields is returned below.
                return size + b.a.a.b.b.a_2.M(3, this.systemVersion);
            }
            return size;
        } else if (i == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], this.tagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // The check runs after the whole buffer is read, so a message lacking field 1 is fully
            // parsed into this object before the throw.
            if (this.appId == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ClientInfo clientInfo = (ClientInfo) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    clientInfo.appId = reader.bli();
                    return 0;
                case 2:
                    clientInfo.deviceModel = reader.bli();
                    return 0;
                case 3:
                    clientInfo.systemVersion = reader.bli();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
