// Stand-in for the ShareSDK framework (cn.sharesdk.framework): only the types this app names; no sign-in or share service.
package cn.sharesdk.framework;

/**
 * A share/sign-in platform as passed to PlatformActionListener.
 */
public class Platform {
}
