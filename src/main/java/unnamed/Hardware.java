package unnamed;

import android.view.InputDevice;

/**
 * Description of the device's hardware: the names of its input devices, among them the keyboard
 * layout that KeypadProvider chooses the keypad by ("qwerty", "qwerty2", "trout-keypad-v3").
 */
public class Hardware
{
    private final String description;

    public Hardware()
    {
        this(describeInputDevices());
    }

    protected Hardware(final String description)
    {
        this.description = description;
    }

    /**
     * "Input Devices: " and the names. Devices that cannot be listed are left out, and the failure
     * is logged.
     */
    private static String describeInputDevices()
    {
        final StringBuilder text = new StringBuilder("Input Devices: ");
        try
        {
            final int[] ids = InputDevice.getDeviceIds();
            for (int i = 0; i < ids.length; i++)
            {
                final InputDevice device = InputDevice.getDevice(ids[i]);
                if (device != null)
                {
                    text.append(device.getName()).append(", ");
                }
            }
        }
        catch (Exception e)
        {
            ConfigStore.log(ExceptionInfo.format("Exception", Hardware.class, "describe", e));
        }
        return text.toString();
    }

    @Override
    public String toString()
    {
        return this.description;
    }
}
