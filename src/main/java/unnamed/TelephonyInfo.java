/*
 * Passes each getter straight to one TelephonyManager taken from the application context. The
 * shared instance is built in a static initialiser, so AppContextProvider must hold a context
 * before this class is first used, or class initialisation fails.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class TelephonyInfo
{
    private static final TelephonyInfo instance = new TelephonyInfo(AppContextProvider.getInstance().getContext());

    private TelephonyManager telephonyManager;

    private TelephonyInfo(Context context)
    {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static TelephonyInfo getInstance()
    {
        return instance;
    }

    /**
     * Android requires the phone-state permission for this call, as for the SIM serial and
     * subscriber ID; without it the call throws SecurityException.
     */
    public final String getDeviceId()
    {
        return telephonyManager.getDeviceId();
    }

    public final String getDeviceSoftwareVersion()
    {
        return telephonyManager.getDeviceSoftwareVersion();
    }

    public final String getLine1Number()
    {
        return telephonyManager.getLine1Number();
    }

    /**
     * Gives the ISO country code of the network the device is registered on.
     */
    public final String getNetworkCountryIso()
    {
        return telephonyManager.getNetworkCountryIso();
    }

    /**
     * Returns the operator's MCC and MNC together as one digit string.
     */
    public final String getNetworkOperator()
    {
        return telephonyManager.getNetworkOperator();
    }

    public final String getNetworkOperatorName()
    {
        return telephonyManager.getNetworkOperatorName();
    }

    public final String getSimCountryIso()
    {
        return telephonyManager.getSimCountryIso();
    }

    public final String getSimOperator()
    {
        return telephonyManager.getSimOperator();
    }

    public final String getSimOperatorName()
    {
        return telephonyManager.getSimOperatorName();
    }

    public final String getSimSerialNumber()
    {
        return telephonyManager.getSimSerialNumber();
    }

    public final String getSubscriberId()
    {
        return telephonyManager.getSubscriberId();
    }

    public final String getVoiceMailAlphaTag()
    {
        return telephonyManager.getVoiceMailAlphaTag();
    }

    public final String getVoiceMailNumber()
    {
        return telephonyManager.getVoiceMailNumber();
    }

    /**
     * Returns one of TelephonyManager's NETWORK_TYPE constants.
     */
    public final int getNetworkType()
    {
        return telephonyManager.getNetworkType();
    }

    /**
     * Returns one of TelephonyManager's PHONE_TYPE constants.
     */
    public final int getPhoneType()
    {
        return telephonyManager.getPhoneType();
    }
}
