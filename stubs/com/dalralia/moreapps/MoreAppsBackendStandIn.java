// Stand-in for the more-apps backend (the index.php that lists a store account's other apps),
// which can't be reached here: a small HTTP server on loopback, built on okhttp's mockwebserver,
// that serves the apps and images kept beside this file.
package com.dalralia.moreapps;

import com.google.firebase.remoteconfig.RemoteConfigBackendStandIn;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers what the app's more-apps client (Adds/fullgetdata) calls, from apps.json (store account
 * to its apps) and images/, read on every request from the folder the system property
 * {@link #DIR_PROPERTY} names, by default this one in stubs/ (from the project root):
 * <ul>
 * <li>POST /index.php, form account_name: 200 {"MESSAGE","DATA":[{app_name, app_description,
 * app_icon, app_banner, app_link}]} with the account's apps, their icon and banner file names made
 * into this server's image URLs; an account it does not know gets an empty DATA list.</li>
 * <li>GET /images/{file}: that PNG of images/.</li>
 * </ul>
 */
public class MoreAppsBackendStandIn extends Dispatcher implements AutoCloseable {
    public static final String DIR_PROPERTY = "moreapps.dir";
    private static final String DEFAULT_DIR = "stubs/com/dalralia/moreapps";

    private final MockWebServer server = new MockWebServer();

    public MoreAppsBackendStandIn() {
        server.setDispatcher(this);
    }

    /** Starts listening on a free loopback port. */
    public MoreAppsBackendStandIn start() throws IOException {
        server.start(InetAddress.getLoopbackAddress(), 0);
        return this;
    }

    /** Its loopback address, http://localhost:port/, with the trailing slash a base URL needs. */
    public String baseUrl() {
        return server.url("/").toString();
    }

    /** Points the app at the server: the remote config stand-in serves its address as more_app_url. */
    public MoreAppsBackendStandIn useInConfig() {
        System.setProperty(RemoteConfigBackendStandIn.MORE_APP_URL_PROPERTY, baseUrl());
        return this;
    }

    @Override
    public void close() throws IOException {
        System.clearProperty(RemoteConfigBackendStandIn.MORE_APP_URL_PROPERTY);
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        Path dir = Paths.get(System.getProperty(DIR_PROPERTY, DEFAULT_DIR));
        try {
            if ("POST".equals(request.getMethod()) && path.equals("/index.php")) {
                String account = formField(request.getBody().readUtf8(), "account_name");
                if (account == null) {
                    return reply(400, "account_name is missing", new JSONArray());
                }
                JSONObject accounts = new JSONObject(Files.readString(dir.resolve("apps.json")));
                return reply(200, accounts.has(account) ? "success" : "unknown account", appsOf(accounts.optJSONArray(account)));
            }
            String name = path.substring(path.lastIndexOf('/') + 1);
            Path image = dir.resolve("images").resolve(name);
            // Only a file of images/ itself.
            if ("GET".equals(request.getMethod()) && path.equals("/images/" + name) && name.matches("[\\w.-]+")
                    && Files.isRegularFile(image)) {
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(Files.readAllBytes(image)));
            }
        } catch (IOException | JSONException e) {
            return reply(500, String.valueOf(e.getMessage()), new JSONArray());
        }
        return new MockResponse().setResponseCode(404);
    }

    /** The account's apps as the reply carries them: icon and banner as URLs of this server. */
    private JSONArray appsOf(JSONArray kept) throws JSONException {
        JSONArray apps = new JSONArray();
        for (int i = 0; kept != null && i < kept.length(); i++) {
            JSONObject app = new JSONObject(kept.getJSONObject(i).toString());
            for (String image : new String[] {"app_icon", "app_banner"}) {
                app.put(image, server.url("/images/" + app.getString(image)).toString());
            }
            apps.put(app);
        }
        return apps;
    }

    private static String formField(String body, String name) {
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0 && URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static MockResponse reply(int code, String message, JSONArray data) {
        try {
            String body = new JSONObject().put("MESSAGE", message).put("DATA", data).toString();
            return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
