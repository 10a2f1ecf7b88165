/*
 * Encodes and decodes one message through a single dispatch method keyed by a mode number. The
 * message holds a required ContactItem in userInfo, an optional title, a list of StringValue
 * entries and seven ints. Mode 0 writes fields 1 to 9 in order, and mode 1 adds up the encoded
 * size of the same fields. Mode 2 parses a byte array, reaching mode 3 through readField once for
 * each field number it reads. Modes 0 and 1 must apply the same null tests to the same fields, or
 * the computed size will not match the bytes written.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchUploadRequest3 extends ProtoBase {
	public LinkedList<com.alrorex.mm.protocal.message.StringValue>items = new LinkedList<StringValue>();
	public int index;
	public String title;
	public int version;
	public int flag;
	public int mode;
	public int kind;
	public int code;
	// 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
	@Override
	protected final int dispatch(int _methodId, Object... paramArgs)throws IOException {
			if (_methodId==0) {
				b.a.a.c.a_2 writer=((b.a.a.c.a_2)paramArgs[0]);
				// A missing userInfo makes writing fail, and parsing fails with the same exception
				// once the input has been read, so neither direction completes without it.
				if (this.userInfo==null) {
					throw new b.a.a.b_2("Not all required fields were included");
				}
				if (this.userInfo!=null) {
					// A nested message is written as a field 1 header carrying its computed size,
					// followed by its own fields.
					writer.bM(1, this.userInfo.computeSize());
					this.userInfo.writeTo(writer);
				}
				if (this.title!=null) {
					writer.L(2, this.title);
				}
				writer.bP(3, this.code);
				writer.d(4, 8, this.items);
				writer.bP(5, this.version);
				writer.bP(6, this.mode);
				writer.bP(7, this.flag);
				writer.bP(8, this.kind);
				writer.bP(9, this.index);
				return 0;
			}else if (_methodId==1) {
				// Each term mirrors one write in mode 0: a null userInfo or title adds nothing,
				// while every int is counted even when it is zero.
				int _size=0;
				if (this.userInfo!=null) {
					_size+=b.a.a.a_2.bJ(1, this.userInfo.computeSize());
				}
				if (this.title!=null) {
					_size+=b.a.a.b.b.a_2.M(2, this.title);
				}
				_size+=b.a.a.a_2.bI(3, this.code);
				_size+=b.a.a.a_2.c(4, 8, this.items);
				_size+=b.a.a.a_2.bI(5, this.version);
				_size+=b.a.a.a_2.bI(6, this.mode);
				_size+=b.a.a.a_2.bI(7, this.flag);
				_size+=b.a.a.a_2.bI(8, this.kind);
				_size+=b.a.a.a_2.bI(9, this.index);
				return _size;
			}else if (_methodId==2) {
				// Case 4 appends to items, so without this clear a second parse into the same
				// object would keep the entries from the first.
				this.items.clear();
				b.a.a.a.a_2 reader=new b.a.a.a.a_2((byte[])paramArgs[0], unknownFields);
				for (int fieldNumber=reader.blo(); fieldNumber>0; fieldNumber=reader.blo()) {
					// skip fields this message does not know
					if (!readField(reader, this, fieldNumber)) {
						reader.blp();
					}
				}
				if (this.userInfo==null) {
					throw new b.a.a.b_2("Not all required fields were included");
				}
				return 0;
			}else if (_methodId==3) {
				b.a.a.a.a_2 reader=(b.a.a.a.a_2)paramArgs[0];
				BatchUploadRequest3 message=(BatchUploadRequest3)paramArgs[1];
				int fieldNumber=((Integer)paramArgs[2]).intValue();
				switch (fieldNumber) {
					case 1: {
						// Each raw entry for field 1 becomes a fresh ContactItem that replaces
						// userInfo, so when the field appears several times the last entry wins.
						LinkedList list = reader.sW(fieldNumber);
						for (int i=0,size=list.size(); i<size; i++) {
							com.alrorex.mm.protocal.message.ContactItem item = new com.alrorex.mm.protocal.message.ContactItem();
							b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[])list.get(i), unknownFields);
							// Feeds the item's readField the next field number from the item's own
							// reader, and stops the first time it returns false.
							for (boolean hasMore=true;hasMore;hasMore=item.readField(itemReader, item, itemReader.blo())){}
							message.userInfo=item;
						}
						break;
					}
					case 2:
						message.title=reader.bli();
						break;
					case 3:
						message.code=reader.blg();
						break;
					case 4: {
						LinkedList list = reader.sW(fieldNumber);
						for (int i=0,size=list.size(); i<size; i++) {
							com.alrorex.mm.protocal.message.StringValue item = new com.alrorex.mm.protocal.message.StringValue();
							b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[])list.get(i), unknownFields);
							for (boolean hasMore=true;hasMore;hasMore=item.readField(itemReader, item, itemReader.blo())){}
							message.items.add(item);
						}
						break;
					}
					case 5:
						message.version=reader.blg();
						break;
					case 6:
						message.mode=reader.blg();
						break;
					case 7:
						message.flag=reader.blg();
						break;
					case 8:
						message.kind=reader.blg();
						break;
					case 9:
						message.index=reader.blg();
						break;
					// Returning -1 marks a field number that this message does not handle.
					default:
						return -1;
				}
				return 0;
			}else{return -1;}
		}
}
