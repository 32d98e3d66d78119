/*
 * Declares the warehouse endpoints under the "warehouse" path. One returns a paged list of all
 * ids. Two others look up cached warehouse entries by user id, scoped by a type code. One of these
 * returns a flat list, and the other returns the entries split into the lowest and second-lowest
 * levels in WarehouseLowerLowestDTO.
 */
package com.selsafen.ums.modules.warehouse.facade;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.mommon.dto.IdPageInfoResultDTO;
import com.selsafen.ums.modules.mommon.dto.PageReqDTO;
import com.selsafen.ums.modules.redis.dto.WarehouseCacheDTO;
import com.selsafen.ums.modules.warehouse.dto.WarehouseLowerLowestDTO;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 仓库外部调用接口
 */
@RestController
@RequestMapping(value = "warehouse")
public interface WareHouseFacade {
	
	/**
	 * Paging values come in a JSON body, so this is a POST; the result pages ids rather than full
	 * entries.
	 */
	@ApiOperation(value = "分页查询所有id")
	@PostMapping(value = "/listPageAllId")
	IdPageInfoResultDTO listPageAllId(@RequestBody PageReqDTO pageReq)throws ServiceException;
	
	/**
	 * Both uid and type are required; the Integer type is passed on unchecked at this level.
	 */
	@ApiOperation(value = "根据uid获取列表")
	@ApiImplicitParams({
		@ApiImplicitParam(name = "uid", value = "用户id", paramType = "query"),
		@ApiImplicitParam(name = "type", value = "1:组织所属及下级  2:负责人所属及下级 3:1和2并集", paramType = "query")
	})
	@GetMapping(value = "/listByUid")
	List<WarehouseCacheDTO> listByUid(@RequestParam("uid")Long uid,@RequestParam("type")Integer type)throws ServiceException;

	
	/**
	 * Same parameters and type codes as listByUid, but the result holds two lists: the
	 * second-lowest level and the lowest level.
	 */
	@ApiOperation(value = "根据uid获取最低和倒数第二层列表")
	@ApiImplicitParams({
		@ApiImplicitParam(name = "uid", value = "用户id", paramType = "query"),
		@ApiImplicitParam(name = "type", value = "1:组织所属及下级  2:负责人所属及下级 3:1和2并集", paramType = "query")
	})
	@GetMapping(value = "/listLowerLowestByUid")
	WarehouseLowerLowestDTO listLowerLowestByUid(@RequestParam("uid")Long uid,@RequestParam("type")Integer type)throws ServiceException;
	
	
}
