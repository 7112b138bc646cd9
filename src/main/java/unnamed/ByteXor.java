/*
 * Returns a new array in which every byte of message is XORed with lead; the input array is left
 * as it was.
 */
package unnamed;

public final class ByteXor {

	public static byte[] xor(byte[] message, byte lead) {
		byte[] result = new byte[message.length];
		int remaining = message.length;
		for (int i = 0; i < remaining; i++) {
			result[i] = (byte) (message[i] ^ lead);
		}
		return result;
	}

}
