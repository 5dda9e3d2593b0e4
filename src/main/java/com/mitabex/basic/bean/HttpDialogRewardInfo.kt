package com.mitabex.basic.bean

/**
 * A reward shown in a dialog.
 */
class HttpDialogRewardInfo
