/*
 * A shared sender of short status messages. Each public method plays its own sound (status, click
 * or error) and then fires a MessageEvent through MessageDispatcher. The event carries the
 * duration 2, the palette's status style and the notifications flag.
 */
package unnamed;

public final class NotificationSender
{
    private final static NotificationSender instance =
                new NotificationSender();
    private final Integer duration =
    IntegerPool.getInstance().valueOf(2);
    /**
     * Read once when the instance is created, so a later reassignment of AppFlags' field does not
     * reach this sender.
     */
    private final Boolean enabled =
        AppFlags.getInstance().notificationsEnabled;
    private final MessageDispatcher dispatcher =
                       MessageDispatcher.getInstance();
    
    public NotificationSender()
    {
    }
    
    public static NotificationSender getInstance()
    {
        return instance;
    }
    
    private void postMessage(String message)
    {
    	MessageEvent event =
            new MessageEvent (this,message,
            		duration,ColorPalette.getInstance().statusStyle,enabled);
        dispatcher.fireEvent(event);
    }
    
    public final void notifyStatus(String message)
    {SoundPlayer.getInstance().play(Sounds.status());
    	postMessage(message);}
    
    public final void notifyRefresh(String message)
    {SoundPlayer.getInstance().play(Sounds.click());
    	postMessage(message);}
    
    public final void showError(String message)
    {SoundPlayer.getInstance().play(ErrorSound.getInstance());
    	postMessage(message);}
}
