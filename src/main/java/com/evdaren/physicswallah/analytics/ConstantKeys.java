/*
 * Key names for analytics event parameters; EventLogger adds USER_ID and USER_PHONE to every event
 * and sets the rest according to the kind of event.
 */
package com.evdaren.physicswallah.analytics;

public class ConstantKeys {
    public static String USER_ID = "UserId";
    public static String USER_PHONE = "UserPhoneNumber";
    public static String COURSE_NAME = "CourseName";
    public static String VIDEO_LINK = "VideoLink";
    public static String VIDEO_TYPE = "VideoType";
    public static String ORDER_ID = "orderId";
    public static String AMOUNT = "Amount";
    public static String EXAM_NAME = "ExamName";
    public static String USER_TYPE = "UserType";
}
