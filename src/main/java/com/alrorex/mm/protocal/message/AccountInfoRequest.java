/*
 * Serializes, sizes and parses a request with an optional nested deviceInfo (tag 1), a token
 * string (tag 2) and a region string (tag 3). dispatch picks the step by flag: 0 writes to the
 * writer in params[0], 1 sums the encoded size, 2 parses a byte array, and 3 fills one field for a
 * given tag. Any other flag returns -1.
 */
package com.alrorex.mm.protocal.message;

import java.util.LinkedList;

public final class AccountInfoRequest extends ProtoBaseInfo{
	public String region;
	public String token;

	@Override
	protected final int dispatch(int flag, Object... params) throws java.io.IOException{
		if(flag == 0) {//序列化
			b.a.a.c.a_2 out = (b.a.a.c.a_2) params[0];
			
			
			if(deviceInfo != null) {
				out.bM(1, deviceInfo.computeSize());
				deviceInfo.writeFields(out);
				
			}
			if(token != null)
				out.L(2, token);
			
			if(region != null)
				out.L(3, region);
			
			return 0;
			
		}
		else if(flag == 1) {//计算大小
			// Must apply the same null tests as flag 0, or the size will not match the bytes
			// written.
			int size = 0;
			
			if(deviceInfo != null)
				size += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
			
			if(token != null)
				size += b.a.a.b.b.a_2.M(2, token);
			
			if(region != null)
				size += b.a.a.b.b.a_2.M(3, region);
			
			return size;
		}
		else if(flag == 2) {//解析
			byte[] buf = (byte[]) params[0];
			
			b.a.a.a.a_2 in = new b.a.a.a.a_2(buf, unknownTagHandler);
			// Fields missing from buf keep whatever values this object already held.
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
			AccountInfoRequest proto = (AccountInfoRequest) params[1];
			int tag = ((Integer) params[2]).intValue();
			
			switch(tag){
				case 1: {
					// If tag 1 yields several buffers, each is parsed into a fresh ChatMessageItem
					// and only the last one is kept.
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
					proto.token = in.bli();
					return 0;
				}
				case 3:{
					proto.region = in.bli();
					return 0;
				}
				default:
					return -1;
			}
		}
		
		return -1;
	}

}
