/*
 * Encodes and decodes a two-field message with an optional text string under tag 1 and an int
 * scene under tag 2, and no required fields.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

final public class ContentScene extends ProtoMessage {
	public String text;
	public int    scene;

	// 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field
	@Override
	protected final int dispatch(int method, Object... args) throws IOException
	{
		int result = 0;
		if (method == 0)
		{
			b.a.a.c.a_2 output = (b.a.a.c.a_2)args[0];
			if ( text != null)
			{
				output.L(1, text);
			}
			// scene is passed to the writer on every call, zero included, and the size branch
			// counts it the same unconditional way.
			output.bP(2,scene );
			return 0;
		}
		else if (method == 1)
		{
			result = 0;
			if ( text != null)
			{
				int size = b.a.a.b.b.a_2.M(1, text);
				result += size;
			}
			result += b.a.a.a_2.bI(2, scene);
		}
		else if (method == 2)
		{
			byte[] buffer = (byte[])args[0];
			b.a.a.a.a_2 input = new b.a.a.a.a_2(buffer, tagHandler);
			for (int tag = input.blo(); tag > 0; tag = input.blo())
			{
				if (!parseField(input,  this,  tag)) {
					input.blp();
				}
			}
		}
		else if (method == 3)
		{
			b.a.a.a.a_2 input = (b.a.a.a.a_2)args[0];
			// Fields are stored on args[1], which need not be this object.
			ContentScene obj = (ContentScene)args[1];
			int populate_tag = ((Integer)args[2]).intValue();
			switch ( populate_tag )
			{
				case 1:
						obj.text = input.bli();
						break;

				case 2:
						obj.scene = input.blg();
			    		break;
				
				default:
					result = -1;
					break;
			}
		}
		else
			result = -1;
		return result;
	}

}
