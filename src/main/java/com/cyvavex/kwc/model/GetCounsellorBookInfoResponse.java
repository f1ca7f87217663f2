/*
 * Holds a response with an int code, a message and a DataBean describing one booking. The booking
 * covers the counsellor name and head image URL, the meeting type, state and start time, and the
 * patient's personal, contact, emergency, hospitalization, psychoactive drug and medication
 * details. Both classes only store and return what is assigned, with no validation, parsing or
 * copying. Dates and times are kept as Strings, so any ordering or comparison depends on the
 * caller parsing them. Each yes/no flag and its related address and date Strings are independent
 * fields, so clearing a flag does not clear them.
 */
package com.cyvavex.kwc.model;

/**
 * Outer holder: an int code, a message and one DataBean, each stored exactly as set.
 */
public class GetCounsellorBookInfoResponse {

    /**
     * Defaults to 0 when unset, so an absent code and an explicit 0 read the same.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called; check it before reading any booking field.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Single booking record; every field has a plain getter and setter with no validation, and no
     * field is derived from another.
     */
    public static class DataBean {

        private String counsellorName;
        private String headUrl;
        /**
         * Boolean flags default to false, so a flag never set reads as false.
         */
        private boolean isMyself;
        /**
         * relationship is kept as text next to isMyself; nothing here ties its value to that flag.
         */
        private String relationship;
        /**
         * meetingType and meetingState are ints with no range check; any value is stored,
         * including 0 when unset.
         */
        private int meetingType;
        /**
         * startTime is a String, so comparing or sorting booking times requires parsing it first.
         */
        private String startTime;
        private String description;
        private String phoneNo;
        private String patientName;
        /**
         * patientSex is an int with no range check; 0 is also its unset default.
         */
        private int patientSex;
        private String patientCompany;
        private String patientJob;
        private String patientNation;
        /**
         * The birth date is text; computing an age from it requires parsing outside this class.
         */
        private String patientBirth;
        private String patientEducation;
        private String patientMarry;
        private String patientReligion;
        private String patientIncome;
        private String patientHealth;
        /**
         * emergencyPhoneNo and emergencyName are independent Strings; setting one does not require
         * or change the other.
         */
        private String emergencyPhoneNo;
        private String emergencyName;
        private String tagNames;
        private int meetingState;
        private String residence;
        /**
         * Each of the three yes/no flags (isHospitalized, isPsychoactiveDru, isMedication) sits
         * beside address and date Strings; setting a flag to false leaves those Strings as they
         * were.
         */
        private boolean isHospitalized;
        private String hospitalizedAddr;
        /**
         * Dates in this group are Strings kept unchanged, in whatever format they were assigned.
         */
        private String hospitalizedDate;
        /**
         * The field name ends in Dru while its related fields use Drug; the accessors follow the
         * field, as isIsPsychoactiveDru and setIsPsychoactiveDru.
         */
        private boolean isPsychoactiveDru;
        private String psychoactiveDrugAddr;
        private String psychoactiveDrugDate;
        private boolean isMedication;
        private String medicationAddr;
        private String medicationDate;
        /**
         * medicationName sits with medicationAddr and medicationDate but is not checked against
         * isMedication.
         */
        private String medicationName;
        /**
         * Last field; a String with no length or format check.
         */
        private String doctorDiagnose;

        public String getCounsellorName() {
            return counsellorName;
        }

