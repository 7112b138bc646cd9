/*
 * Shared holder of the fixed key strings for the session id ("ActorSessionId") and the pseudonym
 * ("Pseudoname").
 */
package unnamed;

public final class SessionKeys
{
        private static final SessionKeys instance = new SessionKeys();

        public final String sessionIdKey;
        public final String pseudonymKey;
        
        public SessionKeys() {
                sessionIdKey= "ActorSessionId";
                pseudonymKey = "Pseudoname";
        }

        public static SessionKeys getInstance() {
                return instance;
        }
}
