/*
 * Builds the app's requests to its main server. Most public methods list their arguments as
 * alternating key and value objects and hand them to post or open, and both of those go through
 * send. send copies the pairs in order into a LinkedHashMap. When asked to, it adds the token read
 * back from stored preferences, then gives the URL and the map to a new NetTool wrapped around the
 * caller's NetRequest. open adds no token field and is used only by getImageCode, login,
 * getCompany, dictionaries, getLastV, getEmailCode, register and findPassword. uploadImg, collect
 * and getRequest each take their own route: a byte upload with the token passed as an argument, a
 * URL supplied by the caller, and a plain GET with a StringCallback.
 */
package com.cyvavex.kwc.utils;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.cyvavex.kwc.MyApplication;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.impl.NetRequest;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * All calls to the main server. Each method posts its arguments as one JSON map to
 * MyConstant.getHost() + "/" + method name; the reply reaches the NetRequest on an OkHttp thread.
 * Calls made after login also carry the login token (NetTool sends it as Authorization).
 */
public class NetUtil {

    // ---------------- 登录、注册、验证码 ----------------

    /** 图形验证码，与设备号绑定 */
    public static void getImageCode(String imei, NetRequest request) {
        // Goes through open, so the body holds only imei and no token field. login, getEmailCode
        // and getPhoneCode each take an imei and an imageCode beside their own fields.
        open("getImageCode", request, "imei", imei);
    }

    public static void login(String account, String password, String imei, String imageCode, NetRequest request) {
        // The password is put into the map exactly as passed in, and the reply is left entirely to
        // the caller's NetRequest. getToken below only reads a token that has been stored under
        // SP_USER_LOGIN.
        open("login", request, "account", account, "password", password, "imei", imei, "imageCode", imageCode);
    }

    public static void getCompany(NetRequest request) {
        // Neither getCompany, dictionaries nor getLastV passes any pairs, so with open the JSON
        // body they send is an empty map.
        open("getCompany", request);
    }

    public static void dictionaries(NetRequest request) {
        open("dictionaries", request);
    }

    /** 最新版本 */
    public static void getLastV(NetRequest request) {
        open("getLastV", request);
    }

    public static void getEmailCode(String email, String imageCode, String imei, NetRequest request) {
        open("getEmailCode", request, "email", email, "imageCode", imageCode, "imei", imei);
    }

    public static void register(int companyId, String email, String emailCode, String password, NetRequest request) {
        // companyId is an int, so it is autoboxed to an Integer and can never be null in the map.
        // Like the other calls that use open, it carries no token field.
        open("register", request, "companyId", companyId, "email", email, "emailCode", emailCode, "password", password);
    }

    /** 短信验证码，purpose: 2 找回密码, 3 添加家庭账号, 4 绑定手机, 5 验证原手机, 6 新手机 */
    public static void getPhoneCode(String phone, String imageCode, String imei, String purpose, NetRequest request) {
        // Unlike getImageCode and getEmailCode, this code request goes through post, so a token
        // key is added. When nothing is stored, getToken returns null and the map holds token
        // mapped to null.
        post("getPhoneCode", request, "phone", phone, "imageCode", imageCode, "imei", imei, "purpose", purpose);
    }

    /** kind: "email" | "phone" */
    public static void findPassword(String code, String newPassword, String account, String kind, NetRequest request) {
        open("findPassword", request, "code", code, "newPassword", newPassword, "account", account, "kind", kind);
    }

    public static void updatePass(String newPassword, String oldPassword, NetRequest request) {
        post("updatePass", request, "newPassword", newPassword, "oldPassword", oldPassword);
    }

    public static void bindPhone(String smsCode, String phone, NetRequest request) {
        post("bindPhone", request, "smsCode", smsCode, "phone", phone);
    }

    /** 验证原手机的短信码，返回的 data 作为 updatePhone 的 checkToken */
    public static void checkPhone(String smsCode, String imei, NetRequest request) {
        post("checkPhone", request, "smsCode", smsCode, "imei", imei);
    }

