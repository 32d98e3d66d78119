/*
 * Checks the FileUtil name helpers on plain strings, and its copy and free-name helpers on real
 * files in a temporary folder.
 */
package com.selsafen.msf.app.tools.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileUtilTest {

	@Test
	void namesAndExtensions() {
		// Only the last dot counts: "a/b.tar.gz" gives "gz", and "report.v1.txt" below loses only
		// ".txt".
		assertEquals("gz", FileUtil.getExtensionName("a/b.tar.gz"));
		// Both slash and backslash separate folders, and a null path gives an empty string instead
		// of throwing.
		assertEquals("c.txt", FileUtil.getOriginalFilename("a\\b/c.txt"));
		assertEquals("c.txt", FileUtil.getOriginalFilename("a\\b\\c.txt"));
		assertEquals("", FileUtil.getOriginalFilename(null));
		assertEquals("report.v1", FileUtil.getFileNameWithoutSuffix(new File("dir/report.v1.txt")));
		assertEquals("README", FileUtil.getFileNameWithoutSuffix(new File("README")));
	}

	@Test
	void existingFilesGetFreeNamesWithTheirSuffix(@TempDir Path dir) throws Exception {
		File report = dir.resolve("report.txt").toFile();
		Files.write(report.toPath(), "hello".getBytes("UTF-8"));

		// The copy is named from the prefix, then digits, then the original suffix, and holds the
		// same bytes.
		File copy = FileUtil.copyCurrentPathPrefix(report, "copy");
		assertTrue(copy.getName().matches("copy\\d+\\.txt"), copy.getName());
		assertEquals("hello", new String(Files.readAllBytes(copy.toPath()), "UTF-8"));
		File free = FileUtil.getOriginalPath(report, ".txt");
		assertTrue(free.getName().matches("report\\d+\\.txt") && !free.exists(), free.getName());
		// getNewFile returns a path that does not yet exist; with an empty second argument it
		// throws a NullPointerException.
		assertFalse(FileUtil.getNewFile(report).exists());
		assertThrows(NullPointerException.class, () -> FileUtil.getNewFile(report, ""));

		File readme = dir.resolve("README").toFile();
		Files.write(readme.toPath(), "hi".getBytes("UTF-8"));
		// A file with no extension can still be copied, and its content survives the copy.
		assertEquals("hi", new String(Files.readAllBytes(FileUtil.copyCurrentPath(readme).toPath()), "UTF-8"));
	}
}
