/*
 * Adds no members of its own, so it carries only what ZYBaseHttpBean defines.
 */
package com.zalronix.kaoyantkt.httpbean;

public class ZYAddAddress extends ZYBaseHttpBean {
}
