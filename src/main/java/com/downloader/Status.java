package com.downloader;

/**
 * Request states. UNKNOWN comes last and stands apart from the six documented states.
 */
public enum Status {

    /**
     * Query this status if request is queued.
     */
    QUEUED,

    /**
     * Query this status if request is running.
     */
    RUNNING,

    /**
     * Query this status if request is paused.
     */
    PAUSED,

    /**
     * Query this status if request is completed.
     */
    COMPLETED,

    /**
     * Query this status if request is cancelled.
     */
    CANCELLED,

    /**
     * Query this status if request is Failed.
     */
    FAILED,

    /**
     * Has no documented meaning, unlike the states above it.
     */
    UNKNOWN
}
