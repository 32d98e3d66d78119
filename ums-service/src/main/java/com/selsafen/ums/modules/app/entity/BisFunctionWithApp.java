/*
 * Pairs one product, by id and name, with a list of business-function trees, the shape returned by
 * the function-tree query for a list of product ids.
 */
package com.selsafen.ums.modules.app.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName BisFunctionWithApp
 * @Description: 业务功能 和产品组合实体
 **/
@ApiModel("业务功能和产品组合实体")
public class BisFunctionWithApp implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Here id and name belong to the product; the functions' own ids live inside the trees.
     */
    @ApiModelProperty(value = "产品id")
    private Integer id;

    @ApiModelProperty(value = "产品name")
    private String name;

    @ApiModelProperty(value = "业务功能树")
    private List<BisFunctionTree> bisFunctionList;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BisFunctionTree> getBisFunctionList() {
        return bisFunctionList;
    }

    public void setBisFunctionList(List<BisFunctionTree> bisFunctionList) {
        this.bisFunctionList = bisFunctionList;
    }

}
