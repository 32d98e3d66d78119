/*
 * Starts a Spring context built only from OssWebConfiguration, with no web server, and takes the
 * FastDFSTemplate bean from it. It uploads the same text through each upload overload and queries
 * the stored files. Then it deletes them: one file twice, and all the rest in a single batch. The
 * try-with-resources closes the context when main ends, also on an exception. Because the HTTP
 * server is preset, getFullPath prints a prefixed path.
 */
package com.selsafen.examples;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.springframework.boot.Banner;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.web.multipart.MultipartFile;

import com.selsafen.compon.oss.config.OssWebConfiguration;
import com.selsafen.compon.oss.core.FastDFSTemplate;
import com.selsafen.msf.api.exception.ServiceException;

/**
 * Calls every FastDFSTemplate method on files it makes, against a FastDFS tracker (for example the
 * stand-in of stubs/fastdfs). The template comes from OssWebConfiguration bound to the fastdfs.*
 * settings below; each can be overridden as an argument, e.g.
 * --fastdfs.tracker-server-name=127.0.0.1:22122.
 */
public class OssExample {

	public static void main(String[] args) throws Exception {
		// The properties set here act as defaults; command-line arguments given to run take
		// precedence over them.
		try (ConfigurableApplicationContext context = new SpringApplicationBuilder(OssWebConfiguration.class)
				.web(WebApplicationType.NONE).bannerMode(Banner.Mode.OFF).logStartupInfo(false)
				.properties("fastdfs.tracker-server-name=127.0.0.1:22122", "fastdfs.http-tracker-server=127.0.0.1:8888")
				.run(args)) {
			FastDFSTemplate template = context.getBean(FastDFSTemplate.class);
			byte[] text = "hello FastDFS".getBytes(StandardCharsets.UTF_8);
			Map<String, String> metadata = Collections.singletonMap("author", "ums");

			String plain = template.uploadFile(text, "hello.txt");
			print("uploadFile(bytes, name)", plain);
			// A null group name is passed; the returned id is used later for the download, the
			// file info and the final batch delete.
			String withMetadata = template.uploadFile(text, "hello.txt", metadata, null);
			print("uploadFile(bytes, name, metadata, null)", withMetadata);
			// Only this upload names a group, and it is the file whose metadata and full path are
			// queried below.
			String inGroup = template.uploadFile(text, "logo.png", metadata, "group1");
			print("uploadFile(bytes, name, metadata, group1)", inGroup);
			String multipart = template.uploadFile(new BytesFile("upload.txt", text));
			print("uploadFile(multipartFile)", multipart);
			ArrayList<String> batch = template.batchUploadFile(
					new MultipartFile[] { new BytesFile("a.txt", text), new BytesFile("b.txt", text) });
			print("batchUploadFile", batch);

			print("getFileMetadata", template.getFileMetadata(inGroup));
			// downloadFile returns raw bytes, which are decoded as UTF-8 to print the original
			// text.
			print("downloadFile", new String(template.downloadFile(withMetadata), StandardCharsets.UTF_8));
			print("getFileInfo", template.getFileInfo(withMetadata));
			print("getFullPath", template.getFullPath(inGroup));

			print("deleteFile", template.deleteFile(plain));
			// A second delete and a download of the deleted id show how a missing file is
			// reported: by a false result and by a null download.
			print("deleteFile (already deleted)", template.deleteFile(plain));
			print("downloadFile (deleted)", template.downloadFile(plain));
			// The batch list is reused to gather the ids still stored, so one call removes them
			// all. plain is left out because it is already gone.
			batch.add(withMetadata);
			batch.add(inGroup);
			batch.add(multipart);
			print("batchDeleteFile", template.batchDeleteFile(batch));
			// The empty list throws a ServiceException. Catching it prints the code and message
			// and lets the program end normally.
			try {
				template.batchDeleteFile(new ArrayList<String>());
			} catch (ServiceException e) {
				print("batchDeleteFile (empty list)", "ServiceException " + e.getCode() + " " + e.getMessage());
			}
		}
	}

	private static void print(String call, Object result) {
		System.out.println(call + " -> " + result);
	}

	/**
	 * An uploaded file held in memory.
	 */
	private static class BytesFile implements MultipartFile {

		private final String name;

		private final byte[] content;

		/**
		 * Keeps the given array itself rather than a copy, and getBytes returns that same array,
		 * so changing it changes the file.
		 */
		BytesFile(String name, byte[] content) {
			this.name = name;
			this.content = content;
		}

		@Override
		public String getName() {
			// The form field name is fixed as file for every instance; the real name comes from
			// getOriginalFilename.
			return "file";
		}

		@Override
		public String getOriginalFilename() {
			return name;
		}

		@Override
		public String getContentType() {
			return "text/plain";
		}

		@Override
		public boolean isEmpty() {
			return content.length == 0;
		}

		@Override
		public long getSize() {
			return content.length;
		}

		@Override
		public byte[] getBytes() {
			return content;
		}

		@Override
		public InputStream getInputStream() {
			// Each call opens a new stream from the start of the content, so the file can be read
			// more than once.
			return new ByteArrayInputStream(content);
		}

		@Override
		public void transferTo(File dest) throws IOException {
			// Files.write with no options creates the file or truncates an existing one before
			// writing.
			Files.write(dest.toPath(), content);
		}
	}
}