        public void setCounsellorName(String counsellorName) {
            this.counsellorName = counsellorName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        /**
         * Reads the isMyself flag written by setIsMyself.
         */
        public boolean isIsMyself() {
            return isMyself;
        }

        public void setIsMyself(boolean isMyself) {
            this.isMyself = isMyself;
        }

        public String getRelationship() {
            return relationship;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }

        public int getMeetingType() {
            return meetingType;
        }

        public void setMeetingType(int meetingType) {
            this.meetingType = meetingType;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public String getPatientName() {
            return patientName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        /**
         * Returns the stored int unchanged; 0 when never set.
         */
        public int getPatientSex() {
            return patientSex;
        }

        public void setPatientSex(int patientSex) {
            this.patientSex = patientSex;
        }

        public String getPatientCompany() {
            return patientCompany;
        }

        public void setPatientCompany(String patientCompany) {
            this.patientCompany = patientCompany;
        }

        public String getPatientJob() {
            return patientJob;
        }

        public void setPatientJob(String patientJob) {
            this.patientJob = patientJob;
        }

        public String getPatientNation() {
            return patientNation;
        }

        public void setPatientNation(String patientNation) {
            this.patientNation = patientNation;
        }

        public String getPatientBirth() {
            return patientBirth;
        }

        public void setPatientBirth(String patientBirth) {
            this.patientBirth = patientBirth;
        }

        public String getPatientEducation() {
            return patientEducation;
        }

        public void setPatientEducation(String patientEducation) {
            this.patientEducation = patientEducation;
        }

        public String getPatientMarry() {
            return patientMarry;
        }

        public void setPatientMarry(String patientMarry) {
            this.patientMarry = patientMarry;
        }

        public String getPatientReligion() {
            return patientReligion;
        }

        public void setPatientReligion(String patientReligion) {
            this.patientReligion = patientReligion;
        }

        public String getPatientIncome() {
            return patientIncome;
        }

        public void setPatientIncome(String patientIncome) {
            this.patientIncome = patientIncome;
        }

        public String getPatientHealth() {
            return patientHealth;
        }

        public void setPatientHealth(String patientHealth) {
            this.patientHealth = patientHealth;
        }

        public String getEmergencyPhoneNo() {
            return emergencyPhoneNo;
        }

        public void setEmergencyPhoneNo(String emergencyPhoneNo) {
            this.emergencyPhoneNo = emergencyPhoneNo;
        }

        public String getEmergencyName() {
            return emergencyName;
        }

        public void setEmergencyName(String emergencyName) {
            this.emergencyName = emergencyName;
        }

        public String getTagNames() {
            return tagNames;
        }

        public void setTagNames(String tagNames) {
            this.tagNames = tagNames;
        }

        public int getMeetingState() {
            return meetingState;
        }

        public void setMeetingState(int meetingState) {
            this.meetingState = meetingState;
        }

        public String getResidence() {
            return residence;
        }

        public void setResidence(String residence) {
            this.residence = residence;
        }

        /**
         * Reads only the flag; hospitalizedAddr and hospitalizedDate must be read separately.
         */
        public boolean isIsHospitalized() {
            return isHospitalized;
        }

        public void setIsHospitalized(boolean isHospitalized) {
            this.isHospitalized = isHospitalized;
        }

        public String getHospitalizedAddr() {
            return hospitalizedAddr;
        }

        public void setHospitalizedAddr(String hospitalizedAddr) {
            this.hospitalizedAddr = hospitalizedAddr;
        }

        public String getHospitalizedDate() {
            return hospitalizedDate;
        }

        public void setHospitalizedDate(String hospitalizedDate) {
            this.hospitalizedDate = hospitalizedDate;
        }

        /**
         * Returns false when unset, regardless of whether psychoactiveDrugAddr or
         * psychoactiveDrugDate hold text.
         */
        public boolean isIsPsychoactiveDru() {
            return isPsychoactiveDru;
        }

        public void setIsPsychoactiveDru(boolean isPsychoactiveDru) {
            this.isPsychoactiveDru = isPsychoactiveDru;
        }

        public String getPsychoactiveDrugAddr() {
            return psychoactiveDrugAddr;
        }

        public void setPsychoactiveDrugAddr(String psychoactiveDrugAddr) {
            this.psychoactiveDrugAddr = psychoactiveDrugAddr;
        }

        public String getPsychoactiveDrugDate() {
            return psychoactiveDrugDate;
        }

        public void setPsychoactiveDrugDate(String psychoactiveDrugDate) {
            this.psychoactiveDrugDate = psychoactiveDrugDate;
        }

        /**
         * Returns false when unset, even if medicationName holds text.
         */
        public boolean isIsMedication() {
            return isMedication;
        }

        public void setIsMedication(boolean isMedication) {
            this.isMedication = isMedication;
        }

        public String getMedicationAddr() {
            return medicationAddr;
        }

        public void setMedicationAddr(String medicationAddr) {
            this.medicationAddr = medicationAddr;
        }

        public String getMedicationDate() {
            return medicationDate;
        }

        public void setMedicationDate(String medicationDate) {
            this.medicationDate = medicationDate;
        }

        public String getMedicationName() {
            return medicationName;
        }

        public void setMedicationName(String medicationName) {
            this.medicationName = medicationName;
        }

        public String getDoctorDiagnose() {
            return doctorDiagnose;
        }

        /**
         * Overwrites the diagnosis text, null included, with no check.
         */
        public void setDoctorDiagnose(String doctorDiagnose) {
            this.doctorDiagnose = doctorDiagnose;
        }
    }
}
