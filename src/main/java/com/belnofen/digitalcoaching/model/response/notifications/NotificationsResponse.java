/*
 * Represents one user notification decoded by Gson: type id, type, added date, notification id,
 * text and user id, all as Strings. Implementing Serializable lets an instance be written with
 * Java serialization, which works because every field is a String.
 */
package com.belnofen.digitalcoaching.model.response.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, Java computes one from the class structure. Adding, removing
 * or renaming fields then makes previously serialized copies fail to deserialize with
 * InvalidClassException.
 */
public class NotificationsResponse implements Serializable {
    @SerializedName("type_id")
    @Expose
    private String typeId;
    @SerializedName("un_type")
    @Expose
    private String unType;
    @SerializedName("un_added_date")
    @Expose
    private String unAddedDate;
    @SerializedName("un_user_notifications_id")
    @Expose
    private String unUserNotificationsId;
/**
 * This field is null when its key is absent from the JSON, so code that shows it must handle null.
 */
@SerializedName("notification_text")
@Expose
private String notificationText;
@SerializedName("users_id")
@Expose
private String usersId;

    public String getUsersId() {
        return usersId;
    }

    public void setUsersId(String usersId) {
        this.usersId = usersId;
    }

    public String getNotificationText() {
        return notificationText;
    }

    public void setNotificationText(String notificationText) {
        this.notificationText = notificationText;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getUnType() {
        return unType;
    }

    public void setUnType(String unType) {
        this.unType = unType;
    }

    public String getUnAddedDate() {
        return unAddedDate;
    }

    public void setUnAddedDate(String unAddedDate) {
        this.unAddedDate = unAddedDate;
    }

    public String getUnUserNotificationsId() {
        return unUserNotificationsId;
    }

    public void setUnUserNotificationsId(String unUserNotificationsId) {
        this.unUserNotificationsId = unUserNotificationsId;
    }
}
