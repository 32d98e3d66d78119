package com.selsafen.msf.app.tools.classloader;

import com.google.common.collect.Lists;
import com.selsafen.msf.app.tools.classloader.dto.LoadSysEntityParam;
import com.selsafen.msf.app.tools.classloader.dto.PackageEntity;
import com.selsafen.msf.app.tools.classloader.vo.SysEntity;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class SysEntityUtil {
  private SysEntityUtil() {
     
  }
  /**
   * Cached result shared by all callers; it is built once, on the first request that has packages,
   * and later parameters are ignored.
   */
  private static volatile List<SysEntity> sysList = new ArrayList<SysEntity>(0);
  
  public static List<SysEntity> getSysEntity(LoadSysEntityParam loadSysEntityParam) throws Exception {
	if(!CollectionUtils.isEmpty(loadSysEntityParam.getPackages())) {
		if(CollectionUtils.isEmpty(sysList)) {
			if(CollectionUtils.isEmpty(sysList)){
				// The lock is on the class, since the list object is replaced inside the block.
				synchronized (SysEntityUtil.class) {
					if(CollectionUtils.isEmpty(sysList)){
						List<PackageEntity> packageEntitys = Lists.newArrayList();
						for(String packageName : loadSysEntityParam.getPackages()) {
							// Each package is scanned recursively, with interfaces ignored and
							// setters and getters kept.
							PackageEntity packageEntity = new PackageEntity(packageName, true,false,false,true);
							packageEntitys.add(packageEntity);
						}
						// May assign null when the scan finds nothing; a later call then scans
						// again.
						sysList = LoopEntityUtil.getSysEntityList(packageEntitys);
					}
				}
			}
		}
	}
	return sysList;
  }
}
