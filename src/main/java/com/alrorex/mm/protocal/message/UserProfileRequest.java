/*
 * Encodes and decodes the widest message shown here: a required ContactItem in userInfo, a
 * required ProfileDetail in detail, three optional strings and eight ints. The writer covers
 * fields 1 to 13, with detail nested at field 7 between the int fields, and the size mode repeats
 * the same order and null tests. Parsing reads every field through mode 3 and then rejects input
 * that lacked either required message. The write checks and the read checks cover the same two
 * fields.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class UserProfileRequest extends ProtoBase {
	public int flag;
	public int count;
	public int status;
	public int level;
	public String remark;
	public String title;
	public int version;
	public int extra;
	public ProfileDetail detail;
	public int options;
	public int state;
	public String content;
	// 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
	@Override
	protected final int dispatch(int _methodId, Object... paramArgs)throws IOException {
			if (_methodId==0) {
				b.a.a.c.a_2 writer=((b.a.a.c.a_2)paramArgs[0]);
				// Both nested messages must be set before writing; if either is null, nothing is
				// written and the exception is thrown.
				if (this.userInfo==null || this.detail==null) {
					throw new b.a.a.b_2("Not all required fields were included");
				}
				if (this.userInfo!=null) {
					writer.bM(1, this.userInfo.computeSize());
					this.userInfo.writeTo(writer);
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
				if (this.detail!=null) {
					// Field 7 is written like field 1: a header with detail's computed size, then
					// detail's own fields.
					writer.bM(7, this.detail.computeSize());
					this.detail.writeTo(writer);
				}
				writer.bP(8, this.flag);
				writer.bP(9, this.status);
				writer.bP(10, this.extra);
				writer.bP(11, this.options);
				writer.bP(12, this.state);
				if (this.content!=null) {
					writer.L(13, this.content);
				}
				return 0;
			}else if (_methodId==1) {
				// Each optional string and nested message adds to the size only when it is
				// non-null; all eight ints add their encoded length unconditionally.
				int _size=0;
				if (this.userInfo!=null) {
					_size+=b.a.a.a_2.bJ(1, this.userInfo.computeSize());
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
				if (this.detail!=null) {
					// Must stay in step with the field 7 write above, or the total will disagree
					// with the bytes actually produced.
					_size+=b.a.a.a_2.bJ(7, this.detail.computeSize());
				}
				_size+=b.a.a.a_2.bI(8, this.flag);
				_size+=b.a.a.a_2.bI(9, this.status);
				_size+=b.a.a.a_2.bI(10, this.extra);
				_size+=b.a.a.a_2.bI(11, this.options);
				_size+=b.a.a.a_2.bI(12, this.state);
				if (this.content!=null) {
					_size+=b.a.a.b.b.a_2.M(13, this.content);
				}
				return _size;
			}else if (_methodId==2) {
				b.a.a.a.a_2 reader=new b.a.a.a.a_2((byte[])paramArgs[0], unknownFields);
				for (int fieldNumber=reader.blo(); fieldNumber>0; fieldNumber=reader.blo()) {
					// skip fields this message does not know
					if (!readField(reader, this, fieldNumber)) {
						reader.blp();
					}
				}
				// The check runs only after the whole input is read, so a field 7 that appears
				// after the int fields still counts.
				if (this.userInfo==null || this.detail==null) {
					throw new b.a.a.b_2("Not all required fields were included");
				}
				return 0;
			}else if (_methodId==3) {
				b.a.a.a.a_2 reader=(b.a.a.a.a_2)paramArgs[0];
				UserProfileRequest message=(UserProfileRequest)paramArgs[1];
				int fieldNumber=((Integer)paramArgs[2]).intValue();
				switch (fieldNumber) {
					case 1: {
						LinkedList list = reader.sW(fieldNumber);
						for (int i=0,size=list.size(); i<size; i++) {
							com.alrorex.mm.protocal.message.ContactItem item = new com.alrorex.mm.protocal.message.ContactItem();
							b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[])list.get(i), unknownFields);
							for (boolean hasMore=true;hasMore;hasMore=item.readField(itemReader, item, itemReader.blo())){}
							// Repeated field 1 entries each replace userInfo, leaving the last
							// one.
							message.userInfo=item;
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
					case 7: {
						LinkedList list = reader.sW(fieldNumber);
						for (int i=0,size=list.size(); i<size; i++) {
							com.alrorex.mm.protocal.message.ProfileDetail item = new com.alrorex.mm.protocal.message.ProfileDetail();
							b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[])list.get(i), unknownFields);
							for (boolean hasMore=true;hasMore;hasMore=item.readField(itemReader, item, itemReader.blo())){}
							// As with userInfo, only the last field 7 entry in the input survives
							// in detail.
							message.detail=item;
						}
						break;
					}
					case 8:
						message.flag=reader.blg();
						break;
					case 9:
						message.status=reader.blg();
						break;
					case 10:
						message.extra=reader.blg();
						break;
					case 11:
						message.options=reader.blg();
						break;
					case 12:
						message.state=reader.blg();
						break;
					case 13:
						message.content=reader.bli();
						break;
					// Any number above 13, or one that has no case here, returns -1 so that the
					// parse loop skips it.
					default:
						return -1;
				}
				return 0;
			}else{return -1;}
		}
}
