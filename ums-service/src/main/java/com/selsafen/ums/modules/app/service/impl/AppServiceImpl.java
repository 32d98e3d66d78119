package com.selsafen.ums.modules.app.service.impl;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.selsafen.compon.oss.core.FastDFSTemplate;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.errcode.UserErrCodeEnum;
import com.selsafen.ums.modules.app.dao.AppMapper;
import com.selsafen.ums.modules.app.entity.App;
import com.selsafen.ums.modules.app.entity.AppInfo;
import com.selsafen.ums.modules.app.entity.BisFunctionTree;
import com.selsafen.ums.modules.app.entity.BisFunctionWithApp;
import com.selsafen.ums.modules.app.entity.ResponseApp;
import com.selsafen.ums.modules.app.service.AppService;
import com.selsafen.ums.modules.app.service.BisFunctionService;
import com.selsafen.ums.modules.user.dto.RoleDTO;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Base64Utils;
import org.springframework.util.CollectionUtils;

@Service
public class AppServiceImpl implements AppService {
    /**
     * Stored paths shown when a product has no logo; getAppById turns them into URLs the same way
     * as uploaded logos.
     */
    private static final String DEFAULT_APP_LOGO = "group1/M00/00/F7/wKi5Slvftg6ADigXAAAJiyaKK7g978.png";
    private static final String DEFAULT_SHRINK_APP_LOGO = "group1/M00/00/F7/wKi5Slvftg6AS5EwAAASPM4zmP8416.png";

    @Autowired
    AppMapper appMapper;

    @Autowired
    BisFunctionService bisFunctionService;

