/*
 * Provides file helpers: listing a directory, picking file names that do not collide with existing
 * files, copying a file, deleting several files and writing a stream to disk. The name-picking
 * methods all follow the same pattern: while the candidate exists, they build a new name with the
 * value of SnowflakeId.getInstance().nextId() appended and recurse. The recursion stops only on a
 * name that does not exist yet.
 */
package com.selsafen.msf.app.tools.util;

import com.selsafen.msf.app.util.StringUtilAmos;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.channels.FileChannel;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class FileUtil {
	
	private FileUtil() {
	}
	
	/**
	 * The match is case-sensitive and no dot is added, so suffix "xml" accepts both "a.xml" and
	 * "axml".
	 */
	public static class AmosExtFilter implements FilenameFilter {
		private String suffix;

		public AmosExtFilter(String suffix) {
			this.suffix = suffix;
		}

		@Override
		public boolean accept(File dir, String name) {
			return name.endsWith(suffix);
		}
	}

	public static File[] getDestDirFilter(String destDir, FilenameFilter filenameFilter) throws Exception {

		File rootDirFile = new File(destDir);
		// A missing path and a path that is a regular file both raise the same exception.
		if (!rootDirFile.exists() || !rootDirFile.isDirectory())
			throw new Exception("指定目录不存在");
		File[] dirFiles;
		if (filenameFilter == null) {
			dirFiles = rootDirFile.listFiles();
		} else {
			dirFiles = rootDirFile.listFiles(filenameFilter);
		}
		return dirFiles;
	}

	/**
	 * 
	 * getOriginalPath
	 * 
	 * @param sourceFile
	 * @param fileSuffix
	 * @return
	 * @throws UnknownHostException
	 */
	public static File getOriginalPath(File sourceFile, String fileSuffix) throws UnknownHostException {
		// Example: "/d/report.pdf" with fileSuffix ".pdf" first tries "/d/report.pdf". If that
		// exists, it tries "/d/report<id>.pdf". Here the suffix includes its dot, unlike the
		// fileType arguments below.
		String fileName = getFileNameWithoutSuffix(sourceFile);
		File newFile = new File(sourceFile.getParentFile(), fileName + fileSuffix);
		return getLocalIpAndSnowflakeIdOriginal(newFile, fileSuffix, fileName);
	}

	/**
	 * getLocalIpAndSnowflakeIdOriginal
	 * 
	 * @param sourceFile
	 * @param fileSuffix
	 * @param fileName
	 * @return
	 * @throws UnknownHostException
	 */
	public static File getLocalIpAndSnowflakeIdOriginal(File sourceFile, String fileSuffix, String fileName)
			throws UnknownHostException {
		if (sourceFile.exists()) {
			// The local host is looked up only on a collision. When fileName is empty, its address
			// is used as the base name.
			InetAddress address = InetAddress.getLocalHost();
			if (StringUtilAmos.isEmpty(fileName)) {
				sourceFile = new File(sourceFile.getParentFile(),
						address.getHostAddress() + SnowflakeId.getInstance().nextId() + fileSuffix);
			} else {
				sourceFile = new File(sourceFile.getParentFile(),
						fileName + SnowflakeId.getInstance().nextId() + fileSuffix);
			}
			return getLocalIpAndSnowflakeIdOriginal(sourceFile, fileSuffix, fileName);
		}
		return sourceFile;
	}

	// 获取文件扩展名 不带 .
	public static String getExtensionName(String fileName) {
		return FilenameUtils.getExtension(fileName);
	}

	// 获取路径中的文件名
	public static String getOriginalFilename(String filename) {
		if (filename == null) {
			return "";
		}
		// A '\\' is looked for only when there is no '/'. So "a\\b/c.txt" gives "c.txt", but
		// "a/b\\c.txt" gives "b\\c.txt".
		int pos = filename.lastIndexOf("/");
		if (pos == -1) {
			pos = filename.lastIndexOf("\\");
		}
		if (pos != -1) {
			return filename.substring(pos + 1);
		}
		return filename;
	}

	// 获取文件的文件名并去除后缀名(无后缀名时返回完整文件名)
	public static String getFileNameWithoutSuffix(File file) {
		String file_name = file.getName();
		// The cut is at the last dot, so "x.tar.gz" gives "x.tar" and ".bashrc" gives the empty
		// string.
		int dotIndex = file_name.lastIndexOf(".");
		if (dotIndex == -1) {
			return file_name;
		}
		return file_name.substring(0, dotIndex);
	}

	/**
	 * 
	 * copyCurrentPathPrefix
	 * 
	 * @param cpFile
	 * @param fileNamePrefix
	 * @return 拷贝后的文件
	 * @throws IOException
	 * @explain 在文件所在目录下拷贝文件，新文件名使用指定前缀
	 */
	public static File copyCurrentPathPrefix(File cpFile, String fileNamePrefix) throws IOException {
		return copyCurrentPath(cpFile, fileNamePrefix);
	}

	/**
	 * 
	 * copyCurrentPath
	 * 
	 * @param cpFile
	 * @param fileNamePrefix
	 * @return 拷贝后的文件
	 * @throws IOException
	 */
	public static File copyCurrentPath(File cpFile, String... fileNamePrefix) throws IOException {
		if (!cpFile.exists()) {
			throw new FileNotFoundException("System Not Found Specity File");
		}
		// cpFile was just checked to exist, so getNewFile always builds a new name and the copy
		// never overwrites the source.
		File newFile = getNewFile(cpFile, fileNamePrefix);
		FileInputStream fis = null;
		FileOutputStream fos = null;
		FileChannel inChannel = null;
		FileChannel outChannel = null;
		// Copies in chunks of at most 2 MiB. The last chunk shrinks to the remaining byte count.
		int length = 2097152;
		try {
			fis = new FileInputStream(cpFile);
			fos = new FileOutputStream(newFile);
			inChannel = fis.getChannel();
			outChannel = fos.getChannel();
			while (true) {
				if (inChannel.position() == inChannel.size()) {
					break;
				}
				if ((inChannel.size() - inChannel.position()) < length) {
					length = (int) (inChannel.size() - inChannel.position());
				}
				// transferTo does not move the channel position, so it is advanced by hand, by the
				// bytes actually transferred.
				inChannel.position(inChannel.position() + inChannel.transferTo(inChannel.position(), length, outChannel));
			}
		} finally {
			// Channels are closed before their streams, and each close runs only if that object
			// was opened.
			if (outChannel != null) {
				outChannel.close();
			}
			if (inChannel != null) {
				inChannel.close();
			}
			if (fos != null) {
				fos.close();
			}
			if (fis != null) {
				fis.close();
			}
		}
		return newFile;
	}

	/**
	 * 
	 * getNewFile 获取源文件目录下新文件名，使处新生成文件与源文件具有相同的后缀名
	 * 
	 * @param file
	 * @param fileNamePrefix
	 * @return File
	 */
	public static File getNewFile(File file, String... fileNamePrefix) {
		if (!file.exists()) {
			return file;
		} else {
			// The type is the text after the last dot, or the whole name when there is no dot. The
			// retry passes no prefix, so a second collision builds on the generated name instead
			// of the prefix.
			return getNewFile(
					generateUUIDShort(file, file.getParent(),
							file.getName().substring(file.getName().lastIndexOf(".") + 1), fileNamePrefix));
		}
	}

	/**
	 * 
	 * getNewFile
	 * 
	 * @param file
	 * @param fileType(后缀名)
	 * @return File
	 */
	public static File getNewFile(File file, String fileType) {
		if (!file.exists()) {
			return file;
		} else {
			// The new name stays in the source's directory and is based on the source's name
			// without its suffix.
			return getNewFile(generateUUIDShort(file, file.getParent(), fileType), fileType);
		}
	}

	public static File getNewFileSpecify(File file, String fileType, String... fileNamePrefix) {
		if (!file.exists()) {
			return file;
		} else {
			// Unlike the varargs getNewFile, every retry keeps the same prefix.
			return getNewFileSpecify(generateUUIDShort(file, file.getParent(), fileType, fileNamePrefix), fileType,
					fileNamePrefix);
		}
	}

	/**
	 * 
	 * getNewFile
	 * 
	 * @param file
	 * @param outputPath
	 * @param fileType
	 * @return File
	 */
	public static File getNewFile(File file, String outputPath, String fileType) {
		if (!file.exists()) {
			return file;
		} else {
			// Only the first existence check is on the given file; every generated candidate lives
			// in outputPath.
			return getNewFile(generateUUIDShort(file, outputPath, fileType), outputPath, fileType);
		}
	}

	/**
	 * 
	 * generateUUIDShort
	 * 
	 * @param origin
	 * @param outputPath
	 * @param fileType
	 * @param fileNamePrefix
	 * @return File
	 */
	private static File generateUUIDShort(File origin, String outputPath, String fileType, String... fileNamePrefix) {
		// A null or empty type raises NullPointerException before any name is built.
		if ((fileType == null) || "".equals(fileType)) {
			throw new NullPointerException("No File Type Was Specified");
		}
		String newFileParentPath = null;
		if (outputPath == null || "".equals(outputPath)) {
			newFileParentPath = origin.getParent();
		} else {
			newFileParentPath = outputPath;
		}
		StringBuilder strBuilder = new StringBuilder();
		if (fileNamePrefix != null && fileNamePrefix.length > 0) {
			for (String str : fileNamePrefix) {
				// Prefix parts are joined with no separator, e.g. {"a","b"} with type "txt" gives
				// "ab<id>.txt".
				strBuilder.append(str);
			}
		} else {
			// With no prefix the base name is cut at the last dot; a name with no dot is kept whole.
			strBuilder.append(getFileNameWithoutSuffix(origin));
		}
		strBuilder.append(SnowflakeId.getInstance().nextId());
		return new File(newFileParentPath + File.separator + strBuilder.toString() + "." + fileType);
	}

	public static boolean del(File... file) {
		// Calling with no files returns false.
		boolean flag = file.length > 0;
		for (File delFile : file) {
			// Every file is tried; true only when all of them were deleted.
			flag = delFile.delete() && flag;
		}
		return flag;
	}

	public static boolean del(List<File> listFile) {
		boolean flag = !listFile.isEmpty();
		for (File delFile : listFile) {
			// Every file is tried; true only when all of them were deleted, and an empty list
			// returns false.
			flag = delFile.delete() && flag;
		}
		return flag;
	}

	public static void inputStreamToFile(InputStream ins, File file) throws Exception {
		OutputStream os = null;
		try {
			os = new FileOutputStream(file);
			int bytesRead = 0;
			byte[] buffer = new byte[8192];
			while ((bytesRead = ins.read(buffer, 0, 8192)) != -1) {
				os.write(buffer, 0, bytesRead);
			}
			// The input stream is closed here only after a complete copy. Any failure from
			// opening, reading or writing is rethrown as a plain Exception with a fixed message.
			os.close();
			ins.close();
		} catch (Exception e) {
			throw new Exception("convert io fail!");
		} finally {
			if (os != null)
				os.close();
		}
	}
}
