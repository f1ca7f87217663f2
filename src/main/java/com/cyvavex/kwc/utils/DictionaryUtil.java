/*
 * Looks up entries of a code dictionary stored as JSON in preferences, where each entry has a
 * group, a stored value and a display name. The JSON string is read once into a static field when
 * the class loads. Each lookup then parses it again with Gson and scans the entries in order. Name
 * and value lookups return the first match, or "" when the key is empty, no data is stored or
 * nothing matches. getDictionaryList returns every entry of one group, or an empty list.
 */
package com.cyvavex.kwc.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyApplication;
import com.cyvavex.kwc.model.DictionariesBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 通过GroupNo和DetailName或DetailValue来获取DetailValue或DetailName
 */

public class DictionaryUtil {

    /**
     * 民族
     */
    public static final String DICTIONARY_NATION       = "nation";
    /**
     * 身份
     */
    public static final String DICTIONARY_IDENTITY     = "identity";
    /**
     * 宗教信仰
     */
    public static final String DICTIONARY_RELIGION     = "religion";
    /**
     * 职位
     */
    public static final String DICTIONARY_POSITION     = "position";
    /**
     * 职务
     */
    public static final String DICTIONARY_POSTTYPE     = "postType";
    /**
     * 等级
     */
    public static final String DICTIONARY_RANK         = "rank";
    /**
     * 职称
     */
    public static final String DICTIONARY_TITLE        = "title";
    /**
     * 婚姻
     */
    public static final String DICTIONARY_MARRIAGE     = "marriage";
    /**
     * 子女状况
     */
    public static final String DICTIONARY_CHILDSTATUS  = "childStatus";
    /**
     * 推荐人关系
     */
    public static final String DICTIONARY_RECOMMEND    = "recommend";
    /**
     * 联系人关系
     */
    public static final String DICTIONARY_RELATION     = "relation";
    /**
     * 年收入
     */
    public static final String DICTIONARY_ANNUALINCOME = "annualIncome";
    /**
     * 收入
     */
    public static final String DICTIONARY_INCOME       = "income";
    /**
     * 学历
     */
    public static final String DICTIONARY_EDUCATION    = "education";
    /**
     * 职业
     */
    public static final String DICTIONARY_OCCUPATION   = "occupation";
    /**
     * 健康状态
     */
    public static final String DICTIONARY_HEALTH       = "health";
    /**
     * 性别
     */
    public static final String DICTIONARY_SEX          = "sex";

    /**
     * Read once at class load, and nothing here reassigns it, so later writes to SP_DICTIONARIES
     * are not seen by these methods. It is null when the preference is absent, and every lookup
     * then returns an empty result.
     */
    private static String dictionaries = PrefUtil.getString(MyApplication.getContext(), "SP_DICTIONARIES", null);

    /**
     * Maps a stored value to its display name within one group. For example,
     * getName(DICTIONARY_SEX, "1") returns the name of the first "sex" entry whose value is "1".
     * GroupNo must be non-null when data is stored, because equals is called on it.
     */
    public static String getName(String GroupNo, String DetailValue) {
        String DetailName = "";
        if (TextUtils.isEmpty(DetailValue)) {
            return DetailName;
        }
        if (dictionaries != null) {
            // Parsed on every call, so each lookup costs a full parse of the stored JSON plus a
            // linear scan.
            DictionariesBean dictionariesBean = new Gson().fromJson(dictionaries, new TypeToken<DictionariesBean>() {
            }.getType());
            List<DictionariesBean.DataBean> beanList = dictionariesBean.getData();
            for (DictionariesBean.DataBean dataBean : beanList) {
                if (GroupNo.equals(dataBean.getGroupNo()) && DetailValue.equals(dataBean.getDetailValue())) {
                    DetailName = dataBean.getDetailName();
                    // The first match wins. A later entry with the same group and value is never
                    // returned.
                    break;
                }
            }
        }
        return DetailName;
    }

    /**
     * The reverse of getName: it maps a display name to its stored value within the group. An
     * empty name or no match gives "".
     */
    public static String getValue(String GroupNo, String DetailName) {
        String DetailValue = "";
        if (TextUtils.isEmpty(DetailName)) {
            return DetailValue;
        }
        if (dictionaries != null) {
            DictionariesBean dictionariesBean = new Gson().fromJson(dictionaries, new TypeToken<DictionariesBean>() {
            }.getType());
            List<DictionariesBean.DataBean> beanList = dictionariesBean.getData();
            for (DictionariesBean.DataBean dataBean : beanList) {
                if (GroupNo.equals(dataBean.getGroupNo()) && DetailName.equals(dataBean.getDetailName())) {
                    DetailValue = dataBean.getDetailValue();
                    break;
                }
            }
        }
        return DetailValue;
    }

    /**
     * Behaves like getName with the group fixed to "rank", the value of DICTIONARY_RANK.
     */
    public static String getRankByDetailValue(String DetailValue) {
        String DetailName = "";
        if (TextUtils.isEmpty(DetailValue)) {
            return DetailName;
        }
        if (dictionaries != null) {
            DictionariesBean dictionariesBean = new Gson().fromJson(dictionaries, new TypeToken<DictionariesBean>() {
            }.getType());
            List<DictionariesBean.DataBean> beanList = dictionariesBean.getData();
            for (DictionariesBean.DataBean dataBean : beanList) {
                if ("rank".equals(dataBean.getGroupNo()) && DetailValue.equals(dataBean.getDetailValue())) {
                    DetailName = dataBean.getDetailName();
                    break;
                }
            }
        }
        return DetailName;
    }

    /**
     * Behaves like getName with the group fixed to "sex", the value of DICTIONARY_SEX.
     */
    public static String getSexByDetailValue(String DetailValue) {
        String DetailName = "";
        if (TextUtils.isEmpty(DetailValue)) {
            return DetailName;
        }
        if (dictionaries != null) {
            DictionariesBean dictionariesBean = new Gson().fromJson(dictionaries, new TypeToken<DictionariesBean>() {
            }.getType());
            List<DictionariesBean.DataBean> beanList = dictionariesBean.getData();
            for (DictionariesBean.DataBean dataBean : beanList) {
                if ("sex".equals(dataBean.getGroupNo()) && DetailValue.equals(dataBean.getDetailValue())) {
                    DetailName = dataBean.getDetailName();
                    break;
                }
            }
        }
        return DetailName;
    }

    /**
     * Has no empty-key check. It keeps list order and duplicates, and each call returns a new list
     * of freshly parsed entries.
     */
    public static List<DictionariesBean.DataBean> getDictionaryList(String GroupNo) {
        List<DictionariesBean.DataBean> dataList = new ArrayList<>();
        if (dictionaries != null) {
            DictionariesBean dictionariesBean = new Gson().fromJson(dictionaries, new TypeToken<DictionariesBean>() {
            }.getType());
            List<DictionariesBean.DataBean> beanList = dictionariesBean.getData();
            for (DictionariesBean.DataBean dataBean : beanList) {
                if (GroupNo.equals(dataBean.getGroupNo())) {
                    dataList.add(dataBean);
                }
            }
        }
        return dataList;
    }

}
