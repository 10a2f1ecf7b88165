package com.alrorex.mm.protocal.message;

import java.io.IOException;

import com.alrorex.mm.proto.ByteArrayField;
import com.alrorex.mm.proto.ProtoMessage;

import wire.proto.base.ProtoException;
import wire.proto.base.ProtoSize;
import wire.proto.base.input.ProtoReader;
import wire.proto.base.output.ProtoWriter;

/**
 * Length plus an optional byte buffer; the flags record which fields were set, so zero or empty
 * differs from absent.
 */
public final class ItemDetail extends ProtoMessage {
	private int length;
	private boolean lengthSet;
	private ByteArrayField buffer;
	private boolean bufferSet;

	@Override
	protected final ProtoMessage validate() {
		return checkRequired();
	}

	@Override
	public final ProtoMessage parseFrom(byte[] data) throws IOException {
		return mergeFrom(data);
	}

	/**
	 * Marks length as present; checkRequired looks only at this flag.
	 */
	private ItemDetail setLength(int value) {
		lengthSet = true;
		length = value;
		return this;
	}

	public final ItemDetail parseFromArray(byte[] data) {
		ItemDetail detail = setBuffer(ByteArrayField.wrap(data));
		setLength(buffer.size());
		return detail;
	}

	/**
	 * Wraps count bytes of data starting at offset 0, and length becomes that buffer's size.
	 */
	public final ItemDetail parseFromRange(byte[] data, int count) {
		ItemDetail detail = setBuffer(ByteArrayField.wrapRange(data, 0, count));
		setLength(buffer.size());
		return detail;
	}

	/**
	 * Setting a buffer always overwrites length with the buffer's size, keeping the two in step.
	 */
	public final ItemDetail setBuffer(ByteArrayField field) {
		if (field == null)
			parseFromArray(null);
		bufferSet = true;
		buffer = field;
		ItemDetail detail = this;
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

	/**
	 * Only length is required; a missing buffer is allowed.
	 */
	private ItemDetail checkRequired() {
		if (!this.lengthSet)
			throw new ProtoException("Not all required fields were included (false = not included in message),  iLen:"
					+ this.lengthSet);
		return this;
	}

	@Override
	public final int computeSize() {
		int i = 0;
		i += ProtoSize.intSize(1, this.length);
		if (this.bufferSet)
			i += ProtoSize.bytesSize(2, this.buffer);
		return i + 0;
	}

	@Override
	public final byte[] toByteArray() throws IOException {
		// Checked first so an incomplete message throws instead of serializing.
		checkRequired();
		return super.toByteArray();
	}

	@Override
	public final void writeTo(ProtoWriter writer) {
		writer.writeUInt32(1, this.length);
		if (this.bufferSet)
			writer.writeBytes(2, this.buffer);
	}

	@Override
	public final boolean readField(ProtoReader reader, ProtoMessage message, int fieldNumber)
			throws IOException {
		ItemDetail detail = (ItemDetail) message;
		boolean handled = true;
		switch (fieldNumber) {
		default:
			handled = false;
			break;
		case 1:
			detail.setLength(reader.readUInt32());
			break;
		case 2:
			// Because setBuffer resets length, a field 2 read after field 1 replaces the received
			// length: field 1 = 10 followed by a 4-byte field 2 leaves length 4.
			detail.setBuffer(reader.readBytes());
		}
		return handled;
	}

	/**
	 * Fields are not cleared first; values already set remain unless the data overwrites them.
	 */
	public final ItemDetail mergeFrom(byte[] data) throws IOException {
		ProtoReader reader = new ProtoReader(data, extensionRegistry);
		for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber())
			if (!readField(reader, this, fieldNumber))
				reader.skipField();
		return checkRequired();
	}
}
