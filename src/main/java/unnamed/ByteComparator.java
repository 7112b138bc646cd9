package unnamed;

/**
 * Interface for comparing 2 byte arrays.
 */
public interface ByteComparator
{
	/**
	 * A method indicating an ordering for byte array arr1 and arr2.
	 *
	 * @param arr1 one of the byte arrays.
	 * @param arr2 one of the byte arrays.
	 */
	public int compare(byte[] arr1,byte[] arr2);
}
