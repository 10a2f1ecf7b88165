/*
 * Serialises a small message holding a nested ChatMessageItem in deviceInfo, an optional title and
 * two ints, version and rank. Mode 0 writes fields 1 to 4, and mode 1 computes the size of exactly
 * those writes. Mode 2 reads a byte array one field at a time, dispatching each field through
 * readField into mode 3. None of the fields is required.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class RankRequest extends ProtoBaseInfo {
	public String title;
	public int version;
	public int rank;
	// 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
	@Override
	protected final int dispatch(int _methodId, Object... paramArgs)throws IOException {
			if (_methodId==0) {
				b.a.a.c.a_2 writer=((b.a.a.c.a_2)paramArgs[0]);
				if (this.deviceInfo!=null) {
					writer.bM(1, this.deviceInfo.computeSize());
					this.deviceInfo.writeTo(writer);
				}
				if (this.title!=null) {
					writer.L(2, this.title);
				}
				// Version and rank are always written, even when zero, and mode 1 counts them
				// unconditionally for the same reason.
				writer.bP(3, this.version);
				writer.bP(4, this.rank);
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
				_size+=b.a.a.a_2.bI(4, this.rank);
				return _size;
			}else if (_methodId==2) {
				b.a.a.a.a_2 reader=new b.a.a.a.a_2((byte[])paramArgs[0], unknownFields);
				// The loop ends once blo() yields a field number of zero or below; any number that
				// mode 3 rejects is skipped with blp().
				for (int fieldNumber=reader.blo(); fieldNumber>0; fieldNumber=reader.blo()) {
					// skip fields this message does not know
					if (!readField(reader, this, fieldNumber)) {
						reader.blp();
					}
				}
				return 0;
			}else if (_methodId==3) {
				b.a.a.a.a_2 reader=(b.a.a.a.a_2)paramArgs[0];
				RankRequest message=(RankRequest)paramArgs[1];
				int fieldNumber=((Integer)paramArgs[2]).intValue();
				switch (fieldNumber) {
					case 1: {
						LinkedList list = reader.sW(fieldNumber);
						for (int i=0,size=list.size(); i<size; i++) {
							com.alrorex.mm.protocal.message.ChatMessageItem item = new com.alrorex.mm.protocal.message.ChatMessageItem();
							b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[])list.get(i), unknownFields);
							for (boolean hasMore=true;hasMore;hasMore=item.readField(itemReader, item, itemReader.blo())){}
							// A repeated field 1 leaves the last parsed item in deviceInfo.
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
						message.rank=reader.blg();
						break;
					// Unknown numbers return -1, which sends the parse loop to blp() through
					// readField.
					default:
						return -1;
				}
				return 0;
			}else{return -1;}
		}
}
