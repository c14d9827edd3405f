package com.zalronix.kaoyantkt.service;

/**
 * Every callback carries m3u8key, which the service matches against tsTopUrl in its maps.
 */
public interface ZYTsDownloadListener {
	/**
	 * 删除消息
	 * @param m3u8key
	 */
	public void handleCancel(String m3u8key);

	/**
	 * 下载进度消息
	 * @param downsize
	 * @param ts_total_size
	 * @param m3u8key
	 */
	public void handleProcess(long downsize, long ts_total_size, String m3u8key);

	/**
	 * 下载状态信息
	 * @param m3u8key
	 * @param type
	 */
	public void handleStatus(String m3u8key, int type);
}
