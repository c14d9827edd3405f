/*
 * Subclasses MeizuPushReceiver with no overrides, so all behaviour comes from the parent receiver.
 */
package com.zalronix.kaoyantkt.service;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {
}
