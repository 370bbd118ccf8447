// Stand-in for the app box's server: it serves the files of one folder by path (checkNoAd.php,
// checkUpdate.php, collect.php, share images), ignores the query, and logs each request with its query. Run:
// java stubs/server/boxserver/BoxServer.java [port] [folder]   (default 8765 stubs/server/data)
package boxserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class BoxServer {

	public static HttpServer start(int port, final File folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			System.out.println("box server: " + path + " ? " + exchange.getRequestURI().getQuery());
			File file = new File(folder, path).getCanonicalFile();
			boolean found = file.isFile() && file.getPath().startsWith(folder.getCanonicalPath() + File.separator);
			byte[] body = found ? Files.readAllBytes(file.toPath()) : ("no " + path).getBytes();
			exchange.sendResponseHeaders(found ? 200 : 404, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
		File folder = new File(args.length > 1 ? args[1] : "stubs/server/data");
		start(port, folder);
		System.out.println("box server on http://127.0.0.1:" + port + "/ serving " + folder);
	}
}
