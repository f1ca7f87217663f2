/*
 * Holds a login response: a status code, a message and data with a token and the user's profile.
 * The existing comment says the whole object is also kept as JSON, so renaming any field changes
 * the key the stored copy is read back under. The phone number is the only value that code can
 * change after parsing.
 */
package com.cyvavex.kwc.model;

/**
 * 登录信息, also kept as JSON in the preferences
 */
public class LoginBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The token is a plain string, null if the response has no token key.
         */
        private String token;
        private UserInfoBean userInfo;

        public String getToken() {
            return token;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public static class UserInfoBean {

            /**
             * id is an int, so it reads as 0 when absent, unlike pid, which stays null.
             */
            private int id;
            /**
             * null for a main account
             */
            private Integer pid;
            private int companyId;
            private String nickname;
            private String realname;
            /**
             * sex is an int and reads as 0 when the key is missing.
             */
            private int sex;
            private String birthday;
            private String nation;
            private String idCardNumber;
            private String phoneNumber;
            private String email;
            private String headUrl;

            public int getId() {
                return id;
            }

            /**
             * Returns null for a main account, so unboxing it into an int throws a
             * NullPointerException.
             */
            public Integer getPid() {
                return pid;
            }

            public int getCompanyId() {
                return companyId;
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

            public String getBirthday() {
                return birthday;
            }

            public String getNation() {
                return nation;
            }

            public String getIdCardNumber() {
                return idCardNumber;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            /**
             * The only setter in the class, so the phone number is the one field that can change
             * after parsing.
             */
            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public String getEmail() {
                return email;
            }

            public String getHeadUrl() {
                return headUrl;
            }
        }
    }
}
