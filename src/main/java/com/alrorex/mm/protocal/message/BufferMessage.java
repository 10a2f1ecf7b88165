/*
 * Holds an integer length as field 1 and a byte buffer as field 2, each with its own flag
 * recording whether it was set. Those flags decide what writeTo and computeSize emit and what
 * checkRequired accepts. Assigning a buffer through setBuffer, or through the parseFromArray and
 * parseFromRange helpers that call it, also stores the buffer's size as the length. Parsing runs
 * through mergeFrom, which dispatches each field to readField and then requires field 1;
 * toByteArray runs the same check before encoding.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

import com.alrorex.mm.proto.ByteArrayField;
import com.alrorex.mm.proto.ProtoMessage;


public final class BufferMessage extends ProtoMessage {
	private int length;
	/**
	 * checkRequired tests this flag, not the stored length, so a length explicitly set to 0 still
	 * passes.
	 */
	private boolean lengthSet;
	private ByteArrayField buffer;
	/**
	 * Gates field 2 in writeTo, computeSize and toString; the buffer itself is not inspected.
	 */
	private boolean bufferSet;

	@Override
	protected final ProtoMessage validate() {
		return checkRequired();
	}

	@Override
	public final ProtoMessage parseFrom(byte[] data) throws IOException {
		return mergeFrom(data);
	}

	private BufferMessage setLength(int value) {
		lengthSet = true;
		length = value;
		return this;
	}

	public final BufferMessage parseFromArray(byte[] data) {
		BufferMessage detail = setBuffer(ByteArrayField.wrap(data));
		setLength(buffer.size());
		return detail;
	}

	public final BufferMessage parseFromRange(byte[] data, int count) {
		BufferMessage detail = setBuffer(ByteArrayField.wrapRange(data, 0, count));
		setLength(buffer.size());
		return detail;
	}

	public final BufferMessage setBuffer(ByteArrayField field) {
		if (field == null)
			parseFromArray(null);
		bufferSet = true;
		buffer = field;
		BufferMessage detail = this;
		// The length is taken from the buffer just stored, so a 16-byte buffer leaves length 16
		// whatever it held before.
		setLength(detail.buffer.size());
		return detail;
	}

	public final int getLength() {
		return this.length;
	}

	public final ByteArrayField getBuffer() {
		return this.buffer;
	}

	public final byte[] getBufferBytes() {
		return this.buffer.getBytes();
	}

	public final boolean hasBuffer() {
		return this.bufferSet;
	}

	@Override
	public final String toString() {
		String str = "" + getClass().getName() + "(";
		str = str + "iLen = " + this.length + "   ";
		if (this.bufferSet)
			str = str + "Buffer = " + this.buffer + "   ";
		return str + ")";
	}

	private BufferMessage checkRequired() {
		// Only field 1 is required, so a message that never received a buffer is still accepted.
		if (!this.lengthSet)
			throw new b.a.a.b_2("Not all required fields were included (false = not included in message),  iLen:"
					+ this.lengthSet);
		return this;
	}

	@Override
	public final int computeSize() {
		int i = 0;
		// Field 1 is counted unconditionally and field 2 only when bufferSet is true, matching the
		// conditions and order used in writeTo.
		i += b.a.a.a_2.bI(1, this.length);
		if (this.bufferSet)
			i += b.a.a.a_2.a(2, this.buffer);
		return i + 0;
	}

	@Override
	public final byte[] toByteArray() throws IOException {
		// The check runs before encoding, so an unset length throws before any bytes are produced.
		checkRequired();
		return super.toByteArray();
	}

	@Override
	public final void writeTo(b.a.a.c.a_2 writer) {
		// Field 1 is written without consulting lengthSet; toByteArray performs that check
		// beforehand.
		writer.bP(1, this.length);
		if (this.bufferSet)
			writer.c(2, this.buffer);
	}

	@Override
	public final boolean readField(b.a.a.a.a_2 reader, ProtoMessage message, int fieldNumber)
			throws IOException {
		BufferMessage detail = (BufferMessage) message;
		boolean handled = true;
		switch (fieldNumber) {
		default:
			// Returning false makes mergeFrom skip the field, so unknown field numbers are passed
			// over instead of failing the parse.
			handled = false;
			break;
		case 1:
			detail.setLength(reader.blg());
			break;
		case 2:
			// This goes through setBuffer, so the length becomes the buffer's size and replaces
			// any value read earlier from field 1.
			detail.setBuffer(reader.bln());
		}
		return handled;
	}

	public final BufferMessage mergeFrom(byte[] data) throws IOException {
		b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
		// The loop stops when nextFieldNumber returns zero or a negative number.
		for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber())
			if (!readField(reader, this, fieldNumber))
				reader.skipField();
		// The required check runs only after every field is read, so the order of fields in the
		// data does not matter.
		return checkRequired();
	}
}
