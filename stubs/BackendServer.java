// Stand-in for the app's backend, which can't be had here: an in-memory JSON API (login, photo posts, weekly
// images and summary, news, stock-report subscriptions, praises) following the backend API spec.
import com.sun.net.httpserver.*;
import java.io.IOException;
import java.net.*;
import java.nio.file.*;
import java.time.*;
import java.time.temporal.TemporalAdjusters;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.*;
import static java.nio.charset.StandardCharsets.*;

public class BackendServer {
    static class Post {
        final long id, userId, createdAt;
        long updatedAt;
        String title, content;
        Post(long id, long userId, String title, String content, long now) {
            this.id = id; this.userId = userId; this.title = title; this.content = content; createdAt = updatedAt = now;
        }
    }
    record Image(long id, Post post, byte[] bytes, String type) {}
    record Part(String name, String type, byte[] data) {}
    record Resp(int status, String type, byte[] body) {}
    static class Bad extends RuntimeException { final int status; Bad(int s, String m) { super(m); status = s; } }

    static final Map<String, Long> users = new HashMap<>();
    static final Map<Long, Post> posts = new TreeMap<>();
    static final Map<Long, Image> images = new TreeMap<>();
    static final List<Map<String, Object>> subscriptions = new ArrayList<>(), praises = new ArrayList<>();
    static final Comparator<Map<String, Object>> OLDEST = Comparator
            .comparing((Map<String, Object> m) -> (Long) m.get("createdAt")).thenComparing(m -> (Long) m.get("id"));
    static String newsFile;

