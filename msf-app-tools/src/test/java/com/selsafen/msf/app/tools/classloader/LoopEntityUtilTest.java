/*
 * Runs LoopEntityUtil over a fixture package in three ways: by package name, by walking a class
 * folder, and over a list of jar entries. Each result is compared as one sorted string. The scan
 * helper strips the fixture package from class names and sorts method names, so the checks do not
 * depend on the order of discovery.
 */
package com.selsafen.msf.app.tools.classloader;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.jar.JarEntry;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.selsafen.msf.app.tools.classloader.dto.PackageEntity;
import com.selsafen.msf.app.tools.classloader.vo.SysEntity;
import com.selsafen.msf.app.tools.classloader.vo.SysEntityProperty;

class LoopEntityUtilTest {

	private static final String FIXTURE = "com.selsafen.msf.app.tools.classloader.fixture";

	/** Scanned classes by name, each with its sorted method names. */
	private static Map<String, String> scan(List<SysEntity> entities) {
		// TreeMap and TreeSet keep classes and methods sorted; for example, Plain with work and i
		// becomes "Plain=[i, work]".
		Map<String, String> result = new TreeMap<String, String>();
		for (SysEntity entity : entities) {
			TreeSet<String> methods = new TreeSet<String>();
			for (SysEntityProperty property : entity.getChildren()) {
				methods.add(property.getLabel());
			}
			// The label holds the full class name; cutting FIXTURE and the following dot leaves
			// "Plain" or "sub.Nested".
			result.put(entity.getLabel().substring(FIXTURE.length() + 1), methods.toString());
		}
		return result;
	}

	@Test
	void scanHonoursIgnoreFlagsAndRecursionAndSkipsInterfaces() throws Exception {
		// With the three flags true and the last false, only Plain is listed, with i and work.
		// getName, setName and the sub-package class all drop out.
		PackageEntity flat = new PackageEntity(FIXTURE, true, true, true, false);
		assertEquals("{Plain=[i, work]}", scan(LoopEntityUtil.getSysEntityList(Arrays.asList(flat))).toString());

		// With the flags reversed, getName and setName are kept and sub.Nested is found one
		// package down.
		PackageEntity deep = new PackageEntity(FIXTURE, false, false, false, true);
		assertEquals("{Plain=[getName, i, setName, work], sub.Nested=[i, run]}",
				scan(LoopEntityUtil.getSysEntityList(Arrays.asList(deep))).toString());
	}

	@Test
	void classFolderBelowAPathHoldingTheClassNameIsScanned(@TempDir Path dir) throws Exception {
		// The folder path starts with a directory named Plain, the same as the class name, and the
		// class is still found under its package path.
		Path packageDir = dir.resolve("Plain").resolve(FIXTURE.replace('.', '/'));
		Files.createDirectories(packageDir);
		Files.copy(getClass().getResourceAsStream("fixture/Plain.class"), packageDir.resolve("Plain.class"));
		List<SysEntity> entities = new ArrayList<SysEntity>();
		LoopEntityUtil.loop(entities, dir.toFile(), new PackageEntity(FIXTURE, true, true, true, true));
		assertEquals("{Plain=[i, work]}", scan(entities).toString());
	}

	@Test
	void jarEntriesGiveClassNamesOfThePackageOnly() throws Exception {
		List<SysEntity> entities = new ArrayList<SysEntity>();
		String dir = FIXTURE.replace('.', '/');
		// Three entries are given: the class in the package, an inner class Plain$1, and a Plain
		// in another package. Only the first gives an entity.
		LoopEntityUtil.getClassNameFromJar(entities, Collections.enumeration(Arrays.asList(new JarEntry(dir + "/Plain.class"),
				new JarEntry(dir + "/Plain$1.class"), new JarEntry("com/other/Plain.class"))),
				new PackageEntity(FIXTURE, true, true, true, true));
		assertEquals("{Plain=[i, work]}", scan(entities).toString());
	}
}
