/*
 * Manages business functions through BisFunctionMapper and builds parent-child trees from the flat
 * rows it returns. Save checks the code and then the URL for duplicates, then writes the row and
 * rewrites its subsystem links. Tree reads take the nodes whose parentId is null or 0 as roots and
 * attach children by the recursive getChild, which sets child lists on the returned objects in
 * place. updateBatch reverses this, flattening a submitted tree with parseTree before one batch
 * update.
 */
package com.selsafen.ums.modules.app.service.impl;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.errcode.UserErrCodeEnum;
import com.selsafen.ums.modules.app.dao.BisFunctionMapper;
import com.selsafen.ums.modules.app.entity.BisFunctionTree;
import com.selsafen.ums.modules.app.entity.BisFunctionWithApp;
import com.selsafen.ums.modules.app.entity.RequestBisFunction;
import com.selsafen.ums.modules.app.entity.ResponseListBisFunction;
import com.selsafen.ums.modules.app.service.BisFunctionService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The class-level read-only transaction covers the reads; each writing method declares its own
 * transaction to override it.
 */
@Service
@Transactional(readOnly = true)
public class BisFunctionServiceImpl implements BisFunctionService {
    @Autowired
    private BisFunctionMapper bisFunctionMapper;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void deleteBisFunction(Integer id) {
        int relation = bisFunctionMapper.countRelation(id);
        if (relation >= 1) {
            throw new ServiceException(UserErrCodeEnum.GVT_UMS_CODE_COUNT, "该业务功能已经在使用不能删除！");
        }
        bisFunctionMapper.deleteByPrimaryKey(id);
    }

    @Transactional(rollbackFor = ServiceException.class)
    @Override
    public void saveOrUpdateBisFunction(RequestBisFunction requestBisFunction) throws ServiceException {
        Integer id = requestBisFunction.getId();
        // Code is checked before URL, so a request duplicating both reports the code.
        int countCode = bisFunctionMapper.countCode(requestBisFunction);
        if (countCode >= 1) {
            throw new ServiceException(UserErrCodeEnum.GVT_UMS_CODE_COUNT, requestBisFunction.getCode() + ": 编码已经存在！");
        }

        int countUrl = bisFunctionMapper.countUrl(requestBisFunction);
        if (countUrl > 0) {
            throw new ServiceException(UserErrCodeEnum.UMS_BISFUNCTION_IS_EXISTS_URL);
        }

        List<Integer> list;
        if (null == id) {
            bisFunctionMapper.insert(requestBisFunction);
            list = requestBisFunction.getSubsystemIdList();
        } else {
            bisFunctionMapper.updateByPrimaryKey(requestBisFunction);
            // Existing subsystem links are deleted and re-inserted from the request, so an update
            // with no subsystem ids clears them.
            bisFunctionMapper.deleteBisBySys(id);
            list = requestBisFunction.getSubsystemIdList();
        }
        if (null != list && list.size() > 0) {
            // Duplicate subsystem ids are dropped; the insert order is not the request order.
            Set<Integer> set = new HashSet<>(list);
            List<Integer> subsystemIdList = new ArrayList<>(set);
            requestBisFunction.setSubsystemIdList(subsystemIdList);
            bisFunctionMapper.insertBisBySys(requestBisFunction);
        }
    }

    @Override
    public RequestBisFunction getBisFunctionById(Integer id) {
        return bisFunctionMapper.selectByPrimaryKey(id);
    }

    @Override
    public PageInfo<ResponseListBisFunction> listPageBisFunction(RequestBisFunction requestBisFunction,
                                                                 Integer page, Integer pageSize) {
        // PageHelper pages only the next query, so this call must directly precede
        // listBisFunction.
        PageHelper.startPage(page, pageSize);
        List<ResponseListBisFunction> listBisFunction = bisFunctionMapper.listBisFunction(requestBisFunction);
        return new PageInfo<ResponseListBisFunction>(listBisFunction);
    }

    @Override
    public List<BisFunctionWithApp> listTreeBisFunction(List<Integer> list) {
        // Rebuilds each product with only its id, name and root functions, where a root has
        // parentId null or 0; all deeper nodes are reached through child lists.
        List<BisFunctionWithApp> function = bisFunctionMapper.listTreeBisFunction(list);
        List<BisFunctionWithApp> functionVo = new ArrayList<>();
        if (null != function) {
            for (int i = 0; i < function.size(); i++) {
                BisFunctionWithApp newApp = new BisFunctionWithApp();
                BisFunctionWithApp app = function.get(i);
                newApp.setId(app.getId());
                newApp.setName(app.getName());
                List<BisFunctionTree> functionList = app.getBisFunctionList();
                List<BisFunctionTree> newfunctionList = new ArrayList<>();
                for (int j = 0; j < functionList.size(); j++) {
                    BisFunctionTree tree = functionList.get(j);
                    if ((tree.getParentId() == null) || (tree.getParentId() == 0)) {
                        newfunctionList.add(tree);
                    }
                }
                newfunctionList.forEach(newfunction -> {
                    newfunction.setChild(getChild(newfunction.getId(), functionList));
                });
                newApp.setBisFunctionList(newfunctionList);
                functionVo.add(newApp);
            }
        }

        return functionVo;
    }

