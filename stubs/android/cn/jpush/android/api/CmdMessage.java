// Stand-in for JPush's cn.jpush.android.api.CmdMessage (an SDK command result): the app only logs it, so it has no members.
package cn.jpush.android.api;

public class CmdMessage {
}
