/*
 * Three-float component backed by a float buffer: only x and z come from the constructor, y stays
 * 0, and the buffer is filled at construction.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.FloatBuffer;

public final class Vector3 extends Component	
{
	private float x = 0;
	private float y = 0;
	private float z = 0;
	private FloatBuffer buffer;
	
	public Vector3(float x, float z, ComponentOwner componentOwner)
	{
		super(componentOwner);
		this.x = x;
		this.z = z;
		Buffers.getInstance();
		// y is still 0 here, because the constructor never sets it.
		buffer = Buffers.createBuffer3(this.x, this.y, this.z);
		super.markDirty();
	}

	public final float getX()
	{
		return(this.x);
	}

	public final float getY()
	{
		return(this.y);
	}

	public final float getZ()
	{
		return(this.z);
	}

	public final FloatBuffer getValue()
	{
		return(this.buffer);
	}

	/**
	 * Rewrites x, y and z at indexes 0 to 2 and rewinds the buffer, so readers of getValue start
	 * at x.
	 */
	public final void update()
	{
		FloatBuffer floatBuffer = this.buffer;
		((Buffer) floatBuffer).position(0);
		floatBuffer.put(this.x);
		floatBuffer.put(this.y);
		floatBuffer.put(this.z);
		((Buffer) floatBuffer).position(0);
	}

	/**
	 * Joins the values with commas; for example, (0, 0, 1) prints "0.0,0.0,1.0".
	 */
	@Override
	public final String toString() 
	{
		StringBuilder sb = new StringBuilder();

		sb.append(x);
		sb.append(",");
		sb.append(y);
		sb.append(",");
		sb.append(z);
		
		return(sb.toString());
	}
}
