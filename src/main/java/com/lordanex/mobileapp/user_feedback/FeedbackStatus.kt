package com.lordanex.mobileapp.user_feedback

class FeedbackStatus {
    var isAlreadyFeedbackTaken = false
    private var transactionsAdded = 0

    /**
     * Returns true once the user has added more transactions than the limit.
     * USAGE: when user adds every transaction increment the count
     *
     * @return boolean, returns true when user crosses the limit
     */
    fun isCriticalActionPerformed(): Boolean {
        // The test is strictly greater, so the 21st added transaction is the first that returns
        // true.
        return transactionsAdded > 20
    }

    fun newTransactionAdded() {
        transactionsAdded++
    }

    /**
     * Only the counter restarts; isAlreadyFeedbackTaken keeps its value.
     */
    fun resetTransactionCount() {
        transactionsAdded = 0
    }
}
