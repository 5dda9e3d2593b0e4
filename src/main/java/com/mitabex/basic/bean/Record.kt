package com.mitabex.basic.bean

/**
 * A page of withdraw records.
 */
class Record