    public static void main(String[] args) throws IOException {
        newsFile = args.length > 1 ? args[1] : null;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 8080), 0);
        server.createContext("/", BackendServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("listening on " + server.getAddress().getPort());
        System.out.flush();
    }

    static void handle(HttpExchange ex) throws IOException {
        Resp r;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (BackendServer.class) { r = route(ex, body); }
        } catch (Bad b) {
            r = json(b.status, Map.of("error", b.getMessage()));
        } catch (IllegalArgumentException e) {
            r = json(400, Map.of("error", "malformed request: " + e.getMessage()));
        } catch (Exception e) {
            r = json(500, Map.of("error", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        ex.getResponseBody().write(r.body);
        ex.close();
    }

    static Resp route(HttpExchange ex, byte[] body) throws IOException {
        String path = ex.getRequestURI().getPath(), host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/files/";
        String type = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        Map<String, String> f = type.toLowerCase().startsWith("multipart/") ? Map.of() : form(new String(body, UTF_8));
        long now = System.currentTimeMillis();
        switch (ex.getRequestMethod() + " " + path.replaceAll("^/(images|files)/\\d{1,18}$", "/$1/{id}")) {
            case "POST /auth/login": {
                String provider = required(f, "provider"), key = provider + "\u0000" + required(f, "providerId");
                return json(200, obj("userId", users.computeIfAbsent(key, k -> users.size() + 1L), "provider", provider));
            }
            case "POST /posts": {
                Map<String, String> fields = new HashMap<>();
                List<Part> photos = new ArrayList<>();
                for (Part p : multipart(type, body))
                    if ("photos".equals(p.name)) photos.add(p); else fields.put(p.name, new String(p.data, UTF_8));
                long uid = userId(fields);
                if (photos.isEmpty()) throw new Bad(400, "photos is required");
                Post post = new Post(posts.size() + 1, uid, fields.getOrDefault("title", ""), fields.getOrDefault("content", ""), now);
                posts.put(post.id, post);
                List<Object> out = new ArrayList<>();
                for (Part p : photos) {
                    Image im = new Image(images.size() + 1, post, p.data, p.type != null ? p.type : "application/octet-stream");
                    images.put(im.id, im);
                    out.add(obj("id", im.id, "url", base + im.id, "size", im.bytes.length));
                }
                return json(200, obj("postId", post.id, "userId", uid, "title", post.title, "content", post.content,
                        "createdAt", now, "updatedAt", now, "images", out));
            }
            case "GET /images/week": {
                long uid = userId(q), start = weekStart();
                return json(200, images.values().stream().filter(im -> im.post.userId == uid && im.post.createdAt >= start)
                        .sorted(Comparator.comparingLong((Image im) -> im.post.createdAt).thenComparingLong(Image::id).reversed())
                        .map(im -> obj("id", im.id, "postId", im.post.id, "url", base + im.id, "createdAt", im.post.createdAt)).toList());
            }
            case "GET /images/{id}":
                return imageJson(image(path), base);
            case "PUT /images/{id}": {
                Image im = image(path);
                im.post.title = f.getOrDefault("title", im.post.title);
                im.post.content = f.getOrDefault("content", im.post.content);
                im.post.updatedAt = Math.max(now, im.post.updatedAt + 1);
                return imageJson(im, base);
            }
            case "GET /files/{id}": {
                Image im = image(path);
                return new Resp(200, im.type, im.bytes);
            }
            case "GET /news/today": {
                List<Object> out = new ArrayList<>();
                if (newsFile != null && Files.isReadable(Path.of(newsFile)))
                    for (String line : Files.readAllLines(Path.of(newsFile), UTF_8)) {
                        String[] ts = line.split("\t", 2);
                        if (!line.isBlank()) out.add(obj("title", ts[0].trim(), "source", ts.length > 1 ? ts[1].trim() : ""));
                    }
                return json(200, out);
            }
            case "GET /summary/week": {
                long uid = userId(q), start = weekStart();
                List<Post> mine = posts.values().stream().filter(p -> p.userId == uid && p.createdAt >= start)
                        .sorted(Comparator.comparingLong((Post p) -> p.createdAt).thenComparingLong(p -> p.id)).toList();
                StringBuilder sb = new StringBuilder(mine.isEmpty() ? "이번 주 작성한 게시물이 없습니다." : "이번 주 게시물 " + mine.size() + "개");
                for (Post p : mine) sb.append("\n- ").append(p.title).append(": ").append(p.content);
                return json(200, obj("summary", sb.toString(), "postCount", mine.size()));
            }
            case "POST /stock-report/subscriptions": {
                String email = required(f, "email"), symbol = required(f, "symbol"), u = f.getOrDefault("userId", "").trim();
                Map<String, Object> s = obj("id", subscriptions.size() + 1L, "userId", u.matches("\\d{1,18}") ? Long.parseLong(u) : null,
                        "email", email, "symbol", symbol, "createdAt", now);
                subscriptions.add(s);
                return json(200, s);
            }
            case "GET /stock-report/subscriptions":
                return json(200, subscriptions.stream().sorted(OLDEST).toList());
            case "POST /praises": {
                Map<String, Object> p = obj("id", praises.size() + 1L, "nickname", required(f, "nickname"),
                        "content", required(f, "content"), "createdAt", now);
                praises.add(p);
                return json(200, p);
            }
            case "GET /praises":
                return json(200, praises.stream().sorted(OLDEST.reversed()).toList());
        }
        throw new Bad(404, "not found");
    }

    static Image image(String path) {
        Image im = images.get(Long.parseLong(path.substring(path.lastIndexOf('/') + 1)));
        if (im == null) throw new Bad(404, "not found");
        return im;
    }

    static Resp imageJson(Image im, String base) {
        return json(200, obj("id", im.id, "postId", im.post.id, "url", base + im.id, "title", im.post.title,
                "content", im.post.content, "createdAt", im.post.createdAt, "updatedAt", im.post.updatedAt));
    }

    static long weekStart() {
        return LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static String required(Map<String, String> f, String key) {
        String v = f.get(key);
        if (v == null || v.isBlank()) throw new Bad(400, key + " is required");
        return v;
    }

    static long userId(Map<String, String> f) {
        String v = required(f, "userId").trim();
        if (!v.matches("\\d{1,18}")) throw new Bad(400, "userId must be a number");
        return Long.parseLong(v);
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        for (String kv : s == null || s.isEmpty() ? new String[0] : s.split("&")) {
            String[] p = kv.split("=", 2);
            m.put(URLDecoder.decode(p[0], UTF_8), p.length > 1 ? URLDecoder.decode(p[1], UTF_8) : "");
        }
        return m;
    }

    static List<Part> multipart(String contentType, byte[] body) {
        String boundary = find(contentType, "(?i)^multipart/form-data;.*boundary=\"?([^\";]+)");
        if (boundary == null) throw new Bad(400, "multipart/form-data with a boundary expected");
        byte[] delim = ("\r\n--" + boundary).getBytes(ISO_8859_1), blank = "\r\n\r\n".getBytes(ISO_8859_1);
        int pos = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
        if (pos < 0) throw new Bad(400, "malformed multipart body");
        List<Part> parts = new ArrayList<>();
        for (pos += delim.length - 2; pos + 1 >= body.length || body[pos] != '-' || body[pos + 1] != '-'; ) {
            int headEnd = indexOf(body, blank, pos), next = indexOf(body, delim, pos);
            if (headEnd < 0 || next < headEnd + 4) throw new Bad(400, "malformed multipart body");
            String head = new String(body, pos, headEnd - pos, UTF_8);
            parts.add(new Part(find(head, "(?i)content-disposition:[^\\r\\n]*?[;\\s]name=\"([^\"]*)\""),
                    find(head, "(?im)^content-type:\\s*([^\\r\\n]+)"), Arrays.copyOfRange(body, headEnd + 4, next)));
            pos = next + delim.length;
        }
        return parts;
    }

    static String find(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1).trim() : null;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Resp json(int status, Object o) {
        return new Resp(status, "application/json; charset=utf-8", write(new StringBuilder(), o).toString().getBytes(UTF_8));
    }

    static StringBuilder write(StringBuilder sb, Object o) {
        if (o instanceof String s) {
            sb.append('"');
            for (char c : s.toCharArray())
                sb.append(c == '"' || c == '\\' ? "\\" + c : c == '\n' ? "\\n" : c == '\r' ? "\\r" : c == '\t' ? "\\t"
                        : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            return sb.append('"');
        } else if (o instanceof Map<?, ?> m) {
            String sep = "";
            sb.append('{');
            for (Map.Entry<?, ?> e : m.entrySet()) {
                write(sb.append(sep), String.valueOf(e.getKey())).append(':');
                write(sb, e.getValue());
                sep = ",";
            }
            return sb.append('}');
        } else if (o instanceof List<?> l) {
            sb.append('[');
            for (int i = 0; i < l.size(); i++) write(i > 0 ? sb.append(',') : sb, l.get(i));
            return sb.append(']');
        }
        return sb.append(o);
    }
}
