package com.downloader;

/**
 * Constants are listed from lowest to highest priority, so ordinal order follows priority.
 */
public enum Priority {

    /**
     * Lowest priority.
     */
    LOW,

    /**
     * Normal priority.
     */
    MEDIUM,

    /**
     * High priority.
     */
    HIGH,

    /**
     * Immediate priority.
     */
    IMMEDIATE
}
