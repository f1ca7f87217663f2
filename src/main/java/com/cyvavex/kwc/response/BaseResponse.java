/*
 * Empty subclass of BaseBean, adding no fields or methods.
 */
package com.cyvavex.kwc.response;

import com.cyvavex.kwc.base.BaseBean;

public class BaseResponse extends BaseBean {

}
