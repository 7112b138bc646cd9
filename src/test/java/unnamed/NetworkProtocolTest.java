/*
 * Tests the session's HTTP calls against a loopback HTTP server that records each request and
 * plays back canned answers, and the round trip of a message batch through the codec. The server
 * takes the last path part as the command and splits the body into decoded form fields. It answers
 * from the answers map: a command with no entry gets an empty 200, and one mapped to null gets a
 * 500. setUp clears the recorded requests, restores the FirstLogin and Login answers and resets
 * the shared session; tearDown stops the session's thread. Each test checks what the session sent,
 * what it made of the answers, or both.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The menus' login and lobby calls against a game server on loopback, and the in-game batches. */
@RunWith(RobolectricTestRunner.class)
public class NetworkProtocolTest {

    /**
     * One server for the whole class, started before the first test and stopped after the last.
     */
    private static HttpServer server;
    /** Command (last path part) to the answer's bytes; null answers status 500. */
    private static final Map<String, byte[]> answers = new HashMap<>();
    /** Each request as its command followed by its form fields. */
    private static final List<Map<String, String>> requests = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which is then read back for the URL; a backlog
        // of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Handles every path under /servlet/.
        server.createContext("/servlet/", exchange -> {
            final String path = exchange.getRequestURI().getPath();
            // For example, /servlet/Login gives "Login".
            final String command = path.substring(path.lastIndexOf('/') + 1);
            final Map<String, String> form = new HashMap<>();
            form.put("command", command);
            final String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
            // Splits on a raw '&' and the first '='. A pair with no '=' is skipped, and only
            // values are URL-decoded, so an '&' or '=' in a name or password arrives whole only if
            // the client encoded it.
            for (String pair : body.split("&")) {
                final int eq = pair.indexOf('=');
                if (eq < 0) {
                    continue;
                }
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
            final byte[] answer;
            // The handler runs on the server's thread while tests read requests, so the two touch
            // it under the same lock.
            synchronized (requests) {
                requests.add(form);
                // getOrDefault returns the default only when the key is absent; a key mapped to
                // null yields null, which is how the 500 answer is chosen.
                answer = answers.getOrDefault(command, new byte[0]);
            }
            if (answer == null) {
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
                return;
            }
            // In this server API, a length of -1 means no body; 0 would mean a chunked body of
            // unknown length.
            exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        // ServletConnection reads this once, when it first loads.
        System.setProperty("game.server.url",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/servlet/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    /**
     * The registry's session is one object shared across tests, which is why setUp resets it.
     */
    private final GameSession session = ServiceLocator.getInstance().getRegistry();

    @Before
    public void setUp() throws IOException {
        // The application context is set before the session is used.
        AppContextProvider.getInstance().setContext(RuntimeEnvironment.getApplication());
        synchronized (requests) {
            requests.clear();
            // FirstLogin answers the actor id 42 and Login answers 7, which the tests then expect
            // as the login result and as the sID sent later.
            answers.put("FirstLogin", shorts(42));
            answers.put("Login", shorts(7));
        }
        session.reset();
    }

    @After
    public void tearDown() throws InterruptedException {
        session.stopThread();
    }

    /**
     * Writes each value as a two-byte big-endian short; for example, shorts(42) gives the bytes
     * 0x00 0x2A. Only the low 16 bits of each int are kept.
     */
    private static byte[] shorts(final int... values) throws IOException {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream out = new DataOutputStream(bytes);
        for (int v : values) {
            out.writeShort(v);
        }
        return bytes.toByteArray();
    }

    @Test
    public void loginSendsFirstLoginThenLoginWithTheActorIdAndKeepsTheSessionId() throws Exception {
        // The result is the 7 from the Login answer.
        assertEquals(7, session.login("tankist", "s3cret"));

        assertEquals(2, requests.size());
        final Map<String, String> first = requests.get(0);
        assertEquals("FirstLogin", first.get("command"));
        // uid is the packed form of the name, compared as its decimal text.
        assertEquals(String.valueOf(GuestNameCodec.packName("tankist")), first.get("uid"));
        assertEquals("2", first.get("appID"));
        assertEquals("tankist", first.get("username"));
        assertEquals("s3cret", first.get("password"));
        final Map<String, String> second = requests.get(1);
        assertEquals("Login", second.get("command"));
        // The 42 from the FirstLogin answer is sent back as aID.
        assertEquals("42", second.get("aID"));
        assertEquals("tankist", second.get("username"));
        assertEquals("s3cret", second.get("password"));
        assertEquals("2.0", second.get("version"));
    }

    @Test
    public void aNameAndPasswordWithFormDelimitersReachTheServerWhole() throws Exception {
        // Both values hold '&' and '='; the loop below checks that each of the two requests
        // carried them intact, which needs the client to encode them.
        assertEquals(7, session.login("ann&bob", "s3=c&r"));

        assertEquals(2, requests.size());
        for (Map<String, String> request : requests) {
            assertEquals("ann&bob", request.get("username"));
            assertEquals("s3=c&r", request.get("password"));
        }
    }

    @Test
    public void aStartRequestTheServerFailsIsNotStarted() throws Exception {
        // A null answer makes the server reply 500 to StartAI, and startAI must then report false.
        answers.put("StartAI", null);

        assertFalse(session.getLoop().startAI(7));
    }

    @Test
    public void aBatchOfMoreThan255MessagesReadsBackWhole() throws Exception {
        final ObjectList batch = new ObjectList();
        // 300 messages, more than the 0 to 255 range of one byte, go through write and then read.
        for (int i = 0; i < 300; i++) {
            final ActorStateMessage message = new ActorStateMessage();
            message.setX(i);
            batch.add(message);
        }
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Codecs.getInstance().messageCodec.write(batch, new DataOutputStream(bytes));

        final ObjectList read = Codecs.getInstance().messageCodec.read(
                new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), new ObjectList());
        assertEquals(300, read.size());
        // The last item keeping x = 299 shows that order and the full count survived the round
        // trip.
        assertEquals(299, ((ActorStateMessage) read.get(299)).getX());
    }

    @Test
    public void theLobbyAnswerBecomesTheGamesTheLobbyMenuLists() throws Exception {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream out = new DataOutputStream(bytes);
        // Lobby answer as written here: a short game count, then for each game the shorts id, min,
        // player count and max, then each player's UTF name followed by a short index.
        out.writeShort(2);
        out.write(shorts(5, 2, 2, 4)); // id, min, players, max
        out.writeUTF("ann");
        out.writeShort(3);
        out.writeUTF("bob");
        out.writeShort(9);
        // Second game: id 6, min 3, one player, max 8, and that player, cat, has index 42.
        out.write(shorts(6, 3, 1, 8));
        out.writeUTF("cat");
        out.writeShort(42); // the actor id this login got
        answers.put("Lobby", bytes.toByteArray());
        // Logging in first gives the session the id 7 that the Lobby call sends as sID.
        session.login("tankist", "s3cret");

        session.refreshLobby();

        // The last request recorded is the Lobby call.
        final Map<String, String> lobby = requests.get(requests.size() - 1);
        assertEquals("Lobby", lobby.get("command"));
        assertEquals("7", lobby.get("sID"));
        final ObjectList games = session.getInstances();
        assertEquals(2, games.size());
        final ApplicationInstance first = (ApplicationInstance) games.get(0);
        assertEquals(5, first.getId());
        assertEquals(2, first.getMinActors());
        assertEquals(4, first.getMaxActors());
        assertEquals(2, first.getPlayerCount());
        assertEquals("bob", first.getPlayer(1).getName());
        // Player 1 of game 5 is bob, with index 9, matching the bytes written above.
        assertEquals(9, first.getPlayer(1).getIndex());
        assertEquals(6, ((ApplicationInstance) games.get(1)).getId());
        // The menu refuses a login whose actor already plays in a listed game.
        try {
            // cat's index 42 equals the actor id FirstLogin answered, so the check throws with
            // "Duplicate" in its message.
            session.checkDuplicateActors();
            fail("the lobby lists this login's actor");
        } catch (Exception expected) {
            assertTrue(expected.getMessage().contains("Duplicate"));
        }
    }
}
