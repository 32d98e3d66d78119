/*
 * MyBatis mapper with a single query that loads every sales rule.
 */
package com.selsafen.ums.modules.shop.dao;

import com.selsafen.ums.modules.shop.entity.SalesRule;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SalesRuleMapper {
    List<SalesRule> findAllSalesRules();
}
