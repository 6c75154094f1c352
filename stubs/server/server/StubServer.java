// Backend replacement (stand-in) for the app's server: an HTTP server on 127.0.0.1 answering POST
// /servicepack/<path>.json (any case of "servicepack") with {statuscode, message, data}, always HTTP 200,
// and serving stored files (uploaded images, voices, packages) by GET /files/<name>.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.function.Function;

public final class StubServer {
	public final Store store;
	private final HttpServer http;
	private final Api api;
	private final Gson gson = new Gson();

	private StubServer(HttpServer http) {
		this.http = http;
		this.store = new Store("http://127.0.0.1:" + http.getAddress().getPort());
		this.api = new Api(store);
		http.createContext("/", this::handle);
	}

	/** port 0 = a free port; dataFile may be null (no devices, nurseries, ads...). */
	public static StubServer start(int port, String dataFile) throws IOException {
		StubServer s = new StubServer(HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0));
		if (dataFile != null)
			s.store.load(Paths.get(dataFile));
		s.http.start();
		return s;
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public String baseUrl() {
		return store.host + "/servicepack/";
	}

	public void stop() {
		http.stop(0);
	}

	private void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		try {
			if (path.startsWith("/files/")) {
				byte[] b = store.files.get(path.substring(7));
				String name = path.toLowerCase();
				ex.getResponseHeaders().set("Content-Type", b == null ? "text/plain" : name.endsWith(".png") ? "image/png"
						: name.endsWith(".jpg") ? "image/jpeg" : name.endsWith(".wav") ? "audio/wav" : "application/octet-stream");
				send(ex, b == null ? 404 : 200, b == null ? new byte[0] : b);
				System.out.println("GET " + path + " " + (b == null ? 404 : 200));
				return;
			}
			String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			String p = path.toLowerCase().replaceFirst("^/servicepack/", "").replaceFirst("\\.json$", "");
			Function<JsonObject, JsonObject> h = path.toLowerCase().startsWith("/servicepack/") ? api.table.get(p) : null;
			JsonObject answer;
			if (h == null)
				answer = Api.reply(404, "no such service: " + path, null);
			else
				try {
					JsonElement req = body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body);
					synchronized (store) {
						answer = h.apply(req.isJsonObject() ? req.getAsJsonObject() : new JsonObject());
					}
				} catch (RuntimeException e) {
					answer = Api.reply(500, "server error: " + e, null);
				}
			ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
			send(ex, 200, gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
			System.out.println(path + " " + answer.get("statuscode"));
		} finally {
			ex.close();
		}
	}

	private static void send(HttpExchange ex, int code, byte[] b) throws IOException {
		ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(b);
		}
	}

	/** args: [port (default 8989)] [data.json] */
	public static void main(String[] args) throws IOException {
		StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8989, args.length > 1 ? args[1] : null);
		System.out.println("stub server on " + s.baseUrl());
	}
}
