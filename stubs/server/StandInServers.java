package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the two outside servers the game talks to, which cannot be had here: the game
 * server (the servlet under /servlet/ that ServletConnection posts to) and the score server (the
 * XML-RPC address /scores that the stubs' ScoreServer calls). Both run in this one process on
 * port 8080 of this machine, the game's default addresses. Start it with
 * {@code java stubs/server/StandInServers.java} (the port is the first argument, if given).
 * Everything answered comes from what clients sent: logins, sessions, games, members, each
 * member's unread events and the score table, all in memory.
 */
public final class StandInServers {

    /** Events per answer: the client reads their count as a signed byte. */
    private static final int MAX_EVENTS = 100;

    private final Object lock = new Object();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<Integer, Account> actors = new HashMap<>();
    private final Map<Integer, Account> sessions = new HashMap<>();
    private final Map<Integer, Game> games = new LinkedHashMap<>();
    private final Map<Integer, Member> members = new HashMap<>();
    /** Per score key (software name and game configuration) the [name, score] rows. */
    private final Map<String, List<String[]>> scores = new HashMap<>();
    private int nextActor = 1;
    private int nextSession = 1;
    private int nextGame = 1;
    private int nextMember = 1;

    private static final class Account {
        final int actorId;
        final String name;
        final String password;

        Account(final int actorId, final String name, final String password) {
            this.actorId = actorId;
            this.name = name;
            this.password = password;
        }
    }

    private static final class Game {
        final int id;
        final int min;
        final int max;
        final List<Member> members = new ArrayList<>();
        boolean started;

        Game(final int id, final int min, final int max) {
            this.id = id;
            this.min = min;
            this.max = max;
        }
    }

    private static final class Member {
        final int id;
        final Account account;
        final Game game;
        /** Encoded events not yet read by this member. */
        final ArrayDeque<byte[]> unread = new ArrayDeque<>();

        Member(final int id, final Account account, final Game game) {
            this.id = id;
            this.account = account;
            this.game = game;
        }
    }

    public static void main(final String[] args) throws IOException {
        final int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        final StandInServers state = new StandInServers();
        final HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/servlet/", state::game);
        server.createContext("/scores", state::scores);
        server.start();
        System.out.println("Game server at http://127.0.0.1:" + port + "/servlet/, score server at http://localhost:"
                + port + "/scores");
    }

    private static void answer(final HttpExchange exchange, final byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- game server ----

    private void game(final HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getPath();
        final String command = path.substring(path.lastIndexOf('/') + 1);
        final byte[] body = exchange.getRequestBody().readAllBytes();
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream out = new DataOutputStream(bytes);
        synchronized (this.lock) {
            if ("InGame".equals(command)) {
                inGame(new DataInputStream(new ByteArrayInputStream(body)), body.length, out);
            } else {
                command(command, form(new String(body, "UTF-8")), out);
            }
        }
        System.out.println(command + " -> " + bytes.size() + " bytes");
        answer(exchange, bytes.toByteArray());
    }

    /** The body's k=v pairs, their values URL-decoded as a servlet container does. */
    private static Map<String, String> form(final String body) throws IOException {
        final Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            final int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static int number(final Map<String, String> form, final String key) {
        try {
            return Integer.parseInt(form.get(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void command(final String command, final Map<String, String> form, final DataOutputStream out)
            throws IOException {
        final Account session = this.sessions.get(number(form, "sID"));
        final Member member = this.members.get(number(form, "aSID"));
        switch (command) {
            case "FirstLogin":
                out.writeShort(firstLogin(form.getOrDefault("username", ""), form.getOrDefault("password", "")));
                break;
            case "Login": {
                final Account account = this.actors.get(number(form, "aID"));
                final boolean known = account != null && account.name.equals(form.getOrDefault("username", ""))
                        || account != null && account.password == null;
                int sid = 0;
                if (known) {
                    sid = this.nextSession++;
                    this.sessions.put(sid, account);
                }
                out.writeShort(sid);
                break;
            }
            case "Lobby":
                lobby(out);
                break;
            case "Create": {
                int id = 0;
                if (session != null) {
                    final Game game = new Game(this.nextGame++, number(form, "minActors"), number(form, "maxActors"));
                    this.games.put(game.id, game);
                    id = join(session, game);
                }
                out.writeShort(id);
                break;
            }
            case "Join":
                out.writeShort(session == null ? 0 : join(session, pick(form.getOrDefault("aIID", ""))));
                break;
            case "StartAI": {
                final boolean start = member != null && member.game.members.get(0) == member
                        && member.game.members.size() >= member.game.min;
                if (start) {
                    member.game.started = true;
                    tellOthers(member, event(2, member.id, null));
                }
                out.writeBoolean(start);
                break;
            }
            case "EndAI":
                if (member != null && member.game.members.get(0) == member) {
                    member.game.started = false;
                    tellOthers(member, event(3, member.id, null));
                }
                break;
            case "QuitAI":
                if (member != null) {
                    leave(member);
                }
                break;
            case "Quit":
                if (session != null) {
                    for (Member m : new ArrayList<>(this.members.values())) {
                        if (m.account == session) {
                            leave(m);
                        }
                    }
                    this.sessions.values().remove(session);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A guest (no user name) gets a new actor each time; a name is registered with its password on
     * first use and must come with the same password after. 0 refuses.
     */
    private int firstLogin(final String name, final String password) {
        if (name.isEmpty()) {
            final int id = this.nextActor++;
            this.actors.put(id, new Account(id, "Guest_" + id, null));
            return id;
        }
        Account account = this.accounts.get(name);
        if (account == null) {
            account = new Account(this.nextActor++, name, password);
            this.accounts.put(name, account);
            this.actors.put(account.actorId, account);
        }
        return account.password.equals(password) ? account.actorId : 0;
    }

    /** The games not yet started: id, min, count, max, and each member's name and actor id. */
    private void lobby(final DataOutputStream out) throws IOException {
        final List<Game> open = new ArrayList<>();
        for (Game game : this.games.values()) {
            if (!game.started) {
                open.add(game);
            }
        }
        out.writeShort(open.size());
        for (Game game : open) {
            out.writeShort(game.id);
            out.writeShort(game.min);
            out.writeShort(game.members.size());
            out.writeShort(game.max);
            for (Member m : game.members) {
                out.writeUTF(m.account.name);
                out.writeShort(m.account.actorId);
            }
        }
    }

    /** The game asked for, or with no id the first open game with room. */
    private Game pick(final String id) {
        if (!id.isEmpty()) {
            try {
                return this.games.get(Integer.valueOf(id));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        for (Game game : this.games.values()) {
            if (!game.started && game.members.size() < game.max) {
                return game;
            }
        }
        return null;
    }

    /**
     * The new member learns of every member before it, and every member, itself included, of the
     * new one. 0 when the game is gone, started or full.
     */
    private int join(final Account account, final Game game) throws IOException {
        if (game == null || game.started || game.members.size() >= Math.max(game.max, 1)) {
            return 0;
        }
        final Member member = new Member(this.nextMember++, account, game);
        for (Member m : game.members) {
            member.unread.add(event(1, m.id, m.account.name));
        }
        game.members.add(member);
        this.members.put(member.id, member);
        for (Member m : game.members) {
            m.unread.add(event(1, member.id, account.name));
        }
        return member.id;
    }

    /** The others hear of it; a game whose owner or last member left is closed. */
    private void leave(final Member member) throws IOException {
        final Game game = member.game;
        final boolean owner = game.members.get(0) == member;
        tellOthers(member, event(4, member.id, null));
        game.members.remove(member);
        this.members.remove(member.id);
        if (owner || game.members.isEmpty()) {
            for (Member m : game.members) {
                this.members.remove(m.id);
            }
            game.members.clear();
            this.games.remove(game.id);
        }
    }

    private void tellOthers(final Member from, final byte[] event) {
        for (Member m : from.game.members) {
            if (m != from) {
                m.unread.add(event);
            }
        }
    }

    private static byte[] event(final int kind, final int id, final String name) throws IOException {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(kind);
        out.writeShort(id);
        if (name != null) {
            out.writeUTF(name);
        }
        return bytes.toByteArray();
    }

    /**
     * The member's short id and its batch (a count short and the messages). A batch that holds
     * messages goes on as it came, as event 5, to the game's other members; the answer is the
     * member's unread events, or nothing.
     */
    private void inGame(final DataInputStream in, final int length, final DataOutputStream out) throws IOException {
        final Member member = this.members.get((int) in.readShort());
        if (member == null) {
            return;
        }
        final byte[] batch = in.readAllBytes();
        if (batch.length > 2) {
            final ByteArrayOutputStream relay = new ByteArrayOutputStream();
            final DataOutputStream data = new DataOutputStream(relay);
            data.writeByte(5);
            data.writeShort(member.id);
            data.write(batch);
            tellOthers(member, relay.toByteArray());
        }
        if (member.unread.isEmpty()) {
            return;
        }
        final int count = Math.min(member.unread.size(), MAX_EVENTS);
        out.writeByte(count);
        for (int i = 0; i < count; i++) {
            out.write(member.unread.poll());
        }
    }

    // ---- score server ----

    /**
     * XML-RPC: getHighScores answers a struct whose HIGH_SCORES is the table's [name, score]
     * rows, best first; addHighScore puts DISPLAY_NAME and SCORE into the table first and answers
     * the same.
     */
    private void scores(final HttpExchange exchange) throws IOException {
        String answer;
        try {
            final Element call = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(exchange.getRequestBody()).getDocumentElement();
            final String method = call.getElementsByTagName("methodName").item(0).getTextContent().trim();
            final Map<String, String> request = new HashMap<>();
            final Element struct = (Element) call.getElementsByTagName("struct").item(0);
            for (Node n = struct.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) {
                    final Element member = (Element) n;
                    final String name = member.getElementsByTagName("name").item(0).getTextContent();
                    // A struct value (the software information) stands as all its text.
                    request.put(name, member.getElementsByTagName("value").item(0).getTextContent());
                }
            }
            final boolean ascending = "1".equals(request.get("ASCENDING"));
            final String key = request.get("SOFTWARE_INFORMATION") + "/" + request.get("GAME_CONFIGURATION");
            synchronized (this.lock) {
                final List<String[]> table = this.scores.computeIfAbsent(key, k -> new ArrayList<>());
                if ("addHighScore".equals(method)) {
                    table.add(new String[]{request.get("DISPLAY_NAME"), request.get("SCORE").trim()});
                    table.sort((a, b) -> ascending ? Long.compare(Long.parseLong(a[1]), Long.parseLong(b[1]))
                            : Long.compare(Long.parseLong(b[1]), Long.parseLong(a[1])));
                } else if (!"getHighScores".equals(method)) {
                    throw new IOException("No method " + method);
                }
                final StringBuilder rows = new StringBuilder("<struct><member><name>HIGH_SCORES</name>"
                        + "<value><array><data>");
                for (String[] row : table) {
                    rows.append("<value><array><data><value><string>").append(escape(row[0]))
                            .append("</string></value><value><string>").append(row[1])
                            .append("</string></value></data></array></value>");
                }
                answer = rows.append("</data></array></value></member></struct>").toString();
            }
            answer = "<params><param><value>" + answer + "</value></param></params>";
        } catch (Exception e) {
            answer = "<fault><value><struct><member><name>faultString</name><value><string>"
                    + escape(String.valueOf(e.getMessage())) + "</string></value></member></struct></value></fault>";
        }
        System.out.println("scores -> " + answer.length() + " chars");
        answer(exchange, ("<?xml version=\"1.0\"?><methodResponse>" + answer + "</methodResponse>").getBytes("UTF-8"));
    }

    private static String escape(final String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
