/*
 * Encodes a request with an optional nested deviceInfo (tag 1) and three optional strings: title
 * (2), alias (3) and ownerId (4). dispatch writes them (flag 0), sums their size (1), parses a
 * byte array (2) or fills the field for one tag (3). No field is required, so an empty object
 * writes nothing.
 */
package com.alrorex.mm.protocal.message;

import java.util.LinkedList;

public final class DeviceInfoRequest extends ProtoBaseInfo{
	public String title;
	public String alias;
	public String ownerId;

	@Override
	protected final int dispatch(int flag, Object... params) throws java.io.IOException{
		if(flag == 0) {//序列化
			b.a.a.c.a_2 out = (b.a.a.c.a_2) params[0];
			
			
			// Fields go out in tag order, and each only when it is non-null.
			if(deviceInfo != null) {
				out.bM(1, deviceInfo.computeSize());
				deviceInfo.writeFields(out);
				
			}
			if(title != null)
				out.L(2, title);
			
			if(alias != null)
				out.L(3, alias);
			
			if(ownerId != null)
				out.L(4, ownerId);
			
			return 0;
			
		}
		else if(flag == 1) {//计算大小
			// Each term must follow the same null test as its write in flag 0, or the size and the
			// written bytes will differ.
			int size = 0;
			
			if(deviceInfo != null)
				size += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
			
			if(title != null)
				size += b.a.a.b.b.a_2.M(2, title);
			
			if(alias != null)
				size += b.a.a.b.b.a_2.M(3, alias);
			
			if(ownerId != null)
				size += b.a.a.b.b.a_2.M(4, ownerId);
			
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
			DeviceInfoRequest proto = (DeviceInfoRequest) params[1];
			int tag = ((Integer) params[2]).intValue();
			
			switch(tag){
				case 1: {
					// Every buffer found for tag 1 becomes a new ChatMessageItem; when there are
					// several, the last one replaces the rest.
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
					proto.title = in.bli();
					return 0;
				}
				case 3:{
					proto.alias = in.bli();
					return 0;
				}
				case 4:{
					proto.ownerId = in.bli();
					return 0;
				}
				default:
					return -1;
			}
		}
		
		return -1;
	}

}
