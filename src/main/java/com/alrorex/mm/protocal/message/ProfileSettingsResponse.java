/*
 * Encodes a response whose single field is a required nested userInfo at tag 1, read back as a
 * ContactItem. dispatch writes it (flag 0), sizes it (1), parses a byte array (2) or fills the
 * field for one tag (3). Flags 0 and 2 throw when userInfo is null.
 */
package com.alrorex.mm.protocal.message;

import java.util.LinkedList;

public final class ProfileSettingsResponse extends ProtoBase{

	@Override
	protected final int dispatch(int flag, Object... params) throws java.io.IOException{
		if(flag == 0) {//序列化
			b.a.a.c.a_2 out = (b.a.a.c.a_2) params[0];
			
			if(userInfo == null)
				throw new b.a.a.b_2("Not all required fields were included");
			
			if(userInfo != null) {
				out.bM(1, userInfo.computeSize());
				userInfo.writeFields(out);
				
			}
			return 0;
			
		}
		else if(flag == 1) {//计算大小
			int size = 0;
			
			// Returns 0 when userInfo is null, whereas flag 0 refuses to write such an object.
			if(userInfo != null)
				size += b.a.a.a_2.bJ(1, userInfo.computeSize());
			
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
			// Checked once the loop ends; unknown tags skipped above do not satisfy it.
			if(userInfo == null)
				throw new b.a.a.b_2("Not all required fields were included");
			
			return 0;
		}
		else if(flag == 3) {//填充单个字段
			b.a.a.a.a_2 in = (b.a.a.a.a_2) params[0];
			ProfileSettingsResponse proto = (ProfileSettingsResponse) params[1];
			int tag = ((Integer) params[2]).intValue();
			
			switch(tag){
				case 1: {
					// A repeated tag 1 parses every buffer but keeps only the last.
					LinkedList<byte[]> bufList = in.sW(tag);
					for(int i = 0, size = bufList.size(); i < size; i++) {
						byte[] buffer = bufList.get(i);
						
						ContactItem item = new ContactItem();
						b.a.a.a.a_2 in2 = new b.a.a.a.a_2(buffer, unknownTagHandler);
						boolean _continue = true;
						for(; _continue;){
							int nextTag = in2.blo();
							_continue = item.populateField(in2, item, nextTag);
							
						}
						proto.userInfo = item;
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
