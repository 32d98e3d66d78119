/*
 * Gives the Redis hash commands of the session template through Spring Data's HashOperations
 * interface. Each method serializes the key, hash keys and values with the template's serializers,
 * runs one hash command through the private execute helper, and turns the reply bytes back into
 * objects with the same serializers. scan works differently: it returns a cursor that reads after
 * its callback has ended. That cursor is built on a sticky connection.
 */
package com.selsafen.msf.app.web.session;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.data.redis.core.ConvertingCursor;
import org.springframework.data.redis.core.Cursor;
import org.springframework.data.redis.core.HashOperations;
import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.RedisOperations;
import org.springframework.data.redis.core.ScanOptions;
import org.springframework.data.redis.serializer.RedisSerializer;

/**
 * The Redis hash commands of the session template, keys and values passing through the template's
 * key, hash key and hash value serializers.
 */
@SuppressWarnings("unchecked")
public class SessionHashOperations<K, HK, HV> implements HashOperations<K, HK, HV> {

    /**
     * Source of every connection and of all three serializers; the serializers are fetched from it
     * on each call, so none is cached here.
     */
    private final SessionRedisTemplate<K, ?> template;

    public SessionHashOperations(SessionRedisTemplate<K, ?> template) {
        this.template = template;
    }

    @Override
    public Long delete(K key, Object... hashKeys) {
        // Each vararg hash key is serialized in order, and HDEL reports how many of them were
        // removed.
        return execute(connection -> connection.hDel(rawKey(key), rawHashKeys(hashKeys)));
    }

    @Override
    public Boolean hasKey(K key, Object hashKey) {
        return execute(connection -> connection.hExists(rawKey(key), rawHashKey(hashKey)));
    }

    @Override
    public HV get(K key, Object hashKey) {
        return hashValue(execute(connection -> connection.hGet(rawKey(key), rawHashKey(hashKey))));
    }

    @Override
    public List<HV> multiGet(K key, Collection<HK> hashKeys) {
        // toArray keeps the collection's iteration order, and HMGET replies in request order, so
        // element i of the result belongs to the i-th hash key.
        return hashValues(execute(connection -> connection.hMGet(rawKey(key), rawHashKeys(hashKeys.toArray()))));
    }

    @Override
    public Long increment(K key, HK hashKey, long delta) {
        return execute(connection -> connection.hIncrBy(rawKey(key), rawHashKey(hashKey), delta));
    }

    @Override
    public Double increment(K key, HK hashKey, double delta) {
        // The double overload of hIncrBy, unlike the long one above, maps to HINCRBYFLOAT, so the
        // stored value may be fractional.
        return execute(connection -> connection.hIncrBy(rawKey(key), rawHashKey(hashKey), delta));
    }

    @Override
    public Set<HK> keys(K key) {
        Set<byte[]> raw = execute(connection -> connection.hKeys(rawKey(key)));
        // LinkedHashSet keeps the keys in the order the reply listed them.
        return raw.stream().map(this::hashKey).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    @Override
    public Long lengthOfValue(K key, HK hashKey) {
        return execute(connection -> connection.hStrLen(rawKey(key), rawHashKey(hashKey)));
    }

    @Override
    public Long size(K key) {
        return execute(connection -> connection.hLen(rawKey(key)));
    }

    @Override
    public void putAll(K key, Map<? extends HK, ? extends HV> m) {
        Map<byte[], byte[]> hashes = new LinkedHashMap<>();
        // All entries are serialized before any connection is taken, so a serializer failure stops
        // the call before anything is written; the LinkedHashMap keeps the map's iteration order.
        m.forEach((hashKey, value) -> hashes.put(rawHashKey(hashKey), rawHashValue(value)));
        execute(connection -> {
            // hMSet returns nothing, so the callback returns null to satisfy RedisCallback.
            connection.hMSet(rawKey(key), hashes);
            return null;
        });
    }

    @Override
    public void put(K key, HK hashKey, HV value) {
        execute(connection -> connection.hSet(rawKey(key), rawHashKey(hashKey), rawHashValue(value)));
    }

    @Override
    public Boolean putIfAbsent(K key, HK hashKey, HV value) {
        return execute(connection -> connection.hSetNX(rawKey(key), rawHashKey(hashKey), rawHashValue(value)));
    }

    @Override
    public List<HV> values(K key) {
        return hashValues(execute(connection -> connection.hVals(rawKey(key))));
    }

    @Override
    public Map<HK, HV> entries(K key) {
        Map<byte[], byte[]> raw = execute(connection -> connection.hGetAll(rawKey(key)));
        Map<HK, HV> entries = new LinkedHashMap<>();
        // If two raw hash keys deserialize to equal objects, the later one read overwrites the
        // earlier in the map.
        raw.forEach((hashKey, value) -> entries.put(hashKey(hashKey), hashValue(value)));
        return entries;
    }

    @Override
    public Cursor<Map.Entry<HK, HV>> scan(K key, ScanOptions options) {
        // Entries are fetched and converted lazily while the cursor is iterated, so the connection
        // must outlive this call; the caller has to close the returned cursor to release it.
        return template.executeWithStickyConnection(connection -> new ConvertingCursor<Map.Entry<byte[], byte[]>, Map.Entry<HK, HV>>(
                connection.hScan(rawKey(key), options),
                entry -> new AbstractMap.SimpleImmutableEntry<>(hashKey(entry.getKey()), hashValue(entry.getValue()))));
    }

    @Override
    public RedisOperations<K, ?> getOperations() {
        return template;
    }

    private <T> T execute(RedisCallback<T> action) {
        return template.execute(action, true);
    }

    private byte[] rawKey(Object key) {
        // The cast only quiets the generics; a serializer given an object it cannot handle fails
        // inside serialize.
        return ((RedisSerializer<Object>) template.getKeySerializer()).serialize(key);
    }

    private byte[] rawHashKey(Object hashKey) {
        return ((RedisSerializer<Object>) template.getHashKeySerializer()).serialize(hashKey);
    }

    private byte[][] rawHashKeys(Object... hashKeys) {
        // Output order matches argument order, which delete and multiGet depend on.
        return Arrays.stream(hashKeys).map(this::rawHashKey).toArray(byte[][]::new);
    }

    private byte[] rawHashValue(Object value) {
        return ((RedisSerializer<Object>) template.getHashValueSerializer()).serialize(value);
    }

    private HK hashKey(byte[] raw) {
        return (HK) template.getHashKeySerializer().deserialize(raw);
    }

    private HV hashValue(byte[] raw) {
        return (HV) template.getHashValueSerializer().deserialize(raw);
    }

    private List<HV> hashValues(List<byte[]> raw) {
        // Keeps reply order, so multiGet results stay aligned with the requested keys.
        return raw.stream().map(this::hashValue).collect(Collectors.toList());
    }
}
