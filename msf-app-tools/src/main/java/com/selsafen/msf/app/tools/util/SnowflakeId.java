package com.selsafen.msf.app.tools.util;

/**
 * Unique, increasing 64-bit ids: 41 bits of milliseconds since the epoch below, 10 bits of
 * worker id and 12 bits of sequence within the millisecond.
 */
public class SnowflakeId {

	private static final long EPOCH = 1577836800000L;
	private static final long WORKER_BITS = 10L;
	private static final long SEQUENCE_BITS = 12L;
	/**
	 * The low 12 bits set, i.e. 4095, the highest sequence number within one millisecond.
	 */
	private static final long SEQUENCE_MASK = ~(-1L << SEQUENCE_BITS);

	/**
	 * All callers share this one generator, with worker id 0.
	 */
	private static final SnowflakeId INSTANCE = new SnowflakeId(0L);

	/**
	 * Worker id of this process, within the 10 worker bits.
	 */
	private final long workerId;
	private long sequence = 0L;
	private long lastTimestamp = -1L;

	private SnowflakeId(long workerId) {
		this.workerId = workerId;
	}

	public static SnowflakeId getInstance() {
		return INSTANCE;
	}

	public synchronized long nextId() {
		long timestamp = System.currentTimeMillis();
		// A clock set back waits until it passes the last time used, so no id repeats.
		while (timestamp < lastTimestamp) {
			timestamp = System.currentTimeMillis();
		}
		if (timestamp == lastTimestamp) {
			sequence = (sequence + 1) & SEQUENCE_MASK;
			// Wrapped from 4095 to 0: all 4096 ids of this millisecond are used, so it waits for
			// the next millisecond.
			if (sequence == 0) {
				while (timestamp <= lastTimestamp) {
					timestamp = System.currentTimeMillis();
				}
			}
		} else {
			sequence = 0L;
		}
		lastTimestamp = timestamp;
		// Example: 5 ms after EPOCH with sequence 3 gives (5 << 22) | 3 = 20971523.
		return ((timestamp - EPOCH) << (WORKER_BITS + SEQUENCE_BITS)) | (workerId << SEQUENCE_BITS) | sequence;
	}
}
