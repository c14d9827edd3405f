/*
 * Reports progress as a count out of a total, with a completion flag.
 */
package com.zalronix.kaoyantkt.service;

public interface ProgressListener {

    void onProgress(long progress, long total, boolean done);
}
