/*
 * Empty Serializable base that model classes can extend to travel serialized.
 */
package com.cyvavex.kwc.base;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
