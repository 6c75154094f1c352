// Backend replacement (stand-in) for the app's server: the in-memory state of the stub server, seeded
// from a JSON data file (what the schoolbag devices report and what the operator enters).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

/** Every record is a JsonObject whose field names are those of the app's beans. */
public final class Store {
	public final List<JsonObject> users = new ArrayList<>(), fans = new ArrayList<>(), devices = new ArrayList<>(),
			bindings = new ArrayList<>(), fences = new ArrayList<>(), dynamics = new ArrayList<>(),
			praises = new ArrayList<>(), comments = new ArrayList<>(), nurseries = new ArrayList<>(),
			nurseryComments = new ArrayList<>(), nurseryUsers = new ArrayList<>(), ads = new ArrayList<>(),
			activities = new ArrayList<>(), messages = new ArrayList<>(), feedback = new ArrayList<>(),
			packages = new ArrayList<>(), forums = new ArrayList<>();
	/** phone -> last code sent by sendsms/send.json. */
	public final Map<String, String> smsCodes = new LinkedHashMap<>();
	/** name -> bytes served at GET /files/name (uploads, data-file images, voices, packages). */
	public final Map<String, byte[]> files = Collections.synchronizedMap(new LinkedHashMap<>());
	/** "http://127.0.0.1:port" */
	public final String host;

	Store(String host) {
		this.host = host;
	}

	/** Reads a data file; its "files" entries are paths relative to it or "#rrggbb" for a plain image. */
	public synchronized void load(Path file) throws IOException {
		load(JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject(),
				file.toAbsolutePath().getParent());
	}

	/** Seeds the store from data-file JSON text (tests). */
	public synchronized void loadJson(String json) throws IOException {
		load(JsonParser.parseString(json).getAsJsonObject(), Paths.get("."));
	}

	private void load(JsonObject d, Path dir) throws IOException {
		if (d.has("files"))
			for (Map.Entry<String, JsonElement> f : d.getAsJsonObject("files").entrySet()) {
				String v = f.getValue().getAsString();
				files.put(f.getKey(), v.startsWith("#") ? png(Color.decode(v)) : Files.readAllBytes(dir.resolve(v)));
			}
		Object[][] kinds = { { "users", users }, { "devices", devices }, { "nurseries", nurseries },
				{ "nurseryComments", nurseryComments }, { "ads", ads }, { "activities", activities },
				{ "messages", messages }, { "packages", packages }, { "forums", forums }, { "dynamics", dynamics } };
		for (Object[] k : kinds)
			if (d.has((String) k[0]))
				for (JsonElement e : d.getAsJsonArray((String) k[0])) {
					@SuppressWarnings("unchecked") List<JsonObject> list = (List<JsonObject>) k[1];
					add(list, norm("", e).getAsJsonObject());
				}
		for (JsonObject dev : devices) {
			if (dev.has("users"))
				for (JsonElement u : dev.remove("users").getAsJsonArray())
					bind(dev, user(u.getAsInt()));
			int n = 0;
			for (JsonElement e : arr(dev, "voices")) {
				JsonObject v = e.getAsJsonObject();
				v.addProperty("id", ++n);
				v.addProperty("deviceId", i(dev, "id"));
				if (!v.has("voiceUrl"))
					v.addProperty("voiceUrl", put("voice-" + i(dev, "id") + "-" + n + ".wav", wav(dbl(v, "seconds"))));
			}
		}
		for (JsonObject p : packages)
			if (!p.has("packagePath"))
				p.addProperty("packagePath", put(p.has("packageName") ? s(p, "packageName") : "app-" + i(p, "versionId") + ".apk",
						zip("release.txt", s(p, "releaseNote"))));
	}

