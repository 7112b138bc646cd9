/*
 * Builds a pair of resource names from a prefix and the suffix chosen by the screen's resolution
 * index. One name is prefix + separator + suffix, and destroyName puts "_destroy" before the
 * separator.
 */
package unnamed;

public class ResourceNamer 
{
		/**
		 * Static, so every ResourceNamer shares it; it is cleared before each name is built.
		 */
		protected static final 
		StringBuilder builder =
		new StringBuilder();
		public String name;
		public String destroyName;
	
		protected ResourceNamer()
		{}
		
		public final void initNames(String prefix,
			          String [] suffixes)
		{try
		{
			int value = ScreenProfile.getInstance().resolution.getIndex();
            // Valid indexes run from 2 to suffixes.length. Index 3 picks suffixes[2], and 0, 1 or
            // an index past the array are recorded as an error, leaving name and destroyName
            // unchanged.
            if(value <= 1 || value - 1 >= suffixes.length)
            	throw new Exception("Invalid Value: " + value);
            value--;
		 	final String suffix = suffixes[value];
			final String infix = ResourcePaths.getInstance().getSeparator();
            builder.delete(0,builder.length());
            builder.append(prefix);
            builder.append(infix);
            builder.append(suffix);
			name = builder.toString();
			builder.delete(0,builder.length());
            builder.append(prefix);
            // Example: prefix "ship" gives "ship" + separator + suffix and "ship_destroy" +
            // separator + suffix.
            builder.append("_destroy");
            builder.append(infix);
            builder.append(suffix);
			destroyName = builder.toString();
   }
    catch(Exception e)
    {final String uri = "Exception";
     Tracer.getInstance().getClass();
     Tracer.getInstance().getClass();
      final ExceptionReport alertData =
        ExceptionInfo.create(uri,this,"init",e);
    ConfigStore.record(alertData);}}
}
