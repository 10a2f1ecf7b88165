/*
 * Builds and reads a login request holding four optional strings and one required nested
 * SyncRequestWrapper, using four dispatch codes: 0 writes, 1 totals, 2 parses bytes, and 3 sets
 * one field by number. The wrapper in field 5 is required in both directions. Code 0 throws before
 * writing when it is null, and code 2 throws after parsing if no field 5 arrived.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class LoginRequest extends ProtoMessage {
	/**
	 * Field numbers: userName 1, password 2, nickname 3, email 4, device 5.
	 */
	public String userName;
	
	public String password;
	
	public String nickname;
	
	public String email;
	
	public SyncRequestWrapper device;
	
	

	@Override
	protected final int dispatch(int method, Object... values) throws IOException {
		int value = 0;
		if (method == 0) {
			b.a.a.c.a_2 output = (b.a.a.c.a_2) values[0];
			if (device == null)
			{
				throw new b.a.a.b_2("Not all required fields were included");
			}
			if (userName != null) {
				output.L(1, userName);
			}
			if (password != null) {
				output.L(2, password);
			}
			if (nickname != null) {
				output.L(3, nickname);
			}
			if (email != null) {
				output.L(4, email);
			}
			
			if (device != null) {
				output.bM(5, device.computeSize());
				device.writeTo(output);
			}
			return 0;
		} else if (method == 1) {

			// There is no required check here, so a message that code 0 would reject still yields
			// a total. Strings count only when non-null.
			int intValue = 0;

			if (userName != null) {
				intValue += b.a.a.b.b.a_2.M(1, userName);
			}
			if (password != null) {
				intValue += b.a.a.b.b.a_2.M(2, password);
			}
			if (nickname != null) {
				intValue += b.a.a.b.b.a_2.M(3, nickname);
			}
			if (email != null) {
				intValue += b.a.a.b.b.a_2.M(4, email);
			}

			if (device != null) {
				intValue += b.a.a.a_2.bJ(5, device.computeSize());
			}
			return intValue;
		} else if (method == 2) {
			byte[] bs = (byte[]) values[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(bs, unknownTagHandler);
			// Stops at the first tag of zero or less. Tags that readField rejects go to blp.
			for (int i = reader.blo(); i > 0; i = reader.blo()) {
				if (!readField(reader, this, i)) {
					reader.blp();
				}
			}

			if (device == null) {
				throw new b.a.a.b_2("Not all required fields were included");
			}
		} else if (method == 3) { //读取数据流的时候
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) values[0];
			LoginRequest target = (LoginRequest) values[1];
			switch (((Integer) values[2]).intValue()) {
			case 1:
				target.userName  = reader.bli();
				return 0;
			case 2:
				target.password = reader.bli();
				return 0;
			case 3:
				target.nickname = reader.bli();
				return 0;
			case 4:
				target.email = reader.bli();
				return 0;
			case 5:
				
				 // Each entry becomes a fresh SyncRequestWrapper, so with two entries the second
				 // replaces the first. An empty list leaves device null, and code 2 then throws.
				 LinkedList responseList = reader.sW(5); 
				 for (int i = 0, length = responseList.size(); i < length; i++) {
					 byte[] temp = (byte[]) responseList.get(i);
					 SyncRequestWrapper dev = new SyncRequestWrapper();
					 b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(temp, unknownTagHandler);
					 boolean rt = true;
					 while (rt) {
						 rt = dev.readField(itemReader, dev, itemReader.blo());
					 }
					 target.device = dev;
				 }
				return 0;
			default:
				return -1;
			}
		}else {
			// Operation codes outside 0 to 3 yield -1, while codes 0 and 2 end with 0.
			value =  -1;	
		}
		return value;
	}
}
