/*
 * Rows are built in code by the two constructors and then only read; totalCount is the one field
 * set later through its setter, and it stays 0 until set.
 */
package com.cyvavex.kwc.model;

/**
 * 提问详情页的一行，在代码里拼成（不由 Gson 解析）。
 * type 0 为提问本身（第一行，带老师的回复和对话条数），type 1 为一条追问或老师回复。
 */
public class ConsultReplyListBean {

    /**
     * 0 提问，1 回复条目
     */
    private int type;
    /**
     * 0 我的追问，1 老师回复（只对 type 1 有意义）
     */
    private int isReply;
    private String replyTime;
    private int userSex;
    /**
     * replyMsg and replyTime hold the counsellor's answer on the question row itself, apart from
     * the reply rows.
     */
    private String replyMsg;
    private String createTime;
    private String msgTitle;
    private String userNickname;
    private int id;
    private String message;
    /**
     * userId and cid have no getters; they are only held on the object.
     */
    private int userId;
    private int userAge;
    /**
     * 咨询师 id
     */
    private int cid;
    /**
     * "1" 已回复
     */
    private String replied;
    private String headUrl;
    private String realName;
    /**
     * 对话条数，记在第一行上
     */
    private int totalCount;

    /**
     * 提问行。
     */
    public ConsultReplyListBean(int type, int isReply, String replyTime, int userSex, String replyMsg,
                                String createTime, String msgTitle, String userNickname, int id,
                                String message, int userId, int userAge, int cid, String replied,
                                String headUrl, String realName) {
        // Copies every argument except totalCount; pass type 0 here, since nothing checks that the
        // type matches the kind of row.
        this.type = type;
        this.isReply = isReply;
        this.replyTime = replyTime;
        this.userSex = userSex;
        this.replyMsg = replyMsg;
        this.createTime = createTime;
        this.msgTitle = msgTitle;
        this.userNickname = userNickname;
        this.id = id;
        this.message = message;
        this.userId = userId;
        this.userAge = userAge;
        this.cid = cid;
        this.replied = replied;
        this.headUrl = headUrl;
        this.realName = realName;
    }

    /**
     * 回复条目行。
     */
    public ConsultReplyListBean(int type, String createTime, int id, String message, int isReply,
                                String realName) {
        // Sets only six fields; replyTime, replyMsg, msgTitle, userNickname, headUrl and replied
        // stay null, and userSex, userAge, userId and cid stay 0, so readers must not expect
        // question data on these rows.
        this.type = type;
        this.createTime = createTime;
        this.id = id;
        this.message = message;
        // isReply comes after message in this constructor but second in the other, so their
        // argument lists are not interchangeable.
        this.isReply = isReply;
        this.realName = realName;
    }

    public int getType() {
        return type;
    }

    public int getIsReply() {
        return isReply;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public int getUserSex() {
        return userSex;
    }

    public String getReplyMsg() {
        return replyMsg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public int getUserAge() {
        return userAge;
    }

    /**
     * A string, so compare it with "1" using equals, not ==.
     */
    public String getReplied() {
        return replied;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getRealName() {
        return realName;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
