package com.mitabex.basic.model

/**
 * A page of income records.
 */
class IncomeDetail
