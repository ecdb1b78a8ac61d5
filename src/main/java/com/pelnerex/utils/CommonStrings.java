/*
 * Holds the app's user-facing text as static string fields on one class, grouped by screen:
 * welcome slides, dashboard and roadmap intro hints, lesson and listen-and-repeat hints, payment
 * outcome messages, and explanatory pages about several kinds of Sanskrit texts. There is no logic
 * here; other code reads the fields directly by class name. Each intro hint is a title/text pair
 * sharing a suffix, so a screen that shows one reads both. Only the payment logo field is final;
 * every other field can be reassigned at runtime, and that change is then seen by every reader in
 * the process.
 */
package com.pelnerex.utils;

/**
 * Every member is static, so no instance is needed, though the implicit public constructor still
 * allows one.
 */
public class CommonStrings {

    /**
     * A short acknowledgement label that is not part of any title/message pair below.
     */
    public static String okay_informal = "Okay";

    //welcome screen and dashboard
    public static String welcome_text_one = "<b>Namaste!</b> <br>\n Learn <b>Indian Languages</b>  in less than <b>5 mins a day</b>.  For Free!";
    public static String welcome_text_two = "Peek into the <b> beautiful culture</b>  as you <b> learn.</b> ";
    public static String welcome_text_three = "Learn in <b> more than one way<br>\n Grammar, Translations, Vocabulary.</b> ";
    /**
     * An alternate third-slide text kept next to welcome_text_three rather than replacing it, so
     * the caller decides which of the two to show.
     */
    public static String welcome_text_three_other = "<b> Join Forums:</b>  Discuss, Learn & Share";

    /**
     * From here on, each title/text pair shares a suffix naming the dashboard target it describes,
     * e.g. _leaderboard names both the heading and the one-line hint for that target.
     */
    public static String intro_title_dashboard_leaderboard = "LeaderBoard";
    public static String intro_text_dashboard_leaderboard = "Learn With Your Friends";

    public static String intro_title_dashboard_livesession = "Live Sessions";
    public static String intro_text_dashboard_livesession = "Learn by Live Sessions";

    public static String intro_title_dashboard_courses = "Lessons";
    public static String intro_text_dashboard_courses = "Choose from Various Languages";

    public static String intro_title_dashboard_wordbox = "Word Box";
    public static String intro_text_dashboard_wordbox = "Learn Vocabulary through FlashCards";

    //Road map screen
    public static String intro_title_roadmap_course_indicator = "Current Course Indicator";
    public static String intro_text_roadmap_course_indicator = "Haathi guides you through the course levels";

    public static String intro_title_roadmap_level = "Level";
    public static String intro_text_roadmap_level = "Each level takes you to a new city!";

    //Lesson screen
    public static String intro_title_meaning = "Meaning";
    public static String intro_text_meaning = "Increase vocabulary with word meanings";

    public static String intro_title_anvay = "Anvay";
    /**
     * Anvay is also defined in gita_detail_three, so if either wording changes both strings should
     * stay consistent.
     */
    public static String intro_text_anvay = "Learn how to read subhashita by way of prose form";

    //listen and repeat
    public static String intro_title_listen_and_repeat_play = "Play";
    public static String intro_text_listen_and_repeat_play = "Listen the correct pronounciation";

    public static String intro_title_listen_and_repeat_record = "Record and Play";
    public static String intro_text_listen_and_repeat_record = "Press and Hold to Record your voice and listen to compare";


    //NO Payment screen
    public static String no_transaction_title = "Sorry, no transaction found";
    public static String no_transaction_msg = "We don't see any records from your transaction history";

    //payment
    public static final String PAYMENT_LOGO_URL = "https://cdn.lingotiffin.example/app-logo-640x640.png";

    //paymentsuccessfull
    public static String thanks_title_for_payment = "Thank You!!!";
    public static String thanks_msg_for_payment = "Many thanks for your support, we look forward to help you in reaching your language goals";

    //WhatisThis fragment
    public static String subhashita_title_one = "What is Subhashita?";
    public static String subhashita_detail_one = "Su in Sanskrit means good and bhashita means spoken. Subhashita thus means well-spoken or rather words of wisdom. They are Sanskrit epigrammatic poems that carry a lesson and serve as ethical guides. These couplets are fun to read and easy to memorize. An anthology of Shubhashitas is called Subhashitavali or Subhashitani.";

    public static String subhashita_title_two = "Why Learn Subhashita?";
    public static String subhashita_detail_two = "Subhashitas cover a wide range of subjects like morals, justice, humour, sarcasm, truth, politics, human nature and more. One is sure to learn a lot from them and you could even find the perfect one to add to your next assignment, project or speech!";

    public static String shloka_title_one = "What is Shloka?";
    public static String shloka_detail_one = "The Sanskrit word Shloka refers to all versified Sanskrit compositions. Mostly shloka are those written in the anushtup meter. The Sacred Hindu epics, the Ramayana and Mahabharata are written in shloka form";

    public static String shloka_title_two = "Why learn Shloka?";
    public static String shloka_detail_two = "Like mantras, the chanting of shloka too bring calm and peace and hence are also used for meditation and prayer. Reciting specific shloka after understanding their meanings, are believed to lead to intended beneficial effects.";

    public static String gita_title_one = "What is Gita?";
    public static String gita_detail_one = "At the start of the battle in Kurukshetra, Arjuna was overcome with an emotional and moral dilemma.  How could he fight his kin? Then Shri Krishna, his saarthi and friend, guided him and explained to him the importance of karma and of following dharma. Those divine teachings constitute the Bhagavad Gita, which comprise 18 chapters of the Bhishma Parva of Mahabharata.";

    public static String gita_title_two = "Why is Gita relevant?";
    public static String gita_detail_two = "Bhagavad Gita is a supreme self-help book that has the power to eradicate all kinds of doubts from the mind and heart. Open any page and read; you will soon find a solution to your problem. It is a handbook for life.";

    public static String gita_title_three = "How to learn Gita from Lingo Tiffin?";
    public static String gita_detail_three = "Lingo Tiffin brings the Gita to your fingertips with no interpretations, only translations. So that one may ponder over the meaning oneself. You will find both English and Hindi translations, as well as word meanings and anvay to help you learn to read Gita on your own. (Anvay is the natural order of words in a sentence).";

    public static String saptavarna_title_one = "What is Saptavarna?";
    /**
     * The Unicode escapes are ordinary Java escapes resolved at compile time, so the field holds
     * the actual characters, not backslash sequences.
     */
    public static String saptavarna_detail_one = "saptavar\u1e47\u0101 (\u0938\u092a\u094d\u0924\u0935\u0930\u094d\u0923\u093e) is the World's FIRST Sanskrit e-magazine for children! A fun, interactive magazine, it is a beautiful combination of technology and the learning of Sanskrit. From prayers and rhyming songs to general knowledge and fun activities, the magazine brings together varieties of content meant for children of various age groups.";

    public static String saptavarna_title_two = "Why learn from Saptavarna?";
    public static String saptavarna_detail_two = "Saptavarna introduces to your child: ancient Shlokas, engaging quizzes, interesting Stories, fun to recite Sanskrit songs that are fun to recite and many more fun activities!";
}
