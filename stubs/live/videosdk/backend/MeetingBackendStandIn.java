// Stand-in for the meeting backend (api.videosdk.live), which can't be reached here: a small HTTP
// server on loopback, built on okhttp's mockwebserver, that keeps rooms for real.
package live.videosdk.backend;

import android.content.Context;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.Jwts;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the REST calls the app makes, with its own key pair:
 * <ul>
 * <li>POST /v2/rooms: a new room, id "xxxx-xxxx-xxxx" (lower-case letters), {"roomId"}.</li>
 * <li>GET /v2/rooms/validate/{id}: 200 {"roomId"} for a room it created, 404 otherwise.</li>
 * <li>POST /infra/v1/meetings/sdk-init-config {"roomId"}: its own websocket address (host:port) and
 * ICE servers, encrypted as AesJsonArrayDecoder reads them; the room's session starts here.</li>
 * <li>GET /v2/sessions/?roomId=: {"data":[{"start"}]} with the room's session start, or an empty
 * list before anyone joined.</li>
 * </ul>
 * Every call must carry, as its raw Authorization header, an HS256 JWT signed with this server's
 * secret whose "apikey" claim is this server's API key; others get 401. The websocket (protoo
 * signalling, its JWT in the "secret" parameter) is served by {@link SignallingRoom}, one per room.
 */
public class MeetingBackendStandIn implements AutoCloseable {
    /** System property that points the app's REST calls at another base URL. */
    public static final String BASE_URL_PROPERTY = "videosdk.api.url";

    // The app's AesJsonArrayDecoder uses these placeholder values (not a secret); the server
    // encrypts with the same ones so the code can read the list.
    private static final byte[] ICE_KEY = "AES_KEY_PLACEHOLDER_32_CHARS_XXX".getBytes(StandardCharsets.UTF_8);
    private static final byte[] ICE_IV = "IV_PLACEHOLDER16".getBytes(StandardCharsets.UTF_8);

    private static final SecureRandom RANDOM = new SecureRandom();

    public final String apiKey;
    public final String secretKey;
    /** Room id to the instant its session started (null until the first sdk-init-config). */
    private final Map<String, Instant> rooms = new ConcurrentHashMap<>();
    private final Map<String, Boolean> known = new ConcurrentHashMap<>();
    private final Map<String, SignallingRoom> signalling = new ConcurrentHashMap<>();
    private final MockWebServer server = new MockWebServer();

    /** A server with a newly made key pair of its own. */
    public MeetingBackendStandIn() {
        this("standin-" + hex(8), hex(32));
    }

