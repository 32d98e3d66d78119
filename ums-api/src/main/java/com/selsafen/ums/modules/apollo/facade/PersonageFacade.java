package com.selsafen.ums.modules.apollo.facade;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.apollo.dto.IdcardInfoDTO;
import com.selsafen.ums.modules.apollo.dto.PersonageDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;

/**
 * 个人接口
 */
@Api(description = "个人接口")
@RequestMapping("/personage")
public interface PersonageFacade {
    /**
     * 根据id查询
     *
     * @param id id
     * @return PersonageDTO
     */
    @ApiOperation("根据id查询")
    @GetMapping("/getById/{id}")
    PersonageDTO getById(@PathVariable("id") Long id);

    /**
     * 校验身份证信息
     *
     * @param files      文件
     * @param followerId id
     * @param idcard     身份证号
     * @param idcardName 身份证姓名
     * @throws ServiceException 服务异常
     */
    @ApiOperation("校验身份证信息")
    @PostMapping("/vaildIdcard")
    void vaildIdcard(@RequestParam("files") MultipartFile[] files,
                     @RequestParam("followerId") Long followerId,
                     @RequestParam("idcard") String idcard,
                     @RequestParam("idcardName") String idcardName) throws ServiceException;

    /**
     * 根据id获取身份证信息
     *
     * @param id id
     * @return IdcardInfoDTO
     * @throws ServiceException 服务异常
     */
    @ApiOperation("根据id获取身份证信息")
    @GetMapping("/getIdcardInfoById/{id}")
    IdcardInfoDTO getIdcardInfoById(@PathVariable("id") Long id) throws ServiceException;

    /**
     * 根据uid获取身份证信息
     *
     * @param uid uid
     * @return IdcardInfoDTO
     * @throws ServiceException 服务异常
     */
    @ApiOperation("根据uid获取身份证信息")
    @GetMapping("/getIdcardInfoByUid/{uid}")
    IdcardInfoDTO getIdcardInfoByUid(@PathVariable("uid") Long uid) throws ServiceException;

    /**
     * 获取所有数据
     *
     * @return List<PersonageDTO>
     */
    @ApiOperation("获取所有数据")
    @GetMapping("/listAll")
    List<PersonageDTO> listAll();
}
