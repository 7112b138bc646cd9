package unnamed;

public class CompositeState extends ResourceLoadScreen {

	public CompositeState(BaseState[] currentState) {
		super(currentState);
	}

	/**
	 * Empty body, so calling this has no effect in this state.
	 */
	@Override
	public final void notImplemented() {

	}
}
