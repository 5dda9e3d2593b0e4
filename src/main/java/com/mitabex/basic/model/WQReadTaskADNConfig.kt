package com.mitabex.basic.model

/**
 * A read task's address.
 */
class WQReadTaskADNConfig
