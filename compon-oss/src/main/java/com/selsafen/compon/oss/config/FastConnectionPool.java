/*
 * Keeps a queue of FastDFS StorageClient1 objects that callers borrow with checkout and hand back
 * with checkin. The constructor applies the library's global settings from
 * FastConnectionProperties, asks a TrackerClient for a tracker connection with up to five retries,
 * and then fills the queue with a batch of clients. checkout takes a client from the queue, adding
 * a batch and waiting when the queue is empty; checkin does not re-queue the client but refills
 * the queue once it drops below minPoolSize.
 */
package com.selsafen.compon.oss.config;

import java.util.Properties;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.csource.fastdfs.ClientGlobal;
import org.csource.fastdfs.StorageClient1;
import org.csource.fastdfs.StorageServer;
import org.csource.fastdfs.TrackerClient;
import org.csource.fastdfs.TrackerServer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix="fastdfs")
public class FastConnectionPool {

	private static final Logger log = LoggerFactory.getLogger(FastConnectionPool.class);

	/**
	 * Unbounded queue created in poolInit, so add never blocks and maxPoolSize is only consulted
	 * in checkout.
	 */
	private LinkedBlockingQueue<StorageClient1> idleConnectionPool = null;

	/**
	 * Stays null if the first attempt and all five retries return no connection, and construction
	 * still goes on.
	 */
	TrackerServer trackerServer = null;

	public FastConnectionPool(FastConnectionProperties fastConnectionProperties) throws Exception {
		this.poolInit(fastConnectionProperties);
	}

	private void poolInit(FastConnectionProperties fastConnectionProperties) throws Exception {
		try {
			this.initClientGlobal(fastConnectionProperties);

			idleConnectionPool = new LinkedBlockingQueue<StorageClient1>();
			TrackerClient trackerClient = new TrackerClient();
			trackerServer = trackerClient.getConnection();
			int retries = 0;
			// One first attempt plus at most five retries, each reapplying the global settings
			// before reconnecting.
			while (trackerServer == null && retries < 5) {
				retries++;
				this.initClientGlobal(fastConnectionProperties);
				trackerServer = trackerClient.getConnection();
			}
			

			this.createStorageClients(fastConnectionProperties);
		} catch (Exception e) {
			log.error(e.getMessage());
			// Only the message is logged; the original exception is rethrown, so the bean fails to
			// build.
			throw e;
		}
	}

	/**
	 * Called by poolInit, checkout and checkin; each call adds max(1, minPoolSize) clients, for
	 * example 3 when minPoolSize is 3, without looking at maxPoolSize.
	 */
	public void createStorageClients(FastConnectionProperties fastConnectionProperties) {
		TrackerServer trackerServer = null;
		// Every client is built with a null tracker and a null storage server, so the library has
		// to locate both on each call; nothing here reuses the trackerServer field. At least one
		// client is made, even with a minPoolSize of 0.
		for (int i = 0; i < Math.max(1, fastConnectionProperties.getMinPoolSize()); i++) {
			StorageServer storageServer = null;
			StorageClient1 client1 = new StorageClient1(trackerServer, storageServer);
			idleConnectionPool.add(client1);
		}
	}

	/**
	 * 借出StorageClient1对象
	 * 
	 * @param fastConnectionProperties
	 * @throws InterruptedException
	 */
	public StorageClient1 checkout(FastConnectionProperties fastConnectionProperties)
			throws InterruptedException {
		// 当前空闲连接中拿出一个
		StorageClient1 client1 = idleConnectionPool.poll();
		// 如果拿不出来需要新创建
		if (client1 == null && idleConnectionPool.size() < fastConnectionProperties.getMaxPoolSize()) {
			// This adds a full minPoolSize batch (at least one client), not a single client, and then
			// waits up to waitTimes seconds for one.
			this.createStorageClients(fastConnectionProperties);
			client1 = idleConnectionPool.poll(fastConnectionProperties.getWaitTimes(), TimeUnit.SECONDS);
		}
		// Null when the queue was empty and maxPoolSize is 0 or less, or when the wait times out
		// because other threads took the new clients.
		return client1;
	}

	/**
	 * 归还StorageClient1对象
	 * 
	 * 空闲连接少于最小数量时补充
	 * 
	 * @param client1
	 * @param fastConnectionProperties
	 */
	public void checkin(StorageClient1 client1, FastConnectionProperties fastConnectionProperties) {
		// This only clears the local parameter; the borrowed client is not put back, so each
		// checkout removes one client from the queue.
		client1 = null;

		// With minPoolSize 2 the queue starts at 2; a checkout leaves 1, so checkin adds 2 giving
		// 3; the next pair of calls leaves 2 and adds nothing.
		if (idleConnectionPool.size() < fastConnectionProperties.getMinPoolSize()) {
			this.createStorageClients(fastConnectionProperties);
		}
	}

	/**
	 * 初始化FastDFS的静态参数。
	 * 
	 * @throws Exception
	 */
	private void initClientGlobal(FastConnectionProperties fastConnectionProperties) throws Exception {
		Properties props = new Properties();
		props.put("fastdfs.connect_timeout_in_seconds", fastConnectionProperties.getConnectTimeout());
		props.put("fastdfs.network_timeout_in_seconds", fastConnectionProperties.getNetworkTimeout());
		props.put("fastdfs.charset", fastConnectionProperties.getCharset());
		props.put("fastdfs.http_tracker_http_port", fastConnectionProperties.getHttpTrackerHttpPort());
		props.put("fastdfs.http_anti_steal_token", fastConnectionProperties.getHttpAntiStealToken());
		props.put("fastdfs.tracker_servers", fastConnectionProperties.getTrackerServerName());
		// Sets static library settings shared by every FastDFS client in the JVM.
		ClientGlobal.initByProperties(props);
		// Printed on every call, retries included, before any tracker connection is tried.
		System.out.println("Fastdfs start success");
	}

	public LinkedBlockingQueue<StorageClient1> getIdleConnectionPool() {
		return idleConnectionPool;
	}

	public TrackerServer getTrackerServer() {
		return trackerServer;
	}

	public void setIdleConnectionPool(LinkedBlockingQueue<StorageClient1> idleConnectionPool) {
		this.idleConnectionPool = idleConnectionPool;
	}

	public void setTrackerServer(TrackerServer trackerServer) {
		this.trackerServer = trackerServer;
	}

}
