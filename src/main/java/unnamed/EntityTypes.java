/*
 * A single shared instance holds one TypeLabel for each entity kind. TypeLabel does not override
 * equals, so two labels with the same text are still different objects; taking labels from this
 * instance gives each kind one object.
 */
package unnamed;

public final class EntityTypes
{
	private final static EntityTypes instance = 
	new EntityTypes();
	
    public TypeLabel beam = new TypeLabel("BEAM");
	public TypeLabel mine = new TypeLabel("MINE");
	public TypeLabel projectile = new TypeLabel("PROJECTILE");
	public TypeLabel enhancement = new TypeLabel("Enhancement");
	public TypeLabel morph = new TypeLabel("Morph");
        public TypeLabel part = new TypeLabel("Part");
	public TypeLabel heal = new TypeLabel("Heal");
	public TypeLabel life = new TypeLabel("Life");
        public TypeLabel points = new TypeLabel("Points");
	
	public static EntityTypes getInstance()
	{
		return instance;
	}

}