    public static void updatePhone(String smsCode, String imei, String checkToken, String newPhone, NetRequest request) {
        // checkToken is sent as an ordinary string field next to smsCode and newPhone. Nothing in
        // this class stores it, so the order checkPhone then updatePhone is kept only by the
        // caller.
        post("updatePhone", request, "smsCode", smsCode, "imei", imei, "checkToken", checkToken, "newPhone", newPhone);
    }

    // ---------------- 个人资料、家庭账号 ----------------

    public static void getUserInfo(NetRequest request) {
        // No pairs are passed, so the body is just the token entry with whatever getToken returns.
        post("getUserInfo", request);
    }

    public static void getSubUserInfo(int userId, NetRequest request) {
        post("getSubUserInfo", request, "userId", userId);
    }

    public static void updateUserInfo(String age, String annualIncome, String birthday, String childStatus, Integer companyId,
                                      String education, String headUrl, String id, String idCardNumber, String location,
                                      String maritalStatus, String nation, String nickname, String occupation, String postType,
                                      String rank, String realname, String sex, String title, String childCompany,
                                      String identity, NetRequest request) {
        // The boxed companyId and every String may be null, and each still gets its key in the
        // LinkedHashMap in the order written here. id is sent as a String here, where most other
        // calls use int ids.
        post("updateUserInfo", request, "age", age, "annualIncome", annualIncome, "birthday", birthday,
                "childStatus", childStatus, "companyId", companyId, "education", education, "headUrl", headUrl, "id", id,
                "idCardNumber", idCardNumber, "location", location, "maritalStatus", maritalStatus, "nation", nation,
                "nickname", nickname, "occupation", occupation, "postType", postType, "rank", rank, "realname", realname,
                "sex", sex, "title", title, "childCompany", childCompany, "identity", identity);
    }

    /** 上传头像（JPEG 原始字节），返回 data.key */
    public static void uploadImg(byte[] bytes, File file, NetRequest request) {
        // The token is passed to NetTool.upload as its own argument rather than inside a map, and
        // the URL is built here directly from the host plus /uploadImg.
        String token = getToken();
        // A null token is turned into an empty string, so upload is never handed null; bytes and
        // file are forwarded as given.
        new NetTool(request).upload(MyConstant.getHost() + "/uploadImg", bytes, token == null ? "" : token, file);
    }

    public static void accountList(int userId, NetRequest request) {
        post("accountList", request, "userId", userId);
    }

    public static void addAccount(String age, String birthday, String password, String smsCode, String phone, int parentUserId,
                                  String realname, String relation, String sex, NetRequest request) {
        // Nine fields plus the token. parentUserId is the only int among them, so it is autoboxed
        // and never null, while the eight Strings may be.
        post("addAccount", request, "age", age, "birthday", birthday, "password", password, "smsCode", smsCode,
                "phone", phone, "parentUserId", parentUserId, "realname", realname, "relation", relation, "sex", sex);
    }

    public static void deleteAccount(int subUserId, NetRequest request) {
        post("deleteAccount", request, "subUserId", subUserId);
    }

    // ---------------- 关于、反馈、常见问题 ----------------

    public static void fitInfo(NetRequest request) {
        post("fitInfo", request);
    }

    public static void feedback(String phone, String contentType, String description, String questionType, String score,
                                NetRequest request) {
        // All five fields, score included, are Strings, so score reaches the map as text rather
        // than a number.
        post("feedback", request, "phone", phone, "contentType", contentType, "description", description,
                "questionType", questionType, "score", score);
    }

    public static void problemList(NetRequest request) {
        post("problemList", request);
    }

    // ---------------- 首页、搜索、标签 ----------------

    public static void getMainBannerList(NetRequest request) {
        post("getMainBannerList", request);
    }

    /** 首页推荐测评 */
    public static void getHomeRecommend(int count, NetRequest request) {
        post("getHomeRecommend", request, "count", count);
    }

    public static void hotSearch(NetRequest request) {
        post("hotSearch", request);
    }

