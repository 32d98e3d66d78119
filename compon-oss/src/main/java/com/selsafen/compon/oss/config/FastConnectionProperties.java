/*
 * Holds the FastDFS connection settings that Spring binds from keys under the fastdfs prefix, one
 * field per key. The timeouts, charset, HTTP port and token flag are kept as text. The pool sizes
 * and the wait time are typed numbers. httpTrackerServer is the only field without a default, so
 * it stays null unless it is configured. A context with no fastdfs keys at all still gets a full
 * set of values from the field initialisers.
 */
package com.selsafen.compon.oss.config;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * FastDFS连接配置, 前缀fastdfs
 * 
 * The values handed to ClientGlobal are Strings, because the client reads them with
 * Properties.getProperty; each has a default so that none of them is null.
 */
@ConfigurationProperties(prefix = "fastdfs")
public class FastConnectionProperties {

	/**
	 * tracker服务器, host:port, 多个用逗号分隔
	 */
	private String trackerServerName = "127.0.0.1:22122";

	/**
	 * 连接超时(秒)
	 */
	private String connectTimeout = "5";

	/**
	 * 网络超时(秒)
	 */
	private String networkTimeout = "30";

	/**
	 * Name of the character set, given as text such as UTF-8 rather than as a Charset object; it
	 * has no doc comment of its own.
	 */
	private String charset = "UTF-8";

	/**
	 * tracker的http端口
	 */
	private String httpTrackerHttpPort = "80";

	/**
	 * 是否开启防盗链token
	 */
	private String httpAntiStealToken = "false";

	/**
	 * 文件访问的http服务器, host:port (调用方加 http://); 为空时getFullPath返回文件ID
	 */
	private String httpTrackerServer;

	/**
	 * 连接池最小数量
	 */
	private int minPoolSize = 10;

	/**
	 * 连接池最大数量
	 */
	private int maxPoolSize = 30;

	/**
	 * 获取连接的等待时间(秒)
	 */
	private long waitTimes = 5;

	public String getTrackerServerName() {
		return trackerServerName;
	}

	public void setTrackerServerName(String trackerServerName) {
		this.trackerServerName = trackerServerName;
	}

	public String getConnectTimeout() {
		return connectTimeout;
	}

	public void setConnectTimeout(String connectTimeout) {
		this.connectTimeout = connectTimeout;
	}

	public String getNetworkTimeout() {
		return networkTimeout;
	}

	public void setNetworkTimeout(String networkTimeout) {
		this.networkTimeout = networkTimeout;
	}

	public String getCharset() {
		return charset;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	public String getHttpTrackerHttpPort() {
		return httpTrackerHttpPort;
	}

	public void setHttpTrackerHttpPort(String httpTrackerHttpPort) {
		this.httpTrackerHttpPort = httpTrackerHttpPort;
	}

	public String getHttpAntiStealToken() {
		return httpAntiStealToken;
	}

	public void setHttpAntiStealToken(String httpAntiStealToken) {
		this.httpAntiStealToken = httpAntiStealToken;
	}

	public String getHttpTrackerServer() {
		return httpTrackerServer;
	}

	public void setHttpTrackerServer(String httpTrackerServer) {
		this.httpTrackerServer = httpTrackerServer;
	}

	public int getMinPoolSize() {
		return minPoolSize;
	}

	/**
	 * Taken as given: nothing in this class compares it with maxPoolSize or rejects zero or
	 * negative values.
	 */
	public void setMinPoolSize(int minPoolSize) {
		this.minPoolSize = minPoolSize;
	}

	public int getMaxPoolSize() {
		return maxPoolSize;
	}

	/**
	 * Like the minimum, it is stored without any check, so any ordering between the two sizes is
	 * left to whoever reads them.
	 */
	public void setMaxPoolSize(int maxPoolSize) {
		this.maxPoolSize = maxPoolSize;
	}

	public long getWaitTimes() {
		return waitTimes;
	}

	public void setWaitTimes(long waitTimes) {
		this.waitTimes = waitTimes;
	}

}
