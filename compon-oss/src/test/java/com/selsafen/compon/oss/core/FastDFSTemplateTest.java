/*
 * Checks the FastDFSTemplate that auto-configuration builds, with a pool of minimum size 2 and a
 * 20-second network timeout set through test properties. The tests cover upload with read-back of
 * content, metadata and size; single and batch delete; rollback of a batch upload when one file is
 * refused; and the full-path prefix. Every test except the last stores real files, so a tracker
 * must be reachable at the configured address.
 */
package com.selsafen.compon.oss.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.ImmutableMap;
import com.selsafen.compon.oss.config.FastConnectionPool;
import com.selsafen.compon.oss.config.FastConnectionProperties;
import com.selsafen.msf.api.constant.CommonErrorCodeEnum;
import com.selsafen.msf.api.exception.ServiceException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.csource.fastdfs.ClientGlobal;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Configuration;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.web.multipart.MultipartFile;

/**
 * The template as auto-configuration wires it, against the FastDFS stand-in of stubs/fastdfs
 * (tracker on 127.0.0.1:${FASTDFS_TRACKER_PORT}, default 22122).
 */
@SpringBootTest(classes = FastDFSTemplateTest.App.class, properties = {
		"fastdfs.tracker-server-name=127.0.0.1:${FASTDFS_TRACKER_PORT:22122}", "fastdfs.min-pool-size=2",
		"fastdfs.network-timeout=20" })
class FastDFSTemplateTest {

	// An empty configuration that only turns on auto-configuration, so the template, pool and
	// properties come from the same wiring an application gets.
	@Configuration
	@EnableAutoConfiguration
	static class App {
	}

	@Autowired
	private FastDFSTemplate template;

	@Autowired
	private FastConnectionPool pool;

	@Autowired
	private FastConnectionProperties properties;

	@Test
	void settingsReachTheClient() {
		// The property fastdfs.network-timeout=20, in seconds, shows up here as 20000, which shows
		// that the value reaches the client's global setting in milliseconds.
		assertEquals(20000, ClientGlobal.g_network_timeout);
	}

	@Test
	void uploadKeepsContentMetadataAndSize() throws Exception {
		byte[] content = "logo bytes".getBytes(StandardCharsets.UTF_8);
		Map<String, String> meta = ImmutableMap.of("owner", "ums", "type", "logo");

		// The upload names group1 and two metadata pairs; the id it returns starts with the group
		// name and keeps the .png extension.
		String fileId = template.uploadFile(content, "logo.png", meta, "group1");

		assertTrue(fileId.startsWith("group1/") && fileId.endsWith(".png"), fileId);
		// The same id reads back the bytes and the metadata map, and a file size equal to the 10
		// bytes of "logo bytes".
		assertArrayEquals(content, template.downloadFile(fileId));
		assertEquals(meta, template.getFileMetadata(fileId));
		assertEquals(content.length, template.getFileInfo(fileId).getFileSize());
	}

	@Test
	void deleteRemovesTheFile() throws Exception {
		ArrayList<String> fileIds = template.batchUploadFile(new MultipartFile[] { file("a.txt"), file("b.txt") });

		assertTrue(template.deleteFile(fileIds.get(0)));
		// Once a file is deleted, its download returns null rather than throwing, and deleting the
		// same id again returns false.
		assertNull(template.downloadFile(fileIds.get(0)));
		assertFalse(template.deleteFile(fileIds.get(0)));
		// The one remaining id is copied into a new ArrayList, the list type passed to
		// batchDeleteFile throughout these calls.
		assertTrue(template.batchDeleteFile(new ArrayList<>(fileIds.subList(1, 2))));
		assertNull(template.downloadFile(fileIds.get(1)));

		// An empty list is not treated as nothing to do: it throws a ServiceException carrying the
		// INPUT_ERROR code.
		ServiceException empty = assertThrows(ServiceException.class, () -> template.batchDeleteFile(new ArrayList<>()));
		assertEquals(CommonErrorCodeEnum.INPUT_ERROR.getCode(), empty.getCode());
	}

	@Test
	void batchUploadRemovesStoredFilesWhenOneIsRefused() throws Exception {
		List<String> stored = new ArrayList<>();
		// This anonymous subclass records every id that uploadFile returns, including null ones.
		// That lets the test see what batchUploadFile stored before it failed, which works only
		// because batchUploadFile goes through this overridable method.
		FastDFSTemplate recording = new FastDFSTemplate(pool, properties) {
			@Override
			public String uploadFile(byte[] buff, String fileName, Map<String, String> metaList, String groupName)
					throws Exception {
				String fileId = super.uploadFile(buff, fileName, metaList, groupName);
				stored.add(fileId);
				return fileId;
			}
		};

		// the storage refuses an extension name with characters other than letters, digits, - and _
		ServiceException failed = assertThrows(ServiceException.class,
				() -> recording.batchUploadFile(new MultipartFile[] { file("a.txt"), file("b.t%t") }));

		// The failure reaches the caller as the FAIL code. The refused upload returned null rather
		// than throwing, and the first file, which had been stored, has been deleted again so it
		// no longer downloads.
		assertEquals(CommonErrorCodeEnum.FAIL.getCode(), failed.getCode());
		assertNull(stored.get(1));
		assertNull(template.downloadFile(stored.get(0)));
	}

	@Test
	void fullPathPrefixesTheHttpTrackerServerWhenSet() {
		// With no httpTrackerServer configured, the file id comes back unchanged.
		assertEquals("group1/M00/00/00/x.png", template.getFullPath("group1/M00/00/00/x.png"));

		// A fresh properties object with only the HTTP server set. The template joins the server
		// and the id with a slash and adds no scheme.
		FastConnectionProperties http = new FastConnectionProperties();
		http.setHttpTrackerServer("localhost:8888");
		assertEquals("localhost:8888/group1/M00/00/00/x.png",
				new FastDFSTemplate(pool, http).getFullPath("group1/M00/00/00/x.png"));
	}

	// Builds a text/plain upload under the form field file whose content is the file's own name,
	// so files with different names have different bytes.
	private static MultipartFile file(String name) {
		return new MockMultipartFile("file", name, "text/plain", name.getBytes(StandardCharsets.UTF_8));
	}
}
