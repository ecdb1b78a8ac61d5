/*
 * Static wrapper around one private SharedPreferences file holding login state, profile fields,
 * unlock lists, subscription flags and one-off UI markers. initPref must run before any accessor,
 * because every method reads the static sharedPreferences field, which starts out null. Setters
 * write through edit().apply(), so the in-memory value changes at once and the disk write happens
 * in the background. Getters supply a fixed default when a key is absent, and the string getters
 * differ in whether that default is "" or null.
 */
package com.pelnerex.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPref {


    /**
     * Every key below lives in this one file, so clearSharePreference wipes them all together.
     */
    private static final String PREF_FILE = "pelnerex_pref";
    /**
     * Shared by all callers; it is null until initPref runs and is replaced on each later initPref
     * call.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * Private keys are reached only through their named accessors.
     */
    private static final String USER_ID = "user_id"; // string
    private static final String USER_EMAIL = "user_email"; // String
    private static final String USER_NAME = "name"; //String
    private static final String USER_PIC = "pic"; // string
    private static final String USER_LANGUAGE = "language"; // String
    private static final String USER_FREQUECNY = "frequency";
    private static final String USER_TOKEN = "user_token";
    private static final String USER_REASON = "reason";
    private static final String TIMESTAMP = "timestamp";
    private static final String VERSION = "version";
    private static final String TUTORIAL = "tutorial";
    private static final String REVIEW_POPUP_DATE = "review_popup_date";
    private static final String CHAPTER_POSITION = "chapter_position";
    private static final String DEVICE_TOKEN = "device_token";
    private static final String IS_LOGIN = "IS_Login";
    private static final String EXPIRY_DATE = "expiry_date";
    private static final String SPEECH_VALUE = "speech_value";

    /**
     * Unlock state is stored as opaque strings, and this class never parses them.
     */
    private static final String USER_CHAPTERS_BUCKET_UNLOCKED = "chapterbuckets_unlocked";
    private static final String USER_COURSE_UNLOCKED = "courses_unlocked";
    private static final String USER_LEVELS_UNLOCKED = "levels_unlocked";
    private static final String USER_CHAPTERS_UNLOCKED = "chapters_unlocked";
    private static final String USER_BUCKET_UNLOCKED = "bucket_unlocked";
    private static final String USER_LANGUAGE_BACKGROUND = "language_image";
    private static final String USER_LANGUAGE_NAME = "language_name";

    private static final String USER_ABOUT = "ABOUT";
    private static final String USER_DOB = "DOB";

    /**
     * Public keys can also be passed to setBoolean and getBoolean, which work for any key with a
     * false default.
     */
    public static final String PREF_WELCOME = "pref_welcome_screen";

    public static final String ENABLE_SANSKRIT = "enable_sanskrit";
    public static final String TOTAL_GEMS = "total_gems";
    public static final String WHATS_NEW = "whats_new";
    public static final String APP_OPEN_COUNT = "app_open_count";
    public static final String APP_START_TIME = "app_start_time";
    public static final String APP_REMINDER_POPUP = "app_reminder_popup";
    public static final String SHOWN_DASHBOARD_INTRO = "shown_dashboard_intro";
    public static final String SHOWN_LEARNING_INTRO = "shown_learning_intro";
    public static final String SHOWN_SAPT_INTRO = "shown_sapt_intro";
    public static final String SHOWN_CHAPTER_FRAGMENT_INTRO = "shown_chapter_fragment_intro";
    public static final String SHOWN_COURSES_INTRO = "shown_courses_intro";
    public static final String SHOWN_ROADMAP_INTRO = "shown_roadmap_intro";
    public static final String USER_FORUM_AGREE = "user_forum_agree";
    public static final String IS_CHAPTER1 = "is_chapter_1";
    public static final String PREF_IS_LEVEL_SUBSCRIPTION = "pref_is_level_subscription";
    public static final String PREF_IS_LEVEL_CAN_ACCESS = "pref_is_level_can_access";
    public static final String PREF_SETTING_ID = "pref_setting_id";


    /**
     * Any Context works, because the file name and private mode are fixed; calling it again just
     * rebinds the same file.
     */
    public static void initPref(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Only ever stores true; the flag goes back to false only through clearSharePreference.
     */
    public static void setTutorial() {
        sharedPreferences.edit().putBoolean(TUTORIAL, true).apply();
    }

    /**
     * Reads false until setTutorial has run since the last clear.
     */
    public static Boolean getTutorial() {
        return sharedPreferences.getBoolean(TUTORIAL, false);
    }

    /**
     * Generic setter for any boolean key, including the public constants above.
     */
    public static void setBoolean(String key, Boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * There is no named setter here, so this flag is written with setBoolean(USER_FORUM_AGREE,
     * value).
     */
    public static Boolean getUserForumAgree() {
        return sharedPreferences.getBoolean(USER_FORUM_AGREE, false);

    }

    /**
     * Returns false for a missing key, so an unset flag and a stored false look the same.
     */
    public static Boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);

    }



    /**
     * Stored under ENABLE_SANSKRIT, so the same flag can also be read with
     * getBoolean(ENABLE_SANSKRIT).
     */
    public static void setDevnagri(Boolean value) {
        sharedPreferences.edit().putBoolean(ENABLE_SANSKRIT, value).apply();
    }

    public static Boolean getDevnagri() {
        return sharedPreferences.getBoolean(ENABLE_SANSKRIT, false);

    }

    /**
     * A missing key reads back as 0 in getTotalGems.
     */
    public static void setTotalGems(Integer value) {
        sharedPreferences.edit().putInt(TOTAL_GEMS, value).apply();
    }

    public static Integer getTotalGems() {
        return sharedPreferences.getInt(TOTAL_GEMS, 0);

    }

    /**
     * Stores the count as given; this class does not increment it, so a caller would write, for
     * example, getAppOpenCount() + 1.
     */
    public static void setAppOpenCount(Integer value) {
        sharedPreferences.edit().putInt(APP_OPEN_COUNT, value).apply();
    }

    /**
     * Returns 0 before any count is stored or after a clear.
     */
    public static Integer getAppOpenCount() {
        return sharedPreferences.getInt(APP_OPEN_COUNT, 0);

    }

    public static void setSpeechValue(Float value) {
        sharedPreferences.edit().putFloat(SPEECH_VALUE, value).apply();
    }

    /**
     * Defaults to 0.0f when never set.
     */
    public static Float getSpeechValue() {
        return sharedPreferences.getFloat(SPEECH_VALUE, 0.0f);

    }
    /**
     * Like setTutorial, this sets a one-way true that only clearSharePreference undoes.
     */
    public static void setIsLogin() {
        sharedPreferences.edit().putBoolean(IS_LOGIN, true).apply();
    }

    public static Boolean getIsLogin() {
        return sharedPreferences.getBoolean(IS_LOGIN, false);

    }

    public static void setReviewPopupDate(String value) {
        sharedPreferences.edit().putString(REVIEW_POPUP_DATE, value).apply();
    }

    /**
     * Returns an empty string, not null, when no date has been stored.
     */
    public static String getReviewPopupDate() {
        return sharedPreferences.getString(REVIEW_POPUP_DATE, "");
    }

    /**
     * getWhatsNewVersion returns "" until this is called.
     */
    public static void setWhatsNewVersion(String value) {
        sharedPreferences.edit().putString(WHATS_NEW, value).apply();
    }

    public static String getWhatsNewVersion() {
        return sharedPreferences.getString(WHATS_NEW, "");
    }


    /**
     * The user id, user token and device token getters all default to an empty string.
     */
    public static void setUserId(String value) {
        sharedPreferences.edit().putString(USER_ID, value).apply();
    }

    public static String getUserId() {
        return sharedPreferences.getString(USER_ID, "");
    }

    public static void setUserToken(String value) {
        sharedPreferences.edit().putString(USER_TOKEN, value).apply();
    }

    public static String getUserToken() {
        return sharedPreferences.getString(USER_TOKEN, "");
    }

    public static void setDeviceToken(String value) {
        sharedPreferences.edit().putString(DEVICE_TOKEN, value).apply();
    }

    public static String getDeviceToken() {
        return sharedPreferences.getString(DEVICE_TOKEN, "");
    }

    public static void setUserEmail(String value) {
        sharedPreferences.edit().putString(USER_EMAIL, value).apply();
    }

    /**
     * Unlike the id getters, this getter and the other profile getters below return null when
     * unset.
     */
    public static String getUserEmail() {
        return sharedPreferences.getString(USER_EMAIL, null);
    }

    public static void setUsername(String value) {
        sharedPreferences.edit().putString(USER_NAME, value).apply();
    }

    public static String getUsername() {
        return sharedPreferences.getString(USER_NAME, null);
    }

    public static void setUserPic(String value) {
        sharedPreferences.edit().putString(USER_PIC, value).apply();
    }

    public static String getUserPic() {
        return sharedPreferences.getString(USER_PIC, null);
    }

    public static void setUserDOB(String value) {
        sharedPreferences.edit().putString(USER_DOB, value).apply();
    }

    public static String getUserDOB() {
        return sharedPreferences.getString(USER_DOB, null);
    }

    public static void setUserAbout(String value) {
        sharedPreferences.edit().putString(USER_ABOUT, value).apply();
    }

    public static String getUserAbout() {
        return sharedPreferences.getString(USER_ABOUT, null);
    }

    /**
     * A null reason is stored as "", so getUserReason returns null only when the key was never
     * written or has been cleared.
     */
    public static void setUserReason(String value) {
        if (value == null) {
            sharedPreferences.edit().putString(USER_REASON, "").apply();

        } else {
            sharedPreferences.edit().putString(USER_REASON, value).apply();
        }
    }

    public static String getUserReason() {
        return sharedPreferences.getString(USER_REASON, null);
    }

    /**
     * getUserLanguage defaults to null, while getUserLanguageName defaults to "".
     */
    public static void setUserLanguage(String value) {
        sharedPreferences.edit().putString(USER_LANGUAGE, value).apply();
    }
    public static void setUserLanguageName(String value) {
        sharedPreferences.edit().putString(USER_LANGUAGE_NAME, value).apply();
    }

    public static String getUserLanguageName() {
        return sharedPreferences.getString(USER_LANGUAGE_NAME, "");
    }

    public static String getUserLanguage() {
        return sharedPreferences.getString(USER_LANGUAGE, null);
    }

    /**
     * Follows the same null-to-empty rule as setUserReason.
     */
    public static void setUserFrequecny(String value) {
        if (value == null) {
            sharedPreferences.edit().putString(USER_FREQUECNY, "").apply();

        } else {
            sharedPreferences.edit().putString(USER_FREQUECNY, value).apply();
        }

    }

    public static String getUserFrequecny() {
        return sharedPreferences.getString(USER_FREQUECNY, null);
    }

    /**
     * Removes every key in the file, including the tutorial, login and intro flags, not just user
     * data.
     */
    public static void clearSharePreference() {
        sharedPreferences.edit().clear().apply();
    }


    /**
     * Defaults to null when no language image has been stored.
     */
    public static void setUserLanguageImage(String value) {
        sharedPreferences.edit().putString(USER_LANGUAGE_BACKGROUND, value).apply();
    }

    public static String getUserLanguageImage() {
        return sharedPreferences.getString(USER_LANGUAGE_BACKGROUND, null);
    }


    /**
     * The bucket, course, level, chapter and chapter-bucket unlock strings each have their own key
     * and a null default.
     */
    public static void setBucketUnLocked(String value) {
        sharedPreferences.edit().putString(USER_BUCKET_UNLOCKED, value).apply();
    }

    public static String getBucketUnLocked() {
        return sharedPreferences.getString(USER_BUCKET_UNLOCKED, null);
    }


    public static void setCourseUnLocked(String value) {
        sharedPreferences.edit().putString(USER_COURSE_UNLOCKED, value).apply();
    }

    public static String getCourseUnLocked() {
        return sharedPreferences.getString(USER_COURSE_UNLOCKED, null);
    }

    public static void setLevelsUnLocked(String value) {
        sharedPreferences.edit().putString(USER_LEVELS_UNLOCKED, value).apply();
    }

    public static String getLevelsUnLocked() {
        return sharedPreferences.getString(USER_LEVELS_UNLOCKED, null);
    }

    public static void setChaptersUnLocked(String value) {
        sharedPreferences.edit().putString(USER_CHAPTERS_UNLOCKED, value).apply();
    }

    public static String getChaptersUnLocked() {
        return sharedPreferences.getString(USER_CHAPTERS_UNLOCKED, null);
    }

    public static void setChaptersBucketUnLocked(String value) {
        sharedPreferences.edit().putString(USER_CHAPTERS_BUCKET_UNLOCKED, value).apply();
    }

    public static String getChaptersBucketUnLocked() {
        return sharedPreferences.getString(USER_CHAPTERS_BUCKET_UNLOCKED, null);
    }

    /**
     * Version, timestamp and expiry date are kept as strings with null defaults, and this class
     * does not parse them.
     */
    public static void setVersion(String value) {
        sharedPreferences.edit().putString(VERSION, value).apply();
    }

    public static String getVersion() {
        return sharedPreferences.getString(VERSION, null);
    }

    public static void setTimestamp(String value) {
        sharedPreferences.edit().putString(TIMESTAMP, value).apply();
    }

    public static String getTimestamp() {
        return sharedPreferences.getString(TIMESTAMP, null);
    }

    public static void setExpiryDate(String value) {
        sharedPreferences.edit().putString(EXPIRY_DATE, value).apply();
    }

    public static String getExpiryDate() {
        return sharedPreferences.getString(EXPIRY_DATE, null);
    }

    /**
     * The chapter index defaults to 0, so an unset index looks the same as a stored 0.
     */
    public static void setSelectedChapterIndex(int value) {
        sharedPreferences.edit().putInt(CHAPTER_POSITION, value).apply();
    }

    public static Integer getSelectedChapterIndex() {
        return sharedPreferences.getInt(CHAPTER_POSITION, 0);
    }


    /**
     * The welcome, level-subscription and level-access flags default to false when absent.
     */
    public static void setPrefWelcome(Boolean value) {
        sharedPreferences.edit().putBoolean(PREF_WELCOME, value).apply();
    }

    public static Boolean getPrefWelcome() {
        return sharedPreferences.getBoolean(PREF_WELCOME, false);

    }

    public static void setPrefIsLevelSubscription(Boolean value) {
        sharedPreferences.edit().putBoolean(PREF_IS_LEVEL_SUBSCRIPTION, value).apply();
    }

    public static Boolean getIsLevelSubscription() {
        return sharedPreferences.getBoolean(PREF_IS_LEVEL_SUBSCRIPTION, false);

    }

    public static void setPrefIsLevelCanAccess(Boolean value) {
        sharedPreferences.edit().putBoolean(PREF_IS_LEVEL_CAN_ACCESS, value).apply();
    }

    public static Boolean getIsLevelCanAccess() {
        return sharedPreferences.getBoolean(PREF_IS_LEVEL_CAN_ACCESS, false);

    }

    public static void setPrefSettingId(String value) {
        sharedPreferences.edit().putString(PREF_SETTING_ID, value).apply();
    }

    /**
     * The setting id defaults to null when absent.
     */
    public static String getPrefSettingId() {
        return sharedPreferences.getString(PREF_SETTING_ID, null);
    }


}
