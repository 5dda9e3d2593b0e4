/*
 * Three ways to reach into an object whose type is not known at compile time. One walks a path of
 * member names. The others take the first field, or every field, whose declared type has a given
 * class name. All of them climb from the class to its superclasses and force access to private
 * fields; the names at the end only forward.
 */
package com.media.vortex.basic.manager.parse

/**
 * Reads values out of a platform's ad object by reflection, as the parse configs name them.
 */
object MediaParserMethods {

    /**
     * Follows [path] from [obj], one name a step: a map's entry, else a field of that name in the
     * class or a superclass, else a no-argument method. Null when a step finds nothing.
     */
    fun resolveField(obj: Any?, path: ArrayList<String>?): Any? {
        // A null path yields null, while an empty path returns obj unchanged.
        if (path == null) return null
        var current = obj
        for (name in path) {
            val target = current ?: return null
            // For a map the name is a key, so a path like ["data", "title"] reads a nested map's
            // entry the same way it reads a field.
            current = if (target is Map<*, *>) target[name] else readMember(target, name)
        }
        return current
    }

    private fun readMember(target: Any, name: String): Any? {
        var type: Class<*>? = target.javaClass
        while (type != null) {
            try {
                return type.getDeclaredField(name).apply { isAccessible = true }.get(target)
            } catch (e: NoSuchFieldException) {
                // Only a missing field moves the search up; other reflection errors are not caught
                // here.
                type = type.superclass
            }
        }
        return try {
            // getMethod finds public methods only, inherited ones included, and any lookup or call
            // failure gives null.
            target.javaClass.getMethod(name).invoke(target)
        } catch (e: ReflectiveOperationException) {
            null
        }
    }

    // BQT

    /** The value of the first field of [obj] (its class or a superclass) declared as the class named [typeName]. */
    fun findFieldByType(obj: Any?, typeName: String): Any? = findFieldsByType(obj, typeName)?.firstOrNull()

    /** The values of all fields of [obj] (its class and superclasses) declared as the class named [typeName]; null for a null [obj]. */
    fun findFieldsByType(obj: Any?, typeName: String): Collection<Any?>? {
        val target = obj ?: return null
        val values = ArrayList<Any?>()
        var type: Class<*>? = target.javaClass
        while (type != null) {
            // Matching compares the declared type's binary name, so an inner class needs its $
            // form, and a field declared as a supertype of the value does not match.
            type.declaredFields.filter { it.type.name == typeName }
                .forEach { values += it.apply { isAccessible = true }.get(target) }
            type = type.superclass
        }
        return values
    }

    // YLH

    /** The value of [obj]'s first field (in its class or a superclass) declared with the type named [className]. */
    fun findObject(obj: Any?, className: String): Any? = findObjectWithSuper(obj, className, null)

    /** As findObject, but only among the fields declared in the class named [superName] when one is given. */
    fun findObjectWithSuper(obj: Any?, className: String, superName: String?): Any? {
        var type: Class<*>? = obj?.javaClass
        while (type != null) {
            // With superName set, classes of other names are passed over while the walk still
            // climbs; with none, the first match in the nearest class is returned.
            if (superName == null || type.name == superName) {
                val field = type.declaredFields.firstOrNull { it.type.name == className }
                if (field != null) return field.apply { isAccessible = true }.get(obj)
            }
            type = type.superclass
        }
        return null
    }

    // GM

    /** The object itself, for callers written against an instance. */
    val instance: MediaParserMethods get() = this

    fun extractField(obj: Any?, path: ArrayList<String>?): Any? = resolveField(obj, path)

    fun getFieldValue(mediaObject: Any?, fieldPath: ArrayList<String>?): Any? = resolveField(mediaObject, fieldPath)
}
