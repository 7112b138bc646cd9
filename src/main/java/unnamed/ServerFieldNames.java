/*
 * Holds the key strings for server data fields in one instance, created at class load. The fields
 * are public and not final, so a change made through getInstance is seen by every caller of
 * getInstance. The public constructor can still make separate copies with the same defaults.
 */
package unnamed;

public final class ServerFieldNames {
  
  private static final ServerFieldNames INSTANCE;
  
  static {
    INSTANCE = new ServerFieldNames();
  }
  
  public String customerUserNameKey;
  public String displayNameKey;
  public String scoreKey;
  public String gameInfoKey;
  public String gameConfigKey;
  
  public ServerFieldNames() {
    this.customerUserNameKey = "CUSTOMER_USER_NAME";
    this.displayNameKey = "DISPLAY_NAME";
    this.scoreKey = "SCORE";
    this.gameInfoKey = "GAME_INFO";
    this.gameConfigKey = "GAME_CONFIGURATION";
  }
  
  public static final ServerFieldNames getInstance() {
    return INSTANCE;
  }
}
