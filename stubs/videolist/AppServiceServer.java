/* Stand-in for the maker's app service (it can't be had here): an HTTP server on this machine that
 * answers GET /update?package=P with the latest version code that the apps file gives for P (lines
 * package=version code, stubs/videolist/apps.properties by default, read on each request), or 404
 * when the file names none; and takes POST /collect with the form package=P&used=ms (the usage that
 * earlier starts recorded), which it prints and keeps as lastUsage, or refuses (400) without a usage.
 * Start it from the project's root: java stubs/videolist/AppServiceServer.java [port [file]]
 * (port 8766 by default, as update_url and collect_url in src/main/assets/config.properties say). */
package videolist;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class AppServiceServer {
	/** The usage in ms of the last upload taken; 0 before any. */
	public static volatile long lastUsage;

	public static HttpServer start(int port, Path apps) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/update", exchange -> {
			Properties latest = new Properties();
			try (Reader in = Files.newBufferedReader(apps)) {
				latest.load(in);
			}
			String code = latest.getProperty(form(exchange.getRequestURI().getRawQuery()).getOrDefault("package", ""));
			answer(exchange, code == null ? 404 : 200, code == null ? "unknown package" : code);
		});
		server.createContext("/collect", exchange -> {
			Map<String, String> upload = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			try {
				lastUsage = Long.parseLong(upload.get("used"));
			} catch (NumberFormatException e) {
				answer(exchange, 400, "no usage");
				return;
			}
			System.out.println("usage of " + upload.get("package") + ": " + lastUsage + " ms");
			answer(exchange, 200, "taken");
		});
		server.start();
		return server;
	}

	private static Map<String, String> form(String text) {
		Map<String, String> form = new HashMap<>();
		for (String pair : text == null ? new String[0] : text.split("&")) {
			String[] kv = pair.split("=", 2);
			if (kv.length == 2)
				form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
		}
		return form;
	}

	private static void answer(HttpExchange exchange, int status, String text) throws IOException {
		byte[] body = text.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8766;
		Path apps = Paths.get(args.length > 1 ? args[1] : "stubs/videolist/apps.properties");
		start(port, apps);
		System.out.println("app service on http://127.0.0.1:" + port + " with the versions of " + apps);
	}
}