    @Autowired
    private FastDFSTemplate fastDFSTemplate;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void deleteApp(Integer id) throws ServiceException {
        // Any relation row, counted by countRelation, blocks the delete with GVT_UMS_CODE_COUNT.
        int relation = appMapper.countRelation(id);
        if (relation >= 1) {
            throw new ServiceException(UserErrCodeEnum.GVT_UMS_CODE_COUNT, "该产品已经在使用不能删除！");
        }
        appMapper.deleteByPrimaryKey(id);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void insertOrUpdateApp(App record) throws ServiceException {
        // A null id means insert; any other value updates that row.
        Integer id = record.getId();
        // Loaded before validation so an update that sends an "http" logo keeps the stored logo
        // path; with a null or unknown id appInfo is null, and an "http" logo is kept as sent.
        AppInfo appInfo = appMapper.selectByPrimaryKey(id);
        int countName = appMapper.countName(record);
        if (countName >= 1) {
            throw new ServiceException(UserErrCodeEnum.GVT_UMS_NAME_COUNT, record.getName() + ": 名称已经存在！");
        }
        int countCode = appMapper.countCode(record);
        if (countCode >= 1) {
            throw new ServiceException(UserErrCodeEnum.GVT_UMS_CODE_COUNT, record.getCode() + ": 编码已经存在！");
        }
        // A logo not starting with "http" is taken as a data URI and uploaded; a null or empty
        // logo comes back from uploadLogo as null, so an update without a logo stores null and
        // getAppById then shows the default.
        String imgIO = record.getAppLogo();
        if (!StringUtils.startsWith(imgIO, "http")) {
            record.setAppLogo(uploadLogo(imgIO));
        } else if (appInfo != null) {
            record.setAppLogo(appInfo.getAppLogo());
        }
        String shrinkAppLogo = record.getShrinkAppLogo();
        if (!StringUtils.startsWith(shrinkAppLogo, "http")) {
            record.setShrinkAppLogo(uploadLogo(shrinkAppLogo));
        } else if (appInfo != null) {
            record.setShrinkAppLogo(appInfo.getShrinkAppLogo());
        }
        // On update the product's function links and role links are deleted here and re-inserted
        // below from the request, so an update with an empty list leaves the product with no links
        // of that kind.
        if (null == id) {
            appMapper.insert(record);
        } else {
            appMapper.updateByPrimaryKey(record);
            appMapper.deleteAppByBis(id);
            appMapper.deleteAppRoleRel(id);
        }
        List<Integer> list = record.getBisFunctionIds();
        if (null != list && list.size() > 0) {
            // Duplicate function ids are dropped before the batch insert; the HashSet does not
            // keep the request order.
            Set<Integer> set = new HashSet<>(list);
            List<Integer> bisFunctionIds = new ArrayList<>(set);
            record.setBisFunctionIds(bisFunctionIds);
            appMapper.insertAppByBis(record);
        }
        List<RoleDTO> roleList = record.getRoleList();
        if (null != roleList && !roleList.isEmpty()) {
            appMapper.insertAppRoleRel(record);
        }
    }

    /**
     * Expects a data URI such as "data:image/png;base64,...": the text between the first "/" and
     * ";base64" becomes the extension, e.g. "png". Returns the stored path, or null when the input
     * is empty; a failed upload fails the save.
     */
    private String uploadLogo(String imgIO) {
        String fullPath = "";
        if (!StringUtils.isEmpty(imgIO)) {
            // When imgIO lacks "/" or ";base64", substring throws here, outside the try, and the
            // save is rolled back with that exception instead of FILE_UPLOAD_FAIL.
            String fileName = UUID.randomUUID() + "." + imgIO.substring(imgIO.indexOf("/") + 1, imgIO.indexOf(";base64"));
            // Keeps only the text after the last comma; with no comma, lastIndexOf is -1 and the
            // whole string is decoded.
            imgIO = imgIO.substring(imgIO.lastIndexOf(",") + 1);
            byte[] imgByte = Base64Utils.decodeFromString(imgIO);
            try (InputStream in = new ByteArrayInputStream(imgByte)) {
                // Any upload error becomes FILE_UPLOAD_FAIL; since the caller is transactional,
                // the product write is rolled back with it.
                fullPath = fastDFSTemplate.uploadFile(imgByte, fileName);
            } catch (Exception e) {
                System.out.println("文件上传失败");
                throw new ServiceException(UserErrCodeEnum.FILE_UPLOAD_FAIL);
            }
            return fullPath;
        } else {
            return null;
        }
    }

    @Override
    public AppInfo getAppById(Integer id) throws ServiceException {
        // An unknown id returns null before any logo or tree work.
        AppInfo appInfo = appMapper.selectByPrimaryKey(id);
        if (null == appInfo) {
            return null;
        }
        String appLogo = appInfo.getAppLogo();
        if (StringUtils.isEmpty(appLogo)) {
            appLogo = "http://" + fastDFSTemplate.getFullPath(DEFAULT_APP_LOGO);
        } else if (!StringUtils.startsWith(appLogo, "http")) {
            appLogo = "http://" + fastDFSTemplate.getFullPath(appLogo);
        }
        String shrinkAppLogo = appInfo.getShrinkAppLogo();
        if (StringUtils.isEmpty(shrinkAppLogo)) {
            shrinkAppLogo = "http://" + fastDFSTemplate.getFullPath(DEFAULT_SHRINK_APP_LOGO);
        } else if (!StringUtils.startsWith(shrinkAppLogo, "http")) {
            shrinkAppLogo = "http://" + fastDFSTemplate.getFullPath(shrinkAppLogo);
        }
        appInfo.setShrinkAppLogo(shrinkAppLogo);
        appInfo.setAppLogo(appLogo);
        if (null != appInfo) {
            List<Integer> list = new ArrayList<>();
            list.add(id);
            // Asks for the tree of this one product, so the first entry holds its root functions
            // with their children, which become the product's child list.
            List<BisFunctionWithApp> bisFunction = bisFunctionService.listTreeBisFunction(list);
            if (!CollectionUtils.isEmpty(bisFunction)) {
                BisFunctionWithApp functionWithApp = bisFunction.get(0);
                if (null != functionWithApp) {
                    List<BisFunctionTree> functionList = functionWithApp.getBisFunctionList();
                    appInfo.setChild(functionList);
                }
            }
        }

        return appInfo;
    }

    @Override
    public PageInfo<ResponseApp> listApp(Integer page, Integer pageSize) throws ServiceException {
        // Must stay directly before the mapper call, because PageHelper applies the page and size
        // to the next query only.
        PageHelper.startPage(page, pageSize);
        List<ResponseApp> list = appMapper.listApp(null);
        return new PageInfo<ResponseApp>(list);
    }

    @Override
    public List<ResponseApp> listApp(Integer tenantId) throws ServiceException {
        App record = new App();
        // Zero, negative or null tenant id leaves the filter empty, which presumably lists all products.
        if ((null != tenantId) && (tenantId >= 1)) {
            record.setId(tenantId);
        }
        return appMapper.listAppById(record);
    }

    @Override
    public List<ResponseApp> listTenantApp() throws ServiceException {
        App record = new App();
        // Lists only products whose type is "0", without paging.
        record.setType("0");
        return appMapper.listApp(record);
    }
}
