/* Stand-in for the video list service (it can't be had here): an HTTP server on this machine that
 * answers GET /videos (any ?lang=) with the list file, stubs/videolist/videos.json by default.
 * Start it from the project's root: java stubs/videolist/VideoListServer.java [port [file]]
 * (port 8765 by default, as video_list_url in src/main/assets/config.properties says). */
package videolist;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.sun.net.httpserver.HttpServer;

public class VideoListServer {

	public static HttpServer start(int port, Path list) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/videos", exchange -> {
			byte[] body = Files.readAllBytes(list);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
		Path list = Paths.get(args.length > 1 ? args[1] : "stubs/videolist/videos.json");
		start(port, list);
		System.out.println("video list on http://127.0.0.1:" + port + "/videos from " + list);
	}
}
