/*
 * Holds the names of three custom permissions as string constants, so code refers to them without
 * repeating the literals.
 */
package com.zalronix.kaoyantkt;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.zalronix.kaoyantkt.permission.C2D_MESSAGE";

    public static final String MESSAGE = "com.zalronix.kaoyantkt.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.zalronix.kaoyantkt.permission.MIPUSH_RECEIVE";
  }
}
