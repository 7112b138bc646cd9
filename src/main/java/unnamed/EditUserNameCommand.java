package unnamed;

/**
 * Passes when the user name holds only letters, digits, '_', '-' and '.'. An empty name passes:
 * the login then goes in as a guest.
 */
public final class EditUserNameCommand extends FormCommand
{
	private final TextField field;
	
	public EditUserNameCommand(TextField field)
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
			errors.add(field.getLabel()+"Use Letters, Digits, _ - . Only");
		}
		return errors;
	}
}
