package com.selsafen.msf.app.util;

import java.util.ArrayList;
import java.util.List;

import com.selsafen.msf.api.exception.ServiceException;

/**
 * Copies beans in source, target order and lists of S into new lists of T; errors come back as
 * {@link ServiceException}.
 */
public class BeanUtilsAmos<S, T> {

	private final Class<T> target;

	/**
	 * @param target class of the elements copyList makes; needs a no-argument constructor
	 */
	public BeanUtilsAmos(Class<T> target) {
		this.target = target;
	}

	/**
	 * 拷贝参数值, from source to target
	 * @param source
	 * @param target
	 */
	public static void copyProperties(Object source, Object target) throws ServiceException {
		BeanUtils.copyProperties(target, source);
	}

	/**
	 * Copies each element into a new target object.
	 * @param sources
	 * @return the copies, in the same order
	 */
	public List<T> copyList(List<S> sources) throws ServiceException {
		// A null list throws here; an empty list gives an empty list.
		List<T> targets = new ArrayList<T>(sources.size());
		for (S source : sources) {
			T copy;
			try {
				// Needs an accessible no-argument constructor; any failure, including one thrown
				// by the constructor, is rethrown as ServiceException.
				copy = target.newInstance();
			} catch (Exception e) {
				throw new ServiceException(e);
			}
			copyProperties(source, copy);
			targets.add(copy);
		}
		return targets;
	}
}
