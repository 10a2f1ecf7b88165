/*
 * Encodes and decodes a message made of a nested ChatMessageItem in deviceInfo, an optional title
 * and four ints: version, mode, level and flag. Dispatch mode 0 writes fields 1 to 6, and mode 1
 * returns the byte count those writes produce. Mode 2 parses raw bytes and relies on mode 3 to
 * store each recognised field. There is no required-field check, so every field may be absent.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SceneRequest extends ProtoBaseInfo {
	public String title;
	public int version;
	public int mode;
	public int level;
	public int flag;
	// 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
	@Override
	protected final int dispatch(int _methodId, Object... paramArgs)throws IOException {
			if (_methodId==0) {
				b.a.a.c.a_2 writer=((b.a.a.c.a_2)paramArgs[0]);
				// deviceInfo and title are the only fields that can be left out; all four ints are
				// always emitted.
				if (this.deviceInfo!=null) {
					writer.bM(1, this.deviceInfo.computeSize());
					this.deviceInfo.writeTo(writer);
				}
				if (this.title!=null) {
					writer.L(2, this.title);
				}
				writer.bP(3, this.version);
				writer.bP(4, this.mode);
				writer.bP(5, this.level);
				writer.bP(6, this.flag);
				return 0;
			}else if (_methodId==1) {
				// The sum must follow the same null checks as mode 0, or a caller sizing a buffer
				// from it will get the wrong length.
				int _size=0;
				if (this.deviceInfo!=null) {
					_size+=b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
				}
				if (this.title!=null) {
					_size+=b.a.a.b.b.a_2.M(2, this.title);
				}
				_size+=b.a.a.a_2.bI(3, this.version);
				_size+=b.a.a.a_2.bI(4, this.mode);
				_size+=b.a.a.a_2.bI(5, this.level);
				_size+=b.a.a.a_2.bI(6, this.flag);
				return _size;
			}else if (_methodId==2) {
				// Bytes for fields this message does not know are kept by the reader together with
				// unknownFields.
				b.a.a.a.a_2 reader=new b.a.a.a.a_2((byte[])paramArgs[0], unknownFields);
				for (int fieldNumber=reader.blo(); fieldNumber>0; fieldNumber=reader.blo()) {
					// skip fields this message does not know
					if (!readField(reader, this, fieldNumber)) {
						reader.blp();
					}
				}
				return 0;
			}else if (_methodId==3) {
				b.a.a.a.a_2 reader=(b.a.a.a.a_2)paramArgs[0];
				SceneRequest message=(SceneRequest)paramArgs[1];
				int fieldNumber=((Integer)paramArgs[2]).intValue();
				switch (fieldNumber) {
					case 1: {
						LinkedList list = reader.sW(fieldNumber);
						for (int i=0,size=list.size(); i<size; i++) {
							com.alrorex.mm.protocal.message.ChatMessageItem item = new com.alrorex.mm.protocal.message.ChatMessageItem();
							b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[])list.get(i), unknownFields);
							// The inner loop drains the nested reader field by field until the
							// item's readField returns false.
							for (boolean hasMore=true;hasMore;hasMore=item.readField(itemReader, item, itemReader.blo())){}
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
						message.mode=reader.blg();
						break;
					case 5:
						message.level=reader.blg();
						break;
					case 6:
						message.flag=reader.blg();
						break;
					default:
						return -1;
				}
				return 0;
			}else{return -1;}
		}
}
