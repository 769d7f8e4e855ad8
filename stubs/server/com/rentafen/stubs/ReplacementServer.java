// Replacement for the app's backend, the MyAnimeList API v2/OAuth and the video hosts, run on this machine (127.0.0.1).
package com.rentafen.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReplacementServer {
    private static final Gson G = new Gson();
    private static final SecureRandom RND = new SecureRandom();
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
    private static final List<String> SEASONS = List.of("winter", "spring", "summer", "fall");
    private static final List<String> MAL_STATUS = List.of("watching", "completed", "on_hold", "dropped", "plan_to_watch");
    private static final Pattern LIST_STATUS = Pattern.compile("anime/(\\d+)/my_list_status");
    private static final Pattern HOST_ID = Pattern.compile("(\\d+)-(\\d+)(-dub)?");
    private static final Map<String, String> HOST_LINKS = Map.of("gogo", "hosts/gogo/%s", "streamsb", "hosts/streamsb/%s",
            "streamtape", "hosts/streamtape/%s", "dood", "hosts/dood/e/%s", "fplayer", "hosts/fplayer/v/%s",
            "mp4upload", "hosts/mp4upload/embed-%s.html", "hentaimama", "hosts/hentaimama/%s", "hentaimama-js", "hosts/hentaimama/%s?player=js");

    private record Reply(int code, String type, byte[] body, Map<String, String> headers) {}
    private record Code(String user, String clientId, String redirect, String challenge, String method, long exp) {}
    private record Tok(String user, long exp) {}

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final String base;
    private final JsonObject d;
    private final String apiKey;
    private final Map<Integer, JsonObject> anime = new LinkedHashMap<>(), chars = new LinkedHashMap<>(), people = new HashMap<>(), genres = new LinkedHashMap<>(), studios = new HashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>(), slugs = new HashMap<>();
    private final Map<String, Map<Integer, JsonObject>> lists = new HashMap<>();
    /**
     * Codes, access tokens, refresh tokens and the pass_md5 keys live only in these in-memory
     * maps, so everything issued stops working when this process stops, whereas tokens from
     * MyAnimeList stay valid across any restart until they expire.
     */
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    private final Map<String, Tok> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshes = new ConcurrentHashMap<>(), passes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> devices = new HashMap<>();

    public static ReplacementServer start(int port) throws IOException { return new ReplacementServer(port); }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return base; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] a) throws IOException {
        ReplacementServer s = start(Integer.parseInt(System.getProperty("rentafen.server.port", "8099")));
        System.out.println("Replacement server on " + s.baseUrl());
    }

    private ReplacementServer(int port) throws IOException {
        d = JsonParser.parseString(Files.readString(Path.of(System.getProperty("rentafen.server.data", "stubs/server/data.json")))).getAsJsonObject();
        apiKey = s(d, "api_key");
        for (JsonElement e : d.getAsJsonArray("anime")) { JsonObject a = e.getAsJsonObject(); anime.put(i(a, "mal_id"), a); slugs.put(slug(s(a, "title")), a); }
        for (JsonElement e : d.getAsJsonArray("characters")) chars.put(i(e.getAsJsonObject(), "mal_id"), e.getAsJsonObject());
        for (JsonElement e : d.getAsJsonArray("people")) people.put(i(e.getAsJsonObject(), "mal_id"), e.getAsJsonObject());
        for (JsonElement e : d.getAsJsonArray("genres")) genres.put(i(e.getAsJsonObject(), "mal_id"), e.getAsJsonObject());
        for (JsonElement e : d.getAsJsonArray("studios")) studios.put(i(e.getAsJsonObject(), "mal_id"), e.getAsJsonObject());
        rankBy("score", "rank", a -> num(a, "score") != null);
        rankBy("members", "popularity", a -> true);
        for (JsonElement e : d.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            Map<Integer, JsonObject> l = new LinkedHashMap<>();
            for (JsonElement le : u.getAsJsonArray("list")) {
                JsonArray r = le.getAsJsonArray();
                l.put(r.get(0).getAsInt(), o("status", r.get(1).getAsString(), "score", r.get(2).getAsInt(), "num_episodes_watched", r.get(3).getAsInt(),
                        "is_rewatching", false, "updated_at", r.get(4).getAsString(), "priority", 0, "num_times_rewatched", 0, "rewatch_value", 0, "tags", new JsonArray(), "comments", ""));
            }
            users.put(s(u, "name"), u);
            lists.put(s(u, "name"), l);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
        base = "http://127.0.0.1:" + port() + "/";
    }

    private void rankBy(String key, String into, Predicate<JsonObject> p) {
        List<JsonObject> l = anime.values().stream().filter(p).sorted(by(key, true)).toList();
        for (int n = 0; n < l.size(); n++) l.get(n).addProperty(into, n + 1);
    }

    // ------------------------------------------------------------------ dispatch
    private void handle(HttpExchange ex) {
        try (ex) {
            String p = ex.getRequestURI().getPath();
            Reply r;
            try {
                if (p.startsWith("/media/")) r = media(p.substring(7));
                else if (p.startsWith("/hosts/")) r = hosts(ex, p.substring(7));
                else if (p.startsWith("/pass_md5/")) r = passMd5(p.substring(10));
                else synchronized (this) {
                    if (p.startsWith("/api/")) r = api(ex, p.substring(5));
                    else if (p.startsWith("/mal/v2/")) r = mal(ex, p.substring(8));
                    else if (p.startsWith("/mal/oauth2/")) r = oauth(ex, p.substring(12));
                    else if (p.equals("/cb")) r = text(200, "text/html", "<html><body>Signed in. You can close this page.</body></html>");
                    else r = json(404, o("error", "not_found", "message", "No route for " + p));
                }
            } catch (Exception e) {
                e.printStackTrace();
                r = json(500, o("error", "server_error", "message", String.valueOf(e)));
            }
            r.headers().forEach((k, v) -> ex.getResponseHeaders().add(k, v));
            if (r.type() != null) ex.getResponseHeaders().add("Content-Type", r.type());
            boolean empty = r.body().length == 0 || ex.getRequestMethod().equals("HEAD");
            ex.sendResponseHeaders(r.code(), empty ? -1 : r.body().length);
            if (!empty) ex.getResponseBody().write(r.body());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static Reply json(int code, Object body) { return text(code, "application/json; charset=utf-8", body instanceof String str ? str : G.toJson(body)); }

    private static Reply text(int code, String type, String body) { return new Reply(code, type, body.getBytes(StandardCharsets.UTF_8), Map.of()); }

    private static String body(HttpExchange ex) throws IOException { return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8); }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isBlank()) return m;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            if (!k.isEmpty()) m.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    // ------------------------------------------------------------------ the app's backend
    private Reply api(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("public/genre_imgs/") && path.endsWith(".png")) return media(path.substring(18));
        if (!ex.getRequestMethod().equals("POST")) return json(405, err("Use POST"));
        long t0 = System.nanoTime();
        JsonObject b;
        try {
            String raw = body(ex);
            b = raw.isBlank() ? new JsonObject() : JsonParser.parseString(raw).getAsJsonObject();
        } catch (RuntimeException e) {
            return json(200, err("Invalid request body"));
        }
        if (!apiKey.equals(ex.getRequestHeaders().getFirst("api_key"))) return json(200, err("Invalid api key"));
        Matcher src = Pattern.compile("(go|zoro|hentaimama)_(animeid|search|episodelist|links)").matcher(path);
        JsonObject r = switch (path) {
            case "update_id" -> updateUser(b);
            case "dashboard" -> dashboard(b);
            case "genre" -> "anime".equals(s(b, "type")) ? ok("datax", arr(genreList())) : err("Invalid type");
            case "current_season", "upcoming_season", "slug_handle" -> {
                String sl = path.equals("slug_handle") ? s(b, "slug") : path;
                List<JsonObject> l = sl == null ? null : named(sl);
                yield l == null ? err("Unknown list " + sl) : paged(l.stream().map(this::animeJson).toList(), b, null);
            }
            case "schedule" -> schedule(b);
            case "top" -> "characters".equals(s(b, "type")) ? paged(chars.values().stream().sorted(by("favorites", true)).map(c -> charJson(c, false)).toList(), b, null)
                    : "anime".equals(s(b, "type")) ? top(b) : err("Invalid type");
            case "search" -> search(b);
            case "char_detail" -> {
                JsonObject c = chars.get(i(b, "id"));
                yield c == null ? err("Character not found") : ok("datax", o("data", arr(List.of(charJson(c, true)))));
            }
            case "anime_detail" -> animeDetail(b);
            case "user_animelist" -> userAnimeList(b);
            case "user_detail" -> userDetail(b);
            case "getnotifications" -> ok("data", arr(d.getAsJsonArray("notifications").asList().stream().map(JsonElement::getAsJsonObject)
                    .sorted(by("id", true)).map(this::notification).toList()));
            default -> src.matches() ? source(src.group(1), src.group(2), b) : null;
        };
        if (r == null) return json(404, err("Unknown endpoint " + path));
        r.addProperty("response_time", String.format(Locale.ROOT, "%.3f", (System.nanoTime() - t0) / 1e9));
        return json(200, r);
    }

    private static JsonObject err(String msg) { return o("status", "error", "msg", msg); }

    private static JsonObject ok(Object... kv) {
        JsonObject j = o("status", "success", "msg", "success");
        o(j, kv);
        return j;
    }

    private JsonObject updateUser(JsonObject b) {
        String dev = s(b, "device_id");
        if (dev == null || dev.isBlank()) return err("device_id is required");
        JsonObject app = d.getAsJsonObject("app");
        JsonObject st = devices.computeIfAbsent(dev, k -> o("user_id", devices.size() + 1, "created_on", s(b, "created_on"), "acked", new JsonArray()));
        JsonArray acked = st.getAsJsonArray("acked");
        JsonObject data = o("user_id", st.get("user_id"), "device_id", dev, "fcm_token", s(b, "fcm_token"), "created_on", s(st, "created_on"),
                "last_login", s(b, "created_on"), "days", s(b, "days"), "status", "active", "version", s(app, "version"), "app_version", s(b, "version"),
                "ad_free_count", Optional.ofNullable(i(app, "ad_free_count")).orElse(0), "ad_free_days", Optional.ofNullable(i(app, "ad_free_days")).orElse(0),
                "url", Optional.ofNullable(s(app, "url")).orElse(base));
        for (String f : List.of("clear_glide", "clear_cache", "show_popup")) {
            if (bool(b, f) && !acked.contains(G.toJsonTree(f))) acked.add(f);
            data.addProperty(f, bool(app, f) && !acked.contains(G.toJsonTree(f)));
        }
        for (String f : List.of("stopapp", "show_offer", "show_secret", "show_download", "dismiss", "ad_free", "ad_free_offer")) data.addProperty(f, bool(app, f));
        for (String f : List.of("title", "msg", "btn_txt", "discord", "download_url", "website_url")) data.addProperty(f, s(app, f));
        for (String f : List.of("nav_bg", "load_more_gif", "splash_gif", "no_record_icon", "loading_gif", "rate_app_gif", "swipe_refresh_gif", "header_icon", "gogo_icon", "zoro_icon", "ad_free_gif"))
            data.addProperty(f, base + "media/" + f + ".png");
        return ok("data", data);
    }

    private JsonObject dashboard(JsonObject b) {
        int page = Optional.ofNullable(i(b, "page")).orElse(1), size = i(d, "dashboard_page_size");
        if (page < 1) return err("Invalid page");
        JsonArray blocks = d.getAsJsonArray("dashboard"), out = new JsonArray();
        for (int n = (page - 1) * size; n < Math.min(blocks.size(), page * size); n++) {
            JsonObject bl = blocks.get(n).getAsJsonObject();
            int lim = i(bl, "limit");
            List<JsonObject> items = switch (s(bl, "kind")) {
                case "character" -> chars.values().stream().sorted(by("favorites", true)).limit(lim)
                        .map(c -> o("mal_id", c.get("mal_id"), "type", "character", "title", s(c, "name"), "name", s(c, "name"), "images", images("character-" + i(c, "mal_id")))).toList();
                case "genre" -> genreList().stream().sorted(by("count", true)).limit(lim)
                        .map(g -> o("mal_id", g.get("mal_id"), "type", "genre", "title", s(g, "name"), "images", images("genre-" + i(g, "mal_id")))).toList();
                default -> Optional.ofNullable(named(s(bl, "slug"))).orElse(List.of()).stream().limit(lim).map(a -> o("mal_id", a.get("mal_id"), "type", "anime", "title", s(a, "title"),
                        "title_english", s(a, "title_english"), "score", num(a, "score"), "episodes", i(a, "episodes"), "status", s(a, "status"), "synopsis", s(a, "synopsis"), "images", images("anime-" + i(a, "mal_id")))).toList();
            };
            out.add(o("id", n + 1, "sequence", n + 1, "block_pattern", bl.get("block_pattern"), "title", s(bl, "title"), "slug", s(bl, "slug"),
                    "showmore", !bl.has("showmore") || bool(bl, "showmore"), "datax", arr(items)));
        }
        return ok("next_page", page * size < blocks.size(), "page", page, "data", out);
    }

    private List<JsonObject> genreList() {
        return genres.values().stream().filter(g -> !bool(g, "theme")).map(g -> o("id", i(g, "mal_id"), "mal_id", i(g, "mal_id"), "name", s(g, "name"),
                "count", anime.values().stream().filter(a -> ids(a, "genres").contains(i(g, "mal_id"))).count(), "url", base + "genre/" + i(g, "mal_id"))).toList();
    }

    private List<JsonObject> named(String slug) {
        JsonObject cur = d.getAsJsonObject("current_season");
        int si = SEASONS.indexOf(s(cur, "season")), y = i(cur, "year");
        String next = SEASONS.get((si + 1) % 4);
        int ny = si == 3 ? y + 1 : y;
        return switch (slug) {
            case "top_anime" -> select(a -> num(a, "score") != null, by("score", true));
            case "most_popular" -> select(a -> true, by("members", true));
            case "airing" -> select(this::airing, by("score", true));
            case "current_season" -> select(a -> s(cur, "season").equals(s(a, "season")) && Objects.equals(y, i(a, "year")), by("members", true));
            case "upcoming_season" -> select(a -> next.equals(s(a, "season")) && Objects.equals(ny, i(a, "year")), by("members", true));
            case "upcoming_anime" -> select(this::upcoming, by("members", true));
            case "movie" -> select(a -> "Movie".equals(s(a, "type")), by("score", true));
            default -> null;
        };
    }

    private List<JsonObject> select(Predicate<JsonObject> p, Comparator<JsonObject> c) { return anime.values().stream().filter(p).sorted(c).toList(); }

    private boolean airing(JsonObject a) { return "Currently Airing".equals(s(a, "status")); }

    private boolean upcoming(JsonObject a) { return "Not yet aired".equals(s(a, "status")); }

    private JsonObject schedule(JsonObject b) {
        String day = Optional.ofNullable(s(b, "day")).orElse("").toLowerCase(Locale.ROOT);
        if (!day.isEmpty() && !List.of("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday").contains(day)) return err("Invalid day");
        return paged(select(a -> airing(a) && a.has("broadcast") && a.getAsJsonArray("broadcast").get(0).getAsString().toLowerCase(Locale.ROOT).startsWith(day),
                by("members", true)).stream().map(this::animeJson).toList(), b, null);
    }

    private JsonObject top(JsonObject b) {
        String f = Optional.ofNullable(s(b, "filter")).orElse(""), sub = Optional.ofNullable(s(b, "subtype")).orElse("");
        Predicate<JsonObject> p = a -> sub.isBlank() || sub.equalsIgnoreCase(s(a, "type"));
        List<JsonObject> l = switch (f) {
            case "" -> select(p.and(a -> num(a, "score") != null), by("score", true));
            case "airing" -> select(p.and(this::airing), by("score", true));
            case "upcoming" -> select(p.and(this::upcoming), by("members", true));
            case "bypopularity" -> select(p, by("members", true));
            case "favorite" -> select(p, by("favorites", true));
            default -> null;
        };
        return l == null ? err("Invalid filter") : paged(l.stream().map(this::animeJson).toList(), b, null);
    }

    private JsonObject search(JsonObject b) {
        JsonObject p = b.has("parameters") && b.get("parameters").isJsonObject() ? b.getAsJsonObject("parameters") : new JsonObject();
        String q = norm(Optional.ofNullable(s(b, "query")).orElse(Optional.ofNullable(s(p, "q")).orElse("")));
        String type = Optional.ofNullable(s(p, "type")).orElse("movie".equals(s(b, "slug")) ? "movie" : "");
        String status = Optional.ofNullable(s(p, "status")).orElse("").toLowerCase(Locale.ROOT);
        String st = switch (status) {
            case "" -> null;
            case "airing" -> "Currently Airing";
            case "complete" -> "Finished Airing";
            case "upcoming" -> "Not yet aired";
            default -> "?";
        };
        if ("?".equals(st)) return err("Invalid status");
        Double score = num(p, "score");
        if (s(p, "score") != null && !s(p, "score").isBlank() && score == null) return err("Invalid score");
        Set<Integer> gs = new HashSet<>();
        for (String g : Optional.ofNullable(s(p, "genres")).orElse("").split(",")) {
            if (g.isBlank()) continue;
            if (!g.trim().matches("\\d+(\\.0)?")) return err("Invalid genres");
            gs.add((int) Double.parseDouble(g.trim()));
        }
        String order = Optional.ofNullable(s(p, "order_by")).orElse("mal_id").toLowerCase(Locale.ROOT);
        if (!List.of("mal_id", "title", "start_date", "end_date", "episodes", "score", "scored_by", "rank", "popularity", "members", "favorites").contains(order)) return err("Invalid order_by");
        boolean desc = s(p, "sort") != null ? "desc".equalsIgnoreCase(s(p, "sort")) : !List.of("mal_id", "title", "rank", "popularity").contains(order);
        Comparator<JsonObject> c = switch (order) {
            case "title" -> Comparator.comparing((JsonObject a) -> s(a, "title"), String.CASE_INSENSITIVE_ORDER);
            case "start_date", "end_date" -> Comparator.comparing((JsonObject a) -> {
                JsonElement e = a.getAsJsonArray("aired").get(order.equals("start_date") ? 0 : 1);
                return e.isJsonNull() ? "" : e.getAsString();
            });
            default -> by(order, false);
        };
        if (desc) c = c.reversed();
        List<JsonObject> l = select(a -> (q.isEmpty() || titles(a).stream().anyMatch(t -> norm(t).contains(q)))
                && (type.isBlank() || type.equalsIgnoreCase(s(a, "type"))) && (st == null || st.equals(s(a, "status")))
                && (score == null || (num(a, "score") != null && num(a, "score") >= score))
                && union(ids(a, "genres"), ids(a, "themes")).containsAll(gs), c);
        return paged(l.stream().map(this::animeJson).toList(), b, i(p, "page"));
    }

    private JsonObject paged(List<JsonObject> all, JsonObject b, Integer pageOverride) {
        int page = Optional.ofNullable(pageOverride).orElse(Optional.ofNullable(i(b, "page")).orElse(1));
        int lim = Math.max(1, Math.min(25, Optional.ofNullable(i(b, "limit")).orElse(i(d, "page_size"))));
        if (page < 1) return err("Invalid page");
        return ok("datax", pageOf(all, page, lim));
    }

    private static JsonObject pageOf(List<JsonObject> all, int page, int lim) {
        int total = all.size(), last = Math.max(1, (total + lim - 1) / lim), from = Math.min(total, (page - 1) * lim);
        List<JsonObject> sub = all.subList(from, Math.min(total, from + lim));
        return o("data", arr(sub), "pagination", o("last_visible_page", last, "has_next_page", page < last, "current_page", page,
                "items", o("count", sub.size(), "total", total, "per_page", lim)));
    }

    private JsonObject animeDetail(JsonObject b) {
        Integer id = i(b, "id");
        JsonObject a = id == null ? null : anime.get(id);
        if (a == null) return err("Anime not found");
        String type = Optional.ofNullable(s(b, "type")).orElse("full");
        switch (type) {
            case "full": return ok("data", animeJson(a));
            case "recommendations": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement e : d.getAsJsonArray("recommendations")) {
                    JsonArray r = e.getAsJsonArray();
                    int x = r.get(0).getAsInt(), y = r.get(1).getAsInt(), other = x == id ? y : y == id ? x : -1;
                    if (other < 0) continue;
                    JsonObject oa = anime.get(other);
                    l.add(o("entry", o("mal_id", other, "url", base + "anime/" + other, "images", images("anime-" + other), "title", s(oa, "title")),
                            "url", base + "recommendations/anime/" + x + "-" + y, "votes", r.get(2).getAsInt()));
                }
                l.sort(by("votes", true));
                return ok("data", arr(l));
            }
            case "characters": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject c : chars.values())
                    for (JsonElement e : c.getAsJsonArray("anime")) {
                        if (e.getAsJsonArray().get(0).getAsInt() != id) continue;
                        JsonObject cj = charJson(c, false);
                        l.add(o("character", o("mal_id", cj.get("mal_id"), "url", cj.get("url"), "images", cj.get("images"), "name", cj.get("name")),
                                "role", e.getAsJsonArray().get(1).getAsString(), "favorites", cj.get("favorites"), "voice_actors", voices(c)));
                    }
                l.sort(Comparator.comparing((JsonObject x) -> !"Main".equals(s(x, "role"))).thenComparing(by("favorites", true)));
                return ok("data", arr(l));
            }
            case "staff": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement e : a.getAsJsonArray("staff")) {
                    JsonArray r = e.getAsJsonArray();
                    l.add(o("person", person(people.get(r.get(0).getAsInt())), "positions", List.of(r.get(1).getAsString().split(", "))));
                }
                return ok("data", arr(l));
            }
            case "reviews": {
                List<String> keys = List.of("overall", "story", "animation", "sound", "character", "enjoyment");
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement e : d.getAsJsonArray("reviews")) {
                    JsonObject r = e.getAsJsonObject();
                    if (!id.equals(i(r, "anime"))) continue;
                    JsonObject sc = new JsonObject();
                    for (int n = 0; n < keys.size(); n++) sc.add(keys.get(n), r.getAsJsonArray("scores").get(n));
                    String img = base + "media/user-" + s(r, "user") + ".png";
                    l.add(o("mal_id", r.get("mal_id"), "url", base + "reviews/" + i(r, "mal_id"), "type", "anime", "votes", r.get("votes"), "date", s(r, "date"),
                            "review", s(r, "review"), "scores", sc, "episodes_watched", r.get("episodes_watched"),
                            "user", o("url", base + "profile/" + s(r, "user"), "username", s(r, "user"), "images", o("jpg", o("image_url", img), "webp", o("image_url", img)))));
                }
                l.sort(by("votes", true));
                return ok("data", arr(l));
            }
            case "episodes": {
                JsonObject p = b.has("parameters") && b.get("parameters").isJsonObject() ? b.getAsJsonObject("parameters") : new JsonObject();
                int page = Optional.ofNullable(i(p, "page")).orElse(1), count = known(a);
                if (page < 1) return err("Invalid page");
                List<JsonObject> eps = new ArrayList<>();
                LocalDate start = date(a.getAsJsonArray("aired").get(0));
                for (int n = 1; n <= count; n++)
                    eps.add(o("mal_id", n, "url", base + "anime/" + id + "/episode/" + n, "title", epTitle(a, n), "title_japanese", "第" + n + "話",
                            "title_romanji", "Dai " + n + " wa", "aired", start == null ? null : start.plusWeeks(n - 1) + "T00:00:00+09:00",
                            "score", Math.round((3.9 + ((id * 31 + n * 17) % 100) / 100.0) * 100) / 100.0, "filler", ids(a, "fillers").contains(n),
                            "recap", ids(a, "recaps").contains(n), "forum_url", base + "forum/anime/" + id + "/" + n));
                JsonObject pg = pageOf(eps, page, 100);
                return ok("data", pg.get("data"), "pagination", o("last_visible_page", pg.getAsJsonObject("pagination").get("last_visible_page"),
                        "has_next_page", pg.getAsJsonObject("pagination").get("has_next_page")));
            }
            default: return err("Invalid type");
        }
    }

    private String epTitle(JsonObject a, int n) {
        JsonArray t = a.getAsJsonArray("ep_titles");
        return t != null && n <= t.size() ? t.get(n - 1).getAsString() : "Episode " + n;
    }

    private int known(JsonObject a) {
        if (upcoming(a)) return 0;
        if (!airing(a)) return Optional.ofNullable(i(a, "episodes")).orElse(0);
        return a.getAsJsonObject("src").entrySet().stream().mapToInt(e -> e.getValue().getAsInt()).max().orElse(0);
    }

    // ------------------------------------------------------------------ episode sources (go / zoro / hentaimama)
    private JsonObject source(String src, String op, JsonObject b) {
        String id = s(b, "id");
        if (id == null || id.isBlank()) return err("id is required");
        Predicate<JsonObject> on = a -> srcCount(a, src) > 0;
        switch (op) {
            case "animeid": {
                Optional<JsonObject> a = anime.values().stream().filter(on).filter(x -> titles(x).stream().anyMatch(id::equalsIgnoreCase)).findFirst();
                return a.isEmpty() ? err("Anime not found on this source") : ok("data", o("link", slug(s(a.get(), "title")), "img", img(a.get()), "title", s(a.get(), "title")));
            }
            case "search": {
                String q = norm(id);
                JsonArray out = new JsonArray();
                for (JsonObject a : select(on, by("members", true))) {
                    if (titles(a).stream().noneMatch(t -> norm(t).contains(q))) continue;
                    out.add(o("img", img(a), "link", slug(s(a, "title")), "title", s(a, "title")));
                    if (src.equals("go") && bool(a, "dub")) out.add(o("img", img(a), "link", slug(s(a, "title")) + "-dub", "title", s(a, "title") + " (Dub)"));
                }
                return ok("data", out);
            }
            case "episodelist": {
                JsonObject a = resolve(src, id);
                if (a == null) return err("Anime not found on this source");
                JsonArray out = new JsonArray();
                for (int n = 1; n <= srcCount(a, src); n++) out.add(o("sno", n, "name", String.valueOf(n), "link", id + "-episode-" + n, "title", "Episode " + n));
                return ok("data", out);
            }
            default: {
                Matcher m = Pattern.compile("(.+)-episode-(\\d+)").matcher(id);
                JsonObject a = m.matches() ? resolve(src, m.group(1)) : null;
                int n = a == null ? 0 : Integer.parseInt(m.group(2));
                if (a == null || n < 1 || n > srcCount(a, src)) return err("Episode not found");
                String hid = i(a, "mal_id") + "-" + n + (m.group(1).endsWith("-dub") ? "-dub" : "");
                JsonArray out = new JsonArray();
                for (JsonElement e : d.getAsJsonObject("servers").getAsJsonArray(src)) {
                    JsonArray sv = e.getAsJsonArray();
                    out.add(o("sno", out.size() + 1, "source", sv.get(0).getAsString(), "link", base + String.format(HOST_LINKS.get(sv.get(1).getAsString()), hid)));
                }
                return ok("data", out);
            }
        }
    }

    private JsonObject resolve(String src, String link) {
        JsonObject a = slugs.get(link);
        if (a == null && src.equals("go") && link.endsWith("-dub")) {
            a = slugs.get(link.substring(0, link.length() - 4));
            if (a != null && !bool(a, "dub")) a = null;
        }
        return a != null && srcCount(a, src) > 0 ? a : null;
    }

    private static int srcCount(JsonObject a, String src) { return Optional.ofNullable(i(a.getAsJsonObject("src"), src)).orElse(0); }

    // ------------------------------------------------------------------ users seen through the backend
    private JsonObject userAnimeList(JsonObject b) {
        String name = s(b, "user_name");
        if (name == null || !users.containsKey(name)) return err("User not found");
        int lim = Math.max(1, Math.min(1000, Optional.ofNullable(i(b, "limit")).orElse(1000))), off = Math.max(0, Optional.ofNullable(i(b, "offset")).orElse(0));
        List<JsonObject> all = listNodes(name, "", "list_updated_at", true);
        List<JsonObject> sub = all.subList(Math.min(off, all.size()), Math.min(all.size(), off + lim));
        JsonObject paging = new JsonObject();
        if (off + lim < all.size()) paging.addProperty("next", "offset=" + (off + lim) + "&limit=" + lim);
        return ok("data", arr(sub), "paging", paging);
    }

    private JsonObject userDetail(JsonObject b) {
        String name = s(b, "user_name");
        JsonObject u = name == null ? null : users.get(name);
        if (u == null) return err("User not found");
        Map<Integer, JsonObject> l = lists.get(name);
        switch (Optional.ofNullable(s(b, "type")).orElse("")) {
            case "statistics": {
                JsonObject st = new JsonObject();
                for (String s : MAL_STATUS) st.addProperty(s, l.values().stream().filter(e -> s.equals(s(e, "status"))).count());
                int eps = 0, minutes = 0, rew = 0;
                for (Map.Entry<Integer, JsonObject> e : l.entrySet()) {
                    int w = i(e.getValue(), "num_episodes_watched");
                    eps += w;
                    minutes += w * minutes(anime.get(e.getKey()));
                    rew += i(e.getValue(), "num_times_rewatched");
                }
                double mean = l.values().stream().mapToInt(e -> i(e, "score")).filter(x -> x > 0).average().orElse(0);
                o(st, "total_entries", l.size(), "episodes_watched", eps, "rewatched", rew, "days_watched", Math.round(minutes / 144.0) / 10.0, "mean_score", Math.round(mean * 100) / 100.0);
                return ok("datax", o("anime", st, "manga", u.get("manga")));
            }
            case "about": return ok("datax", o("about", s(u, "about")));
            case "userupdates": {
                Map<String, String> shown = Map.of("watching", "Watching", "completed", "Completed", "on_hold", "On-Hold", "dropped", "Dropped", "plan_to_watch", "Plan to Watch");
                List<JsonObject> out = l.entrySet().stream().sorted(Comparator.comparing((Map.Entry<Integer, JsonObject> e) -> s(e.getValue(), "updated_at")).reversed()).limit(10)
                        .map(e -> {
                            JsonObject a = anime.get(e.getKey());
                            return o("entry", o("mal_id", e.getKey(), "url", base + "anime/" + e.getKey(), "images", images("anime-" + e.getKey()), "title", s(a, "title")),
                                    "score", i(e.getValue(), "score"), "status", shown.get(s(e.getValue(), "status")), "episodes_seen", i(e.getValue(), "num_episodes_watched"),
                                    "episodes_total", i(a, "episodes"), "date", s(e.getValue(), "updated_at"));
                        }).toList();
                return ok("datax", o("anime", arr(out), "manga", new JsonArray()));
            }
            default: return err("Invalid type");
        }
    }

    private static int minutes(JsonObject a) {
        Matcher m = Pattern.compile("(?:(\\d+) hr)?\\s*(?:(\\d+) min)?").matcher(Optional.ofNullable(s(a, "duration")).orElse(""));
        int v = m.lookingAt() ? (m.group(1) == null ? 0 : 60 * Integer.parseInt(m.group(1))) + (m.group(2) == null ? 0 : Integer.parseInt(m.group(2))) : 0;
        return v == 0 ? 24 : v;
    }

    private List<JsonObject> listNodes(String user, String status, String sort, boolean withStatus) {
        Comparator<Map.Entry<Integer, JsonObject>> c = switch (sort) {
            case "list_score" -> Comparator.comparing((Map.Entry<Integer, JsonObject> e) -> i(e.getValue(), "score")).reversed();
            case "list_updated_at" -> Comparator.comparing((Map.Entry<Integer, JsonObject> e) -> s(e.getValue(), "updated_at")).reversed();
            case "anime_start_date" -> Comparator.comparing((Map.Entry<Integer, JsonObject> e) -> String.valueOf(anime.get(e.getKey()).getAsJsonArray("aired").get(0))).reversed();
            default -> Comparator.comparing((Map.Entry<Integer, JsonObject> e) -> s(anime.get(e.getKey()), "title"));
        };
        return lists.get(user).entrySet().stream().filter(e -> status.isEmpty() || status.equals(s(e.getValue(), "status"))).sorted(c).map(e -> {
            JsonObject ls = e.getValue();
            return o("node", o("id", e.getKey(), "title", s(anime.get(e.getKey()), "title"), "main_picture", o("medium", img(anime.get(e.getKey())), "large", base + "media/anime-" + e.getKey() + "-l.png")),
                    "list_status", withStatus ? o("status", ls.get("status"), "score", ls.get("score"), "num_episodes_watched", ls.get("num_episodes_watched"),
                            "is_rewatching", ls.get("is_rewatching"), "updated_at", ls.get("updated_at")) : null);
        }).toList();
    }

    // ------------------------------------------------------------------ MyAnimeList API v2
    private Reply mal(HttpExchange ex, String path) throws IOException {
        String h = Optional.ofNullable(ex.getRequestHeaders().getFirst("Authorization")).orElse("");
        Tok t = h.regionMatches(true, 0, "Bearer ", 0, 7) ? tokens.get(h.substring(7).trim()) : null;
        if (t == null || t.exp() < System.currentTimeMillis())
            return new Reply(401, "application/json; charset=utf-8", G.toJson(o("error", "invalid_token", "message", t == null ? "token is invalid" : "token has expired")).getBytes(StandardCharsets.UTF_8),
                    Map.of("WWW-Authenticate", "Bearer error=\"invalid_token\""));
        String method = ex.getRequestMethod(), user = t.user();
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        Matcher m = LIST_STATUS.matcher(path);
        if (path.equals("users/@me") && method.equals("GET")) {
            JsonObject u = users.get(user);
            return json(200, o("id", u.get("id"), "name", user, "picture", base + "media/user-" + user + ".png", "gender", s(u, "gender"), "birthday", s(u, "birthday"),
                    "location", s(u, "location"), "joined_at", s(u, "joined_at")));
        }
        if (path.equals("users/@me/animelist") && method.equals("GET")) {
            String status = q.getOrDefault("status", ""), sort = q.getOrDefault("sort", "anime_title");
            if (!status.isEmpty() && !MAL_STATUS.contains(status)) return json(400, o("error", "bad_request", "message", "invalid status"));
            if (!List.of("list_score", "list_updated_at", "anime_title", "anime_start_date").contains(sort)) return json(400, o("error", "bad_request", "message", "invalid sort"));
            int lim, off;
            try {
                lim = Integer.parseInt(q.getOrDefault("limit", "100"));
                off = Integer.parseInt(q.getOrDefault("offset", "0"));
            } catch (NumberFormatException e) {
                return json(400, o("error", "bad_request", "message", "invalid limit or offset"));
            }
            if (lim < 1 || lim > 1000 || off < 0) return json(400, o("error", "bad_request", "message", "invalid limit or offset"));
            // Only whether the fields parameter mentions list_status has any effect; any other
            // requested field is ignored and each node keeps the same fixed shape, unlike
            // MyAnimeList, which adds the requested anime fields to each node.
            List<JsonObject> all = listNodes(user, status, sort, q.getOrDefault("fields", "").contains("list_status"));
            JsonObject paging = new JsonObject();
            String more = base + "mal/v2/users/@me/animelist?status=" + status + "&sort=" + sort + "&fields=" + enc(q.getOrDefault("fields", "")) + "&limit=" + lim + "&offset=";
            if (off > 0) paging.addProperty("previous", more + Math.max(0, off - lim));
            if (off + lim < all.size()) paging.addProperty("next", more + (off + lim));
            return json(200, o("data", arr(all.subList(Math.min(off, all.size()), Math.min(all.size(), off + lim))), "paging", paging));
        }
        if (!m.matches()) return json(404, o("error", "not_found", "message", "No route for " + path));
        int id = Integer.parseInt(m.group(1));
        Map<Integer, JsonObject> l = lists.get(user);
        if (!anime.containsKey(id)) return json(404, o("error", "not_found", "message", "anime not found"));
        if (method.equals("DELETE")) return l.remove(id) == null ? json(404, o("error", "not_found", "message", "anime is not in the list")) : json(200, "[]");
        if (!method.equals("PATCH")) return json(405, o("error", "method_not_allowed"));
        Map<String, String> f = form(body(ex));
        if (f.isEmpty()) return l.containsKey(id) ? json(200, l.get(id)) : json(404, o("error", "not_found", "message", "anime is not in the list"));
        JsonObject e = l.containsKey(id) ? l.get(id).deepCopy() : o("status", "plan_to_watch", "score", 0, "num_episodes_watched", 0, "is_rewatching", false,
                "priority", 0, "num_times_rewatched", 0, "rewatch_value", 0, "tags", new JsonArray(), "comments", "");
        for (Map.Entry<String, String> kv : f.entrySet()) {
            String k = kv.getKey(), v = kv.getValue();
            try {
                switch (k) {
                    case "status" -> { if (!MAL_STATUS.contains(v)) throw new IllegalArgumentException(); e.addProperty(k, v); }
                    case "is_rewatching" -> { if (!v.equals("true") && !v.equals("false")) throw new IllegalArgumentException(); e.addProperty(k, Boolean.parseBoolean(v)); }
                    case "score", "num_watched_episodes", "priority", "num_times_rewatched", "rewatch_value" -> {
                        int n = Integer.parseInt(v), max = Map.of("score", 10, "priority", 2, "rewatch_value", 5).getOrDefault(k, Integer.MAX_VALUE);
                        if (n < 0 || n > max) throw new IllegalArgumentException();
                        e.addProperty(k.equals("num_watched_episodes") ? "num_episodes_watched" : k, n);
                    }
                    case "tags" -> e.add(k, arr(Arrays.stream(v.replaceAll("^\\[|]$", "").split(",")).map(String::trim).filter(x -> !x.isEmpty()).toList()));
                    case "comments" -> e.addProperty(k, v);
                    default -> { }
                }
            } catch (IllegalArgumentException x) {
                return json(400, o("error", "bad_request", "message", "invalid " + k));
            }
        }
        e.addProperty("updated_at", OffsetDateTime.now(ZoneOffset.UTC).format(ISO));
        l.put(id, e);
        return json(200, e);
    }

    // ------------------------------------------------------------------ MyAnimeList OAuth
    private Reply oauth(HttpExchange ex, String path) throws Exception {
        JsonObject mal = d.getAsJsonObject("mal");
        // MyAnimeList answers authorize with a sign-in and consent page; here no page is shown and
        // the request redirects at once with a code for the account named by the user query
        // parameter, or for the first user in the data when it is absent.
        if (path.equals("authorize") && ex.getRequestMethod().equals("GET")) {
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            String redirect = q.get("redirect_uri"), ch = q.get("code_challenge"), method = q.getOrDefault("code_challenge_method", "plain"), user = q.getOrDefault("user", users.keySet().iterator().next());
            String bad = !"code".equals(q.get("response_type")) ? "response_type must be code" : !s(mal, "client_id").equals(q.get("client_id")) ? "unknown client_id"
                    : redirect == null || redirect.isBlank() ? "redirect_uri is required" : ch == null || ch.length() < 43 || ch.length() > 128 ? "code_challenge must be 43-128 characters"
                    : !List.of("plain", "S256").contains(method) ? "unsupported code_challenge_method" : !users.containsKey(user) ? "unknown user" : null;
            if (bad != null) return json(400, o("error", "invalid_request", "message", bad));
            String code = rand();
            codes.put(code, new Code(user, q.get("client_id"), redirect, ch, method, System.currentTimeMillis() + 1000L * i(mal, "code_ttl")));
            String loc = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + enc(code) + (q.containsKey("state") ? "&state=" + enc(q.get("state")) : "");
            return new Reply(302, null, new byte[0], Map.of("Location", loc));
        }
        if (!path.equals("token") || !ex.getRequestMethod().equals("POST")) return json(404, o("error", "not_found", "message", "No route for " + path));
        Map<String, String> f = form(body(ex));
        if (!s(mal, "client_id").equals(f.get("client_id")) || !s(mal, "client_secret").equals(f.get("client_secret")))
            return json(401, o("error", "invalid_client", "message", "client authentication failed"));
        String user;
        switch (f.getOrDefault("grant_type", "")) {
            case "authorization_code" -> {
                Code c = f.get("code") == null ? null : codes.remove(f.get("code"));
                if (c == null || c.exp() < System.currentTimeMillis() || !c.clientId().equals(f.get("client_id")))
                    return json(400, o("error", "invalid_grant", "message", "authorization code is invalid or expired"));
                if (f.containsKey("redirect_uri") && !c.redirect().equals(f.get("redirect_uri"))) return json(400, o("error", "invalid_grant", "message", "redirect_uri does not match"));
                String v = f.getOrDefault("code_verifier", "");
                String expect = c.method().equals("plain") ? v : Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(v.getBytes(StandardCharsets.US_ASCII)));
                if (v.isEmpty() || !expect.equals(c.challenge())) return json(400, o("error", "invalid_grant", "message", "code_verifier does not match the code_challenge"));
                user = c.user();
            }
            case "refresh_token" -> {
                user = f.get("refresh_token") == null ? null : refreshes.remove(f.get("refresh_token"));
                if (user == null) return json(400, o("error", "invalid_grant", "message", "refresh token is invalid"));
            }
            default -> { return json(400, o("error", "unsupported_grant_type", "message", "unsupported grant_type")); }
        }
        String access = rand(), refresh = rand();
        int ttl = i(mal, "token_ttl");
        tokens.put(access, new Tok(user, System.currentTimeMillis() + 1000L * ttl));
        refreshes.put(refresh, user);
        return json(200, o("token_type", "Bearer", "expires_in", ttl, "access_token", access, "refresh_token", refresh));
    }

    // ------------------------------------------------------------------ video hosts and media
    private Reply hosts(HttpExchange ex, String rest) throws IOException {
        String kind = rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest, tail = rest.substring(kind.length()).replaceFirst("^/", "");
        String hid = switch (kind) {
            case "dood" -> tail.startsWith("e/") ? tail.substring(2) : null;
            case "fplayer" -> tail.startsWith("v/") ? tail.substring(2) : tail.startsWith("api/source/") ? tail.substring(11) : null;
            case "mp4upload" -> tail.matches("embed-.+\\.html") ? tail.substring(6, tail.length() - 5) : null;
            case "gogo", "streamsb", "streamtape", "hentaimama" -> tail;
            default -> null;
        };
        boolean api = kind.equals("fplayer") && tail.startsWith("api/");
        if (hid == null || !videoExists(hid))
            return api ? json(200, o("success", false, "data", "Video not found or has been removed")) : text(404, "text/html", "<html><body><h1>File not found</h1></body></html>");
        String mp4 = base + "media/" + hid + ".mp4";
        if (api) {
            if (!ex.getRequestMethod().equals("POST")) return json(405, o("success", false, "data", "Use POST"));
            return json(200, o("success", true, "data", arr(List.of(o("file", base + "media/" + hid + "-360p.mp4", "label", "360p"),
                    o("file", base + "media/" + hid + "-720p.mp4", "label", "720p")))));
        }
        String page = switch (kind) {
            case "dood" -> {
                String pass = hid + "/" + rand().substring(0, 10);
                passes.put(pass, hid);
                yield "<script>\n$.get('/pass_md5/" + pass + "', function(data){ player.src(data + makePlay()); });\n"
                        + "function makePlay(){ return '?token=" + rand().substring(0, 16) + "&expiry=' + Date.now(); }\n</script>";
            }
            case "fplayer" -> "<div id=\"player\" data-source=\"/hosts/fplayer/api/source/" + hid + "\"></div>";
            case "mp4upload" -> "<video id=\"player\"></video>\n<script>\nvar player = videojs('player');\nplayer.src({ type: \"video/mp4\", src: \"" + mp4 + "\" });\n</script>";
            case "hentaimama" -> "player=js".equals(ex.getRequestURI().getRawQuery())
                    ? "<div id=\"player\"></div>\n<script>\njwplayer('player').setup({\n  sources: [{type: \"mp4\", file: \"" + mp4 + "\"}],\n  width: '100%'\n});\n</script>"
                    : "<video controls><source src=\"" + mp4 + "\" type=\"video/mp4\"></video>";
            default -> "<video id=\"player\" controls><source src=\"" + mp4 + "\" type=\"video/mp4\"></video>";
        };
        return text(200, "text/html; charset=utf-8", "<!DOCTYPE html>\n<html><head><title>" + kind + " " + hid + "</title></head><body>\n" + page + "\n</body></html>");
    }

    private boolean videoExists(String hid) {
        Matcher m = HOST_ID.matcher(hid);
        if (!m.matches()) return false;
        JsonObject a = anime.get(Integer.parseInt(m.group(1)));
        int n = Integer.parseInt(m.group(2));
        return a != null && n >= 1 && n <= a.getAsJsonObject("src").entrySet().stream().mapToInt(e -> e.getValue().getAsInt()).max().orElse(0) && (m.group(3) == null || bool(a, "dub"));
    }

    private Reply passMd5(String pass) {
        String hid = passes.get(pass);
        return hid == null ? text(404, "text/plain", "not found") : text(200, "text/plain", base + "media/" + hid + ".mp4");
    }

    private Reply media(String name) throws IOException {
        // Any name ending in .png gets an image, whether or not such a picture exists: a 16x16
        // two-colour diagonal pattern whose colour comes from the name's hash, not real artwork
        // and never a 404.
        if (name.endsWith(".png")) {
            BufferedImage im = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            int rgb = name.hashCode() & 0xFFFFFF;
            for (int y = 0; y < 16; y++) for (int x = 0; x < 16; x++) im.setRGB(x, y, (x + y) % 8 < 4 ? rgb : ~rgb & 0xFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(im, "png", out);
            return new Reply(200, "image/png", out.toByteArray(), Map.of());
        }
        if (!name.endsWith(".mp4") || !videoExists(name.replaceFirst("-(360|720)p\\.mp4$", "").replaceFirst("\\.mp4$", "")))
            return text(404, "text/plain", "not found");
        // The video body is always 2048 bytes, a fixed prefix followed by the requested name and
        // zero padding, not playable video, and byte ranges are refused, unlike a real video host.
        byte[] b = new byte[2048];
        byte[] head = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1', 0, 0, 0x07, (byte) 0xE8, 'f', 'r', 'e', 'e'};
        System.arraycopy(head, 0, b, 0, head.length);
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(n, 0, b, head.length, Math.min(n.length, b.length - head.length));
        return new Reply(200, "video/mp4", b, Map.of("Accept-Ranges", "none"));
    }

    // ------------------------------------------------------------------ JSON shapes
    private JsonObject animeJson(JsonObject a) {
        int id = i(a, "mal_id");
        JsonObject j = new JsonObject();
        for (String k : List.of("mal_id", "title", "title_english", "title_japanese", "type", "source", "episodes", "status", "duration", "rating", "score",
                "scored_by", "rank", "popularity", "members", "favorites", "synopsis", "season", "year"))
            if (a.has(k) && !a.get(k).isJsonNull()) j.add(k, a.get(k));
        o(j, "url", base + "anime/" + id, "images", images("anime-" + id), "approved", true, "airing", airing(a),
                "titles", arr(List.of(o("type", "Default", "title", s(a, "title")), o("type", "English", "title", s(a, "title_english")), o("type", "Japanese", "title", s(a, "title_japanese")))),
                "title_synonyms", new JsonArray(), "aired", aired(a), "background", "", "producers", new JsonArray(), "licensors", new JsonArray(), "explicit_genres", new JsonArray(),
                "demographics", new JsonArray(), "external", new JsonArray(), "streaming", new JsonArray(),
                "studios", arr(a.has("studio") ? List.of(ref(studios.get(i(a, "studio")), "producer")) : List.of()),
                "genres", arr(ids(a, "genres").stream().map(g -> ref(genres.get(g), "genre")).toList()),
                "themes", arr(ids(a, "themes").stream().map(g -> ref(genres.get(g), "genre")).toList()),
                "trailer", o("images", new JsonObject()),
                "theme", o("openings", arr(a.has("op") ? List.of("1: " + s(a, "op")) : List.of()), "endings", arr(a.has("ed") ? List.of("1: " + s(a, "ed")) : List.of())));
        if (a.has("broadcast")) {
            JsonArray br = a.getAsJsonArray("broadcast");
            j.add("broadcast", o("day", br.get(0).getAsString(), "time", br.get(1).getAsString(), "timezone", "Asia/Tokyo", "string", br.get(0).getAsString() + " at " + br.get(1).getAsString() + " (JST)"));
        }
        JsonArray rel = new JsonArray();
        if (a.has("relations")) for (JsonElement e : a.getAsJsonArray("relations")) {
            JsonArray r = e.getAsJsonArray();
            JsonObject other = anime.get(r.get(1).getAsInt());
            rel.add(o("relation", r.get(0).getAsString(), "entry", arr(List.of(o("mal_id", r.get(1).getAsInt(), "type", "anime", "name", s(other, "title"), "url", base + "anime/" + r.get(1).getAsInt())))));
        }
        j.add("relations", rel);
        return j;
    }

    private JsonObject aired(JsonObject a) {
        JsonArray ar = a.getAsJsonArray("aired");
        LocalDate f = date(ar.get(0)), t = date(ar.get(1));
        DateTimeFormatter fmt = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH);
        String str = f == null ? "Not available" : f.format(fmt) + (t != null ? " to " + t.format(fmt) : "Finished Airing".equals(s(a, "status")) ? "" : " to ?");
        return o("from", f == null ? null : f + "T00:00:00+00:00", "to", t == null ? null : t + "T00:00:00+00:00",
                "prop", o("from", dmy(f), "to", dmy(t)), "string", str);
    }

    private static JsonObject dmy(LocalDate x) { return x == null ? new JsonObject() : o("day", x.getDayOfMonth(), "month", x.getMonthValue(), "year", x.getYear()); }

    private static LocalDate date(JsonElement e) { return e == null || e.isJsonNull() ? null : LocalDate.parse(e.getAsString()); }

    private JsonObject ref(JsonObject x, String kind) { return o("mal_id", x.get("mal_id"), "type", "anime", "name", s(x, "name"), "url", base + kind + "/" + i(x, "mal_id")); }

    private JsonObject charJson(JsonObject c, boolean full) {
        int id = i(c, "mal_id");
        String im = base + "media/character-" + id + ".png";
        JsonObject j = o("mal_id", id, "url", base + "character/" + id, "images", o("jpg", o("image_url", im), "webp", o("image_url", im, "small_image_url", im)),
                "name", s(c, "name"), "name_kanji", s(c, "name_kanji"), "nicknames", c.get("nicknames"), "favorites", c.get("favorites"), "about", s(c, "about"));
        if (!full) return j;
        JsonArray an = new JsonArray(), ma = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("anime")) {
            int aid = e.getAsJsonArray().get(0).getAsInt();
            an.add(o("role", e.getAsJsonArray().get(1).getAsString(), "anime", o("mal_id", aid, "url", base + "anime/" + aid, "images", images("anime-" + aid), "title", s(anime.get(aid), "title"))));
        }
        for (JsonElement e : c.getAsJsonArray("manga")) {
            JsonArray r = e.getAsJsonArray();
            ma.add(o("role", r.get(2).getAsString(), "manga", o("mal_id", r.get(0).getAsInt(), "url", base + "manga/" + r.get(0).getAsInt(), "images", images("manga-" + r.get(0).getAsInt()), "title", r.get(1).getAsString())));
        }
        return o(j, "anime", an, "manga", ma, "voices", voices(c));
    }

    private JsonArray voices(JsonObject c) {
        JsonArray v = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("voices")) v.add(o("language", e.getAsJsonArray().get(1).getAsString(), "person", person(people.get(e.getAsJsonArray().get(0).getAsInt()))));
        return v;
    }

    private JsonObject person(JsonObject p) {
        return o("mal_id", p.get("mal_id"), "url", base + "people/" + i(p, "mal_id"), "images", o("jpg", o("image_url", base + "media/person-" + i(p, "mal_id") + ".png")), "name", s(p, "name"));
    }

    private JsonObject notification(JsonObject n) {
        JsonObject j = n.deepCopy();
        String im = s(n, "image");
        j.addProperty("image", im == null || im.isEmpty() ? "" : base + "media/" + im + ".png");
        return j;
    }

    private JsonObject images(String name) {
        String u = base + "media/" + name;
        JsonObject set = o("image_url", u + ".png", "small_image_url", u + "-s.png", "large_image_url", u + "-l.png");
        return o("jpg", set, "webp", set.deepCopy());
    }

    private String img(JsonObject a) { return base + "media/anime-" + i(a, "mal_id") + ".png"; }

    // ------------------------------------------------------------------ small helpers
    private static JsonObject o(Object... kv) { return o(new JsonObject(), kv); }

    private static JsonObject o(JsonObject j, Object... kv) {
        for (int n = 0; n < kv.length; n += 2) if (kv[n + 1] != null) j.add((String) kv[n], kv[n + 1] instanceof JsonElement e ? e : G.toJsonTree(kv[n + 1]));
        return j;
    }

    private static JsonArray arr(Collection<?> c) {
        JsonArray a = new JsonArray();
        for (Object v : c) a.add(v instanceof JsonElement e ? e : G.toJsonTree(v));
        return a;
    }

    private static String s(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static Double num(JsonObject j, String k) {
        String v = s(j, k);
        try { return v == null || v.isBlank() ? null : Double.valueOf(v.trim()); } catch (NumberFormatException e) { return null; }
    }

    private static Integer i(JsonObject j, String k) { Double v = num(j, k); return v == null ? null : v.intValue(); }

    private static boolean bool(JsonObject j, String k) { return "true".equals(s(j, k)); }

    private static Set<Integer> ids(JsonObject j, String k) {
        Set<Integer> out = new HashSet<>();
        if (j.has(k) && j.get(k).isJsonArray()) for (JsonElement e : j.getAsJsonArray(k)) out.add(e.getAsInt());
        return out;
    }

    private static Set<Integer> union(Set<Integer> a, Set<Integer> b) { Set<Integer> u = new HashSet<>(a); u.addAll(b); return u; }

    private static Comparator<JsonObject> by(String k, boolean desc) {
        Comparator<Double> c = desc ? Comparator.<Double>reverseOrder() : Comparator.<Double>naturalOrder();
        return Comparator.comparing((JsonObject a) -> num(a, k), Comparator.nullsLast(c)).thenComparing(a -> Optional.ofNullable(i(a, "mal_id")).orElse(0));
    }

    private static List<String> titles(JsonObject a) { return java.util.stream.Stream.of(s(a, "title"), s(a, "title_english"), s(a, "title_japanese")).filter(Objects::nonNull).toList(); }

    private static String slug(String t) { return t.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", ""); }

    private static String norm(String t) { return t.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", " ").trim(); }

    private static String enc(String v) { return URLEncoder.encode(v, StandardCharsets.UTF_8); }

    private static String rand() {
        byte[] b = new byte[32];
        RND.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
}
