/*
 * Holds the details of one ad event as two dozen nullable fields, plus a nested object with user
 * id and custom data. Values go in either all at once through the 24-argument constructor or one
 * at a time through setters, and come out through matching getters. toString prints every field
 * for logging. Both this class and its nested class are Serializable, so the whole object, nested
 * data included, can be serialized.
 */
package com.quavazo.xingksg.bean;

import java.io.Serializable;

public class ATAdInfoBean implements Serializable {

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public ATAdInfoBean() {
    }

    /**
     * Arguments are in the same order as the fields below, and each is stored as given with no
     * checks, so swapping two arguments of the same type goes unnoticed.
     */
    public ATAdInfoBean(String id, Integer publisherRevenue, String currency, String country, String adunit_id, String adunitFormat, String precision, String networkType, String network_placement_id, Integer ecpmLevel, Integer segmentId, String scenarioId, String scenarioRewardName, Integer scenarioRewardNumber, Integer networkFirmId, String adsource_id, Integer adsourceIndex, Integer adsourcePrice, Integer adsourceIsheaderbidding, String rewardCustomData, Integer abtestId, UserLoadExtraDataDTO userLoadExtraData, Integer placementType, Integer bidFloor) {
        this.id = id;
        this.publisherRevenue = publisherRevenue;
        this.currency = currency;
        this.country = country;
        this.adunit_id = adunit_id;
        this.adunitFormat = adunitFormat;
        this.precision = precision;
        this.networkType = networkType;
        this.network_placement_id = network_placement_id;
        this.ecpmLevel = ecpmLevel;
        this.segmentId = segmentId;
        this.scenarioId = scenarioId;
        this.scenarioRewardName = scenarioRewardName;
        this.scenarioRewardNumber = scenarioRewardNumber;
        this.networkFirmId = networkFirmId;
        this.adsource_id = adsource_id;
        this.adsourceIndex = adsourceIndex;
        this.adsourcePrice = adsourcePrice;
        this.adsourceIsheaderbidding = adsourceIsheaderbidding;
        this.rewardCustomData = rewardCustomData;
        this.abtestId = abtestId;
        this.userLoadExtraData = userLoadExtraData;
        this.placementType = placementType;
        this.bidFloor = bidFloor;
    }

    @Override
    public String toString() {
        // Labels fields in camelCase even where the field name has underscores, so adunit_id
        // prints as adunitId and adsource_id as adsourceId. String fields are wrapped in single
        // quotes and numbers are not, so a null id prints id='null' while a null bidFloor prints
        // bidFloor=null.
        return "ATAdInfoBean{" +
                "id='" + id + '\'' +
                ", publisherRevenue=" + publisherRevenue +
                ", currency='" + currency + '\'' +
                ", country='" + country + '\'' +
                ", adunitId='" + adunit_id + '\'' +
                ", adunitFormat='" + adunitFormat + '\'' +
                ", precision='" + precision + '\'' +
                ", networkType='" + networkType + '\'' +
                ", networkPlacementId='" + network_placement_id + '\'' +
                ", ecpmLevel=" + ecpmLevel +
                ", segmentId=" + segmentId +
                ", scenarioId='" + scenarioId + '\'' +
                ", scenarioRewardName='" + scenarioRewardName + '\'' +
                ", scenarioRewardNumber=" + scenarioRewardNumber +
                ", networkFirmId=" + networkFirmId +
                ", adsourceId='" + adsource_id + '\'' +
                ", adsourceIndex=" + adsourceIndex +
                ", adsourcePrice=" + adsourcePrice +
                ", adsourceIsheaderbidding=" + adsourceIsheaderbidding +
                ", rewardCustomData='" + rewardCustomData + '\'' +
                ", abtestId=" + abtestId +
                ", userLoadExtraData=" + userLoadExtraData +
                ", placementType=" + placementType +
                ", bidFloor=" + bidFloor +
                '}';
    }

    /**
     * All fields are boxed types or objects, so an unset field is null rather than 0. Reading an
     * Integer getter into an int throws NullPointerException when the field is unset.
     */
    private String id;
    /**
     * Stored as Integer, so it holds only whole numbers.
     */
    private Integer publisherRevenue;
    private String currency;
    private String country;
    /**
     * Snake-case names are kept in both the field and its accessors, for example getAdunit_id.
     */
    private String adunit_id;
    private String adunitFormat;
    private String precision;
    private String networkType;
    private String network_placement_id;
    private Integer ecpmLevel;
    private Integer segmentId;
    private String scenarioId;
    private String scenarioRewardName;
    private Integer scenarioRewardNumber;
    private Integer networkFirmId;
    private String adsource_id;
    private Integer adsourceIndex;
    private Integer adsourcePrice;
    /**
     * Kept as an Integer instead of a boolean, so the caller decides which values count as true.
     */
    private Integer adsourceIsheaderbidding;
    private String rewardCustomData;
    private Integer abtestId;
    /**
     * Must itself be Serializable, or serializing this bean fails with NotSerializableException;
     * UserLoadExtraDataDTO below implements it.
     */
    private UserLoadExtraDataDTO userLoadExtraData;
    private Integer placementType;
    private Integer bidFloor;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getPublisherRevenue() {
        return publisherRevenue;
    }

