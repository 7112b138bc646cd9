package unnamed;

/**
 * Passes when the password has no spaces. An empty password passes, as for a guest login.
 */
public final class EditPasswordCommand extends FormCommand
{
	private final TextField field;
	
	public EditPasswordCommand(TextField field)
	{
	this.field=field;
	}
	
	@Override
	public final boolean isValid()
	{
	return field.isAccepted();
	}
	
	@Override
	public final ObjectList getErrors()
	{
		ObjectList errors=new ObjectList();
		if(!isValid())
		{
			errors.add(field.getLabel()+"No Spaces Allowed");
		}
		return errors;
	}
}
