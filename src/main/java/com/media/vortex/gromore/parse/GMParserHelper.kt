/*
 * Walks an ad object through a chain of parse steps, where each step either reads a named field or
 * finds an object of a named class. When a step comes up empty, the reason goes into the caller's
 * shared params map. An empty step list returns the input object unchanged, even when that object
 * is null.
 */
package com.media.vortex.gromore.parse

import com.media.vortex.basic.manager.parse.MediaParserMethods
import com.media.vortex.basic.manager.parse.bean.MediaParserClass
import java.util.concurrent.ConcurrentHashMap

/** Walks a GroMore ad object down the class steps of a parse config. */
object GMParserHelper {

    /**
     * Follows [parserClasses] from [parserObject], one step each; the object the last step
     * reaches, or null (with the failure written into [showMediaParams]) when a step finds nothing.
     */
    fun handleParseClassConfigList(
        classTarget: String,
        classFunction: String,
        parserObject: Any?,
        showMediaParams: ConcurrentHashMap<String, Any>,
        parserClasses: ArrayList<MediaParserClass>
    ): Any? {
        var current = parserObject
        for (step in parserClasses) {
            // A non-empty field name takes priority, so only steps with an empty field name search
            // by class name.
            current = if (step.fieldName.isNotEmpty()) {
                MediaParserMethods.resolveField(current, arrayListOf(step.fieldName))
            } else {
                MediaParserMethods.findObject(current, step.className)
            }
            if (current == null) {
                showMediaParams["media_action_type"] = "UNKNOWN"
                // The reason joins target, function, class name and field name with no separator;
                // one of the last two is usually empty.
                showMediaParams["parser_fail_reason"] = "$classTarget$classFunction: ${step.className}${step.fieldName}"
                return null
            }
        }
        return current
    }
}