    /** type: 当前分类或 null; module: 模块号 */
    public static void getTagList(Integer type, int module, NetRequest request) {
        // type is boxed, so null can be passed; the key is still put into the map with a null
        // value, while module is always present as an int.
        post("getTagList", request, "type", type, "module", module);
    }

    /** 心理调适“训练”页的说明文字 */
    public static void getForeignInfo(NetRequest request) {
        post("getForeignInfo", request);
    }

    // ---------------- 测评 ----------------

    public static void testList(String keyWord, int page, int pageSize, Integer category, String sortField, String sortType,
                                Integer tagId, NetRequest request) {
        // category and tagId are boxed so the caller may pass null, and keyWord, sortField and
        // sortType are Strings that may also be null. page and pageSize are always present.
        post("testList", request, "keyWord", keyWord, "page", page, "pageSize", pageSize, "category", category,
                "sortField", sortField, "sortType", sortType, "tagId", tagId);
    }

    public static void testDetail(int id, NetRequest request) {
        post("testDetail", request, "id", id);
    }

    public static void hotPsycTest(int id, int page, int size, NetRequest request) {
        post("hotPsycTest", request, "id", id, "page", page, "size", size);
    }

    public static void startTest(int testId, NetRequest request) {
        post("startTest", request, "testId", testId);
    }

    /** 心理调适（实验类）开始 */
    public static void startTest2(int adjustId, NetRequest request) {
        post("startTest2", request, "adjustId", adjustId);
    }

    /** 实验服务的 token */
    public static void getTastToken(String loginToken, NetRequest request) {
        // The caller's loginToken goes as its own field, and post also appends the stored token
        // under the key token, so the body holds both.
        post("getTastToken", request, "loginToken", loginToken);
    }

    public static void myTest(int pageNum, int pageSize, int module, NetRequest request) {
        // This call and the other personal lists (subscribeOnline, signUp, collectList,
        // historyPage, attentionList) name the page field pageNum. The catalogue lists use page
        // instead, and the server receives exactly these keys.
        post("myTest", request, "pageNum", pageNum, "pageSize", pageSize, "module", module);
    }

    /** ids: "id1,id2" */
    public static void deletePsycRecord(String ids, NetRequest request) {
        // ids is sent as one String field, so joining several ids is left to the caller.
        post("deletePsycRecord", request, "ids", ids);
    }

    public static void getReport(String reportId, NetRequest request) {
        // reportId is a String here, while testDetail and startTest take int ids.
        post("getReport", request, "reportId", reportId);
    }

    public static void psycRecommend(String reportId, NetRequest request) {
        post("psycRecommend", request, "reportId", reportId);
    }

    public static void evaluationFeedback(String reportId, int testScore, int reportScore, String suggestion,
                                          NetRequest request) {
        // Both scores are ints and always present; suggestion may be null and is still put in the
        // map.
        post("evaluationFeedback", request, "reportId", reportId, "testScore", testScore, "reportScore", reportScore,
                "suggestion", suggestion);
    }

    /** 多维测评说明 */
    public static void duoyuanInfo(NetRequest request) {
        post("duoyuanInfo", request);
    }

