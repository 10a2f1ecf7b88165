/*
 * Carries a host, port, timeout and path together with the inherited userInfo, and converts them
 * to and from a numbered-field byte form through one dispatch method keyed by an operation code.
 * Operation 1 totals the encoded size, operation 0 writes fields 1 to 5 in order, operation 2
 * parses a whole byte array, and operation 3 stores one field, chosen by number, into a target
 * instance. userInfo is required on both the write path and the full-parse path.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class HostConfig extends ProtoBase {
    public String host;
    public int port;
    public int timeout;
    public String path;

    /**
     * Returns 0 when the operation or field is handled, and -1 for an unknown operation code or
     * field number.
     */
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // Writing fails with the exception before anything is written when userInfo is null.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                output.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
            }
            if (this.host != null) {
                output.L(2, this.host);
            }
            // The ints are written unconditionally, so a zero still takes space; strings are
            // skipped when null.
            output.bP(3, this.port);
            output.bP(4, this.timeout);
            if (this.path != null) {
                output.L(5, this.path);
            }
            return 0;
        } else if (op == 1) {
            int size = 0;
            if (this.userInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            if (this.host != null) {
                size += b.a.a.b.b.a_2.M(2, this.host);
            }
            // For example, with host and path both null, the size is just the userInfo part plus
            // the port and timeout parts.
            int size2 = size + b.a.a.a_2.bI(3, this.port) + b.a.a.a_2.bI(4, this.timeout);
            if (this.path != null) {
                return size2 + b.a.a.b.b.a_2.M(5, this.path);
            }
            return size2;
        } else if (op == 2) {
            b.a.a.a.a_2 localBuilder = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            int op2 = localBuilder.blo();
            while (op2 > 0) {
                if (!parseField(localBuilder, this, op2)) {
                    localBuilder.blp();
                }
                op2 = localBuilder.blo();
            }
            // The required check runs after all input is consumed, so fields 2 to 5 are already
            // set when a missing userInfo raises the exception.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 localBuilder2 = (b.a.a.a.a_2) args[0];
            HostConfig frontuserInfo = (HostConfig) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    LinkedList list = localBuilder2.sW(1);
                    int j = list.size();
                    for (int i2 = 0; i2 < j; i2++) {
                        byte[] bytes = (byte[]) list.get(i2);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 jumpLocalBuilder = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        // read fields until a() reports none left
                        for (boolean doEnumSet = true; doEnumSet; doEnumSet = contactItem.parseField(jumpLocalBuilder, contactItem, jumpLocalBuilder.blo())) {
                        }
                        // Each element of the list overwrites userInfo, so only the last parsed
                        // ContactItem remains.
                        frontuserInfo.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    frontuserInfo.host = localBuilder2.bli();
                    return 0;
                case 3:
                    frontuserInfo.port = localBuilder2.blg();
                    return 0;
                case 4:
                    frontuserInfo.timeout = localBuilder2.blg();
                    return 0;
                case 5:
                    frontuserInfo.path = localBuilder2.bli();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
