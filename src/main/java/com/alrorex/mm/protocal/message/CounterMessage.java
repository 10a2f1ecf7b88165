/*
 * Encodes a message with a single int, count, at tag 1: dispatch writes it (flag 0), sizes it (1),
 * parses bytes (2) or sets it for one tag (3).
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

public final class CounterMessage extends ProtoMessage{
	public int count;

	@Override
	protected final int dispatch(int flag, Object... params) throws java.io.IOException{
		if(flag == 0) {//序列化
			b.a.a.c.a_2 out = (b.a.a.c.a_2) params[0];
			
			
			// count is written even when 0, and flag 1 adds its size unconditionally to match.
			out.bP(1, count);
			
			return 0;
			
		}
		else if(flag == 1) {//计算大小
			int size = 0;
			
			
			size += b.a.a.a_2.bI(1, count);
			
			return size;
		}
		else if(flag == 2) {//解析
			byte[] buf = (byte[]) params[0];
			
			b.a.a.a.a_2 in = new b.a.a.a.a_2(buf, unknownTagHandler);
			// Parsing leaves count unchanged if tag 1 is absent from buf.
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
			CounterMessage proto = (CounterMessage) params[1];
			int tag = ((Integer) params[2]).intValue();
			
			switch(tag){
				case 1:{
					proto.count = in.blg();
					return 0;
				}
				default:
					return -1;
			}
		}
		
		return -1;
	}

}
