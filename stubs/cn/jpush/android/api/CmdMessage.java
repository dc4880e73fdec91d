/* Stand-in for the JPush SDK (not served): a push callback's payload; nothing is read from it. */
package cn.jpush.android.api;

public class CmdMessage {
}
