// Stand-in for JPush's cn.jpush.android.api.JPushMessage (a tag/alias operation result): only the members this app calls.
package cn.jpush.android.api;

public class JPushMessage {
    private int errorCode;
    private String alias;

    /** 0 on success; 6002 means the operation timed out. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }

    @Override
    public String toString() {
        return "JPushMessage{errorCode=" + errorCode + ", alias='" + alias + "'}";
    }
}
