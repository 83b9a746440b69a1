package stubserver;

import com.sun.net.httpserver.HttpExchange;

/** A non-JSON endpoint (downloads, uploads): writes its own answer, e.g. with StubServer.send. */
@FunctionalInterface
public interface RawHandler {
    void handle(Request req, HttpExchange ex) throws Exception;
}
