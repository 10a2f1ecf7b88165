/*
 * Encodes and decodes a profile record of three optional strings (fields 1 to 3) and an int gender
 * (field 4) through four dispatch codes: 0 writes, 1 totals, 2 parses bytes, and 3 sets one field
 * by number. No field is required, so neither writing nor parsing throws for missing values.
 * Gender is always written and counted, even when it is 0.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class ProfileInfo2 extends ProtoMessage {
	public String nickname;
	public String signature;
	public String avatarUrl;
	public int gender;

	@Override
	protected final int dispatch(int method, Object... values) throws IOException {
		int value=0;
		if (method == 0) {
			b.a.a.c.a_2 output = (b.a.a.c.a_2)values[0];
			if (nickname != null) {
				output.L(1, this.nickname);
			}
			
			if (signature != null) {
				output.L(2, this.signature);
			}
			if (avatarUrl != null) {
				output.L(3, this.avatarUrl);
			}
			output.bP(4, gender);
			return 0;
		}else if (method == 1) {
			int intValue = 0;
			
			if (nickname != null) {
				intValue = intValue + b.a.a.b.b.a_2.M(1, this.nickname);
			}
			if (signature != null) {
				
				// The operands are added in a different order here, but the sum is the same as in
				// the other branches.
				intValue = b.a.a.b.b.a_2.M(2, signature)+intValue;
			}
			if (avatarUrl != null) {
				intValue +=b.a.a.b.b.a_2.M(3, avatarUrl);
			}
			
			
			intValue = intValue+b.a.a.a_2.bI(4, gender);
		return intValue;
		}else if (method == 2) {
			 byte[] bs = (byte[])values[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(bs, unknownTagHandler);
			// Tags that readField rejects go to blp. The loop ends at a tag of zero or less and
			// falls through to the final return of 0.
			for (int i = reader.blo(); i > 0; i = reader.blo()){
				if (!readField(reader, this, i))
				{
					reader.blp();
				}
			}
			
		}else if (method == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2)values[0];
			ProfileInfo2 target= (ProfileInfo2)values[1];
			switch (((Integer)values[2]).intValue()){
			case 1:
				target.nickname = reader.bli();
				
				
				return 0;
			case 2:
				target.signature = reader.bli();
				return 0;
			case 3:
				target.avatarUrl= reader.bli();
				return 0;
			case 4:
				target.gender = reader.blg();
				return 0;
			default:
				// -1 marks a field number outside 1 to 4.
				return -1;
			}
			
		}else {
			// Operation codes outside 0 to 3 yield -1.
			value = -1;	
		}
		return value;
	}
}
