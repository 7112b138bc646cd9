package unnamed;

import java.nio.Buffer;
import java.nio.FloatBuffer;

/**
 * Light component whose four-float buffer carries the forward direction and the shininess.
 */
public final class Light extends Component
{
	public Color3 ambient = new Color3(255, 255, 255, this);
	public Color3 diffuse = new Color3(255, 255, 255, this);
	public Color3 specular = new Color3(0, 0, 0, this);
	public Color3 emissive = new Color3(0, 0, 0, this);
	/**
	 * Vector3 takes x and z only, so forward is (0, 0, 1) and backward is (0, 0, -1).
	 */
	public Vector3 forward = new Vector3(0f, 1f, this);
	public Vector3 backward = new Vector3(0f, -1f, this);
	public Angle maxAngle = new Angle(180, this);
	public Angle minAngle = new Angle(0, this);
	public Vector3 right = new Vector3(1f, 0f, this);
	private float shininess = FloatRange.getInstance().min;

	public LightSource lightSource = new LightSource(this);
	
	public FloatBuffer buffer;

	public Light()
	{
		super(null);
		Buffers.getInstance();
		buffer = Buffers.createBuffer4(0, 0, 0, 0);
		super.markDirty();
	}

	@Override
	public final void onDirty()
	{
		super.markDirty();
	}

	public final void updateComponents()
	{
		forward.markDirty();
		ambient.markDirty();
		diffuse.markDirty();
		specular.markDirty();
		emissive.markDirty();
		backward.markDirty();
		maxAngle.markDirty();
		minAngle.markDirty();
		right.markDirty();
		lightSource.markDirty();
	}

	/**
	 * Writes forward x, y, z and then shininess, and rewinds to 0 so readers start at x.
	 */
	public final void fillBuffer()
	{
		((Buffer) buffer).position(0);
		buffer.put(forward.getX());
		buffer.put(forward.getY());
		buffer.put(forward.getZ());
		buffer.put(shininess);
		((Buffer) buffer).position(0);
	}
}
