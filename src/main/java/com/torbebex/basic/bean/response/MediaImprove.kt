package com.torbebex.basic.bean.response

/**
 * The reward settings of an ad's improve flow.
 */
class MediaImprove
