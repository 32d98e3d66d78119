/*
 * Scans the classpath for the classes of each given package and builds a flat list with one
 * SysEntity per class, whose children are that class's declared method names. initSysList finds
 * each package's resources through the context class loader. It sends directory URLs to loop and
 * jar URLs to getClassNameFromJar. Both turn a path into a fully qualified class name and pass it
 * to listMethodNames, which loads the class, creates an instance and reads its methods. The flags
 * on each PackageEntity control recursion and which classes and methods are skipped.
 */
package com.selsafen.msf.app.tools.classloader;

import com.google.common.collect.Lists;
import com.selsafen.msf.api.constant.CommonErrorCodeEnum;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.msf.app.tools.classloader.dto.PackageEntity;
import com.selsafen.msf.app.tools.classloader.vo.SysEntity;
import com.selsafen.msf.app.tools.classloader.vo.SysEntityProperty;

import java.io.File;
import java.io.FileFilter;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoopEntityUtil {
	private static final Logger log = LoggerFactory.getLogger(LoopEntityUtil.class);

	private LoopEntityUtil() {
		
	}
	
	/**
	 * Passing null makes initSysList create a new list, so the result is a fresh list, or null
	 * when no packages are given.
	 */
	public static List<SysEntity> getSysEntityList(List<PackageEntity> packageEntitys) throws Exception {
		return initSysList(null, packageEntitys);
	}
	/**
	 * 初始化树形集合
	 * @param sysList
	 * @param packageEntitys
	 * @return 树形集合, 包列表为空时返回 null
	 * @throws Exception
	 */
	public static List<SysEntity> initSysList(List<SysEntity> sysList, List<PackageEntity> packageEntitys) throws Exception{
		// A null or empty package list returns null rather than an empty list.
		if(packageEntitys != null && !packageEntitys.isEmpty()) {
			if (sysList == null) {
				sysList = Lists.newArrayList();
			}
			File root = null;
			for (PackageEntity packageEntity : packageEntitys) {
				String packageDirName = packageEntity.getPackagePath().replace('.', '/');
				// The package name becomes a resource path, e.g. "com.a.b" becomes "com/a/b".
				// Every classpath root holding that path yields its own URL, and each one is
				// scanned and appended to the same list.
				Enumeration<URL> dirs = Thread.currentThread().getContextClassLoader().getResources(packageDirName);
				while (dirs.hasMoreElements()) {
					URL url = dirs.nextElement();
					String protocol = url.getProtocol();
					if ("file".equalsIgnoreCase(protocol)) {
						// Decoding turns escapes such as %20 back into real characters, so the
						// File points at the actual directory. URLs whose protocol is neither file
						// nor jar are ignored.
						String filePath = URLDecoder.decode(url.getFile(), "UTF-8");
						root = new File(filePath);
						if (root.exists()) {
							loop(sysList, root, packageEntity);
						}
					} else if ("jar".equalsIgnoreCase(protocol)) {
						// The jar's entries are all walked, and getClassNameFromJar keeps only
						// those whose names contain the package text.
						JarFile jarFile = ((JarURLConnection) url.openConnection()).getJarFile();
						getClassNameFromJar(sysList, jarFile.entries(), packageEntity);
					}
				}
			}
			return sysList;
		}
		return null;
	}
	/**
	 * 遍历目录下的类
	 * @param sysList(树形集合)
	 * @param folder
	 * @param packageEntity
	 * @throws Exception
	 */
	public static void loop(List<SysEntity> sysList, File folder, PackageEntity packageEntity) throws Exception {
		// initSysList always passes a non-null list, but direct callers get a ServiceException for
		// null.
		if(sysList == null) {
			throw new ServiceException(CommonErrorCodeEnum.INPUT_ERROR,"SysList Is Not Empty");
		}
		File[] files = folder.listFiles(new FileFilter() {
			@Override
			public boolean accept(File file) {
				return file.isDirectory() || file.getName().endsWith(".class");
			}
		});
		if (files == null)
			return;
		for (int i = 0; i < files.length; i++) {
			File file = files[i];
			// Subdirectories are descended only when the package allows recursion; otherwise they
			// are skipped.
			if (file.isDirectory()&&packageEntity.isRecursion()) {
				loop(sysList, file,packageEntity);
			} else if (file.isFile() && file.getName().indexOf("class") > -1){
				String className = file.getName().substring(0, file.getName().length() - 6);
				// Example: ".../classes/com/a/b/Foo.class" with package "com.a.b" is dotted, cut
				// from "com.a.b" up to the file name and given the bare name, giving
				// "com.a.b.Foo".
				String dottedPath = file.getPath().replace('\\', '.').replace('/', '.');
				String classPath = dottedPath
						.substring(dottedPath.indexOf(packageEntity.getPackagePath()), dottedPath.length() - file.getName().length()) + className;
				SysEntity sysEntity = listMethodNames(classPath, packageEntity);
				if (sysEntity != null)
					sysList.add(sysEntity);
			}
		}
	}

	/*
	 * 从jar获取某包下所有类
	 */
	protected static void getClassNameFromJar(List<SysEntity> sysList, Enumeration<JarEntry> jarEntries,PackageEntity packageEntity) throws NoSuchMethodException {
		while (jarEntries.hasMoreElements()) {
			JarEntry jarEntry = jarEntries.nextElement();
			String entryName = jarEntry.getName().replace('/', '.');
			// Entries containing "$" are skipped. Because the test is "contains", classes in
			// subpackages are included whatever the recursion flag says.
			if (entryName.contains("$")||!entryName.contains(packageEntity.getPackagePath())) {
				continue;
			}
			if (entryName.endsWith(".class")) {
				// Example: "com/a/b/Foo.class" becomes "com.a.b.Foo.class", and cutting from the
				// package text and dropping the 6-character ".class" gives "com.a.b.Foo".
				String classPath = entryName.substring(entryName.indexOf(packageEntity.getPackagePath()), entryName.length() - 6);
				SysEntity sysEntity = listMethodNames(classPath, packageEntity);
				if (sysEntity != null)
					sysList.add(sysEntity);
			}
		}
	}

	/**
	 * listMethodName
	 * @param classPath(类的完整名称)
	 * @param packageEntity(包描述实体类)
	 * @return
	 * @throws NoSuchMethodException
	 */
	protected static SysEntity listMethodNames(String classPath, PackageEntity packageEntity) throws NoSuchMethodException {
		SysEntity sysEntity = null;
		try {
			Class<?> clazz = Thread.currentThread().getContextClassLoader().loadClass(classPath);
			// Enums and abstract types are skipped. Any other class needs an accessible
			// no-argument constructor, or newInstance throws into the catch below.
			if (clazz.isEnum()||Modifier.isAbstract(clazz.getModifiers())) {
				return null;
			}
			if (clazz.isInterface()) { // 是否是接口
				if (packageEntity.isIgnoreInterface())
					return null;
			}
			Object obj = clazz.newInstance();
			sysEntity = new SysEntity();
			sysEntity.setValue(obj.getClass().getName());
			sysEntity.setLabel(obj.getClass().getName());

			ArrayList<SysEntityProperty> children = Lists.newArrayList();

			SysEntityProperty sysEntityProperty = new SysEntityProperty();
			// Every entity's first child is the fixed entry "i", placed before the method names.
			sysEntityProperty.setLabel("i");
			sysEntityProperty.setValue("i");
			children.add(sysEntityProperty);

			Method[] methods = obj.getClass().getDeclaredMethods();
			for (int i = 0; i < methods.length; i++) {

				// The match is on a substring anywhere in the name, so with the set flag on a
				// method like "reset" is dropped too.
				if (packageEntity.isIgnoreSet()&&methods[i].getName().indexOf("set") > -1) {
					continue;
				}

				if (packageEntity.isIgnoreGet()&&methods[i].getName().indexOf("get") > -1) {
					continue;
				}
				sysEntityProperty = new SysEntityProperty();
				sysEntityProperty.setLabel(methods[i].getName());
				sysEntityProperty.setValue(methods[i].getName());
				children.add(sysEntityProperty);
			}
			sysEntity.setChildren(children);
		} catch (Exception e) {
			log.error(e.getMessage());
		}
		return sysEntity;
	}
}
