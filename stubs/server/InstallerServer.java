// Stand-in for the app's company PHP server (base_url.user, user2, neeraj_user) and for Google's
// Directions page (taskdetail.find_dis): one small HTTP server on the JDK's com.sun.net.httpserver.
// It loads its records from a JSON data file (stubs/server/data.json unless another path is given)
// and keeps the changes that calls make in memory while it runs; the file is never written back.
// Settings: installerapp.server.port (default 8080), installerapp.upload.dir (default target/uploads).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Handles every request in one synchronized handler, so calls are served one at a time. The
 * handler dispatches on the path: Directions-style requests, multipart image uploads, and
 * form-posted pages that read and change the in-memory JSON. Unlike Google's Directions service,
 * the directions branch reads no API key and plans no road route. It returns one route with one
 * leg, whose distance is the straight great-circle distance between the two points.
 */
public class InstallerServer {
    public static final String DEFAULT_DATA = "stubs/server/data.json";
    static final String NOT_VALID = "Username and Password Not Valid";

    private final HttpServer http;
    private final JsonObject data;
    private final Path uploads;
    private int serial;

    public static void main(String[] args) throws IOException {
        InstallerServer s = start(Integer.getInteger("installerapp.server.port", 8080), args.length > 0 ? args[0] : null);
        System.out.println("Installer server on http://localhost:" + s.port() + "/ , uploads in " + s.uploads.toAbsolutePath());
    }

    /** Starts the server on port (0 picks a free one) with the given data file, or the shipped one when null. */
    public static InstallerServer start(int port, String dataFile) throws IOException {
        return new InstallerServer(port, dataFile != null ? dataFile : DEFAULT_DATA);
    }

