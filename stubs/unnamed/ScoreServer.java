package unnamed;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Stand-in for the game's score server: the connection that RemoteScoreFetcher and
 * RemoteScoreSubmitter share. The score code speaks in Hashtables and Vectors of strings (what
 * ScoreBoard.populate reads), so the calls are XML-RPC over HTTP POST: a method name and one
 * struct, answered with one value. The server's address is the setting score.server.url, a system
 * property; unset, it is this machine. Nothing is answered here: with no server there, every call
 * fails with an IOException.
 */
final class ScoreServer {

    private static final String URL_SETTING = "score.server.url";
    private static final String DEFAULT_URL = "http://localhost:8080/scores";
    private static final int TIMEOUT_MS = 5000;

    private ScoreServer() {
    }

    /**
     * Who asks: the owner's name and version, under SOFTWARE_INFORMATION.
     */
    static Hashtable software(final AppVersion owner) {
        final Hashtable software = new Hashtable();
        software.put("NAME", owner.getName());
        software.put("VERSION", owner.getVersion());
        return software;
    }

    /**
     * Calls the method with the request as its one parameter and returns the answer: a String,
     * Integer, Boolean, Hashtable or Vector. A fault, an HTTP error or no server is an
     * IOException.
     */
    static Object call(final String method, final Hashtable request) throws IOException {
        final StringBuilder body = new StringBuilder("<?xml version=\"1.0\"?><methodCall><methodName>");
        body.append(escape(method)).append("</methodName><params><param>");
        writeValue(body, request);
        body.append("</param></params></methodCall>");
        final byte[] bytes = body.toString().getBytes("UTF-8");

        final URL url = new URL(System.getProperty(URL_SETTING, DEFAULT_URL));
        final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            connection.setFixedLengthStreamingMode(bytes.length);
            final OutputStream out = connection.getOutputStream();
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
            final int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("Score server answered HTTP " + code);
            }
            final InputStream in = connection.getInputStream();
            try {
                return readResponse(in);
            } catch (XmlPullParserException e) {
                throw new IOException("Score server answer is not XML-RPC", e);
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    private static void writeValue(final StringBuilder out, final Object value) {
        out.append("<value>");
        if (value instanceof Hashtable) {
            final Hashtable table = (Hashtable) value;
            out.append("<struct>");
            final Enumeration keys = table.keys();
            while (keys.hasMoreElements()) {
                final Object key = keys.nextElement();
                out.append("<member><name>").append(escape(key.toString())).append("</name>");
                writeValue(out, table.get(key));
                out.append("</member>");
            }
            out.append("</struct>");
        } else if (value instanceof Vector) {
            final Vector list = (Vector) value;
            out.append("<array><data>");
            for (int i = 0; i < list.size(); i++) {
                writeValue(out, list.elementAt(i));
            }
            out.append("</data></array>");
        } else if (value instanceof Boolean) {
            out.append("<boolean>").append(((Boolean) value).booleanValue() ? 1 : 0).append("</boolean>");
        } else if (value instanceof Integer) {
            out.append("<int>").append(value).append("</int>");
        } else {
            out.append("<string>").append(escape(String.valueOf(value))).append("</string>");
        }
        out.append("</value>");
    }

    private static String escape(final String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Object readResponse(final InputStream in)
            throws XmlPullParserException, IOException {
        final XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(in, "UTF-8");
        parser.nextTag(); // methodResponse
        parser.nextTag(); // params or fault
        if ("fault".equals(parser.getName())) {
            parser.nextTag(); // value
            final Object fault = readValue(parser);
            final Object reason = fault instanceof Hashtable ? ((Hashtable) fault).get("faultString") : fault;
            throw new IOException("Score server fault: " + reason);
        }
        parser.nextTag(); // param
        parser.nextTag(); // value
        return readValue(parser);
    }

    /**
     * From a value's start tag to its end tag. A value with no type tag is a string.
     */
    private static Object readValue(final XmlPullParser parser)
            throws XmlPullParserException, IOException {
        Object typed = null;
        final StringBuilder text = new StringBuilder();
        for (int event = parser.next(); event != XmlPullParser.END_TAG; event = parser.next()) {
            if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.START_TAG) {
                typed = readTyped(parser);
            }
        }
        return typed != null ? typed : text.toString();
    }

    private static Object readTyped(final XmlPullParser parser)
            throws XmlPullParserException, IOException {
        final String type = parser.getName();
        if ("struct".equals(type)) {
            final Hashtable table = new Hashtable();
            while (parser.nextTag() == XmlPullParser.START_TAG) { // member
                String name = null;
                Object value = null;
                while (parser.nextTag() == XmlPullParser.START_TAG) {
                    if ("name".equals(parser.getName())) {
                        name = parser.nextText();
                    } else {
                        value = readValue(parser);
                    }
                }
                if (name != null && value != null) {
                    table.put(name, value);
                }
            }
            return table;
        }
        if ("array".equals(type)) {
            final Vector list = new Vector();
            parser.nextTag(); // data
            while (parser.nextTag() == XmlPullParser.START_TAG) {
                list.addElement(readValue(parser));
            }
            parser.nextTag(); // end of array
            return list;
        }
        final String text = parser.nextText();
        if ("int".equals(type) || "i4".equals(type)) {
            return Integer.valueOf(text.trim());
        }
        if ("boolean".equals(type)) {
            return Boolean.valueOf("1".equals(text.trim()));
        }
        return text;
    }
}