    public void setPublisherRevenue(Integer publisherRevenue) {
        this.publisherRevenue = publisherRevenue;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * The accessor name follows the snake-case field rather than the camelCase label that toString
     * prints.
     */
    public String getAdunit_id() {
        return adunit_id;
    }

    public void setAdunit_id(String adunit_id) {
        this.adunit_id = adunit_id;
    }

    public String getAdunitFormat() {
        return adunitFormat;
    }

    public void setAdunitFormat(String adunitFormat) {
        this.adunitFormat = adunitFormat;
    }

    public String getPrecision() {
        return precision;
    }

    public void setPrecision(String precision) {
        this.precision = precision;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    /**
     * Same naming rule as getAdunit_id: the underscore from the field name is kept.
     */
    public String getNetwork_placement_id() {
        return network_placement_id;
    }

    public void setNetwork_placement_id(String network_placement_id) {
        this.network_placement_id = network_placement_id;
    }

    public Integer getEcpmLevel() {
        return ecpmLevel;
    }

    public void setEcpmLevel(Integer ecpmLevel) {
        this.ecpmLevel = ecpmLevel;
    }

    public Integer getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(Integer segmentId) {
        this.segmentId = segmentId;
    }

    public String getScenarioId() {
        return scenarioId;
    }

    public void setScenarioId(String scenarioId) {
        this.scenarioId = scenarioId;
    }

    public String getScenarioRewardName() {
        return scenarioRewardName;
    }

    public void setScenarioRewardName(String scenarioRewardName) {
        this.scenarioRewardName = scenarioRewardName;
    }

    public Integer getScenarioRewardNumber() {
        return scenarioRewardNumber;
    }

    public void setScenarioRewardNumber(Integer scenarioRewardNumber) {
        this.scenarioRewardNumber = scenarioRewardNumber;
    }

    public Integer getNetworkFirmId() {
        return networkFirmId;
    }

    public void setNetworkFirmId(Integer networkFirmId) {
        this.networkFirmId = networkFirmId;
    }

    /**
     * The underscore from the field name is kept here as well; toString prints this value as
     * adsourceId.
     */
    public String getAdsource_id() {
        return adsource_id;
    }

    public void setAdsource_id(String adsource_id) {
        this.adsource_id = adsource_id;
    }

    public Integer getAdsourceIndex() {
        return adsourceIndex;
    }

    public void setAdsourceIndex(Integer adsourceIndex) {
        this.adsourceIndex = adsourceIndex;
    }

    /**
     * Returns null when no price was set, so callers comparing prices must handle null before
     * unboxing.
     */
    public Integer getAdsourcePrice() {
        return adsourcePrice;
    }

    public void setAdsourcePrice(Integer adsourcePrice) {
        this.adsourcePrice = adsourcePrice;
    }

    public Integer getAdsourceIsheaderbidding() {
        return adsourceIsheaderbidding;
    }

    public void setAdsourceIsheaderbidding(Integer adsourceIsheaderbidding) {
        this.adsourceIsheaderbidding = adsourceIsheaderbidding;
    }

    public String getRewardCustomData() {
        return rewardCustomData;
    }

    public void setRewardCustomData(String rewardCustomData) {
        this.rewardCustomData = rewardCustomData;
    }

    public Integer getAbtestId() {
        return abtestId;
    }

    public void setAbtestId(Integer abtestId) {
        this.abtestId = abtestId;
    }

    /**
     * Returns the stored object itself, so changes made through it also change this bean.
     */
    public UserLoadExtraDataDTO getUserLoadExtraData() {
        return userLoadExtraData;
    }

    /**
     * Null is accepted, and toString then prints userLoadExtraData=null.
     */
    public void setUserLoadExtraData(UserLoadExtraDataDTO userLoadExtraData) {
        this.userLoadExtraData = userLoadExtraData;
    }

    public Integer getPlacementType() {
        return placementType;
    }

    public void setPlacementType(Integer placementType) {
        this.placementType = placementType;
    }

    public Integer getBidFloor() {
        return bidFloor;
    }

    public void setBidFloor(Integer bidFloor) {
        this.bidFloor = bidFloor;
    }

    /**
     * Nested value holding two strings, both null until set; it is static so it can be created and
     * serialized without an outer instance.
     */
    public static class UserLoadExtraDataDTO implements Serializable {
        @Override
        public String toString() {
            // Both values are quoted, so unset fields print as userId='null'.
            return "UserLoadExtraDataDTO{" +
                    "userId='" + userId + '\'' +
                    ", userCustomData='" + userCustomData + '\'' +
                    '}';
        }

        private String userId;
        private String userCustomData;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserCustomData() {
            return userCustomData;
        }

        public void setUserCustomData(String userCustomData) {
            this.userCustomData = userCustomData;
        }
    }
}
