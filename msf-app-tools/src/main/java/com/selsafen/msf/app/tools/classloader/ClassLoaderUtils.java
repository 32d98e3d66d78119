package com.selsafen.msf.app.tools.classloader;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ClassLoaderUtils {	
	
	
	private ClassLoaderUtils() {
		
	}
	
	/**
	 * 使用当前线程的上下文类加载器加载类
	 * @param className
	 * @return
	 * @throws ClassNotFoundException
	 */
	private static Class<?> getClass(String className) throws ClassNotFoundException {
		// The class is resolved through the calling thread's context class loader, so the result
		// depends on which loader that thread carries at call time.
		return Thread.currentThread().getContextClassLoader().loadClass(className);
	}
	
	/**
	 * 默认动载类
	 * @param className 类名
	 * @return
	 * @throws ClassNotFoundException 找不到类
	 * @throws InstantiationException  需要对象实例
	 * @throws IllegalAccessException 访问权限
	 */
	public static Object defaultLoadClassNewInstance(String className)
			throws ClassNotFoundException, InstantiationException, IllegalAccessException {
		Class<?> clazz = getClass(className);
		// Needs an accessible no-argument constructor; exceptions thrown by that constructor
		// propagate unchecked through newInstance.
		return clazz.newInstance();
	}
	
	/**
	 *动载类方法
	 * @param className(类名)
	 * @param methodName(方法名)
	 * @return
	 * @throws NoSuchMethodException
	 * @throws SecurityException
	 * @throws ClassNotFoundException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public static Method getObjectMethod(String className,String methodName) throws NoSuchMethodException, SecurityException, ClassNotFoundException, InstantiationException, IllegalAccessException {
		Class<?> clazz = getClass(className);
		return getMethod(clazz,methodName);
	}
	/**
	 * 获取对象所属类中声明的无参方法
	 * @param object
	 * @param methodName
	 * @return
	 * @throws NoSuchMethodException
	 * @throws SecurityException
	 */
	public static Method getObjectMethod(Object object,String methodName) throws NoSuchMethodException, SecurityException {
		// Looks up on the runtime class of the object, so a method declared only in a superclass
		// is not found.
		return getMethod(object.getClass(),methodName);
	}
	/**
	 * 获取类中声明的无参方法
	 * @param clazz
	 * @param methodName
	 * @return
	 * @throws NoSuchMethodException
	 * @throws SecurityException
	 */
	public static Method getMethod(Class<?> clazz,String methodName) throws NoSuchMethodException, SecurityException {
		// getDeclaredMethod only sees methods declared on this exact class, not inherited ones,
		// and only the overload with no parameters.
		return clazz.getDeclaredMethod(methodName);
	}
	/**
	 * 反射ReflectObject 对象调用对象方法(ReflectObject方法必须是public、方法参数必须为0)
	 * @param object
	 * @param method
	 * @return
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 * @throws InvocationTargetException
	 */
	public static Object getMethodValue(Object object,Method method) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		// Invokes with no arguments; a non-public method fails here with IllegalAccessException
		// because setAccessible is never called.
		return method.invoke(object);
	}
	
	/**
	 * 反射 ReflectObject 对象调用对象方法(ReflectObject方法必须是public、方法参数必须为0)
	 * @param object
	 * @param methodName
	 * @return
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 * @throws SecurityException
	 */
	public static Object getMethodValue(Object object,String methodName) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException, SecurityException {
		return getMethodValue(object,getObjectMethod(object,methodName));
	}
	
	public static Object getFieldValue(Object object,String fieldName) throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
		Field field = object.getClass().getDeclaredField(fieldName);
		// setAccessible lets private fields be read; only fields declared on the runtime class
		// itself are visible.
		field.setAccessible(true);
		return field.get(object);
	}
	
	/**
	 * 动态加载类并调用 ReflectObject 方法
	 * @param className
	 * @param methodName
	 * @return
	 * @throws ClassNotFoundException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 * @throws SecurityException
	 */
	public static Object getMethodValue(String className,String methodName) throws ClassNotFoundException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException, SecurityException {
		// A fresh instance is created on every call, so the method never runs against shared
		// state.
		Object object = defaultLoadClassNewInstance(className);
		return getMethodValue(object,getObjectMethod(object,methodName));
	}
	
}
