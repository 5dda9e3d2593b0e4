/*
 * Both start empty, so a step whose JSON lacks field_name goes by className.
 */
package com.media.vortex.basic.manager.parse.bean

import com.google.gson.annotations.SerializedName

/**
 * One step of a parse config: from the current object, read the member named [fieldName] when
 * it is set, else the first field declared as the class named [className].
 */
class MediaParserClass {
    @SerializedName("class_name")
    var className: String = ""

    @SerializedName("field_name")
    var fieldName: String = ""
}
