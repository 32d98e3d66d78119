/*
 * Manages user accounts, their role assignments and their passwords. Saving rejects a taken user
 * name, then either updates the user or inserts it and writes its id back as aposId; both paths
 * rebuild the user's role links from roleIds. A password change is checked against the caller
 * named in the token context. A reset stores the MD5 hex of a fresh random password and returns
 * the plain one. Paged listing computes its own offset rather than using PageHelper.
 */
package com.selsafen.ums.modules.user.service.impl;

import com.github.pagehelper.PageInfo;
import com.google.common.collect.ImmutableMap;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.errcode.UserErrCodeEnum;
import com.selsafen.ums.common.token.TokenInfo;
import com.selsafen.ums.common.token.context.TokenContextHolder;
import com.selsafen.ums.common.util.PageInfoHelp;
import com.selsafen.ums.modules.user.dao.UserMapper;
import com.selsafen.ums.modules.user.entity.User;
import com.selsafen.ums.modules.user.qo.UserQo;
import com.selsafen.ums.modules.user.service.UserService;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.DigestUtils;

/**
 * <p>
 * 用户账号信息表 服务实现类
 * </p>
 *
 */
@Service
public class UserServiceImpl implements UserService {

    /**
     * Entries are logged under the UserService interface name, not this class.
     */
    private static Log logger = LogFactory.getLog(UserService.class);

    /**
     * One shared SecureRandom serves every password reset.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    @Autowired
    private UserMapper userMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOrUpdateUser(User user, List<Integer> roleIds) {
       //检查用户名是否存在
        int count = userMapper.countUserName(user);
        if (count>0) {
            throw new ServiceException(UserErrCodeEnum.AUTH_PARAM,user.getUserName()+": 账号已经存在！");
        }
        
        if (user.getId() != null) {
            userMapper.update(user);
            // Existing role links are always removed, so a null or empty roleIds leaves the user
            // with no roles.
            userMapper.deleteUserByRole(user.getId());
            if(roleIds!=null && roleIds.size()>0){
                userMapper.insertByRole(ImmutableMap.of("id", user.getId() , "roleIds", roleIds));
            }
        } else {
            userMapper.insert(user);
            // aposId comes from the id read back after insert, which is why a second update
            // follows the insert.
            user.setAposId(String.valueOf(user.getId()));
            userMapper.update(user);
            if(null != roleIds && roleIds.size()>0){
                userMapper.insertByRole(ImmutableMap.of("id", user.getId() , "roleIds", roleIds));
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteUser(Integer id) {
        // The user row and its role links are deleted in one transaction, so a failure in either
        // rolls back both.
        userMapper.deleteUser(id);
        userMapper.deleteUserByRole(id);
    }

    @Override
    public User getById(Integer id) {
        // A null id makes ImmutableMap.of throw before the mapper runs.
        return userMapper.getUser(ImmutableMap.of("id", id));
    }

    @Override
    public PageInfoHelp<UserQo> listPageUser(User user, Integer page, Integer pageSize) throws ServiceException {
        // The offset is zero-based: page 3 with pageSize 10 gives startIndex 20. A null page or
        // pageSize throws on unboxing.
        Integer startIndex = (page - 1) * pageSize;
        List<User> userLists = userMapper.listPageUser(user,startIndex,pageSize);
        int count = userMapper.listUserCount(user);
        if(userLists!=null&&userLists.size()>0){
            List<UserQo> userQos  = new ArrayList<>();
            for (User item : userLists) {
                UserQo userQo = new UserQo();
                BeanUtils.copyProperties(item, userQo);
                // Only a system value of exactly 1 maps to true; null or any other number gives
                // false.
                userQo.setSystem(Integer.valueOf(1).equals(item.getSystem()));
                userQos.add(userQo);
            }
            PageInfo<User> userPageInfo = new PageInfo<>(userLists);
            PageInfo<UserQo> userVoPageInfo = new PageInfo<>(userQos);
            // Copying from the entity PageInfo also overwrites the list, so the list is set again.
            // The total is then replaced with the full count, since a PageInfo built on a plain
            // list counts only that page.
            BeanUtils.copyProperties(userPageInfo,userVoPageInfo);
            userVoPageInfo.setList(userQos);
            userVoPageInfo.setTotal(count);
            PageInfoHelp<UserQo> userQoPageInfoHelp = new PageInfoHelp<>();
            userQoPageInfoHelp.converter(userVoPageInfo);
            return userQoPageInfoHelp;
        }
         // No rows gives null rather than an empty page.
         return null;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updatePassWord(String password, String newPassword) {
        if(password==null||StringUtils.isEmpty(password)){
            throw new ServiceException(UserErrCodeEnum.AUTH_PARAM,"原密码不能为空！");
        }
        if(newPassword==null||StringUtils.isEmpty(newPassword)){
            throw new ServiceException(UserErrCodeEnum.AUTH_PARAM,"新密码不能为空！");
        }
        logger.debug("=========updatePassWord  begin=============");
        TokenInfo tokenInfo = TokenContextHolder.getContext().getTokenInfo();
        if(null==tokenInfo){
            throw new ServiceException(UserErrCodeEnum.AUTH_PARAM,"令牌上下文错误！");
        }
            if(StringUtils.isEmpty(tokenInfo.getUid())){
                throw new ServiceException(UserErrCodeEnum.AUTH_PARAM,"用户编码上下文错误！");
            }
        String uid = tokenInfo.getUid();
        // A non-numeric uid throws NumberFormatException.
        Integer id= Integer.valueOf(uid);
        int count = userMapper.countPassWord(id,password);
        // Only a positive count for this id and old password allows the update; otherwise the
        // change is rejected.
        if(count>0){
            userMapper.updatePassWord(id,newPassword);
            logger.debug("=========updatePassWord  end=============");
        }else{
            throw new ServiceException(UserErrCodeEnum.AUTH_PARAM,"原密码不正确！");
        }

    }

    @Override

    public String editPassWord(Integer id) throws ServiceException {
        logger.debug("=========editPassWord  begin=============");
        // Each reset gets its own random password: its MD5 digest is stored, as passwords travel,
        // and the password itself goes back to the caller.
        String password = new BigInteger(60, RANDOM).toString(36);
        // 60 random bits written in base 36 give at most 12 characters, since 36^11 is below 2^60.
        // Smaller values give shorter strings, because nothing pads them.
        userMapper.editPassWord(id, DigestUtils.md5DigestAsHex(password.getBytes(StandardCharsets.UTF_8)));
        logger.debug("=========editPassWord  end=============");
        return password;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void assigningUserRights(Integer id ,List<Integer> roleIds) {
        if(null==id){
            throw new ServiceException(UserErrCodeEnum.WEB_VALIDATE_PARAM_USER_ID);
        }
        // The whole role set is replaced: links are cleared first, so a null or empty roleIds
        // leaves none.
        userMapper.deleteUserByRole(id);
        if(null != roleIds && roleIds.size()>0){
            userMapper.insertByRole(ImmutableMap.of("id", id ,"roleIds",roleIds));
        }
    }

    @Override
    public int deleteAssociatedRole(User user) {
       
        // Returns the mapper's count. ImmutableMap.of throws if the user's id or roleIds is null.
        return userMapper.revocationRoleAssociation(ImmutableMap.of("id",user.getId(),"roleIds",user.getRoleIds()));
    }
}
