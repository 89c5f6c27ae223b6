/*
 * Ratings that pair the value saved on the feedback model with an analytics event string.
 */
package com.lordanex.mobileapp.user_feedback

enum class FeedbackRatingEnum(val value: String, val gaEventStr: String) {
    FEEDBACK_RATING_LOVE("Love", "love"),
    FEEDBACK_RATING_OKAY("Okay", "okay"),
    FEEDBACK_RATING_BAD("Bad", "bad");
}
