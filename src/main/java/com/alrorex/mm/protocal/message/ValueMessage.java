/*
 * Wraps a single required integer in field 1, with a flag recording whether it was ever set.
 * parseFrom reads fields directly through readField and then requires that field 1 was seen.
 * toByteArray applies the same check before encoding.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

import com.alrorex.mm.proto.ProtoMessage;


public final class ValueMessage extends ProtoMessage {
	private int value;
	/**
	 * The required check tests this flag rather than the value, so an explicitly set 0 is valid.
	 */
	private boolean valueSet;

	@Override
	protected final ProtoMessage validate() {
		return checkRequired();
	}

	@Override
	public final ProtoMessage parseFrom(byte[] data) throws IOException {
		b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
		for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber())
			if (!readField(reader, this, fieldNumber))
				reader.skipField();
		return checkRequired();
	}

	public final ValueMessage setValue(int newValue) {
		// Setting the value marks it present; readField also goes through this method, so a parsed
		// field 1 satisfies the check.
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
		// An instance built without calling setValue and without parsing a field 1 fails here.
		if (!this.valueSet)
			throw new b.a.a.b_2("Not all required fields were included (false = not included in message),  uiVal:"
					+ this.valueSet);
		return this;
	}

	@Override
	public final int computeSize() {
		int i = 0;
		i += b.a.a.a_2.bI(1, this.value);
		return i + 0;
	}

	@Override
	public final byte[] toByteArray() throws IOException {
		checkRequired();
		return super.toByteArray();
	}

	@Override
	public final void writeTo(b.a.a.c.a_2 writer) {
		// The value is written without consulting valueSet; toByteArray checks beforehand.
		writer.bP(1, this.value);
	}

	@Override
	public final boolean readField(b.a.a.a.a_2 reader, ProtoMessage message, int fieldNumber)
			throws IOException {
		ValueMessage valueMessage = (ValueMessage) message;
		boolean handled = true;
		switch (fieldNumber) {
		default:
			// Returning false makes parseFrom skip the field, so unknown field numbers do not
			// abort parsing.
			handled = false;
			break;
		case 1:
			valueMessage.setValue(reader.blg());
		}
		return handled;
	}
}
