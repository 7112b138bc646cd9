/*
 * Record store API. The static open asks the AppContext manager for a named store. Instances offer
 * offset-based read, write, skip and seek, plus size, record count and name queries. Failures
 * surface as StoreException subtypes such as CorruptException and IoException.
 */
package unnamed;

/**
 * This class represents a record store.
 */
public class RecordStore
{
	public static RecordStore open (String name) throws StoreException
	{
		// The manager decides which RecordStore instance, possibly a subclass, is returned for the
		// name.
		return AppContext.getManager().openRecordStore(name);
	}

	public void setListener (RecordListener l)
        {
        }

	public int write (byte[] data,int offset) throws StoreException
	{
		return (-1);
	}

	public int read (int offset,byte data[]) throws CorruptException, IoException
	{
		return (-1);
	}

	public int skip (int offset) throws CorruptException, IoException
	{
		return (-1);
	}

	public void seek (int offset) throws StoreException
	{

	}

	public void flush () throws IoException
        {

        }

	public int getSize () throws IoException
	{
		return (-1);
	}

	public int getNumRecords () throws IoException
	{
		return (-1);
	}

	public String getName () throws IoException
	{
		return null;
	}

	public byte[] readBytes (int length) throws CorruptException, IoException
	{
		return (new byte[0]);
	}

	public ByteSource getInputStream () throws IoException
        {
          return (null);
        }
}
