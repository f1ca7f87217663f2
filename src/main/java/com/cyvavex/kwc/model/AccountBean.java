/*
 * Holds a user profile: data wraps one DataBean with identity, personal, work and contact fields.
 * Every field is private and has a getter only, so values come from whatever fills the object,
 * never from callers of this class.
 */
package com.cyvavex.kwc.model;

/**
 * 用户信息（getUserInfo / getSubUserInfo 的返回）。
 */
public class AccountBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int field reads 0 when it was never set, so an id of 0 cannot be told apart from a
         * missing one.
         */
        private int id;
        /**
         * uid is a String held apart from the numeric id; nothing here links the two.
         */
        private String uid;
        private String headUrl;
        private String nickname;
        private String realname;
        /**
         * 字典 sex 的值（1 男，2 女）；用 int，调用方用 == 和 Integer.valueOf(..) 比较。
         */
        private int sex;
        /**
         * age is stored apart from birthday, and nothing in this class keeps the two consistent.
         */
        private int age;
        /**
         * yyyy-MM-dd HH:mm:ss
         */
        private String birthday;
        private String company;
        /**
         * The numeric companyId sits beside the company and childCompany names; nothing here
         * checks that they match.
         */
        private int companyId;
        private String childCompany;
        private String rank;
        private String postType;
        private String title;
        private String nation;
        private String maritalStatus;
        private String childStatus;
        private String education;
        private String annualIncome;
        private String occupation;
        private String identity;
        private String relation;
        private String phoneNumber;
        private String email;

        public int getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRealname() {
            return realname;
        }

        public int getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCompany() {
            return company;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getChildCompany() {
            return childCompany;
        }

        public String getRank() {
            return rank;
        }

        public String getPostType() {
            return postType;
        }

        public String getTitle() {
            return title;
        }

        public String getNation() {
            return nation;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public String getChildStatus() {
            return childStatus;
        }

        public String getEducation() {
            return education;
        }

        public String getAnnualIncome() {
            return annualIncome;
        }

        public String getOccupation() {
            return occupation;
        }

        public String getIdentity() {
            return identity;
        }

        public String getRelation() {
            return relation;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getEmail() {
            return email;
        }
    }
}
