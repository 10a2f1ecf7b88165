/*
 * Encodes a request with an optional nested deviceInfo (tag 1) and two ints, offset (2) and limit
 * (3). dispatch writes (flag 0), sizes (1), parses a byte array (2) or fills one tagged field (3);
 * no field is required.
 */
package com.alrorex.mm.protocal.message;

import java.util.LinkedList;

public final class QuotaRequest extends ProtoBaseInfo{
	public int offset;
	public int limit;

	@Override
	protected final int dispatch(int flag, Object... params) throws java.io.IOException{
		if(flag == 0) {//序列化
			b.a.a.c.a_2 out = (b.a.a.c.a_2) params[0];
			
			
			if(deviceInfo != null) {
				out.bM(1, deviceInfo.computeSize());
				deviceInfo.writeFields(out);
				
			}
			// offset and limit are written even when 0, unlike deviceInfo, so every encoding
			// carries tags 2 and 3.
			out.bP(2, offset);
			
			out.bP(3, limit);
			
			return 0;
			
		}
		else if(flag == 1) {//计算大小
			int size = 0;
			
			if(deviceInfo != null)
				size += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
			
			// Counted without a condition to match the unconditional writes in flag 0.
			size += b.a.a.a_2.bI(2, offset);
			
			size += b.a.a.a_2.bI(3, limit);
			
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
			return 0;
		}
		else if(flag == 3) {//填充单个字段
			b.a.a.a.a_2 in = (b.a.a.a.a_2) params[0];
			// Fields are set on params[1], not on this.
			QuotaRequest proto = (QuotaRequest) params[1];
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
				case 2:{
					proto.offset = in.blg();
					return 0;
				}
				case 3:{
					proto.limit = in.blg();
					return 0;
				}
				// A tag such as 4 reaches here and returns -1.
				default:
					return -1;
			}
		}
		
		return -1;
	}

}
