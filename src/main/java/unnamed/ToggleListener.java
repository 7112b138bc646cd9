package unnamed;

/**
* A ToggleListener is called when a state is turned on or off.
*/
public interface ToggleListener {

	/**
	 * Is called when turned on or off.
	 * @param is_on when <code>true</code> turned on, otherwise turned off
	 */
	void onStateChanged(boolean is_on);

}
