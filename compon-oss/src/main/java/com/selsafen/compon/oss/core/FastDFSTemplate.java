/*
 * Runs FastDFS file operations over StorageClient1 objects borrowed from FastConnectionPool. Each
 * operation checks out a client with the shared properties, makes one library call, checks the
 * client in and then shapes the result. The upload overloads all funnel into the four-argument
 * uploadFile, and batchUploadFile undoes a partial batch through batchDeleteFile, which calls
 * deleteFile for each id. getFullPath only joins strings and uses no client.
 */
package com.selsafen.compon.oss.core;

import com.google.common.collect.Lists;
import com.selsafen.compon.oss.config.FastConnectionPool;
import com.selsafen.compon.oss.config.FastConnectionProperties;
import com.selsafen.msf.api.constant.CommonErrorCodeEnum;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.msf.app.tools.util.FileUtil;
import com.selsafen.msf.app.util.StringUtilAmos;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.csource.common.MyException;
import org.csource.common.NameValuePair;
import org.csource.fastdfs.FileInfo;
import org.csource.fastdfs.StorageClient1;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

public class FastDFSTemplate {

	private FastConnectionProperties fastConnectionProperties;

	private FastConnectionPool connectionPool;

	public FastDFSTemplate(FastConnectionPool connectionPool, FastConnectionProperties fastConnectionProperties) {
		this.connectionPool = connectionPool;
		this.fastConnectionProperties = fastConnectionProperties;
	}

	/**
	 * 文件上传
	 * 
	 * @param fileName
	 * @return
	 * @throws Exception
	 */
	public String uploadFile(byte[] buff, String fileName) throws Exception {
		// Null metadata and group, so no metadata is stored and the group-less upload call is
		// used.
		return uploadFile(buff, fileName, null, null);
	}
	
	/**
	 * 文件上传
	 * 
	 * @param multipartFile
	 * @return
	 * @throws Exception
	 */
	public String uploadFile(MultipartFile multipartFile) throws Exception {
		// The whole file is read into memory, and the extension comes from the client-supplied
		// original filename.
		return uploadFile(multipartFile.getBytes(), multipartFile.getOriginalFilename(), null, null);
	}
	
	/**
	 * 批量上传
	 * @param multipartFiles
	 * @return
	 * @throws IOException
	 * @throws Exception
	 */
	public ArrayList<String> batchUploadFile(MultipartFile[] multipartFiles) throws IOException, Exception{
		// A null array fails here with IllegalArgumentException; an empty array returns an empty
		// list.
		Assert.notNull(multipartFiles, "multipartFiles be can't not empty");
		ArrayList<String> fileIds = Lists.newArrayList();
		// Files are uploaded one by one. On the first empty result or exception, the files already
		// stored are deleted and the call fails, so the caller gets either every id or none.
		for(MultipartFile multipartFile : multipartFiles) {
			//上传
			String uploadFileName;
			try {
				uploadFileName = uploadFile(multipartFile.getBytes(), multipartFile.getOriginalFilename(), null, null);
			} catch (Exception e) {
				// Guarded because batchDeleteFile throws on an empty list, which would replace the
				// upload error.
				if (!fileIds.isEmpty()) {
					// If a delete throws, that exception replaces e and later ids are not deleted.
					this.batchDeleteFile(fileIds);
				}
				throw e;
			}
			// This catches an empty path returned without an exception.
			if(StringUtilAmos.isEmpty(uploadFileName)) {
				//存储失败删除
				if (!fileIds.isEmpty()) {
					this.batchDeleteFile(fileIds);
				}
				throw new ServiceException(CommonErrorCodeEnum.FAIL, "文件上传失败.");
			}
			//存入返回列表
			fileIds.add(uploadFileName);
		}
		return fileIds;
	}

