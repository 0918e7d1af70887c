/*
 * Stand-in for the account server, a sign-in service that is not rebuilt: an HTTP server on this
 * machine that keeps accounts in memory. POST /register and /login take the form fields email and
 * password. Register refuses an email that exists; login refuses an unknown email or a wrong
 * password, and otherwise answers "<account id> <new session id>". A refusal is status 403 with
 * the reason as its body.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AccountServer {

	/** email to {account id, password} */
	private final Map<String, String[]> accounts = new HashMap<>();
	private final HttpServer server;

	public AccountServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			String[] field = pair.split("=", 2);
			if (field.length == 2) {
				form.put(field[0], URLDecoder.decode(field[1], StandardCharsets.UTF_8));
			}
		}
		String email = form.get("email");
		String[] account = accounts.get(email);
		int status = 403;
		String body;
		if (exchange.getRequestURI().getPath().equals("/register")) {
			if (account != null) {
				body = "This email is already registered";
			} else {
				accounts.put(email, new String[] {String.valueOf(accounts.size() + 1), form.get("password")});
				status = 200;
				body = "OK";
			}
		} else if (account == null) {
			body = "Unknown email";
		} else if (!account[1].equals(form.get("password"))) {
			body = "Wrong password";
		} else {
			status = 200;
			body = account[0] + " " + UUID.randomUUID();
		}
		byte[] out = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, out.length);
		exchange.getResponseBody().write(out);
		exchange.close();
	}
}
