package com.alrorex.mm.protocal.message;

import java.io.IOException;

import com.alrorex.mm.proto.ProtoMessage;

import wire.proto.base.ProtoException;
import wire.proto.base.ProtoSize;
import wire.proto.base.input.ProtoReader;
import wire.proto.base.output.ProtoWriter;

/**
 * Single required unsigned 32-bit value in field 1; valueSet tells a received zero from a missing
 * field.
 */
public final class ValueMessage extends ProtoMessage {
	private int value;
	private boolean valueSet;

	@Override
	protected final ProtoMessage validate() {
		return checkRequired();
	}

	@Override
	public final ProtoMessage parseFrom(byte[] data) throws IOException {
		// Existing state is not reset, so a value set earlier satisfies the required check even
		// when the data omits field 1.
		ProtoReader reader = new ProtoReader(data, extensionRegistry);
		for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber())
			if (!readField(reader, this, fieldNumber))
				reader.skipField();
		return checkRequired();
	}

	public final ValueMessage setValue(int newValue) {
		valueSet = true;
		this.value = newValue;
		return this;
	}

	public final int getValue() {
		return this.value;
	}

	@Override
	public final String toString() {
		String str = "" + getClass().getName() + "(";
		str = str + "uiVal = " + this.value + "   ";
		return str + ")";
	}

	private ValueMessage checkRequired() {
		if (!this.valueSet)
			throw new ProtoException("Not all required fields were included (false = not included in message),  uiVal:"
					+ this.valueSet);
		return this;
	}

	@Override
	public final int computeSize() {
		int i = 0;
		i += ProtoSize.intSize(1, this.value);
		return i + 0;
	}

	@Override
	public final byte[] toByteArray() throws IOException {
		// Throws before serializing when the value was never set.
		checkRequired();
		return super.toByteArray();
	}

	@Override
	public final void writeTo(ProtoWriter writer) {
		// Always written, since the field is required.
		writer.writeUInt32(1, this.value);
	}

	@Override
	public final boolean readField(ProtoReader reader, ProtoMessage message, int fieldNumber)
			throws IOException {
		ValueMessage valueMessage = (ValueMessage) message;
		boolean handled = true;
		switch (fieldNumber) {
		default:
			handled = false;
			break;
		case 1:
			valueMessage.setValue(reader.readUInt32());
		}
		return handled;
	}
}
