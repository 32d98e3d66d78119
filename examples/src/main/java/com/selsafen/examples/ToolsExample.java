/*
 * Calls static helpers one after another and prints each result, without asserting anything. Later
 * steps build on the result of an earlier one. The loaded instance is read back by reflection and
 * then copied. The file helpers work on the report file written just before them. All files live
 * in a new temporary folder, which FileUtil.del removes at the end.
 */
package com.selsafen.examples;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.selsafen.msf.app.tools.classloader.ClassLoaderUtils;
import com.selsafen.msf.app.tools.classloader.SysEntityUtil;
import com.selsafen.msf.app.tools.classloader.dto.LoadSysEntityParam;
import com.selsafen.msf.app.tools.classloader.vo.SysEntity;
import com.selsafen.msf.app.tools.classloader.vo.SysEntityProperty;
import com.selsafen.msf.app.tools.util.DecimalFormatUtil;
import com.selsafen.msf.app.tools.util.FileUtil;
import com.selsafen.msf.app.util.BeanUtils;
import com.selsafen.msf.app.util.StringUtilAmos;

/**
 * Runs the tools of 002 and 003: the entity scan over two packages of 003, the class, method and
 * field helpers, the file helpers on a temporary folder, decimal formatting, string padding and
 * splitting, and the bean copy.
 */
public class ToolsExample {

	public static void main(String[] args) throws Exception {
		// Points the scan at the packages holding the tools' own vo and dto classes, so those
		// classes appear in the output.
		LoadSysEntityParam param = new LoadSysEntityParam();
		param.setPackages(Arrays.asList("com.selsafen.msf.app.tools.classloader.vo",
				"com.selsafen.msf.app.tools.classloader.dto"));
		System.out.println("Entities and their methods:");
		for (SysEntity entity : SysEntityUtil.getSysEntity(param)) {
			List<String> methods = new ArrayList<String>();
			for (SysEntityProperty property : entity.getChildren()) {
				// Collects each child's value; each child stands for one method of the scanned
				// class.
				methods.add(property.getValue());
			}
			System.out.println("  " + entity.getLabel() + " " + methods);
		}

		// Loads the class by its name and creates an instance; the cast holds because that name is
		// SysEntityProperty's own.
		SysEntityProperty loaded = (SysEntityProperty) ClassLoaderUtils
				.defaultLoadClassNewInstance(SysEntityProperty.class.getName());
		loaded.setLabel("label one");
		loaded.setValue("value one");
		// The label is read by calling a getter named as a string, and the value by naming the
		// field itself.
		System.out.println("ClassLoaderUtils: getLabel() = " + ClassLoaderUtils.getMethodValue(loaded, "getLabel")
				+ ", field value = " + ClassLoaderUtils.getFieldValue(loaded, "value"));

		SysEntityProperty copy = new SysEntityProperty();
		// copy is passed first and loaded second, and the printout then reads the values back from
		// copy.
		BeanUtils.copyProperties(copy, loaded);
		System.out.println("BeanUtils copy: " + copy.getLabel() + " / " + copy.getValue());

		File dir = Files.createTempDirectory("tools-example").toFile();
		File report = new File(dir, "report.txt");
		Files.write(report.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
		// Copies report within the same folder. The copy, report and the folder are all removed
		// together further down.
		File copied = FileUtil.copyCurrentPath(report);
		System.out.println("FileUtil: copy " + copied.getName() + ", base name "
				+ FileUtil.getFileNameWithoutSuffix(copied) + ", extension " + FileUtil.getExtensionName(copied.getName())
				+ ", free name " + FileUtil.getOriginalPath(report, ".txt").getName() + ", .txt files "
				+ FileUtil.getDestDirFilter(dir.getPath(), new FileUtil.AmosExtFilter(".txt")).length
				+ ", name in a/b/c.pdf " + FileUtil.getOriginalFilename("a/b/c.pdf"));
		// The two files are passed before the folder that holds them.
		System.out.println("  deleted: " + FileUtil.del(copied, report, dir));

		// Two decimals are kept: 3.14159 prints as 3.14, and "2.716" is parsed and rounded to
		// 2.72.
		System.out.println("DecimalFormatUtil: 3.14159 -> " + DecimalFormatUtil.decimalStr(3.14159) + ", \"2.716\" -> "
				+ DecimalFormatUtil.decimalDouble("2.716"));

		System.out.println("StringUtilAmos: " + StringUtilAmos.strLeftAddFiveZero("12", "3") + ", "
				+ StringUtilAmos.strLeftAddZero("7", 3) + ", part 1 of \"a; b; c\" = "
				+ StringUtilAmos.splitSemicolon("a; b; c", 1) + ", parts = " + StringUtilAmos.splitSemicolonLength("a; b; c"));
	}
}
