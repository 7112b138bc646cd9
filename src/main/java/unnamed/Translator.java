/*
 * Looks messages up by key and falls back to the key itself. Nothing in this class fills mappings,
 * so translate returns its argument; a null key throws, because Hashtable rejects null.
 */
package unnamed;

import java.util.Hashtable;

public final class Translator 
{
	private final Hashtable mappings = new Hashtable();
	private static final Translator instance = new Translator();

	public Translator()
	{
		super();
	}

	public static Translator getInstance()
	{
		return(instance);
	}
	
	public final String translate(String messageKey)
	{
		String message = 
			(String)this.mappings.get(messageKey);
		
		if(message != null)
		{
			return(message);
		}
		else
		{
			return(messageKey);
		}
	}
}
