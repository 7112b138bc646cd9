package unnamed;

import java.nio.Buffer;
import java.nio.FloatBuffer;

/**
 * Light component whose four-float buffer carries the position and its w component.
 */
public final class Light extends Component
{
	public LightColor ambient = new LightColor(255, 255, 255, this);
	public LightColor diffuse = new LightColor(255, 255, 255, this);
	public LightColor specular = new LightColor(0, 0, 0, this);
	public LightColor emissive = new LightColor(0, 0, 0, this);
	/**
	 * Vector3 takes x and z only, so position is (0, 0, 1) and spotDirection is (0, 0, -1).
	 */
	public Vector3 position = new Vector3(0f, 1f, this);
	public Vector3 spotDirection = new Vector3(0f, -1f, this);
	public Angle spotCutoff = new Angle(180, this);
	public Angle spotExponent = new Angle(0, this);
	public Vector3 attenuation = new Vector3(1f, 0f, this);
	private float positionW = FloatRange.getInstance().min;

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
		position.markDirty();
		ambient.markDirty();
		diffuse.markDirty();
		specular.markDirty();
		emissive.markDirty();
		spotDirection.markDirty();
		spotCutoff.markDirty();
		spotExponent.markDirty();
		attenuation.markDirty();
		lightSource.markDirty();
	}

	/**
	 * Writes position x, y, z and then its w, and rewinds to 0 so readers start at x.
	 */
	public final void fillBuffer()
	{
		((Buffer) buffer).position(0);
		buffer.put(position.getX());
		buffer.put(position.getY());
		buffer.put(position.getZ());
		buffer.put(positionW);
		((Buffer) buffer).position(0);
	}
}
