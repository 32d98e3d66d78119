/*
 * Handles user account endpoints under "user" by converting between UserVo or UserQo and the User
 * entity, then calling UserService. The system flag is a Boolean on the request and response side
 * but 1 or 0 on the entity, so save, get and paging translate it by hand around the BeanUtils
 * copy. Password and role assignment calls pass map entries or request parameters straight to the
 * service.
 */
package com.selsafen.ums.modules.user.controller;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.util.PageInfoHelp;
import com.selsafen.ums.modules.user.entity.User;
import com.selsafen.ums.modules.user.qo.UserQo;
import com.selsafen.ums.modules.user.service.UserService;
import com.selsafen.ums.modules.user.vo.UserVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户信息管理Controller类
 *
 */
@RequestMapping("user")
@RestController
@Api(value="用户管理")
public class UserController {

	@Autowired
	private UserService userService;
	
	@ApiOperation("保存或者修改用户")
	@PostMapping("saveOrUpdateUser")
	@ResponseBody
	public void saveOrUpdateUser(@RequestBody UserVo userVo) {

		User user = new User();
		// A null flag leaves the entity's system property as constructed. Setting it before the
		// copy still holds, because copyProperties skips properties whose types are not
		// assignable, such as Boolean to Integer.
		if(userVo.getSystem()!=null) {
		if (userVo.getSystem()) {
			user.setSystem(1);
		} else {
			user.setSystem(0);
		}
		}
		BeanUtils.copyProperties(userVo,user);
		// The role ids travel beside the entity, since they are not part of User.
		userService.saveOrUpdateUser(user,userVo.getRoleIds());
	}
	
	@ApiOperation("删除账户")
	@GetMapping("delete/{id}")
	@ResponseBody
	public void deleteUser(@PathVariable("id") Integer id) throws ServiceException {

		userService.deleteUser(id);
	}
	
	@ApiOperation("获取账户信息详情")
	@GetMapping("getById/{id}")
	@ResponseBody
	public UserQo getById(@PathVariable("id") Integer id) throws ServiceException {

		User user = userService.getById(id);
		if (user != null) {
			UserQo userQo = new UserQo();
			// Only the value 1 maps to true; 0 or any other number maps to false. The later copy
			// skips this property for the same type mismatch.
			if(user.getSystem()==1) {
				userQo.setSystem(true);
			}else {
				userQo.setSystem(false);
			}
			
			BeanUtils.copyProperties(user,userQo);
			return userQo;
		}
		return null;
	}
	
	@ApiOperation("分页获取账户信息")
	@PostMapping("pageInfo/{page}/{pageSize}")
	@ResponseBody
	public PageInfoHelp<UserQo> listPageUser(@RequestBody UserQo userQo, @PathVariable("page") Integer page,
											 @PathVariable("pageSize") Integer pageSize) throws ServiceException {

		User user = new User();
		// This applies the same Boolean-to-1/0 translation as saveOrUpdateUser before the query
		// object is copied, so the service receives an entity it can page on.
		if(userQo.getSystem()!=null) {
			if(userQo.getSystem()) {
				user.setSystem(1);
			}else {
				user.setSystem(0);
			}
			
			}
		BeanUtils.copyProperties(userQo,user);
		return userService.listPageUser(user, page, pageSize);
	}
	
	@ApiOperation("重置账户密码")
	@PostMapping("edit/password")
	@ResponseBody
	public String editPassWord(@RequestBody Map<String , Integer> map) throws ServiceException {

		// The account id is read from the "id" key of the body. An absent key passes null to the
		// service, and the service's String result is returned as the response.
		return userService.editPassWord(map.get("id"));
	}
	
	@ApiOperation("修改账户密码")
	@PostMapping("update/password")
	@ResponseBody
	public void updatePassWord(@RequestBody Map<String , String> map) throws ServiceException {

		// Only the current and new password are read from the body, under the keys "password" and
		// "newPassword". No user id is passed, so the service decides which account is changed.
		userService.updatePassWord(map.get("password"),map.get("newPassword"));
	}
	
	@ApiOperation("给账户分配角色")
	@PostMapping("assigning/user/rights")
	@ResponseBody
	public void assigningUserRights(@RequestParam Integer id, @RequestParam(value = "roleIds") List<Integer> roleIds) throws ServiceException {

		userService.assigningUserRights(id,roleIds);
	}
}
