/*
 * Base for converters whose two convert methods throw unless a subclass overrides the one it uses.
 */
package com.selsafen.ums.common.converters;

import java.util.List;

/**
 * AbstractConverter
 *
 */
public class AbstractConverter<S, T> {

    public T convert(S source) {
        throw new RuntimeException("子类未覆盖该方法");
    }

    public List<T> convert(List<S> source) {
        throw new RuntimeException("子类未覆盖该方法");
    }
}