    public MeetingBackendStandIn(String apiKey, String secretKey) {
        this.apiKey = apiKey;
        this.secretKey = secretKey;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** Starts listening on a free loopback port. */
    public MeetingBackendStandIn start() throws IOException {
        server.start(InetAddress.getLoopbackAddress(), 0);
        return this;
    }

    /** http://127.0.0.1:port, without a trailing slash. */
    public String baseUrl() {
        String url = server.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    /**
     * Points this machine's app at the server: its key pair goes to the prefs MyMeeting2 (as the
     * app reads them) and the base URL to {@link #BASE_URL_PROPERTY}.
     */
    public void useFor(Context context) {
        context.getSharedPreferences("MyMeeting2", 0).edit()
                .putString("API_KEY", apiKey).putString("SECRET_KEY", secretKey).commit();
        System.setProperty(BASE_URL_PROPERTY, baseUrl());
    }

    /** Whether this server created the room. */
    public boolean hasRoom(String roomId) {
        return known.containsKey(roomId);
    }

    @Override
    public void close() throws IOException {
        System.clearProperty(BASE_URL_PROPERTY);
        server.shutdown();
    }

    private MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if ("GET".equals(request.getMethod()) && path.equals("/")) {
            // The websocket carries its JWT as the "secret" query parameter.
            return authorized(url.queryParameter("secret")) ? openSignalling(request) : json(401, error("Invalid token"));
        }
        if (!authorized(request.getHeader("Authorization"))) {
            return json(401, error("Invalid token"));
        }
        try {
            if ("POST".equals(request.getMethod()) && path.equals("/v2/rooms")) {
                String roomId = newRoomId();
                known.put(roomId, Boolean.TRUE);
                return json(200, new JSONObject().put("roomId", roomId));
            }
            if ("GET".equals(request.getMethod()) && path.startsWith("/v2/rooms/validate/")) {
                String roomId = path.substring("/v2/rooms/validate/".length());
                return hasRoom(roomId) ? json(200, new JSONObject().put("roomId", roomId)) : json(404, error("Invalid room id"));
            }
            if ("GET".equals(request.getMethod()) && (path.equals("/v2/sessions/") || path.equals("/v2/sessions"))) {
                String roomId = url.queryParameter("roomId");
                if (roomId == null || !hasRoom(roomId)) {
                    return json(404, error("Invalid room id"));
                }
                JSONArray data = new JSONArray();
                Instant start = rooms.get(roomId);
                if (start != null) {
                    data.put(new JSONObject().put("roomId", roomId).put("start", start.toString()));
                }
                return json(200, new JSONObject().put("data", data));
            }
            if ("POST".equals(request.getMethod()) && path.equals("/infra/v1/meetings/sdk-init-config")) {
                String roomId = new JSONObject(request.getBody().readUtf8()).optString("roomId");
                if (!hasRoom(roomId)) {
                    return json(404, error("Invalid room id"));
                }
                rooms.putIfAbsent(roomId, Instant.now());
                return json(200, new JSONObject().put("data", initConfig()));
            }
        } catch (JSONException e) {
            return json(400, error("Bad request"));
        }
        return json(404, error("Not found"));
    }

    /**
     * The protoo websocket at ws://host:port/?roomId=&peerId=&secret=&mode=, for a room this server
     * created and a peer id; see SignallingRoom.
     */
    protected MockResponse openSignalling(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String roomId = url.queryParameter("roomId");
        String peerId = url.queryParameter("peerId");
        if (roomId == null || !hasRoom(roomId) || peerId == null || peerId.isEmpty()) {
            return json(404, error("Invalid room id"));
        }
        SignallingRoom room = signalling.computeIfAbsent(roomId, SignallingRoom::new);
        if (room.isClosed()) {
            return json(410, error("Room closed"));
        }
        return new MockResponse().setHeader("Sec-WebSocket-Protocol", "protoo").withWebSocketUpgrade(room.connect(peerId));
    }

    /** The signalling of a room, once someone connected to it (else null). */
    public SignallingRoom signalling(String roomId) {
        return signalling.get(roomId);
    }

    /** A room made directly, as POST /v2/rooms makes one. */
    public String createRoom() {
        String roomId = newRoomId();
        known.put(roomId, Boolean.TRUE);
        return roomId;
    }

    /** A meeting token this server accepts, as the app makes one from the key pair. */
    public String token() {
        Map<String, Object> claims = new java.util.HashMap<>();
        claims.put("apikey", apiKey);
        claims.put("permissions", java.util.List.of("allow_join"));
        return Jwts.builder().setClaims(claims).setExpiration(new java.util.Date(System.currentTimeMillis() + 600_000))
                .signWith(io.jsonwebtoken.SignatureAlgorithm.HS256, secretKey.getBytes()).compact();
    }

    private JSONObject initConfig() throws JSONException {
        // No STUN/TURN service runs here: the WebRTC stand-in carries no media.
        String host = server.getHostName();
        JSONArray iceServers = new JSONArray()
                .put(new JSONObject().put("url", "stun:" + host + ":3478"))
                .put(new JSONObject().put("url", "turn:" + host + ":3478").put("username", apiKey).put("credential", hex(8)));
        JSONObject observability = new JSONObject()
                .put("jwt", "")
                .put("traces", new JSONObject().put("enabled", false))
                .put("logs", new JSONObject().put("enabled", false))
                .put("metaData", new JSONObject());
        return new JSONObject()
                .put("baseUrl", host + ":" + server.getPort())
                .put("iceServers", encrypt(iceServers.toString()))
                .put("observability", observability);
    }

    /** AES/CBC without padding: the text is filled with spaces to whole blocks, then Base64. */
    private static String encrypt(String text) {
        StringBuilder padded = new StringBuilder(text);
        while (padded.toString().getBytes(StandardCharsets.UTF_8).length % 16 != 0) {
            padded.append(' ');
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(ICE_KEY, "AES"), new IvParameterSpec(ICE_IV));
            byte[] sealed = cipher.doFinal(padded.toString().getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(sealed);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean authorized(String token) {
        if (token == null || token.isEmpty()) {
            return false;
        }
        try {
            Claims claims = Jwts.parserBuilder().setSigningKey(secretKey.getBytes()).build().parseClaimsJws(token).getBody();
            return apiKey.equals(claims.get("apikey"));
        } catch (JwtException | IllegalArgumentException e) {
            return false;
        }
    }

    private String newRoomId() {
        String letters = "abcdefghijklmnopqrstuvwxyz";
        String id;
        do {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 12; i++) {
                if (i > 0 && i % 4 == 0) {
                    b.append('-');
                }
                b.append(letters.charAt(RANDOM.nextInt(letters.length())));
            }
            id = b.toString();
        } while (known.containsKey(id));
        return id;
    }

    private static JSONObject error(String message) {
        try {
            return new JSONObject().put("error", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static MockResponse json(int code, JSONObject body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString());
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }
}
