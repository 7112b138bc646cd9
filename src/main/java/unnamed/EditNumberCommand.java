package unnamed;

/**
 * Passes when the field holds a number: at least one digit, and digits only.
 */
public final class EditNumberCommand extends FormCommand
{
	private final TextField field;
	
	public EditNumberCommand(TextField field)
	{
	this.field=field;
	}
	
	@Override
	public final boolean isValid()
	{
	return field.getText().length()>0 && field.isAccepted();
	}
	
	@Override
	public final ObjectList getErrors()
	{
		ObjectList errors=new ObjectList();
		if(!isValid())
		{
			errors.add(field.getLabel()+"Enter A Number");
		}
		return errors;
	}
}
