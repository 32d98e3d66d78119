package com.selsafen.ums.modules.app.entity;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * Row of the paged business-function list: the fields of a business function.
 */
@ApiModel("业务功能列表项")
public class ResponseListBisFunction extends RequestBisFunction implements Serializable {

    /**
     * Adds no fields, so list rows carry exactly the fields of RequestBisFunction.
     */
    private static final long serialVersionUID = 1L;
}
