package stubserver;

/** A JSON endpoint: returns the envelope's data; throws ApiError for {code, msg, data:null}. */
@FunctionalInterface
public interface Handler {
    Object handle(Request req) throws Exception;
}
