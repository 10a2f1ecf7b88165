/*
 * Encodes and decodes a message whose nested ChatMessageItem sits in deviceInfo, a field this
 * class uses but does not declare. Alongside it are two optional strings and six ints. The write
 * and size modes list fields 1 to 9 in the same order and with the same null tests. Parsing loops
 * over field numbers and hands each one to mode 3. Unlike the ContactItem-based messages, nothing
 * here is required, so a message with no deviceInfo can still be written or parsed.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ProfileInfo11 extends ProtoBaseInfo {
	public int flag;
	public int count;
	public int status;
	public int level;
	public String remark;
	public String title;
	public int version;
	public int extra;
	// 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
	@Override
	protected final int dispatch(int _methodId, Object... paramArgs)throws IOException {
			if (_methodId==0) {
				b.a.a.c.a_2 writer=((b.a.a.c.a_2)paramArgs[0]);
				// A null deviceInfo is simply left out of the output, with no exception.
				if (this.deviceInfo!=null) {
					writer.bM(1, this.deviceInfo.computeSize());
					this.deviceInfo.writeTo(writer);
				}
				if (this.title!=null) {
					writer.L(2, this.title);
				}
				writer.bP(3, this.version);
				if (this.remark!=null) {
					writer.L(4, this.remark);
				}
				writer.bP(5, this.count);
				writer.bP(6, this.level);
				// Field 7 carries status and field 8 carries flag, matching cases 7 and 8 below,
				// so the field number rather than the declaration order fixes each value's slot.
				writer.bP(7, this.status);
				writer.bP(8, this.flag);
				writer.bP(9, this.extra);
				return 0;
			}else if (_methodId==1) {
				int _size=0;
				if (this.deviceInfo!=null) {
					_size+=b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
				}
				if (this.title!=null) {
					_size+=b.a.a.b.b.a_2.M(2, this.title);
				}
				_size+=b.a.a.a_2.bI(3, this.version);
				if (this.remark!=null) {
					_size+=b.a.a.b.b.a_2.M(4, this.remark);
				}
				_size+=b.a.a.a_2.bI(5, this.count);
				_size+=b.a.a.a_2.bI(6, this.level);
				_size+=b.a.a.a_2.bI(7, this.status);
				_size+=b.a.a.a_2.bI(8, this.flag);
				_size+=b.a.a.a_2.bI(9, this.extra);
				return _size;
			}else if (_methodId==2) {
				b.a.a.a.a_2 reader=new b.a.a.a.a_2((byte[])paramArgs[0], unknownFields);
				for (int fieldNumber=reader.blo(); fieldNumber>0; fieldNumber=reader.blo()) {
					// skip fields this message does not know
					if (!readField(reader, this, fieldNumber)) {
						reader.blp();
					}
				}
				// No required-field check follows the loop, so input without field 1 leaves
				// deviceInfo at whatever it held before.
				return 0;
			}else if (_methodId==3) {
				b.a.a.a.a_2 reader=(b.a.a.a.a_2)paramArgs[0];
				ProfileInfo11 message=(ProfileInfo11)paramArgs[1];
				int fieldNumber=((Integer)paramArgs[2]).intValue();
				switch (fieldNumber) {
					case 1: {
						LinkedList list = reader.sW(fieldNumber);
						for (int i=0,size=list.size(); i<size; i++) {
							com.alrorex.mm.protocal.message.ChatMessageItem item = new com.alrorex.mm.protocal.message.ChatMessageItem();
							b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[])list.get(i), unknownFields);
							for (boolean hasMore=true;hasMore;hasMore=item.readField(itemReader, item, itemReader.blo())){}
							// If field 1 repeats, the last ChatMessageItem parsed is the one kept.
							message.deviceInfo=item;
						}
						break;
					}
					case 2:
						message.title=reader.bli();
						break;
					case 3:
						message.version=reader.blg();
						break;
					case 4:
						message.remark=reader.bli();
						break;
					case 5:
						message.count=reader.blg();
						break;
					case 6:
						message.level=reader.blg();
						break;
					case 7:
						message.status=reader.blg();
						break;
					case 8:
						message.flag=reader.blg();
						break;
					case 9:
						message.extra=reader.blg();
						break;
					default:
						return -1;
				}
				return 0;
			}else{return -1;}
		}
}
