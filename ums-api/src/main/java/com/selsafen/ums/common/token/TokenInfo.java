package com.selsafen.ums.common.token;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * What a token carries about its holder; JwtHelper writes these fields as claims and reads them
 * back.
 */
@Getter
public class TokenInfo implements Serializable {

    private static final long serialVersionUID = 4226823531290346231L;

    /**
     * 用户ID, also the token subject
     */
    @Setter
    private String uid;
    @Setter
    private String username;
    /**
     * see TokenInfoTypeEnum
     */
    @Setter
    private String type;
    @Setter
    private Integer system;
    /**
     * No setter: userType, code, idcard, followerId and appCode are set only through the full
     * constructor.
     */
    private Integer userType;
    /**
     * 商户ID
     */
    @Setter
    private Integer tid;
    @Setter
    private String userAposId;
    private String code;
    private String idcard;
    private Long followerId;
    private String appCode;
    @Setter
    private Long lastRefreshTime;

    public TokenInfo() {
    }

    public TokenInfo(String uid, String type, String username) {
        this.uid = uid;
        this.type = type;
        this.username = username;
    }

    public TokenInfo(String uid, String type, String username, Integer system, Integer userType, Long tid,
                     String code, String idcard, Long followerId, String appCode) {
        this(uid, type, username);
        this.system = system;
        this.userType = userType;
        // The claim arrives as Long and is narrowed here; null stays null.
        this.tid = tid == null ? null : tid.intValue();
        this.code = code;
        this.idcard = idcard;
        this.followerId = followerId;
        this.appCode = appCode;
    }

    /**
     * The uid as a number; null when the token has no uid (a subsystem token).
     */
    public Integer getUserId() {
        // A uid that is not a whole number throws NumberFormatException.
        return uid == null ? null : Integer.valueOf(uid);
    }
}
