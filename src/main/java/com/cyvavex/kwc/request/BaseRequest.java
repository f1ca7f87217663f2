/*
 * Empty subclass of BaseBean that the request classes here extend.
 */
package com.cyvavex.kwc.request;

import com.cyvavex.kwc.base.BaseBean;

public class BaseRequest extends BaseBean{
}
