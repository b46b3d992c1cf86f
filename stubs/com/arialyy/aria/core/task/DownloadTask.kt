/*
 * Stand-in for Aria's DownloadTask (see com.arialyy.aria.core.Aria): the members the app reads.
 */
package com.arialyy.aria.core.task

class DownloadTask(val key: String, val filePath: String) {
    /** 0 to 100. */
    var percent = 0
        internal set
}
