package com.mitabex.basic.db.migration

import kotlin.reflect.KClass

/**
 * Marks a column that an older schema stored under oldName, with the converter that reads the old
 * values.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldMigration(val oldName: String, val converter: KClass<*>)
