package com.alrorex.mm.proto;

import java.io.IOException;

/**
 * Base of every message. A message implements dispatch: op 0 writes its fields to the writer in
 * args[0], op 1 returns its size, op 2 parses the bytes in args[0], op 3 reads one field
 * (args: reader, message, field number) and returns 0 when it knew the field, -1 otherwise.
 */
public abstract class ProtoMessage {
    /** Handed to every reader the message builds (its second argument), under several names. */
    protected Object unknownTagHandler;
    protected Object tagHandler;
    protected Object unknownFields;
    protected Object readerConfig;

    /** The default is a message without fields: nothing to write, size 0, every field skipped. */
    protected int dispatch(int op, Object... args) throws IOException {
        if (op == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int field = reader.blo(); field > 0; field = reader.blo()) {
                if (!readField(reader, this, field)) {
                    reader.blp();
                }
            }
        }
        return op == 3 ? -1 : 0;
    }

    public int computeSize() {
        try {
            return dispatch(1);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void writeTo(b.a.a.c.a_2 writer) throws IOException {
        dispatch(0, writer);
    }

    public final void writeFields(b.a.a.c.a_2 writer) throws IOException {
        writeTo(writer);
    }

    /** Reads one field of msg; false when the field is not one of msg's. */
    public boolean readField(b.a.a.a.a_2 reader, ProtoMessage msg, int field) throws IOException {
        return dispatch(3, reader, msg, field) == 0;
    }

    public final boolean parseField(b.a.a.a.a_2 reader, ProtoMessage msg, int field) throws IOException {
        return readField(reader, msg, field);
    }

    public final boolean populateField(b.a.a.a.a_2 reader, ProtoMessage msg, int field) throws IOException {
        return readField(reader, msg, field);
    }

    /** The message's bytes; a missing required field throws b.a.a.b_2. */
    public byte[] toByteArray() throws IOException {
        byte[] bytes = new byte[computeSize()];
        b.a.a.c.a_2 writer = new b.a.a.c.a_2(bytes);
        writeTo(writer);
        writer.checkNoSpaceLeft();
        return bytes;
    }

    /** Parses data into this message; a missing required field throws b.a.a.b_2. */
    public ProtoMessage parseFrom(byte[] data) throws IOException {
        dispatch(2, data);
        return validate();
    }

    protected ProtoMessage validate() {
        return self();
    }

    protected ProtoMessage self() {
        return this;
    }
}
