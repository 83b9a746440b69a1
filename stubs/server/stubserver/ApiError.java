package stubserver;

/** Thrown by a handler: answered with HTTP 200 and the envelope {code, msg, data:null}. */
public class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
