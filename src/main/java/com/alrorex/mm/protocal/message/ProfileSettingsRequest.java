/*
 * Encodes a request with an optional nested deviceInfo (tag 1) and a required NameInfo settings
 * (tag 2). dispatch writes both (flag 0), sums their size (1), parses a byte array (2) or fills
 * one tagged field (3). A null settings makes both writing and parsing throw, while deviceInfo may
 * be absent.
 */
package com.alrorex.mm.protocal.message;

import java.util.LinkedList;

public final class ProfileSettingsRequest extends ProtoBaseInfo{
	public NameInfo settings;

	@Override
	protected final int dispatch(int flag, Object... params) throws java.io.IOException{
		if(flag == 0) {//序列化
			b.a.a.c.a_2 out = (b.a.a.c.a_2) params[0];
			
			// The required check comes before any write, so on failure this message puts nothing
			// into the writer.
			if(settings == null)
				throw new b.a.a.b_2("Not all required fields were included");
			
			if(deviceInfo != null) {
				out.bM(1, deviceInfo.computeSize());
				deviceInfo.writeFields(out);
				
			}
			if(settings != null) {
				out.bM(2, settings.computeSize());
				settings.writeFields(out);
				
			}
			return 0;
			
		}
		else if(flag == 1) {//计算大小
			int size = 0;
			
			if(deviceInfo != null)
				size += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
			
			// Sized with the same call as deviceInfo, because flag 0 writes both as nested
			// messages with computeSize ahead of writeFields.
			if(settings != null)
				size += b.a.a.a_2.bJ(2, settings.computeSize());
			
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
			// Runs after the loop, so settings may appear anywhere in buf, but a buffer holding
			// only deviceInfo throws.
			if(settings == null)
				throw new b.a.a.b_2("Not all required fields were included");
			
			return 0;
		}
		else if(flag == 3) {//填充单个字段
			b.a.a.a.a_2 in = (b.a.a.a.a_2) params[0];
			ProfileSettingsRequest proto = (ProfileSettingsRequest) params[1];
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
					// Each tag 2 buffer is parsed into a fresh NameInfo and assigned, so a
					// repeated tag keeps only the last.
					LinkedList<byte[]> bufList = in.sW(tag);
					for(int i = 0, size = bufList.size(); i < size; i++) {
						byte[] buffer = bufList.get(i);
						
						NameInfo item = new NameInfo();
						b.a.a.a.a_2 in2 = new b.a.a.a.a_2(buffer, unknownTagHandler);
						boolean _continue = true;
						for(; _continue;){
							int nextTag = in2.blo();
							_continue = item.populateField(in2, item, nextTag);
							
						}
						proto.settings = item;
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