    /** 外部地址的 GET 请求 */
    public static void getRequest(String url, StringCallback callback) {
        // Runs outside send: there is no host prefix, no token and no NetTool, and the raw reply
        // goes to the given StringCallback instead of a NetRequest.
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    // ---------------- 心理调适 ----------------

    public static void adjustList(String adjustType, String keyWord, int page, int pageSize, Integer psycType, String sortField,
                                  String sortType, Integer tagId, NetRequest request) {
        // adjustType is a String and psycType a boxed Integer, so either may be null. Paging uses
        // page and pageSize like testList.
        post("adjustList", request, "adjustType", adjustType, "keyWord", keyWord, "page", page, "pageSize", pageSize,
                "psycType", psycType, "sortField", sortField, "sortType", sortType, "tagId", tagId);
    }

    public static void adjustDetail(int id, NetRequest request) {
        post("adjustDetail", request, "id", id);
    }

    public static void hotPsycAdjust(int id, int page, int size, NetRequest request) {
        // Sends the same keys as hotPsycTest (id, page, size), with size rather than pageSize as
        // the page-length key.
        post("hotPsycAdjust", request, "id", id, "page", page, "size", size);
    }

    // ---------------- 心理知识、新闻 ----------------

    public static void getArticles(Integer articleType, String keyWord, int page, int pageSize, String sortField,
                                   String sortType, Integer tagId, NetRequest request) {
        // articleType and tagId are boxed so null can be sent. getNewsList, xlpxList, onlineList
        // and interactionList share the keyWord, page, pageSize, sortField and sortType keys used
        // here.
        post("getArticles", request, "articleType", articleType, "keyWord", keyWord, "page", page, "pageSize", pageSize,
                "sortField", sortField, "sortType", sortType, "tagId", tagId);
    }

    public static void getArticleInfo(int id, NetRequest request) {
        post("getArticleInfo", request, "id", id);
    }

    /** 猜你喜欢 */
    public static void getLike(int articleId, NetRequest request) {
        post("getLike", request, "articleId", articleId);
    }

    public static void getNewsList(String keyWord, int page, int pageSize, String sortField, String sortType,
                                   NetRequest request) {
        // Unlike the other list calls in this class, no tagId key is sent.
        post("getNewsList", request, "keyWord", keyWord, "page", page, "pageSize", pageSize, "sortField", sortField,
                "sortType", sortType);
    }

    public static void newsDeatil(int id, NetRequest request) {
        post("newsDeatil", request, "id", id);
    }

    // ---------------- 心理培训、在线课堂 ----------------

    public static void xlpxList(String keyWord, int page, int pageSize, String sortField, String sortType, Integer tagId,
                                NetRequest request) {
        post("xlpxList", request, "keyWord", keyWord, "page", page, "pageSize", pageSize, "sortField", sortField,
                "sortType", sortType, "tagId", tagId);
    }

    public static void xlpxInfo(int id, NetRequest request) {
        post("xlpxInfo", request, "id", id);
    }

    /** 课程的视频章节 */
    public static void videoList(int courseId, NetRequest request) {
        post("videoList", request, "courseId", courseId);
    }

    public static void onlineList(String keyWord, int page, int pageSize, String sortField, String sortType, Integer tagId,
                                  NetRequest request) {
        post("onlineList", request, "keyWord", keyWord, "page", page, "pageSize", pageSize, "sortField", sortField,
                "sortType", sortType, "tagId", tagId);
    }

    public static void onlineInfo(int id, NetRequest request) {
        post("onlineInfo", request, "id", id);
    }

    /** 预约直播课 */
    public static void onlineSubscribe(int courseId, NetRequest request) {
        post("onlineSubscribe", request, "courseId", courseId);
    }

    /** 我的直播课预约 */
    public static void subscribeOnline(int pageNum, int pageSize, NetRequest request) {
        post("subscribeOnline", request, "pageNum", pageNum, "pageSize", pageSize);
    }

    public static void cancelOnline(int bookId, NetRequest request) {
        post("cancelOnline", request, "bookId", bookId);
    }

    // ---------------- 线下活动 ----------------

    public static void interactionList(String keyWord, int page, int pageSize, String sortField, String sortType,
                                       Integer tagId, NetRequest request) {
        post("interactionList", request, "keyWord", keyWord, "page", page, "pageSize", pageSize, "sortField", sortField,
                "sortType", sortType, "tagId", tagId);
    }

    public static void interactionInfo(int id, NetRequest request) {
        post("interactionInfo", request, "id", id);
    }

    /** 活动报名表 */
    public static void entryFrom(int activityId, NetRequest request) {
        post("entryFrom", request, "activityId", activityId);
    }

    /** 活动报名 */
    public static void signUP(int activityId, String entryForm, NetRequest request) {
        // The filled form is passed as a single String field, so any structure inside it is built
        // by the caller.
        post("signUP", request, "activityId", activityId, "entryForm", entryForm);
    }

    /** 我的报名列表 */
    public static void signUp(int pageNum, int pageSize, NetRequest request) {
        // signUP and signUp differ only in letter case. Because the method's path string is the
        // URL segment, they reach different URLs with different bodies.
        post("signUp", request, "pageNum", pageNum, "pageSize", pageSize);
    }

    public static void cancelActivity(int signUpId, NetRequest request) {
        post("cancelActivity", request, "signUpId", signUpId);
    }

    // ---------------- 点赞、收藏、评论、浏览记录 ----------------

    /** url: 调用方给出的 …/userCollect/add 或 …/userCollect/cancel; collectFlag: 1 收藏, 2 点赞, 3 关注, 4 踩 */
    public static void collect(String url, int collectFlag, int targetId, int module, NetRequest request) {
        // Calls send directly with withToken true, so the token is added. However, url is used
        // exactly as the caller gives it, without MyConstant.getHost() in front.
        send(url, true, request, "collectFlag", collectFlag, "targetId", targetId, "module", module);
    }

    public static void collectList(int module, String keyWord, int pageNum, int pageSize, NetRequest request) {
        post("collectList", request, "module", module, "keyWord", keyWord, "pageNum", pageNum, "pageSize", pageSize);
    }

    public static void addComment(int targetId, String text, int module, NetRequest request) {
        // text is sent as typed. targetId and module are the same keys that collect and
        // getCommentList send.
        post("addComment", request, "targetId", targetId, "text", text, "module", module);
    }

    public static void getCommentList(int commentId, String createTime, int targetId, int module, int pageSize,
                                      NetRequest request) {
        // No page number is sent: besides targetId, module and pageSize, the caller passes a
        // commentId and a createTime, which go into the map unchanged.
        post("getCommentList", request, "commentId", commentId, "createTime", createTime, "targetId", targetId,
                "module", module, "pageSize", pageSize);
    }

    /** 评论的回复 */
    public static void getCommentList2(Integer commentId, String createTime, int pageSize, NetRequest request) {
        // commentId is boxed, so null can be passed and is kept as a null entry in the map.
        post("getCommentList2", request, "commentId", commentId, "createTime", createTime, "pageSize", pageSize);
    }

    public static void addComment2(String text, Integer commentId, Integer replyCommentId, NetRequest request) {
        // Both commentId and replyCommentId are boxed and may be null; text is always put first.
        post("addComment2", request, "text", text, "commentId", commentId, "replyCommentId", replyCommentId);
    }

    public static void historyPage(int pageNum, int pageSize, NetRequest request) {
        post("historyPage", request, "pageNum", pageNum, "pageSize", pageSize);
    }

    public static void deleteHistory(String ids, NetRequest request) {
        post("deleteHistory", request, "ids", ids);
    }

    // ---------------- 咨询师、问答 ----------------

    public static void counselorList(String age, String keyWord, String rank, String sex, int page, int pageSize,
                                     String sortField, String sortType, Integer tagId, NetRequest request) {
        post("counselorList", request, "age", age, "keyWord", keyWord, "rank", rank, "sex", sex, "page", page,
                "pageSize", pageSize, "sortField", sortField, "sortType", sortType, "tagId", tagId);
    }

    public static void counsellorDetail(String id, NetRequest request) {
        // id is a String here, unlike the int ids taken by testDetail, getArticleInfo and
        // xlpxInfo.
        post("counsellorDetail", request, "id", id);
    }

    /** 预约资格，data: 0 / 1302–1305 */
    public static void checkQualification(NetRequest request) {
        post("checkQualification", request);
    }

    public static void servicePhone(NetRequest request) {
        post("servicePhone", request);
    }

    public static void findConsultList(String counsellorId, String createTime, String pageSize, NetRequest request) {
        // Every argument, pageSize included, is a String, so the map holds pageSize as text rather
        // than a number; findConsultReplyList follows the same pattern.
        post("findConsultList", request, "counsellorId", counsellorId, "createTime", createTime, "pageSize", pageSize);
    }

    public static void addConsult(String counsellorId, String content, String title, NetRequest request) {
        post("addConsult", request, "counsellorId", counsellorId, "content", content, "title", title);
    }

    public static void findConsultMsg(String consultId, NetRequest request) {
        post("findConsultMsg", request, "consultId", consultId);
    }

    public static void findConsultReplyList(String consultId, String createTime, String pageSize, NetRequest request) {
        post("findConsultReplyList", request, "consultId", consultId, "createTime", createTime, "pageSize", pageSize);
    }

    /** 追评 */
    public static void addConsultReply(String consultId, String text, NetRequest request) {
        post("addConsultReply", request, "consultId", consultId, "text", text);
    }

    public static void deleteConsult(String consultId, NetRequest request) {
        post("deleteConsult", request, "consultId", consultId);
    }

    public static void deleteConsultReply(String replyId, NetRequest request) {
        post("deleteConsultReply", request, "replyId", replyId);
    }

    /** 我关注的咨询师 */
    public static void attentionList(int pageNum, int pageSize, String keyWord, NetRequest request) {
        post("attentionList", request, "pageNum", pageNum, "pageSize", pageSize, "keyWord", keyWord);
    }

    /** 智能自助的地址 */
    public static void getIntelligentUrl(NetRequest request) {
        post("getIntelligentUrl", request);
    }

    // ---------------- 咨询预约 ----------------

    public static void getDefaultTagList(NetRequest request) {
        post("getDefaultTagList", request);
    }

    /** 省市区 */
    public static void getLocationMap(NetRequest request) {
        post("getLocationMap", request);
    }

    /** 预约咨询 */
    public static void bookSubcribe(String counsellorId, String description, String emergencyPhoneNo, boolean isMyself,
                                    String meetingType, String patientBirth, String patientCompany, String patientEducation,
                                    String patientHealth, String patientIncome, String patientJob, String patientMarry,
                                    String patientName, String patientNation, String patientReligion, String patientSex,
                                    String phoneNo, String relationship, String startTime, String tagIds, String tagNames,
                                    String emergencyName, String residence, boolean isHospitalized, String hospitalizedAddr,
                                    String hospitalizedDate, boolean isPsychoactiveDrug, String psychoactiveDrugAddr,
                                    String psychoactiveDrugDate, boolean isMedication, String medicationAddr,
                                    String medicationDate, String medicationName, String medicationDiagnosis,
                                    NetRequest request) {
        // The four boolean flags are autoboxed to Boolean and are always present, while every
        // String may be null. The keys go into the LinkedHashMap in the order written here, and
        // token is appended after medicationDiagnosis.
        post("bookSubcribe", request, "counsellorId", counsellorId, "description", description,
                "emergencyPhoneNo", emergencyPhoneNo, "isMyself", isMyself, "meetingType", meetingType,
                "patientBirth", patientBirth, "patientCompany", patientCompany, "patientEducation", patientEducation,
                "patientHealth", patientHealth, "patientIncome", patientIncome, "patientJob", patientJob,
                "patientMarry", patientMarry, "patientName", patientName, "patientNation", patientNation,
                "patientReligion", patientReligion, "patientSex", patientSex, "phoneNo", phoneNo,
                "relationship", relationship, "startTime", startTime, "tagIds", tagIds, "tagNames", tagNames,
                "emergencyName", emergencyName, "residence", residence, "isHospitalized", isHospitalized,
                "hospitalizedAddr", hospitalizedAddr, "hospitalizedDate", hospitalizedDate,
                "isPsychoactiveDrug", isPsychoactiveDrug, "psychoactiveDrugAddr", psychoactiveDrugAddr,
                "psychoactiveDrugDate", psychoactiveDrugDate, "isMedication", isMedication, "medicationAddr", medicationAddr,
                "medicationDate", medicationDate, "medicationName", medicationName, "medicationDiagnosis", medicationDiagnosis);
    }

    public static void getCounsellorBookInfo(String bookId, NetRequest request) {
        post("getCounsellorBookInfo", request, "bookId", bookId);
    }

    public static void deleteBook(String bookId, NetRequest request) {
        post("deleteBook", request, "bookId", bookId);
    }

    /** 进入视频咨询会议 */
    public static void startMeeting(String bookId, NetRequest request) {
        post("startMeeting", request, "bookId", bookId);
    }

    /** 我的预约，meetingType: "1" 视频, "2" 面询, "3" 电话 */
    public static void subcribeRecordPage(String meetingType, int page, int pageSize, NetRequest request) {
        // meetingType goes into the map as a String value, not an int; page and pageSize are ints.
        post("subcribeRecordPage", request, "meetingType", meetingType, "page", page, "pageSize", pageSize);
    }

    /** 本年免费咨询次数 */
    public static void bookSubscribeData(NetRequest request) {
        post("bookSubscribeData", request);
    }

    // ---------------- 我的、消息 ----------------

    /** 近期待办：活动、咨询、直播 */
    public static void agencyList(NetRequest request) {
        post("agencyList", request);
    }

    public static void findSystemMsgList(String createTime, int msgType, int pageSize, NetRequest request) {
        // Paged by createTime and pageSize with no page number; msgType is an int and always sent.
        post("findSystemMsgList", request, "createTime", createTime, "msgType", msgType, "pageSize", pageSize);
    }

    public static void msgInfo(int msgId, NetRequest request) {
        post("msgInfo", request, "msgId", msgId);
    }

    public static void markMsgIsread(int msgId, NetRequest request) {
        post("markMsgIsread", request, "msgId", msgId);
    }

    public static void deleteMsg(String ids, NetRequest request) {
        post("deleteMsg", request, "ids", ids);
    }

    // ----------------------------------------------------------------

    /** 登录后的请求：带 token */
    private static void post(String path, NetRequest request, Object... keyValues) {
        // Joins host and path with one slash, so path must not start with a slash or the URL gets
        // a double slash. The true flag makes send append the token.
        send(MyConstant.getHost() + "/" + path, true, request, keyValues);
    }

    /** 登录前的请求：不带 token */
    private static void open(String path, NetRequest request, Object... keyValues) {
        // Builds the URL the same way as post, but false keeps the token key out of the map
        // entirely.
        send(MyConstant.getHost() + "/" + path, false, request, keyValues);
    }

    /** keyValues: 键、值交替；值为 null 的键由 Gson 略去 */
    private static void send(String url, boolean withToken, NetRequest request, Object... keyValues) {
        // LinkedHashMap iterates in insertion order, so the keys come out in the order the caller
        // listed them, with token last when it is added.
        Map<String, Object> map = new LinkedHashMap<>();
        // Keys are read at even indexes and values at odd ones. The i + 1 bound stops before a key
        // with no value, so with an odd count the last item is dropped: ("id", 5, "page") puts
        // only id to 5. Each key is cast to String, so a non-String key throws ClassCastException.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // A repeated key overwrites the earlier value but keeps its first position in the map.
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        if (withToken) {
            // Put last, so a token key passed by a caller would be overwritten. When getToken
            // returns null, the entry is still present with a null value.
            map.put("token", getToken());
        }
        // A fresh NetTool is created for every request and holds only this call's NetRequest;
        // NetUtil itself keeps no state between calls.
        new NetTool(request).post(url, map);
    }

    /** 登录返回的 data.token；未登录或已退出（"logout"）时为 null */
    private static String getToken() {
        // The stored JSON string is read from preferences under SP_USER_LOGIN, with null as the
        // default when nothing is stored.
        String json = PrefUtil.getString(MyApplication.getContext(), "SP_USER_LOGIN", null);
        // Both null and an empty string return null here, before any parsing is attempted.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Walks from the root object to data to token. A non-object root makes getAsJsonObject
            // throw, and a missing data member yields null, so get then throws
            // NullPointerException; both are caught below.
            JsonElement token = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data").get("token");
            // A missing token and an explicit JSON null both give null; otherwise the value is
            // read as a string, so {"data":{"token":"abc"}} yields abc.
            return token == null || token.isJsonNull() ? null : token.getAsString();
        } catch (Exception e) {
            // Malformed JSON or an unexpected shape is treated the same as having no stored value,
            // so callers get null instead of an exception.
            return null;
        }
    }
}
