/*
 * Encodes a request with an optional nested deviceInfo (tag 1) and a required HeaderInfo extraInfo
 * (tag 2). dispatch writes (flag 0), sizes (1), parses a byte array (2) or fills one tagged field
 * (3). extraInfo must be set before writing and present after parsing, or an exception is thrown.
 */
package com.alrorex.mm.protocal.message;

import java.util.LinkedList;

public final class ProfileUpdateRequest extends ProtoBaseInfo{
	public HeaderInfo extraInfo;

	@Override
	protected final int dispatch(int flag, Object... params) throws java.io.IOException{
		if(flag == 0) {//序列化
			b.a.a.c.a_2 out = (b.a.a.c.a_2) params[0];
			
			// Thrown before deviceInfo is written, so nothing of this message reaches the writer
			// when extraInfo is missing.
			if(extraInfo == null)
				throw new b.a.a.b_2("Not all required fields were included");
			
			if(deviceInfo != null) {
				out.bM(1, deviceInfo.computeSize());
				deviceInfo.writeFields(out);
				
			}
			if(extraInfo != null) {
				out.bM(2, extraInfo.computeSize());
				extraInfo.writeFields(out);
				
			}
			return 0;
			
		}
		else if(flag == 1) {//计算大小
			// Must count exactly the fields flag 0 writes; with extraInfo null it still returns a
			// size, for deviceInfo alone or 0.
			int size = 0;
			
			if(deviceInfo != null)
				size += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
			
			if(extraInfo != null)
				size += b.a.a.a_2.bJ(2, extraInfo.computeSize());
			
			return size;
		}
		else if(flag == 2) {//解析
			byte[] buf = (byte[]) params[0];
			
			b.a.a.a.a_2 in = new b.a.a.a.a_2(buf, unknownTagHandler);
			for(int tag = in.blo(); tag > 0; tag = in.blo()){
				if(!populateField(in, this, tag)){
					in.blp();
					//有未知tag,跳过
					
				}
				
			}
			if(extraInfo == null)
				throw new b.a.a.b_2("Not all required fields were included");
			
			return 0;
		}
		else if(flag == 3) {//填充单个字段
			// params holds the reader, the target object and the tag as an Integer, in that order;
			// the target need not be this.
			b.a.a.a.a_2 in = (b.a.a.a.a_2) params[0];
			ProfileUpdateRequest proto = (ProfileUpdateRequest) params[1];
			int tag = ((Integer) params[2]).intValue();
			
			switch(tag){
				case 1: {
					LinkedList<byte[]> bufList = in.sW(tag);
					for(int i = 0, size = bufList.size(); i < size; i++) {
						byte[] buffer = bufList.get(i);
						
						ChatMessageItem item = new ChatMessageItem();
						b.a.a.a.a_2 in2 = new b.a.a.a.a_2(buffer, unknownTagHandler);
						boolean _continue = true;
						for(; _continue;){
							int nextTag = in2.blo();
							_continue = item.populateField(in2, item, nextTag);
							
						}
						proto.deviceInfo = item;
					}
					return 0;
				}
				case 2: {
					LinkedList<byte[]> bufList = in.sW(tag);
					for(int i = 0, size = bufList.size(); i < size; i++) {
						byte[] buffer = bufList.get(i);
						
						// A new HeaderInfo is built for each buffer, so repeated tag 2 data keeps
						// only the last.
						HeaderInfo item = new HeaderInfo();
						b.a.a.a.a_2 in2 = new b.a.a.a.a_2(buffer, unknownTagHandler);
						boolean _continue = true;
						for(; _continue;){
							int nextTag = in2.blo();
							_continue = item.populateField(in2, item, nextTag);
							
						}
						proto.extraInfo = item;
					}
					return 0;
				}
				default:
					return -1;
			}
		}
		
		return -1;
	}

}
