/*
 * Holds one task row as private fields behind plain getters and setters. Fields marked
 * SerializedName take their snake_case JSON keys. Gson skips transient fields both ways, so they
 * hold only what the app sets on this object and are lost when it is serialized. subTask nests
 * more rows of the same type, so a task can own a tree of subtasks. action, rewardAction and
 * params start as empty strings, while the other text fields start null.
 */
package com.mitabex.basic.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One row of the task center. A Java bean, so callers use both the property and the setter form.
 * params is the task's JSON parameters as text; the list* and local* fields are set by the app.
 */
public class TaskCenterItem {
    /**
     * Keeps the empty string unless the JSON or setAction gives another value, and that value can
     * be null.
     */
    private String action = "";
    private String title;
    private String desc;
    /**
     * score, like miniMoney and value, is text. CtHelper.parseInt or parseDouble can read it as a
     * number and give 0 for text that is not a number.
     */
    private String score;
    private String icon;
    private String but;
    /**
     * Boxed Integer, so it is null when the JSON has no but_type, and unboxing it into an int
     * without a null check throws.
     */
    @SerializedName("but_type")
    private Integer butType;
    /**
     * Primitive int, so a missing status reads as 0 and cannot be told apart from a real status of
     * 0.
     */
    private int status;
    /**
     * Boxed like butType: null when next_time is absent.
     */
    @SerializedName("next_time")
    private Integer nextTime;
    @SerializedName("reward_action")
    private String rewardAction = "";
    @SerializedName("mini_money")
    private String miniMoney;
    private String value;
    /**
     * Boxed, so a row with no claimed_reward_score gives null rather than 0.
     */
    @SerializedName("claimed_reward_score")
    private Integer claimedRewardScore;
    /**
     * Null when absent, not an empty list. Each child is a full row with its own subTask.
     */
    @SerializedName("sub_task")
    private List<TaskCenterItem> subTask;
    /**
     * JSON kept as text rather than an object, so readers parse it themselves. For example,
     * YouthJsonUtils.fromJson gives null for the empty default.
     */
    private String params = "";
    /**
     * Primitive, so a missing trial_time reads as 0.
     */
    @SerializedName("trial_time")
    private int trialTime;
    /**
     * Named serverViewType so the backend's view_type stays separate from listItemType, which the
     * app sets for its list.
     */
    @SerializedName("view_type")
    private int serverViewType;
    /**
     * Primitive int; 0 when split_to_footer is absent.
     */
    @SerializedName("split_to_footer")
    private int splitToFooter;

    /**
     * Gson neither reads nor writes these. After each parse they start at their Java defaults or
     * the empty strings below, so they must be set again on a freshly parsed row.
     */
    private transient int listItemType;
    private transient boolean listItemHeader;
    private transient boolean listItemFooter;
    private transient String localTaskAppName = "";
    private transient String localTaskPackage = "";
    private transient String localTaskDownloadUrl = "";
    /**
     * False until the app sets it.
     */
    private transient boolean localTaskOwnerStatus;

    /**
     * Getters return the fields as held, with no copy, so a caller that changes the list from
     * getSubTask changes this row.
     */
    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getScore() { return score; }
    public void setScore(String score) { this.score = score; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getBut() { return but; }
    public void setBut(String but) { this.but = but; }
    public Integer getButType() { return butType; }
    public void setButType(Integer butType) { this.butType = butType; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public Integer getNextTime() { return nextTime; }
    public void setNextTime(Integer nextTime) { this.nextTime = nextTime; }
    public String getRewardAction() { return rewardAction; }
    public void setRewardAction(String rewardAction) { this.rewardAction = rewardAction; }
    public String getMiniMoney() { return miniMoney; }
    public void setMiniMoney(String miniMoney) { this.miniMoney = miniMoney; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public Integer getClaimedRewardScore() { return claimedRewardScore; }
    public void setClaimedRewardScore(Integer claimedRewardScore) { this.claimedRewardScore = claimedRewardScore; }
    public List<TaskCenterItem> getSubTask() { return subTask; }
    public void setSubTask(List<TaskCenterItem> subTask) { this.subTask = subTask; }
    public String getParams() { return params; }
    public void setParams(String params) { this.params = params; }
    public int getTrialTime() { return trialTime; }
    public void setTrialTime(int trialTime) { this.trialTime = trialTime; }
    public int getServerViewType() { return serverViewType; }
    public void setServerViewType(int serverViewType) { this.serverViewType = serverViewType; }
    public int getSplitToFooter() { return splitToFooter; }
    public void setSplitToFooter(int splitToFooter) { this.splitToFooter = splitToFooter; }
    public int getListItemType() { return listItemType; }
    public void setListItemType(int listItemType) { this.listItemType = listItemType; }
    /**
     * The boolean getters use the get prefix rather than is, so Kotlin sees them as the properties
     * listItemHeader, listItemFooter and localTaskOwnerStatus.
     */
    public boolean getListItemHeader() { return listItemHeader; }
    public void setListItemHeader(boolean listItemHeader) { this.listItemHeader = listItemHeader; }
    public boolean getListItemFooter() { return listItemFooter; }
    public void setListItemFooter(boolean listItemFooter) { this.listItemFooter = listItemFooter; }
    public String getLocalTaskAppName() { return localTaskAppName; }
    public void setLocalTaskAppName(String localTaskAppName) { this.localTaskAppName = localTaskAppName; }
    public String getLocalTaskPackage() { return localTaskPackage; }
    public void setLocalTaskPackage(String localTaskPackage) { this.localTaskPackage = localTaskPackage; }
    public String getLocalTaskDownloadUrl() { return localTaskDownloadUrl; }
    public void setLocalTaskDownloadUrl(String localTaskDownloadUrl) { this.localTaskDownloadUrl = localTaskDownloadUrl; }
    public boolean getLocalTaskOwnerStatus() { return localTaskOwnerStatus; }
    public void setLocalTaskOwnerStatus(boolean localTaskOwnerStatus) { this.localTaskOwnerStatus = localTaskOwnerStatus; }
}
