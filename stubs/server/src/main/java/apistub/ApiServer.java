// Stand-in for the app's API server: the HTTP side. It answers POST /index.php/api/<endpoint>
// (form or multipart bodies, parsed by NanoHTTPD) with the {code, msg, data} JSON the endpoint
// groups compute, and serves by GET what it hands out: uploaded files, generated placeholder
// PNGs, small HTML pages for articles, catalogue entries, live rooms and share links.
package apistub;

import apistub.Store.Req;
import apistub.Store.Upload;
import com.google.gson.JsonObject;
import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class ApiServer {
    static final String API = "/index.php/api/";
    private final Store store = new Store();
    private final Map<String, byte[]> pngs = new HashMap<>();
    private final Http http;

    public ApiServer(int port) {
        http = new Http(port);
    }

    public void start() {
        try {
            http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        store.root = "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() { http.stop(); }

    public int getPort() { return http.getListeningPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + getPort() + API; }

    /** The last code sms/send issued to this phone (null if none); also printed to stdout. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            Store.Sms sms = store.d.sms.get(phone);
            return sms == null ? null : sms.code;
        }
    }

    /** The state behind the answers: reset() reloads the seed, dump() shows it as JSON. */
    public Store store() { return store; }

    public static void main(String[] args) throws InterruptedException {
        ApiServer server = new ApiServer(Integer.getInteger("apistub.port", 8080));
        server.start();
        System.out.println("[apistub] API server stand-in listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    private final class Http extends NanoHTTPD {
        Http(int port) { super("127.0.0.1", port); }

        @Override
        public Response serve(IHTTPSession session) {
            String uri = session.getUri();
            try {
                if (session.getMethod() == Method.POST && uri.startsWith(API)) {
                    return api(session, uri.substring(API.length()));
                }
                if (session.getMethod() == Method.GET || session.getMethod() == Method.HEAD) {
                    return get(uri);
                }
                return text(Response.Status.METHOD_NOT_ALLOWED, "method not allowed");
            } catch (Exception e) {
                e.printStackTrace();
                return json(Response.Status.INTERNAL_ERROR, Store.fail("服务器错误: " + e, null));
            }
        }
    }

    private NanoHTTPD.Response api(NanoHTTPD.IHTTPSession session, String endpoint) throws Exception {
        Map<String, String> headers = session.getHeaders();
        String ct = headers.get("content-type");
        if (ct != null && !ct.toLowerCase().contains("charset")) {
            headers.put("content-type", ct + "; charset=UTF-8");
        }
        Map<String, String> tmpFiles = new HashMap<>();
        session.parseBody(tmpFiles);
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, List<String>> e : session.getParameters().entrySet()) {
            if (!e.getValue().isEmpty() && !tmpFiles.containsKey(e.getKey())) {
                params.put(e.getKey(), e.getValue().get(0));
            }
        }
        Map<String, Upload> files = new HashMap<>();
        for (Map.Entry<String, String> e : tmpFiles.entrySet()) {
            if ("postData".equals(e.getKey())) {
                continue;
            }
            List<String> names = session.getParameters().get(e.getKey());
            String name = names == null || names.isEmpty() ? e.getKey() : names.get(0);
            // NanoHTTPD 2.3.1 appends a running number to the part name of every file part after
            // the first ("pic[1]" arrives as "pic[1]1"); the app's indexed names end in "]".
            String part = e.getKey().replaceFirst("^(.*\\])\\d+$", "$1");
            files.put(part, new Upload(name, mime(name), Files.readAllBytes(Paths.get(e.getValue()))));
        }
        JsonObject answer = store.handle(endpoint, new Req(params, files));
        if (answer == null) {
            return json(NanoHTTPD.Response.Status.NOT_FOUND, Store.fail("接口不存在: " + endpoint, null));
        }
        return json(NanoHTTPD.Response.Status.OK, answer);
    }

    private NanoHTTPD.Response get(String uri) {
        String path = uri.startsWith("/") ? uri.substring(1) : uri;
        if (path.startsWith("uploads/")) {
            Upload u;
            synchronized (store) {
                u = store.uploads.get(path.substring("uploads/".length()));
            }
            return u == null ? text(NanoHTTPD.Response.Status.NOT_FOUND, "not found") : bytes(u.type, u.bytes);
        }
        if (path.startsWith("img/")) {
            return bytes("image/png", png(path));
        }
        if (path.startsWith("media/")) {
            return bytes("video/mp4", new byte[0]);
        }
        if (path.startsWith("page/") || path.startsWith("share/") || path.endsWith(".html")) {
            String title;
            synchronized (store) {
                title = pageTitle(path);
            }
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                    + "</title></head><body><h1>" + esc(title) + "</h1><p>" + esc(path) + "</p></body></html>";
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "text/html; charset=utf-8", html);
        }
        if (path.isEmpty()) {
            return text(NanoHTTPD.Response.Status.OK, "API server stand-in; POST " + API + "<endpoint>");
        }
        return text(NanoHTTPD.Response.Status.NOT_FOUND, "not found");
    }

    /** The title of the item a page is about (articles and live rooms), else the page's name. */
    private String pageTitle(String path) {
        String[] p = path.split("[/?]");
        int id = p.length > 2 && p[2].matches("\\d{1,9}") ? Integer.parseInt(p[2]) : -1;
        if (path.startsWith("page/article/")) {
            Store.Article a = Store.find(store.d.articles, x -> x.id == id);
            return a == null ? "文章不存在" : a.title;
        } else if (path.startsWith("page/live/")) {
            Store.Live l = Store.find(store.d.lives, x -> x.id == id);
            return l == null ? "直播不存在" : l.title;
        } else if (path.startsWith("share/")) {
            return "分享";
        }
        return path.substring(path.lastIndexOf('/') + 1).replace(".html", "");
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String mime(String name) {
        String n = name == null ? "" : name.toLowerCase();
        if (n.endsWith(".png")) {
            return "image/png";
        } else if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (n.endsWith(".gif")) {
            return "image/gif";
        } else if (n.endsWith(".webp")) {
            return "image/webp";
        }
        return "application/octet-stream";
    }

    private static NanoHTTPD.Response json(NanoHTTPD.Response.IStatus status, JsonObject o) {
        return NanoHTTPD.newFixedLengthResponse(status, "application/json; charset=utf-8", Store.GSON.toJson(o));
    }

    private static NanoHTTPD.Response text(NanoHTTPD.Response.IStatus status, String s) {
        return NanoHTTPD.newFixedLengthResponse(status, "text/plain; charset=utf-8", s);
    }

    private static NanoHTTPD.Response bytes(String type, byte[] b) {
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, type, new ByteArrayInputStream(b), b.length);
    }

    /** A 64x64 solid-colour PNG whose colour comes from the name. */
    private synchronized byte[] png(String name) {
        byte[] cached = pngs.get(name);
        if (cached != null) {
            return cached;
        }
        int h = name.hashCode();
        int r = 90 + (h & 0x7f), g = 90 + ((h >> 8) & 0x7f), b = 90 + ((h >> 16) & 0x7f);
        int size = 64;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0; y < size; y++) {
            int row = y * (1 + size * 3);
            for (int x = 0; x < size; x++) {
                raw[row + 1 + x * 3] = (byte) r;
                raw[row + 2 + x * 3] = (byte) g;
                raw[row + 3 + x * 3] = (byte) b;
            }
        }
        Deflater def = new Deflater();
        def.setInput(raw);
        def.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!def.finished()) {
            z.write(buf, 0, def.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            DataOutputStream o = new DataOutputStream(out);
            o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream i = new DataOutputStream(ihdr);
            i.writeInt(size);
            i.writeInt(size);
            i.write(new byte[]{8, 2, 0, 0, 0});
            chunk(o, "IHDR", ihdr.toByteArray());
            chunk(o, "IDAT", z.toByteArray());
            chunk(o, "IEND", new byte[0]);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pngs.put(name, out.toByteArray());
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream o, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        o.writeInt(data.length);
        o.write(t);
        o.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        o.writeInt((int) crc.getValue());
    }
}
