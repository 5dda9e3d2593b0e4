package com.torbebex.basic.bean.response

/**
 * The books of teenager mode.
 */
class TeenagerBooks
