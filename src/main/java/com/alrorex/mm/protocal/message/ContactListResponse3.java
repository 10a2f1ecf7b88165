/*
 * Serialises a message made of a required ContactItem in userInfo, an int code and a list of
 * SyncBatchRequest3 entries, using the same four-mode dispatch as the other messages. Mode 0
 * writes fields 1 to 3 and mode 1 sums their sizes in the same order. Mode 2 empties the list,
 * reads every field through readField and mode 3, and then insists that userInfo was present.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ContactListResponse3 extends ProtoBase {
	public LinkedList<com.alrorex.mm.protocal.message.SyncBatchRequest3>items = new LinkedList<SyncBatchRequest3>();
	public int code;
	// 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
	@Override
	protected final int dispatch(int _methodId, Object... paramArgs)throws IOException {
			if (_methodId==0) {
				b.a.a.c.a_2 writer=((b.a.a.c.a_2)paramArgs[0]);
				// Writing refuses a message without userInfo, matching the check applied after
				// parsing.
				if (this.userInfo==null) {
					throw new b.a.a.b_2("Not all required fields were included");
				}
				if (this.userInfo!=null) {
					writer.bM(1, this.userInfo.computeSize());
					this.userInfo.writeTo(writer);
				}
				writer.bP(2, this.code);
				// Field 3 carries the whole items list in one call; mode 1 counts it with the
				// matching c(3, 8, items) call.
				writer.d(3, 8, this.items);
				return 0;
			}else if (_methodId==1) {
				int _size=0;
				if (this.userInfo!=null) {
					_size+=b.a.a.a_2.bJ(1, this.userInfo.computeSize());
				}
				_size+=b.a.a.a_2.bI(2, this.code);
				_size+=b.a.a.a_2.c(3, 8, this.items);
				return _size;
			}else if (_methodId==2) {
				// Clearing is needed because case 3 only appends, and a reused object would
				// otherwise mix old and new entries.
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
				ContactListResponse3 message=(ContactListResponse3)paramArgs[1];
				int fieldNumber=((Integer)paramArgs[2]).intValue();
				switch (fieldNumber) {
					case 1: {
						LinkedList list = reader.sW(fieldNumber);
						for (int i=0,size=list.size(); i<size; i++) {
							com.alrorex.mm.protocal.message.ContactItem item = new com.alrorex.mm.protocal.message.ContactItem();
							b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[])list.get(i), unknownFields);
							for (boolean hasMore=true;hasMore;hasMore=item.readField(itemReader, item, itemReader.blo())){}
							// If field 1 occurs more than once, each later ContactItem replaces
							// the earlier one.
							message.userInfo=item;
						}
						break;
					}
					case 2:
						message.code=reader.blg();
						break;
					case 3: {
						LinkedList list = reader.sW(fieldNumber);
						for (int i=0,size=list.size(); i<size; i++) {
							com.alrorex.mm.protocal.message.SyncBatchRequest3 item = new com.alrorex.mm.protocal.message.SyncBatchRequest3();
							b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[])list.get(i), unknownFields);
							// Each nested item is parsed from its own byte slice until its
							// readField returns false, and only then added to items.
							for (boolean hasMore=true;hasMore;hasMore=item.readField(itemReader, item, itemReader.blo())){}
							message.items.add(item);
						}
						break;
					}
					default:
						return -1;
				}
				return 0;
			}else{return -1;}
		}
}
