// Stand-in for JPush's cn.jpush.android.api.CustomMessage (a custom in-app message): only the members this app calls.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "'}";
    }
}