    /**
     * Returns the nodes of functionList whose parentId equals id, each with its own children
     * filled in recursively, so every call scans the whole list. Parent links are expected to form
     * no cycle, since a cycle would recurse without end.
     */
    private List<BisFunctionTree> getChild(Integer id, List<BisFunctionTree> functionList) {
        List<BisFunctionTree> childList = new ArrayList<>();

        functionList.forEach(node -> {
            // The equals call matches equal Integer values that are not the same object.
            if (null != node.getParentId() && (node.getParentId() == id || node.getParentId().equals(id))) {
                childList.add(node);
            }
        });

        for (BisFunctionTree child : childList) {
            child.setChild(getChild(child.getId(), functionList));
            if (childList.size() == 0) {

            }
        }

        return childList;
    }


    @Override
    public List<BisFunctionTree> listByAllBisFunction(BisFunctionTree responseBisFunction) {
        List<BisFunctionTree> newFunction = new ArrayList<>();
        String name = responseBisFunction.getName();
        List<BisFunctionTree> oldFunction = bisFunctionMapper.listByAllBisFunction(responseBisFunction);
        // With no name filter, the result is the forest of roots, as in listTreeBisFunction.
        if (null == name && null != oldFunction) {
            for (int j = 0; j < oldFunction.size(); j++) {
                BisFunctionTree btree = oldFunction.get(j);
                if ((btree.getParentId() == null) || (btree.getParentId() == 0)) {
                    newFunction.add(btree);
                }
            }
            newFunction.forEach(f -> {
                f.setChild(getChild(f.getId(), oldFunction));
            });
        } else {
            // Adds treei when it is the parent of some node or a root. The HashSet leaves the
            // output order unspecified.
            Set<BisFunctionTree> set = new HashSet<>();
            // Example: matched A (id 1, parent 0), B (id 2, parent 1), C (id 5, parent 9) gives
            // the set {A}: A is a root and B's parent, B has no child, C is neither. A then gets B
            // as its child and C is left out.
            for (int i = 0; i < oldFunction.size(); i++) {
                BisFunctionTree treei = oldFunction.get(i);
                for (int j = 0; j < oldFunction.size(); j++) {
                    BisFunctionTree treej = oldFunction.get(j);
                    if (Objects.equals(treei.getId(), treej.getParentId())) {
                        set.add(treei);
                    } else if ((treei.getParentId() == null) || (treei.getParentId() == 0)) {
                        set.add(treei);
                    }
                }
            }

            if (set.size() > 0) {
                newFunction.addAll(set);
                newFunction.forEach(f -> {
                    f.setChild(getChild(f.getId(), oldFunction));
                });
            } else {
                // When no node is a root or a parent, e.g. only C above matched, the flat list is
                // returned as it came.
                return oldFunction;
            }
        }

        return newFunction;
    }

    @Transactional(rollbackFor = ServiceException.class)
    @Override
    public void updateBatch(List<BisFunctionTree> bisFunctionTreeList) {
        // Flattens the tree into new copies and sends them to the mapper in one batch update.
        List<BisFunctionTree> newBisFunctionTreeList = new ArrayList<>();
        parseTree(newBisFunctionTreeList, bisFunctionTreeList);
        bisFunctionMapper.updateBatch(newBisFunctionTreeList);
    }

    /***
     * 将业务功能树展开为平铺列表
     */
    private void parseTree(List<BisFunctionTree> newBisFunctionTreeList,
                           List<BisFunctionTree> bisFunctionTreeList) {
        // Walks the tree depth first, adding a parent before its children: A with children B and
        // C, where B has child D, yields A, B, D, C.
        bisFunctionTreeList.forEach(bisFunctionTree -> {
                    BisFunctionTree newBisFunctionTree = new BisFunctionTree();
                    // copyProperties makes a shallow copy, so each copy still refers to the same
                    // child list as its source.
                    BeanUtils.copyProperties(bisFunctionTree, newBisFunctionTree);
                    newBisFunctionTreeList.add(newBisFunctionTree);
                    List<BisFunctionTree> child = bisFunctionTree.getChild();
                    if (!CollectionUtils.isEmpty(child)) {
                        parseTree(newBisFunctionTreeList, child);
                    }
                }
        );
    }
}