    private InstallerServer(int port, String dataFile) throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(r).getAsJsonObject();
        }
        if (!data.has("records")) data.add("records", new JsonObject());
        uploads = Paths.get(System.getProperty("installerapp.upload.dir", "target/uploads"));
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** A copy of the records as they stand now, with every change the calls made. */
    public synchronized JsonObject data() {
        return data.deepCopy();
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object reply;
        try {
            String path = ex.getRequestURI().getPath();
            String page = path.substring(path.lastIndexOf('/') + 1);
            if (path.endsWith("/maps/api/directions/json")) {
                reply = directions(form(ex.getRequestURI().getRawQuery()));
            } else if (page.equals("image.php") || page.equals("upload_before_service.php")) {
                reply = upload(multipart(ex));
            } else {
                reply = page(page, form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            if (reply == null) {
                code = 404;
                reply = message("message", "No such page " + path);
            }
        } catch (RuntimeException e) {
            code = 500;
            reply = message("message", e.toString());
        }
        byte[] out = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object page(String page, Map<String, String> f) {
        JsonObject me = installer(f.get("uname"), f.get("password"));
        String inst = f.get("installerid"), branch = f.get("branchid");
        JsonArray rows = new JsonArray();
        switch (page) {
            case "login.php":
                if (me == null) return status(false, NOT_VALID);
                if (f.containsKey("mobilekey")) me.addProperty("mobilekey", f.get("mobilekey"));
                JsonObject ok = status(true, "Login Successful");
                ok.add("userid", me.get("userid"));
                ok.add("branchid", me.get("branchid"));
                return ok;
            case "installertask.php":
                if (me == null) return notValid();
                for (JsonObject t : list("tasks"))
                    if (is(t, "inst_id", inst) && is(t, "branchid", branch) && !t.has("closed")) rows.add(row(t));
                return rows;
            case "items.php":
                if (me == null) return notValid();
                for (JsonObject i : list("items"))
                    if (is(i, "identity", f.get("identity")) && is(i, "installerid", str(me, "userid"))) rows.add(row(i));
                return rows;
            case "stock.php":
            case "assigne_device.php":
            case "device_change_imei.php":
                if (me == null) return notValid();
                for (JsonObject d : list("devices")) {
                    boolean held = is(d, "installerid", inst), received = held && is(d, "confirmStatus", "1");
                    boolean pick = page.equals("stock.php") ? held || is(d, "transferInstId", inst)
                            : page.equals("assigne_device.php") ? received : held;
                    if (pick && is(d, "branchid", branch)) rows.add(row(d));
                }
                return rows;
            case "sim_change.php":
                if (me == null) return notValid();
                for (JsonObject s : list("sims"))
                    if (is(s, "installerid", inst) && is(s, "branchid", branch)) rows.add(row(s));
                return rows;
            case "deviceAssignAPI.php": {
                JsonObject d = find("devices", "device_id", f.get("deviceId"));
                if (d == null) return message("msg", "Device Not Found");
                d.addProperty("installerid", f.get("InstallerID"));
                d.addProperty("confirmStatus", "1");
                d.addProperty("transferInstId", "0");
                d.addProperty("waiting_for_receving", "No");
                return message("msg", "Device Received");
            }
            case "deviceTransferAPI.php": {
                JsonObject d = find("devices", "device_id", f.get("deviceId"));
                if (d == null || !is(d, "installerid", f.get("InstallerID"))) return message("msg", "Device Not Found");
                JsonObject from = find("installers", "userid", f.get("InstallerID"));
                d.addProperty("fromm", from != null ? str(from, "name") : f.get("InstallerID"));
                d.addProperty("daate", LocalDate.now().toString());
                d.addProperty("installerid", f.get("TranferInstallerId"));
                d.addProperty("transferInstId", f.get("TranferInstallerId"));
                d.addProperty("confirmStatus", "0");
                d.addProperty("waiting_for_receving", "Yes");
                return message("msg", "Device Transferred");
            }
            case "getmodel.php": {
                JsonObject d = find("devices", "device_imei", f.get("imei"));
                if (d == null) return rows;
                JsonObject m = message("message", "Model Found");
                m.add("model", d.get("model"));
                rows.add(m);
                return rows;
            }
            case "imeisearch_installer.php": {
                JsonObject d = find("devices", "device_imei", f.get("device_imei"));
                if (d == null) return rows;
                JsonObject r = row(d);
                r.addProperty("message", latestRecord(d, "service".equals(f.get("type"))));
                rows.add(r);
                return rows;
            }
            case "vehicle_submit_inst.php": {
                JsonObject t = find("tasks", "id", f.get("installationid"));
                if (me == null || t == null) return status(false, me == null ? NOT_VALID : "Task Not Found");
                t.addProperty("veh_reg", f.get("vehicle_no"));
                return status(true, "Vehicle Number Submitted");
            }
            case "install_service_close.php": {
                JsonObject t = find("tasks", "id", f.get("installationid"));
                if (me == null || t == null) return status(false, me == null ? NOT_VALID : "Task Not Found");
                JsonObject closed = new JsonObject();
                for (String k : new String[]{"type", "status", "reason", "reason_details", "change_imei", "replace_with", "installerid"})
                    closed.addProperty(k, f.get(k));
                closed.addProperty("time", LocalDateTime.now().withNano(0).toString());
                t.add("closed", closed);
                return status(true, "Task Closed");
            }
            case "installerAttendence.php":
            case "installerRecords.php":
            case "installerPayment.php":
            case "installerOnLocation.php": {
                String key = page.substring(0, page.length() - 4);
                JsonObject records = data.getAsJsonObject("records");
                if (!records.has(key)) records.add(key, new JsonArray());
                records.getAsJsonArray(key).add(new Gson().toJsonTree(f));
                return message("message", "Records Submitted");
            }
            default:
                return null;
        }
    }

    /** Saves the "image" part under the "name" part in the upload folder. */
    private Object upload(Map<String, byte[]> parts) {
        byte[] image = parts.get("image"), name = parts.get("name");
        if (image == null || name == null) return message("message", "Image Not Uploaded");
        String file = Paths.get(new String(name, StandardCharsets.UTF_8).trim()).getFileName().toString();
        try {
            Files.createDirectories(uploads);
            Files.write(uploads.resolve(file), image);
        } catch (IOException e) {
            return message("message", "Image Not Uploaded: " + e.getMessage());
        }
        return message("message", "Image Uploaded " + file);
    }

    /** routes[0].legs[0] with the great-circle distance between origin and destination. */
    private Object directions(Map<String, String> q) {
        JsonObject reply = new JsonObject();
        double[] a = latLng(q.get("origin")), b = latLng(q.get("destination"));
        // Only "lat,lng" number pairs are accepted here. A place name or address gives
        // INVALID_REQUEST with no routes, whereas Google's Directions service geocodes such text
        // and answers NOT_FOUND only when it cannot.
        if (a == null || b == null) {
            reply.add("routes", new JsonArray());
            reply.addProperty("status", "INVALID_REQUEST");
            return reply;
        }
        double p1 = Math.toRadians(a[0]), p2 = Math.toRadians(b[0]);
        // This is the haversine formula on a sphere of radius 6371 km, not a distance along roads
        // as Google reports, so results are shorter than real driving distances. For example, two
        // points 0.01 degrees of latitude apart give about 1112 m ("1.1 km").
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(b[1] - a[1]) / 2), 2);
        long metres = Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
        // Google's leg also carries duration, steps, polyline and coordinates. This reply has only
        // the distance value in metres and its text in kilometres with one decimal.
        JsonObject distance = new JsonObject();
        distance.addProperty("value", metres);
        distance.addProperty("text", String.format(Locale.ROOT, "%.1f km", metres / 1000.0));
        JsonObject leg = new JsonObject();
        leg.add("distance", distance);
        // Google gives the geocoded formatted address here. This reply echoes the trimmed origin
        // and destination text as sent.
        leg.addProperty("start_address", q.get("origin").trim());
        leg.addProperty("end_address", q.get("destination").trim());
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        JsonArray routes = new JsonArray();
        routes.add(route);
        reply.add("routes", routes);
        reply.addProperty("status", "OK");
        return reply;
    }

    // ---- the device's latest record, from its state, stamped with the current (local) time ----

    private String latestRecord(JsonObject d, boolean service) {
        JsonObject s = d.getAsJsonObject("state");
        if (s == null) return "nodata";
        LocalDateTime now = LocalDateTime.now();
        if (service) {
            // main power, voltage, device id, lat, lng, speed, time, fix, satellites, ignition, AC, door, temperature
            double battery = num(s, "battery_voltage");
            return String.join(",", flag(num(s, "main_power") > 0), battery > 0 ? String.format(Locale.ROOT, "%.2f", battery) : "",
                    str(d, "device_id"), String.valueOf(num(s, "lat")), String.valueOf(num(s, "lng")), "0",
                    now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), flag(bool(s, "gps_fix")),
                    String.valueOf((int) num(s, "satellites")), flag(bool(s, "ignition")), flag(bool(s, "ac")),
                    flag(bool(s, "door")), flag(num(s, "temperature") != 0));
        }
        return "gt".equals(str(d, "model")) ? gt06(s, now) : pointer(d, s, now);
    }

    /** Pointer (Cellocator-style) 70-byte status message; data_check reads it by these offsets. */
    private String pointer(JsonObject d, JsonObject s, LocalDateTime now) {
        byte[] p = new byte[70];
        System.arraycopy("MCGP".getBytes(StandardCharsets.US_ASCII), 0, p, 0, 4);
        le(p, 5, Integer.parseInt(str(d, "device_id")), 4);        // unit id
        p[11] = (byte) ++serial;                                    // message numerator
        p[20] = (byte) ((bool(s, "ac") ? 2 : 0) | (bool(s, "door") ? 1 : 0));
        p[21] = (byte) (bool(s, "ignition") ? 0x80 : 0);
        p[25] = (byte) clamp(Math.round(num(s, "main_power") * 255 / 30), 0, 255);
        p[26] = (byte) clamp(Math.round(num(s, "battery_voltage") * 255 / 4.2), 0, 255);
        p[27] = (byte) clamp(Math.round(num(s, "temperature")), -50, 127);
        p[41] = (byte) (bool(s, "gps_fix") ? 1 : 0);
        p[43] = (byte) num(s, "satellites");
        le(p, 44, Math.round(num(s, "lng") * 1e8 / 57.29577951471995), 4);  // radians x 1e8
        le(p, 48, Math.round(num(s, "lat") * 1e8 / 57.29577951471995), 4);
        p[62] = (byte) now.getSecond();
        p[63] = (byte) now.getMinute();
        p[64] = (byte) now.getHour();
        p[65] = (byte) now.getDayOfMonth();
        p[66] = (byte) now.getMonthValue();
        le(p, 67, now.getYear(), 2);
        int sum = 0;
        for (int i = 4; i < 69; i++) sum += p[i] & 0xFF;             // checksum of all but the system code
        p[69] = (byte) sum;
        return hex(p);
    }

    /** GT06 location packet (protocol 0x12); data_check_g06 reads it by these offsets. */
    private String gt06(JsonObject s, LocalDateTime now) {
        byte[] p = new byte[36];
        p[0] = p[1] = 0x78;
        p[2] = 0x1F;                                                // length: protocol .. CRC
        p[3] = 0x12;
        p[4] = (byte) (now.getYear() % 100);
        p[5] = (byte) now.getMonthValue();
        p[6] = (byte) now.getDayOfMonth();
        p[7] = (byte) now.getHour();
        p[8] = (byte) now.getMinute();
        p[9] = (byte) now.getSecond();
        p[10] = (byte) (0xC0 | clamp((long) num(s, "satellites"), 0, 15));
        be(p, 11, Math.round(num(s, "lat") * 1800000), 4);
        be(p, 15, Math.round(num(s, "lng") * 1800000), 4);
        p[20] = (byte) ((bool(s, "ignition") ? 0x80 : 0) | (bool(s, "gps_fix") ? 0x10 : 0) | (num(s, "lat") >= 0 ? 0x04 : 0));
        be(p, 30, ++serial, 2);
        int crc = 0xFFFF;                                           // CRC-ITU over length .. serial
        for (int i = 2; i < 32; i++) {
            crc ^= p[i] & 0xFF;
            for (int b = 0; b < 8; b++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8408 : crc >>> 1;
        }
        be(p, 32, ~crc & 0xFFFF, 2);
        p[34] = 0x0D;
        p[35] = 0x0A;
        return hex(p);
    }

    // ---- helpers ----

    private JsonObject installer(String uname, String password) {
        for (JsonObject i : list("installers"))
            if (is(i, "uname", uname) && is(i, "password", password)) return i;
        return null;
    }

    private Iterable<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject find(String name, String key, String value) {
        for (JsonObject o : list(name)) if (is(o, key, value)) return o;
        return null;
    }

    /** A record as the app gets it: its fields without the device state, with status true. */
    private static JsonObject row(JsonObject o) {
        JsonObject r = o.deepCopy();
        r.remove("state");
        r.addProperty("status", true);
        return r;
    }

    private static JsonArray notValid() {
        JsonArray a = new JsonArray();
        a.add(status(false, NOT_VALID));
        return a;
    }

    private static JsonObject status(boolean ok, String message) {
        JsonObject o = message("message", message);
        o.addProperty("status", ok);
        return o;
    }

    private static JsonObject message(String key, String text) {
        JsonObject o = new JsonObject();
        o.addProperty(key, text);
        return o;
    }

    private static boolean is(JsonObject o, String key, String value) {
        return value != null && o.has(key) && value.equals(o.get(key).getAsString());
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static double num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsDouble() : 0;
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static String flag(boolean b) {
        return b ? "1" : "0";
    }

    private static long clamp(long v, long lo, long hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    private static void le(byte[] p, int at, long v, int n) {
        for (int i = 0; i < n; i++) p[at + i] = (byte) (v >> (8 * i));
    }

    private static void be(byte[] p, int at, long v, int n) {
        for (int i = 0; i < n; i++) p[at + i] = (byte) (v >> (8 * (n - 1 - i)));
    }

    private static String hex(byte[] p) {
        StringBuilder sb = new StringBuilder();
        for (byte b : p) sb.append(String.format(Locale.ROOT, "%02X", b & 0xFF));
        return sb.toString();
    }

    private static double[] latLng(String s) {
        try {
            String[] ll = s.split(",");
            return new double[]{Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** application/x-www-form-urlencoded fields (also a URL's query). */
    private static Map<String, String> form(String body) {
        Map<String, String> f = new HashMap<>();
        if (body == null || body.isEmpty()) return f;
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            f.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return f;
    }

    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");

    /** multipart/form-data parts by their Content-Disposition name. */
    private static Map<String, byte[]> multipart(HttpExchange ex) throws IOException {
        Map<String, byte[]> parts = new HashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return parts;
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 maps every byte to one char, so the image bytes come back unchanged.
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            Matcher m = NAME.matcher(part.substring(0, head));
            if (!m.find()) continue;
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            parts.put(m.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }
}