	/**
	 * 文件上传 fastdfs
	 * 
	 * @param fileName
	 * @return
	 * @throws Exception
	 */
	public String uploadFile(byte[] buff, String fileName, Map<String, String> metaList, String groupName)
			throws Exception {

		try {
			NameValuePair[] nameValuePairs = null;
			if (metaList != null) {
				// One pair per map entry, in the map's iteration order; a map with 2 entries fills
				// indexes 0 and 1.
				nameValuePairs = new NameValuePair[metaList.size()];
				int index = 0;
				Iterator<Map.Entry<String, String>> iterator = metaList.entrySet().iterator();
				while (iterator.hasNext()) {
					Map.Entry<String, String> entry = iterator.next();
					String name = entry.getKey();
					String value = entry.getValue();
					nameValuePairs[index++] = new NameValuePair(name, value);
				}
			}

			// Metadata is converted before a client is borrowed, so a failure in that step borrows
			// nothing.
			StorageClient1 storageClient = connectionPool.checkout(fastConnectionProperties);
			String path = null;
			// A null or empty group name selects the group-less call.
			if (!StringUtils.isEmpty(groupName)) {
				path = storageClient.upload_file1(groupName, buff, FileUtil.getExtensionName(fileName),
						nameValuePairs);
			} else {
				path = storageClient.upload_file1(buff, FileUtil.getExtensionName(fileName), nameValuePairs);
			}

			// Skipped when the upload throws, so the refill check in checkin does not run on that
			// path.
			connectionPool.checkin(storageClient, fastConnectionProperties);

			// This id is the form the other *1 calls in this class take as fileId.
			return path;
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * 获取文件元数据
	 * 
	 * @param fileId
	 * @return
	 * @throws Exception
	 */
	public Map<String, String> getFileMetadata(String fileId) throws Exception {
		try {
			StorageClient1 storageClient = connectionPool.checkout(fastConnectionProperties);

			NameValuePair[] metaList = storageClient.get_metadata1(fileId);
			connectionPool.checkin(storageClient, fastConnectionProperties);

			// A null library result gives null, not an empty map; on duplicate names the later
			// pair wins.
			if (metaList != null) {
				HashMap<String, String> map = new HashMap<String, String>();
				for (NameValuePair metaItem : metaList) {
					map.put(metaItem.getName(), metaItem.getValue());
				}
				return map;
			} else {
				return null;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 删除文件
	 * 
	 * @param fileId
	 *            文件ID(包含group name)
	 * @return 删除成功返回true，否则返回false
	 * @throws Exception
	 */
	public boolean deleteFile(String fileId) throws Exception {
		try {
			StorageClient1 storageClient = connectionPool.checkout(fastConnectionProperties);
			int i = storageClient.delete_file1(fileId);
			connectionPool.checkin(storageClient, fastConnectionProperties);
			// delete_file1 reports success as 0; any other code becomes false rather than an
			// exception.
			if (i != 0) {
				return false;
			}else {
				return true;
			}
		} catch (ServiceException e) {
			// Only ServiceException is converted; IOException, MyException and
			// InterruptedException propagate unchanged.
			throw new ServiceException(CommonErrorCodeEnum.FAIL, "文件删除失败.");
		}
	}
	
	/**
	 * 批量删除文件
	 * 
	 * @param fileIds
	 *            文件ID列表(包含group name)
	 * @return 返回true，列表为空时抛出异常
	 * @throws Exception
	 */
	public boolean batchDeleteFile(ArrayList<String> fileIds) throws Exception {
		// Null or empty input throws INPUT_ERROR, so this never returns false.
		if(!CollectionUtils.isEmpty(fileIds)) {
			for(String fileId : fileIds) {
				// The boolean is ignored, so an id whose delete returns false still ends in true;
				// an exception stops the loop.
				this.deleteFile(fileId);
			}
			return true;
		}
		throw new ServiceException(CommonErrorCodeEnum.INPUT_ERROR, "删除文件Id不能为空.");
	}

	/**
	 * 获取文件全路径
	 * 
	 * @param fileId
	 *            文件ID(包含group name)
	 * @return
	 */
	public String getFullPath(String fileId) {
		// With httpTrackerServer "S" and fileId "g/f" the result is "S/g/f"; a null or empty
		// server gives fileId unchanged, and a trailing slash on S gives "S//g/f".
		return StringUtilAmos.isEmpty(fastConnectionProperties.getHttpTrackerServer()) ? fileId
				: fastConnectionProperties.getHttpTrackerServer() + "/" + fileId;
	}

	/**
	 * 下载文件
	 * 
	 * @param fileId
	 *            文件ID(包含group name)
	 * @return 文件内容
	 * @throws InterruptedException
	 * @throws MyException
	 * @throws IOException
	 */
	public byte[] downloadFile(String fileId) throws IOException, MyException, InterruptedException {
		try {
			StorageClient1 storageClient = connectionPool.checkout(fastConnectionProperties);
			byte[] content = storageClient.download_file1(fileId);
			connectionPool.checkin(storageClient, fastConnectionProperties);
			return content;
		} catch (ServiceException e) {
			// Only ServiceException is wrapped; library and interruption exceptions pass through
			// as declared.
			throw new ServiceException(CommonErrorCodeEnum.FAIL, "获取文件异常.");
		}
	}

	/**
	 * 文件信息
	 */
	public FileInfo getFileInfo(String fileId) {
		try {
			StorageClient1 storageClient = connectionPool.checkout(fastConnectionProperties);
			FileInfo fileInfo = storageClient.get_file_info1(fileId);
			connectionPool.checkin(storageClient, fastConnectionProperties);

			return fileInfo;
		} catch (Exception e) {
			// Every failure, including interruption during checkout, becomes a ServiceException
			// and the cause is dropped.
			throw new ServiceException(CommonErrorCodeEnum.FAIL, "获取文件异常.");
		}
	}

}