	/** Data-file strings: "/files/x" becomes an absolute URL, "yyyy-MM-dd HH:mm:ss" times become epoch ms. */
	private JsonElement norm(String key, JsonElement e) {
		if (e.isJsonObject()) {
			JsonObject o = new JsonObject();
			for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet())
				o.add(m.getKey(), norm(m.getKey(), m.getValue()));
			return o;
		}
		if (e.isJsonArray()) {
			JsonArray a = new JsonArray();
			for (JsonElement x : e.getAsJsonArray())
				a.add(norm(key, x));
			return a;
		}
		if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
			String v = e.getAsString();
			if (key.equals("time") || key.endsWith("Time") || key.equals("birthday")) {
				Long t = time(v);
				if (t != null)
					return new JsonPrimitive(t);
			}
			if (v.contains("/files/"))
				return new JsonPrimitive(v.replaceAll("(^|,)(/files/)", "$1" + host + "$2"));
		}
		return e;
	}

	// ---- records ----

	/** Appends o, giving it the next free id of its list when it has none. */
	public synchronized JsonObject add(List<JsonObject> list, JsonObject o) {
		if (i(o, "id") == 0) {
			int max = 0;
			for (JsonObject x : list)
				max = Math.max(max, i(x, "id"));
			o.addProperty("id", max + 1);
		}
		list.add(o);
		return o;
	}

	public static JsonObject find(List<JsonObject> list, String key, int value) {
		for (JsonObject o : list)
			if (i(o, key) == value)
				return o;
		return null;
	}

	public JsonObject user(int id) {
		return id == 0 ? null : find(users, "id", id);
	}

	public JsonObject user(String username) {
		for (JsonObject u : users)
			if (username != null && username.equals(s(u, "username")))
				return u;
		return null;
	}

	/** A device by its hardware id (numeric ids compare as numbers: the app parseInts them). */
	public JsonObject deviceByHw(String hw) {
		for (JsonObject d : devices) {
			String id = s(d, "deviceId");
			if (id != null && hw != null && (id.equals(hw) || id.matches("\\d{1,18}") && hw.matches("\\d{1,18}")
					&& Long.parseLong(id) == Long.parseLong(hw)))
				return d;
		}
		return null;
	}

	public JsonObject binding(int deviceId, int userId) {
		for (JsonObject b : bindings)
			if (i(b, "deviceId") == deviceId && i(b, "userId") == userId)
				return b;
		return null;
	}

	public List<JsonObject> bindingsOf(JsonObject dev) {
		List<JsonObject> r = new ArrayList<>();
		for (JsonObject b : bindings)
			if (i(b, "deviceId") == i(dev, "id"))
				r.add(b);
		return r;
	}

	/** Binds a user to a device; the first user bound is the host. The device's warntype is the default. */
	public synchronized JsonObject bind(JsonObject dev, JsonObject user) {
		JsonObject b = new JsonObject();
		b.addProperty("deviceId", i(dev, "id"));
		b.addProperty("userId", i(user, "id"));
		b.addProperty("warntype", i(dev, "warntype"));
		b.addProperty("phone", s(user, "phone"));
		bindings.add(b);
		return b;
	}

	/** Stores image/audio bytes under a fresh name and returns their absolute URL. */
	public String put(String name, byte[] bytes) {
		files.put(name, bytes);
		return host + "/files/" + name;
	}

	/** Stores a Base64 image as the client sends it (URL-encoded or not); null if it is not Base64. */
	public String putImage(String b64) {
		if (b64 == null || b64.isEmpty() || b64.startsWith("http"))
			return b64;
		try {
			if (b64.contains("%"))
				b64 = URLDecoder.decode(b64, "UTF-8");
			byte[] img = Base64.getMimeDecoder().decode(b64.substring(b64.indexOf(',') + 1).replace(' ', '+'));
			return put("img-" + (files.size() + 1) + (img.length > 1 && img[0] == (byte) 0x89 ? ".png" : ".jpg"), img);
		} catch (Exception e) {
			return null;
		}
	}

	// ---- field access ----

	public static String s(JsonObject o, String k) {
		JsonElement e = o == null ? null : o.get(k);
		return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
	}

	public static int i(JsonObject o, String k) {
		return (int) l(o, k);
	}

	public static long l(JsonObject o, String k) {
		try {
			return (long) Double.parseDouble(s(o, k).trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	public static double dbl(JsonObject o, String k) {
		try {
			return Double.parseDouble(s(o, k).trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	public static JsonArray arr(JsonObject o, String k) {
		return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
	}

	/** The fields the client URL-encodes: decoded when they look URL-encoded, else kept raw. */
	public static String dec(String v) {
		if (v == null || !v.matches("[A-Za-z0-9.*_+%-]*") || !v.matches(".*[%+].*"))
			return v;
		try {
			return URLDecoder.decode(v, "UTF-8");
		} catch (Exception e) {
			return v;
		}
	}

	/** Epoch ms of a number or of "yyyy-MM-dd[ HH:mm[:ss]]" / "yyyy-M-d" in local time; null if neither. */
	public static Long time(String v) {
		if (v == null)
			return null;
		if (v.matches("-?\\d{9,}"))
			return Long.parseLong(v);
		for (String f : new String[] { "yyyy-M-d HH:mm:ss", "yyyy-M-d HH:mm", "yyyy-M-d" }) {
			ParsePosition pos = new ParsePosition(0);
			java.util.Date d = new SimpleDateFormat(f).parse(v.trim(), pos);
			if (d != null && pos.getIndex() == v.trim().length())
				return d.getTime();
		}
		return null;
	}

	// ---- generated content ----

	static byte[] png(Color c) throws IOException {
		BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 64; x++)
			for (int y = 0; y < 48; y++)
				img.setRGB(x, y, c.getRGB());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	/** A mono 8 kHz 8-bit WAV with a 440 Hz tone of the given length (a device voice recording). */
	static byte[] wav(double seconds) {
		int n = (int) (8000 * Math.max(seconds, 0.1));
		java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
		b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
				.putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
				.put("data".getBytes()).putInt(n);
		for (int t = 0; t < n; t++)
			b.put((byte) (128 + 60 * Math.sin(2 * Math.PI * 440 * t / 8000)));
		return b.array();
	}

	static byte[] zip(String entry, String text) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (ZipOutputStream z = new ZipOutputStream(out)) {
			z.putNextEntry(new ZipEntry(entry));
			z.write(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
		}
		return out.toByteArray();
	}
}
