/*
 * Wraps one optional string as field 1 and tracks presence separately in hasValue, so a value that
 * has been set is written and sized even when it is empty. setString marks the value as present.
 * parseFrom fills the instance by looping tags through readField and skipping any field other than
 * 1.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public final class StringValue extends ProtoMessage {
    private String value;
    
    /**
     * Set only through setString, so once true it stays true for this instance.
     */
    private boolean hasValue;
    
    @Override
    protected final ProtoMessage self() {
        return this;
    }
    
    @Override
    public final ProtoMessage parseFrom(byte[] value) throws IOException {
        b.a.a.a.a_2 inputBuffer = new b.a.a.a.a_2(value, this.unknownTagHandler);
        for (int tag = inputBuffer.readTag(); tag > 0; tag = inputBuffer
                .readTag()) {
            if (!readField(inputBuffer, this, tag)) {
                inputBuffer.skipField();
            }
        }
        return this;
    }
    
    public final StringValue setString(String value) {
        this.hasValue = true;
        this.value = value;
        return this;
    }
    
    public final String getString() {
        return this.value;
    }
    
    public final boolean hasValue() {
        return this.hasValue;
    }
    
    @Override
    public final String toString() {
        // Returns the raw value, which is null when nothing has been set.
        return this.value;
    }
    
    @Override
    public final int computeSize() {
        int size = 0;
        // Counts field 1 only when hasValue is true, the same condition writeTo uses, so the size
        // and the written bytes agree.
        if (this.hasValue) {
            size = 0 + b.a.a.b.b.a_2.M(1, this.value);
        }
        return size + 0;
    }
    
    @Override
    public final byte[] toByteArray() throws IOException {
        return super.toByteArray();
    }
    
    @Override
    public final void writeTo(b.a.a.c.a_2 bufferWriter)
            throws UnsupportedEncodingException {
        if (this.hasValue) {
            bufferWriter.writeString(1, this.value);
        }
    }
    
    @Override
    public final boolean readField(b.a.a.a.a_2 bufferReader, ProtoMessage data, int fieldNumber)
            throws IOException {
        // Works on the instance passed in, which need not be this one.
        StringValue deviceElement = (StringValue) data;
        boolean ret = true;
        switch (fieldNumber) {
            case 1:
                // Goes through setString so that hasValue becomes true for a parsed value.
                deviceElement.setString(bufferReader.readString());
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }
}
