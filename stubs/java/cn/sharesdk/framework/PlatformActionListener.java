// Stand-in for the ShareSDK framework (cn.sharesdk.framework): only the types this app names; no sign-in or share service.
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Result of a platform action (action is the action code).
 */
public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
