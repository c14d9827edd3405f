/*
 * Empty class: declares no fields or methods, so instances carry nothing.
 */
package com.zalronix.kaoyantkt.httpbean;

public class ZYDelete {
}
