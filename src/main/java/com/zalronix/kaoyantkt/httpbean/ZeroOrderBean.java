/*
 * A response type that adds no members and inherits everything from ZYBaseHttpBean.
 */
package com.zalronix.kaoyantkt.httpbean;

public class ZeroOrderBean extends ZYBaseHttpBean {
}
